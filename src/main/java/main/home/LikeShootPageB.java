/*
 * Bottom-tab page that only supplies the activity_layout_nothing layout; binding its view and both
 * permission callbacks do nothing, so it shows that layout alone.
 */
package main.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.calnolor.business.R;

import core.delegates.bottom.BottomItemDelegate;

/**
 * @Description: 随拍界面
 */
public class LikeShootPageB extends BottomItemDelegate {

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }

 
    @Override
    public Object setLayout() {
        return R.layout.activity_layout_nothing;
    }

    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }
   
}
