/*
 * Hosts the shoot section: two tabbed child fragments and a button that starts the video-release
 * flow. initView relies on mFragmentList having already been filled by initVariable. The button
 * routes to login when the user is signed out. Otherwise it opens a single-video picker and
 * forwards the chosen path to the release screen. loadData fetches channel data through
 * ShootPresenter, whose result is only logged.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentShootBinding
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.widgets.TabFragmentWidget
import com.dalrotia.client.util.LoginUtils

//视频-拍摄
class ShootFragment : BaseFragment<ShootPresenter, FragmentShootBinding>(), ShootView {

    /**
     * Read from the "channelId" argument and passed unchanged to the presenter, even when null.
     */
    private var channelId : String? = null

    private val mFragmentList: ArrayList<Fragment> = arrayListOf()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        mFragmentList.run {
            // Created without arguments, so its userId is null and it shows the general featured
            // list rather than one user's videos.
            add(ShootFeaturedFragment())
            add(ShootTopicFragment())
        }
    }

    override fun initView() {
        // The fragments and the titles from R.array.shoot_types are passed in the same order:
        // featured first, then topic.
        binding.flContent.addView(TabFragmentWidget(
            requireActivity(),
            childFragmentManager,
            mFragmentList,
            arrayListOf(*resources.getStringArray(R.array.shoot_types)),
        ))
        binding.ivToShoot.setOnClickListener {
            // A signed-out user is sent to code login, and the picker is not opened.
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance()
                    .build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
            } else {
                chooseImage(
                    requireActivity(),
                    SelectMimeType.ofVideo(),
                    isCrop = false,
                    isGif = false,
                    maxSelectNum = 1,
                    callback = { list ->
                        LogUtils.d(list.toJson())
                        list.takeIf { it.size >= 1 }?.get(0)?.run {
                            val realPath = this.path
                            LogUtils.d(this)
                            // withLogin is applied to this route in addition to the explicit login
                            // check above.
                            ARouter.getInstance().build("/MODULE_MAIN/CameraReleaseActivity")
                                .withLogin()
                                .withString("videoPath", realPath)
                                .navigation()
                        }

                    }
                )
            }
        }
    }

    override fun loadData() {
        mPresenter?.listForNewsByChannelId(channelId)
    }

    override fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>) {
        // The channel data is only logged and does not change the screen.
        Logger.d(TAG, data.toJson())
    }
}
