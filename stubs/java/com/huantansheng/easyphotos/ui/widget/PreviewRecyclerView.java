// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the preview list, a plain RecyclerView.
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {
    public PreviewRecyclerView(Context context) { super(context); }

    public PreviewRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PreviewRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
