/*
 * Extends MessageSystemFragment without adding or overriding anything.
 */
package main.mine.message;

public class MessageBusinessFragment extends MessageSystemFragment {
}
