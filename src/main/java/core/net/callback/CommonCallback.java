/*
 * Lets one object act as success, error and failure callback at once.
 */
package core.net.callback;

public interface CommonCallback<T> extends ISuccess, IError, IFailure {
}
