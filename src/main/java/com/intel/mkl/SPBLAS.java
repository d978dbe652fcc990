/*
 * Exposes the sparse BLAS routines of a native math library to Java as static native methods. They
 * are grouped by precision (float, then double), by storage format (CSR, CSC, coordinate,
 * diagonal, skyline, block CSR) and by kind of work: products and triangular solves with dense
 * matrices or vectors, format conversions, and sparse-sparse products and sums. The native library
 * is loaded once, when the class is first initialized, before any method can run. Every numeric
 * scalar is passed as an array, including sizes, alpha, beta and status codes. Every method
 * returns void, so results reach the caller only through the array arguments, which the caller
 * owns and must size in advance.
 */
package com.intel.mkl;

/**
 * Java wrapper for MKL sparse BLAS functions.
 */
public final class SPBLAS {

	static {
		// Runs during class initialization, so every native method below is linked before it can
		// be called. The name is mapped to a platform file name such as libjnimkl.so or jnimkl.dll
		// and looked up on java.library.path. If the library is not found, UnsatisfiedLinkError
		// aborts initialization, and later uses of the class fail with NoClassDefFoundError.
		System.loadLibrary("jnimkl");
	}

	/**
	 * Private and empty so that the class, whose members are all static, is never instantiated.
	 */
	private SPBLAS() {
	}

	/**
	 * SPBLAS sparse blas 3 header functions
	 */
	public static native void scsrmm(String trans, int[] m, int[] n, int[] k,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] b, int[] ldb, float[] beta,
			float[] c, int[] ldc);

	/**
	 * Triangular solve with many right-hand sides: C receives alpha*inv(op(A))*B, so there is no
	 * beta and C is overwritten. matdescra is read by character position: the first gives the
	 * matrix type ('T' here), the second the triangle ('L' or 'U'), the third a unit ('U') or
	 * stored ('N') diagonal, and the fourth the index base ('C' zero-based, 'F' one-based).
	 */
	public static native void scsrsm(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] b, int[] ldb, float[] c, int[] ldc);

	/**
	 * Same contract as scsrmm, C := alpha*op(A)*B + beta*C, but A is stored by columns: indx holds
	 * row indices, and pntrb[j] and pntre[j] bound column j's entries in val. With zero-based
	 * indexing, B and C are row-major with leading dimensions ldb and ldc; with one-based indexing
	 * they are column-major.
	 */
	public static native void scscmm(String trans, int[] m, int[] n, int[] k,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] b, int[] ldb, float[] beta,
			float[] c, int[] ldc);

	/**
	 * Column-stored counterpart of scsrsm; C is overwritten with alpha*inv(op(A))*B.
	 */
	public static native void scscsm(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] b, int[] ldb, float[] c, int[] ldc);

	/**
	 * Coordinate-format multiply: val[k] sits at row rowind[k] and column colind[k], and nnz gives
	 * how many triplets the arrays hold. The one-based form of [[1,0,2],[0,3,0]] is val={1,2,3},
	 * rowind={1,1,2}, colind={1,3,2}, nnz={3}.
	 */
	public static native void scoomm(String trans, int[] m, int[] n, int[] k,
			float[] alpha, String matdescra, float[] val, int[] rowind,
			int[] colind, int[] nnz, float[] b, int[] ldb, float[] beta,
			float[] c, int[] ldc);

	/**
	 * Coordinate-format triangular solve; as in scsrsm, C is overwritten and there is no beta.
	 */
	public static native void scoosm(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] rowind,
			int[] colind, int[] nnz, float[] b, int[] ldb, float[] c, int[] ldc);

	/**
	 * Diagonal-format multiply. val is a column-major table with idiag rows and ndiag columns.
	 * Column j stores the diagonal at offset distance[j]: 0 is the main diagonal, negative offsets
	 * lie below it and positive ones above. A 3x3 tridiagonal matrix uses distance={-1,0,1},
	 * ndiag={3}, idiag={3} and nine entries of val.
	 */
	public static native void sdiamm(String trans, int[] m, int[] n, int[] k,
			float[] alpha, String matdescra, float[] val, int[] idiag,
			int[] ndiag, int[] distance, float[] b, int[] ldb, float[] beta,
			float[] c, int[] ldc);

	/**
	 * Diagonal-format triangular solve, using the triangle and diagonal flags of matdescra as in
	 * scsrsm.
	 */
	public static native void sdiasm(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] idiag,
			int[] ndiag, int[] distance, float[] b, int[] ldb, float[] c, int[] ldc);

	/**
	 * Skyline-format triangular solve. pntr has m+1 entries, and pntr[i] marks where row i (lower
	 * triangle) or column i (upper triangle) starts in val. Each row or column runs from its first
	 * nonzero through the diagonal, so its length is pntr[i+1]-pntr[i].
	 */
	public static native void sskysm(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] pntr,
			float[] b, int[] ldb, float[] c, int[] ldc);

	/**
	 * Skyline-format multiply, C := alpha*op(A)*B + beta*C, with val and pntr laid out as for
	 * sskysm.
	 */
	public static native void sskymm(String trans, int[] m, int[] n, int[] k,
			float[] alpha, String matdescra, float[] val, int[] pntr,
			float[] b, int[] ldb, float[] beta, float[] c, int[] ldc);

	/**
	 * Block-CSR multiply: A has mb block rows and kb block columns of blockSize-by-blockSize dense
	 * blocks. indx, pntrb and pntre count blocks, not scalars, and each block fills
	 * blockSize*blockSize consecutive entries of val. With mb=2, kb=3 and blockSize=4, A is 8 by
	 * 12, so without transpose B needs 12 rows and C 8.
	 */
	public static native void sbsrmm(String trans, int[] mb, int[] n, int[] kb,
			int[] blockSize, float[] alpha, String matdescra, float[] val,
			int[] indx, int[] pntrb, int[] pntre, float[] b, int[] ldb,
			float[] beta, float[] c, int[] ldc);

	/**
	 * Block-CSR triangular solve; the dense B and C are sized in scalar rows, mb*blockSize of
	 * them.
	 */
	public static native void sbsrsm(String trans, int[] mb, int[] n,
			int[] blockSize, float[] alpha, String matdescra, float[] val,
			int[] indx, int[] pntrb, int[] pntre, float[] b, int[] ldb,
			float[] c, int[] ldc);

	/**
	 * SPBLAS sparse blas 2 header functions float precision
	 */
	public static native void SCSRMV(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] x, float[] beta, float[] y);

	/**
	 * Single-vector solve, y := alpha*inv(op(A))*x. The index base comes from the fourth character
	 * of matdescra, not from the method name as in the GEMV, SYMV and TRSV group.
	 */
	public static native void SCSRSV(String trans, int[] m, float[] alpha,
			String matdescra, float[] val, int[] indx, int[] pntrb,
			int[] pntre, float[] x, float[] y);

	/**
	 * SPBLAS sparse solver header functions float precision
	 **/
	public static native void SCSRGEMV(String trans, int[] m, float[] a,
			int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Zero-based twin of SCSRGEMV; both compute y := op(A)*x for a square m-by-m matrix, with no
	 * alpha or beta. ia has m+1 entries, and row i spans ia[i] up to ia[i+1]. For [[1,2],[0,3]],
	 * a={1,2,3}; zero-based, ja={0,1,1} and ia={0,2,3}; one-based, ja={1,2,2} and ia={1,3,4}.
	 */
	public static native void CSPBLAS_SCSRGEMV(String trans, int[] m, float[] a,
			int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Symmetric product y := A*x that reads only the triangle chosen by uplo ('U' or 'L') and
	 * mirrors it.
	 */
	public static native void SCSRSYMV(String uplo, int[] m, float[] a,
			int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Zero-based twin of SCSRSYMV.
	 */
	public static native void CSPBLAS_SCSRSYMV(String uplo, int[] m, float[] a,
			int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Solves op(A)*y = x with no scaling. diag 'U' assumes ones on the diagonal and skips stored
	 * diagonal values, while 'N' uses them. pntrb is a three-array row pointer of length m+1, so
	 * it gives each row's end as well as its start.
	 */
	public static native void SCSRTRSV(String uplo, String trans, String diag,
			int[] m, float[] val, int[] indx, int[] pntrb, float[] x, float[] y);

	/**
	 * Zero-based twin of SCSRTRSV; arrays built for that method need every index and pointer
	 * lowered by one before they are passed here.
	 */
	public static native void CSPBLAS_SCSRTRSV(String uplo, String trans, String diag,
			int[] m, float[] val, int[] indx, int[] pntrb, float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for CSC matrix format float precision
	 */
	public static native void SCSCMV(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] x, float[] beta, float[] y);

	/**
	 * Column-stored solve, y := alpha*inv(op(A))*x, with indx holding row indices and pntrb and
	 * pntre bounding each column.
	 */
	public static native void SCSCSV(String trans, int[] m, float[] alpha,
			String matdescra, float[] val, int[] indx, int[] pntrb,
			int[] pntre, float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for coordinate matrix format float precision
	 */
	public static native void SCOOMV(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] rowind,
			int[] colind, int[] nnz, float[] x, float[] beta, float[] y);

	/**
	 * Coordinate-format single-vector solve; the triplets are laid out as in scoomm.
	 */
	public static native void SCOOSV(String trans, int[] m, float[] alpha,
			String matdescra, float[] val, int[] rowind, int[] colind,
			int[] nnz, float[] x, float[] y);

	/**
	 * One-based coordinate product y := op(A)*x for a square m-by-m matrix, without alpha or beta.
	 */
	public static native void SCOOGEMV(String trans, int[] m, float[] val,
			int[] rowind, int[] colind, int[] nnz, float[] x, float[] y);

	/**
	 * Zero-based twin of SCOOGEMV; rowind and colind start at 0.
	 */
	public static native void CSPBLAS_SCOOGEMV(String trans, int[] m, float[] val,
			int[] rowind, int[] colind, int[] nnz, float[] x, float[] y);

	/**
	 * Symmetric coordinate product that reads only the triangle named by uplo.
	 */
	public static native void SCOOSYMV(String uplo, int[] m, float[] val,
			int[] rowind, int[] colind, int[] nnz, float[] x, float[] y);

	public static native void CSPBLAS_SCOOSYMV(String uplo, int[] m, float[] val,
			int[] rowind, int[] colind, int[] nnz, float[] x, float[] y);

	/**
	 * Coordinate triangular solve; uplo, trans and diag act as in SCSRTRSV.
	 */
	public static native void SCOOTRSV(String uplo, String trans, String diag,
			int[] m, float[] val, int[] rowind, int[] colind, int[] nnz,
			float[] x, float[] y);

	/**
	 * Zero-based twin of SCOOTRSV.
	 */
	public static native void CSPBLAS_SCOOTRSV(String uplo, String trans, String diag,
			int[] m, float[] val, int[] rowind, int[] colind, int[] nnz,
			float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for DIA matrix format float precision
	 */
	public static native void SDIAMV(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] idiag,
			int[] ndiag, int[] distance, float[] x, float[] beta, float[] y);

	/**
	 * Diagonal-format solve, y := alpha*inv(op(A))*x, with val, idiag, ndiag and distance laid out
	 * as in sdiamm.
	 */
	public static native void SDIASV(String trans, int[] m, float[] alpha,
			String matdescra, float[] val, int[] idiag, int[] ndiag,
			int[] distance, float[] x, float[] y);

	/**
	 * Diagonal-format y := op(A)*x for a square matrix, with no alpha or beta.
	 */
	public static native void SDIAGEMV(String trans, int[] m, float[] val,
			int[] idiag, int[] ndiag, int[] distance, float[] x, float[] y);

	/**
	 * Symmetric diagonal-format product; only diagonals in the triangle named by uplo are used.
	 */
	public static native void SDIASYMV(String uplo, int[] m, float[] val,
			int[] idiag, int[] ndiag, int[] distance, float[] x, float[] y);

	/**
	 * Diagonal-format triangular solve with the uplo, trans and diag flags of SCSRTRSV.
	 */
	public static native void SDIATRSV(String uplo, String trans, String diag,
			int[] m, float[] val, int[] idiag, int[] ndiag, int[] distance,
			float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for skyline matrix format float precision
	 */
	public static native void SSKYMV(String trans, int[] m, int[] n,
			float[] alpha, String matdescra, float[] val, int[] pntr, float[] x,
			float[] beta, float[] y);

	/**
	 * Skyline single-vector solve; pntr is laid out as in sskysm.
	 */
	public static native void SSKYSV(String trans, int[] m, float[] alpha,
			String matdescra, float[] val, int[] pntr, float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for block of CSR matrix format float precision
	 */
	public static native void SBSRMV(String trans, int[] mb, int[] n,
			int[] blockSize, float[] alpha, String matdescra, float[] val,
			int[] indx, int[] pntrb, int[] pntre, float[] x, float[] beta,
			float[] y);

	/**
	 * Block-CSR single-vector solve: x and y hold mb*blockSize scalars, while indx, pntrb and
	 * pntre count blocks.
	 */
	public static native void SBSRSV(String trans, int[] mb, int[] blockSize,
			float[] alpha, String matdescra, float[] val, int[] indx,
			int[] pntrb, int[] pntre, float[] x, float[] y);

	/**
	 * SPBLAS level 2 functions for block of CSR matrix format float precision
	 */
	public static native void SBSRGEMV(String trans, int[] mb, int[] blockSize,
			float[] a, int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Zero-based twin of SBSRGEMV. ia has mb+1 entries, and ja holds block-column indices. With
	 * mb=3 and blockSize=2, x and y each hold 6 values.
	 */
	public static native void CSPBLAS_SBSRGEMV(String trans, int[] mb, int[] blockSize,
			float[] a, int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Symmetric block product that reads only the block triangle chosen by uplo.
	 */
	public static native void SBSRSYMV(String uplo, int[] mb, int[] blockSize,
			float[] a, int[] ia, int[] ja, float[] x, float[] y);

	public static native void CSPBLAS_SBSRSYMV(String uplo, int[] mb, int[] blockSize,
			float[] a, int[] ia, int[] ja, float[] x, float[] y);

	/**
	 * Block triangular solve with uplo, trans and diag as in SCSRTRSV, working over block rows.
	 */
	public static native void SBSRTRSV(String uplo, String trans, String diag,
			int[] mb, int[] blockSize, float[] val, int[] indx, int[] pntrb,
			float[] x, float[] y);

	public static native void CSPBLAS_SBSRTRSV(String uplo, String trans, String diag,
			int[] mb, int[] blockSize, float[] val, int[] indx, int[] pntrb,
			float[] x, float[] y);

	/**
	 * SPBLAS sparse blas 3 header functions
	 */
	public static native void dcsrmm(String trans, int[] m, int[] n, int[] k,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] b, int[] ldb, double[] beta,
			double[] c, int[] ldc);

	/**
	 * Double-precision counterpart of scsrsm with the same argument order; only alpha, val, b and
	 * c change to double arrays.
	 */
	public static native void dcsrsm(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] b, int[] ldb, double[] c,
			int[] ldc);

	public static native void dcscmm(String trans, int[] m, int[] n, int[] k,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] b, int[] ldb, double[] beta,
			double[] c, int[] ldc);

	public static native void dcscsm(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] b, int[] ldb, double[] c,
			int[] ldc);

	/**
	 * Double-precision coordinate multiply, laid out as scoomm.
	 */
	public static native void dcoomm(String trans, int[] m, int[] n, int[] k,
			double[] alpha, String matdescra, double[] val, int[] rowind,
			int[] colind, int[] nnz, double[] b, int[] ldb, double[] beta,
			double[] c, int[] ldc);

	public static native void dcoosm(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] rowind,
			int[] colind, int[] nnz, double[] b, int[] ldb, double[] c,
			int[] ldc);

	/**
	 * Double-precision diagonal multiply; see sdiamm for the idiag-by-ndiag layout of val.
	 */
	public static native void ddiamm(String trans, int[] m, int[] n, int[] k,
			double[] alpha, String matdescra, double[] val, int[] idiag,
			int[] ndiag, int[] distance, double[] b, int[] ldb, double[] beta,
			double[] c, int[] ldc);

	public static native void ddiasm(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] idiag,
			int[] ndiag, int[] distance, double[] b, int[] ldb, double[] c,
			int[] ldc);

	public static native void dskysm(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] pntr,
			double[] b, int[] ldb, double[] c, int[] ldc);

	public static native void dskymm(String trans, int[] m, int[] n, int[] k,
			double[] alpha, String matdescra, double[] val, int[] pntr,
			double[] b, int[] ldb, double[] beta, double[] c, int[] ldc);

	/**
	 * Double-precision block-CSR multiply; the scalar sizes of B and C follow from mb, kb and
	 * blockSize as in sbsrmm.
	 */
	public static native void dbsrmm(String trans, int[] mb, int[] n, int[] kb,
			int[] blockSize, double[] alpha, String matdescra, double[] val,
			int[] indx, int[] pntrb, int[] pntre, double[] b, int[] ldb,
			double[] beta, double[] c, int[] ldc);

	public static native void dbsrsm(String trans, int[] mb, int[] n,
			int[] blockSize, double[] alpha, String matdescra, double[] val,
			int[] indx, int[] pntrb, int[] pntre, double[] b, int[] ldb,
			double[] c, int[] ldc);

	/**
	 * SPBLAS level 2 functions for CSR matrix format double-precision
	 */
	public static native void DCSRMV(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] x, double[] beta, double[] y);

	/**
	 * Double-precision counterpart of SCSRSV; the index base again comes from matdescra.
	 */
	public static native void DCSRSV(String trans, int[] m, double[] alpha,
			String matdescra, double[] val, int[] indx, int[] pntrb,
			int[] pntre, double[] x, double[] y);

	/**
	 * SPBLAS sparseSolver header functions
	 */

	public static native void DCSRGEMV(String trans, int[] m, double[] a,
			int[] ia, int[] ja, double[] x, double[] y);

	/**
	 * Zero-based twin of DCSRGEMV, as CSPBLAS_SCSRGEMV is to SCSRGEMV.
	 */
	public static native void CSPBLAS_DCSRGEMV(String trans, int[] m, double[] a,
			int[] ia, int[] ja, double[] x, double[] y);

	public static native void DCSRSYMV(String uplo, int[] m, double[] a,
			int[] ia, int[] ja, double[] x, double[] y);

	public static native void CSPBLAS_DCSRSYMV(String uplo, int[] m, double[] a,
			int[] ia, int[] ja, double[] x, double[] y);

	/**
	 * Double-precision counterpart of SCSRTRSV, with pntrb again of length m+1.
	 */
	public static native void DCSRTRSV(String uplo, String trans, String diag,
			int[] m, double[] val, int[] indx, int[] pntrb, double[] x,
			double[] y);

	public static native void CSPBLAS_DCSRTRSV(String uplo, String trans, String diag,
			int[] m, double[] val, int[] indx, int[] pntrb, double[] x,
			double[] y);

	/**
	 * SPBLAS level 2 functions for CSC matrix format double-precision
	 */
	public static native void DCSCMV(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] x, double[] beta, double[] y);

	public static native void DCSCSV(String trans, int[] m, double[] alpha,
			String matdescra, double[] val, int[] indx, int[] pntrb,
			int[] pntre, double[] x, double[] y);

	/**
	 * SPBLAS level 2 functions for coordinate matrix format double-precision
	 */
	public static native void DCOOMV(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] rowind,
			int[] colind, int[] nnz, double[] x, double[] beta, double[] y);

	public static native void DCOOSV(String trans, int[] m, double[] alpha,
			String matdescra, double[] val, int[] rowind, int[] colind,
			int[] nnz, double[] x, double[] y);

	/**
	 * Double-precision one-based coordinate product y := op(A)*x.
	 */
	public static native void DCOOGEMV(String trans, int[] m, double[] val,
			int[] rowind, int[] colind, int[] nnz, double[] x, double[] y);

	public static native void CSPBLAS_DCOOGEMV(String trans, int[] m, double[] val,
			int[] rowind, int[] colind, int[] nnz, double[] x, double[] y);

	public static native void DCOOSYMV(String uplo, int[] m, double[] val,
			int[] rowind, int[] colind, int[] nnz, double[] x, double[] y);

	public static native void CSPBLAS_DCOOSYMV(String uplo, int[] m, double[] val,
			int[] rowind, int[] colind, int[] nnz, double[] x, double[] y);

	public static native void DCOOTRSV(String uplo, String trans, String diag,
			int[] m, double[] val, int[] rowind, int[] colind, int[] nnz,
			double[] x, double[] y);

	public static native void CSPBLAS_DCOOTRSV(String uplo, String trans, String diag,
			int[] m, double[] val, int[] rowind, int[] colind, int[] nnz,
			double[] x, double[] y);

	/**
	 * SPBLAS level 2 functions for DIA matrix format double-precision
	 */
	public static native void DDIAMV(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] idiag,
			int[] ndiag, int[] distance, double[] x, double[] beta, double[] y);

	public static native void DDIASV(String trans, int[] m, double[] alpha,
			String matdescra, double[] val, int[] idiag, int[] ndiag,
			int[] distance, double[] x, double[] y);

	/**
	 * Double-precision diagonal-format product without alpha or beta.
	 */
	public static native void DDIAGEMV(String trans, int[] m, double[] val,
			int[] idiag, int[] ndiag, int[] distance, double[] x, double[] y);

	public static native void DDIASYMV(String uplo, int[] m, double[] val,
			int[] idiag, int[] ndiag, int[] distance, double[] x, double[] y);

	public static native void DDIATRSV(String uplo, String trans, String diag,
			int[] m, double[] val, int[] idiag, int[] ndiag, int[] distance,
			double[] x, double[] y);

	/**
	 * SPBLAS level 2 functions for skyline matrix format double-precision
	 */
	public static native void DSKYMV(String trans, int[] m, int[] n,
			double[] alpha, String matdescra, double[] val, int[] pntr,
			double[] x, double[] beta, double[] y);

	public static native void DSKYSV(String trans, int[] m, double[] alpha,
			String matdescra, double[] val, int[] pntr, double[] x, double[] y);

	/**
	 * SPBLAS level 2 functions for block of CSR matrix format double-precision
	 */
	public static native void DBSRMV(String trans, int[] mb, int[] n,
			int[] blockSize, double[] alpha, String matdescra, double[] val,
			int[] indx, int[] pntrb, int[] pntre, double[] x, double[] beta,
			double[] y);

	public static native void DBSRSV(String trans, int[] mb, int[] blockSize,
			double[] alpha, String matdescra, double[] val, int[] indx,
			int[] pntrb, int[] pntre, double[] x, double[] y);

	/**
	 * SPBLAS level 2 functions for block of CSR matrix format double-precision
	 */
	public static native void DBSRGEMV(String trans, int[] mb, int[] blockSize,
			double[] a, int[] ia, int[] ja, double[] x, double[] y);

	/**
	 * Zero-based twin of DBSRGEMV; ia and ja count block rows and block columns.
	 */
	public static native void CSPBLAS_DBSRGEMV(String trans, int[] mb, int[] blockSize,
			double[] a, int[] ia, int[] ja, double[] x, double[] y);

	public static native void DBSRSYMV(String uplo, int[] mb, int[] blockSize,
			double[] a, int[] ia, int[] ja, double[] x, double[] y);

	public static native void CSPBLAS_DBSRSYMV(String uplo, int[] mb, int[] blockSize,
			double[] a, int[] ia, int[] ja, double[] x, double[] y);

	public static native void DBSRTRSV(String uplo, String trans, String diag,
			int[] mb, int[] blockSize, double[] val, int[] indx, int[] pntrb,
			double[] x, double[] y);

	/**
	 * Zero-based twin of DBSRTRSV.
	 */
	public static native void CSPBLAS_DBSRTRSV(String uplo, String trans, String diag,
			int[] mb, int[] blockSize, double[] val, int[] indx, int[] pntrb,
			double[] x, double[] y);

	/**
	 * SPBLAS sparse format conversions double-precision
	 */
	public static native void dcsrbsr(int[] m, int[] job, int[] blockSize,
			int[] ldAbsr, double[] val, int[] indx, int[] pntrb, double[] bval,
			int[] bindx, int[] bpntrb, int[] info);

	/**
	 * Converts between CSR and coordinate format in the direction chosen by job, which also sets
	 * the index base on each side. Results, including info and nnz, come back through the arrays,
	 * so the output arrays must be allocated before the call.
	 */
	public static native void dcsrcoo(int[] job, int[] n, double[] val,
			int[] indx, int[] pntrb, int[] info, double[] cval,
			int[] crowind, int[] ccolind, int[] nnz);

	/**
	 * Converts between a dense array with leading dimension lda and CSR, with direction and bases
	 * chosen by job.
	 */
	public static native void ddnscsr(int[] m, int[] n, int[] job, double[] dense,
			int[] lda, double[] val, int[] indx, int[] pntrb, int[] info);

	/**
	 * Converts CSR to CSC or back, as job selects. Column storage of A is row storage of its
	 * transpose, so the result read as CSR is A transposed.
	 */
	public static native void dcsrcsc(int[] job, int[] n, double[] val,
			int[] indx, int[] pntrb, double[] cval, int[] cindx, int[] cpntrb,
			int[] info);

	/**
	 * Converts CSR to diagonal format or back, as job selects; idiag, ndiag and distance describe
	 * the layout as for sdiamm.
	 */
	public static native void dcsrdia(int[] info, int[] n, double[] val,
			int[] indx, int[] pntrb, double[] dval, int[] idiag, int[] ndiag,
			int[] distance, double[] dval2, int[] ia, int[] ja, int[] job);

	/**
	 * Converts CSR to skyline format or back, as job selects; spntr plays the role of pntr in
	 * sskysm.
	 */
	public static native void dcsrsky(int[] info, int[] n, double[] val,
			int[] indx, int[] pntrb, double[] sval, int[] spntr, int[] job);

	/**
	 * SPBLAS sparse format conversions float-precision
	 */
	public static native void scsrbsr(int[] m, int[] job, int[] blockSize,
			int[] ldAbsr, float[] val, int[] indx, int[] pntrb, float[] bval,
			int[] bindx, int[] bpntrb, int[] info);

	/**
	 * Float twin of dcsrcoo.
	 */
	public static native void scsrcoo(int[] job, int[] n, float[] val,
			int[] indx, int[] pntrb, int[] info, float[] cval,
			int[] crowind, int[] ccolind, int[] nnz);

	/**
	 * Float twin of ddnscsr.
	 */
	public static native void sdnscsr(int[] m, int[] n, int[] job, float[] dense,
			int[] lda, float[] val, int[] indx, int[] pntrb, int[] info);

	/**
	 * Float twin of dcsrcsc.
	 */
	public static native void scsrcsc(int[] job, int[] n, float[] val,
			int[] indx, int[] pntrb, float[] cval, int[] cindx, int[] cpntrb,
			int[] info);

	public static native void scsrdia(int[] info, int[] n, float[] val,
			int[] indx, int[] pntrb, float[] dval, int[] idiag, int[] ndiag,
			int[] distance, float[] dval2, int[] ia, int[] ja, int[] job);

	/**
	 * Float twin of dcsrsky.
	 */
	public static native void scsrsky(int[] info, int[] n, float[] val,
			int[] indx, int[] pntrb, float[] sval, int[] spntr, int[] job);

	/**
	 * SPBLAS sparse matrix-matrix operations double -precision
	 */
	public static native void dcsrmultcsr(String trans, int[] m, int[] n,
			int[] k, int[] job, int[] sort, double[] aval, int[] aindx,
			int[] apntrb, double[] bval, int[] bindx, int[] bpntrb, double[] cval,
			int[] cindx, int[] cpntrb, int[] nnzmax, int[] ierror);

	/**
	 * Product of two CSR matrices, op(A)*B, written into dense C with leading dimension ldc.
	 */
	public static native void dcsrmultd(String trans, int[] m, int[] n,
			int[] k, double[] val, int[] indx, int[] pntrb, double[] bval,
			int[] bindx, int[] bpntrb, double[] c, int[] ldc);

	/**
	 * Sparse sum C := A + beta*op(B) in one-based CSR, computed in stages chosen by request.
	 * Request 0 fills C in one pass, bounded by nnzmax. Request 1 fills only cpntrb so the caller
	 * can size cval and cindx, and request 2 then fills them. For m=4, if cpntrb[4] is 9 after
	 * request 1, C has 8 nonzeros. A positive info gives the row at which space ran out.
	 * dcsrmultcsr stages the same way through its job argument and reports in ierror.
	 */
	public static native void dcsradd(String trans, int[] m, int[] n,
			int[] request, int[] sort, double[] aval, int[] aindx,
			int[] apntrb, double[] beta, double[] bval, int[] bindx,
			int[] bpntrb, double[] cval, int[] cindx, int[] cpntrb, int[] nnzmax,
			int[] info);

	/**
	 * SPBLAS sparse matrix-matrix operations float-precision
	 */
	public static native void scsrmultcsr(String trans, int[] m, int[] n,
			int[] k, int[] job, int[] sort, float[] aval, int[] aindx,
			int[] apntrb, float[] bval, int[] bindx, int[] bpntrb, float[] cval,
			int[] cindx, int[] cpntrb, int[] nnzmax, int[] ierror);

	/**
	 * Float twin of dcsrmultd.
	 */
	public static native void scsrmultd(String trans, int[] m, int[] n,
			int[] k, float[] val, int[] indx, int[] pntrb, float[] bval,
			int[] bindx, int[] bpntrb, float[] c, int[] ldc);

	/**
	 * Float twin of dcsradd; request, sort, nnzmax and info behave as described there.
	 */
	public static native void scsradd(String trans, int[] m, int[] n,
			int[] request, int[] sort, float[] aval, int[] aindx,
			int[] apntrb, float[] beta, float[] bval, int[] bindx,
			int[] bpntrb, float[] cval, int[] cindx, int[] cpntrb, int[] nnzmax,
			int[] info);
}
