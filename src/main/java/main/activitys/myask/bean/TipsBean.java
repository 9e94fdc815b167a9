/*
 * A payload-free list row whose type is always the constant 71.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TipsBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 71;
    }
}
