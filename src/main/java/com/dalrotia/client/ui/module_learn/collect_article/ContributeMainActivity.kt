/*
 * Screen for writing a contest article and then either submitting it or saving it as a local
 * draft. Intent extras supply the activity, the contest type and the cover image. When the screen
 * is opened from the draft box, they also supply the draft's position in the list stored in Hawk
 * under "CONTYIBUTE_ITMS". Submitting checks the three text fields and the agreement tick, then
 * calls the presenter's addArticle. The presenter answers through initData on success,
 * initDataError on failure, obsUploadFile when an upload finishes and showProgress during an
 * upload. Saving writes the fields into a JSONObject and either overwrites the draft at index or
 * appends a new one.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import android.view.View
import com.dortaza.androidbasic.toast.ToastUtils
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ConreibuteMainBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.toast
import com.dalrotia.client.ui.module_learn.listener.ImageRemoveListener
import com.dalrotia.client.ui.popup.SaveOrCancelPopup
import org.json.JSONObject

class ContributeMainActivity:BaseActivity<ContributeMainPresenter, ConreibuteMainBinding>(),ContributeMainView,
    ImageRemoveListener {
    var activityId: Int = 0//活动ID
    var contestType: Int = 0
    /**
     * 0 means the agreement is not ticked, and submitting is refused while it stays 0. Tapping
     * llSelect toggles it between 0 and 1.
     */
    var gouType: Int = 0//1-勾选
    private var headCoverImg: String? = null
    /**
     * Position of the draft in the stored list. It is only read when from is true.
     */
    private var index: Int = 0
    private var from: Boolean = false//从草稿箱进入
    private var jsonList: ArrayList<JSONObject> = arrayListOf()//草稿集合
    var mImageRemoveListener: ImageRemoveListener? = null

    companion object {
        /**
         * Holds the most recently initialised instance until it is destroyed, because initView
         * assigns it every time.
         */
        var mCurActivity: ContributeMainActivity? = null
    }
    override fun initVariable() {
        activityId = intent.getIntExtra("activityId", 0)
        contestType = intent.getIntExtra("contestType", 0)
        headCoverImg = intent.getStringExtra("headCoverImg")
        index = intent.getIntExtra("index", 0)
        from = intent.getBooleanExtra("from", false)

    }
    override fun loadData() {

    }
    /**
     * Successful submission. For a draft, the stored list is reloaded and the entry at index is
     * removed, so drafts [A,B,C] with index 1 become [A,C] and later drafts move down one
     * position.
     */
    override fun initData(data: AddArticleData) {
        disMissLoadingDialog()
        if (from){
            jsonList = Hawk.get("CONTYIBUTE_ITMS") as ArrayList<JSONObject>
            jsonList.removeAt(index)
            Hawk.put("CONTYIBUTE_ITMS", jsonList)
        }
        finish()
        this.toast("已提交")
    }

    override fun initDataError() {
        disMissLoadingDialog()
    }

    override fun initView() {
        mCurActivity = this
        mImageRemoveListener = this
        binding.titleBar.tvTitle.text = "我要投稿"
        binding.titleBar.tvMine.visibility = View.GONE
        binding.commit.clickNoRepeat {
            // isNullOrEmpty only rejects empty text, so text made only of spaces is accepted.
            if (binding.title.text.isNullOrEmpty() || binding.auther.text.isNullOrEmpty() ||
                binding.text.text.isNullOrEmpty()){
                ToastUtils.showToast(this,"请输入相关信息后提交")
                return@clickNoRepeat
            }
            if(gouType==0){
                ToastUtils.showToast(this,"请勾选同意按钮")
                return@clickNoRepeat
            }
            showLoading()
            // When images or videos are selected, the list is passed and a "提交中..." dialog is
            // shown. Otherwise an empty attachment string is sent.
            if (binding.selectImage.getDataImgVideo().size>0){
                showLoadingDialog("提交中...")
                mPresenter?.addArticle(activityId,contestType,binding.title.text.toString(),
                    binding.auther.text.toString(),
                    binding.text.text.toString(),binding.selectImage.getDataImgVideo())

            }else{
                mPresenter?.addArticle(activityId,contestType,binding.title.text.toString(),
                    binding.auther.text.toString(),
                    binding.text.text.toString(),"")

            }

        }
        binding.save.clickNoRepeat {
            // This local list hides the field of the same name. It is empty when nothing has been
            // stored yet.
            val jsonList: ArrayList<JSONObject> = Hawk.get("CONTYIBUTE_ITMS", arrayListOf<JSONObject>())
            if (from){
                // The existing draft object is changed in place, then the whole list is written
                // back. index must be a valid position in the stored list.
                val json = jsonList[index]
                json.put("CONTYIBUTE_TITLE",binding.title.text.toString())
                json.put("CONTYIBUTE_AUTHER",binding.auther.text.toString())
                json.put("CONTYIBUTE_TEXT",binding.text.text.toString())
                json.put("CONTYIBUTE_activityId",activityId)
                json.put("CONTYIBUTE_contestType",contestType)
                json.put("CONTYIBUTE_headCoverImg",headCoverImg)
                // Each path is followed by a comma, so paths a and b give "a,b,". displayDraftBox
                // drops the empty piece after the last comma.
                var path = ""
                if (binding.selectImage.getDataImgVideo().isNotEmpty()) {
                    for (item in binding.selectImage.getDataImgVideo()) {
                        path = path + item.path + ","
                    }
                }
                json.put("CONTYIBUTE_Imgs",path)
                Hawk.put("CONTYIBUTE_ITMS",jsonList)
            }else{
                // A new draft is added to the end of the list.
                val json = JSONObject()
                json.put("CONTYIBUTE_TITLE",binding.title.text.toString())
                json.put("CONTYIBUTE_AUTHER",binding.auther.text.toString())
                json.put("CONTYIBUTE_TEXT",binding.text.text.toString())
                json.put("CONTYIBUTE_activityId",activityId)
                json.put("CONTYIBUTE_contestType",contestType)
                json.put("CONTYIBUTE_headCoverImg",headCoverImg)
                var path = ""
                if (binding.selectImage.getDataImgVideo().isNotEmpty()) {
                    for (item in binding.selectImage.getDataImgVideo()) {
                        path = path + item.path + ","
                    }
                }
                    json.put("CONTYIBUTE_Imgs",path)
                    jsonList.add(json)
                    Hawk.put("CONTYIBUTE_ITMS",jsonList)

            }
            ToastUtils.showToast(this,"已保存草稿")
            // Both branches close the screen after saving.
            finish()

        }
        binding.llSelect.clickNoRepeat {
           if (gouType==0){
               gouType =1
               binding.gou.setImageResource(R.drawable.red_gou)
           }else{
               gouType =0
               binding.gou.setImageResource(R.drawable.bg_button_red_line_radius2)
           }
        }
        binding.selectImage.type = 1
        if (from){
            // The position comes from the intent again, and it matches the index field. Nothing is
            // filled in when no drafts are stored.
            var list: ArrayList<JSONObject> = Hawk.get("CONTYIBUTE_ITMS", arrayListOf<JSONObject>())
            if (list.size>0) {
                displayDraftBox(list[intent.getIntExtra("index", 0)])
            }
        }
    }
    /**
     * An upload result that is not empty is submitted as the article's attachment string. An empty
     * result sends nothing.
     */
    override fun obsUploadFile(data: String) {
       if (data.isNotEmpty()) {
           mPresenter?.addArticle(activityId, contestType, binding.title.text.toString(),
               binding.auther.text.toString(),
               binding.text.text.toString(), data)
       }
    }

    override fun showProgress(type: String, progress: Int) {
        // Posted to the UI thread because it changes the loading dialog's title. Progress is shown
        // for every type except "1".
        runOnUiThread {
            if (type!="1"){
                asLoading.title = "视频上传进度：$progress%"
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared only if it still points here, so destroying an older instance
        // does not clear a newer one set in its initView.
        if (mCurActivity === this) {
            mCurActivity = null
        }
    }
    override fun onBackPressed() {
        // super is not called. Back opens SaveOrCancelPopup instead of closing the screen.
        XPopup.Builder(this).asCustom(SaveOrCancelPopup(this,1)).show()
    }
    /**
     * Fills the form from a draft. Each non-empty path becomes a SelectImageEntity of kind 2, so
     * "a,b," adds two entries and shows "2/4".
     */
    private fun displayDraftBox(json:JSONObject){
        binding.title.setText(json.optString("CONTYIBUTE_TITLE"))
        binding.auther.setText(json.optString("CONTYIBUTE_AUTHER"))
        binding.text.setText(json.optString("CONTYIBUTE_TEXT"))
        val urls = json.optString("CONTYIBUTE_Imgs").toString()
        if (urls.isNotEmpty() && urls.isNotEmpty()) {
            var index = 0
            urls.split(",").forEach { item ->
                if (!item.equals("")) {//末尾逗号之后有个空，去除
                    val selectImageEntity = SelectImageEntity(2, item)
                    binding.selectImage.setData(selectImageEntity)
                    index++
                }
            }
            getBinding().imageNum.setText("$index/4")
        }
    }

    override fun showLoadingDialog(msg: String) {
        asLoading.title = msg
        asLoading.show()
    }

    override fun disMissLoadingDialog() {
        asLoading.dismiss()
    }
    /**
     * Updates the counter from the current selection size after an image is removed.
     */
    override fun remove() {
        getBinding().imageNum.setText(getBinding().selectImage.getDataImgVideo().size.toString() + "/4")
    }

}
