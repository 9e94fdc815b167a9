/*
 * Shows picture-set columns in a list above a ViewPager with one NewsPictureSetFragment page per
 * column. loadData passes the "contId" intent extra, read in initVariable, to the presenter. Its
 * callback fills the column adapter, builds the pages and installs the pager adapter. Each
 * ChannelColumnItem's isChecked flag is state shared by two paths: tapping a column checks it and
 * moves the pager, and swiping the pager checks the matching column.
 */
package com.dalrotia.client.ui.modules_news

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsPictureSetBinding
import com.dalrotia.client.databinding.ItemPicSetColumnBinding
import com.dalrotia.client.ui.modules_news.fragment.NewsPictureSetFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewsPictureSetActivity :
    BaseActivity<NewsPictureSetPresenter, ActivityNewsPictureSetBinding>(),
    NewsPictureSetView {

    private var contId: String? = null

    private val mColumnAdapter = object :
        BindingQuickAdapter<ChannelColumnItem, ItemPicSetColumnBinding>() {
        override fun convert(holder: BindingHolder<ItemPicSetColumnBinding>, item: ChannelColumnItem) {
            // The row shows only whether its item is selected, through the checked state of its
            // root view.
            holder.binding.root.isChecked = item.isChecked
        }
    }

    val mFragmentList = arrayListOf<Fragment>()

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        // Keeps a single selection, so only the tapped index stays checked; every row is redrawn
        // because the previously checked row could be anywhere in the list.
        mColumnAdapter.setOnItemClickListener { _, _, position ->
            mColumnAdapter.data.forEachIndexed { index, item ->
                item.isChecked = index == position
            }
            mColumnAdapter.notifyDataSetChanged()
            // Changing the page also fires onPageSelected, which sets the same flags again.
            binding.vp.setCurrentItem(position, true)
        }
    }

    override fun initView() {
        binding.rvPhotoColumns.adapter = mColumnAdapter

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


            }

            override fun onPageSelected(position: Int) {
                // Keeps the column list in step when the user swipes, unchecking every other row.
                mColumnAdapter.data.forEachIndexed { i, item ->
                    item.isChecked = i == position
                    mColumnAdapter.notifyItemChanged(i)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun loadData() {
        // A missing contId is sent as an empty string.
        mPresenter?.getPicSetColumnData(contId ?: ""){
            showContent()
            mColumnAdapter.setList(it)
            // Keeps every column's page alive; with 5 columns, all 5 fragments stay loaded.
            binding.vp.offscreenPageLimit = it.size
            it.forEachIndexed { i, item ->
                mColumnAdapter.getItem(i).isChecked = i == 0
                mFragmentList.add(NewsPictureSetFragment().apply {
                    arguments = Bundle().apply {
                        putString("columnId", item.columnId.toString())
                    }
                })
            }
            // The page count follows mFragmentList, so pages map one-to-one to columns by index.
            binding.vp.adapter = object :FragmentPagerAdapter(supportFragmentManager){
                override fun getItem(position: Int): Fragment {
                    return mFragmentList[position]
                }

                override fun getCount(): Int {
                    return mFragmentList.size
                }

            }
            binding.vp.currentItem = 0
        }
    }

    override fun getPageTitle(): String = "美图专区"

    override fun wrapWithStateLayout(): Boolean = true

}
