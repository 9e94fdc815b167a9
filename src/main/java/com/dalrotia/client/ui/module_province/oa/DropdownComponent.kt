/*
 * Shows a button that opens a popup list of string options below itself. Each button click builds
 * a fresh RecyclerView with an OptionsAdapter over the current options and shows it in a
 * PopupWindow. Tapping a row records its index, puts its text on the button, calls the listener
 * and dismisses the popup. The selection is kept only as an index into options, and setOptions
 * does not reset it.
 */
package com.dalrotia.client.ui.module_province.oa

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.client.R
import com.dalrotia.client.databinding.DropdownComponentBinding
import com.dalrotia.client.databinding.DropdownListItemBinding

class DropdownComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: DropdownComponentBinding = DropdownComponentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var options: List<String> = emptyList()
    /**
     * -1 means nothing is chosen. getSelectedItem returns null for it, and also when options were
     * replaced by a shorter list.
     */
    private var selectedPosition: Int = -1
    private var onItemSelectedListener: ((Int, String) -> Unit)? = null
    private var popupWindow: PopupWindow? = null

    init {
        // 解析自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DropdownComponent)
        // Falls back to a fixed hint text when the buttonText attribute is missing. The typed
        // array is recycled only after this last read.
        val hintText = typedArray.getString(R.styleable.DropdownComponent_buttonText) ?: "请选择"
        binding.btnDropdown.text = hintText
        typedArray.recycle()

        // 设置点击事件
        binding.btnDropdown.setOnClickListener {
            showDropdownOptions()
        }
    }

    /**
     * Takes effect on the next button click only, because an open popup's adapter keeps the list
     * it was built with.
     */
    fun setOptions(options: List<String>) {
        this.options = options
    }

    fun setOnItemSelectedListener(listener: (Int, String) -> Unit) {
        onItemSelectedListener = listener
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedItem(): String? =
        if (selectedPosition in options.indices) options[selectedPosition] else null

    private fun showDropdownOptions() {
        // With no options the click does nothing, so no empty popup is shown.
        if (options.isEmpty()) return

        // Closes any popup from an earlier click before the reference is replaced by a new one.
        popupWindow?.dismiss() // 关闭之前的弹窗

        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The callback sets the selection and the button text before invoking the listener, so
            // the listener already sees the updated getSelectedPosition.
            adapter = OptionsAdapter(options) { position, item ->
                selectedPosition = position
                binding.btnDropdown.text = item
                onItemSelectedListener?.invoke(position, item)
                popupWindow?.dismiss()
            }
            // These padding values are pixels, not dp.
            setPadding(0, 8, 0, 8) // 内边距
            clipToPadding = false
        }

        // 创建自定义弹窗
        popupWindow = PopupWindow(
            recyclerView,
            binding.btnDropdown.width, // 与按钮同宽
            ViewGroup.LayoutParams.WRAP_CONTENT, // 根据内容调整高度
            true
        ).apply {
            // The popup takes the button's width at show time and is focusable. With
            // isOutsideTouchable set, a tap outside it dismisses it.
            isOutsideTouchable = true
            elevation = 8f // 阴影效果
            animationStyle = android.R.style.Animation_Dialog // 动画效果
        }

        popupWindow?.showAsDropDown(binding.btnDropdown) // 在按钮下方显示
    }

    // 下拉选项适配器
    private class OptionsAdapter(
        private val options: List<String>,
        private val onItemClick: (Int, String) -> Unit
    ) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

        inner class OptionViewHolder(private val binding: DropdownListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is not bound to a position,
                    // and taps in that state are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(position, options[position])
                    }
                }
            }

            fun bind(option: String) {
                binding.tvOption.text = option
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DropdownListItemBinding.inflate(inflater, parent, false)
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(options[position])
        }

        override fun getItemCount(): Int = options.size
    }
}
