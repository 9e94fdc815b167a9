/*
 * Shows a video entry form, checks its required fields, and then either submits or saves the
 * entry, ending with a toast and closing the screen. onCreate binds the views into lateinit
 * fields, fills the display time with the current time, and then attaches the click handlers. This
 * order matters because each later step uses fields set by initViews. Both buttons run the same
 * validation first. submitData and saveData then read the fields in the same way and differ only
 * in their toast text.
 */
package com.dalrotia.client.ui.module_province.cb

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dalrotia.client.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewVideoActivity : AppCompatActivity() {

    /**
     * These lateinit fields are assigned only in initViews, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etTitle: EditText
    private lateinit var etEditor: EditText
    private lateinit var etSource: EditText
    private lateinit var tvShowTime: TextView
    private lateinit var sbSchedule: Switch
    private lateinit var etSendTime: EditText
    private lateinit var sbAudit: Switch
    private lateinit var etIntro: EditText
    private lateinit var btnSubmit: Button
    private lateinit var btnSave: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_video_layout)

        // 初始化控件
        initViews()
        // 设置默认显示时间
        setShowTime()
        // 设置按钮点击事件
        setupButtonClickListeners()
    }

    /**
     * This must run before setShowTime and setupButtonClickListeners, since both read fields
     * assigned here.
     */
    private fun initViews() {
        etTitle = findViewById(R.id.et_title)
        etEditor = findViewById(R.id.et_editor)
        etSource = findViewById(R.id.et_source)
        tvShowTime = findViewById(R.id.tv_show_time)
        sbSchedule = findViewById(R.id.sb_schedule)
        etSendTime = findViewById(R.id.et_send_time)
        sbAudit = findViewById(R.id.sb_audit)
        etIntro = findViewById(R.id.et_intro)
        btnSubmit = findViewById(R.id.btn_submit)
        btnSave = findViewById(R.id.btn_save)
    }

    /**
     * 设置默认显示时间为当前时间
     */
    private fun setShowTime() {
        // The pattern gives a 24-hour time to the minute, in the default locale and time zone. It
        // is set once at creation and is not refreshed before submitting.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        tvShowTime.text = sdf.format(Date())
    }

    /**
     * 设置按钮点击事件
     */
    private fun setupButtonClickListeners() {
        // 提交审核按钮点击事件
        btnSubmit.setOnClickListener {
            // Validation runs on every click, so a failing field stops the submit and leaves the
            // screen open.
            if (validateInput()) {
                submitData()
            }
        }

        // 暂存按钮点击事件
        btnSave.setOnClickListener {
            if (validateInput()) {
                saveData()
            }
        }
    }

    /**
     * 验证用户输入
     */
    private fun validateInput(): Boolean {
        // Values are trimmed before checking, so input made only of spaces counts as empty and
        // fails.
        val title = etTitle.text.toString().trim()
        val editor = etEditor.text.toString().trim()
        val source = etSource.text.toString().trim()
        val intro = etIntro.text.toString().trim()

        // The checks run in a fixed order and return at the first failure. If both title and
        // editor are empty, only the title message appears.
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
            return false
        }
        if (editor.isEmpty()) {
            Toast.makeText(this, "请输入编辑人", Toast.LENGTH_SHORT).show()
            return false
        }
        if (source.isEmpty()) {
            Toast.makeText(this, "请输入来源", Toast.LENGTH_SHORT).show()
            return false
        }
        if (intro.isEmpty()) {
            Toast.makeText(this, "请输入视频简介", Toast.LENGTH_SHORT).show()
            return false
        }
        // The send time is required only while the schedule switch is on. The audit switch is
        // never checked.
        if (sbSchedule.isChecked) {
            val sendTime = etSendTime.text.toString().trim()
            if (sendTime.isEmpty()) {
                Toast.makeText(this, "请输入发送时间", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * 提交审核数据
     */
    private fun submitData() {
        val title = etTitle.text.toString().trim()
        val editor = etEditor.text.toString().trim()
        val source = etSource.text.toString().trim()
        // The display time comes from the TextView untrimmed and holds the text formatted by
        // setShowTime.
        val showTime = tvShowTime.text.toString()
        val isScheduled = sbSchedule.isChecked
        // This is read whatever the switch state, so it may hold text even when isScheduled is
        // false.
        val sendTime = etSendTime.text.toString().trim()
        val isAuditPassed = sbAudit.isChecked
        val intro = etIntro.text.toString().trim()

        Toast.makeText(this, "提交审核成功，标题: $title", Toast.LENGTH_SHORT).show()
        // The toast is shown before finish, and it stays visible after the activity closes.
        finish()
    }

    /**
     * 暂存数据
     */
    private fun saveData() {
        val title = etTitle.text.toString().trim()
        val editor = etEditor.text.toString().trim()
        val source = etSource.text.toString().trim()
        val showTime = tvShowTime.text.toString()
        val isScheduled = sbSchedule.isChecked
        val sendTime = etSendTime.text.toString().trim()
        val isAuditPassed = sbAudit.isChecked
        val intro = etIntro.text.toString().trim()

        Toast.makeText(this, "暂存成功，标题: $title", Toast.LENGTH_SHORT).show()
        // Saving ends the same way as submitting, with a toast and then finish, so this screen
        // closes in both cases.
        finish()
    }
}
