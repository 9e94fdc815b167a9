/*
 * Shows a bare progress-bar dialog on request and keeps every shown dialog in a static list, so
 * that stopLoading can close all of them at once.
 */
package core.ui.loader;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import java.util.ArrayList;

public final class FrameWorkLoader {
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context, LoaderStyle style) {
        // A null context shows nothing and records nothing.
        if (context == null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Each call adds another dialog, so calls repeated before stopLoading stack dialogs.
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        // Only dialogs that are still showing are cancelled, but the list is emptied either way.
        for (Dialog dialog : LOADERS) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
        LOADERS.clear();
    }
}
