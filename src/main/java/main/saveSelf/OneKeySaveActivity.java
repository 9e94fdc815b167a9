/*
 * Lets the user set up a distress message, as typed text or as a recorded clip, and then send it.
 * Two tabs switch between a text editor and a record button; isTextOrVoice records the active tab,
 * and the save button copies that tab's draft into the matching saved field. Text drafts are
 * capped at 40 characters. Voice results arrive through a global callback that fills voiceFilepath
 * and voicesize. Checkboxes in a plan panel can fill the saved fields with preset phrases instead.
 * The final button only checks that at least one saved field is non-empty, shows a toast and
 * closes the screen.
 */
package main.saveSelf;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.callback.IGlobalCallback;
import core.util.file.FileUtil;

import main.saveSelf.audio.DialogManager;

import org.json.JSONObject;

public class OneKeySaveActivity extends BaseActivity {


    private AppCompatTextView mTitle = null;

    private ImageView text_img, voice_img;
    private TextView text_txt, voice_txt;
    private LinearLayout text_layout, voice_layout;
    private RelativeLayout edit_text_layout, edit_voice_layout, plan_layout, plan_layout_bg;
    private TextView text_save;
    private TextView save;
    private EditText edit_text;
    private TextView text_size;
    private TextView text_save_size;
    private View text_view, voice_view;
    private TextView voice_text_save;
    private ImageView plan_close;
    private TextView save_up;
    private TextView text_plan;
    private CheckBox check_text, check_voice;
    private TextView voice_size, voice_save_size;
    private TextView record_text;


    /**
     * Path from the last recording callback. It is not cleared after saving, so the saved field
     * shows the name of the most recent recording.
     */
    private String voiceFilepath="";
    /**
     * Recorded length in seconds, kept as text because it comes straight from the callback's
     * "seconds" value. The code parses it with Integer.parseInt, and "0" means no unsaved
     * recording.
     */
    private String voicesize="0";
    /**
     * 0 selects the text tab and 1 the voice tab; the save button's handler branches on this
     * value.
     */
    private int isTextOrVoice=0;//是否是文字或者语音

    private DialogManager mDialogManager;
    private View mAnimView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_key_save);

        initStatusBarHeight();

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        intView();

        initData();
    }

    private void intView() {

        mTitle = findView(R.id.tv_title);
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_img = findView(R.id.text_img);
        voice_img = findView(R.id.voice_img);
        text_txt = findView(R.id.text_txt);
        voice_txt = findView(R.id.voice_txt);
        save = findView(R.id.save);
        text_save = findView(R.id.text_save);
        text_size = findView(R.id.text_size);
        text_save_size = findView(R.id.text_save_size);
        voice_text_save = findView(R.id.voice_text_save);
        save_up = findView(R.id.save_up);
        text_plan = findView(R.id.text_plan);
        text_view = findView(R.id.text_view);
        voice_view = findView(R.id.voice_view);
        voice_size = findView(R.id.voice_size);
        voice_save_size = findView(R.id.voice_save_size);

        record_text = findView(R.id.record_text);
        edit_text_layout = findView(R.id.edit_text_layout);
        edit_voice_layout = findView(R.id.edit_voice_layout);
        text_layout = findView(R.id.text_layout);
        voice_layout = findView(R.id.voice_layout);
        edit_text = findView(R.id.edit_text);

        plan_close = findView(R.id.plan_close);
        plan_layout = findView(R.id.plan_layout);
        plan_layout_bg = findView(R.id.plan_layout_bg);
        check_text = findView(R.id.check_text);
        check_voice = findView(R.id.check_voice);

        // Half opacity lets the screen behind the plan panel show through.
        plan_layout_bg.setAlpha(0.5f);

        text_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the text tab active so a later save tap saves the typed text.
                isTextOrVoice=0;

                text_img.setImageResource(R.mipmap.input_text_xz);
                text_txt.setTextColor(Color.parseColor("#FD3F16"));
                text_view.setBackgroundColor(Color.parseColor("#FD3F16"));
                edit_text_layout.setVisibility(View.VISIBLE);

                voice_img.setImageResource(R.mipmap.input_voice_mr);
                voice_txt.setTextColor(getResources().getColor(R.color.textColorPrimary));
                voice_view.setBackgroundColor(Color.parseColor("#ffffff"));
                edit_voice_layout.setVisibility(View.GONE);

                // Only the button's colours change here; it stays clickable, and its handler
                // checks for content again.
                if(edit_text.getText().length()>0){
                    save.setTextColor(Color.parseColor("#fffd3f16"));
                    save.setBackgroundResource(R.drawable.red_white_button);//可点击

                }else{
                    save.setTextColor(Color.parseColor("#b2b2b2"));
                    save.setBackgroundResource(R.drawable.gray_white_button);
                }

            }
        });
        voice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the save target to the recording. The enabled look below depends on
                // voicesize, not on the file path.
                isTextOrVoice=1;
                text_img.setImageResource(R.mipmap.input_text_mr);
                text_txt.setTextColor(getResources().getColor(R.color.textColorPrimary));
                text_view.setBackgroundColor(Color.parseColor("#ffffff"));
                edit_text_layout.setVisibility(View.GONE);

                voice_img.setImageResource(R.mipmap.input_voice_xz);
                voice_txt.setTextColor(Color.parseColor("#FD3F16"));
                voice_view.setBackgroundColor(Color.parseColor("#FD3F16"));
                edit_voice_layout.setVisibility(View.VISIBLE);
                // voicesize is "0" both at start and right after a voice save, so the button looks
                // disabled until a new recording arrives.
                if(Integer.parseInt(voicesize)>0){
                    save.setTextColor(Color.parseColor("#fffd3f16"));
                    save.setBackgroundResource(R.drawable.red_white_button);//可点击

                }else{
                    save.setTextColor(Color.parseColor("#b2b2b2"));
                    save.setBackgroundResource(R.drawable.gray_white_button);
                }
            }
        });

        edit_voice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DialogManager is built on every tap, and the recording dialog is shown.
                mDialogManager=new DialogManager(OneKeySaveActivity.this);
                mDialogManager.showRecordingDialog();
                // Each tap registers a handler for the VOICE_RECORD callback type. It receives a
                // JSON object carrying filePath and seconds.
                CallbackManager.getInstance().addCallback(CallbackType.VOICE_RECORD, new IGlobalCallback<JSONObject>() {
                    @Override
                    public void executeCallback(@Nullable JSONObject args) {

                        // optString returns "" for a missing key, so a result without filePath
                        // takes the greyed-out branch below.
                        voiceFilepath = args.optString("filePath");
                        voicesize = args.optString("seconds");
                        if (voiceFilepath.length() > 0) {
                            // The counter shows the recorded seconds against a 40-second scale,
                            // e.g. "12/40s".
                            voice_size.setText(voicesize + "/" + "40s");

                            save.setTextColor(Color.parseColor("#fffd3f16"));
                            save.setBackgroundResource(R.drawable.red_white_button);//可点击

                            record_text.setText(FileUtil.getFileName(voiceFilepath));
                        } else {
                            save.setTextColor(Color.parseColor("#b2b2b2"));//不可点击
                            save.setBackgroundResource(R.drawable.gray_white_button);
                        }
                    }
                });
            }
        });

        edit_text.addTextChangedListener(new TextWatcher() {
            private CharSequence enteredText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                enteredText = charSequence;
                // The counter tracks the current length, e.g. "7/40" after seven characters.
                text_size.setText(edit_text.getText().length() + "/40");
                if(edit_text.getText().length()>0){
                    save.setTextColor(Color.parseColor("#fffd3f16"));
                    save.setBackgroundResource(R.drawable.red_white_button);//可点击

                }else{
                    save.setTextColor(Color.parseColor("#b2b2b2"));
                    save.setBackgroundResource(R.drawable.gray_white_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = edit_text.getSelectionStart();
                selectionEnd = edit_text.getSelectionEnd();
                // Past 40 characters, the span from one character before the cursor to the
                // selection end is deleted. With a caret at the end of a 41-character text,
                // delete(40, 41) removes the character just typed.
                if (enteredText.length() > 40) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    edit_text.setText(editable);
                    edit_text.setSelection(tempSelection);//恢复光标位置
                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isTextOrVoice==0){
                    // Empty drafts are ignored, so tapping a greyed button does nothing.
                    if(edit_text.getText().toString().length()>0){
                        text_save.setText(edit_text.getText().toString());
                        // The live counter is copied before the editor is cleared. Clearing fires
                        // the watcher, which resets the live counter to "0/40" and greys the
                        // button.
                        text_save_size.setText(text_size.getText().toString());
                        edit_text.setText("");
                        save.setTextColor(Color.parseColor("#b2b2b2"));//不可点击
                        save.setBackgroundResource(R.drawable.gray_white_button);
                    }

                }else{
                    // Same guard for voice: with no new recording since the last save, voicesize
                    // is "0" and the tap does nothing.
                    if(Integer.parseInt(voicesize)>0){
                        voice_size.setText("0" + "/" + "40s");
                        voice_save_size.setText(voicesize+"s");
                        // Resetting to "0" stops the same recording from being saved twice and
                        // makes the voice tab look disabled again.
                        voicesize = "0";
                        voice_text_save.setText(FileUtil.getFileName(voiceFilepath));
                        save.setTextColor(Color.parseColor("#b2b2b2"));//不可点击
                        save.setBackgroundResource(R.drawable.gray_white_button);
                        record_text.setText("点击录音");
                    }
                }

            }
        });
        // Opens the panel of preset phrases; plan_close hides it again.
        text_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plan_layout.setVisibility(View.VISIBLE);
            }
        });
        plan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plan_layout.setVisibility(View.GONE);
            }
        });
        check_text.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Checking puts a fixed preset phrase into the saved text field and overwrites
                    // any typed text saved there.
                    text_save.setText("救命啊啊啊");
                }else{
                    // Unchecking empties the saved text field, even if the user had saved their
                    // own text after checking.
                    text_save.setText("");
                }
            }
        });
        check_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Same pattern for voice: the preset phrase replaces whatever name the saved
                    // voice field showed.
                    voice_text_save.setText("有木有人在啊");
                }else{
                    voice_text_save.setText("");
                }
            }
        });

        save_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs at least one of the two saved fields non-empty; the text field and
                // the voice field are checked separately.
                if(text_save.getText().toString().length()==0&&voice_text_save.getText().toString().length()==0){
                    Toast.makeText(OneKeySaveActivity.this,"请输入求救文字或语音",Toast.LENGTH_SHORT).show();
                }else{
                    // On success the screen only shows a confirmation toast and finishes; no
                    // message or file is passed on from here.
                    Toast.makeText(OneKeySaveActivity.this,"已发出求救信号！",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initData() {
        mTitle.setText("一键求救");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
