// Stand-in for XPopup (com.lxj.xpopup): input dialog confirm callback.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
