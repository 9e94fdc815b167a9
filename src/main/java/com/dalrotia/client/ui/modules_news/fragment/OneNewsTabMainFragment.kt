/*
 * Builds a home screen whose top row of channel tabs switches between child pages hosted in one
 * container. The app theme, the cached top-channel list and the weather come from AppInfoUtils.
 * initView turns each channel item into one child fragment in fragmentList, in list order, and
 * gives the same items to TopAdapter. Tapping a tab runs refreshPage, which moves the checked
 * flag, rebinds the row and calls switchFragment. switchFragment hides the previous page and adds
 * or shows the new one, and mCurrent tracks the visible index. loadData fetches fresh weather and
 * overwrites the cached one.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.TopChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsTabMainBinding
import com.dalrotia.client.databinding.ItemTopTabTitleBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsTabMainFragment : BaseFragment<OneNewsTabMainPresenter, FragmentOnenewsTabMainBinding>(),OneNewsTabMainView {
    /**
     * Plate arguments received from the parent. initVariable copies them, and initView passes them
     * on to every plate tab.
     */
    private var plateId:String? = null
    private var plateType:String? = null
    private var plateName:String? = null
    private var plateH5:String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so isEdit is only null when no arguments bundle
     * was set.
     */
    private var isEdit:Int? = null
    override fun initVariable() {
       arguments?.let{
           plateId = it.getString("plateId")
           plateType = it.getString("plateType")
           plateName =  it.getString("plateName")
           plateH5   = it.getString("plateH5")
           isEdit   = it.getInt("isEdit")
       }
    }
    /**
     * Created in initView. It must exist before any tab click calls refreshPage.
     */
    private lateinit var  mAdapter:TopAdapter
    /**
     * Fragments at index i are shown for adapter position i. This only lines up when each channel
     * item produced exactly one fragment.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Index of the fragment currently shown in flContainer. Only switchFragment updates it.
     */
    private var mCurrent = 0
    /**
     * Tab selection styles are worked out from theme.dSelectedStyle. Style 2 shows a coloured
     * underline, style 3 shows nothing extra, and any other non-null value plays the frame
     * animation. With no theme or a null style, both flags stay false.
     */
    private var isShowAni = false
    private var isShowLine = false
    /**
     * Hex colour strings passed to Color.parseColor later. A malformed value makes parseColor
     * throw when the tab or animation frame is drawn.
     */
    private var aniColor:String? = null
    private var lineColor:String? = null
    override fun initView()
    {
        var appThemeEntity = AppInfoUtils.getAppTheme()
        if(appThemeEntity!=null)
        {
            if(!TextUtils.isEmpty(appThemeEntity.topFirstBgImg))
            {
                // OneNewsTabMainFragmentCategoryBackgroundTarget receives the decoded bitmap and
                // applies it to the binding.
                Glide.with(requireActivity()).asBitmap()
                    .placeholder(R.drawable.img_default_long)
                    .load(appThemeEntity.topFirstBgImg)
                    .into(OneNewsTabMainFragmentCategoryBackgroundTarget(binding))
            }
            // The logo set here is replaced by the weather icon when cached or fetched weather is
            // available.
            GlideEngine.getInstance().loadPhoto(requireActivity(),appThemeEntity.appLog,binding.ivLogoIcon)
            if( appThemeEntity!!.dSelectedStyle!=null)
            {
                if(appThemeEntity!!.dSelectedStyle==3 ||
                    appThemeEntity!!.dSelectedStyle==2)
                {
                    isShowAni = false
                    if(appThemeEntity!!.dSelectedStyle==2)
                    {
                        isShowLine = true
                        if(!appThemeEntity.dStyleSelectedColor.isNullOrEmpty())
                        {
                            lineColor = appThemeEntity.dStyleSelectedColor
                        }
                    }else
                    {
                        isShowLine = false
                    }
                }else
                {
                    isShowAni = true
                    isShowLine = false
                    if(!appThemeEntity.dStyleSelectedColor.isNullOrEmpty())
                    {
                        aniColor = appThemeEntity.dStyleSelectedColor
                    }
                }
            }
        }
        val newsTitleEntityList = ArrayList<NewsTitleEntity>()

        var topChannelEntityList =  AppInfoUtils.getTopChannelList()
        if(topChannelEntityList!=null)
        {
            // Keeps the same entity objects the adapter is given, so refreshPage can flip their
            // isChecked flags by index.
            mTopChannelEntityList.addAll(topChannelEntityList)
        }
        if(topChannelEntityList!=null)
        topChannelEntityList.forEach{ it: TopChannelEntity ->
            newsTitleEntityList.add(NewsTitleEntity(it.newName))
        }
        if(topChannelEntityList!=null)
        // Every item is routed by which id is filled. A non-empty plateId means a plate tab, else
        // a channelId means a channel, else a columnId means a column. An item with none of these
        // adds no fragment.
        for((index,item)in topChannelEntityList.withIndex())
        {
            if(index==0)
                // Marks the first tab as selected, matching mCurrent = 0.
                item.isChecked = true
            //plateId该参数不为null是表示板块
            if(!item.plateId.isNullOrEmpty())
            {
                // getFragment maps the plate type to a fragment class. A null type becomes "" and
                // so falls back to MineFragment.
                var fragment = getFragment(item.plateType?:"")
                var fragmentArgs = Bundle()
                // Every plate tab receives the channel item's plate id and type, and this
                // fragment's other plate arguments. isEdit falls back to 0 when it was never set.
                fragmentArgs.putString("plateId", item.plateId)
                fragmentArgs.putString("plateType", item.plateType)
                fragmentArgs.putString("plateName", this@OneNewsTabMainFragment.plateName)
                fragmentArgs.putString("plateH5", this@OneNewsTabMainFragment.plateH5)
                fragmentArgs.putString("hidden", "true")
                fragmentArgs.putInt("isEdit", this@OneNewsTabMainFragment.isEdit?:0)
                fragment.setArguments(fragmentArgs)
                fragmentList.add(fragment)
            }else{
                //plateId为null,channelId页面参数！=null，则表示是频道,反之是专题
                if(!item.channelId.isNullOrEmpty())
                {
                    // Only the channel id, name, type and existS8 carry data; the rest are fixed
                    // fillers. existS8 goes through toInt, so a non-numeric value throws here.
                    var plateChannelEntity = PlateChannelEntity(-1,"","",item.channelId,item.channelName,0,"",item.channelType,"","","",0,"","","","",0,"","",0,"","",false,false,0,item.existS8?.toInt()?:0,0,"",0)
                    fragmentList.add(createFragment(plateChannelEntity))
                }else if(!item.columnId.isNullOrEmpty())
                {
                    // The column id is stored through toInt, so "12" becomes 12, while a
                    // non-numeric id throws.
                    var plateChannelEntity = PlateChannelEntity(-1,"","","",item.columnName,0,"",item.columnType,"","","",0,"","","","",0,"","",0,"","",false,false,item.columnId?.toInt()?:0,item.existS8?.toInt()?:0,0,"",0)
                    // Type C1 columns get a dedicated OneNewsColumnFragment that receives only the
                    // column id and an empty channel id. Other column types go through
                    // CreateFragmentUtils.
                    if(plateChannelEntity.channelType==PlateMenuType.TYPE_C1.value)
                    {
                        var fragment = OneNewsColumnFragment()
                        var fragmentArgs = Bundle()
                        fragmentArgs.putString("channelId", "")
                        fragmentArgs.putString("columnId", item.columnId)
                        fragment.arguments = fragmentArgs
                        fragmentList.add(fragment)
                    }else
                    {
                        fragmentList.add(CreateFragmentUtils().createFragment(plateChannelEntity))
                    }

                }
            }


        }
        // Shows the last cached weather right away, before loadData's network result arrives.
        var weatherEntity = AppInfoUtils.getWeatherEntity()
        if(weatherEntity!=null)
        {

            weatherEntity!!.results?.run {
                if (this.size > 0) {
                    this.get(0).now?.run {
                        // getIdentifier returns 0 when no drawable named "weather_" plus the code
                        // exists.
                        val source_id: Int = resources.getIdentifier(
                            "weather_" + code,
                            "drawable",
                            requireActivity().packageName
                        )
                        GlideEngine.getInstance().loadPhotoByRes(requireContext(),source_id, binding.ivLogoIcon)
                        binding.weather.text = temperature + "℃"
                    }
                }
            }
        }
        binding.ivSearch.setOnClickListener {
            // Opens the search screen through the ARouter path registered for it.
            ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity").navigation()
        }
        mAdapter = TopAdapter()
        binding.channelsTabLayout.adapter = mAdapter
        // The adapter draws one tab per channel item, including items that produced no fragment.
        mAdapter.setList(topChannelEntityList)
        // mCurrent is 0 here, so the first branch runs and shows fragmentList[0] without hiding
        // anything. With no entries, get(0) throws, the catch swallows it, and no page is shown.
        try {
            if(mCurrent==0)
            {

                switchFragment(-1,mCurrent)
            }else{
                switchFragment(0,mCurrent)
            }
        }catch (e:java.lang.Exception)
        {

        }
    }
    /**
     * "M1" to "M4" select fixed fragment classes. Any other value, including "", also yields
     * MineFragment.
     */
    private fun getFragment(plateType:String):Fragment
    {
        when(plateType)
        {
            "M1"->{return OneNewsMainFragment()}
            "M2"->{return OneNewsNewsFragment()}
            "M3"->{return NiceHuaiNanFragment()}
            "M4"->{return MineFragment()}
            else->{return MineFragment()}
        }
    }
    private fun createFragment(plateChannelEntity: PlateChannelEntity):Fragment
    {
        // Logs the entity as JSON under the given tag before building its fragment.
        LogUtils.json("okhttp.OkHttpClient",plateChannelEntity)
        return CreateFragmentUtils().createFragment(plateChannelEntity)
    }
    override fun loadData() {
        // On success, it repeats the icon and temperature update from initView and stores the
        // result with setWeatherEntity, so the next initView starts from this data.
        mPresenter?.getWeatherInfo {
            it.results?.run {
                if (this.size > 0) {
                    this.get(0).now?.run {
                        val source_id: Int = resources.getIdentifier(
                            "weather_" + code,
                            "drawable",
                            requireActivity().packageName
                        )
                        GlideEngine.getInstance().loadPhotoByRes(requireContext(),source_id, binding.ivLogoIcon)
                        binding.weather.text = "" + temperature + "℃"
                        AppInfoUtils.setWeatherEntity(it)
                    }
                }
            }
        }

    }
    inner class TopAdapter :BindingQuickAdapter<TopChannelEntity, ItemTopTabTitleBinding>()
    {
        /**
         * Called for each visible tab on every bind, including after notifyDataSetChanged, so the
         * styling below is reapplied each time.
         */
        override fun convert(holder: BindingHolder<ItemTopTabTitleBinding>, item: TopChannelEntity) {
            holder.binding.apply {
                var appThemeEntity = AppInfoUtils.getAppTheme()
                if(appThemeEntity!=null)
                {
                    if(!appThemeEntity.dFontColor.isNullOrEmpty()&&!appThemeEntity.dFontSelectedColor.isNullOrEmpty())
                    {
                        // Built fresh on each bind from the theme's normal and selected font
                        // colours. It only applies when both colours are set.
                        var colStateList = createColorSelector(appThemeEntity.dFontColor!!, appThemeEntity.dFontSelectedColor!!)
                        tvTitle.setTextColor(colStateList)
                    }
                }
                tvTitle.text = item.newName
                if(item.isChecked)
                {
                    // A checked tab uses an 18sp title and an unchecked one 16sp. Setting
                    // isChecked also picks the checked colour from the ColorStateList.
                    tvTitle.textSize =18f
                    tvTitle.isChecked = true
                    aniImg.visibility = View.VISIBLE
                    if (isShowAni) {
                        // Clears the old frame so the animation restarts from an empty image each
                        // time the selected tab is bound.
                        aniImg.setImageDrawable(null)

                        aniImg?.let {
                            showAni(aniImg)
                        }

                    }
                    if(isShowLine)
                    {
                        line.visibility = View.VISIBLE
                        if(!lineColor.isNullOrEmpty())
                        {
                            line.setBackgroundColor(Color.parseColor(lineColor))
                        }

                    }else
                    {
                        line.visibility = View.INVISIBLE
                    }
                }else
                {
                    tvTitle.textSize =16f
                    tvTitle.isChecked = false
                    aniImg.visibility = View.INVISIBLE
                    line.visibility = View.INVISIBLE
                }
                root.setOnClickListener {
                    // Ignores taps on the tab already shown and on holders whose position is -1
                    // (no longer bound).
                    if (mCurrent != holder.bindingAdapterPosition&& holder.bindingAdapterPosition>=0) {
                        refreshPage(holder.bindingAdapterPosition)
                    }
                }
            }
        }

    }
    /**
     * Runs on the main thread, so the frames scheduled by showAni can touch the ImageView
     * directly.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var img = msg.obj as ImageView
            // Tints the frame with aniColor when it is set. Otherwise the drawable keeps its own
            // colours.
            if (aniColor.isNullOrEmpty() ) {

            } else {
                val color: ColorStateList = ColorStateList.valueOf(Color.parseColor(aniColor))

                // imageTintList requires API level 21 or higher
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    img!!.imageTintList = color
            }
            // Each message's what value picks a frame drawable. Values outside 0 to 13 leave the
            // image unchanged.
            when (msg.what) {
                0 ->  img.setImageResource(R.drawable.img_0)
                1 -> img.setImageResource(R.drawable.img_1)
                2 -> img.setImageResource(R.drawable.img_2)
                3 -> img.setImageResource(R.drawable.img_3)
                4 -> img.setImageResource(R.drawable.img_4)
                5 -> img.setImageResource(R.drawable.img_5)
                6 -> img.setImageResource(R.drawable.img_6)
                7 -> img.setImageResource(R.drawable.img_7)
                8 -> img.setImageResource(R.drawable.img_8)
                9 -> img.setImageResource(R.drawable.img_9)
                10 -> img.setImageResource(R.drawable.img_10)
                11 -> img.setImageResource(R.drawable.img_11)
                12 -> img.setImageResource(R.drawable.img_12)
                13 -> img.setImageResource(R.drawable.img_13)
               else -> {}
            }
        }
    }
    private  fun showAni(ivAni: ImageView) {
        // Posts 14 frames, 20 ms apart. Frame 0 runs at once and frame 13 at 260 ms, so the whole
        // animation lasts about a quarter second.
        for (i in 0..13) {
            val message = Message()
            message.obj = ivAni
            message.what = i
            mHandler.sendMessageDelayed(message, (i*20).toLong())
        }
    }
     private val mTopChannelEntityList = ArrayList<TopChannelEntity>()
     /**
      * Only the item at position stays checked. Then the row is rebound and the page is switched;
      * an exception from an index past fragmentList's end is caught and ignored.
      */
     private fun refreshPage(position:Int)
     {
         mTopChannelEntityList.forEachIndexed { index, topChannelEntity ->
             topChannelEntity.isChecked = false
             if(index==position)
             topChannelEntity.isChecked = true
         }
         mAdapter.notifyDataSetChanged()
         try {
             switchFragment(mCurrent, position)
         }catch (e:java.lang.Exception)
         {

         }
     }
    /**
     * Passing -1 as from means nothing is hidden. This is the first-show case used by initView.
     */
    private fun switchFragment( from: Int,  to: Int) {
        LogUtils.d("from="+from +" -- to="+to)
        val transaction =
            childFragmentManager.beginTransaction()
        //如果要切换的片段已经加载过了
        val toFragment = fragmentList.get(to)
        //当前页面不进行切换
        if (from === to) return

        //如果当前片段存在则隐藏当前片段，否则不隐藏
        val fromFragment = if (from< 0) null else fragmentList.get(
            from
        )
        if (fromFragment != null) {
            transaction.hide(fromFragment)
        }
        // A fragment already added is only shown again, so its state survives tab switches. The
        // first visit adds it to flContainer.
        if (toFragment.isAdded) {
            transaction.show(toFragment)
        } else {
            transaction.add(binding.flContainer.id, toFragment)
            transaction.show(toFragment)
        }
        // commit is asynchronous, while mCurrent is updated at once, so later clicks compare
        // against the new index.
        transaction.commit()
        //更新当前的值
        mCurrent = to
    }

    /**
     * 根据色值创建ColorStateList
     *
     * @param mUnselectedColorString 正常状态的色值
     * @param mSelectedColorString   选中状态的色值
     * @return ColorStateList
     */
    private fun createColorSelector(mUnselectedColorString: String, mSelectedColorString: String): ColorStateList {
        val selectedColor = Color.parseColor(mSelectedColorString)
        val unselectedColor = Color.parseColor(mUnselectedColorString)
        // The first matching state wins, so checked tabs get the selected colour and all others
        // get the unselected one.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(selectedColor, unselectedColor)
        return ColorStateList(states, colors)
    }
}
