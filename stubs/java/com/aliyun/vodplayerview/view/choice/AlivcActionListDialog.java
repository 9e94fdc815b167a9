// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): an action-list dialog.
package com.aliyun.vodplayerview.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcActionListDialog extends Dialog {
    public AlivcActionListDialog(Context context) { super(context); }

    public static class BottomListCheckBuilder {
        public BottomListCheckBuilder(Context context) {}
    }
}
