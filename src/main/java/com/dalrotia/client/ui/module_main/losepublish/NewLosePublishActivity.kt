/*
 * Shows the lost-item publishing entry screen: a list of lost-item categories and a fee
 * introduction that can collapse to three lines. loadData asks the presenter for the categories,
 * and on success fills the adapter. It also sets the introduction text and stores that TextView's
 * lineCount in infoMaxCount. That count decides whether the expand toggle is shown, and the toggle
 * later uses it as the expanded line limit. Tapping a category routes to LosePublishActivity with
 * the tapped position.
 */
package com.dalrotia.client.ui.module_main.losepublish

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewLosePublishBinding
import com.dalrotia.client.databinding.LosePublishItemBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewLosePublishActivity : BaseActivity<NewLosePublishPresenter, ActivityNewLosePublishBinding>(),LosePublishView {
    /**
     * Fixed introduction text listing per-item fees by certificate group; loadData and every
     * expand/collapse tap assign it to tvIntroduction.
     */
    private val desc = "1、学生证、残疾证、老年证、退休证等，每件收费50元(提供姓名、证件编号等相关信息 )\n" +
                            "2、身份证，每件收费80元(提供姓名、证件编号等相关信息 )\n" +
                            "3、技能证、毕业证、工作证、户口簿、结业证、出生医学证明、准生证、就业协议书、研究生证、公墓证、骨灰盒存放证、迁移证、准考证、警官证、结婚证、报到证等每件收费150元(提供个人身份证、发证机关证明和编号 )\n" +
                            "4、教师资格证、保险代理人员资格证书、会计证、医师证、护士证等各类职业资格证书、驾驶证(证号和档案号)、钢瓶证、道路从业资格证、道路运输证、车牌号、线路牌、收费站月票卡等有关车船证件等，每件收费200元(提供个人身份证、发证机关证明和编号 )\n" +
                            "5、营业执照、发票( 收据)、保险保单(收据)、住户公积金证、事业法人证书(正、副)、企业法人证、组织机构代码证(正、副)、文化经营许可证(正、副)、税务登记证(正、副)、发票领购簿、企业资质证、银行开户许可证、土地使用证、房产证、贷款卡、公章、合同章、财务章、印鉴章、分户卡、护照、预先核准通知书、现金支票、道路运输经营许可证(正、副)等，每件收费300元(提供个人身份证或单位证明和编号)\n" +
                            "注:淮南日报、淮河早报版面刊登公告、声明、通知、启事等广告起价2000元"

    /**
     * False while the introduction is collapsed; flipped at the end of every toggle tap.
     */
    private var isExpand = false
    private var lostCateId = 0
    private var lostCateName: String? = null
    private var bannerUrl: String? = null
    /**
     * Introduction line count measured in loadData; it stays 0 until the category request
     * succeeds.
     */
    private var infoMaxCount = 0

    /**
     * Binds each category's lostCateName into the row title; the click listener is attached in
     * initVariable.
     */
    private val mCategoryAdapter:
            BindingQuickAdapter<LoseCategoryEntity, LosePublishItemBinding> =
        object : BindingQuickAdapter<LoseCategoryEntity, LosePublishItemBinding>() {
            override fun convert(holder: BindingHolder<LosePublishItemBinding>, item: LoseCategoryEntity) {
                holder.binding.tvTitle.text = item.lostCateName
            }
        }

    override fun initVariable() {
        // Only the adapter position goes along as the "position" extra, and the route passes
        // through withLogin before navigation().
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/MODULE_MAIN/LosePublishActivity")
                .withInt("position",position)
                .withLogin().navigation()
        }
    }

    override fun initView() {
        binding.rvCategoryList.adapter = mCategoryAdapter
        // Hides the image title and the more button, and shows getPageTitle() as a text title.
        binding.titleBar.apply {
            ivTitle.visibility = View.GONE
            llMore.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = getPageTitle()
        }

        // Puts the warning icon at the start of the dbxz label.
        setTextViewLeftTagDrawable(binding.dbxz);

        // With infoMaxCount 7, the first tap allows up to 7 lines and swaps to the up icon; the
        // second tap pins the text back to exactly 3 lines.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvIntroduction.setLines(3)
                binding.tvExpand.text= "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvIntroduction.setMaxLines(infoMaxCount)
                binding.tvExpand.text= "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvIntroduction.text = desc
            isExpand = !isExpand
        }
    }



    override fun loadData() {
        // The error lambda is empty because the presenter already shows a toast on failure.
        mPresenter?.lostCategoryList({
            mCategoryAdapter.setList(it)
            binding.tvIntroduction.text = desc
            // lineCount is read right after the text is assigned, and that value is what the later
            // toggle taps use.
            binding.tvIntroduction.lineCount.let {
                infoMaxCount = it
            }
            // Long introductions start collapsed to three lines with an expand toggle
            if(infoMaxCount > 3){
                binding.tvIntroduction.setLines(3)
                binding.tvIntroduction.ellipsize = TextUtils.TruncateAt.END
                binding.llExpand.visible(true)
            }else{
                // Text of three lines or fewer needs no toggle, so the expand row is hidden.
                binding.llExpand.visible(false)
            }
        },{})
    }
    protected fun setTextViewLeftTagDrawable(tv: TextView) {
        // If no drawable comes back, the TextView is left without an icon or padding.
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_warn)
        drawable?.let {
            tv.compoundDrawablePadding = SizeUtils.dp2px(5f)
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
        }
    }

    /**
     * Also used as the visible text title in initView.
     */
    override fun getPageTitle(): String {
        return "遗失刊登"
    }


}
