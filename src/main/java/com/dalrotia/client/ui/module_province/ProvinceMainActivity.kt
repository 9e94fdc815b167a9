/*
 * Hosts five province tab fragments in one container and swaps between them by hiding the current
 * one and showing or adding the target in a single transaction. initView fills mFragmentList in a
 * fixed order (message, date, mine, cb, oa), and those indices are the tab positions used
 * everywhere else. Each tab listener calls setClick to update the icon and label highlight, then
 * switchFragment to run the transaction. mCurrent holds the shown index and is shared by the
 * listeners and switchFragment. Two EventBus subscribers either route to the OA tab and forward an
 * index, or close the activity.
 */
package com.dalrotia.client.ui.module_province

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.OaFromMainEvent
import com.brineno.guanhuaiclient.entity.OaFromMineEvent
import com.brineno.guanhuaiclient.entity.OaMianEvent
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMainProvinceBinding
import com.dalrotia.client.ui.module_province.cb.CbFragment
import com.dalrotia.client.ui.module_province.date.fragment.DateFragment
import com.dalrotia.client.ui.module_province.message.MessageFragment
import com.dalrotia.client.ui.module_province.mine.MineFragment
import com.dalrotia.client.ui.module_province.oa.OaFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsMainFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProvinceMainActivity : BaseActivity<ProvinceMainPresenter, ActivityMainProvinceBinding>(), ProvinceMainView {
    val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Starts at 2, so the Mine fragment is the first one shown.
     */
    private var mCurrent: Int = 2
    
    override fun isRegisterEventBus(): Boolean = true
    
    override fun initVariable() {
      
    }

    override fun initView() {
        val b = binding
        mFragmentList.add(MessageFragment())
        mFragmentList.add(DateFragment())
        mFragmentList.add(MineFragment())
        mFragmentList.add(CbFragment())
        mFragmentList.add(OaFragment())
        
        // Listeners are wired only for positions 0, 2 and 4, each highlighting the tab before
        // switching to it.
        b.llIcon1.setOnClickListener {
            setClick(0)
            switchFragment(mCurrent, 0)
        }
        
        b.llIcon3.setOnClickListener {
            setClick(2)
            switchFragment(mCurrent, 2)
        }
        
        b.llIcon5.setOnClickListener {
            setClick(4)
            switchFragment(mCurrent, 4)
        }
        
        // With mCurrent at 2 this runs switchFragment(0, 2), so from differs from to and the
        // refresh branch is skipped; any exception from this first transaction is swallowed.
        try {
            if (mCurrent == 0) {
                switchFragment(1, mCurrent)
            } else {
                switchFragment(0, mCurrent)
            }
        } catch (_: Exception) { }
    }

    override fun loadData() { }

    /**
     * Every icon and label is reset to unselected first, so exactly one tab ends up highlighted; a
     * position outside 0..4 leaves all five unselected.
     */
    fun setClick(position: Int) {
        val b = binding
        b.ivIcon1.setImageResource(R.drawable.message_unselected)
        b.ivIcon2.setImageResource(R.drawable.date_unselected)
        b.ivIcon3.setImageResource(R.drawable.pro_mine_unselected)
        b.ivIcon4.setImageResource(R.drawable.caibian_unselected)
        b.ivIcon5.setImageResource(R.drawable.shenpi_unselected)
        
        b.tvTabName1.isChecked = false
        b.tvTabName2.isChecked = false
        b.tvTabName3.isChecked = false
        b.tvTabName4.isChecked = false
        b.tvTabName5.isChecked = false
        
        if (position == 0) {
            b.ivIcon1.setImageResource(R.drawable.message_selected)
            b.tvTabName1.isChecked = true
        }
        if (position == 1) {
            b.ivIcon2.setImageResource(R.drawable.date_selected)
            b.tvTabName2.isChecked = true
        }
        if (position == 2) {
            b.ivIcon3.setImageResource(R.drawable.pro_mine_selected)
            b.tvTabName3.isChecked = true
        }
        if (position == 3) {
            b.ivIcon4.setImageResource(R.drawable.caibian_selected)
            b.tvTabName4.isChecked = true
        }
        if (position == 4) {
            b.ivIcon5.setImageResource(R.drawable.shenpi_selected)
            b.tvTabName5.isChecked = true
        }
    }

    /** 切换加载 */
    private fun switchFragment(from: Int, to: Int) {
        // Example: with mCurrent 2, tapping llIcon5 runs switchFragment(2, 4), which hides Mine,
        // adds OaFragment on first use and sets mCurrent to 4; tapping it again gives
        // switchFragment(4, 4) and takes the same-tab branch.
        val ft = supportFragmentManager.beginTransaction()
        val toFragment = mFragmentList[to]
        
        // Re-selecting the shown tab commits no transaction and leaves mCurrent unchanged; it only
        // asks the fragment to refresh if it is one of the news fragment types.
        if (from == to) {
            try {
                when (val fromFragment = mFragmentList[from]) {
                    is OneNewsMainFragment -> fromFragment.refreshPage()
                    is OneNewsNewsFragment -> fromFragment.refreshPage()
                    is MineFragment -> { }
                }
            } catch (_: Exception) { }
            return
        }

        // A negative from means there is nothing to hide.
        val fromFragment = if (from < 0) null else mFragmentList[from]
        fromFragment?.let { ft.hide(it) }
        
        // Each fragment is added once, and later switches only show it, so the same instance and
        // its state are reused.
        if (toFragment.isAdded) {
            ft.show(toFragment)
        } else {
            ft.add(binding.flContainer.id, toFragment)
            ft.show(toFragment)
        }
        
        // commit schedules the transaction rather than running it immediately, while mCurrent is
        // updated at once so the next tap compares against the new tab.
        ft.commit()
        mCurrent = to
    }
    
    @Subscribe
    fun onMessage(event: OaFromMainEvent) {
        // Clicking llIcon5 goes through its listener, which highlights and switches to the OA tab
        // at position 4.
        binding.llIcon5.performClick()
        // The 200 ms delay on the main looper lets the committed transaction run before
        // OaFromMineEvent is posted with the same index.
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(OaFromMineEvent(event.index))
        }, 200)
    }

    @Subscribe
    fun onMessage(event: OaMianEvent) {
        // Receiving OaMianEvent closes this activity.
        finish()
    }
}
