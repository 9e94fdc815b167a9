/*
 * Single-method callback whose argument of type T may be null.
 */
package core.util.callback;

import androidx.annotation.Nullable;

public interface IGlobalCallback<T> {
    void executeCallback(@Nullable T args);
}
