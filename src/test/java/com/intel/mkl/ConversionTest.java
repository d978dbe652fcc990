/*
 * Checks each SPBLAS format conversion by converting the fixture's L out of CSR and back, then
 * comparing both directions with the fixture's arrays. For the diagonal, skyline and block forms,
 * it also runs a product on the converted data to confirm it still turns X into LX. Each
 * conversion ends with a single-precision call on f(...) copies, checked through the float
 * overload of eq. The last three tests multiply L by itself into CSR and into dense storage, and
 * add L to twice its transpose.
 */
package com.intel.mkl;

import static com.intel.mkl.SPBLAS.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The conversions, each both ways, and the sparse-by-sparse products and sum. */
class ConversionTest extends MatrixFixture {
	/** L column by column with a leading dimension of 5: a spare zero closes each column. */
	static final double[] DENSE5 = {2, 1, 0, 6, 0, 0, 3, 4, 0, 0, 0, 0, 5, 7, 0, 0, 0, 0, 8, 0};
	/** L * L */
	static final double[] L2 = {4, 5, 9, 4, 32, 25, 60, 28, 91, 64};
	/**
	 * Row 4 of L * L is 6 times row 1, plus 7 times row 3, plus 8 times row 4 of L, which gives
	 * 60, 28, 91 and 64. The rows hold 1, 2, 3 and 4 entries, so IA runs 1, 2, 4, 7, 11.
	 */
	static final int[] L2_JA = {1, 1, 2, 1, 2, 3, 1, 2, 3, 4}, L2_IA = {1, 2, 4, 7, 11};

	/**
	 * Compares a whole three-array sparse result: values within the tolerance of eq, indices
	 * exactly. The CSC and BSR results have the same shape and are checked with it too.
	 */
	static void csr(double[] val, int[] ja, int[] ia, double[] gotVal, int[] gotJa, int[] gotIa) {
		eq(val, gotVal);
		assertArrayEquals(ja, gotJa);
		assertArrayEquals(ia, gotIa);
	}

	@Test
	void denseToCsrAndBack() {
		int[] info = {-1}, ja = new int[8], ia = new int[5], lda = {5};
		double[] val = new double[8], dense = new double[20];
		// With a first job entry of 0 the call goes from dense to CSR. Reading with lda 5 skips
		// the spare fifth zero in each column, so exactly 8 nonzeros come out.
		ddnscsr(M, M, new int[] {0, 1, 1, 2, 8, 1}, DENSE5, lda, val, ja, ia, info);
		csr(VAL, JA, IA, val, ja, ia);
		assertEquals(0, info[0]);
		// With a first job entry of 1 the same routine writes the dense form instead. lda 5 leaves
		// each spare slot at zero, which is what DENSE5 holds there.
		ddnscsr(M, M, new int[] {1, 1, 1, 2, 8, 1}, dense, lda, VAL, JA, IA, info);
		eq(DENSE5, dense);
		// room for 5 entries: the first three rows fit, and info counts them
		sdnscsr(M, M, new int[] {0, 1, 1, 2, 5, 1}, f(DENSE5), lda, new float[5], new int[5], new int[5], info);
		// The rows of L hold 1, 2, 2 and 3 entries, so the first three rows fill the 5 slots
		// exactly and the fourth row would need 3 more.
		assertEquals(3, info[0]);
	}

	@Test
	void csrToCooAndBack() {
		int[] info = {-1}, nnz = {0}, rows = new int[8], cols = new int[8], ja = new int[8], ia = new int[5];
		double[] val = new double[8], back = new double[8];
		// The column array comes out equal to JA because CSR already lists the entries row by row,
		// the order that COO keeps here.
		dcsrcoo(new int[] {0, 1, 1, 0, 8, 3}, M, VAL, JA, IA, info, val, rows, cols, nnz);
		eq(VAL, val);
		assertArrayEquals(ROWS, rows);
		assertArrayEquals(JA, cols);
		assertArrayEquals(new int[] {8, 0}, new int[] {nnz[0], info[0]});
		// In this direction VAL, ROWS and JA are the inputs, and back, ja and ia receive the CSR
		// form.
		dcsrcoo(new int[] {1, 1, 1, 0, 8, 0}, M, back, ja, ia, info, VAL, ROWS, JA, NNZ);
		csr(VAL, JA, IA, back, ja, ia);
		float[] fval = new float[8];
		scsrcoo(new int[] {0, 1, 1, 0, 8, 3}, M, f(VAL), JA, IA, info, fval, rows, cols, nnz);
		eq(VAL, fval);
	}

	@Test
	void csrToCscAndBack() {
		int[] info = {-1}, rows = new int[8], ptr = new int[5], ja = new int[8], ia = new int[5];
		double[] val = new double[8], back = new double[8];
		// Reading the CSR of L as the CSR of its transpose lists L column by column, which is
		// exactly CSC.
		dcsrcsc(new int[] {0, 1, 1, 0, 0, 1}, M, VAL, JA, IA, val, rows, ptr, info);
		csr(CSC, CSC_ROWS, CSC_IA, val, rows, ptr);
		assertEquals(0, info[0]);
		dcsrcsc(new int[] {1, 1, 1, 0, 0, 1}, M, back, ja, ia, CSC, CSC_ROWS, CSC_IA, info);
		csr(VAL, JA, IA, back, ja, ia);
		float[] fval = new float[8];
		scsrcsc(new int[] {0, 1, 1, 0, 0, 1}, M, f(VAL), JA, IA, fval, rows, ptr, info);
		eq(CSC, fval);
	}

	@Test
	void csrToDiaAndBack() {
		int[] info = {0}, ja = new int[8], ia = new int[5], restJa = new int[8], restIa = new int[5];
		double[] dia = new double[12], back = new double[8], y = new double[4];
		// the three diagonals hold all of L, so the rest, in CSR, has four empty rows
		dcsrdia(info, M, VAL, JA, IA, dia, IDIAG, M, DISTANCE, new double[8], restIa, restJa, new int[] {0, 1, 1, 0, 0, 1});
		// dia holds 3 diagonals of 4 slots each, and the shorter diagonals are padded with leading
		// zeros as in DIA.
		eq(DIA, dia);
		assertArrayEquals(new int[] {1, 1, 1, 1, 1}, restIa);
		dcsrdia(info, M, back, ja, ia, dia, IDIAG, M, DISTANCE, null, null, null, new int[] {1, 1, 1, 0, 0, 0});
		csr(VAL, JA, IA, back, ja, ia);
		// Multiplying with the dia just written shows that the diagonal form still maps X to LX.
		DDIAGEMV("N", M, dia, IDIAG, M, DISTANCE, X, y);
		eq(LX, y);
		float[] fdia = new float[12];
		scsrdia(info, M, f(VAL), JA, IA, fdia, IDIAG, M, DISTANCE, null, null, null, new int[] {0, 1, 1, 0, 0, 0});
		eq(DIA, fdia);
	}

	@Test
	void csrToSkylineAndBack() {
		int[] info = {-1}, ptr = new int[5], ja = new int[8], ia = new int[5];
		double[] sky = new double[9], back = new double[8], y = new double[4];
		// sky needs 9 slots for 8 nonzeros: row 4 spans columns 1 to 4, so the zero at column 2 is
		// stored. The last SKY_PTR entry, 10, is one past the ninth value.
		dcsrsky(info, M, VAL, JA, IA, sky, ptr, new int[] {0, 1, 1, 0, 9, 0});
		eq(SKY, sky);
		assertArrayEquals(SKY_PTR, ptr);
		assertEquals(0, info[0]);
		dcsrsky(info, M, back, ja, ia, SKY, SKY_PTR, new int[] {1, 1, 1, 0, 0, 0});
		csr(VAL, JA, IA, back, ja, ia);
		DSKYMV("N", M, M, new double[] {1}, "TLNF", sky, ptr, X, new double[] {0}, y);
		eq(LX, y);
		float[] fsky = new float[9];
		scsrsky(info, M, f(VAL), JA, IA, fsky, ptr, new int[] {0, 1, 1, 0, 9, 0});
		eq(SKY, fsky);
	}

	@Test
	void csrToBsrAndBack() {
		int[] info = {-1}, bja = new int[3], bia = new int[3], ja = new int[12], ia = new int[5], ld = {4};
		double[] bsr = new double[12], back = new double[12], y = new double[4];
		// 2x2 blocks give three blocks. Rows 1 and 2 touch only block column 1, while rows 3 and 4
		// touch block columns 1 and 2, hence BJA 1, 1, 2 and BIA 1, 2, 4.
		dcsrbsr(M, new int[] {0, 1, 1, 0, 0, 1}, LB, ld, VAL, JA, IA, bsr, bja, bia, info);
		csr(BSR, BJA, BIA, bsr, bja, bia);
		assertEquals(0, info[0]);
		// back to CSR, m counts block rows, and the zeros inside the blocks stay stored
		dcsrbsr(MB, new int[] {1, 1, 1, 0, 0, 1}, LB, ld, back, ja, ia, BSR, BJA, BIA, info);
		// Each row gets two entries per block it touches. Rows 1 and 2 meet one block and rows 3
		// and 4 meet two, so the row pointers step by 2, 2, 4 and 4 up to 13.
		csr(new double[] {2, 0, 1, 3, 0, 4, 5, 0, 6, 0, 7, 8}, new int[] {1, 2, 1, 2, 1, 2, 3, 4, 1, 2, 3, 4},
				new int[] {1, 3, 5, 9, 13}, back, ja, ia);
		// The product over the converted blocks still equals LX, so the zeros stored inside the
		// blocks leave it unchanged.
		DBSRMV("N", MB, MB, LB, new double[] {1}, "GLNF", bsr, bja, bia, BIE, X, new double[] {0}, y);
		eq(LX, y);
		float[] fbsr = new float[12];
		scsrbsr(M, new int[] {0, 1, 1, 0, 0, 1}, LB, ld, f(VAL), JA, IA, fbsr, bja, bia, info);
		eq(BSR, fbsr);
	}

	@Test
	void sparseTimesSparseIntoCsr() {
		int[] ierror = {-1}, ja = new int[10], ia = new int[5], none = {8}, nnzmax = {10};
		double[] val = new double[10];
		// nnzmax 10 equals the entry count of L * L, so the single-call form has just enough room.
		dcsrmultcsr("N", M, M, M, new int[] {0}, none, VAL, JA, IA, VAL, JA, IA, val, ja, ia, nnzmax, ierror);
		csr(L2, L2_JA, L2_IA, val, ja, ia);
		assertEquals(0, ierror[0]);
		// in two steps: first the row pointers alone, then the columns and values
		int[] ja2 = new int[10], ia2 = new int[5];
		double[] val2 = new double[10];
		dcsrmultcsr("N", M, M, M, new int[] {1}, none, VAL, JA, IA, VAL, JA, IA, val2, ja2, ia2, nnzmax, ierror);
		assertArrayEquals(L2_IA, ia2);
		// ia2[4] - 1 is 11 - 1 = 10, the entry count implied by the row pointers from the first
		// step.
		dcsrmultcsr("N", M, M, M, new int[] {2}, none, VAL, JA, IA, VAL, JA, IA, val2, ja2, ia2,
				new int[] {ia2[4] - 1}, ierror);
		csr(L2, L2_JA, L2_IA, val2, ja2, ia2);
		assertEquals(0, ierror[0]);
		float[] fval = new float[10];
		scsrmultcsr("N", M, M, M, new int[] {0}, none, f(VAL), JA, IA, f(VAL), JA, IA, fval, ja, ia, nnzmax, ierror);
		eq(L2, fval);
	}

	@Test
	void sparseTimesSparseIntoDense() {
		double[] want = {4, 5, 4, 60, 0, 9, 32, 28, 0, 0, 25, 91, 0, 0, 0, 64}, c = new double[16];
		// c is column-major with leading dimension 4, so want lists L * L column by column. Its
		// first column is 4, 5, 4, 60.
		dcsrmultd("N", M, M, M, VAL, JA, IA, VAL, JA, IA, c, M);
		eq(want, c);
		float[] fc = new float[16];
		scsrmultd("N", M, M, M, f(VAL), JA, IA, f(VAL), JA, IA, fc, M);
		eq(want, fc);
	}

	@Test
	void sumIntoCsr() {
		// C = L + 2 * L^T, where L^T in CSR is L in CSC
		double[] want = {6, 2, 12, 1, 9, 8, 4, 15, 14, 6, 7, 24}, val = new double[12];
		int[] wantJa = {1, 2, 4, 1, 2, 3, 2, 3, 4, 1, 3, 4}, ja = new int[12], ia = new int[5], info = {-1};
		int[] zero = {0};
		// Every row of the sum has 3 entries, 12 in all. For example, row 1 is 2 + 2*2 = 6 at
		// column 1, 2*1 = 2 at column 2 and 2*6 = 12 at column 4.
		dcsradd("N", M, M, zero, zero, VAL, JA, IA, new double[] {2}, CSC, CSC_ROWS, CSC_IA, val, ja, ia, new int[] {12}, info);
		csr(want, wantJa, new int[] {1, 4, 7, 10, 13}, val, ja, ia);
		assertEquals(0, info[0]);
		// room for 5 entries: the second row does not fit, and info names it
		float[] fval = new float[12];
		scsradd("N", M, M, zero, zero, f(VAL), JA, IA, new float[] {2}, f(CSC), CSC_ROWS, CSC_IA, fval, ja, ia,
				new int[] {5}, info);
		assertEquals(2, info[0]);
		// Row 1 fills 3 slots and row 2 holds only 2 of its 3 values, 1 and 9. The rest of fval
		// stays zero.
		eq(new double[] {6, 2, 12, 1, 9, 0, 0, 0, 0, 0, 0, 0}, fval);
	}
}
