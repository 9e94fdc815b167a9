/*
 * Shows a section's cmsPlateRecommendList as image tiles and picks one of two layouts at
 * construction. When sectionSideslip is "Y", it uses a horizontally paged ViewPager2 whose pages
 * are GridLayouts, with a row of dots for the current page. Otherwise it uses a plain grid
 * RecyclerView. Both paths read tile size, margins, title placement and image source from the same
 * values computed in init, and those must be set before any adapter binds. A tap opens an in-app
 * details page when the item has no extLink, or an external-link screen when it does.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutCardWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.FunctionMenuStyle
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.RadiusLinearLayout

/**
 * Implements OnItemClickListener so that taps from the grid adapter come back to onItemClick. The
 * paged path attaches its own listener to each tile view instead.
 */
class CardWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutCardWidgetBinding>(context, widgetData), OnItemClickListener {
    /**
     * Columns per row, parsed from sectionMenuColumns. A null value gives 2. A string that toInt
     * cannot parse, such as "a", throws and gives 4. Both the grid and the pager pages use it as
     * their column count, and it is part of the page size.
     */
    private val mEachRowCount =
        try {
            widgetData.sectionMenuColumns?.toInt() ?: 2
        } catch (e: Exception) {
            4
        }

    /**
     * Rows per page. Both a null value and an unparseable one give 1. Only the paged path reads
     * it, as the GridLayout row count and through mPageCount.
     */
    private val mRowCount =
        try {
            widgetData.sectionRowsNumber?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
    private var isShowMenuTitle: Boolean = false
    /**
     * Tiles per page, for example 4 columns × 2 rows = 8. getItemCount and onBindViewHolder cut
     * the list into pages of this size, and init recomputes it from the same two values.
     */
    private var mPageCount = mEachRowCount * mRowCount
    private var mItemCount = 0
    private var mRows: String? = null

    private var mCustomRows: String? = null
    private var mRoundIconSize = 0
    /**
     * Assigned once in init, before either adapter can bind. Both adapters and the pager page
     * builder dereference it with !!, so binding must not happen before that assignment.
     */
    private var mRoundRectIconSize: ImageRatioEntity? = null
    private var mRoundIconSpaceSize = 0
    private var mIconPagerAdapter: GridViewPagerAdapter? = null

    /**
     * 记录上一次滚动到的位置
     */
    private var lastPosition = 0
    override fun setData(data: WidgetData) {
    }

    init {
        // Writes "1" into sectionFunctionShape on the widgetData object passed in, replacing
        // whatever the data carried, before any other setup runs.
        widgetData.sectionFunctionShape = "1"
        isShowMenuTitle = TextUtils.equals(widgetData.sectionFunctionName, "Y")

        mPageCount = mEachRowCount * mRowCount
        // The header only shows its title when sectionIsName is exactly "Y". Any other value, null
        // included, hides the whole header.
        if (widgetData.sectionIsName == "Y") {
            binding.tvTitle.text = widgetData.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        showMore(binding.tvMore, widgetData.isMore)
        //获取主题颜色
        val appThemeEntity: AppThemeEntity? = AppInfoUtils.getAppTheme()
        // The theme color is optional. A non-empty value must be a string that Color.parseColor
        // accepts, such as "#FF0000", or parseColor throws.
        appThemeEntity?.let {
            if (!it.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(it.themeColor))
            }
        }


        // Tile size depends on sectionCardSize, the column count, whether paging is on, and
        // whether sectionFunctionMenuType is "3". It is computed once here so that the pager pages
        // and the grid adapter use the same size.
        mRoundRectIconSize =
            FunctionMenuStyle.getCardIconWidthAndHeight(
                widgetData.sectionCardSize,
                mEachRowCount,
                TextUtils.equals(widgetData.sectionSideslip, "Y"),
                widgetData.sectionFunctionMenuType == "3"
            )
        mRoundIconSpaceSize = FunctionMenuStyle.getCardIconSpaceSize(widgetData.sectionFunctionMenuType == "3")


        // Chooses the paged layout: the pager area is shown and rvList is hidden. The else branch
        // does the reverse.
        if (TextUtils.equals(widgetData.sectionSideslip, "Y")) {
            binding.rvList.visibility = View.GONE
            binding.rootView.visibility = View.VISIBLE

            mIconPagerAdapter = GridViewPagerAdapter(context, widgetData.cmsPlateRecommendList ?: arrayListOf())
            binding.viewpager.adapter = mIconPagerAdapter


            // Draws the dots for page 0 straight away. This must come after the adapter is
            // assigned on the line above, because addDotsIndicator reads mIconPagerAdapter with
            // !!.
            addDotsIndicator(0)
            binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // lastPosition starts at 0 and the dots already mark page 0, so an initial
                    // selection of page 0 draws nothing. The dot row is rebuilt only when the page
                    // really changes.
                    if (lastPosition != position) {
                        lastPosition = position
                        addDotsIndicator(position)
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })

            if (widgetData.sectionFunctionMenuType == "3") {
                (binding.viewpager.layoutParams as LinearLayout.LayoutParams).setMargins(
                    SizeUtils.dp2px(15f),
                    0,
                    SizeUtils.dp2px(15f),
                    0
                )
            }
            // Runs once, after the pager's first layout pass. It takes the largest measuredHeight
            // among the pager's direct children and fixes the pager height to it. It then
            // unregisters itself, so the height change it causes does not trigger it again. With
            // no children, the height becomes 0.
            binding.viewpager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    var maxChildHeight = 0 // 初始化高度变量
                    // 遍历子视图并找到最大高度
                    for (i in 0 until binding.viewpager.childCount) {
                        val childView = binding.viewpager.getChildAt(i)
                        val childHeight = childView.measuredHeight
                        if (childHeight > maxChildHeight) {
                            maxChildHeight = childHeight
                        }
                    }

                    // 根据最大高度设置ViewPager高度
                    val layoutParams = binding.viewpager.layoutParams
                    layoutParams.height = maxChildHeight
                    binding.viewpager.layoutParams = layoutParams

                    // 在布局完成后移除监听器，以避免重复调用
                    binding.viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })


        } else {
            // Non-paged path: every item goes into one grid with mEachRowCount columns. mRowCount
            // does not limit the number of rows here.
            binding.rvList.layoutManager = GridLayoutManager(context, mEachRowCount)
            binding.rvList.visibility = View.VISIBLE
            binding.rootView.visibility = View.GONE
            if (widgetData.sectionFunctionMenuType == "3") {
                (binding.rvList.layoutParams as LinearLayout.LayoutParams).setMargins(
                    SizeUtils.dp2px(15f),
                    0,
                    SizeUtils.dp2px(15f),
                    0
                )
            }
        }
        // This block runs on both paths, so rvList always gets a FunctionMenuAdapter, even when it
        // is hidden in paged mode. The adapter starts with its own empty list, and addData fills
        // it.
        binding.rvList.run {
            val iconAdapter = FunctionMenuAdapter(getLayoutId())
            iconAdapter.addData(widgetData.cmsPlateRecommendList ?: arrayListOf())
            iconAdapter.setOnItemClickListener(this@CardWidget)
            adapter = iconAdapter
        }
        // Routes the "more" tap by sectionStyleType. "4" opens the picture-set screen. "1" opens
        // the topic detail with subjectId, or "" when it is null. Any other value opens the topic
        // list. A null sectionId, sectionName or sectionStyleType is sent as the text "null",
        // because Kotlin's toString on null returns "null".
        binding.tvMore.setOnClickListener {
            if (widgetData.sectionStyleType == "4") {
                ARouter.getInstance().build("/MODULE_NEWS/NewsPictureSetActivity")
                    .navigation()
            } else if (widgetData.sectionStyleType == "1") {
                NewsDetailsPageUtil.getInstance().gotoTopicDetail(widgetData.modelType, widgetData.subjectId ?: "")
            } else {
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("sectionId", widgetData.sectionId.toString())
                    .withString("title", widgetData.sectionName.toString())
                    .withString("sectionStyleType", widgetData.sectionStyleType.toString())
                    .navigation()
            }
        }
    }

    /**
     * The grid adapter only holds ArticleItem, so the cast holds for its items. A null or empty
     * extLink opens the details page by ids, along with channelId and columnId from baseData,
     * which may be null. Any other extLink opens the external-link screen with the item title.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        data as ArticleItem
        val link = data.extLink
        if (link.isNullOrEmpty()) {
            NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                data.dataObjId,
                data.id,
                data.contId,
                data.modelType,
                baseData?.channelId,
                baseData?.columnId
            )
        } else {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", data.title.toString())
                .withString("linkUrl", data.extLink)
                .navigation()
        }
    }

    /**
     * Each pager item is one page. Its GridLayout is filled with up to mPageCount tiles, taken
     * from the list in order.
     */
    inner class GridViewPagerAdapter(
        private val context: Context,
        private val iconList: List<ArticleItem>
    ) : RecyclerView.Adapter<GridViewPagerAdapter.GridViewHolder>() {

        inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val gridView: GridLayout

            init {
                gridView = itemView.findViewById(R.id.grid_layout)
            }
        }

        /**
         * Passes false as attachToRoot because RecyclerView attaches the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_function_tab_viewpager_widget, parent, false)
            return GridViewHolder(view)
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            // Holders are reused between pages, so the old tiles must be removed before new ones
            // are added. Without this, one page's tiles would pile up onto the next.
            val gridView = holder.gridView
            // 复用的页面先清掉上一页的菜单项
            gridView.removeAllViews()
            // 设置行数和列数
            gridView.rowCount = mRowCount
            gridView.columnCount = mEachRowCount

            // 添加菜单项
            val startIndex = position * mPageCount
            // The end index is clipped to the list size. With 10 items and 8 per page, page 0
            // covers indices 0 to 7 and page 1 covers 8 to 9.
            val endIndex = minOf((position + 1) * mPageCount, iconList.size)


            for (i in startIndex until endIndex) {
                val iconItemData = iconList[i]
                val itemLayoutId = getLayoutId()
                // Each tile gets a fresh view, inflated from the same layout the grid adapter
                // uses, so tiles look the same on both paths.
                val itemView = LayoutInflater.from(context).inflate(itemLayoutId, null)
                val iconImage = itemView.findViewById<ImageView>(R.id.iv_image)
                val iconText = itemView.findViewById<FontTextView>(R.id.tv_name)
                val iconTextUp = itemView.findViewById<FontTextView>(R.id.tv_name_up)

                val iconLayout = itemView.findViewById<RadiusLinearLayout>(R.id.ll_iv_image)
                // These tiles are plain views, not BaseQuickAdapter items, so the onItemClick
                // routing is repeated here. The listener captures i, so iconList[i] is the same
                // item as iconItemData.
                itemView.setOnClickListener { //跳转
                    val data = iconList[i]
                    val link = data.extLink
                    if (link.isNullOrEmpty()) {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                            data.dataObjId,
                            data.id,
                            data.contId,
                            data.modelType,
                            baseData?.channelId,
                            baseData?.columnId
                        )
                    } else {
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", data.title.toString())
                            .withString("linkUrl", data.extLink)
                            .navigation()
                    }
                }
                //设置宽高
                val imageParams = iconLayout.layoutParams as ConstraintLayout.LayoutParams
                // The rounded container gets the tile size plus mRoundIconSpaceSize of margin on
                // the left and right. The image below gets the same width and height, so it fills
                // the container.
                imageParams.width = mRoundRectIconSize!!.width
                imageParams.height = mRoundRectIconSize!!.height
                imageParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
                iconLayout.layoutParams = imageParams

                val iconParams = iconImage.layoutParams as LinearLayout.LayoutParams
                iconParams.width = mRoundRectIconSize!!.width
                iconParams.height = mRoundRectIconSize!!.height
                iconImage.layoutParams = iconParams

                // Title placement. When both sectionCardTitle and sectionDiagram are "Y", the
                // title goes in tv_name_up. When only sectionCardTitle is "Y", it goes in tv_name.
                // Otherwise both text views are hidden and tv_name's side margins shrink to 2.5dp.
                // These flags come from widgetData, so every tile on every page takes the same
                // branch.
                if (TextUtils.equals(widgetData.sectionCardTitle, "Y")) {
                    if (TextUtils.equals(widgetData.sectionDiagram, "Y")) {
                        iconTextUp.visibility = View.VISIBLE
                        iconTextUp.text = iconItemData.title
                        iconText.text = ""
                        iconText.visibility = View.GONE
                    } else {
                        iconTextUp.visibility = View.GONE
                        iconText.visibility = View.VISIBLE
                        iconText.text = iconItemData.title
                    }

                } else {
                    iconTextUp.visibility = View.GONE
                    iconText.visibility = View.GONE
                    iconText.text = ""
                    val textParams = iconText.layoutParams as ConstraintLayout.LayoutParams
                    textParams.leftMargin = SizeUtils.dp2px(2.5f)
                    textParams.rightMargin = SizeUtils.dp2px(2.5f)
                    iconText.layoutParams = textParams
                }
                // The corner radius comes from radian, and null means 0.
                iconLayout.setRadius(widgetData.radian ?: 0)

                // For style types "1" and "2", a non-empty modelImg is preferred over coverImgUrl.
                // For all other types, coverImgUrl is always used. A null URL is passed as "".
                if (widgetData.sectionStyleType == "2" || widgetData.sectionStyleType == "1") {
                    if (iconItemData.modelImg.isNullOrEmpty()) {
                        GlideEngine.getInstance().loadPhoto(this.context, iconItemData.coverImgUrl ?: "", iconImage)
                    } else {
                        GlideEngine.getInstance()
                            .loadPhoto(this.context, iconItemData.modelImg ?: "", iconImage)
                    }

                } else {
                    GlideEngine.getInstance().loadPhoto(this.context, iconItemData.coverImgUrl ?: "", iconImage)
                }
                // The tile is appended, and GridLayout fills it into the next cell of the
                // row-by-column grid in insertion order.
                gridView.addView(itemView)
            }
        }

        override fun getItemCount(): Int {
            // Page count is the item count divided by page size, rounded up. 10 items at 8 per
            // page gives 1 with remainder 2, so 2 pages. 16 gives exactly 2. An empty list gives 0
            // pages, and the dot row stays empty.
            return if (iconList.size % mPageCount == 0) {
                // 如果图标数量能整除每页显示的数量，页数 = 图标数量 / 每页显示的数量
                iconList.size / mPageCount
            } else {
                // 如果图标数量不能整除每页显示的数量，页数 = 图标数量 / 每页显示的数量 + 1
                iconList.size / mPageCount + 1
            }
        }
    }


    /**
     * Adapter for the non-paged grid. It repeats the pager page builder's sizing, title and image
     * rules item by item, so a change to one must be mirrored in the other to keep both layouts
     * the same.
     */
    inner class FunctionMenuAdapter(private val layoutId: Int) :
        BaseQuickAdapter<ArticleItem, BaseViewHolder>(layoutId, ArrayList()) {


        /**
         * Sets the image and its rounded container to the shared tile size, and adds
         * mRoundIconSpaceSize of horizontal margin to the container.
         */
        override fun convert(holder: BaseViewHolder, item: ArticleItem) {
            val iconImage = holder.getView<ImageView>(R.id.iv_image)
            val radiusLinearLayout = holder.getView<RadiusLinearLayout>(R.id.ll_iv_image)
            val imageParams = iconImage.layoutParams as LinearLayout.LayoutParams
            imageParams.width = mRoundRectIconSize!!.width
            imageParams.height = mRoundRectIconSize!!.height
            iconImage.layoutParams = imageParams

            val linearLayoutParams = radiusLinearLayout.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.width = mRoundRectIconSize!!.width
            linearLayoutParams.height = mRoundRectIconSize!!.height
            linearLayoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
            radiusLinearLayout.layoutParams = linearLayoutParams
            // Same three title cases as the pager tiles. The flags come from widgetData rather
            // than the item, so recycled holders never switch between branches.
            if (TextUtils.equals(widgetData.sectionCardTitle, "Y")) {
                if (TextUtils.equals(widgetData.sectionDiagram, "Y")) {
                    holder.getView<FontTextView>(R.id.tv_name_up).visibility = View.VISIBLE

                    holder.setText(R.id.tv_name_up, item.title)

                    holder.getView<FontTextView>(R.id.tv_name).visibility = View.GONE
                    holder.setText(R.id.tv_name, "")
                } else {
                    holder.getView<FontTextView>(R.id.tv_name_up).visibility = View.GONE

                    holder.setText(R.id.tv_name, item.title)
                }
            } else {
                holder.getView<FontTextView>(R.id.tv_name_up).visibility = View.GONE
                holder.getView<FontTextView>(R.id.tv_name).visibility = View.GONE
                holder.setText(R.id.tv_name, "")
                // The item root's params can be cast to GridLayoutManager.LayoutParams because
                // rvList was given a GridLayoutManager. With titles hidden, the tile gets 2.5dp of
                // margin on each side.
                val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
                layoutParams.leftMargin = SizeUtils.dp2px(2.5f)
                layoutParams.rightMargin = SizeUtils.dp2px(2.5f)
                holder.itemView.layoutParams = layoutParams
            }
            radiusLinearLayout.setRadius(widgetData.radian ?: 0)
            // Same image choice as the pager tiles: modelImg when the style is "1" or "2" and
            // modelImg is non-empty, coverImgUrl otherwise, and "" for null.
            if (widgetData.sectionStyleType == "2" || widgetData.sectionStyleType == "1") {
                if (item.modelImg.isNullOrEmpty()) {
                    GlideEngine.getInstance().loadPhoto(context, item.coverImgUrl ?: "", iconImage)
                } else {
                    GlideEngine.getInstance().loadPhoto(context, item.modelImg ?: "", iconImage)
                }

            } else {
                GlideEngine.getInstance().loadPhoto(context, item.coverImgUrl ?: "", iconImage)
            }
        }
    }

    /**
     * Layout id
     */
    private fun getLayoutId(): Int {
        // The single item layout that both the grid adapter and the pager tiles inflate. Its views
        // must include iv_image, ll_iv_image, tv_name and tv_name_up.
        return R.layout.item_card_icon_rect_space
    }

    /**
     * Rebuilds the whole dot row on each call, with one dot per page from the pager adapter's item
     * count. Only the paged path creates mIconPagerAdapter, so this must not be called on the grid
     * path.
     */
    private fun addDotsIndicator(position: Int) {
        val count = mIconPagerAdapter!!.itemCount
        val mDots = arrayOfNulls<ImageView>(count)
        binding.indicator.removeAllViews()

        for (i in 0 until count) {
            mDots[i] = ImageView(context)
            // The dot at the selected position uses the red selected drawable. All other dots use
            // the gray one.
            if (i == position) {
                mDots[i]?.setImageResource(R.drawable.dot_banner_select_red)
                val appThemeEntity: AppThemeEntity? = AppInfoUtils.getAppTheme()
                appThemeEntity?.let {
                    if (!it.themeColor.isNullOrEmpty()) {
                        //修改选中小点颜色
                        val drawable: Drawable = context.getDrawable(R.drawable.dot_banner_select_red)!!
                        // SRC_IN keeps the drawable's shape and replaces its color with the theme
                        // color, so the selected dot follows the theme when one is set.
                        drawable.colorFilter =
                            PorterDuffColorFilter(Color.parseColor(it.themeColor), PorterDuff.Mode.SRC_IN)
                        mDots[i]?.setImageDrawable(drawable)
                    }
                }
            } else {
                mDots[i]?.setImageResource(R.drawable.dot_banner_normal_gray)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each dot gets 4dp of margin on the left and right, so neighboring dots are 8dp
            // apart.
            layoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)

            binding.indicator.addView(mDots[i], layoutParams)
        }
    }

    /**
     * Returns false for every card widget, whatever widgetData holds.
     */
    override fun needDividingLine(): Boolean {
        return false;
    }

}
