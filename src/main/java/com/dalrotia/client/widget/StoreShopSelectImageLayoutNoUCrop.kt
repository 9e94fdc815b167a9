/*
 * Shows a grid of picked images and videos with an add tile, opens a media picker from that tile
 * or from the start methods, and hands back the picked paths and urls. One adapter list holds
 * everything: type 1 is the shared addImageEntity tile, and types 2 and 3 are picked entries. Init
 * reads the attributes, wires the grid and both click handlers, then seeds the list with the tile.
 * Each picker result appends entries and drops the tile once the list would pass mMaxCount;
 * deleting an entry puts the tile back at the front when none is left.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.getActivity
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.toJson

import java.io.File

class StoreShopSelectImageLayoutNoUCrop @JvmOverloads constructor(context: Context, attributes: AttributeSet?, def: Int = 0) : LinearLayout (context, attributes, def){
    private var mSpanCount = 3
    /**
     * Caps the whole list, and the list count includes the add tile while it is present.
     */
    internal var mMaxCount = 9
    private var mBottomHintText = "上传照片"
    private var mTitle = ""
    /**
     * The add-tile entry, which the code removes and re-adds as needed instead of creating a new
     * tile each time.
     */
    internal val addImageEntity = SelectImageEntity(1)
    internal val mAdapter : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder> = object :
        BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
        // Registering iv_delete routes taps on it to the child click handler below; types 2 and 3
        // share one item layout.
        init {
            addChildClickViewIds(R.id.iv_delete)
            addItemType(1, R.layout.item_layout_store_select_img)
            addItemType(2, R.layout.item_layout_store_show_img_video)
            addItemType(3, R.layout.item_layout_store_show_img_video)
        }

        override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
            when(item.type){
                // The add tile needs no binding here.
                1->{
                }
                2->{
                    holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
                }
                3->{
                    holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
                }
            }
        }
    }
    private lateinit var recyclerView: RecyclerView
    private var tvAddCover: FontTextView? = null
    var type:Int = 0
    var mChooseMode:Int = 0

    init {
        val array = context.obtainStyledAttributes(attributes, R.styleable.SelectImageLayout)
        // indices into R.styleable.SelectImageLayout
        mSpanCount = array.getInt(2, 3)
        mMaxCount = array.getInt(1, 9)
        mTitle = array.getString(3) ?: ""
        mBottomHintText = array.getString(0) ?: ""
        // Clamps bad attribute values: a max below 1 becomes 1 and a span below 3 becomes 3.
        if (mMaxCount < 1) mMaxCount = 1
        if (mSpanCount < 3) mSpanCount = 3
        array.recycle()
        inflate(context, R.layout.layout_common_select_img, this)
        recyclerView = findViewById(R.id.rv_img)
        recyclerView.layoutManager = GridLayoutManager(context,mSpanCount)
        recyclerView.adapter = mAdapter
        // Only taps on a type 1 entry open the picker; taps on picked entries do nothing here.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).type == 1) {
                // The +1 credits back the tile's own slot; with mMaxCount 9 and data holding the
                // tile plus 3 entries, 9 - 4 + 1 = 6.
                val mMaxSelectNum = mMaxCount - mAdapter.data.size + 1
                val mChooseMode = mChooseMode
                val activity = context.getActivity()
                activity?.let {
                    chooseImage(activity, mChooseMode, false,false,false,false, mMaxSelectNum, 0,
                        onResult = {
                            LogUtils.d(it.toJson())
                            if (it.size >= 1) {
                                LogUtils.d("it.size + mAdapter.data.size" + (it.size + mAdapter.data.size))
                                LogUtils.d("mMaxCount" + mMaxCount)
                                // Only the first result decides the branch, and a video result
                                // drops the tile no matter how much room is left.
                                if(it[0].type == 3){
                                    LogUtils.d("=====================删除添加项====================")
                                    mAdapter.data.remove(addImageEntity)
                                }else{
                                    // With the tile plus 3 entries, picking 6 gives 6 + 4 = 10 > 9
                                    // and the tile goes, leaving 9 entries; picking 5 gives 9, so
                                    // the tile stays after 8 entries.
                                    if ((it.size + mAdapter.data.size) > mMaxCount) {
                                        LogUtils.d("=====================删除添加项====================")
                                        mAdapter.data.remove(addImageEntity)
                                    }
                                }
                                mAdapter.addData(it)
                                // The direct data.remove above sends no notification, so a full
                                // refresh keeps the grid in step with the list.
                                mAdapter.notifyDataSetChanged()
                            }
                        })
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // position indexes data directly, counting the tile if it is still there.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                var ifNeedAddImage = true
                val list = mAdapter.data
                // Any type 1 entry counts as the tile, so the tile is never added twice.
                list.forEach {
                    if (it.type == 1) {
                        ifNeedAddImage = false
                    }
                }
                if (ifNeedAddImage) {
                    LogUtils.d("=====================添加添加项====================")
                    // Inserted at index 0, so a full grid of 9 that loses one entry shows the tile
                    // first, followed by 8 entries.
                    mAdapter.addData(0,addImageEntity)
                }
            }
        }
        // Added last in init, so the list starts as just the tile.
        mAdapter.addData(addImageEntity)
        // Set after the handlers are wired; the grid click reads mChooseMode at tap time, so a
        // later value set by a caller takes effect.
        mChooseMode = SelectMimeType.ofAll()
    }
    /**
     * Keeps type 2 entries whose url is non-empty, maps each to its path and skips null paths.
     */
    fun getSelectListData(): ArrayList<String>{
        val dataUrl = arrayListOf<String>()
        // The filtered and mapped paths are collected into dataUrl.
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 2 && !TextUtils.isEmpty(it.url)
        }.mapNotNull {
            it.path
        })
        return dataUrl
    }
    /**
     * Joins the paths of type 2 entries with non-empty paths; an empty list gives an empty string.
     */
    fun getSelectImageData():String{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 2 && !TextUtils.isEmpty(it.path)
        })
        // The paths, joined by commas.
        return dataUrl.joinToString(",") { it.path.orEmpty() }
    }
    fun getSelectVideoData():String{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 3 && !TextUtils.isEmpty(it.path)
        })
        return dataUrl.joinToString(",") { it.path.orEmpty() }
    }

    /**
     * Empty urls are filtered out first, so urls "a", "" and "b" yield "a,b" with no blank slots.
     */
    fun getSelectImageUrl():String{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 2 && !TextUtils.isEmpty(it.url)
        })
        return dataUrl.joinToString(",") { it.url }
    }
    fun getSelectVideoUrl():String{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 3 && !TextUtils.isEmpty(it.url)
        })
        return dataUrl.joinToString(",") { it.url }
    }

     fun startSelectImage() {
        // Same slot arithmetic as the grid click: one slot is credited back for the add tile, but
        // only while the tile is still in data.
        val mMaxSelectNum = mMaxCount - mAdapter.data.size + if (mAdapter.data.contains(addImageEntity)) 1 else 0
        // A full grid opens no picker, which would still allow one pick.
        if (mMaxSelectNum < 1) return
        // Always picks images, whatever mChooseMode holds.
        val mChooseMode = SelectMimeType.ofImage()
        val activity = context.getActivity()
        activity?.let {
            chooseImage(activity, mChooseMode, false,false,false,false, mMaxSelectNum, 0,
                onResult = {
                    LogUtils.d(it.toJson())
                    if (it.size >= 1) {
                        LogUtils.d("it.size + mAdapter.data.size" + (it.size + mAdapter.data.size))
                        LogUtils.d("mMaxCount" + mMaxCount)
                        if(it[0].type == 3){
                            LogUtils.d("=====================删除添加项====================")
                            mAdapter.data.remove(addImageEntity)
                        }else{
                            if ((it.size + mAdapter.data.size) > mMaxCount) {
                                LogUtils.d("=====================删除添加项====================")
                                mAdapter.data.remove(addImageEntity)
                            }
                        }
                        mAdapter.addData(it)
                        mAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    fun startSelectVideo() {
        // Allows one pick per call with no check against mMaxCount, and a video result drops the
        // tile.
        val mMaxSelectNum = 1
        val mChooseMode = SelectMimeType.ofVideo()
        val activity = context.getActivity()
        activity?.let {
            chooseImage(activity, mChooseMode, false,false,false,false, mMaxSelectNum, 0,
                onResult = {
                    LogUtils.d(it.toJson())
                    if (it.size >= 1) {
                        LogUtils.d("it.size + mAdapter.data.size" + (it.size + mAdapter.data.size))
                        LogUtils.d("mMaxCount" + mMaxCount)
                        if(it[0].type == 3){
                            LogUtils.d("=====================删除添加项====================")
                            mAdapter.data.remove(addImageEntity)
                        }else{
                            if ((it.size + mAdapter.data.size) > mMaxCount) {
                                LogUtils.d("=====================删除添加项====================")
                                mAdapter.data.remove(addImageEntity)
                            }
                        }
                        mAdapter.addData(it)
                        mAdapter.notifyDataSetChanged()
                    }
                })
        }
    }
    /**
     * Copies into a new list, so callers may change the result without touching the grid.
     */
    fun getDataImgVideo():List<SelectImageEntity>{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 2 || it.type == 3
        })
        return dataUrl
    }
    fun getDataImg():List<SelectImageEntity>{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 2
        })
        return dataUrl
    }
    fun getDataVideo():List<SelectImageEntity>{
        val dataUrl = arrayListOf<SelectImageEntity>()
        dataUrl.addAll(mAdapter.data.filter {
            it.type == 3
        })
        return dataUrl
    }

    /**
     * Returns the adapter's own list, including the tile while it is present.
     */
    fun getData():List<SelectImageEntity>{
        return mAdapter.data
    }
    fun setData(entity:SelectImageEntity){
        // Appends after the tile without checking mMaxCount or removing the tile.
        mAdapter.addData(entity)
    }
    /**
     * The position counts the tile when it is present, as in data.
     */
    fun notifyItemChanged(position:Int){
        mAdapter.notifyItemChanged(position)
    }
    private var curFilesDir: File? = null
    fun setFilesDir(mFilesDir:File){
        curFilesDir = mFilesDir
    }
    fun modifyCoverLabel() {
        // No layout of this grid holds a cover label, so tvAddCover stays null and nothing changes.
        tvAddCover?.text = "更改封面图"
    }

}
