package unnamed;

public class Matrix3 {

	public static final int m00 = 0;
	public static final int m01 = 1;
	public static final int m02 = 2;
	
	public static final int m10 = 3;
	public static final int m11 = 4;
	public static final int m12 = 5;
	
	public static final int m20 = 6;
	public static final int m21 = 7;
	public static final int m22 = 8;
	
	/** 3x3 matrix stored row by row:
	* 0 1 2
	* 3 4 5
	* 6 7 8
	*/
	public double[] values = new double[9];
	
	public void setElement(int i, int j, double value) {
            values[i * 3 + j] = value;
	}
	
	public double get(int i, int j) {
		return values[i * 3 + j];
	}
	
	/**
	 * set all values of this matrix
	 */
        public void set(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
            values[Matrix3.m00] = m00;
            values[Matrix3.m01] = m01;
            values[Matrix3.m02] = m02;
            values[Matrix3.m10] = m10;
            values[Matrix3.m11] = m11;
            values[Matrix3.m12] = m12;
            values[Matrix3.m20] = m20;
            values[Matrix3.m21] = m21;
            values[Matrix3.m22] = m22;
        }
	
	/**
	 * sets this matrix to identity matrix
	 */
	public void setIdentity(){
		values[m00] = 1;
		values[m01] = 0;
		values[m02] = 0;
		values[m10] = 0;
		values[m11] = 1;
		values[m12] = 0;
		values[m20] = 0;
		values[m21] = 0;
		values[m22] = 1;
	}

	public void setDiagonal(double val) {
            values[m00] = val;
            values[m11] = val;
            values[m22] = val;
        }
	
	/**
	 * set all elements to zero
	 */
	public void setZero(){
		values[m00] = 0;
		values[m01] = 0;
		values[m02] = 0;
		values[m10] = 0;
		values[m11] = 0;
		values[m12] = 0;
		values[m20] = 0;
		values[m21] = 0;
		values[m22] = 0;
	}
	
	/**
	 * Copy values from other matrix to this matrix
	 */
	public void copyFrom(Matrix3 other) {
            values[m00] = other.values[m00];
            values[m01] = other.values[m01];
            values[m02] = other.values[m02];
            values[m10] = other.values[m10];
            values[m11] = other.values[m11];
            values[m12] = other.values[m12];
            values[m20] = other.values[m20];
            values[m21] = other.values[m21];
            values[m22] = other.values[m22];
	}
	
	/**
	 * Multiply two matrices and return result
	 * @param a matrix a
	 * @param b matix b
	 * @param result result
	 */
        public static void multiply(Matrix3 a, Matrix3 b,Matrix3 result) {
            result.set(
                    a.values[m00] * b.values[m00] + a.values[m01] * b.values[m10] + a.values[m02] * b.values[m20],
                    a.values[m00] * b.values[m01] + a.values[m01] * b.values[m11] + a.values[m02] * b.values[m21],
                    a.values[m00] * b.values[m02] + a.values[m01] * b.values[m12] + a.values[m02] * b.values[m22],
                    a.values[m10] * b.values[m00] + a.values[m11] * b.values[m10] + a.values[m12] * b.values[m20],
                    a.values[m10] * b.values[m01] + a.values[m11] * b.values[m11] + a.values[m12] * b.values[m21],
                    a.values[m10] * b.values[m02] + a.values[m11] * b.values[m12] + a.values[m12] * b.values[m22],
                    a.values[m20] * b.values[m00] + a.values[m21] * b.values[m10] + a.values[m22] * b.values[m20],
                    a.values[m20] * b.values[m01] + a.values[m21] * b.values[m11] + a.values[m22] * b.values[m21],
                    a.values[m20] * b.values[m02] + a.values[m21] * b.values[m12] + a.values[m22] * b.values[m22]);
        }
	
	/**
	 * Add two matrces A and B (A + B) and return the result
	 * @param a matrix A
	 * @param b matrix B
	 * @param result result matrix
	 */
        public static void add(Matrix3 a,Matrix3 b,Matrix3 result) {
            result.values[m00] = a.values[m00] + b.values[m00];
            result.values[m01] = a.values[m01] + b.values[m01];
            result.values[m02] = a.values[m02] + b.values[m02];
            result.values[m10] = a.values[m10] + b.values[m10];
            result.values[m11] = a.values[m11] + b.values[m11];
            result.values[m12] = a.values[m12] + b.values[m12];
            result.values[m20] = a.values[m20] + b.values[m20];
            result.values[m21] = a.values[m21] + b.values[m21];
            result.values[m22] = a.values[m22] + b.values[m22];
        }
	
	
	/**
	 * multiply vector in  by matrix m and output vector is written to out
	 * @param m matrix 
	 * @param in in vector
	 * @param out output vector
	 */
        public static void multiplyVector(Matrix3 m, Vector3 in, Vector3 out) {
            final double x = in.x;
            final double y = in.y;
            final double z = in.z;

            final double out_x = m.values[Matrix3.m00] * x + m.values[Matrix3.m01] * y + m.values[Matrix3.m02] * z;
            final double out_y = m.values[Matrix3.m10] * x + m.values[Matrix3.m11] * y + m.values[Matrix3.m12] * z;
            final double out_z = m.values[Matrix3.m20] * x + m.values[Matrix3.m21] * y + m.values[Matrix3.m22] * z;

            out.x  = out_x;
            out.y = out_y;
            out.z = out_z;
        }
	
	/**
	 * transpose this matrix
	 */
	public void transpose(){
		double temp;
		
		temp = values[m10];
		values[m10] = values[m01];
		values[m01] = temp;
		
		temp = values[m20];
		values[m20] = values[m02];
		values[m02] = temp;
		
		temp = values[m21];
		values[m21] = values[m12];
		values[m12] = temp;
	}
	
	/**
	 * transpose this matrix to other matrix
	 */
	public void transposeTo(Matrix3 other){
		other.values[0] = values[0];
		other.values[1] = values[3];
		other.values[2] = values[6];
		other.values[3] = values[1];
		other.values[4] = values[4];
		other.values[5] = values[7];
		other.values[6] = values[2];
		other.values[7] = values[5];
		other.values[8] = values[8];
	}
	
	/**
	 * This matrix is scaled by given value
	 */
	public void scale(double value){
		values[0] *= value;
		values[1] *= value;
		values[2] *= value;
		values[3] *= value;
		values[4] *= value;
		values[5] *= value;
		values[6] *= value;
		values[7] *= value;
		values[8] *= value;
	}
	
	/**
	 * This matrix and parameter matrix are added (A=A+B)
	 */
	public void addInPlace(Matrix3 other){
		values[0] += other.values[0];
		values[1] += other.values[1];
		values[2] += other.values[2];
		values[3] += other.values[3];
		values[4] += other.values[4];
		values[5] += other.values[5];
		values[6] += other.values[6];
		values[7] += other.values[7];
		values[8] += other.values[8];
	}
	

	public void subtractInPlace(Matrix3 other) {
            values[0] -= other.values[0];
            values[1] -= other.values[1];
            values[2] -= other.values[2];
            values[3] -= other.values[3];
            values[4] -= other.values[4];
            values[5] -= other.values[5];
            values[6] -= other.values[6];
            values[7] -= other.values[7];
            values[8] -= other.values[8];
    	}
	
	/**
	 * calculates and returns the determinant of this matrix
	 * @return determinant
	 */
	public double determinant(){
		return get(0,0) * (get(1,1) * get(2,2) - get(2,1) * get(1,2)) -
		       get(0,1) * (get(1,0) * get(2,2) - get(1,2) * get(2,0)) +
		       get(0,2) * (get(1,0) * get(2,1) - get(1,1) * get(2,0));
	}
	
	/**
	 * get the inverse of this matrix (this matrix remains unchanged)
	 * @param invMat - The result matrix to store the inverse
	 * @return true if success
	 */
	public boolean invert(Matrix3 invMat){
		double det = determinant();
		
		if (det == 0)return false;
		
		double invDet = 1.0 / det;
		
		invMat.set( 
				(values[4]*values[8] - values[7]*values[5]) *invDet, 
				-(values[1]*values[8] - values[2]*values[7]) *invDet, 
				(values[1]*values[5] - values[2]*values[4]) * invDet, 
				-(values[3]*values[8] - values[5]*values[6]) * invDet, 
				(values[0]*values[8] - values[2]*values[6]) * invDet, 
				-(values[0]*values[5] - values[3]*values[2]) * invDet, 
				(values[3]*values[7] - values[6]*values[4]) * invDet, 
				-(values[0]*values[7] - values[6]*values[1]) * invDet, 
				(values[0]*values[4] - values[3]*values[1]) * invDet
				);
		
		return true;
	}

	public void setColumn(int columnIndex, Vector3 column) {
            values[columnIndex] = column.x;
            values[columnIndex + 3] = column.y;
            values[columnIndex + 6] = column.z;
    	}

	@Override
	public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{ ");
            for (int i = 0; i < 9; i++) {
                sb.append(Double.toString(values[i]));
                if (i < 8)
                    sb.append(", ");
            }
            sb.append(" }");
            return sb.toString();
	}
}
