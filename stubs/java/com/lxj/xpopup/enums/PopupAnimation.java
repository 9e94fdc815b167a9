// Stand-in for XPopup (com.lxj.xpopup): popup entry animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromTop, TranslateAlphaFromBottom, TranslateFromBottom, NoAnimation
}
