/*
 * Hosts FragmentPersonVideo in a container built in code. The "userid" extra is passed on as the
 * fragment's "userId" argument, and "userName" becomes the title when present.
 */
package main.likeshoot;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import core.appwidget.BaseActivity;

public class PersonShortVideoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // A generated id lets the fragment transaction target this container.
        root.setId(View.generateViewId());
        setContentView(root);
        String userName = getIntent().getStringExtra("userName");
        if (userName != null) setTitle(userName);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentPersonVideo fragment = new FragmentPersonVideo();
            Bundle args = new Bundle();
            // The extra key "userid" becomes the argument key "userId", the name
            // FragmentPersonVideo reads.
            args.putString("userId", getIntent().getStringExtra("userid"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commit();
        }
    }
}
