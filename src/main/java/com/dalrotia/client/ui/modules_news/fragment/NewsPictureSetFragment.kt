/*
 * Shows a pull-to-refresh list of picture sets for one column, with each row holding a horizontal
 * strip of thumbnails that open a full-screen image viewer. The column ID comes from the fragment
 * arguments. The first load goes through the same refresh path as a manual pull. Refresh and
 * load-more both call the presenter's getPicSetData, passing false and true respectively. A
 * refresh replaces the adapter's data and a load-more appends to it.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.widget.ImageView
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentNewsPictureSetBinding
import com.dalrotia.client.databinding.ItemNewsMeituBinding
import com.dalrotia.client.databinding.ItemNewsPictureSetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.modules_news.NewsPictureSetPresenter
import com.dalrotia.client.ui.modules_news.NewsPictureSetView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewsPictureSetFragment : BaseFragment<NewsPictureSetPresenter,FragmentNewsPictureSetBinding>(),OnRefreshLoadMoreListener,NewsPictureSetView{

    private val mAdapter = PicSetAdapter()
    private var columnId:String? =null//频道栏目ID

    override fun initVariable() {
        // Stays null when there are no arguments or no "columnId" key, and that null is passed
        // through to the presenter unchanged.
        columnId=arguments?.getString("columnId")
    }

    override fun initView() {
        // binding.root is the refresh layout itself, so this fragment receives both its pull-down
        // and its pull-up events.
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvList.apply {
            adapter=mAdapter
        }
    }

    override fun loadData() {
        // autoRefresh fires onRefresh, so the initial page is fetched by the same code as a manual
        // pull.
        binding.root.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getPicSetData(
            columnId,
            false,
            { result:ArrayList<PicSetItem> ->
                mAdapter.setList(result)
                // The indicator is finished in both the success and the failure callback, so the
                // spinner stops whatever the request outcome.
                binding.root.finishRefresh()
            },{
                binding.root.finishRefresh()
            }
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getPicSetData(
            columnId,
            true,
            { result:ArrayList<PicSetItem> ->
                mAdapter.addData(result)
                binding.root.finishLoadMore()
            },{
                binding.root.finishLoadMore()
            }
        )
    }

    inner class PicSetAdapter:BindingQuickAdapter<PicSetItem,ItemNewsMeituBinding>(){

        override fun convert(holder: BindingHolder<ItemNewsMeituBinding>, item: PicSetItem) {
            holder.binding.apply {
                ivPic1.setOnClickListener{
                }
                ivPic2.setOnClickListener{
                }
                // Each bind creates a new inner adapter, so a recycled row never shows the
                // previous item's images.
                rvNewsImg.adapter = object :BindingQuickAdapter<String,ItemNewsPictureSetBinding>(){
                    // Holds the bound image views in bind order.
                    private val mImageViewList = ArrayList<ImageView>()
                    init {
                        // imgUrl is a comma-separated list, so "a.jpg,b.jpg" becomes two
                        // thumbnails, and a null imgUrl passes a null list to setList.
                        setList(item.imgUrl?.split(","))
                        // The viewer opens at the tapped index over a copy of the adapter's URLs.
                        // When the user pages inside the viewer, the source view is looked up at
                        // the new position so the closing animation lands on the matching
                        // thumbnail, or on null if that cell is off-screen.
                        setOnItemClickListener { _, view, position ->
                            XPopup.Builder(context)
                                .asImageViewer(view as ImageView,position,ArrayList<Any>(data),
                                    { popupView,position ->
                                        popupView.updateSrcView(rvNewsImg.layoutManager?.findViewByPosition(position) as? ImageView)
                                    },
                                    SmartGlideImageLoader(true,R.drawable.rc_picture_image_placeholder))
                                .show()
                        }
                    }
                    override fun convert(
                        holder: BindingHolder<ItemNewsPictureSetBinding>,item: String) {
                        GlideEngine.getInstance().loadRoundedPhoto(context,item,holder.binding.root)
                        // The check keeps a view that is bound again from being added twice.
                        if(!mImageViewList.contains(holder.binding.root)){
                            mImageViewList.add(holder.binding.root)
                        }
                    }
                }
            }
        }

        /**
         * Opens the viewer for a single URL anchored to the given view, with the same placeholder
         * loader as the strip.
         */
        private fun  previewImages(view: android.widget.ImageView,imgUrl:String?){
            XPopup.Builder(context)
                .asImageViewer(view, imgUrl,SmartGlideImageLoader(true,R.drawable.rc_picture_image_placeholder))
                .show()
        }

    }

}
