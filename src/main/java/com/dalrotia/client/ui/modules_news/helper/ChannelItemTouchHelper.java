/*
 * An ItemTouchHelper callback that lets channel items in a BindingQuickAdapter be dragged up,
 * down, left or right, with swiping turned off. onMove reorders the adapter's own data list and
 * then calls notifyItemMoved, so the list and the displayed rows stay in step. The list returned
 * by getData must therefore be mutable and support set.
 */
package com.dalrotia.client.ui.modules_news.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brineno.guanhuaiclient.entity.PlateChannelEntity;
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter;

import java.util.Collections;

public class ChannelItemTouchHelper extends ItemTouchHelper.Callback {

    private final BindingQuickAdapter myAdapter;

    public ChannelItemTouchHelper(BindingQuickAdapter adapter) {
        this.myAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // 获取当前位置的item对应的数据
        PlateChannelEntity plateChannelEntity = (PlateChannelEntity) myAdapter.getData().get(position);
        // 允许拖动的方向
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // 不允许滑动
        int swipeFlags = 0;
        // A swipe flag of 0 means ItemTouchHelper never reports a swipe, which is why onSwiped can
        // stay empty.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // 交换列表中的item位置
        if (fromPosition < toPosition) {
            // Adjacent swaps shift every item in between by one place. For example, moving index 1
            // to 4 in [A, B, C, D, E] gives [A, C, D, E, B], whereas a single swap would give [A,
            // E, C, D, B].
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(myAdapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(myAdapter.getData(), i, i - 1);
            }
        }
        // 通知适配器item位置发生了变化
        myAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
