/*
 * Null-tolerant equality, plus boxing of primitive arrays into wrapper arrays.
 */
package core.util;

public class ObjectUtils {
    public static boolean isEquals(Object a, Object b) {
        // Two nulls are equal, null against non-null is not, and otherwise a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * src must not be null; an empty array gives an empty Long array.
     */
    public static Long[] transformLongArray(long[] src) {
        Long[] out = new Long[src.length];
        for (int i = 0; i < src.length; i++) out[i] = src[i];
        return out;
    }

    public static Integer[] transformIntArray(int[] src) {
        Integer[] out = new Integer[src.length];
        for (int i = 0; i < src.length; i++) out[i] = src[i];
        return out;
    }
}
