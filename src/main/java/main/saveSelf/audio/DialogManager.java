/*
 * Builds and shows the bottom sheet used to record, preview and name a voice message.
 * showRecordingDialog creates the dialog, looks up its views and wires the AudioRecorderButton. A
 * finished recording is kept in filePath and fileJson and reveals the confirm and play buttons,
 * and confirm opens the naming panel. Submit renames the file with the entered name and hands
 * fileJson to the callback registered for CallbackType.VOICE_RECORD. Closing by back or by submit
 * dismisses the dialog and releases MediaManager.
 */
package main.saveSelf.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.calnolor.business.R;

import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.callback.IGlobalCallback;
import core.util.file.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogManager {

    private EditText edit_text;
    private TextView cancel;
    private TextView submit;
    private Context mContext;

    private AlertDialog mDialog;
    VoiceLineView voiceLineView;
    TextView tipText;
    private TextView textview_seconds;
    private ImageView comfirm;
    RelativeLayout savename_bg;
    RelativeLayout savename_layout;
    private ImageView play;
    RelativeLayout arrow_back;
    /**
     * Stays empty until a recording finishes; confirm tests its length to tell whether anything
     * was recorded.
     */
    private String filePath="";
    /**
     * Holds filePath and seconds for the latest recording. There is one object per manager, so
     * each recording overwrites the same keys.
     */
    private JSONObject fileJson =new JSONObject();
    AudioRecorderButton mAudioRecorderButton;
    public DialogManager(Context contex) {
        mContext = contex;
    }

    public void showRecordingDialog() {
        // The dialog is shown before its window is configured, and setting the content view
        // afterwards replaces the AlertDialog's own layout with voice_record_layout.
        mDialog = new AlertDialog.Builder(mContext).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null){
            window.setContentView(R.layout.voice_record_layout);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Plain assignment replaces any existing flags, so FLAG_DIM_BEHIND is the only one
            // set, with half dimming.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;//设置黑暗度
            window.setAttributes(params);
            voiceLineView = (VoiceLineView) window.findViewById(R.id.voicLine);
            tipText = (TextView) window.findViewById(R.id.text_view);
            comfirm = (ImageView) window.findViewById(R.id.comfirm);
            play = (ImageView) window.findViewById(R.id.play_button);
            arrow_back = (RelativeLayout) window.findViewById(R.id.arrow_back);
            textview_seconds = (TextView) window.findViewById(R.id.textview_seconds);
            savename_bg = (RelativeLayout) window.findViewById(R.id.savename_bg);
            savename_bg.setAlpha(0.6f);
            savename_layout = (RelativeLayout) window.findViewById(R.id.savename_layout);
            edit_text = (EditText) window.findViewById(R.id.edit_text);
            cancel = (TextView) window.findViewById(R.id.cancel);
            submit = (TextView) window.findViewById(R.id.submit);
            mAudioRecorderButton = (AudioRecorderButton) window.findViewById(R.id.id_recorder_button);
            mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
                @Override
                public void onFinish(float seconds, String filePath) {
                    DialogManager.this.filePath =filePath;
                    try {
                        fileJson.put("filePath", filePath);
                        // seconds is rounded to whole seconds, so 12.6 becomes 13.
                        fileJson.put("seconds", Math.round(seconds));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The confirm and play controls appear only when a non-empty path came back.
                    if (filePath.length() > 0) {
                        comfirm.setVisibility(View.VISIBLE);
                        play.setVisibility(View.VISIBLE);
                    }
                }
            });
            mAudioRecorderButton.setSecondsTextView(textview_seconds);
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (filePath.length() > 0) {
                        savename_layout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(mContext, "请先录制音频", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            boolean[] isFirstPlay = {false};
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plays the latest recorded path, passing no completion listener.
                    MediaManager.playSound(filePath, null);
                }
            });
            arrow_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    MediaManager.release();
                }
            });

            // Gives the button the volume line and tip text that it switches when recording
            // starts.
            mAudioRecorderButton.setlineView(voiceLineView, tipText);



            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    savename_layout.setVisibility(View.GONE);
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edit_text.getText().toString().length() > 0) {
                        try {
                            // The stored path is replaced by the renamed one from
                            // FileUtil.FixFileName, so fileJson and later plays use the new name.
                            // If no VOICE_RECORD callback is registered, the result is not
                            // delivered, but the dialog still closes.
                            filePath = FileUtil.FixFileName(filePath, edit_text.getText().toString());
                            fileJson.put("filePath", filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        IGlobalCallback callback = CallbackManager.getInstance().getCallback(CallbackType.VOICE_RECORD);
                        if (callback != null) {
                            callback.executeCallback(fileJson);
                        }
                        mDialog.dismiss();
                        MediaManager.release();
                    } else {
                        Toast.makeText(mContext, "请输入要保存的音频名称", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
    }


}
