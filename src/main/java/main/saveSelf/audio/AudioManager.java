/*
 * Records microphone audio to AMR narrowband files through one shared instance. prepareAudio
 * starts a take in a new file and tells the listener, and getVoiceratio reads the level while
 * recording. release stops the recorder but keeps the path so the clip can be fetched, while
 * cancel also deletes the file.
 */
package main.saveSelf.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

public class AudioManager {
    public interface AudioStateListener {
        void wellPrepared();
    }

    private static AudioManager sInstance;
    private final String mDir;
    private MediaRecorder mRecorder;
    private String mCurrentFilePath;
    private boolean isPrepared;
    private AudioStateListener mListener;

    private AudioManager(String dir) {
        mDir = dir;
    }

    /**
     * The directory is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized AudioManager getInstance(String dir) {
        if (sInstance == null) {
            sInstance = new AudioManager(dir);
        }
        return sInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    public void prepareAudio() {
        try {
            isPrepared = false;
            File dir = new File(mDir);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setOutputFile(mCurrentFilePath);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.prepare();
            mRecorder.start();
            // isPrepared becomes true only after start succeeds. On any exception it stays false,
            // the listener is not told and the trace is printed.
            isPrepared = true;
            if (mListener != null) mListener.wellPrepared();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the recorder's peak amplitude since the previous call, or 1 when it is not recording
     * or when the read throws.
     */
    public int getVoiceratio() {
        if (isPrepared && mRecorder != null) {
            try {
                return mRecorder.getMaxAmplitude();
            } catch (Exception ignored) {
            }
        }
        return 1;
    }

    public void release() {
        if (mRecorder != null) {
            try {
                // A failing stop is ignored so that the recorder is still released.
                mRecorder.stop();
            } catch (Exception ignored) {
            }
            mRecorder.release();
            mRecorder = null;
        }
        isPrepared = false;
    }

    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
