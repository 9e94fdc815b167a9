// Stand-in for hjq TitleBar (com.hjq.bar): click callbacks of the three title bar parts.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {}
    default void onTitleClick(TitleBar titleBar) {}
    default void onRightClick(TitleBar titleBar) {}
}
