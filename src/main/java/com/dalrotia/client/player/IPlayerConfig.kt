/*
 * Sets up a VideoPlayer for each screen that shows media. Each function takes a player and sets
 * its playback options: looping, the mobile-network prompt, zoom model, audio focus and progress
 * interval. It then installs an event listener, which may pass state or video-size events on to a
 * caller's PlayerListener, and attaches a controller with its control widgets. Nothing is stored
 * between calls, so every step acts only on the player passed in. The functions differ in the
 * controller type they attach, in whether the listener is written inline (picking the Ijk or Exo
 * engine) or comes from a separate forwarding class, and in which widgets are stacked on the
 * controller.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.controller.VideoController
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.media.core.IjkPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.WidgetFactory
import com.android.iplayer.widget.controls.ControlCompletionView
import com.android.iplayer.widget.controls.ControlFunctionBarView
import com.android.iplayer.widget.controls.ControlGestureView
import com.android.iplayer.widget.controls.ControlStatusView
import com.android.iplayer.widget.controls.ControlToolBarView
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.VideoStateListener

/**
 * Being an object, it has a single instance, and all its functions depend only on their arguments,
 * so one player can be reconfigured by calling another function later.
 */
object IPlayerConfig {




    /**
     * 初始化新闻模块广告播放器配置
     * */
    fun initOneNewsAdConfig(
        player: VideoPlayer,
        coverPath: String = "",
        mPlayerListener: PlayerListener? = null) {
        // Inside apply every setter targets the given player, and context is the player's context.
        // This ad setup loops, unlike the splash setup below, which turns looping off.
        player.apply {

            // 配置
            setLoop(true)                                       // 循环
            setZoomModel(0)                                     // 纵横比
            setMobileNetwork(true)                              // 4G移动网络播放提醒

            // 添加控制器控制器
            val controller = LiveControllerControl(context)
            // The controller is set on the player before any widget is added. The listener object
            // gets this same player together with the PlayerListener, which is null by default.
            setController(controller)

            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitOneNewsAdConfigForwardState(this, mPlayerListener))
            // The cover widget is added only for a non-empty path, so with the default empty
            // coverPath no cover is attached. When a cover is added, it goes in before the
            // loading, status and ad widgets, which are passed together in the order listed.
            if (coverPath.isNotEmpty()) {
                controller.addControllerWidget(ShootImageView(context, coverPath, false))
            }

            val controlLoadingView = ControlLoadingView(controller.context)
            val statusView = ControlStatusView(controller.context)
            // ControlAdView is the one widget that sets this ad setup apart from the splash setup,
            // which builds only the loading and status widgets.
            val controlAdView = ControlAdView(controller.context)
            controller.addControllerWidget(
                controlLoadingView,
                statusView,
                controlAdView
            )



        }
    }
    /**
     * 专门针对splash的
     * */
    fun initOneNewsSplashAdConfig(player: VideoPlayer,
                                  coverPath: String = "",
                                  mPlayerListener: PlayerListener? = null) {
        // Follows initOneNewsAdConfig step for step except in three ways: looping is off, it uses
        // its own forwarding listener class, and no ControlAdView is added.
        player.apply {

            // 配置
            setLoop(false)                                       // 循环
            setZoomModel(0)                                     // 纵横比
            setMobileNetwork(true)                              // 4G移动网络播放提醒

            // 添加控制器控制器
            val controller = LiveControllerControl(context)
            setController(controller)

            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitOneNewsSplashAdConfigForwardState(this, mPlayerListener))
            if (coverPath.isNotEmpty()) {
                controller.addControllerWidget(ShootImageView(context, coverPath, false))
            }

            val controlLoadingView = ControlLoadingView(controller.context)
            val statusView = ControlStatusView(controller.context)
            controller.addControllerWidget(
                controlLoadingView,
                statusView
            )
        }
    }

    /**
     *  直播 初始化配置
     */
    fun initOneNewsLiveConfig(player: VideoPlayer,
                              coverPath: String = "",
                              mPlayerListener: PlayerListener? = null) {
        // Live setup with the same options as the ad setup, although the mobile-network and zoom
        // calls come in the opposite order.
        player.apply {

            // 配置
            setLoop(true)                                       // 循环
            setMobileNetwork(true)                              // 4G移动网络播放提醒
            setZoomModel(0)                                     // 纵横比

            // 添加控制器控制层
            val controller = LiveControllerControl(context)
            setController(controller)

            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitOneNewsLiveConfigForwardState(this, mPlayerListener))

            // Unlike the ad setups, the cover widget is added without a check, so an empty
            // coverPath, the default, still produces a ShootImageView with an empty path.
            controller.addControllerWidget(ShootImageView(context, coverPath, false))

            val loadingView = ControlLoadingView(controller.context)
            val statusView = ControlStatusView(controller.context)
            // ControlLiveView is stacked last, after the loading and status widgets.
            val liveView = ControlLiveView(controller.context)
            controller.addControllerWidget(
                loadingView,
                statusView,
                liveView
            )

        }
    }

    // 新闻短视频配置
    fun initOneNewsShootConfig(player: VideoPlayer,
                               mPlayerListener: PlayerListener? = null) {
        // Short-video news setup: orientation does not switch on its own, audio focus interception
        // is on, progress callbacks are spaced 300 ms apart, and playback loops.
        player.apply {
            setAutoChangeOrientation(false)
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(0)
            // 进度条回调控制
            setProgressCallBackSpaceMilliss(300)
            // 是否循环播放
            setLoop(true)
            // Here the listener is installed before the controller exists. The controller comes
            // from the player's createController, and its widgets come from
            // WidgetFactory.bindDefaultControls rather than being listed here.
            setOnPlayerActionListener(IPlayerConfigInitOneNewsShootConfigForwardVideoSize(this, mPlayerListener))
            val controller = createController()
            setController(controller)
            // bindDefaultControls receives the same controller instance that setController has
            // just placed on the player.
            WidgetFactory.bindDefaultControls(controller)
        }
    }

    /**
     * 针对于一条新闻中关于视频的配置
     *
     */
    fun initOneNewsVideoConfig(player: VideoPlayer,
                               mPlayerListener: PlayerListener? = null,
                               mVideoStateListener: VideoStateListener? = null) {
        // Uses the same playback options as initOneNewsShootConfig, but attaches a
        // VideoControllerControl and adds only a ControlStatusView instead of the default control
        // set.
        player.apply {

            // 是否自动切换屏幕方向
            setAutoChangeOrientation(false)
            // 移动网络提示
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(0)
            // 进度条回调控制
            setProgressCallBackSpaceMilliss(300)
            // 是否循环播放
            setLoop(true)

            // 控制器
            val controller = VideoControllerControl(context)
            setController(controller)

            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitOneNewsVideoConfigForwardVideoSize(this, mPlayerListener))

            // The state listener goes to the controller, not to the player, and it is passed
            // through even when it is null, the default.
            controller.setVideoStateListener(mVideoStateListener)

            controller.addControllerWidget(ControlStatusView(controller.context))


        }
    }

    /**
     * 本地默认 ijk configuration
     */
    fun initDefaultConfig(player: VideoPlayer,title: String? = null,
                          mPlayerListener: PlayerListener? = null) {
        // Local default setup built on the library's VideoController. It is the one inline
        // listener here that takes its engine from IjkPlayerFactory; every other inline listener
        // in this object uses ExoPlayerFactory.
        player.apply {
            // 控制器
            val videoController = VideoController(context)
            setController(videoController)

            // 事件监听
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return IjkPlayerFactory.create().createPlayer(player.context)
                }

                override fun onPlayerState(state: PlayerState?, message: String?) {
                    super.onPlayerState(state, message)
                    // super runs first, so the library's own handling happens before forwarding.
                    // The state is asserted non-null with !!, so a null state throws a
                    // NullPointerException when a listener is present. With no listener, the safe
                    // call skips the whole expression, arguments included. A null message is
                    // forwarded as an empty string.
                    mPlayerListener?.onPlayerState(state!!, message ?: "")
                }
            })
            // The title is set only when one is supplied; a null title leaves the controller's
            // title untouched.
            if (title != null) {
                videoController.setTitle(title)
            }
            // Default controls are bound first. Six widgets built below are then added in one
            // call: tool bar, function bar, gesture, completion, status and loading.
            WidgetFactory.bindDefaultControls(videoController)

            // The tool bar hides the back key and passes false for all three menu flags. The
            // function bar passes true then false to showSoundMute, which the existing comment
            // reads as mute shown and screenshot hidden.
            val controlToolBarView = ControlToolBarView(context).apply {
                // 控制靠左显示返回键
                showBack(false)
                // 控制是否具有各种菜单显示
                showMenus(false,false,false)
            }

            val controlFunctionBarView = ControlFunctionBarView(context).apply {
                // 控制显示静音和截图
                showSoundMute(true,false)
            }

            val controlGestureView = ControlGestureView(context)

            val controlCompletionView = ControlCompletionView(context)
            val controlStatusView = ControlStatusView(context)
            val controlLoadingView = ControlLoadingView(context)

            videoController.addControllerWidget(
                controlToolBarView,
                controlFunctionBarView,
                controlGestureView,
                controlCompletionView,
                controlStatusView,
                controlLoadingView
            )
        }
    }


    // 短视频配置
    fun initDefaultConfigShoot(player: VideoPlayer,
                               coverPath: String,
                               block: (VideoPlayer.() -> Unit)? = null) {

        // Short-video setup that uses zoom model 1 instead of 0, the Exo engine and a
        // ShortControllerControl, and forwards no events to the caller.
        player.apply {
            setAutoChangeOrientation(false)
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(1)
            // 是否循环播放
            setLoop(true)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return ExoPlayerFactory.create().createPlayer(player.context)
                }
            })
            val controller = ShortControllerControl(context)
            // The cover widget is added to the controller before setController, which is the
            // reverse of most functions here. coverPath is required and is used even when empty.
            controller.addControllerWidget(ShootImageView(context, coverPath, false))
            setController(controller)
        }
    }
    /* 音频配置 */
    fun initAudioConfigShoot(player: VideoPlayer, coverPath: String) {
        // Keeps the playback options of initDefaultConfigShoot, but the cover goes to the
        // AudioControllerControl through setCoverImageUrl instead of being added as a widget, and
        // no widgets are added at all.
        player.apply {
            setAutoChangeOrientation(false)
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(1)
            // 是否循环播放
            setLoop(true)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return ExoPlayerFactory.create().createPlayer(player.context)
                }
            })

            val controller = AudioControllerControl(context)
            controller.setCoverImageUrl(coverPath)
            setController(controller)

        }
    }

    /**
     *  vertical ( short video ) configuration
     */
    fun initDefaultConfigShootV(player: VideoPlayer, shootImageView: ShootImageView, mPlayerListener: PlayerListener) {
        // Vertical short-video setup in which the caller supplies the cover widget and a
        // PlayerListener that cannot be null.
        player.apply {

            setAutoChangeOrientation(false)
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(0)
            // 进度条回调控制
            setProgressCallBackSpaceMilliss(300)
            // 是否循环播放
            setLoop(true)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return ExoPlayerFactory.create().createPlayer(player.context)
                }

                // The size change reaches the library's handling first and is then forwarded with
                // no null check, since the listener parameter is non-null here.
                override fun onVideoSizeChanged(width: Int, height: Int) {
                    super.onVideoSizeChanged(width, height)
                    mPlayerListener.onVideoSizeChanged(width, height)
                }
            })
            // 控制器
            val controller = createController()

            // 添加封面图
            shootImageView.setTarget("ShootImageView")
            // setTarget changes the caller's own ShootImageView before it is added, so the
            // caller's reference sees the new target.
            controller.addControllerWidget(shootImageView)
            setController(controller)
            WidgetFactory.bindDefaultControls(controller)

        }
    }



    // 短视频配置
    fun initDefaultConfigShootVWithoutListener(player: VideoPlayer,
                                 shootImageView: ShootImageView) {

        // Matches initDefaultConfigShootV minus the size forwarding: only createMediaPlayer is
        // overridden, and no listener is involved.
        player.apply {
            setAutoChangeOrientation(false)
            setMobileNetwork(true)
            // 音频焦点被抢占释放
            setInterceptTAudioFocus(true)
            // 纵横比
            setZoomModel(0)
            // 进度条回调控制
            setProgressCallBackSpaceMilliss(300)
            // 是否循环播放
            setLoop(true)
            setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return ExoPlayerFactory.create().createPlayer(player.context)
                }
            })
            val controller = createController()
            shootImageView.setTarget("ShootImageView")
            // The widget added here is the shootImageView argument, with its target set above.
            controller.addControllerWidget(shootImageView)
            setController(controller)
            WidgetFactory.bindDefaultControls(controller)
        }
    }

    /**
     *  horizontal ( long video ) configuration
     */
    fun initDefaultConfigVideo(player: VideoPlayer,
                               coverPath: String,
                               mPlayerListener: PlayerListener? = null,
                               block: (VideoPlayer.() -> Unit)? = null) {
        // Horizontal long-video setup. The listener class receives the player and the nullable
        // PlayerListener, and the cover is built from coverPath and the optional block before the
        // default controls are bound.
        player.apply {
            // 控制是否4G网络检测
            setMobileNetwork(true)
            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitDefaultConfigVideoForwardStateAndSize(this, mPlayerListener))
            // 添加控制器主控制器
            val controller = createController()

            // block goes to ShootImageView as given, even when null; this function never calls it
            // itself.
            val shoot = ShootImageView(context, coverPath, false, block)
            shoot.setTarget("ShootImageView")
            // 添加封面图
            controller.addControllerWidget(shoot)

            // 添加到总控制器上
            setController(controller)
            // 绑定控制组件
            WidgetFactory.bindDefaultControls(controller)
            // 配置标题
            val controlToolBarView:ControlToolBarView = controller.findControlWidgetByTag("toolBar") as ControlToolBarView
            // The cast uses a plain as, so it throws if no widget tagged toolBar is found or if
            // the widget has another type. For that reason the lookup comes after setController
            // and bindDefaultControls.
            controlToolBarView.showBack(false)
        }
    }
    /**
     * 视频不需要事件监听
     */
    fun initDefaultConfigVideo(player: VideoPlayer, coverPath: String, block: (VideoPlayer.() -> Unit)? = null) {
        // Overload without a PlayerListener: the steps are the same, but its listener class is
        // built from the player alone, so there is no caller listener to forward to.
        player.apply {
            // 控制是否4G网络检测
            setMobileNetwork(true)
            // 事件监听
            setOnPlayerActionListener(IPlayerConfigInitDefaultConfigVideoCreateExoPlayer(this))
            // 添加控制器主控制器
            val controller = createController()

            val shoot = ShootImageView(context, coverPath, false, block)
            shoot.setTarget("ShootImageView")
            // 添加封面图
            controller.addControllerWidget(shoot)

            // 添加到总控制器上
            setController(controller)
            // 绑定控制组件
            WidgetFactory.bindDefaultControls(controller)
            // 配置标题
            val controlToolBarView:ControlToolBarView = controller.findControlWidgetByTag("toolBar") as ControlToolBarView
            // Same unchecked cast as the overload above, with the same dependence on a toolBar
            // widget being present.
            controlToolBarView.showBack(false)
        }
    }

    /**
     * Banner setup with a required PlayerListener. A ShortControllerControl is set first and a
     * status widget added; then playback options are applied, the forwarding listener is
     * installed, and a BannerShootImageView is built from coverPath and block.
     */
    fun initDefaultConfigVideoListener(player: VideoPlayer,
                                       coverPath: String ,
                                       mPlayerListener: PlayerListener,
                                       block: (VideoPlayer.() -> Unit)? = null) {
        player.apply {

            val controller = ShortControllerControl(context)
            setController(controller)

            // This status widget is built from the player's context, not from controller.context
            // as in the news setups.
            controller.addControllerWidget(ControlStatusView(context))

            // 是否循环播放
            setLoop(true)
            // 进度条回调控制
            setProgressCallBackSpaceMilliss(300)
            // 纵横比
            setZoomModel(0)

            setOnPlayerActionListener(IPlayerConfigInitDefaultConfigVideoListenerForwardState(this, mPlayerListener))

            controller.addControllerWidget(
                BannerShootImageView(context, coverPath, block),
            )
            // These two calls repeat settings made above. Being the last calls, they leave looping
            // on and the progress interval at 200 ms, replacing the 300 ms set earlier.
            setLoop(true)
            setProgressCallBackSpaceMilliss(200)

        }

    }





}
