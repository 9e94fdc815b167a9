// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the player's control bar.
package com.aliyun.vodplayerview.view.control;

public class ControlView {
    public interface OnShowMoreClickListener {
        void showMore();
    }
}
