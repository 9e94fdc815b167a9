/*
 * Shows a clickable map of cities and two lists of linked items (each with an icon and name) for a
 * selected city code. Data flows as follows: loadData fills mCityList, hands it to the city list,
 * and selects the default label through onClick. onClick resolves a label's text to a code and a
 * background, then requstData fills the grid under the map. Tapping a row in the city list goes
 * through requstDataforMap to fill the three-column list. Each request path keeps its own
 * latest-code field, so a late response for an older code is dropped instead of overwriting newer
 * rows.
 */
package com.dalrotia.client.ui.modules_news

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.MapItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemCityBinding
import com.dalrotia.client.databinding.ItemMapImgBinding
import com.dalrotia.client.databinding.MapLayoutBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject

/**
 * Requests go through mPresenter with a safe call, so when it is null every tap only changes
 * highlighting and backgrounds, never the item lists.
 */
class MapFragment : BaseFragment<MapPresenter, MapLayoutBinding>(),
    MapView,
    OnRefreshLoadMoreListener {
    /**
     * Null when the fragment has no arguments or no "channelId" entry.
     */
    private var channelId: String? = null
    /**
     * Holds one JSONObject per city with "name", "code", "bg" and, once a row is tapped, a "chose"
     * flag. The same list object is searched by onClick, given to nAdapter.setList, and changed in
     * place by initChoseCity and the row click handler.
     */
    private val mCityList = ArrayList<JSONObject>()
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }


    override fun initVariable() {
        channelId = arguments?.getString("channelId")
    }

    /**
     * Each of the sixteen map labels passes itself to onClick, so the tapped label's own text
     * decides which city entry is looked up.
     */
    override fun initView() {
        binding.huaibei.setOnClickListener(View.OnClickListener {
            onClick(binding.huaibei)
        })
        binding.suzhou.setOnClickListener(View.OnClickListener {
            onClick(binding.suzhou)
        })
        binding.bozhou.setOnClickListener(View.OnClickListener {
            onClick(binding.bozhou)
        })
        binding.bengbu.setOnClickListener(View.OnClickListener {
            onClick(binding.bengbu)
        })
        binding.huainan.setOnClickListener(View.OnClickListener {
            onClick(binding.huainan)
        })
        binding.fuyang.setOnClickListener(View.OnClickListener {
            onClick(binding.fuyang)
        })
        binding.chuzhou.setOnClickListener(View.OnClickListener {
            onClick(binding.chuzhou)
        })
        binding.luan.setOnClickListener(View.OnClickListener {
            onClick(binding.luan)
        })
        binding.hefei.setOnClickListener(View.OnClickListener {
            onClick(binding.hefei)
        })
        binding.maanshang.setOnClickListener(View.OnClickListener {
            onClick(binding.maanshang)
        })
        binding.wuhu.setOnClickListener(View.OnClickListener {
            onClick(binding.wuhu)
        })
        binding.tonglin.setOnClickListener(View.OnClickListener {
            onClick(binding.tonglin)
        })
        binding.anqing.setOnClickListener(View.OnClickListener {
            onClick(binding.anqing)
        })
        binding.chizhou.setOnClickListener(View.OnClickListener {
            onClick(binding.chizhou)
        })
        binding.xuancheng.setOnClickListener(View.OnClickListener {
            onClick(binding.xuancheng)
        })
        binding.huangshan.setOnClickListener(View.OnClickListener {
            onClick(binding.huangshan)
        })
        // Only installs the two tab listeners; which panel shows first is left to the layout until
        // a tab is tapped.
        switchTop()
        binding.rvContent.run {
            // Five columns for the items of the label chosen on the map, filled by requstData.
            layoutManager = StaggeredGridLayoutManager(5, RecyclerView.VERTICAL)
            adapter = mAdapter
        }
        binding.cityList.run {
            // Single column: one row per entry of mCityList, in the order loadData adds them.
            layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            adapter = nAdapter
        }
        binding.countryList.run {
            // Three columns for items of the row tapped in the city list, filled by
            // requstDataforMap.
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            adapter = vAdapter
        }
    }

    // Each city entry holds its display name, region code and map background
    override fun loadData() {
        val huaibei=  JSONObject()
        huaibei.put("name","淮北")
        huaibei.put("code","340600")
        // Stores the drawable resource id as an int; onClick reads it back with optInt and passes
        // it to setBackgroundResource.
        huaibei.put("bg",R.drawable.du_hb)
        val suzhou=JSONObject()
        suzhou.put("name","宿州")
        suzhou.put("code","341300")
        suzhou.put("bg",R.drawable.dt_sz)

        val bozhou=JSONObject()
        bozhou.put("name","亳州")
        bozhou.put("code","341600")
        bozhou.put("bg",R.drawable.du_bz)

        val bengbu=JSONObject()
        bengbu.put("name","蚌埠")
        bengbu.put("code","340300")
        bengbu.put("bg",R.drawable.du_bb)

        val fuyang=JSONObject()
        fuyang.put("name","阜阳")
        fuyang.put("code","341200")
        fuyang.put("bg",R.drawable.du_fy)

        val huainan=JSONObject()
        huainan.put("name","淮南")
        huainan.put("code","340400")
        huainan.put("bg",R.drawable.du_hn)

        val chuzhou=JSONObject()
        chuzhou.put("name","滁州")
        chuzhou.put("code","341100")
        chuzhou.put("bg",R.drawable.du_chz)

        val luan=JSONObject()
        luan.put("name","六安")
        luan.put("code","341500")
        luan.put("bg",R.drawable.du_la)

        val hefei=JSONObject()
        hefei.put("name","合肥")
        hefei.put("code","340100")
        hefei.put("bg",R.drawable.du_hf)
        val maanshan=JSONObject()
        maanshan.put("name","马鞍山")
        maanshan.put("code","340500")
        maanshan.put("bg",R.drawable.du_mas)

        val wuhu=JSONObject()
        wuhu.put("name","芜湖")
        wuhu.put("code","340200")
        wuhu.put("bg",R.drawable.du_wh)

        val tonglin=JSONObject()
        tonglin.put("name","铜陵")
        tonglin.put("code","340700")
        tonglin.put("bg",R.drawable.du_tl)
        val anqing=JSONObject()
        anqing.put("name","安庆")
        anqing.put("code","340800")
        anqing.put("bg",R.drawable.du_aq)

        val chizhou=JSONObject()
        chizhou.put("name","池州")
        chizhou.put("code","341700")
        chizhou.put("bg",R.drawable.du_cz)

        val xuancheng=JSONObject()
        xuancheng.put("name","宣城")
        xuancheng.put("code","341800")
        xuancheng.put("bg",R.drawable.du_xc)

        val huangshan=JSONObject()
        huangshan.put("name","黄山")
        huangshan.put("code","341000")
        huangshan.put("bg",R.drawable.du_hs)
        // This add order is the row order shown in the city list; it does not need to match the
        // order of the map labels.
        mCityList.add(huaibei)
        mCityList.add(suzhou)
        mCityList.add(bozhou)
        mCityList.add(bengbu)
        mCityList.add(fuyang)
        mCityList.add(huainan)
        mCityList.add(chuzhou)
        mCityList.add(luan)
        mCityList.add(hefei)
        mCityList.add(maanshan)
        mCityList.add(wuhu)
        mCityList.add(tonglin)
        mCityList.add(anqing)
        mCityList.add(chizhou)
        mCityList.add(xuancheng)
        mCityList.add(huangshan)
        // Must run before onClick below, which searches mCityList; with an empty list no entry
        // would match, the background would stay unset and only the default code would be
        // requested.
        nAdapter.setList(mCityList)
        // Selects the default label at start-up: it turns red, gets its map background, and its
        // code fills the grid. No "chose" flag is set, so no row in the city list starts
        // highlighted.
        onClick(binding.hefei)
    }
    /**
     * Clears the flag on every entry so that, after the caller marks one entry, exactly one row is
     * drawn as chosen.
     */
    fun initChoseCity(){
        for(i in 0 until mCityList.size){
            mCityList[i].put("chose",false)
        }
    }
    // Highlights the tapped city and loads its data; falls back to the default code when the name is unknown
    fun onClick(v: TextView) {
        // Resets all labels first, then highlights v, so only the tapped label stays highlighted.
        cityResetColor(v)
        val s = v.text.toString()
        var code="340100"
        // The scan does not stop at the first match; if two entries shared a name, the later one's
        // code and background would win. The label text must equal the stored name exactly, for
        // example "合肥" gives "340100".
        for (i in 0 until mCityList.size){
            if(s.equals(mCityList[i].optString("name"))){
                code=mCityList[i].optString("code")
                binding.mpbg.setBackgroundResource(mCityList[i].optInt("bg"))
            }
        }
        requstData(code)
    }
    /**
     * Taps on an item with a null exLink do nothing; otherwise the item's name and link are passed
     * as route extras.
     */
    private val mAdapter = object : BindingQuickAdapter<MapItem, ItemMapImgBinding>() {
        override fun convert(holder: BindingHolder<ItemMapImgBinding>, item: MapItem) {
            holder.itemView.setOnClickListener {

                if(item.exLink!=null){
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.appName)
                        .withString("linkUrl", item.exLink)
                        .withString("needShare", "false")
                        .navigation()
                }
            }
            holder.binding.run {
                // requireContext throws if the fragment is not attached when the row is bound.
                GlideEngine.getInstance().loadPhoto(requireContext(), item.appIcon, imgTop)
                textLine.text = item.appName
            }
        }
    }
    /**
     * A tap requests that row's code, clears every flag, marks this row, and then rebinds all
     * rows. Clearing must happen before marking, or the new row would be reset as well. The full
     * rebind is what removes the old row's chosen background.
     */
    private val nAdapter = object : BindingQuickAdapter<JSONObject, ItemCityBinding>() {
        override fun convert(holder: BindingHolder<ItemCityBinding>, item: JSONObject) {
            holder.itemView.setOnClickListener {

                requstDataforMap(item.optString("code"))
                initChoseCity()
                item.put("chose",true)
                notifyDataSetChanged()
            }
            holder.binding.run {
                title.text = item.optString("name")
                // optBoolean returns false when "chose" is missing, so rows that were never tapped
                // are drawn gray.
                if(item.optBoolean("chose")){
                    title.setBackgroundResource(R.drawable.map_city_bg)
                }else{
                    title.setBackgroundColor(resources.getColor(R.color.city_gray_color))
                }
            }
        }
    }
    /**
     * Latest code sent by requstData. Example: tap code A, then code B before A answers; A's
     * callback then compares "A" with "B" and drops its rows, so the grid ends with B's items
     * whatever order the responses come in.
     */
    private var mMapCityCode: String? = null
    private fun requstData(cityCode: String) {
        // The second argument handles a successful result and replaces the whole list with
        // mapData.rows when cityCode is still the latest requested code. If getMPresenter()
        // returns null, no request is made and the list keeps its previous rows.
        mMapCityCode = cityCode
        mPresenter?.getCountyInfo(cityCode, { mapData ->
            if (cityCode == mMapCityCode) mAdapter.setList(mapData.rows)
        }, MapFragmentNoOpCountyListError)
    }
    /**
     * Kept apart from mMapCityCode, so a city-list tap does not cause a pending map-label response
     * to be dropped, and the reverse. The guard works the same way: only the response whose code
     * equals the last tapped row fills the three-column list.
     */
    private var mCountryCityCode: String? = null
    private fun requstDataforMap(cityCode: String) {
        mCountryCityCode = cityCode
        mPresenter?.getCountyInfo(cityCode, { mapData ->
            if (cityCode == mCountryCityCode) vAdapter.setList(mapData.rows)
        }, MapFragmentNoOpMapCountyError)
    }
    /**
     * Uses the same item binding and tap rule as mAdapter, but is fed only by requstDataforMap.
     */
    private val vAdapter = object : BindingQuickAdapter<MapItem, ItemMapImgBinding>() {
        override fun convert(holder: BindingHolder<ItemMapImgBinding>, item: MapItem) {
            holder.itemView.setOnClickListener {

                if(item.exLink!=null){
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.appName)
                        .withString("linkUrl", item.exLink)
                        .withString("needShare", "false")
                        .navigation()
                }
            }
            holder.binding.run {
                GlideEngine.getInstance().loadPhoto(requireContext(), item.appIcon, imgTop)
                textLine.text = item.appName
            }
        }
    }
    /**
     * Sets every label to black on white and then marks v white on red; the mark must come last or
     * the reset would undo it. With a null v, all labels are left unmarked.
     */
    private fun cityResetColor(v: TextView?) {
        binding.huaibei.setTextColor(Color.BLACK)
        binding.suzhou.setTextColor(Color.BLACK)
        binding.bozhou.setTextColor(Color.BLACK)
        binding.bengbu.setTextColor(Color.BLACK)
        binding.huainan.setTextColor(Color.BLACK)
        binding.fuyang.setTextColor(Color.BLACK)
        binding.chuzhou.setTextColor(Color.BLACK)
        binding.luan.setTextColor(Color.BLACK)
        binding.hefei.setTextColor(Color.BLACK)
        binding.wuhu.setTextColor(Color.BLACK)
        binding.anqing.setTextColor(Color.BLACK)
        binding.chizhou.setTextColor(Color.BLACK)
        binding.xuancheng.setTextColor(Color.BLACK)
        binding.huangshan.setTextColor(Color.BLACK)
        binding.tonglin.setTextColor(Color.BLACK)
        binding.maanshang.setTextColor(Color.BLACK)
        binding.huaibei.setBackgroundResource(R.drawable.map_white)
        binding.suzhou.setBackgroundResource(R.drawable.map_white)
        binding.bozhou.setBackgroundResource(R.drawable.map_white)
        binding.bengbu.setBackgroundResource(R.drawable.map_white)
        binding.huainan.setBackgroundResource(R.drawable.map_white)
        binding.fuyang.setBackgroundResource(R.drawable.map_white)
        binding.chuzhou.setBackgroundResource(R.drawable.map_white)
        binding.luan.setBackgroundResource(R.drawable.map_white)
        binding.hefei.setBackgroundResource(R.drawable.map_white)
        binding.wuhu.setBackgroundResource(R.drawable.map_white)
        binding.anqing.setBackgroundResource(R.drawable.map_white)
        binding.chizhou.setBackgroundResource(R.drawable.map_white)
        binding.xuancheng.setBackgroundResource(R.drawable.map_white)
        binding.huangshan.setBackgroundResource(R.drawable.map_white)
        binding.tonglin.setBackgroundResource(R.drawable.map_white)
        binding.maanshang.setBackgroundResource(R.drawable.map_white)
        v?.setTextColor(Color.WHITE)
        v?.setBackgroundResource(R.drawable.map_red)
    }

    /**
     * Each tab gives its own title the active color and the other title the inactive one. It shows
     * its own underline and panel and hides the other tab's underline and panel, so exactly one
     * panel is visible after any tap.
     */
    fun switchTop() {
        binding.listLayout.setOnClickListener(View.OnClickListener {
            binding.listText.setTextColor(Color.parseColor("#ffe12d34"))
            binding.mapText.setTextColor(Color.parseColor("#ff666666"))
            binding.listLine.setVisibility(View.VISIBLE)
            binding.mapLine.setVisibility(View.GONE)
            binding.listRecycleriew.setVisibility(View.VISIBLE)
            binding.mapRelativelayout.visibility = View.GONE
        })

        binding.mapLayout.setOnClickListener(View.OnClickListener {
            binding.listText.setTextColor(Color.parseColor("#ff666666"))
            binding.mapText.setTextColor(Color.parseColor("#ffe12d34"))
            binding.listLine.setVisibility(View.GONE)
            binding.mapLine.setVisibility(View.VISIBLE)
            binding.listRecycleriew.setVisibility(View.GONE)
            binding.mapRelativelayout.visibility = View.VISIBLE
        })

    }
}
