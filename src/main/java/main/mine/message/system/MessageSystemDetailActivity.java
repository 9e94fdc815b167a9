/*
 * Shows one system message. start packs the title, HTML content and time into intent extras, and
 * the activity reads them back under the same keys to fill three text views. The content is
 * rendered as HTML using an image getter bound to the content view.
 */
package main.mine.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.UrlImageGetter;

public class MessageSystemDetailActivity extends BaseActivity {

  /**
   * Extra keys shared by start and initViews, so changing a key on only one side breaks the lookup
   * for that field.
   */
  public static final String KEY_SYSTEM_TITLE = "key_system_title";
  public static final String KEY_SYSTEM_CONTENT = "key_system_content";
  public static final String KEY_SYSTEM_TIME = "key_system_time";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initActionBar(true);
    // The layout must be set before initViews runs, because its findViewById calls would otherwise
    // find no views.
    setContentView(R.layout.fragment_system_detail);
    initViews();
  }

  protected void initViews() {
    findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    TextView tvTitle = (TextView) findViewById(R.id.id_tv_title);
    TextView tvTime = (TextView) findViewById(R.id.id_tv_time);
    TextView tvContent = (TextView) findViewById(R.id.id_tv_content);

    Intent intent = getIntent();
    if (intent != null) {
      String title = intent.getStringExtra(KEY_SYSTEM_TITLE);
      String content = intent.getStringExtra(KEY_SYSTEM_CONTENT);
      String time = intent.getStringExtra(KEY_SYSTEM_TIME);

      tvTitle.setText(title);

      // The getter is tied to tvContent, so images referenced in the HTML are resolved for that
      // view.
      Html.ImageGetter imageGetter = new UrlImageGetter(this, tvContent);
      tvContent.setText(Html.fromHtml(content, imageGetter, null));//内容html转义

      tvTime.setText(time);
    }

  }

  public static void start(Context context, String title, String content, String time) {
    Intent intent = new Intent(context, MessageSystemDetailActivity.class);
    intent.putExtra(KEY_SYSTEM_TITLE, title);
    intent.putExtra(KEY_SYSTEM_CONTENT, content);
    intent.putExtra(KEY_SYSTEM_TIME, time);
    context.startActivity(intent);
  }

}
