/*
 * A BottomSheetDialog that takes a theme from the caller and adds no behaviour of its own.
 */
package main.activitys.amber;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommentBottomSheetDialog extends BottomSheetDialog {
    public CommentBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
