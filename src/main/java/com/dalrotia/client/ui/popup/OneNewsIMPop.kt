/*
 * Bottom sheet for sending a message, either typed into a text field with a countdown of remaining
 * characters or picked from an optional list of preset messages. Both paths end in the listener's
 * sendMessage and then dismiss the sheet. Published typed text passes 0 and a tapped preset passes
 * 1.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemLiveImQuickMessageBinding
import com.dalrotia.client.ui.popup.share.OnSocialClickListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsIMPop(context: Context, val speakList: List<String>, val listener: OnSocialClickListener) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        val titleList = findViewById<TextView>(R.id.top_title)
        val leftText = findViewById<TextView>(R.id.left_text)
        // The list and its title are made visible here only when at least one preset exists.
        // Otherwise they keep whatever visibility the layout gives them.
        if (speakList != null && speakList.size > 0) {
            rvList.visibility = View.VISIBLE
            titleList.visibility = View.VISIBLE
        }

        val edit = findViewById<EditText>(R.id.edit)
        edit.requestFocus()
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The count comes from the field's whole current text, not from the callback's
            // arguments. For example, 37 characters shows 63 left. Above 100 the counter keeps its
            // last value and only a toast is shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var count = edit.text.toString().length
                if (count <= 100) {
                    leftText.text = (100 - count).toString()
                } else {
                    ToastUtils.showShort("评论字数不能超过100")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // itemAdapter is a property that is initialised when the popup is constructed, so it
        // already exists here even though it is declared below onCreate.
        rvList.adapter = itemAdapter
        itemAdapter.setList(speakList)

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.publish).setOnClickListener {
            val text = edit.text.toString()
            // Only a completely empty field is rejected, so text made only of spaces is still
            // sent.
            if (text.isNullOrEmpty()) {
                ToastUtils.showShort("发布内容不能为空")
                return@setOnClickListener
            }
            listener.sendMessage(0, text)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_one_news_im
    }

    private val itemAdapter = object :
        BindingQuickAdapter<String, ItemLiveImQuickMessageBinding>() {
        override fun convert(
            holder: BindingHolder<ItemLiveImQuickMessageBinding>,
            item: String
        ) {
            holder.binding.quickMessage.text = item
            // Each row's click handler captures the item bound in that call, so a tap sends
            // exactly that row's preset.
            holder.binding.root.setOnClickListener {
                listener.sendMessage(1, item)
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }


}
