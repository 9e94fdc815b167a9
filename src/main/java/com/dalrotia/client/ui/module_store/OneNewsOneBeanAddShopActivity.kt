/*
 * Collects a shop sign-up form, checks it field by field, uploads its images one at a time and
 * then submits the finished record. initVariable reads the store token and media id from the
 * intent. loadData fills the category spinner and the bean-kind spinner. The confirm button checks
 * the form, queues the images in a fixed order and starts the upload chain. Each uploadPicSuccess
 * call stores one URL and then uploads the next image, or submits once the last one is done.
 * picsIndex, picsLength, allPic, mAddStoreEntity and mJsonArray carry this chain's state, and each
 * confirm tap resets all five.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.AddStoreEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShopSlideshowEntity
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.brineno.guanhuaiclient.entity.StoreClassEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanAddShopBinding
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.StringUtil
import java.io.File

//1新1豆店铺入驻
class OneNewsOneBeanAddShopActivity : BaseActivity<OneNewsOneBeanAddShopPresenter, ActivityOneNewsOneBeanAddShopBinding>(), OneNewsOneBeanAddShopView {
    /**
     * Images picked for the four fixed slots. Null means no image is picked for that slot. The
     * confirm handler rejects the form while any of them is null, and only then uses them with !!.
     */
    var mLogoImg: SelectImageEntity ? = null
    var mYyzzImg: SelectImageEntity ? = null
    var mSfz1Img: SelectImageEntity ? = null
    var mSfz2Img: SelectImageEntity ? = null

    /**
     * Index into allPic of the image being uploaded. It is also the picType given to the
     * presenter: 0 to 3 are logo, licence, ID front and ID back, and 4 upward are carousel images.
     */
    private var picsIndex = 0
    private var picsLength = 0
    /**
     * Read from the intent, so these are null if the extra is missing. loadData and addShop
     * replace null with "".
     */
    private var mStoreToken: String? = ""
    private var mediaId: String? = ""
    /**
     * Set by the two spinners. An empty value means the placeholder row is selected, and the
     * confirm checks reject that.
     */
    private var wandouBalanceType: String? = ""
    private var classId: String? = ""
    private var className: String? = ""
    /**
     * Rebuilt on every confirm in upload order, so picsIndex always points into the current set.
     */
    private var allPic = ArrayList<SelectImageEntity>()
    private var mAddStoreEntity = AddStoreEntity()
    private var mJsonArray = ArrayList<ShopSlideshowEntity>()

    /**
     * While a flag is true, tapping the matching image does nothing. Only the close buttons below
     * set the flags back to false.
     */
    var isSelectLogo = false
    var isSelectYyzz = false
    var isSelectSfz1 = false
    var isSelectSfz2 = false

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        with(binding) {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            titleBar.tvTitle.text = "商户入驻"
            imgs.mChooseMode = SelectMimeType.ofImage()
            // Opens the picker with image mime type and hands the binding and the activity to a
            // callback object that handles the result. The yyzz, sfz1 and sfz2 handlers work the
            // same way with their own callbacks.
            logo.setOnClickListener {
                if (isSelectLogo) return@setOnClickListener
                val mimeType = SelectMimeType.ofImage()
                chooseImage(this@OneNewsOneBeanAddShopActivity, mimeType, false, false, false, false, 1, 0, OneNewsOneBeanAddShopActivityShowPickedLogo(this, this@OneNewsOneBeanAddShopActivity))
            }
            yyzz.setOnClickListener {
                if (isSelectYyzz) return@setOnClickListener
                val mimeType = SelectMimeType.ofImage()
                chooseImage(this@OneNewsOneBeanAddShopActivity, mimeType, false, false, false, false, 1, 0, OneNewsOneBeanAddShopActivityShowPickedBusinessLicence(this, this@OneNewsOneBeanAddShopActivity))
            }
            sfz1.setOnClickListener {
                if (isSelectSfz1) return@setOnClickListener
                val mimeType = SelectMimeType.ofImage()
                chooseImage(this@OneNewsOneBeanAddShopActivity, mimeType, false, false, false, false, 1, 0, OneNewsOneBeanAddShopActivityShowPickedIdCardFront(this, this@OneNewsOneBeanAddShopActivity))
            }
            sfz2.setOnClickListener {
                if (isSelectSfz2) return@setOnClickListener
                val mimeType = SelectMimeType.ofImage()
                chooseImage(this@OneNewsOneBeanAddShopActivity, mimeType, false, false, false, false, 1, 0, OneNewsOneBeanAddShopActivityShowPickedIdCardBack(this, this@OneNewsOneBeanAddShopActivity))
            }

            // Each close button clears its flag and image and reloads a placeholder drawable. The
            // licence and the logo share the same shop_default_logo placeholder.
            closeSfz1.setOnClickListener {
                isSelectSfz1 = false
                mSfz1Img = null
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneBeanAddShopActivity, R.drawable.store_user_id_1, sfz1)
            }
            closeSfz2.setOnClickListener {
                isSelectSfz2 = false
                mSfz2Img = null
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneBeanAddShopActivity, R.drawable.store_user_id_2, sfz2)
            }
            closeYyzz.setOnClickListener {
                isSelectYyzz = false
                mYyzzImg = null
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneBeanAddShopActivity, R.drawable.shop_default_logo, yyzz)
            }
            closeLogo.setOnClickListener {
                isSelectLogo = false
                mLogoImg = null
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneBeanAddShopActivity, R.drawable.shop_default_logo, logo)
            }

            // Fresh objects and a zero index mean a second tap restarts the uploads from the logo.
            // URLs from an earlier attempt are not kept.
            confirm.setOnClickListener {
                mAddStoreEntity = AddStoreEntity()
                mJsonArray = ArrayList()
                allPic = ArrayList()
                picsIndex = 0
                val shopNameStr = shopName.text.toString()
                val etAddressStr = etAddress.text.toString()
                val startTimeStr = startTime.text.toString()
                val endTimeStr = endTime.text.toString()
                val shopDescStr = shopDesc.text.toString()
                val userIdStr = userId.text.toString()
                val userDateStr = userDate.text.toString()
                val userNameStr = userName.text.toString()
                val userPhoneStr = userPhone.text.toString()
                // Checks run in on-screen order. The first failure shows its toast and stops the
                // handler, so nothing is uploaded until every field passes.
                if (shopNameStr.isEmpty()) {
                    toastMessage("店铺名称不能为空")
                    return@setOnClickListener
                }
                if (wandouBalanceType.isNullOrEmpty()) {
                    toastMessage("请选择用豆种类")
                    return@setOnClickListener
                }
                if (className.isNullOrEmpty()) {
                    toastMessage("请选择店铺分类")
                    return@setOnClickListener
                }
                if (etAddressStr.isEmpty()) {
                    toastMessage("店铺地址不能为空")
                    return@setOnClickListener
                }
                if (mLogoImg == null) {
                    toastMessage("请上传店铺Logo")
                    return@setOnClickListener
                }
                if (startTimeStr.isEmpty()) {
                    toastMessage("开始营业时间不能为空")
                    return@setOnClickListener
                }
                // Accepts 0–23 hours with an optional leading zero and exactly two minute digits.
                // For example "9:05", "09:05" and "23:59" pass, while "24:00" and "9:5" fail.
                if (!startTimeStr.matches(Regex("^([01]?[0-9]|2[0-3]):([0-5][0-9])$"))) {
                    toastMessage("开始营业时间格式不正确")
                    return@setOnClickListener
                }
                if (endTimeStr.isEmpty()) {
                    toastMessage("结束营业时间不能为空")
                    return@setOnClickListener
                }
                if (!endTimeStr.matches(Regex("^([01]?[0-9]|2[0-3]):([0-5][0-9])$"))) {
                    toastMessage("结束营业时间格式不正确")
                    return@setOnClickListener
                }
                // Carousel images come from the imgs picker view, and at least one is required.
                if (imgs.getDataImg().isNullOrEmpty()) {
                    toastMessage("轮播图不能为空")
                    return@setOnClickListener
                }
                if (shopDescStr.isEmpty()) {
                    toastMessage("店铺简介不能为空")
                    return@setOnClickListener
                }
                if (mYyzzImg == null) {
                    toastMessage("请上传营业执照图片")
                    return@setOnClickListener
                }
                if (userIdStr.isEmpty()) {
                    toastMessage("身份证号码不能为空")
                    return@setOnClickListener
                }
                // StringUtil.isLegalId decides whether the ID number format is valid. This runs
                // only after the empty check.
                if (!StringUtil.isLegalId(userIdStr)) {
                    toastMessage("身份证号码格式不正确")
                    return@setOnClickListener
                }
                if (userDateStr.isEmpty()) {
                    toastMessage("身份证有效期不能为空")
                    return@setOnClickListener
                }
                if (mSfz1Img == null) {
                    toastMessage("请上传身份证正面")
                    return@setOnClickListener
                }
                if (mSfz2Img == null) {
                    toastMessage("请上传身份证反面")
                    return@setOnClickListener
                }
                if (userNameStr.isEmpty()) {
                    toastMessage("申请人不能为空")
                    return@setOnClickListener
                }
                if (userPhoneStr.isEmpty()) {
                    toastMessage("手机号不能为空")
                    return@setOnClickListener
                }
                // The order here must match the index mapping in uploadPicSuccess and
                // showProgress. With two carousel images, picsLength is 6: indexes 0–3 fill the
                // fixed fields and 4 and 5 go to mJsonArray.
                allPic.add(mLogoImg!!)
                allPic.add(mYyzzImg!!)
                allPic.add(mSfz1Img!!)
                allPic.add(mSfz2Img!!)
                allPic.addAll(imgs.getDataImg())
                picsLength = allPic.size
                mAddStoreEntity.apply {
                    this.commercialName = shopNameStr
                    this.mediaId = this@OneNewsOneBeanAddShopActivity.mediaId
                    this.phone = userPhoneStr
                    this.address = etAddressStr
                    this.businessHoursBegin = startTimeStr
                    this.businessHoursEnd = endTimeStr
                    this.wandouBalanceType = this@OneNewsOneBeanAddShopActivity.wandouBalanceType
                    // Discount is always sent as "10.0". The form has no field for it.
                    this.discount = "10.0"
                    this.idCard = userIdStr
                    this.idCardValid = userDateStr
                    this.introduction = shopDescStr
                    this.classId = this@OneNewsOneBeanAddShopActivity.classId
                    this.className = this@OneNewsOneBeanAddShopActivity.className
                    this.creationUserName = userNameStr
                }
                // Image URLs are not filled in yet. uploadPicSuccess adds them and sends the
                // record after the last upload.
                uploadAllPic()
            }

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Row 0 is the "选择分类" placeholder, so real entries are shifted by one. Row 3
                    // maps to list[2]. Choosing the placeholder clears both values, so the form
                    // cannot be submitted with it.
                    if (position == 0) {
                        classId = ""
                        className = ""
                    } else {
                        // list is set in loadData in the same order as the adapter rows, which
                        // keeps the shifted indexes in step.
                        val entity = list!![position - 1]
                        classId = entity.id
                        className = entity.className
                    }
                }


                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            spinnerBean.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Same placeholder offset as the category spinner. Here row n reads
                    // dictVos[n-1].value.
                    if (position == 0) {
                        wandouBalanceType = ""
                    } else {
                        val entity = dictVos!![position - 1]
                        wandouBalanceType = entity.value
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
    }

    /**
     * Shows the loading popup, titles it for the current index and uploads that image. The
     * presenter reports back through uploadPicSuccess with the same index.
     */
    private fun uploadAllPic() {
        showPopupLoading()
        showProgress(picsIndex)
        mPresenter?.upLoadPic(picsIndex, File(allPic[picsIndex].path))
    }

    /**
     * Backing data for the two spinners, filled in loadData. Entries sit one position below their
     * spinner rows.
     */
    private var list: ArrayList<StoreClassEntity>? = null

    private var dictVos:ArrayList<StoreBeanInfoEntity>? = null

    override fun loadData() {
        // If the response has no list, the callback returns before setting an adapter. The
        // category spinner then stays empty and list stays null.
        mPresenter?.getStoreClassList(mStoreToken ?: "", mediaId ?: "") {
            val resultList = ArrayList<String>()
            resultList.add(0, "选择分类")
            val storeClasses: ArrayList<StoreClassEntity> = it.list ?: return@getStoreClassList
            list = storeClasses
            storeClasses.forEach {
                val value = it.className ?: ""
                resultList.add(value)
            }
            val arrayAdapter = ArrayAdapter<String>(
                this,
                R.layout.item_store_class,
                resultList
            )
            arrayAdapter.setDropDownViewResource(R.layout.item_store_class)
            binding.spinner.adapter = arrayAdapter
            binding.spinner.setSelection(0)
        }

        // If no dict values are available, the bean-kind spinner gets no adapter and dictVos stays
        // null.
        AppInfoUtils.getStoreDictVos()?.let {
            val resultList = ArrayList<String>()
            resultList.add(0, "选择种类")
            dictVos = it
            it.forEach {
                val value = it.name ?: ""
                resultList.add(value)
            }
            val arrayAdapter = ArrayAdapter<String>(
                this,
                R.layout.item_store_class,
                resultList
            )
            arrayAdapter.setDropDownViewResource(R.layout.item_store_class)
            binding.spinnerBean.adapter = arrayAdapter
            binding.spinnerBean.setSelection(0)
        }
    }



    private fun showPopupLoading() {
        asLoading?.show()
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread. The index-to-title mapping
     * matches the slot order set in the confirm handler, and every index from 4 up shows the
     * carousel title.
     */
    fun showProgress(type: Int) {
        runOnUiThread {
            when (type) {
                0 -> {
                    asLoading?.setTitle("正在上传店铺Logo")
                }
                1 -> {
                    asLoading?.setTitle("正在上传营业执照")
                }
                2 -> {
                    asLoading?.setTitle("正在上传身份证正面")
                }
                3 -> {
                    asLoading?.setTitle("正在上传身份证反面")
                }
                else -> {
                    asLoading?.setTitle("正在上传轮播图")
                }
            }
        }
    }

    fun dissMissLoad() {
        asLoading?.dismiss()
    }

    /**
     * The URL is read from the "url" key of the JSON response and stored by picType. Indexes 0–3
     * set their own fields, and the rest are added to mJsonArray in upload order.
     */
    override fun uploadPicSuccess(picType: Int, data: String) {
        val url = JsonUtils.getString(data, "url")
        when (picType) {
            0 -> {
                mAddStoreEntity.logo = url
            }
            1 -> {
                mAddStoreEntity.companyLicense = url
            }
            2 -> {
                mAddStoreEntity.idCardFront = url
            }
            3 -> {
                mAddStoreEntity.idCardReverse = url
            }
            else -> {
                mJsonArray.add(ShopSlideshowEntity(url))
            }
        }
        // The test uses the returned picType, not picsIndex. The presenter was given picsIndex, so
        // the two match. With five images, picType 4 is the last one and goes to submission.
        if (picType < picsLength - 1) {
            picsIndex += 1
            showProgress(picsIndex)
            mPresenter?.upLoadPic(picsIndex, File(allPic[picsIndex].path))
        } else {
            // The carousel list is attached only after every image is uploaded, so the record is
            // sent complete.
            mAddStoreEntity.convergenceShopSlideshowEntityList = mJsonArray
            // The loading popup closes on either result. Code 0 shows the "awaiting review" toast
            // and closes the screen, and any other code shows the server's msg.
            mPresenter?.addShop(mStoreToken ?: "", mAddStoreEntity) {
                dissMissLoad()
                if (it.code == 0) {
                    toastMessage("店铺入驻申请成功，等待审核")
                    finish()
                } else {
                    toastMessage(it.msg)
                }
            }
        }
    }
}
