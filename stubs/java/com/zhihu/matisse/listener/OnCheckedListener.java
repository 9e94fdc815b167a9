// Stand-in for Matisse (com.zhihu.matisse, the app's fork): told when "original" is toggled.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
