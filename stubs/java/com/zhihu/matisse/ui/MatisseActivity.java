// Stand-in for Matisse (com.zhihu.matisse, the app's fork): the picker screen. A gallery pick returns the earlier
// selection plus the new items; a camera shot returns just the shot and sets MatisseStaticConstant.isCamera.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.net.Uri;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.MatisseStaticConstant;
import java.util.ArrayList;
import standin.PickActivity;

public class MatisseActivity extends PickActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection",
            EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path", EXTRA_RESULT_ITEMS = "extra_result_items",
            EXTRA_SELECTED = "extra_selected_items", EXTRA_MAX = "extra_max_selectable";

    @Override
    protected void fill(Intent result, ArrayList<Uri> uris, ArrayList<String> paths, ArrayList<String> names, boolean camera) {
        MatisseStaticConstant.isCamera = camera;
        ArrayList<Item> items = new ArrayList<>();
        ArrayList<Item> old = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (old != null && !camera) items.addAll(old);
        for (int i = 0; i < uris.size(); i++) {
            Item it = new Item(uris.get(i), paths.get(i));
            if (!items.contains(it)) items.add(it);
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 0);
        while (max > 0 && items.size() > max) items.remove(items.size() - 1);
        ArrayList<Uri> u = new ArrayList<>();
        ArrayList<String> p = new ArrayList<>();
        for (Item it : items) { u.add(it.uri); p.add(it.path); }
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, u).putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, p)
                .putParcelableArrayListExtra(EXTRA_RESULT_ITEMS, items);
        // The listener hears only the final list, once the result is filled, while Matisse calls
        // onSelected each time the selection changes in its picker.
        if (SelectionCreator.selectedListener != null) SelectionCreator.selectedListener.onSelected(u, p);
    }
}
