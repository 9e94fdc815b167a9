/*
 * Receives the HTTP status code and message of a non-success response.
 */
package core.net.callback;

public interface IError {
    void onError(int code, String msg);
}
