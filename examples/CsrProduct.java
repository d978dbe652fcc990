import com.intel.mkl.SPBLAS;
import java.util.Arrays;

/** Multiplies a small CSR matrix by a vector through SPBLAS and prints the product. */
public class CsrProduct {
	public static void main(String[] args) {
		// A = [1 0 2; 0 3 0; 4 0 5], one-based CSR
		double[] val = {1, 2, 3, 4, 5};
		int[] ja = {1, 3, 2, 1, 3};
		int[] ia = {1, 3, 4, 6};
		double[] x = {1, 1, 1};
		double[] y = new double[3];
		SPBLAS.DCSRGEMV("N", new int[] {3}, val, ia, ja, x, y);
		System.out.println("A * x = " + Arrays.toString(y));
	}
}
