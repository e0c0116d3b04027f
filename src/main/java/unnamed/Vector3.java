package unnamed;

/**
 * Three-component double vector used by the sensor filters.
 */
public class Vector3 {
    public double x;
    public double y;
    public double z;

    public void set(Vector3 other) {
        x = other.x;
        y = other.y;
        z = other.z;
    }

    public void scale(double s) {
        x *= s;
        y *= s;
        z *= s;
    }

    public void setZero() {
        x = 0;
        y = 0;
        z = 0;
    }

    /**
     * Euclidean length, e.g. (3, 4, 0) gives 5.
     */
    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * result may be a or b itself: each component is read before it is written.
     */
    public static void add(Vector3 a, Vector3 b, Vector3 result) {
        result.x = a.x + b.x;
        result.y = a.y + b.y;
        result.z = a.z + b.z;
    }

    public static void subtract(Vector3 a, Vector3 b, Vector3 result) {
        result.x = a.x - b.x;
        result.y = a.y - b.y;
        result.z = a.z - b.z;
    }
}
