/*
 * Null-tolerant emptiness checks in which a null collection counts as empty.
 */
package core.util;

import java.util.Collection;

public class EmptyUtils {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
