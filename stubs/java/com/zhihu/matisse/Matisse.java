// Stand-in for Matisse (com.zhihu.matisse, the app's fork): entry point and readers of the picker's result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.ui.MatisseActivity;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) { this.activity = activity; }

    public static Matisse from(Activity activity) { return new Matisse(activity); }

    /**
     * mediaTypeExclusive is ignored here, while Matisse passes it on to the selection it builds.
     */
    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) { return new SelectionCreator(activity, types); }

    public static List<Uri> obtainResult(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }

    public static List<Item> obtainItem(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_ITEMS);
    }
}
