/*
 * libjnimkl: the native side of com.intel.mkl.SPBLAS. Each native hands its arguments to the MKL
 * routine of the same name, lower-cased with mkl_ in front, in the order that MKL takes them:
 * strings as C strings, arrays as pointers to their elements, written back after the call.
 */
#include <jni.h>
#include <mkl_spblas.h>

/* Cn(f) lists f(0), ..., f(n - 1). */
#define C1(f) f(0)
#define C2(f) C1(f), f(1)
#define C3(f) C2(f), f(2)
#define C4(f) C3(f), f(3)
#define C5(f) C4(f), f(4)
#define C6(f) C5(f), f(5)
#define C7(f) C6(f), f(6)
#define C8(f) C7(f), f(7)
#define C9(f) C8(f), f(8)
#define C10(f) C9(f), f(9)
#define C11(f) C10(f), f(10)
#define C12(f) C11(f), f(11)
#define C13(f) C12(f), f(12)
#define C14(f) C13(f), f(13)
#define C15(f) C14(f), f(14)
#define C16(f) C15(f), f(15)
#define C17(f) C16(f), f(16)
#define DECLARE(i) jobject a##i
#define ARGUMENT(i) a##i
#define POINTER(i) p[i]

/*
 * Takes hold of a call's arguments (take != 0) or lets them go (take == 0). Strings are taken
 * first and let go last, since no other JNI call may come while an array is held.
 */
static void hold(JNIEnv *env, jobject *o, void **p, jboolean *string, int n, int take)
{
	if (take) {
		jclass type = (*env)->FindClass(env, "java/lang/String");
		for (int i = 0; i < n; i++) {
			string[i] = o[i] && (*env)->IsInstanceOf(env, o[i], type);
			p[i] = string[i] ? (void *) (*env)->GetStringUTFChars(env, o[i], NULL) : NULL;
		}
		for (int i = 0; i < n; i++)
			if (o[i] && !string[i])
				p[i] = (*env)->GetPrimitiveArrayCritical(env, o[i], NULL);
		return;
	}
	for (int i = n - 1; i >= 0; i--)
		if (o[i] && !string[i])
			(*env)->ReleasePrimitiveArrayCritical(env, o[i], p[i], 0);
	for (int i = 0; i < n; i++)
		if (string[i])
			(*env)->ReleaseStringUTFChars(env, o[i], p[i]);
}

/* One native of n arguments, calling routine with the held arguments listed after n. */
#define NATIVE(name, routine, n, ...) \
	JNIEXPORT void JNICALL Java_com_intel_mkl_SPBLAS_##name(JNIEnv *env, jclass cls, C##n(DECLARE)) \
	{ \
		jobject o[] = {C##n(ARGUMENT)}; \
		void *p[n]; \
		jboolean string[n]; \
		hold(env, o, p, string, n, 1); \
		routine(__VA_ARGS__); \
		hold(env, o, p, string, n, 0); \
	}
/* One native whose arguments MKL takes in the Java order. */
#define SAME(name, routine, n) NATIVE(name, routine, n, C##n(POINTER))

/* The orders that differ from Java's: ../shared/native-calls.md gives each. */
#define DIA_MM C7(POINTER), p[8], p[9], p[7], p[10], p[11], p[12], p[13], p[14]
#define DIA_SM C6(POINTER), p[7], p[8], p[6], p[9], p[10], p[11], p[12]
#define DIA_MV C6(POINTER), p[7], p[8], p[6], p[9], p[10], p[11]
#define DIA_SV C5(POINTER), p[6], p[7], p[5], p[8], p[9]
/* DIA_GEMV serves the DIA symv too. */
#define DIA_GEMV p[0], p[1], p[2], p[4], p[5], p[3], p[6], p[7]
#define CSR_TRSV C5(POINTER), p[6], p[5], p[7], p[8]
#define BSR_TRSV C6(POINTER), p[7], p[6], p[8], p[9]
#define CSRBSR p[1], p[0], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10]
#define CSRCOO C5(POINTER), p[9], p[6], p[7], p[8], p[5]
#define DNSCSR p[2], p[0], p[1], p[3], p[4], p[5], p[6], p[7], p[8]
#define CSRDIA p[12], p[1], p[2], p[3], p[4], p[5], p[7], p[8], p[6], p[9], p[11], p[10], p[0]
#define CSRSKY p[7], p[1], p[2], p[3], p[4], p[5], p[6], p[0]
#define MULTCSR p[0], p[4], p[5], p[1], p[2], p[3], p[6], p[7], p[8], p[9], p[10], p[11], \
	p[12], p[13], p[14], p[15], p[16]
#define CSRADD p[0], p[3], p[4], p[1], p[2], p[5], p[6], p[7], p[8], p[9], p[10], p[11], \
	p[12], p[13], p[14], p[15], p[16]

SAME(scsrmm, mkl_scsrmm, 15)
SAME(scsrsm, mkl_scsrsm, 13)
SAME(scscmm, mkl_scscmm, 15)
SAME(scscsm, mkl_scscsm, 13)
SAME(scoomm, mkl_scoomm, 15)
SAME(scoosm, mkl_scoosm, 13)
NATIVE(sdiamm, mkl_sdiamm, 15, DIA_MM)
NATIVE(sdiasm, mkl_sdiasm, 13, DIA_SM)
SAME(sskysm, mkl_sskysm, 11)
SAME(sskymm, mkl_sskymm, 13)
SAME(sbsrmm, mkl_sbsrmm, 16)
SAME(sbsrsm, mkl_sbsrsm, 14)
SAME(SCSRMV, mkl_scsrmv, 12)
SAME(SCSRSV, mkl_scsrsv, 10)
SAME(SCSRGEMV, mkl_scsrgemv, 7)
SAME(CSPBLAS_1SCSRGEMV, mkl_cspblas_scsrgemv, 7)
SAME(SCSRSYMV, mkl_scsrsymv, 7)
SAME(CSPBLAS_1SCSRSYMV, mkl_cspblas_scsrsymv, 7)
NATIVE(SCSRTRSV, mkl_scsrtrsv, 9, CSR_TRSV)
NATIVE(CSPBLAS_1SCSRTRSV, mkl_cspblas_scsrtrsv, 9, CSR_TRSV)
SAME(SCSCMV, mkl_scscmv, 12)
SAME(SCSCSV, mkl_scscsv, 10)
SAME(SCOOMV, mkl_scoomv, 12)
SAME(SCOOSV, mkl_scoosv, 10)
SAME(SCOOGEMV, mkl_scoogemv, 8)
SAME(CSPBLAS_1SCOOGEMV, mkl_cspblas_scoogemv, 8)
SAME(SCOOSYMV, mkl_scoosymv, 8)
SAME(CSPBLAS_1SCOOSYMV, mkl_cspblas_scoosymv, 8)
SAME(SCOOTRSV, mkl_scootrsv, 10)
SAME(CSPBLAS_1SCOOTRSV, mkl_cspblas_scootrsv, 10)
NATIVE(SDIAMV, mkl_sdiamv, 12, DIA_MV)
NATIVE(SDIASV, mkl_sdiasv, 10, DIA_SV)
NATIVE(SDIAGEMV, mkl_sdiagemv, 8, DIA_GEMV)
NATIVE(SDIASYMV, mkl_sdiasymv, 8, DIA_GEMV)
NATIVE(SDIATRSV, mkl_sdiatrsv, 10, DIA_SV)
SAME(SSKYMV, mkl_sskymv, 10)
SAME(SSKYSV, mkl_sskysv, 8)
SAME(SBSRMV, mkl_sbsrmv, 13)
SAME(SBSRSV, mkl_sbsrsv, 11)
SAME(SBSRGEMV, mkl_sbsrgemv, 8)
SAME(CSPBLAS_1SBSRGEMV, mkl_cspblas_sbsrgemv, 8)
SAME(SBSRSYMV, mkl_sbsrsymv, 8)
SAME(CSPBLAS_1SBSRSYMV, mkl_cspblas_sbsrsymv, 8)
NATIVE(SBSRTRSV, mkl_sbsrtrsv, 10, BSR_TRSV)
NATIVE(CSPBLAS_1SBSRTRSV, mkl_cspblas_sbsrtrsv, 10, BSR_TRSV)

SAME(dcsrmm, mkl_dcsrmm, 15)
SAME(dcsrsm, mkl_dcsrsm, 13)
SAME(dcscmm, mkl_dcscmm, 15)
SAME(dcscsm, mkl_dcscsm, 13)
SAME(dcoomm, mkl_dcoomm, 15)
SAME(dcoosm, mkl_dcoosm, 13)
NATIVE(ddiamm, mkl_ddiamm, 15, DIA_MM)
NATIVE(ddiasm, mkl_ddiasm, 13, DIA_SM)
SAME(dskysm, mkl_dskysm, 11)
SAME(dskymm, mkl_dskymm, 13)
SAME(dbsrmm, mkl_dbsrmm, 16)
SAME(dbsrsm, mkl_dbsrsm, 14)
SAME(DCSRMV, mkl_dcsrmv, 12)
SAME(DCSRSV, mkl_dcsrsv, 10)
SAME(DCSRGEMV, mkl_dcsrgemv, 7)
SAME(CSPBLAS_1DCSRGEMV, mkl_cspblas_dcsrgemv, 7)
SAME(DCSRSYMV, mkl_dcsrsymv, 7)
SAME(CSPBLAS_1DCSRSYMV, mkl_cspblas_dcsrsymv, 7)
NATIVE(DCSRTRSV, mkl_dcsrtrsv, 9, CSR_TRSV)
NATIVE(CSPBLAS_1DCSRTRSV, mkl_cspblas_dcsrtrsv, 9, CSR_TRSV)
SAME(DCSCMV, mkl_dcscmv, 12)
SAME(DCSCSV, mkl_dcscsv, 10)
SAME(DCOOMV, mkl_dcoomv, 12)
SAME(DCOOSV, mkl_dcoosv, 10)
SAME(DCOOGEMV, mkl_dcoogemv, 8)
SAME(CSPBLAS_1DCOOGEMV, mkl_cspblas_dcoogemv, 8)
SAME(DCOOSYMV, mkl_dcoosymv, 8)
SAME(CSPBLAS_1DCOOSYMV, mkl_cspblas_dcoosymv, 8)
SAME(DCOOTRSV, mkl_dcootrsv, 10)
SAME(CSPBLAS_1DCOOTRSV, mkl_cspblas_dcootrsv, 10)
NATIVE(DDIAMV, mkl_ddiamv, 12, DIA_MV)
NATIVE(DDIASV, mkl_ddiasv, 10, DIA_SV)
NATIVE(DDIAGEMV, mkl_ddiagemv, 8, DIA_GEMV)
NATIVE(DDIASYMV, mkl_ddiasymv, 8, DIA_GEMV)
NATIVE(DDIATRSV, mkl_ddiatrsv, 10, DIA_SV)
SAME(DSKYMV, mkl_dskymv, 10)
SAME(DSKYSV, mkl_dskysv, 8)
SAME(DBSRMV, mkl_dbsrmv, 13)
SAME(DBSRSV, mkl_dbsrsv, 11)
SAME(DBSRGEMV, mkl_dbsrgemv, 8)
SAME(CSPBLAS_1DBSRGEMV, mkl_cspblas_dbsrgemv, 8)
SAME(DBSRSYMV, mkl_dbsrsymv, 8)
SAME(CSPBLAS_1DBSRSYMV, mkl_cspblas_dbsrsymv, 8)
NATIVE(DBSRTRSV, mkl_dbsrtrsv, 10, BSR_TRSV)
NATIVE(CSPBLAS_1DBSRTRSV, mkl_cspblas_dbsrtrsv, 10, BSR_TRSV)

NATIVE(dcsrbsr, mkl_dcsrbsr, 11, CSRBSR)
NATIVE(dcsrcoo, mkl_dcsrcoo, 10, CSRCOO)
NATIVE(ddnscsr, mkl_ddnscsr, 9, DNSCSR)
SAME(dcsrcsc, mkl_dcsrcsc, 9)
NATIVE(dcsrdia, mkl_dcsrdia, 13, CSRDIA)
NATIVE(dcsrsky, mkl_dcsrsky, 8, CSRSKY)
NATIVE(scsrbsr, mkl_scsrbsr, 11, CSRBSR)
NATIVE(scsrcoo, mkl_scsrcoo, 10, CSRCOO)
NATIVE(sdnscsr, mkl_sdnscsr, 9, DNSCSR)
SAME(scsrcsc, mkl_scsrcsc, 9)
NATIVE(scsrdia, mkl_scsrdia, 13, CSRDIA)
NATIVE(scsrsky, mkl_scsrsky, 8, CSRSKY)

NATIVE(dcsrmultcsr, mkl_dcsrmultcsr, 17, MULTCSR)
SAME(dcsrmultd, mkl_dcsrmultd, 12)
NATIVE(dcsradd, mkl_dcsradd, 17, CSRADD)
NATIVE(scsrmultcsr, mkl_scsrmultcsr, 17, MULTCSR)
SAME(scsrmultd, mkl_scsrmultd, 12)
NATIVE(scsradd, mkl_scsradd, 17, CSRADD)
