/*
 * Hosts one message list chosen by a type code. start puts the title text and the type code into
 * the intent, and initView adds the matching fragment into R.id.id_root. Types 2, 3 and 4 get
 * MessageCommentFragment, MessageZanFragment and MessageFansFragment. Types 19 and 20 both get
 * MessageAskFragment, each created with a different argument.
 */
package main.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;

public class MessageContentActivity extends BaseActivity {
    private static final String TAG = MessageContentActivity.class.getSimpleName();
    /**
     * Extra keys written by start and read in initView; both sides must use these same constants.
     */
    private static final String KEY_NAME="message_key_name";
    private static final String KEY_ID="message_key_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(true);
        setContentView(R.layout.activity_titlt_frame_layout);
        initView();

    }
    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        Intent intent = getIntent();
        // The title and the fragment are set up only when an intent is present.
        if (null!=intent) {
            title.setText(intent.getStringExtra(KEY_NAME));
            // A missing type extra yields 0, which matches no case. The transaction then commits
            // with nothing added and the container stays empty.
            int value=intent.getIntExtra(KEY_ID, 0);
            FragmentManager fm = getSupportFragmentManager();
            // A recreated activity gets its fragment back from the saved state.
            if (fm.findFragmentById(R.id.id_root) != null) {
                return;
            }
            FragmentTransaction ft = fm.beginTransaction();
            switch (value) {
                case 2://评论
                    MessageCommentFragment messageCommentFragment=new MessageCommentFragment();
                    ft.add(R.id.id_root,messageCommentFragment);
                    break;
                case 3://点赞
                    MessageZanFragment messageZanFragment=new MessageZanFragment();
                    ft.add(R.id.id_root,messageZanFragment);
                    break;
                case 4://粉丝
                    MessageFansFragment messageFansFragment=new MessageFansFragment();
                    ft.add(R.id.id_root,messageFansFragment);
                    break;
                case 19://求助
                    MessageAskFragment messageHelpFragment=MessageAskFragment.newInstance("T01");
                    ft.add(R.id.id_root,messageHelpFragment);
                    break;
                case 20://问政
                    MessageAskFragment messageQuestionFragment =MessageAskFragment.newInstance("T02");
                    ft.add(R.id.id_root,messageQuestionFragment);
                    break;
                default:
                    break;
            }
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved, but the transaction is then not kept in that saved state.
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Entry point. type picks the fragment through the switch in initView, and name becomes the
     * toolbar title.
     */
    public static void start(Context context,int type,String name) {
        Intent intent = new Intent(context, MessageContentActivity.class);
        intent.putExtra(KEY_NAME,name);
        intent.putExtra(KEY_ID,type);
        context.startActivity(intent);
    }

}
