/*
 * Finds the element just before or just after the first match of a value in an array, and can wrap
 * around the ends. There are overloads for object, long and int arrays. The shorter forms pass
 * null as the default. The primitive forms reject an empty array before they delegate to the
 * object form.
 */
package core.util;

public class ArrayUtils {

    /**
     * Throws if it is ever called, so no instance can exist, even one created through reflection.
     */
    private ArrayUtils() { throw new AssertionError(); }

    /**
     * Array also could be empty if its length equals zero.
     *
     * @return true if src is empty, or false if src is not empty.
     */
    public static < V > boolean isEmpty (V[] src) {
        return (src == null || src.length == 0);
    }

    /**
     * Returns the element before the first match of value. It returns defaultValue when src is
     * null or empty, when value is absent, or when the match is at index 0 and isToHead is false.
     * With isToHead set, a match at index 0 wraps to the last element. For {A, B, C}, value B
     * gives A, and value A gives C or defaultValue. Only the first of several equal elements
     * counts.
     */
    public static < V > V getLast (V[] src, V value, V defaultValue, boolean isToHead) {

        if (isEmpty(src)) return defaultValue;

        int nPos = -1;
        for (int i = 0, len = src.length; i < len; i++) {
            if (ObjectUtils.isEquals(value, src[i])) {
                nPos = i;
                break;
            }
        }

        if (nPos == -1) return defaultValue;

        if (nPos == 0) return isToHead ? src[src.length - 1] : defaultValue;

        return src[nPos - 1];
    }

    /**
     * Works like getLast in the other direction: it returns the element after the first match, and
     * wraps from the last index to src[0] when isToTail is set. For {A, B, C}, value B gives C,
     * and value C gives A or defaultValue.
     */
    public static < V > V getNext (V[] src, V value, V defaultValue, boolean isToTail) {

        if (isEmpty(src)) return defaultValue;

        int nPos = -1;
        for (int i = 0, len = src.length; i < len; i++) {
            if (ObjectUtils.isEquals(value, src[i])) {
                nPos = i;
                break;
            }
        }

        if (nPos == -1) return defaultValue;

        if (nPos == (src.length - 1)) return isToTail ? src[0] : defaultValue;

        return src[nPos + 1];
    }

    /**
     * Uses null as the default, so the caller cannot tell a miss from a stored null element.
     */
    public static < V > V getLast (V[] src, V value, boolean isToHead) {

        return getLast(src, value, null, isToHead);
    }

    public static < V > V getNext (V[] src, V value, boolean isToTail) {

        return getNext(src, value, null, isToTail);
    }

    /**
     * A null src throws NullPointerException at this length check, and an empty src throws
     * IllegalArgumentException. The object-array form returns defaultValue in both cases.
     */
    public static long getLast (long[] src, long value, long defaultValue, boolean isToHead) {

        if (src.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getLast(
            ObjectUtils.transformLongArray(src), value, defaultValue, isToHead
        );
    }

    public static long getNext (long[] src, long value, long defaultValue, boolean isToTail) {

        if (src.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getNext(
            ObjectUtils.transformLongArray(src), value, defaultValue, isToTail
        );
    }

    /**
     * Has the same contract as the long form: a null src fails on the length check and an empty
     * src throws before the search.
     */
    public static int getLast (int[] src, int value, int defaultValue, boolean isToHead) {

        if (src.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getLast(
            ObjectUtils.transformIntArray(src), value, defaultValue, isToHead
        );
    }

    public static int getNext (int[] src, int value, int defaultValue, boolean isToTail) {

        if (src.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getNext(
            ObjectUtils.transformIntArray(src), value, defaultValue, isToTail
        );
    }
}
