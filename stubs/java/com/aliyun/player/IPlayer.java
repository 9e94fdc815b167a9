// Stand-in for the Aliyun player SDK (com.aliyun.player): player event listeners.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    interface OnPreparedListener { void onPrepared(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnSeiDataListener { void onSeiData(int type, byte[] data); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnSeekCompleteListener { void onSeekComplete(); }
}
