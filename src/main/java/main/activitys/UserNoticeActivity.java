/*
 * Reuses the PrivateActivity screen, changing only the title after the parent sets up its views.
 */
package main.activitys;

import com.calnolor.business.R;

import core.util.UiUtils;

public class UserNoticeActivity extends PrivateActivity {
    @Override
    public void initView() {
        super.initView();
        UiUtils.setTitlt(findView(R.id.tv_title), "用户协议");
    }
}
