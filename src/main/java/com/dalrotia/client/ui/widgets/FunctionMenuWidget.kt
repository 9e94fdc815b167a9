/*
 * Builds one configurable function-menu section from a BaseWidgetData. The init block reads the
 * column, row, shape, title and sideslip flags, then computes the icon size and spacing. It then
 * shows the icons either as a flat RecyclerView grid or as a paged ViewPager2 whose pages are
 * GridLayouts, with a row of indicator dots under the pages. Both inner adapters read the widget's
 * shared sizing fields (mEachRowCount, mRowCount, mPageCount, mRoundIconSize, mRoundRectIconSize,
 * mRoundIconSpaceSize), so init must set these before any binding. Tapping an icon hands off to
 * the item's jumpByType.
 */
package com.dalrotia.client.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutFunctionMenuWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.FunctionMenuStyle
import com.dalrotia.client.util.AppInfoUtils

import kotlin.math.min

/**
 * A custom view that takes its whole configuration from the widgetData passed in. It also listens
 * for item clicks on the flat grid.
 */
@SuppressLint("ViewConstructor")
class FunctionMenuWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutFunctionMenuWidgetBinding>(context, widgetData),
    OnItemClickListener {

    /**
     * Page whose dot is highlighted. It starts at 0 to match the initial addDotsIndicator(0), so
     * an onPageSelected(0) for the first page does not rebuild the dots.
     */
    private var lastPosition = 0
    private var mItemCount = 0
    private var mCustomRows: String? = null
    private var mRows: String? = null
    private var mEachRowCount = 0 // 每行 Item 个数
    private var mRowCount = 0 // ViewPager 内的多少行
    private var isShowMenuTitle = false
    private var isRoundMenuIcon = false
    /**
     * Icons per ViewPager page: columns times rows, so 4 columns and 2 rows give 8.
     */
    private var mPageCount = 0
    private var mRoundIconSize = 0 // 圆型 Item 尺寸
    /**
     * Horizontal margin put on both sides of every icon. All three sizing branches in init set it,
     * round or not.
     */
    private var mRoundIconSpaceSize = 0

    /**
     * Width and height for non-round icons. It stays null only when the round shape is active, and
     * it is read only in the non-round branches.
     */
    private var mRoundRectIconSize: ImageRatioEntity? = null // 单行横向滑动图标的有比例和宽度 和 正常样式内图标最大宽度

    /**
     * Assigned only in sideslip mode. addDotsIndicator dereferences it with !!, so dots can only
     * be built after this assignment.
     */
    private var mIconPagerAdapter: GridViewPagerAdapter? = null

    /**
     * Shape "1" picks a rectangular layout and any other value a circular one. Menu type "3" picks
     * the connect variant over the space variant, so shape "1" with type "3" gives
     * item_function_menu_icon_rect_connect. One hard-coded package and section-name pair overrides
     * both flags.
     */
    private fun getLayoutId(): Int {
        return if (context.packageName == "com.calnolor.qiaocheng" && widgetData.sectionName == "谯TV") {
            R.layout.item_function_menu_icon_rect_qiaocheng
        } else {
            if (widgetData.sectionFunctionShape == "1") {
                if (widgetData.sectionFunctionMenuType=="3")  {
                    R.layout.item_function_menu_icon_rect_connect
                } else {
                    R.layout.item_function_menu_icon_rect_space
                }
            } else {
                if (widgetData.sectionFunctionMenuType=="3") {
                    R.layout.item_function_menu_icon_circle_connect
                } else {
                    R.layout.item_function_menu_icon_circle_space
                }
            }
        }
    }

    /**
     * Left empty; everything is set up in init from the constructor's widgetData.
     */
    override fun setData(data: WidgetData) {

    }

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Casts the grid adapter's item at the tapped position to PlateFeaturesItem and delegates to
     * its jumpByType.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as PlateFeaturesItem).jumpByType(context)
    }

    init {
        // A null sectionMenuColumns defaults to "2". Text that Integer.valueOf cannot parse, such
        // as "abc", lands in the catch and gives 4 columns.
        try {
            mEachRowCount = Integer.valueOf(widgetData.sectionMenuColumns ?: "2")
        } catch (e: Exception) {
            mEachRowCount = 4
        }

        try {
            // Rows per page come out as 1 both when the value is null and when it cannot be
            // parsed.
            mRowCount = Integer.valueOf(widgetData.sectionRowsNumber ?: "1")
        } catch (e: Exception) {
            mRowCount = 1
        }

        isShowMenuTitle = widgetData.sectionFunctionName == "Y"
        isRoundMenuIcon = widgetData.sectionFunctionShape == "2"

        // Round icons allow at most 5 columns, so a configured 6 becomes 5.
        if (isRoundMenuIcon) {
            if (mEachRowCount > 5) {
                mEachRowCount = 5
            }
        }

        // Computed after the clamp, so paging uses the clamped column count.
        mPageCount = mEachRowCount * mRowCount

        // When the title is off, the whole header container is hidden, not just the text.
        if (widgetData.sectionIsName == "Y") {
            binding.tvTitle.text = widgetData.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        showMore(binding.tvMore, widgetData.isMore)

        //分割线使用主题色
        val appTheme = AppInfoUtils.appTheme
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. An empty or
        // null theme color leaves the divider's own background.
        appTheme?.let {
            if (!it.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(it.themeColor))
            }
        }


        // Round icons get a fixed size and a spacing that depends on the column count and the
        // connect type. The special package and section pair sizes rectangles as if there were 2
        // columns. All other rectangles are sized for the real column count.
        if (isRoundMenuIcon) {
            mRoundIconSize = FunctionMenuStyle.getRoundIconWidthAndHeight()
            mRoundIconSpaceSize = FunctionMenuStyle.getRoundIconSpaceSize(mEachRowCount, widgetData.sectionFunctionMenuType == "3")
        } else if (context.packageName == "com.calnolor.qiaocheng" && widgetData.sectionName == "谯TV"){
            mRoundRectIconSize =
                FunctionMenuStyle.getIconWidthAndHeight(widgetData.sectionFunctionMenuSize, 2,
                TextUtils.equals(widgetData.sectionSideslip, "Y"), widgetData.sectionFunctionMenuType == "3")
            mRoundIconSpaceSize = FunctionMenuStyle.getIconSpaceSize(widgetData.sectionFunctionMenuType == "3")
        } else {
            mRoundRectIconSize = FunctionMenuStyle.getIconWidthAndHeight(
                widgetData.sectionFunctionMenuSize,
                mEachRowCount, TextUtils.equals(widgetData.sectionSideslip, "Y"), widgetData.sectionFunctionMenuType == "3")
            mRoundIconSpaceSize = FunctionMenuStyle.getIconSpaceSize(widgetData.sectionFunctionMenuType == "3")
        }

        // Sideslip "Y" shows the paged container and hides the flat grid; any other value does the
        // reverse.
        if (TextUtils.equals(widgetData.sectionSideslip, "Y")) {
            binding.rvList.visibility = View.GONE
            binding.rootView.visibility = View.VISIBLE
            // A null or empty list gives 0 pages, because 0 % n is 0 and 0 / n is 0.
            // addDotsIndicator then adds no dots.
            mIconPagerAdapter = GridViewPagerAdapter(context, widgetData.cmsPlateFeaturesList ?: ArrayList<PlateFeaturesItem>())
            binding.viewpager.adapter = mIconPagerAdapter

            //给ViewPager2添加指示器

            // 默认选中第一页
            addDotsIndicator(0)

            // 当页面切换时，通知指示器更新点的状态
            binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only a real page change rebuilds the dots; a repeated callback for the same
                    // page is ignored.
                    if (lastPosition != position) {
                        lastPosition = position
                        addDotsIndicator(position)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

            })

            // The cast requires the pager's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            if (widgetData.sectionFunctionMenuType == "3") {
                //设置滚动的宽度
                (binding.viewpager.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(
                            SizeUtils.dp2px(15f), 0,
                            SizeUtils.dp2px(15f), 0,
                    )
                }
            }


            // 动态修改ViewPager2高度
            binding.viewpager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the first global layout. It takes the largest measuredHeight among
                // the pager's direct children (300 and 420 px give 420) and fixes the pager to
                // that height. It then unregisters itself so that later layouts keep that height.
                override fun onGlobalLayout() {
                    var maxHeight = 0
                    for (i in 0 until binding.viewpager.childCount) {
                        val view = binding.viewpager.getChildAt(i)
                        val chilHeight = view.measuredHeight
                        if (chilHeight > maxHeight) {
                            maxHeight = chilHeight
                        }
                    }
                    val layoutParams = binding.viewpager.layoutParams
                    layoutParams.height = maxHeight
                    binding.viewpager.layoutParams = layoutParams
                    binding.viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        } else {
            // Flat mode shows all items at once with mEachRowCount spans. Rows grow with the item
            // count, so 10 items over 4 columns take 3 rows.
            binding.rvList.layoutManager = GridLayoutManager(context, mEachRowCount)
            binding.rvList.visibility = View.VISIBLE
            binding.rootView.visibility = View.GONE

            // The same connect-type 15dp margins as the pager, which again need a LinearLayout
            // parent.
            if (widgetData.sectionFunctionMenuType == "3") {
                //设置滚动的宽度
                (binding.rvList.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(
                            SizeUtils.dp2px(15f), 0,
                            SizeUtils.dp2px(15f), 0,
                    )
                }
            }

        }

        // The grid adapter is built from the same list in both modes; in paged mode the grid stays
        // hidden.
        binding.rvList.adapter = FunctionMenuAdapter(getLayoutId()).apply {
            addData(widgetData.cmsPlateFeaturesList?: ArrayList<PlateFeaturesItem>())
            setOnItemClickListener(this@FunctionMenuWidget)
        }
    }

    /**
     * A null item returns at once. A null featuresInUrl gives column id 0, and non-numeric text
     * makes toInt throw NumberFormatException.
     */
    private fun imageClick(item: PlateFeaturesItem?) {
        item ?: return

        ARouter.getInstance()
            .build("/MODULE_MAIN/CommonWidgetDataListActivity")
            .withString("title", item.featuresTitle)
            .withInt("columnId", (item.featuresInUrl ?: "0").toInt())
            .navigation()
    }




    // 添加指示器圆点的方法
    private fun addDotsIndicator(position: Int) {
        // One dot per page, not per icon: 10 icons at 8 per page give 2 dots.
        val count = mIconPagerAdapter!!.itemCount
        val dots = arrayOfNulls<ImageView>(count)

        // 清空之前的圆点
        binding.indicator.removeAllViews()

        for (i in 0 until count) {
            dots[i] = ImageView(context)
            if (i == position) {
                // 如果是当前页，则设置为红色圆点
                dots[i]?.setImageResource(R.drawable.dot_banner_select_red)
                // The selected dot is replaced by the same drawable tinted with SRC_IN. This keeps
                // the dot's shape but paints it in the theme color.
                val appTheme = AppInfoUtils.appTheme
                appTheme?.let {
                    if (!it.themeColor.isNullOrEmpty()) {
                        val drawable = context.getDrawable(R.drawable.dot_banner_select_red)!!
                        drawable.colorFilter = PorterDuffColorFilter(
                            Color.parseColor(it.themeColor), PorterDuff.Mode.SRC_IN)
                        dots[i]?.setImageDrawable(drawable)
                    }
                }
            } else {
                // 否则设置为灰色圆点
                dots[i]?.setImageResource(R.drawable.dot_banner_normal_gray)
            }

            // 添加到指示器中
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0) // 设置间距
            binding.indicator.addView(dots[i], params)
        }
    }



    /**
     * Adapter for the flat grid cells; it reads the outer widget's sizing fields set in init.
     */
    inner class FunctionMenuAdapter(private val layoutId: Int): BaseQuickAdapter<PlateFeaturesItem, BaseViewHolder>(layoutId, ArrayList<PlateFeaturesItem>()) {
        override fun convert(holder: BaseViewHolder, item: PlateFeaturesItem) {
            // iv_image must sit directly in a ConstraintLayout in every layout that getLayoutId
            // returns. mRoundRectIconSize is non-null here because init sets it whenever the round
            // flag is false.
            holder.getView<ImageView>(R.id.iv_image).apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                if (isRoundMenuIcon) {
                    layoutParams.width = mRoundIconSize
                    layoutParams.height = mRoundIconSize
                } else {
                    layoutParams.width = mRoundRectIconSize!!.width
                    layoutParams.height = mRoundRectIconSize!!.height

                }
                layoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
                this.layoutParams = layoutParams
            }

            // Without titles, the cell root gets 2.5dp side margins. The cast holds only while
            // rvList is laid out by a GridLayoutManager.
            if (widgetData?.sectionFunctionName == "Y") {
                holder.setText(R.id.tv_name, item.featuresTitle)
            } else {
                holder.setText(R.id.tv_name, "")
                holder.itemView.apply {
                    val layoutParams = this.layoutParams as GridLayoutManager.LayoutParams
                    layoutParams.leftMargin = SizeUtils.dp2px(2.5f)
                    layoutParams.rightMargin = SizeUtils.dp2px(2.5f)
                    this.layoutParams = layoutParams
                }
            }

            // INVISIBLE, unlike GONE, keeps the title's space, so cells line up whether or not
            // titles show. setSingleLine caps that space at one line.
            if (widgetData?.sectionFunctionName == "Y") {
                holder.getView<TextView>(R.id.tv_name).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_name).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tv_name).setSingleLine()
            }

            // Icons with an empty URL are not loaded, and the image is cleared so a recycled view
            // does not keep the previous cell's image.
            if (!TextUtils.isEmpty(item.featuresIcon)) {

                if (widgetData?.sectionFunctionShape != "2") {
                    GlideEngine.getInstance().loadPhoto(
                        context,
                        item.featuresIcon ?: "",
                        holder.getView<ImageView>(R.id.iv_image)
                    )
                } else {
                    GlideEngine.getInstance().loadPhoto(
                        context,
                        item.featuresIcon ?: "",
                        holder.getView<ImageView>(R.id.iv_image)
                    )
                }
            } else {
                holder.getView<ImageView>(R.id.iv_image).setImageDrawable(null)
            }
        }
    }

    /**
     * Each ViewHolder is one page: a GridLayout filled with up to mPageCount icon cells sliced
     * from iconList.
     */
    inner class GridViewPagerAdapter(private val context: Context, private val iconList: List<PlateFeaturesItem>)
        : RecyclerView.Adapter<GridViewPagerAdapter.GridViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.layout_function_tab_viewpager_widget, parent, false)
            return GridViewHolder(view)
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            holder.gridView.apply {
                rowCount = mRowCount
                columnCount = mEachRowCount
            }
            // 复用的页面先清掉上一页的图标
            holder.gridView.removeAllViews()

            // Page n covers indices from n × mPageCount up to, but not including, the smaller of
            // the next page's start and the list size. With 10 icons and 8 per page, page 0 takes
            // 0–7 and page 1 takes 8 and 9.
            val maxCount = min((position + 1) * mPageCount, iconList.size)
            var i = mPageCount * position
            while (i < maxCount) {
                val previewItem = iconList[i]
                // With a null root the XML root's layout params are dropped, and GridLayout
                // supplies its default params on addView.
                val inflate = LayoutInflater.from(context).inflate(getLayoutId(), null)
                val ivImage = inflate.findViewById<ImageView>(R.id.iv_image)
                val tvName = inflate.findViewById<TextView>(R.id.tv_name)
                // i is a var, so a lambda capturing it would read its final value (maxCount) when
                // tapped. Copying it into a val gives each listener its own index.
                val index = i
                inflate.setOnClickListener {
                    iconList[index].jumpByType(context)
                }
                ivImage.apply {
                    // Same sizing rule as the grid cells; iv_image's parent must be a
                    // ConstraintLayout.
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    if (isRoundMenuIcon) {
                        layoutParams.width = mRoundIconSize
                        layoutParams.height = mRoundIconSize
                    } else {
                        layoutParams.width = mRoundRectIconSize!!.width
                        layoutParams.height = mRoundRectIconSize!!.height
                    }
                    layoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
                    this.layoutParams = layoutParams

                }
                if (widgetData?.sectionFunctionName == "Y") {
                    tvName.text = previewItem.featuresTitle
                } else {
                    tvName.text = ""
                    tvName.apply {
                        // Here the 2.5dp margins go on the title view itself, whereas the grid
                        // adapter puts them on the cell root.
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.leftMargin = SizeUtils.dp2px(2.5f)
                        layoutParams.rightMargin = SizeUtils.dp2px(2.5f)
                        this.layoutParams = layoutParams
                    }

                }
                if (widgetData?.sectionFunctionName == "Y") {
                    tvName.visibility = View.VISIBLE
                } else {
                    tvName.visibility = View.INVISIBLE
                    tvName.setSingleLine()
                }

                // No clearing branch is needed: each cell is freshly inflated per bind, so no icon
                // view keeps an older page's image.
                if (!TextUtils.isEmpty(previewItem.featuresIcon)) {
                    if (widgetData?.sectionFunctionShape != "2") {
                        GlideEngine.getInstance().loadPhoto(context, previewItem.featuresIcon ?: "", ivImage)
                    } else {
                        GlideEngine.getInstance().loadPhoto(context, previewItem.featuresIcon ?: "", ivImage)
                    }
                }
                holder.gridView.addView(inflate)
                i++

            }

        }

        override fun getItemCount(): Int {
            // Ceiling division of icons by page size: 16 icons at 8 per page give 2 pages, and 17
            // give 2 + 1 = 3.
            return if (iconList.size % mPageCount == 0) iconList.size / mPageCount else iconList.size / mPageCount + 1
        }

        inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Every page layout must contain a GridLayout with id grid_layout; it is looked up
             * once per holder.
             */
            val gridView: GridLayout = itemView.findViewById(R.id.grid_layout)

        }
    }



}
