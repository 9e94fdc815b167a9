// Stand-in for XPopup (com.lxj.xpopup): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true, isDestroyOnDismiss;
    public boolean isThreeDrag, isCoverSoftInput, hasStatusBarShadow;
    public PopupAnimation popupAnimation;
    public View atView;
    public int offsetX, offsetY;
}
