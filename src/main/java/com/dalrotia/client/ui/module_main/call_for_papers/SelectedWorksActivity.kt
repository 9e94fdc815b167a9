/*
 * Shows one call-for-papers activity: a cover image, four tabbed pages of works, and buttons for
 * details, contributing, the user's own works and search. Each tab is a SelectedWorksFragment
 * built from the intent's id and mainPhoto plus the tab's type, and ViewPagerHelper keeps the
 * MagicIndicator navigator and the ViewPager in step. Search text and a type picked from a popup
 * are both written into one shared SolicitTypeEvent and posted on the default EventBus. Choosing
 * the fourth tab asks the presenter for the type list, and its answer opens that popup.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.SolicitTypeEvent
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySelectedWorksBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.call_for_papers.adapter.TabNavigatorAdapter
import com.dalrotia.client.ui.module_main.call_for_papers.data.ItemTab
import com.dalrotia.client.ui.module_main.call_for_papers.popu.ActivityDetailsPopup
import com.dalrotia.client.ui.module_main.call_for_papers.popu.ContributeTypeListPopup
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

class SelectedWorksActivity :
    BaseActivity<SelectedWorksPresenter, ActivitySelectedWorksBinding>(), View.OnClickListener,
    SelectedWorksView {
    var id: String? = null
    var mainPhoto: String? = null
    var description: String? = null

    /**
     * Reads the extras set by the caller; a missing one stays null and is passed on as null to the
     * fragments, the routes and the details popup.
     */
    override fun initVariable() {
        id = intent.getStringExtra("id")
        mainPhoto = intent.getStringExtra("mainPhoto")
        description = intent.getStringExtra("description")
    }

    override fun initView() {

        val fragmentList = arrayListOf<Fragment>()
        val titleList = arrayListOf<String>()

        // Builds one fragment and one title per ItemTab in list order, so pager position i,
        // navigator index i and mDataList[i] all refer to the same tab.
        mDataList.forEach {
            fragmentList.add(SelectedWorksFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("type", it.type)
                    putString("mainPhoto", mainPhoto)
                }
            })
            titleList.add(it.title)
        }

        binding.vp.adapter = InnerPagerAdapter(supportFragmentManager, fragmentList, titleList)
        //  适配器
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true
        commonNavigator.rightPadding = 0
        commonNavigator.leftPadding = 0
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator

        ViewPagerHelper.bind(
            binding.magicIndicator, binding.vp
        )
        binding.tvActivityDetails.setOnClickListener(this)
        binding.tvIWantToContribute.setOnClickListener(this)
        binding.tvMyWorks.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)

    }

    override fun loadData() {
        GlideEngine.getInstance().loadPhoto(this, mainPhoto, binding.imageCover)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvIWantToContribute -> {
                ARouter.getInstance().build("/MODULE_MAIN/IWantToContributeActivity")
                    .withString("id", id).navigation()
            }
            binding.tvMyWorks -> {
                // Only the my-works route is wrapped in checkLogin; the contribute route navigates
                // without that check.
                checkLogin {
                    ARouter.getInstance().build("/MODULE_MAIN/MyWorksActivity")
                        .withString("id", id)
                        .withString("mainPhoto", mainPhoto).navigation()
                }
            }
            binding.tvActivityDetails -> {
                XPopup.Builder(this).asCustom(ActivityDetailsPopup(this, description)).show()
            }
            binding.tvSearch -> {
                // The trimmed keyword replaces textKey on the shared event, and any data set
                // earlier by the type popup is posted along with it.
                val textKey = binding.etSearchKeyword.textStringTrim()
                solicitTypeEvent.textKey = textKey
                EventBus.getDefault().post(solicitTypeEvent)
            }
        }
    }

    class InnerPagerAdapter(
        fm: FragmentManager,
        val fragments: ArrayList<Fragment>,
        val titles: ArrayList<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * POSITION_NONE makes the pager treat every page as removed whenever notifyDataSetChanged
         * runs, so pages are asked for again through getItem.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    /**
     * A single event instance is reused by search and by the type popup, so each post carries the
     * latest textKey and data together.
     */
    val solicitTypeEvent = SolicitTypeEvent()

    /**
     *   内容tab 数据
     * */
    val mDataList = arrayListOf(
        ItemTab("人气作品", "1"),
        ItemTab("评委推荐", "2"),
        ItemTab("最新发布", "3"),
        ItemTab("作品类型", "4"),
    )

    /**
     * Created on first use in initView. Index 3 is the fourth tab, the type tab. Every tap on it,
     * selected or not, fetches the type list again, and the result arrives in
     * getCmsSolicitTypeList.
     */
    private val navigatorAdapter: TabNavigatorAdapter by lazy {
        TabNavigatorAdapter(mDataList, object : TabNavigatorAdapter.OnClickListener {
            override fun clickItem(index: Int, select: Boolean) {
                Logger.d(TAG, "index $index   select  $select")
                binding.vp.currentItem = index
                if (index == 3) {
                    mPresenter?.getCmsSolicitTypeList()
                }
            }
        })
    }

    override fun getCmsSolicitDataList(
        entityArrayList: ArrayList<WorksEntity>, isRefresh: Boolean
    ) {
    }

    override fun getCmsSolicitTypeList(paperEntities: ArrayList<SolicitTypeEntity>) {
        // Each fetch opens a new popup. The chosen entry replaces data on the shared event before
        // it is posted, and the last search textKey is kept.
        XPopup.Builder(this).asCustom(ContributeTypeListPopup(this, paperEntities) {
            solicitTypeEvent.data = it
            EventBus.getDefault().post(solicitTypeEvent)
        }).show()
    }
}
