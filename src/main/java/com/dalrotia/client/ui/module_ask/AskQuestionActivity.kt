/*
 * Form for submitting a new ask. loadData fetches categories for the channel and column passed in
 * the intent, and keeps them for the type picker. Every input writes into a single SaveAskEntity:
 * the publish toggle sets openFlag, and the picker sets askId and columnName. The publish button
 * checks title, content and the category label, adds the logged-in user, and hands the entity to
 * the presenter. That call uses one overload with images and one without. saveAskSuccess then
 * shows a success popup that closes the screen, or a toast.
 */
package com.dalrotia.client.ui.module_ask

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAskQuestionBinding
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup
import com.dalrotia.client.util.LoginUtils

class AskQuestionActivity : BaseActivity<AskQuestionPresenter, ActivityOneNewsAskQuestionBinding>(),
    AskQuestionView {

    /**
     * Drives only the toggle. mSaveAskEntity.openFlag is written only on a tap, so an untouched
     * entity keeps SaveAskEntity's own default.
     */
    private var openFlag = 1 //0 匿名发布 ，1公开发布
    private var channelId: String? = null
    private var columnId: String? = null
    private var askCategoryList: ArrayList<AskCategoryEntity>? = null
    /**
     * Reused across publish attempts, so fields set by an earlier attempt or pick stay in place.
     */
    private val mSaveAskEntity = SaveAskEntity()

    override fun initVariable() {
        // Either extra may be null; it is passed to getAskCategories unchanged.
        channelId = this.intent?.getStringExtra("channelId")
        columnId = this.intent?.getStringExtra("columnId")
    }

    override fun initView() {
        binding.apply {
            tvCancel.setOnClickListener {
                finish()
            }
            //匿名
            publishState.setOnClickListener {
                if (openFlag == 1) {
                    openFlag = 0
                    mSaveAskEntity.openFlag = 0
                    publishState.text = "匿名发表"
                } else {
                    openFlag = 1
                    mSaveAskEntity.openFlag = 1
                    publishState.text = "公开发表"
                }
            }

            //图片
            selectImage.mChooseMode = SelectMimeType.ofImage()

            //发布
            startPublish.setOnClickListener {
                //标题
                val title = askTitle.text.toString()
                // isEmpty rejects only "", so a title of spaces passes.
                if (title.isEmpty()) {
                    ToastUtils.showShort("标题不能为空")
                    return@setOnClickListener
                } else {
                    mSaveAskEntity.title = title
                }
                //内容
                val content = askContent.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.showShort("内容不能为空")
                    return@setOnClickListener
                } else {
                    mSaveAskEntity.content = content
                }
                //栏目
                val tvReportType = idTvReportType.text.toString()
                // The category is checked through the label, which the picker writes in the same
                // step as askId.
                if (tvReportType.isEmpty()) {
                    ToastUtils.showShort("请选择栏目")
                    return@setOnClickListener
                }
                //提交
                mSaveAskEntity.userId = LoginUtils.getUserId()
                mSaveAskEntity.userName = LoginUtils.getUserSname()
                if (!selectImage.getDataImgVideo().isNullOrEmpty()) {
                    // The loading popup appears only on the image path; the presenter closes it
                    // through dissMissLoad.
                    showPopupLoading()
                    mPresenter?.saveAskQuestion(
                        "1", mSaveAskEntity, selectImage.getDataImgVideo()
                    )
                } else {
                    // Without images the entity goes out alone, and no loading popup is shown.
                    mPresenter?.saveAskQuestion(mSaveAskEntity)
                }

            }
            //选择类型
            idLlChooseType.setOnClickListener {
                // Hides the keyboard before the picker opens. When nothing has focus, a new
                // unattached View supplies the window token.
                val manager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(
                    (this@AskQuestionActivity.currentFocus ?: View(this@AskQuestionActivity)).windowToken,
                    0
                )
                val pvOptions = OptionsPickerBuilder(this@AskQuestionActivity,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        try {
                            // options1 indexes askCategoryList in the same order the labels were
                            // built below. If the categories have not loaded, the null list
                            // throws, the catch swallows it, and nothing changes.
                            idTvReportType.text = askCategoryList!![options1].className
                            mSaveAskEntity.askId = askCategoryList!![options1].id
                            mSaveAskEntity.columnName = askCategoryList!![options1].className
                        } catch (e: Exception) {
                        }
                    }).setSelectOptions(0).setCancelColor(Color.parseColor("#E60012"))
                    .setSubmitColor(Color.parseColor("#E60012")).setTitleText("请选择问政所属类型").build<Any>()
                // One label per category, in list order. The list is empty when categories have
                // not arrived yet.
                val provinceList = java.util.ArrayList<String?>()
                askCategoryList?.forEach {
                    provinceList.add(it.className)
                }
                pvOptions.setPicker(provinceList)
                pvOptions.show()
            }
        }
    }

    private fun showPopupLoading() {
        // Paired with dissMissLoad, which ignores its flag and always dismisses.
        asLoading.show()
    }

    override fun dissMissLoad(show: Boolean) {
        asLoading.dismiss()
    }

    override fun loadData() {
        mPresenter?.getAskCategories(channelId, columnId)
    }

    override fun getAskCategoriesSuccess(data: ArrayList<AskCategoryEntity>) {
        // Replaced on each callback; the picker reads whatever is current when it opens.
        askCategoryList = data
    }

    override fun saveAskSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            // Finishing the activity is deferred to the popup's callback, so the screen stays open
            // until the popup fires it.
            XPopup.Builder(this).asCustom(CreateCircleSuccessPopup(this) {
                finish()
            }).show()
        } else {
            ToastUtils.showShort("发布失败")
        }
    }

}
