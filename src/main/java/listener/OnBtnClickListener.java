/*
 * Callback with two outcomes: onSure carries a result, and onCancel defaults to doing nothing.
 */
package listener;

public interface OnBtnClickListener {
    void onSure(Object object);

    default void onCancel() {}
}
