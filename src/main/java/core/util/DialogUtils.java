/*
 * Builds three dialogs: a loading dialog with an animated GIF, the same dialog with a caption, and
 * a message dialog. Each one sizes its window as a fraction of the screen width and cannot be
 * closed by touching outside it. The two loading builders return the dialog without showing it, so
 * the caller shows and dismisses it. creatDialog shows its dialog itself.
 */
package core.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mlibrary.R;

/**
 * 主要用来显示dialog
 */
public class DialogUtils {

    /**
     * Callers must call show() and later dismiss() on the returned dialog. Because
     * cancel-on-outside-touch is off, dismissing it is the caller's job.
     */
    public static Dialog creatRequestDialog(Context context) {
        Dialog pDialog = new Dialog(context, R.style.CustomDialog);
        pDialog.setContentView(R.layout.pdialog_layout);
        // Edits the window's attributes object in place before the dialog is shown. For example, a
        // 1080 px wide screen gives a 540 px dialog.
        WindowManager.LayoutParams p = pDialog.getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = (int) (d.widthPixels * 0.5); // 宽度设置为屏幕的0.5;
        pDialog.setCanceledOnTouchOutside(false);
        ImageView imageView = (ImageView) pDialog.findViewById(R.id.loading_image);
        // Loads the GIF resource into the layout's loading_image view at 66 x 66 px, with both the
        // source data and the decoded result cached on disk.
        Glide.with(context).asGif().load(R.mipmap.login_loading).apply(
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(66, 66)).into(imageView);
        return pDialog;
    }

    public static Dialog creatDialogText(Context context, String text) {
        Dialog pDialog = new Dialog(context, R.style.CustomDialog);
        pDialog.setContentView(R.layout.pdialog_layout);
        WindowManager.LayoutParams p = pDialog.getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = (int) (d.widthPixels * 0.5); // 宽度设置为屏幕的0.5;
        pDialog.setCanceledOnTouchOutside(false);
        ImageView imageView = (ImageView) pDialog.findViewById(R.id.loading_image);
        Glide.with(context).asGif().load(R.mipmap.login_loading).apply(
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(66, 66)).into(imageView);
        // Only this builder makes the caption view visible and sets its text. creatRequestDialog
        // leaves the view as the layout defines it.
        TextView texttext = (TextView) pDialog.findViewById(R.id.text);
        texttext.setVisibility(View.VISIBLE);
        texttext.setText(text);
        return pDialog;
    }

    public static Dialog creatDialog(final Context context, String title) {
        Dialog customizeDialog = new Dialog(context, R.style.DialogConfrim);
        customizeDialog.setContentView(R.layout.dialog_yesno);
        WindowManager.LayoutParams p = customizeDialog.getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Uses 0.82 of the screen width. For example, 1080 px gives 885.6, which truncates to 885
        // px.
        p.width = (int) (d.widthPixels * 0.82); // 宽度设置为屏幕的0.82;
        p.gravity = Gravity.CENTER;
        customizeDialog.setCanceledOnTouchOutside(false);
        // Consumes the back key. With outside touches also disabled, the dialog closes only when
        // code dismisses it.
        customizeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        TextView title_text = (TextView) customizeDialog.findViewById(R.id.dialog_message_label);
        title_text.setText(title);
        // Any exception from show() is swallowed and the dialog is returned anyway, so the caller
        // always gets a dialog object even if it never appeared.
        try {
            customizeDialog.show();
        } catch (Exception e) {
        }
        return customizeDialog;
    }

}
