/*
 * Runs a screen with a three-tab pager and an image banner, driven by MainPresenter through the
 * MainView callbacks. initView wires the apply button to a routed page and gives the tab layout
 * the fragment list and the hnh_tabs titles. loadData asks for the banner entries once, while
 * onResume asks for the apply status again each time the screen comes to the foreground. Banner
 * results arrive in getListSuccess, which builds looping pages whose cover images ImageHolderView
 * loads, and which keeps the title and 1-based index text in step with the shown page.
 * Apply-status results arrive in updateApplyEnter.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHuainanhaoMainBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.huainanhao.fragment.FollowFragment
import com.dalrotia.client.ui.module_main.huainanhao.fragment.HotRankFragment
import com.dalrotia.client.ui.module_main.huainanhao.fragment.RecommendNewFragment

class MainActivity : BaseActivity<MainPresenter, ActivityHuainanhaoMainBinding>(), MainView {

    override fun initVariable() {
    }

    override fun initView() {
        binding.tvApply.setOnClickListener {
            // Navigates by route path string, so the path has to match a destination registered
            // with ARouter.
            ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyJoinActivity").navigation()
        }
        val tabLayout = binding.tabLayout
        val vp = binding.vp
        // The fragments go to tabLayout.init together with the hnh_tabs titles, so keep this order
        // in line with that string array.
        val list = arrayListOf<Fragment>()
        list.add(RecommendNewFragment())
        list.add(FollowFragment())
        list.add(HotRankFragment())
        val titleArray = this.resources.getStringArray(R.array.hnh_tabs)
        tabLayout.init(vp, list, titleArray, supportFragmentManager)
    }

    override fun loadData() {
        mPresenter?.getHuainhAccoutBanner()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on first display and again on every return, so the status is queried again
        // after coming back from the apply page.
        mPresenter?.getcmsHuainhAccoutIsApply()
    }

    override fun getStatusBarColor(): Int {
        return this.resources.getColor(R.color.colorPrimary)
    }


    private var mImageCount = 0 //顶部广告栏总数

    override fun getListSuccess(data: ArrayList<AccoutBanner>) {
        // An empty list hides the banner, but the empty list is still handed to setPages below.
        binding.banner.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        mImageCount = data.size
        binding.banner.setPointViewVisible(false)
        binding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View): Holder<*> {
                return ImageHolderView(itemView as ImageView)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_banner
            }

        }, data).setPageIndicator(
            intArrayOf(
                R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused
            )
        ).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
            .startTurning(3000).setCanLoop(true)

        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrollStateChanged(p0: RecyclerView, p1: Int) {

            }

            override fun onScrolled(p0: RecyclerView, p1: Int, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position indexes the same data list given to setPages, and the index text is
                // 1-based: page 0 shows "1", page 2 shows "3".
                binding.tvBannerPageTitle.text = data[position].title
                binding.tvBannerIndex.text = (position + 1).toString()
            }

        })

    }

    /**
     * Inner class, so updateUI can pass this@MainActivity as the image-loading context.
     */
    inner class ImageHolderView(val view: ImageView) : Holder<AccoutBanner>(view) {

        override fun initView(itemView: View?) {

        }

        override fun updateUI(data: AccoutBanner?) {
            // A null item or a null coverImgUrl falls back to an empty string before loadPhoto is
            // called.
            GlideEngine.getInstance()
                .loadPhoto(this@MainActivity, data?.coverImgUrl ?: "", view)
        }

    }

    //是否申请入驻 ， 默认已申请
    private var isApply = true

    override fun updateApplyEnter(data: HunaihRegisterInfoBean?) {//data 为空未申请， 否则申请
        LogUtils.d("log--->${data == null}")
        // isApply is true only when atype is exactly 0; null data gives null == 0, which is false.
        isApply = (data?.atype == 0)
        binding.tvApply.text = "申请入驻"
    }

}
