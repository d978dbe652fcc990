/*
 * Runs each Level 3 and Level 2 SPBLAS routine over the fixture's L in every storage form it
 * accepts, and expects the same result from each. The scaled products add ALPHA times the product
 * to BETA times an output pre-filled with ones, and the scaled solves return ALPHA times the
 * solution. The unscaled routines overwrite a fresh zero array. Each group ends with one
 * single-precision variant on f(...) copies, and the CSPBLAS_ calls take the zero-based indices
 * made by zero() or BSR0.
 */
package com.intel.mkl;

import static com.intel.mkl.SPBLAS.*;

import org.junit.jupiter.api.Test;

/** The Level 3 and Level 2 jobs, each through every format that SPBLAS offers for it. */
class LevelTest extends MatrixFixture {
	/**
	 * N counts the right-hand-side columns, and LD, the leading dimension of B and C, equals the
	 * row count 4.
	 */
	static final int[] N = {2}, LD = {4};
	static final double[] ALPHA = {2}, BETA = {1};
	/** Two right-hand sides, column by column: X and all ones. */
	static final double[] B = {1, 2, 3, 4, 1, 1, 1, 1}, L_TIMES_B = {2, 7, 23, 59, 2, 4, 9, 21};

	@Test
	void sparseTimesDenseMatrix() {
		// With C filled with ones and BETA 1, each entry is 2 * (L * B) + 1. The first column is 2
		// * LX + 1 = 5, 15, 47, 119, and the second is 2 * (2, 4, 9, 21) + 1.
		double[] want = {5, 15, 47, 119, 5, 9, 19, 43}, c;
		dcsrmm("N", M, N, M, ALPHA, "GLNF", VAL, JA, IA, IE, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		dcscmm("N", M, N, M, ALPHA, "GLNF", CSC, CSC_ROWS, CSC_IA, CSC_IE, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		dcoomm("N", M, N, M, ALPHA, "GLNF", VAL, ROWS, JA, NNZ, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		ddiamm("N", M, N, M, ALPHA, "GLNF", DIA, IDIAG, M, DISTANCE, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		dskymm("N", M, N, M, ALPHA, "TLNF", SKY, SKY_PTR, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		// The block routines count in block rows, MB of them, each LB rows tall, so 2 block rows
		// cover the 4 rows.
		dbsrmm("N", MB, N, MB, LB, ALPHA, "GLNF", BSR, BJA, BIA, BIE, B, LD, BETA, c = filled(8, 1), LD);
		eq(want, c);
		float[] fc = f(filled(8, 1));
		sbsrmm("N", MB, N, MB, LB, f(ALPHA), "GLNF", f(BSR), BJA, BIA, BIE, f(B), LD, f(BETA), fc, LD);
		eq(want, fc);
	}

	@Test
	void triangularSolveWithSeveralRightHandSides() {
		// Solving L * C = L_TIMES_B gives B back, and ALPHA 2 doubles it to 2, 4, 6, 8 and 2, 2,
		// 2, 2.
		double[] want = {2, 4, 6, 8, 2, 2, 2, 2}, c;
		dcsrsm("N", M, N, ALPHA, "TLNF", VAL, JA, IA, IE, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		dcscsm("N", M, N, ALPHA, "TLNF", CSC, CSC_ROWS, CSC_IA, CSC_IE, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		dcoosm("N", M, N, ALPHA, "TLNF", VAL, ROWS, JA, NNZ, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		ddiasm("N", M, N, ALPHA, "TLNF", DIA, IDIAG, M, DISTANCE, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		dskysm("N", M, N, ALPHA, "TLNF", SKY, SKY_PTR, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		dbsrsm("N", MB, N, LB, ALPHA, "TLNF", BSR, BJA, BIA, BIE, L_TIMES_B, LD, c = new double[8], LD);
		eq(want, c);
		float[] fc = new float[8];
		sdiasm("N", M, N, f(ALPHA), "TLNF", f(DIA), IDIAG, M, DISTANCE, f(L_TIMES_B), LD, fc, LD);
		eq(want, fc);
	}

	@Test
	void sparseTimesVector() {
		// The same scaling applied to X alone gives 2 * LX + 1.
		double[] want = {5, 15, 47, 119}, y;
		DCSRMV("N", M, M, ALPHA, "GLNF", VAL, JA, IA, IE, X, BETA, y = filled(4, 1));
		eq(want, y);
		DCSCMV("N", M, M, ALPHA, "GLNF", CSC, CSC_ROWS, CSC_IA, CSC_IE, X, BETA, y = filled(4, 1));
		eq(want, y);
		DCOOMV("N", M, M, ALPHA, "GLNF", VAL, ROWS, JA, NNZ, X, BETA, y = filled(4, 1));
		eq(want, y);
		DDIAMV("N", M, M, ALPHA, "GLNF", DIA, IDIAG, M, DISTANCE, X, BETA, y = filled(4, 1));
		eq(want, y);
		DSKYMV("N", M, M, ALPHA, "TLNF", SKY, SKY_PTR, X, BETA, y = filled(4, 1));
		eq(want, y);
		DBSRMV("N", MB, MB, LB, ALPHA, "GLNF", BSR, BJA, BIA, BIE, X, BETA, y = filled(4, 1));
		eq(want, y);
		float[] fy = f(filled(4, 1));
		SCOOMV("N", M, M, f(ALPHA), "GLNF", f(VAL), ROWS, JA, NNZ, f(X), f(BETA), fy);
		eq(want, fy);
	}

	@Test
	void triangularSolveWithOneRightHandSide() {
		// Solving L * y = LX gives X, which ALPHA scales to 2, 4, 6, 8.
		double[] want = {2, 4, 6, 8}, y;
		DCSRSV("N", M, ALPHA, "TLNF", VAL, JA, IA, IE, LX, y = new double[4]);
		eq(want, y);
		DCSCSV("N", M, ALPHA, "TLNF", CSC, CSC_ROWS, CSC_IA, CSC_IE, LX, y = new double[4]);
		eq(want, y);
		DCOOSV("N", M, ALPHA, "TLNF", VAL, ROWS, JA, NNZ, LX, y = new double[4]);
		eq(want, y);
		DDIASV("N", M, ALPHA, "TLNF", DIA, IDIAG, M, DISTANCE, LX, y = new double[4]);
		eq(want, y);
		DSKYSV("N", M, ALPHA, "TLNF", SKY, SKY_PTR, LX, y = new double[4]);
		eq(want, y);
		DBSRSV("N", MB, LB, ALPHA, "TLNF", BSR, BJA, BIA, BIE, LX, y = new double[4]);
		eq(want, y);
		float[] fy = new float[4];
		SSKYSV("N", M, f(ALPHA), "TLNF", f(SKY), SKY_PTR, f(LX), fy);
		eq(want, fy);
	}

	@Test
	void generalProductWithoutScalars() {
		double[] y;
		// These routines take no ALPHA or BETA and return plain L * X. This one takes IA before
		// JA, the reverse of DCSRMV.
		DCSRGEMV("N", M, VAL, IA, JA, X, y = new double[4]);
		eq(LX, y);
		// zero() lowers every index by one, so IA becomes 0, 1, 3, 5, 8.
		CSPBLAS_DCSRGEMV("N", M, VAL, zero(IA), zero(JA), X, y = new double[4]);
		eq(LX, y);
		DCOOGEMV("N", M, VAL, ROWS, JA, NNZ, X, y = new double[4]);
		eq(LX, y);
		CSPBLAS_DCOOGEMV("N", M, VAL, zero(ROWS), zero(JA), NNZ, X, y = new double[4]);
		eq(LX, y);
		DDIAGEMV("N", M, DIA, IDIAG, M, DISTANCE, X, y = new double[4]);
		eq(LX, y);
		DBSRGEMV("N", MB, LB, BSR, BIA, BJA, X, y = new double[4]);
		eq(LX, y);
		// The zero-based block call also takes BSR0, which stores each block row by row instead of
		// column by column.
		CSPBLAS_DBSRGEMV("N", MB, LB, BSR0, zero(BIA), zero(BJA), X, y = new double[4]);
		eq(LX, y);
		float[] fy = new float[4];
		CSPBLAS_SCSRGEMV("N", M, f(VAL), zero(IA), zero(JA), f(X), fy);
		eq(LX, fy);
	}

	@Test
	void symmetricProductFromTheLowerTriangle() {
		// Only the lower triangle is passed, and the routines mirror it. Row 1 is 2*1 + 1*2 + 6*4
		// = 28, and row 2 is 1*1 + 3*2 + 4*3 = 19.
		double[] want = {28, 19, 51, 59}, y;
		DCSRSYMV("L", M, VAL, IA, JA, X, y = new double[4]);
		eq(want, y);
		CSPBLAS_DCSRSYMV("L", M, VAL, zero(IA), zero(JA), X, y = new double[4]);
		eq(want, y);
		DCOOSYMV("L", M, VAL, ROWS, JA, NNZ, X, y = new double[4]);
		eq(want, y);
		CSPBLAS_DCOOSYMV("L", M, VAL, zero(ROWS), zero(JA), NNZ, X, y = new double[4]);
		eq(want, y);
		DDIASYMV("L", M, DIA, IDIAG, M, DISTANCE, X, y = new double[4]);
		eq(want, y);
		DBSRSYMV("L", MB, LB, BSR, BIA, BJA, X, y = new double[4]);
		eq(want, y);
		CSPBLAS_DBSRSYMV("L", MB, LB, BSR0, zero(BIA), zero(BJA), X, y = new double[4]);
		eq(want, y);
		float[] fy = new float[4];
		SDIASYMV("L", M, f(DIA), IDIAG, M, DISTANCE, f(X), fy);
		eq(want, fy);
	}

	@Test
	void triangularSolveWithoutScalars() {
		double[] y;
		// The arguments ask for the lower triangle, untransposed, with a non-unit diagonal.
		// Solving L * y = LX then returns X unscaled.
		DCSRTRSV("L", "N", "N", M, VAL, JA, IA, LX, y = new double[4]);
		eq(X, y);
		CSPBLAS_DCSRTRSV("L", "N", "N", M, VAL, zero(JA), zero(IA), LX, y = new double[4]);
		eq(X, y);
		DCOOTRSV("L", "N", "N", M, VAL, ROWS, JA, NNZ, LX, y = new double[4]);
		eq(X, y);
		CSPBLAS_DCOOTRSV("L", "N", "N", M, VAL, zero(ROWS), zero(JA), NNZ, LX, y = new double[4]);
		eq(X, y);
		DDIATRSV("L", "N", "N", M, DIA, IDIAG, M, DISTANCE, LX, y = new double[4]);
		eq(X, y);
		DBSRTRSV("L", "N", "N", MB, LB, BSR, BJA, BIA, LX, y = new double[4]);
		eq(X, y);
		CSPBLAS_DBSRTRSV("L", "N", "N", MB, LB, BSR0, zero(BJA), zero(BIA), LX, y = new double[4]);
		eq(X, y);
		float[] fy = new float[4];
		SBSRTRSV("L", "N", "N", MB, LB, f(BSR), BJA, BIA, f(LX), fy);
		eq(X, fy);
	}
}
