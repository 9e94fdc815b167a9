/*
 * Signals a failed request or download; no cause is passed.
 */
package core.net.callback;

public interface IFailure {
    void onFailure();
}
