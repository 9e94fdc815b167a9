// Stand-in for Matisse (com.zhihu.matisse, the app's fork): picker options; forResult() opens the picker screen.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import standin.PickActivity;

/**
 * Only the mime types, capture flags and authority, the max count, the selected listener and the
 * earlier selection reach the picker screen. The other options just return this, while Matisse
 * applies them to its picker. maxSelectable stores any n, where Matisse rejects values below 1.
 */
public final class SelectionCreator {
    public static OnSelectedListener selectedListener;
    private final Activity activity;
    private final Set<MimeType> types;
    private boolean capture, captureVideo;
    private CaptureStrategy strategy;
    private int max = 1;
    private OnSelectedListener onSelected;
    private List<Item> selection;

    SelectionCreator(Activity activity, Set<MimeType> types) {
        this.activity = activity;
        this.types = types;
    }

    public SelectionCreator showSingleMediaType(boolean b) { return this; }

    public SelectionCreator countable(boolean b) { return this; }

    public SelectionCreator capture(boolean enable) { capture = enable; return this; }

    public SelectionCreator capture(boolean enable, boolean video) { capture = enable; captureVideo = video; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy s) { strategy = s; return this; }

    public SelectionCreator maxSelectable(int n) { max = n; return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public SelectionCreator originalEnable(boolean b) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean b) { return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener l) { onSelected = l; return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener l) { return this; }

    public SelectionCreator setSelectionItems(List<Item> items) { selection = items; return this; }

    public void forResult(int requestCode) {
        String[] mime = new String[types.size()];
        int i = 0;
        for (MimeType t : types) mime[i++] = t.mime;
        boolean video = captureVideo || !types.contains(MimeType.IMAGE);
        selectedListener = onSelected;
        Intent in = new Intent(activity, MatisseActivity.class).putExtra(PickActivity.MIME, mime).putExtra(PickActivity.MULTI, max != 1)
                .putExtra(PickActivity.VIDEO, video).putExtra(PickActivity.AUTHORITY, capture && strategy != null ? strategy.authority : null)
                .putExtra(MatisseActivity.EXTRA_MAX, max)
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_SELECTED, selection == null ? null : new ArrayList<>(selection));
        activity.startActivityForResult(in, requestCode);
    }
}
