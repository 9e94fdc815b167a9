/*
 * Shows a plate's home screen, with a two-variant top header and a tab pager of content fragments.
 * The plate id comes from the arguments and goes to the presenter in loadData. The presenter's
 * reply builds the tabs in getChannelsSuccess. The header's login button and avatar are switched
 * by EventBus login, logout and avatar events, and again on every onResume from LoginUtils. An app
 * bar offset listener chooses which of the two header copies is visible while the bar collapses.
 */
package com.dalrotia.client.ui.module_nice_huainan

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.UserAvatarUpdate
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.NiceHnFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.LoginUtils

import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

/**
 * Both headers, homeTop and homeTop2, carry the same search, login and avatar views, so each
 * change below is applied to both.
 */
class NiceHuaiNanFragment : BaseFragment<NiceHuaiNanPresenter, NiceHnFragmentBinding>(), NiceHuaiNanView {

    private val mAdapter = UiIWidgetInflateAdapter()

    private var plateH5: String? = null
    /**
     * Filled from the "plateId" argument and stays null when there are no arguments; it is sent as
     * is to the presenter.
     */
    private var plateId: String? = null

    /**
     * Gains one content fragment per channel each time getChannelsSuccess handles a two-channel
     * reply, and is handed to the tab layout together with the titles.
     */
    private val mFragmentList = ArrayList<Fragment>()

    override fun initVariable() {
        plateH5 = arguments?.getString("plateH5")
        plateId = arguments?.getString("plateId")
    }

    /**
     * Search and login open their screens through ARouter paths, and the avatar opens the personal
     * screen, in both header copies.
     */
    override fun initView() {
        binding.homeTop.tvSearch.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity").navigation()
        }
        binding.homeTop.tvLogin.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }
        binding.homeTop2.tvSearch.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity").navigation()
        }
        binding.homeTop2.tvLogin.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }

        binding.homeTop.ivAvatar.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/MyActivity").navigation()
        }
        binding.homeTop.ivAvatar.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/MyActivity").navigation()
        }
        binding.homeTop2.ivAvatar.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/MyActivity").navigation()
        }


        // verticalOffset is zero when the bar is fully expanded and negative while it collapses.
        // Only zero shows homeTop. For example, with totalScrollRange 200, an offset of -120 meets
        // the half test (120 >= 100) and -40 falls to else, and both show homeTop2. homeTop
        // becomes INVISIBLE there, not GONE, so it keeps its space in the layout.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            when {
                verticalOffset == 0 -> {
                    // 完全展开
                    binding.homeTop2.root.visibility = View.GONE
                    binding.homeTop.root.visibility = View.VISIBLE
                }
                abs(verticalOffset) >= appBarLayout.totalScrollRange / 2 -> {
                    // 折叠超过一半
                    binding.homeTop2.root.visibility = View.VISIBLE
                    binding.homeTop.root.visibility = View.INVISIBLE
                }
                else -> {
                    // 折叠不足一半
                    binding.homeTop2.root.visibility = View.VISIBLE
                    binding.homeTop.root.visibility = View.INVISIBLE
                }
            }
        })
        setTextViewLeftTagDrawable(binding.homeTop2.tvSearch)
        setTextViewLeftTagDrawable(binding.homeTop.tvSearch)
    }


    /**
     * Places the search icon on the start side, the left in LTR layouts, with 5 dp of padding
     * before the text.
     */
    fun setTextViewLeftTagDrawable(tv: TextView) {
        var drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_search)!!
        drawable = resize(drawable)
        if (drawable != null) {
            tv.compoundDrawablePadding = SizeUtils.dp2px(5F)
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    private fun resize(image: Drawable): Drawable {
        // The resource must be a BitmapDrawable, or this cast throws ClassCastException. The
        // bitmap is scaled to 20×18 dp without filtering.
        val bitmap: Bitmap = (image as BitmapDrawable).bitmap
        val bitmapResized: Bitmap = Bitmap.createScaledBitmap(bitmap, SizeUtils.dp2px(20F), SizeUtils.dp2px(18F), false)
        return BitmapDrawable(resources, bitmapResized)
    }

    /**
     * The default thread mode delivers this on the posting thread. The avatar is loaded only when
     * LoginUtils returns a non-empty value, and otherwise the previous image stays.
     */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        binding.homeTop.tvLogin.visibility = View.GONE
        binding.homeTop.ivAvatar.visibility = View.VISIBLE
        binding.homeTop2.tvLogin.visibility = View.GONE
        binding.homeTop2.ivAvatar.visibility = View.VISIBLE
        val avatar = LoginUtils.getUserAvatar()
        if (avatar.isNotEmpty()) {
            binding.homeTop.ivAvatar.loadImage(avatar)
            binding.homeTop2.ivAvatar.loadImage(avatar)
        }
    }

    @Subscribe
    fun onMessage(event: UserAvatarUpdate) {
        // The current avatar string is parsed as a Uri and reloaded into both headers through
        // GlideEngine.
        GlideEngine.getInstance().loadPhoto(requireContext(), Uri.parse(LoginUtils.getUserAvatar()), binding.homeTop2.ivAvatar)
        GlideEngine.getInstance().loadPhoto(requireContext(), Uri.parse(LoginUtils.getUserAvatar()), binding.homeTop.ivAvatar)
    }

    /**
     * Delivered on the main thread, and it reverts both headers to the login button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LogoutEvent) {
        binding.homeTop.tvLogin.visibility = View.VISIBLE
        binding.homeTop.ivAvatar.visibility = View.GONE
        binding.homeTop2.tvLogin.visibility = View.VISIBLE
        binding.homeTop2.ivAvatar.visibility = View.GONE
    }

    override fun loadData() {
        // With a null presenter no request is made. A successful reply comes back in
        // getChannelsSuccess.
        mPresenter?.getChannelsByPlateId(plateId)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the login state on every resume, so the headers match LoginUtils whichever
        // events arrived before.
        if (LoginUtils.isLogin()) {
            binding.homeTop.tvLogin.visibility = View.GONE
            binding.homeTop.ivAvatar.visibility = View.VISIBLE
            binding.homeTop2.tvLogin.visibility = View.GONE
            binding.homeTop2.ivAvatar.visibility = View.VISIBLE
            GlideEngine.getInstance().loadPhoto(requireContext(), Uri.parse(LoginUtils.getUserAvatar()), binding.homeTop2.ivAvatar)
            GlideEngine.getInstance().loadPhoto(requireContext(), Uri.parse(LoginUtils.getUserAvatar()), binding.homeTop.ivAvatar)

        } else {
            binding.homeTop.tvLogin.visibility = View.VISIBLE
            binding.homeTop.ivAvatar.visibility = View.GONE
            binding.homeTop2.tvLogin.visibility = View.VISIBLE
            binding.homeTop2.ivAvatar.visibility = View.GONE

        }
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        // Tabs are built only when exactly two channels arrive. Any other count, including zero,
        // leaves the pager and tab layout untouched.
        if (data.size == 2) {
            val binding = binding
            data.forEach {
                this.mFragmentList += NiceHuaiNanContentFragment().apply {
                    arguments = Bundle().apply {
                        // Each content fragment receives only its channelId, and fragments are
                        // created in the same order as data.
                        putString("channelId", it.channelId)
                    }
                }
            }
            // With the fixed mode and no selection indicator, the two tabs share the width evenly
            // and show no underline.
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            binding.tabLayout.setSelectedTabIndicator(null)
            binding.tabLayout.init(
                    binding.vp,
                    mFragmentList,
                    data.map {
                        // A missing channel name becomes an empty title, so the titles stay
                        // index-aligned with mFragmentList.
                        it.channelName ?: ""
                    }.toTypedArray(),
                    childFragmentManager
            )
        }
    }


}
