/*
 * Receives a result string: the response body, or a saved file's path.
 */
package core.net.callback;

public interface ISuccess {
    void onSuccess(String response);
}
