/*
 * A grid widget that shows picked images and videos, with a tile that opens the media picker.
 * Everything lives in one adapter list: type 1 is the add tile, and types 2 and 3 are picked
 * items, which the getters below split into images and videos. Each picker callback appends its
 * results and drops the add tile once the grid would pass mMaxCount or a type-3 item arrives. A
 * delete puts the tile back at index 0 when no type-1 item is left. Styled attributes fix the span
 * and the limit at construction, and setMaxCount changes only the limit afterwards.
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
import com.brineno.guanhuaiclient.entity.OaImgChangeEvent
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.getActivity
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.toJson
import org.greenrobot.eventbus.EventBus
import java.io.File

open class SelectImageLayoutNoUCrop @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributes, def) {
    /**
     * Taken from the spanCount attribute and raised to at least 3 in init.
     */
    private var mSpanCount = 3
    /**
     * Taken from the maxCount attribute and raised to at least 1 in init; setMaxCount assigns it
     * without that floor.
     */
    internal var mMaxCount = 9
    private var mBottomHintText = "上传照片"
    private var mTitle = ""
    private lateinit var recyclerView: RecyclerView
    var type: Int = 0

    /**
     * The one add-tile instance; the callbacks remove it and the delete handler re-inserts it by
     * this reference.
     */
    internal var addImageEntity = SelectImageEntity(1)
    /**
     * Types 2 and 3 share one layout and both load item.path into iv_img, while type 1 binds
     * nothing in convert.
     */
    private val mAdapter =
        object : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
            init {
                // Registering iv_delete routes its taps to setOnItemChildClickListener instead of
                // the item click listener.
                addChildClickViewIds(R.id.iv_delete)
                addItemType(1, R.layout.item_layout_select_img_video)
                addItemType(2, R.layout.item_layout_show_img_video_new)
                addItemType(3, R.layout.item_layout_show_img_video_new)
            }

            override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
                when (item.type) {
                    2 -> {
                        holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
                    }
                    3 -> {
                        holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
                    }
                }
            }
        }

    private var curFilesDir: File? = null
    private var tvAddCover: FontTextView? = null
    /**
     * The paths of the images that have an uploaded url.
     */
    fun getSelectListData(): ArrayList<String> {
        return ArrayList<String>().apply {
            // mapNotNull drops entries whose path is null even when their url is set.
            addAll(mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.url) }
                .mapNotNull { it.path })
        }
    }
    /**
     * Comma-joined local paths of type-2 items, for example "a.jpg,b.jpg", or "" when none
     * qualify.
     */
    fun getSelectImageData(): String {
        return mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.path) }
            .joinToString(",") { it.path.orEmpty() }
    }

    fun getSelectVideoData(): String {
        return mAdapter.data.filter { it.type == 3 && !TextUtils.isEmpty(it.path) }
            .joinToString(",") { it.path.orEmpty() }
    }
    /**
     * Same filter and join as above, but over the uploaded url of type-2 items.
     */
    fun getSelectImageUrl(): String {
        return mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.url) }
            .joinToString(",") { it.url }
    }

    fun getSelectVideoUrl(): String {
        return mAdapter.data.filter { it.type == 3 && !TextUtils.isEmpty(it.url) }
            .joinToString(",") { it.url }
    }

    fun startSelectImage() {
        // The requested count adds one while the add tile is counted in data.size. For example,
        // with mMaxCount 9 and two picks held, data.size is 3, so 9 - 3 + 1 = 7 may be chosen.
        // A full grid opens no picker, which would still allow one pick.
        val maxNum = mMaxCount - mAdapter.data.size + if (mAdapter.data.contains(addImageEntity)) 1 else 0
        if (maxNum < 1) return
        chooseImage(
            context.getActivity() ?: return,
            SelectMimeType.ofImage(), false, false, false,
            false, maxNum,
            0,
            onEnd = {
                LogUtils.d(it.toJson())
                if (it.size < 1) return@chooseImage
                LogUtils.d(
                    "it.size + mAdapter.data.size" + (it.size +
                            mAdapter.data.size)
                )
                LogUtils.d("mMaxCount" + mMaxCount)
                if (it[0].type == 3 || it.size + mAdapter.data.size > mMaxCount) {
                    LogUtils.d("=====================删除添加项====================")
                    mAdapter.data.remove(addImageEntity)
                }
                mAdapter.addData(it)
                mAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Asks for one item only, so the count check below can drop the tile only near the limit; a
     * first result of type 3 drops it regardless.
     */
    fun startSelectVideo() {
        chooseImage(
            context.getActivity() ?: return,
            SelectMimeType.ofVideo(), false, false, false,
            false, 1,
            0,
            onEnd = {
                LogUtils.d(it.toJson())
                if (it.size < 1) {
                    return@chooseImage
                }
                LogUtils.d(
                    "it.size + mAdapter.data.size" + (it.size + mAdapter.data.size)
                )
                LogUtils.d("mMaxCount$mMaxCount")
                if (it[0].type == 3 || it.size + mAdapter
                        .data.size > mMaxCount
                ) {
                    LogUtils.d("=====================删除添加项====================")
                    mAdapter.data.remove(addImageEntity)
                }
                mAdapter.addData(it)
                mAdapter.notifyDataSetChanged()
            }
        )
    }

    var mChooseMode = 0
    init {
        // All attributes are read before recycle(), because the TypedArray must not be used after
        // that call.
        val array = context.obtainStyledAttributes(attributes, R.styleable.SelectImageLayout)
        mSpanCount = array.getInt(R.styleable.SelectImageLayout_spanCount, 3)
        mMaxCount = array.getInt(R.styleable.SelectImageLayout_maxCount, 9)
        mTitle = array.getString(R.styleable.SelectImageLayout_title) ?: ""
        mBottomHintText = array.getString(R.styleable.SelectImageLayout_albumText) ?: ""

        if (mMaxCount < 1) mMaxCount = 1
        if (mSpanCount < 3) {
            mSpanCount = 3
        }
        array.recycle()
        // Inflation has to come before findViewById, or rv_img would not exist yet.
        inflate(context, R.layout.layout_common_select_img, this)
        recyclerView = findViewById(R.id.rv_img)
        recyclerView.layoutManager = GridLayoutManager(context, mSpanCount)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).type == 1) {
                // Only the add tile has type 1, so it is surely in data here and the + 1 offsets
                // its slot. Unlike the public start methods, this path uses mChooseMode and posts
                // OaImgChangeEvent.
                chooseImage(
                    context.getActivity() ?: return@setOnItemClickListener,
                    mChooseMode, false, false, false,
                    false, mMaxCount - mAdapter.data.size + 1,
                    0,
                    onEnd = {
                        LogUtils.d(it.toJson())
                        if (it.size < 1) return@chooseImage
                        LogUtils.d(
                            "it.size + mAdapter.data.size" +
                                    (it.size + mAdapter.data.size)
                        )
                        LogUtils.d("mMaxCount$mMaxCount")
                        if (it[0].type == 3 || it.size + mAdapter.data.size > mMaxCount) {
                            LogUtils.d("=====================删除添加项====================")
                            mAdapter.data.remove(addImageEntity)
                        }
                        mAdapter.addData(it)
                        mAdapter.notifyDataSetChanged()
                        EventBus.getDefault().post(OaImgChangeEvent())
                    }
                )
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // The item is removed first, so the scan below sees the list without it.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    // 添加
                    var isAdd = true
                    // Looks for any type-1 item left. For example, deleting one of nine picks in a
                    // full grid leaves none, so the tile returns at position 0, not at the end
                    // where init placed it.
                    for (addData in mAdapter.data) {
                        if (addData.type == 1) isAdd = false
                    }
                    if (isAdd) {
                        LogUtils.d("=====================添加添加项====================")
                        mAdapter.addData(0, addImageEntity)
                    }
                    // Posted on every delete, whether or not the tile was re-added.
                    EventBus.getDefault().post(OaImgChangeEvent())
                }
            }
        }
        // The tile is the first item, so an empty grid shows only it. mChooseMode is set
        // afterwards, which is still before any click can read it.
        mAdapter.addData(addImageEntity)
        mChooseMode = SelectMimeType.ofAll()
    }
    fun getData(): List<SelectImageEntity> {
        return mAdapter.data
    }

    /**
     * The JvmName avoids a clash with the JVM getter getDataImgVideo() that the function below
     * already declares; the same holds for the next two lines.
     */
    @get:JvmName("dataImgVideoProp") val dataImgVideo get() = getDataImgVideo()
    @get:JvmName("dataImgProp") val dataImg get() = getDataImg()
    @get:JvmName("dataVideoProp") val dataVideo get() = getDataVideo()
    fun getDataImgVideo(): ArrayList<SelectImageEntity> {
        return ArrayList<SelectImageEntity>().apply {
            mAdapter.data.forEach {
                if (it.type == 2 || it.type == 3) add(it)
            }
        }
    }

    fun getDataImg(): ArrayList<SelectImageEntity> {
        return ArrayList<SelectImageEntity>().apply {
            mAdapter.data.forEach {
                if (it.type == 2) add(it)
            }
        }
    }

    fun getDataVideo(): ArrayList<SelectImageEntity> {
        return ArrayList<SelectImageEntity>().apply {
            mAdapter.data.forEach {
                if (it.type == 3) add(it)
            }
        }
    }

    /**
     * Appends after every existing item, including after the add tile, and does not check
     * mMaxCount.
     */
    fun setData(entity: SelectImageEntity) {
        mAdapter.addData(entity)
    }

    fun notifyItemChanged(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    fun setFilesDir(mFilesDir: File) {
        this.curFilesDir = mFilesDir
    }

    fun modifyCoverLabel() {
        tvAddCover?.text = "更改封面图"
    }

    fun setMaxCount(max: Int) {
        mMaxCount = max
    }
}
