/*
 * Shows a list of broadcast channels and a list of widget items, both loaded through the presenter
 * when loadData runs. Tapping a channel marks it as the only checked one, restarts the audio and
 * floating-window services with that channel's stream, then starts the floating window or asks for
 * overlay permission. The PauseOrStartAudio, CloseAudio and StartAudio handlers keep isAudioFocus,
 * isPlaying and the selected item's checked flag in step, and that flag drives the channel
 * highlight. Once the floating window starts, a notification-permission popup can follow, so the
 * permission prompts come one after another.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.PauseOrStartAudio
import com.brineno.guanhuaiclient.entity.StartAudio
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentBroadcastBinding
import com.dalrotia.client.service.AudioPlayerService
import com.dalrotia.client.service.FloatingWindowService
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.ui.module_main.media_convergence.pages.OneNewsRadioAdapter
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OneNewsBroadcastFragment:BaseFragment<OneNewsBroadcastPresenter, FragmentBroadcastBinding>(), OneNewsBroadcastView {

    companion object {
        private const val OVERLAY_PERMISSION_REQUEST_CODE = 101
    }

    /**
     * Each item's isChecked flag marks the channel that is playing, and the adapter draws its
     * highlight from it.
     */
    private val mChannelAdapter = OneNewsRadioAdapter()
    private val mListAdapter = UiIWidgetInflateAdapter()
    private var channelId:String?=null
    private var columnId:String?=null
    private var mSelectItem: TvAndRadioEntity? = null
    /**
     * Index of the last tapped channel, used by stopBroadcast and onDestroy to uncheck it; it
     * stays 0 until a channel is tapped.
     */
    private var channelPosition = 0
    /**
     * True only between a StartAudio and a CloseAudio event; it gates the pause toggle and whether
     * stopBroadcast stops the services.
     */
    private var isAudioFocus = false
    private var isPlaying = false

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")
        mChannelAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TvAndRadioEntity
            mSelectItem = item
            // Tapping the channel that is already checked restarts nothing; the PauseOrStartAudio
            // handler flips the play state instead.
            if (item.isChecked) {
                // 如果点击当前选中项，则暂停或开始播放
                EventBus.getDefault().post(PauseOrStartAudio())
                return@setOnItemClickListener
            }
            isPlaying = true
            // Exactly one item ends up checked: for example, tapping position 2 of 4 checks item 2
            // and unchecks items 0, 1 and 3.
            mChannelAdapter.data.forEachIndexed { index, entity ->
                entity.isChecked = index == position
            }
            channelPosition = position
            // loadData passes the updated channelId to the presenter, so a later autoRefresh loads
            // the list for this channel, or for an empty id if the entity had none.
            channelId = item.channelId?:""
            // mSelectItem already points at the new channel here, so the CloseAudio handler
            // unchecks it and the StartAudio posted after startAudioService checks it again; the
            // services are stopped first so the previous stream and window are torn down before
            // new ones start.
            EventBus.getDefault().post(CloseAudio())
            requireActivity().stopService(Intent(requireActivity(), AudioPlayerService::class.java))
            requireActivity().stopService(Intent(requireActivity(), FloatingWindowService::class.java))
            startAudioService()
            EventBus.getDefault().post(StartAudio())
            // The floating controller needs overlay permission; without it the user is asked
            // first.
            if (hasOverlayPermission()){
                startFloatService()
            }else{
                showFloatPopup()
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        binding.videoPlayer.prepareAsync()
        binding.rvChannelPrograms.adapter = mChannelAdapter
        binding.rvList.adapter = mListAdapter
        binding.rvList.setHasFixedSize(true)

    }

    override fun loadData() {
        // Both requests run in parallel, and their results come back through getMediaInfoSuccess
        // and initData.
        showLoading()
        mPresenter?.getTvAndBroadcastList()
        mPresenter?.listForNewsByChannelId(channelId,columnId)

    }

    override fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>) {
        // An empty result leaves the channel list as it was.
        if (data.size > 0) {
            mChannelAdapter.setList(data)
        }

    }

    override fun onDestroy() {
        try {
            binding.videoPlayer.onDestroy()
            // Exceptions are ignored here so that super.onDestroy is still reached.
            mChannelAdapter.getItem(channelPosition).isChecked = false
            mChannelAdapter.notifyDataSetChanged()
        }catch (e:Exception){}

        super.onDestroy()
    }

    /**
     * Pauses the player and clears the highlight. It stops the services only while this fragment
     * holds audio focus, so audio from another source keeps playing.
     */
    fun stopBroadcast(){
        try {
            binding.videoPlayer.onPause()
            mChannelAdapter.getItem(channelPosition).isChecked = false
            mChannelAdapter.notifyDataSetChanged()
            if (isAudioFocus) {
                EventBus.getDefault().post(CloseAudio())
                requireActivity().stopService(Intent(requireActivity(), AudioPlayerService::class.java))
                requireActivity().stopService(Intent(requireActivity(), FloatingWindowService::class.java))
            }
        }catch (_:Throwable){}

    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        mListAdapter.setList(data)
    }

    fun autoRefresh(){
        // Stopping first means the reload starts with no channel playing.
        stopBroadcast()
        loadData()
    }

    @Subscribe
    fun onMessage(event: PauseOrStartAudio) {
        // Without focus the event is ignored; with focus, isPlaying is flipped and copied onto the
        // selected item's checked flag.
        if (isAudioFocus) {
            if (isPlaying) {
                isPlaying = false
                mSelectItem?.isChecked = false
                mChannelAdapter.notifyDataSetChanged()
            } else {
                isPlaying = true
                mSelectItem?.isChecked = true
                mChannelAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe
    fun onMessage(event: CloseAudio) {
        // 云媒体广播失去焦点
        isAudioFocus = false
        // Losing focus also ends playback state and clears the highlight.
        isPlaying = false
        mSelectItem?.isChecked = false
        mChannelAdapter.notifyDataSetChanged()

    }

    @Subscribe
    fun onMessage(event: StartAudio) {
        // 云媒体广播获得焦点
        isAudioFocus = true
        isPlaying = true
        mSelectItem?.isChecked = true
        mChannelAdapter.notifyDataSetChanged()
    }

    /**
     * Overlay permission is checked fresh on each call, because the user can change it in settings
     * at any time.
     */
    private fun hasOverlayPermission() = Settings.canDrawOverlays(requireContext())

    /**
     * Sends the user to the system overlay screen for this package; the outcome arrives in
     * onActivityResult.
     */
    private fun requestOverlayPermission() {
        if (!hasOverlayPermission()) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireContext().packageName}")
            )
            startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is not used, so permission is read again; if granted, the floating
        // window starts and may then show the notification popup.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (hasOverlayPermission()) {
                startFloatService()
            }
        }
    }

    fun isNotificationPermissionEnabled(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * On Android 8.0 and above this opens the app's notification settings, and below that the app
     * details screen.
     */
    fun  openNotificationSettings(context: Context) {
        val intent = Intent()
        
        ///适配8.0及以上 跳转 app通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else { // 8.0以下
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = android.net.Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }


    /**
     * Shown only when notifications are disabled; confirming opens the settings, and cancelling
     * does nothing.
     */
    private fun showNotificationPopup(){
        if (!isNotificationPermissionEnabled(requireContext())){
            XPopup.Builder(requireContext()).asCustom(NormalConfirmPopup(requireContext(),"提示","后台播放音频需通知权限才能在通知栏使用控制器，是否去开启？","取消","去开启",object :PopConfirmListener{
                override fun onCancel() {

                }

                override fun onConfirm() {
                    openNotificationSettings(requireContext())
                }

            })).show()

        }
    }

    private fun startAudioService() {
        // Starts playback with ACTION_PLAY; url and name extras are added only when the selected
        // item has them.
        with(Intent(requireContext(), AudioPlayerService::class.java)) {
            action = "ACTION_PLAY"
            mSelectItem?.liveM3u8Url?.let { putExtra("url", it) }
            mSelectItem?.title?.let { putExtra("name", it) }
            requireContext().startService(this)
        }
    }

    /**
     * Every call in this file uses the default, so the notification popup check always follows the
     * start.
     */
    private fun startFloatService(isShowNotificationPopup:Boolean = true) {
        with(Intent(requireContext(), FloatingWindowService::class.java)) {
            mSelectItem?.title?.let { putExtra("name", it) }
            requireContext().startService(this)
        }
        if (isShowNotificationPopup) showNotificationPopup()

    }

    /**
     * Either way the user is eventually led to the notification check: cancelling shows it now,
     * and confirming shows it after permission is granted and the window starts.
     */
    private fun showFloatPopup(){
        XPopup.Builder(requireContext()).asCustom(NormalConfirmPopup(requireContext(),"提示","后台播放音频需要悬浮框权限才能使用控制器，是否去开启？","取消","去开启",object :PopConfirmListener{
            override fun onCancel() {
                showNotificationPopup()
            }

            override fun onConfirm() {
                requestOverlayPermission()
            }

        })).show()
    }

}
