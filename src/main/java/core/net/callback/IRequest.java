/*
 * Marks the start and end of a request, the end on each outcome.
 */
package core.net.callback;

public interface IRequest {
    void onRequestStart();

    void onRequestEnd();
}
