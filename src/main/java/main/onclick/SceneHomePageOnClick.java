/*
 * Opens the home page of the user whose id this listener was built with, through
 * MyHomePageActivity.start with the stored context.
 */
package main.onclick;

import android.content.Context;
import android.view.View;

import main.mine.homepage.MyHomePageActivity;

/*
 * 进入个人主页，创建场景时点击头像用
 * */
public class SceneHomePageOnClick implements View.OnClickListener {
    private Context mContext;
    private String userId;

    public SceneHomePageOnClick(Context context, String userId) {
        this.mContext = context;
        this.userId = userId;

    }

    @Override
    public void onClick(View v) {
        MyHomePageActivity.start(mContext, userId);
    }
}
