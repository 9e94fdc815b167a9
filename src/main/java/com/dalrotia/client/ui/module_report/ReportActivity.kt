/*
 * Shows a fixed list of report reasons as tappable rows, lets the user tick any number of them and
 * add free text, then submits the report through ReportPresenter. loadData fills mList with one
 * JSONObject per reason. The inner adapter draws each row and flips that item's "chose" flag on
 * tap, and the send button reads the flags back to build the reason string. On success the
 * presenter calls feedback, which thanks the user and closes the screen.
 */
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

class ReportActivity : BaseActivity<ReportPresenter, ReportLayoutBinding>(), ReportView {

    private val mTopicAdapter = TopicArticleListAdapter()
    /**
     * Each entry holds a "name" and, once set, a boolean "chose"; loadData fills the list and both
     * check() and the send handler scan it.
     */
    private val mList = arrayListOf<JSONObject>()

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = "举报"
        binding.rvList.adapter = mTopicAdapter
        binding.send.setOnClickListener {
            // Sending is refused with a toast unless check() finds at least one ticked reason.
            if (check()) {
                val sb = StringBuilder()
                // Joins the names of ticked reasons in list order, putting "-" after each one.
                mList.forEachIndexed { _, reason ->
                    if (reason.optBoolean("chose")) {
                        sb.append(reason.optString("name"))
                        sb.append("-")
                    }
                }
                LogUtils.d("sb:$sb")
                // The !! on both intent extras throws if the launching screen did not supply
                // "repedContId" and "dataObjId".
                LogUtils.d("repedContId:${intent.getStringExtra("repedContId")!!}")
                LogUtils.d("dataObjId:${intent.getStringExtra("dataObjId")!!}")
                LogUtils.d("etRep:${binding.etRep.text}")
                LogUtils.d("getUserId:${LoginUtils.getUserId()}")
                // Drops the trailing "-". check() guaranteed at least one name, so sb is never
                // empty here; ticking 抹黑 and 抄袭 gives "抹黑-抄袭-", which is sent as "抹黑-抄袭".
                sb.deleteCharAt(sb.length - 1)
                // The report type "2" is a literal; it is sent with the reason string, both intent
                // ids, the typed text and the logged-in user id.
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
     * Builds the ten reasons in display order. A reason whose "chose" key was never written still
     * reads as unticked, because optBoolean returns false for a missing key.
     */
    override fun loadData() {
        val untrueReason = JSONObject()
        try {
            untrueReason.put("name", "内容不实")
            untrueReason.put("chose", false)
            mList.add(untrueReason)
            val advertReason = JSONObject()
            advertReason.put("name", "广告软文")
            untrueReason.put("chose", false)
            mList.add(advertReason)
            val oldNewsReason = JSONObject()
            oldNewsReason.put("name", "旧闻重复")
            untrueReason.put("chose", false)
            mList.add(oldNewsReason)
            val vulgarReason = JSONObject()
            vulgarReason.put("name", "低俗色情")
            untrueReason.put("chose", false)
            mList.add(vulgarReason)
            val illegalReason = JSONObject()
            illegalReason.put("name", "涉嫌违法犯罪")
            untrueReason.put("chose", false)
            mList.add(illegalReason)
            val discriminationReason = JSONObject()
            discriminationReason.put("name", "涉嫌歧视、恶意")
            untrueReason.put("chose", false)
            mList.add(discriminationReason)
            val smearReason = JSONObject()
            smearReason.put("name", "抹黑")
            untrueReason.put("chose", false)
            mList.add(smearReason)
            val plagiarismReason = JSONObject()
            plagiarismReason.put("name", "抄袭")
            untrueReason.put("chose", false)
            mList.add(plagiarismReason)
            val infringementReason = JSONObject()
            infringementReason.put("name", "侵犯名誉/商誉/隐私/肖像权等")
            untrueReason.put("chose", false)
            mList.add(infringementReason)
            val otherReason = JSONObject()
            otherReason.put("name", "其他问题")
            untrueReason.put("chose", false)
            mList.add(otherReason)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Also runs after a JSONException, so the adapter shows whichever reasons were added
        // before the failure.
        mTopicAdapter.setList(mList)
    }

    /**
     * Binds each reason row with its name and an icon that reflects the item's "chose" flag.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<JSONObject, ReportItemLayoutBinding>(), LoadMoreModule {

        override fun convert(
            holder: BindingHolder<ReportItemLayoutBinding>,
            item: JSONObject
        ) {
            holder.binding.text.text = item.optString("name")
            // The icon is reset from the flag on every bind, so a recycled row never keeps the
            // previous item's look.
            if (item.optBoolean("chose")) {
                holder.binding.img.setBackgroundResource(R.drawable.icon_success_red)
            } else {
                holder.binding.img.setBackgroundResource(R.drawable.setup_select_other)
            }
            // A tap flips the item's own "chose" flag and swaps the icon directly without
            // notifying the adapter; the flag is what check() and send read later.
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
     * Returns true as soon as any reason in mList has "chose" set, and false for an empty list.
     */
    private fun check(): Boolean {
        var check = false
        mList.forEachIndexed { _, reason ->
            if (reason.optBoolean("chose")) {
                check = true
            }
        }
        return check
    }

    /**
     * ReportPresenter calls this only from onSuccess; finishing the activity stops a second send
     * from this screen.
     */
    override fun feedback(data: String) {
        ToastUtils.showShort("感谢您的反馈！")
        finish()
    }
}
