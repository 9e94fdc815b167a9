/*
 * Wraps one shared SpeechSynthesizer for text-to-speech. createInit must run first: it keeps a
 * weak reference to the context and creates the synthesizer. Only when the init callback gets code
 * 0 does it set textToSpeechAvailable, apply the fixed settings in setParam and run the caller's
 * block. Every public control returns early, or returns false, while textToSpeechAvailable is
 * false. speak, stop, pauseSpeaking and resumeSpeaking track isPause, and mTtsListener reports
 * completion through blockCompleted.
 */
package com.dalrotia.client.util

import android.content.Context
import android.os.Bundle

import com.dortaza.logger.Logger
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

import java.lang.ref.WeakReference

/**
 * 文字转语音类
 */

object TextToSpeechUtil {

    private const val TAG = "TextToSpeechUtil"

    //默认发音人
    private const val voicer = "xiaoyan"

    // 语音合成对象
    private var mTts: SpeechSynthesizer? = null

    //是否初始化成功
    var textToSpeechAvailable = false

    /**
     * Weak so this object does not keep an Activity alive; setParam reads it only to locate the
     * external files directory.
     */
    private lateinit var mContext: WeakReference<Context?>

    /**
     * Starts true and turns false only through speak or resumeSpeaking; no listener callback
     * changes it.
     */
    var isPause = true

    var blockCompleted: (() -> Unit)? = null
    /**
     * The explicit JvmName avoids a JVM signature clash with the setter generated for
     * blockCompleted, which has the same name and parameter type.
     */
    @JvmName("setBlockCompletedFn") fun setBlockCompleted(b: (() -> Unit)?) { blockCompleted = b }

    /**
     * Returns before the synthesizer reports readiness, so calls made right after it are ignored
     * until the init callback succeeds; a nonzero code only logs and never runs block.
     */
    fun createInit(context: Context, block: () -> Unit): TextToSpeechUtil {
        mContext = WeakReference(context)
        mTts = SpeechSynthesizer.createSynthesizer(context) {
            if (it != 0) {
                Logger.d(
                    TAG,
                    "初始化失败,错误码：" + it + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
                )
                return@createSynthesizer
            }
            //标记该映射是否可以使用
            textToSpeechAvailable = true
            //在这里初始化映射需要的各种参数
            setParam()
            //给映射提供初始化完成后的操作
            block()
        }
        return this
    }

    /**
     * 参数设置
     *
     */
    private fun setParam() {
        mTts!!.setParameter("params", null)
        mTts!!.setParameter("engine_type", "cloud")
        //开启合成音频数据的事件回调
        mTts!!.setParameter("tts_data_notify", "1")
        mTts!!.setParameter(
            "voice_name",
            "xiaoyan"
        ) //设置发音人
        mTts!!.setParameter(
            "speed",
            "50"
        ) //设置语速
        mTts!!.setParameter(
            "pitch",
            "50"
        ) //设置音调
        mTts!!.setParameter(
            "volume",
            "50"
        ) //设置音量
        mTts!!.setParameter("stream_type", "3") //设置播放器音频流类型
        mTts!!.setParameter("request_audio_focus", "true") // 设置播放合成音频打断音乐播放
        mTts!!.setParameter("audio_format", "pcm")
        //设置合成音频保存路径
        mTts!!.setParameter("tts_audio_path", mContext.get()?.getExternalFilesDir("msc")?.absolutePath + "/tts.pcm")
    }

    //语音播报
    fun speak(mTextContent: String) {
        if (!textToSpeechAvailable) {
            return
        }
        // Every utterance shares mTtsListener, so blockCompleted fires for whichever text
        // finishes.
        mTts!!.startSpeaking(mTextContent, mTtsListener)
        isPause = false
    }

    /**
     * 停止语音播报
     *
     */
    fun stop() {
        if (!textToSpeechAvailable) {
            return
        }
        isPause = true
        mTts?.stopSpeaking()
    }

    /**
     * 暂停语音播报
     *
     */
    fun pauseSpeaking() {
        if (!textToSpeechAvailable) {
            return
        }
        isPause = true
        mTts?.pauseSpeaking()
    }

    /**
     * 恢复语音播报
     *
     */
    fun resumeSpeaking() {
        if (!textToSpeechAvailable) {
            return
        }
        isPause = false
        mTts?.resumeSpeaking()
    }

    /**
     * 释放资源
     *
     */
    fun destroy() {
        if (!textToSpeechAvailable) {
            return
        }
        isPause = true
        // textToSpeechAvailable is reset here, so later calls are ignored until createInit runs again.
        mTts?.destroy()
        textToSpeechAvailable = false
        mTts = null
    }

    /**
     * 检测设备是否正在播报中
     */
    fun isSpeaking(): Boolean {
        if (!textToSpeechAvailable) {
            return false
        }
        return mTts?.isSpeaking ?: false
    }

    /**
     * 检测播报是否处于非暂停状态
     */
    fun isPauseing(): Boolean {
        if (!textToSpeechAvailable) {
            return false
        }
        // True while playback is neither paused nor stopped; because onCompleted leaves isPause
        // alone, this stays true after playback ends by itself.
        return !isPause
    }

    /**
     * 合成监听器
     *
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onCompleted(error: SpeechError?) {
            // Runs for success and error alike, since error is not checked, and invokes whatever
            // lambda is set at that moment.
            blockCompleted?.invoke()
        }

        override fun onSpeakBegin() {
        }


        // 暂停播放
        override fun onSpeakPaused() {
        }

        // 恢复播放回调接口
        override fun onSpeakResumed() {
        }


        // 会话事件回调接口
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
            var data: ByteArray? = null
            // 会话id
            if (20001 == eventType) {
                val sid = bundle?.getString("session_id")
                Logger.d(
                    TAG,
                    "session id =$sid"
                )
            }

            //	实时音频流输出参考
            if (21001 == eventType) {
                // This audio chunk arrives because setParam enables tts_data_notify.
                data = bundle?.getByteArray("buffer")
                Logger.e(TAG, "EVENT_TTS_BUFFER = " + data!!.size)
            }
        }

        // 缓冲进度回调
        // percent为缓冲进度0~100，beginPos为缓冲音频在文本中开始位置，endPos表示缓冲音频在文本中结束位置，info为附加信息。
        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
            // 合成进度
            Logger.e("MscSpeechLog_", "percent =$percent")
        }

        // 播放进度回调
        // percent为播放进度0~100,beginPos为播放音频在文本中开始位置，endPos表示播放音频在文本中结束位置.
        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            // 播放进度
            Logger.e("MscSpeechLog_", "percent =$percent")
        }
    }
}
