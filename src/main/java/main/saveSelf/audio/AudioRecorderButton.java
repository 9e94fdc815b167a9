/*
 * Implements a press-and-hold voice recording button on top of this package's AudioManager
 * recorder; the platform android.media.AudioManager it also holds is used only for audio focus.
 * Touch down enters the recording state, requests transient focus and starts a thread that posts
 * VOICE_LINE every 100 ms to animate the volume line. A long press marks the button ready and asks
 * the recorder to prepare, and its wellPrepared callback posts MSG_AUDIO_PREPARED, which starts a
 * second thread counting 100 ms ticks. Release either delivers the file through
 * AudioFinishRecorderListener or cancels it, and reset returns to STATE_NORMAL. isRecording,
 * mTime, time and isAlive are plain fields written on the UI thread and read by these worker
 * threads.
 */
package main.saveSelf.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

@SuppressLint("AppCompatCustomView")
public class AudioRecorderButton extends Button {



    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Holds one of the three STATE_ constants; changeState acts only when the new value differs.
     */
    private int mCurrentState = STATE_NORMAL;
    private boolean isRecording = false;
    private static final int MSG_AUDIO_PREPARED = 0X110;
    private static final int MSG_VOICE_CHANGED = 0X111;
    private static final int MSG_DIALOG_DIMISS = 0X112;

    private static final int MSG_TIME_OUT = 0X113;
    private static final int UPDATE_TIME = 0X114;
    private static final int VOICE_LINE = 0X115;



    VoiceLineView voiceLineView;
    TextView tipText;
    private AudioFinishRecorderListener audioFinishRecorderListener;
    private boolean mReady;
    private boolean mThreadFlag = false;
    /**
     * mTime counts seconds in 0.1 steps, and time counts the same 100 ms ticks as an integer. Both
     * are advanced by mGetVoiceLevelRunnable and cleared by reset.
     */
    private float mTime;
    private static final int DISTANCE_Y_CANCEL = 50;
    private int time = 0;
    private TextView secondsTextview;
    private boolean  isAlive= true;
    public void setSecondsTextView(TextView view){
        secondsTextview=view;
    }
    private Runnable mGetVoiceLevelRunnable = new Runnable() {

        @Override
        public void run() {

            // Each pass sleeps 100 ms, so ten passes add about 1.0 to mTime. The time display post
            // is skipped while the user slides to cancel, but MSG_VOICE_CHANGED is still sent.
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    mTime += 0.1f;
                    time++;
                    if (!isWantToCancel) {
                        mHandler.sendEmptyMessage(UPDATE_TIME);
                    }
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);

                    // Time limit: mTime reaches 400 after roughly 4000 ticks, about 400 seconds.
                    // Because mThreadFlag is flipped inside, the inner body runs once, and
                    // ACTION_DOWN clears the flag for the next recording. The listener is called
                    // here on this worker thread, while MSG_TIME_OUT makes reset run on the UI
                    // thread; both happen only when a listener is set.
                    if (mTime >= 400) {
                        while (!mThreadFlag) {
                            mAudioManager.release();
                            if (audioFinishRecorderListener != null) {
                                mHandler.sendEmptyMessage(MSG_TIME_OUT);
                                audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                            }
                            mThreadFlag = !mThreadFlag;
                        }
                        isRecording = false;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }


    };

    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case UPDATE_TIME:
                    // time is a tick count, so multiplying by 100 gives milliseconds, and with GMT
                    // the value formats as an offset from zero. For example, time 12 gives 1200
                    // ms, shown as 01:200. The ss field shows only the seconds within the current
                    // minute.
                    long i = time * 100;
                    SimpleDateFormat sdf = new SimpleDateFormat("ss:SS");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    String time = sdf.format(i);
                    if (secondsTextview != null && mReady) {
                        secondsTextview.setText(time);
                    }
                    break;
                case MSG_TIME_OUT:
                    reset();
                    break;
                case VOICE_LINE:
                    if (mAudioManager == null) {
                        return;
                    }
                    // Converts the recorder's amplitude ratio to decibels. Ratios at or below 1
                    // give 0, and a ratio of 100 gives 20 * 2 = 40.
                    double ratio = (double) mAudioManager.getVoiceratio();
                    double db = 0;
                    if (ratio > 1) {
                        db = 20 * Math.log10(ratio);
                    }
                    voiceLineView.setVolume((int) db);
                    break;

            }
        }

        ;

    };

    boolean isOverDue = false;

    private AudioManager mAudioManager;


    public AudioRecorderButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        // The platform service serves only focus requests, while mAudioManager is the recorder,
        // writing under the audio folder of external storage.
        audioManager= (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager = AudioManager.getInstance(Environment.getExternalStorageDirectory().getPath() + "/RuralRoadApplication/audio");
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override

            public void wellPrepared() {
                // While isOverDue is true, both the long-press preparation and this prepared
                // notification are skipped, so no recording starts.
                if (!isOverDue) {
                    mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                }
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!isOverDue) {
                    // mReady records that a long press happened; ACTION_UP treats a release
                    // without it as a plain tap and records nothing. Returning true consumes the
                    // long click.
                    mReady = true;
                    mAudioManager.prepareAudio();
                }
                return true;
            }
        });

    }



    public AudioRecorderButton(Context context) {
        this(context, null);
    }


    public void setAudioFinishRecorderListener(
            AudioFinishRecorderListener audioFinishRecorderListener) {
        this.audioFinishRecorderListener = audioFinishRecorderListener;
    }

    android.media.AudioManager.OnAudioFocusChangeListener afChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS) {
                // Only a permanent loss drops the focus request; transient losses are ignored.
                audioManager.abandonAudioFocus(afChangeListener);
            }
        }
    };
    android.media.AudioManager audioManager;

    public void myRequestAudioFocus() {
        audioManager.requestAudioFocus(afChangeListener, android.media.AudioManager.STREAM_MUSIC,android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    boolean isWantToCancel = false;//默认不是在取消状态

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mThreadFlag = false;
                changeState(STATE_RECORDING);
                myRequestAudioFocus();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // Sliding more than 120 px above the button's top edge means cancel. For
                    // example, y = -150 switches to STATE_WANT_TO_CANCEL, while y = -80 or any
                    // point below the top keeps recording. The check applies only once recording
                    // has actually started.
                    if (event.getY() < 0 && Math.abs(event.getY()) > 120) { //上滑
                        changeState(STATE_WANT_TO_CANCEL);
                    }else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Releases before preparation finished, or at mTime <= 1 (about ten ticks), are
                // discarded. Otherwise the current state decides between delivering the file, here
                // on the UI thread, and discarding it.
                if (!isRecording || mTime <= 1) {
                    mAudioManager.cancel();
                    mHandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
                } else if (mCurrentState == STATE_RECORDING) {
                    mAudioManager.release();
                    if (audioFinishRecorderListener != null) {
                        audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                    }
                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    mAudioManager.cancel();
                }
                reset();
                audioManager.abandonAudioFocus(afChangeListener);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mReady) {
                    mAudioManager.cancel();
                }
                reset();
                audioManager.abandonAudioFocus(afChangeListener);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stops the tick loop by clearing isRecording, and through changeState(STATE_NORMAL) stops the
     * volume polling loop by clearing isAlive.
     */
    private void reset() {
        isRecording = false;
        mTime = 0;
        time = 1;
        mReady = false;
        changeState(STATE_NORMAL);

    }


    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    setVoiceLineGone();

                    break;
                case STATE_RECORDING:
                    // Clearing isWantToCancel lets the UPDATE_TIME posts resume.
                    isWantToCancel = false;
                    setVoiceLineVisibel();
                    break;
                case STATE_WANT_TO_CANCEL:
                    isWantToCancel = true;
                    break;
            }
        }
    }

    /**
     * Must be called before the first touch, because ACTION_DOWN shows voiceLineView and hides
     * tipText through changeState.
     */
    public void setlineView(VoiceLineView voiceLineView, TextView textView) {
        this.voiceLineView = voiceLineView;
        tipText = textView;
    }

    private void setVoiceLineVisibel() {
        voiceLineView.setVisibility(VISIBLE);
        tipText.setVisibility(GONE);
        isAlive = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls until setVoiceLineGone clears isAlive; each post makes the handler read
                // the current level into voiceLineView.
                while (isAlive) {
                    mHandler.sendEmptyMessage(VOICE_LINE);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void setVoiceLineGone() {
        isAlive = false;
    }

    private boolean wantToCancle(int x, int y) {

        if (y < 0) {
            return true;
        }

        return false;
    }



    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
