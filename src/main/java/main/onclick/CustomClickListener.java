/*
 * Splits clicks by timing. A click more than timeInterval milliseconds (500 by default) after the
 * last accepted one goes to onSingleClick and becomes the new reference time. Closer clicks go to
 * onFastClick and leave that time unchanged.
 */
package main.onclick;

import android.view.View;

/*
 * 自定义点击事件
 * */
public abstract class CustomClickListener implements View.OnClickListener {
    private long mLastClickTime = 0;
    private long timeInterval = 500L;

    // 如果想改变衡量反复点击的时间间隔，可以通过构造函数来进行指定
    public CustomClickListener(long interval) {
        this.timeInterval = interval;
    }

    public CustomClickListener() {

    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = currentTime - mLastClickTime;
        if (lastClickTime > timeInterval) {
            onSingleClick(view);
            this.mLastClickTime = currentTime;
            return;
        }
        onFastClick(view);
    }

    // 处理单次点击，在此方法进行业务逻辑处理
    protected abstract void onSingleClick(View view);

    protected abstract void onFastClick(View view);
}
