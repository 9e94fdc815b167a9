/*
 * Callback contract that reports a finished operation with one int value.
 */
package main.mine.message.listener;

/**
 * Description: 回调监听接口
 */

public interface ICompleteListener {
    void onCompleteFinish(int value);
}
