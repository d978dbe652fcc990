package com.intel.mkl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;

/**
 * The lower-triangular matrix that the tests share, in each format, one-based unless named zero:
 * 
 * <pre>
 * L = 2 0 0 0
 *     1 3 0 0
 *     0 4 5 0
 *     6 0 7 8
 * </pre>
 */
abstract class MatrixFixture {
	static final int[] M = {4}, NNZ = {8};
	static final double[] VAL = {2, 1, 3, 4, 5, 6, 7, 8};
	static final int[] JA = {1, 1, 2, 2, 3, 1, 3, 4}, IA = {1, 2, 4, 6, 9}, IE = {2, 4, 6, 9};
	/** COO: VAL at ROWS and JA. */
	static final int[] ROWS = {1, 2, 2, 3, 3, 4, 4, 4};
	static final double[] CSC = {2, 1, 6, 3, 4, 5, 7, 8};
	static final int[] CSC_ROWS = {1, 2, 4, 2, 3, 3, 4, 4}, CSC_IA = {1, 4, 6, 8, 9}, CSC_IE = {4, 6, 8, 9};
	/** DIA: the diagonals at distances -3, -1 and 0, each padded to the leading dimension 4. */
	static final double[] DIA = {0, 0, 0, 6, 0, 1, 4, 7, 2, 3, 5, 8};
	static final int[] IDIAG = {3}, DISTANCE = {-3, -1, 0};
	/** Skyline of the lower triangle: each row from its first nonzero to the diagonal. */
	static final double[] SKY = {2, 1, 3, 4, 5, 6, 0, 7, 8};
	static final int[] SKY_PTR = {1, 2, 4, 6, 10};
	/** BSR with 2x2 blocks, column by column when one-based and row by row when zero-based. */
	static final double[] BSR = {2, 1, 0, 3, 0, 6, 4, 0, 5, 7, 0, 8}, BSR0 = {2, 0, 1, 3, 0, 4, 6, 0, 5, 0, 7, 8};
	static final int[] MB = {2}, LB = {2}, BJA = {1, 1, 2}, BIA = {1, 2, 4}, BIE = {2, 4};
	static final double[] X = {1, 2, 3, 4};
	/** L * X */
	static final double[] LX = {2, 7, 23, 59};

	static int[] zero(int[] oneBased) {
		return Arrays.stream(oneBased).map(i -> i - 1).toArray();
	}

	static float[] f(double[] a) {
		float[] f = new float[a.length];
		for (int i = 0; i < a.length; i++)
			f[i] = (float) a[i];
		return f;
	}

	static double[] filled(int n, double v) {
		double[] a = new double[n];
		Arrays.fill(a, v);
		return a;
	}

	static void eq(double[] want, double[] got) {
		assertArrayEquals(want, got, 1e-12);
	}

	static void eq(double[] want, float[] got) {
		assertArrayEquals(f(want), got, 1e-5f);
	}
}
