/*
 * Shows a grid of picked photos and videos with an add tile that opens the media picker, and
 * exposes the picked entries as lists or comma-joined strings. The constructor reads limits from
 * XML, inflates the RecyclerView and wires two adapter listeners. The adapter's data list is the
 * only state, and the picker callback, the delete handler and every getter all share it. Picking
 * appends entries and drops the add tile once mMaxCount media are held; deleting one restores the
 * tile at index 0. Type 1 is the add tile, type 2 an image and type 3 a video.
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
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.ext.activity
import com.dalrotia.client.ext.chooseImageVideo
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.toJson

/**
 * 选择图片 View
 */
class LeanSelectImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    def: Int = 0
) : LinearLayout(context, attrs, def) {

    var type: Int = 0
    /**
     * Grid column count, raised to 3 in the constructor if XML gives less.
     */
    private var mSpanCount: Int = 3
    /**
     * Upper bound on image and video entries, raised to at least 1 in the constructor; the add
     * tile is not counted against it.
     */
    internal var mMaxCount: Int = 9
    private var mBottomHintText: String = "上传照片"
    private var mTitle: String = ""

    // 条目类型 1: 添加项, 2: 图片, 3: 视频
    private var addImageEntity = SelectImageEntity(1)

    /**
     * Only types 2 and 3 get data bound, since the add tile's layout needs none; types 2 and 3
     * share one layout and differ only in the stored entity.
     */
    internal val mAdapter: BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder> =
        object : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
                when (item.type) {
                    2, 3 -> {
                        loadImage(holder.getView<ImageView>(R.id.iv_img), item.path)
                    }
                }
            }

            init {
                // Registering iv_delete routes taps on it to the child click listener below rather
                // than the item click listener.
                addChildClickViewIds(R.id.iv_delete)
                addItemType(1, R.layout.item_layout_select_img_video)
                addItemType(2, R.layout.item_layout_show_img_video)
                addItemType(3, R.layout.item_layout_show_img_video)
            }
        }
    private lateinit var recyclerView: RecyclerView

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SelectImageLayout)
        mSpanCount = array.getInt(R.styleable.SelectImageLayout_mSpanCount, 3)
        mMaxCount = array.getInt(R.styleable.SelectImageLayout_mMaxCount, 9)
        mTitle = array.getString(R.styleable.SelectImageLayout_mTitle) ?: ""
        mBottomHintText = array.getString(R.styleable.SelectImageLayout_mBottomHintText) ?: ""
        // The clamps run before the layout manager is built and before any pick, so the grid and
        // the remaining-slot count never see a max below 1 or fewer than 3 columns.
        if (mMaxCount < 1) {
            mMaxCount = 1
        }
        if (mSpanCount < 3) {
            mSpanCount = 3
        }
        array.recycle()

        inflate(context, R.layout.layout_common_select_img, this)
        recyclerView = findViewById<RecyclerView>(R.id.rv_img)
        recyclerView.layoutManager = GridLayoutManager(context, mSpanCount)
        recyclerView.adapter = mAdapter

        // Only taps on the add tile (type 1) do anything; taps on media tiles are ignored here.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item.type == 1) {

                context.run {
                    // Remaining slots: data.size includes the add tile, and the +1 cancels it out;
                    // with max 9, two media and the tile, this gives 9 - 3 + 1 = 7.
                    val mSelectType = mMaxCount - mAdapter.data.size + 1
                    if (mSelectType < 1) {
                        return@run
                    }
                    val mediaType = if (mAdapter.data.size == 1) {
                        SelectMimeType.ofAll()
                    } else {
                        SelectMimeType.ofImage()
                    }

                    // Nothing opens when activity is null; the callback receives the list of
                    // picked entities.
                    activity?.chooseImageVideo(
                        singe = false,
                        onlyCamera = false,
                        video = false,
                        cropVideo = false,
                        mSelectType
                    ) {

                        LogUtils.d(it.toJson())

                        // An empty result leaves the grid unchanged.
                        if (it.size < 1) {
                            return@chooseImageVideo
                        }

                        LogUtils.d("it.size + mAdapter.data.size" + (it.size + mAdapter.data.size))
                        LogUtils.d("mMaxCount" + mMaxCount)

                        if (it.isNotEmpty()){
                            // Unsupported videos are collected first and removed afterwards,
                            // because removing from the list inside its own forEach would break
                            // the iteration.
                            val deleteList = mutableListOf<SelectImageEntity>()

                            it.forEach {
                                LogUtils.d("==it.path==${it.path}")
                                if (it.type == 3) {
                                    val path = it.path
                                    // A video is kept only if its path ends with mp4; a video with
                                    // a null path is kept as well.
                                    if (path != null && !path.endsWith("mp4")) {
                                        deleteList.add(it)
                                    }
                                }
                            }

                            // One toast is shown per removed video, so two rejected files give two
                            // toasts.
                            deleteList.forEach { entity ->
                                ToastUtils.showToast(this, "已删除不支持的视频格式！")
                                it.remove(entity)
                            }
                        }
                        // New media are appended after the existing tiles; when the add tile is
                        // present it sits at index 0, so new media follow it.
                        mAdapter.addData(it)
                        // Only media are counted: with max 9, 7 held and 2 picked, 9 >= 9 and the
                        // add tile goes. It is removed from data directly, which is why the whole
                        // grid is refreshed afterwards.
                        if (mAdapter.data.count { e -> e.type != 1 } >= mMaxCount) {
                            mAdapter.data.remove(addImageEntity)
                        }

                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }


        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // Removes the tapped tile and animates only that position.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)

                    // Scans for the add tile, which is missing only after the grid was full.
                    var allIsDelete = true
                    mAdapter.data.forEach { item ->
                        if (item.type == 1) {
                            allIsDelete = false
                        }
                    }

                    if (allIsDelete) {
                        LogUtils.d("=====================添加添加项====================")
                        // The tile is restored at index 0, where the constructor first placed it,
                        // so later picks keep appending after it.
                        mAdapter.addData(0, addImageEntity)
                    }
                }
            }
        }
        // The add tile is the first entry and, at the start, the only one.
        mAdapter.addData(addImageEntity)
    }

    /**
     * 筛选已上传图片的路径
     */
    fun getSelectListData(): ArrayList<String> {
        val result: ArrayList<String> = ArrayList()
        // The paths of the images that have an uploaded url.
        result.addAll(mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.url) }.mapNotNull { it.path })

        return result
    }

    /**
     * 获取图片数据 返回 string
     */
    fun getSelectImageData(): String {
        // The paths, joined by commas.
        val result = mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.path) }
            .joinToString(",") { it.path.orEmpty() }

        return result
    }

    /**
     * 获取视频数据 返回 string
     */
    fun getSelectVideoData(): String {
        // Works like getSelectImageData but for videos (type 3); it returns an empty string when
        // no video has a path.
        val result = mAdapter.data.filter { it.type == 3 && !TextUtils.isEmpty(it.path) }
            .joinToString(",") { it.path.orEmpty() }

        return result
    }

    /**
     * 获取图片数据 返回 string
     */
    fun getSelectImageUrl(): String {
        // Joins the url of each image entry whose url is non-empty; images that still have no url
        // are left out.
        val result =
            mAdapter.data.filter { it.type == 2 && !TextUtils.isEmpty(it.url) }.joinToString(",") { it.url }

        return result
    }

    /**
     * 获取视频数据 返回 string
     */
    fun getSelectVideoUrl(): String {
        val result =
            mAdapter.data.filter { it.type == 3 && !TextUtils.isEmpty(it.url) }.joinToString(",") { it.url }

        return result
    }

    /**
     * Returns the adapter's own list with the add tile included; changes made through it are not
     * reported to the adapter.
     */
    fun getData(): MutableList<SelectImageEntity> {
        return mAdapter.data
    }

    /**
     * 拿到 图片和视频数据
     */
    fun getDataImgVideo(): MutableList<SelectImageEntity> {
        // Copies image and video entries in grid order into a new list, leaving the add tile out.
        val result: MutableList<SelectImageEntity> = mutableListOf()
        mAdapter.data.forEach {
            when (it.type) {
                2, 3 -> {
                    result.add(it)
                }
            }
        }

        return result
    }

    /**
     * 拿到 图片数据
     */
    fun getDataImg(): MutableList<SelectImageEntity> {
        val result: MutableList<SelectImageEntity> = mutableListOf()
        mAdapter.data.forEach {
            when (it.type) {
                2 -> {
                    result.add(it)
                }
            }
        }

        return result
    }


    /**
     * 拿到 视频数据
     */
    fun getDataVideo(): MutableList<SelectImageEntity> {
        val result: MutableList<SelectImageEntity> = mutableListOf()
        mAdapter.data.forEach {
            when (it.type) {
                3 -> {
                    result.add(it)
                }
            }
        }

        return result
    }

    /**
     * Appends after the current items without checking mMaxCount or touching the add tile.
     */
    fun setData(item: SelectImageEntity) {
        mAdapter.addData(item)
    }

    fun notifyItemChanged(position: Int) {
        mAdapter.notifyItemChanged(position)
    }
}
