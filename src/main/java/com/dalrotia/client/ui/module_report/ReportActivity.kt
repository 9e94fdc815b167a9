package com.dalrotia.client.ui.module_report

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ReportItemLayoutBinding
import com.dalrotia.client.databinding.ReportLayoutBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONException
import org.json.JSONObject

/**
 * Report screen: the user ticks one or more fixed reasons, and the chosen names are sent together
 * with the ids passed in the launching intent.
 */
class ReportActivity : BaseActivity<ReportPresenter, ReportLayoutBinding>(), ReportView {

    private val mTopicAdapter = TopicArticleListAdapter()
    private val mList = arrayListOf<JSONObject>()

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = "举报"
        binding.rvList.adapter = mTopicAdapter
        // check() runs first, so at least one item is chosen and the joined reason string is never
        // empty when its last character is removed.
        binding.send.setOnClickListener {
            if (check()) {
                val sb = StringBuilder()
                // Names are joined in list order, each followed by "-". For example, choosing the
                // first and third items gives "A-C-" before trimming.
                mList.forEachIndexed { _, t ->
                    if (t.optBoolean("chose")) {
                        sb.append(t.optString("name"))
                        sb.append("-")
                    }
                }
                LogUtils.d("sb:$sb")
                // These extras must be present. The `!!` throws if the launching intent omits
                // either of them.
                LogUtils.d("repedContId:${intent.getStringExtra("repedContId")!!}")
                LogUtils.d("dataObjId:${intent.getStringExtra("dataObjId")!!}")
                LogUtils.d("etRep:${binding.etRep.text}")
                LogUtils.d("getUserId:${LoginUtils.getUserId()}")
                // Removes the trailing "-", so "A-C-" becomes "A-C". This is only reached after
                // check() passed.
                sb.deleteCharAt(sb.length - 1)
                // "2" is the repType sent for every report from this screen.
                mPresenter?.feedBack(
                    "2",
                    sb.toString(),
                    intent.getStringExtra("repedContId")!!,
                    intent.getStringExtra("dataObjId")!!,
                    binding.etRep.text.toString(),
                    LoginUtils.getUserId().toString()
                )
            } else {
                ToastUtils.showShort("请选择至少一项举报")
            }
        }
    }

    /**
     * Builds the fixed reason list. Each entry holds a "name" and reads "chose" through
     * optBoolean, which yields false when the key is absent.
     */
    override fun loadData() {
        val obj = JSONObject()
        try {
            obj.put("name", "内容不实")
            obj.put("chose", false)
            mList.add(obj)
            val obj1 = JSONObject()
            obj1.put("name", "广告软文")
            obj.put("chose", false)
            mList.add(obj1)
            val obj2 = JSONObject()
            obj2.put("name", "旧闻重复")
            obj.put("chose", false)
            mList.add(obj2)
            val obj3 = JSONObject()
            obj3.put("name", "低俗色情")
            obj.put("chose", false)
            mList.add(obj3)
            val obj4 = JSONObject()
            obj4.put("name", "涉嫌违法犯罪")
            obj.put("chose", false)
            mList.add(obj4)
            val obj5 = JSONObject()
            obj5.put("name", "涉嫌歧视、恶意")
            obj.put("chose", false)
            mList.add(obj5)
            val obj6 = JSONObject()
            obj6.put("name", "抹黑")
            obj.put("chose", false)
            mList.add(obj6)
            val obj7 = JSONObject()
            obj7.put("name", "抄袭")
            obj.put("chose", false)
            mList.add(obj7)
            val obj0 = JSONObject()
            obj0.put("name", "侵犯名誉/商誉/隐私/肖像权等")
            obj.put("chose", false)
            mList.add(obj0)
            val objt = JSONObject()
            objt.put("name", "其他问题")
            obj.put("chose", false)
            mList.add(objt)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs after the try block, so any entries added before a JSONException are still shown.
        mTopicAdapter.setList(mList)
    }

    inner class TopicArticleListAdapter : BindingQuickAdapter<JSONObject, ReportItemLayoutBinding>(), LoadMoreModule {

        override fun convert(
            holder: BindingHolder<ReportItemLayoutBinding>,
            item: JSONObject
        ) {
            holder.binding.text.text = item.optString("name")
            if (item.optBoolean("chose")) {
                holder.binding.img.setBackgroundResource(R.drawable.icon_success_red)
            } else {
                holder.binding.img.setBackgroundResource(R.drawable.setup_select_other)
            }
            // Selection is stored on the item object itself. The image is updated directly instead
            // of through an adapter refresh, and check() and the send handler read that same
            // "chose" flag later.
            holder.binding.img.setOnClickListener {
                if (item.optBoolean("chose")) {
                    holder.binding.img.setBackgroundResource(R.drawable.setup_select_other)
                    try {
                        item.put("chose", false)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    holder.binding.img.setBackgroundResource(R.drawable.icon_success_red)
                    try {
                        item.put("chose", true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns true if any entry has "chose" set. An empty list returns false.
     */
    private fun check(): Boolean {
        var check = false
        mList.forEachIndexed { _, t ->
            if (t.optBoolean("chose")) {
                check = true
            }
        }
        return check
    }

    /**
     * Called only after the report request succeeds. It closes the screen, so repeated sends
     * cannot come from this instance afterwards.
     */
    override fun feedback(data: String) {
        ToastUtils.showShort("感谢您的反馈！")
        finish()
    }
}
