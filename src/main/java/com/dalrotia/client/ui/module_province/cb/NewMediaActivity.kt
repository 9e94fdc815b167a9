/*
 * Shows a form for composing a media item from text fields, switches and a column spinner, and
 * prints the form's current values to standard output when either button is tapped. The views are
 * looked up once in onCreate, and the two click lambdas capture them, so each click reads the live
 * widget state at that moment. The submit and save handlers read the same fields in the same way.
 * They differ only in the marker put before each printed line. The send time is read only while
 * the schedule switch is on.
 */
package com.dalrotia.client.ui.module_province.cb

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity

import com.dalrotia.client.R

class NewMediaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookups below depend on this layout being set first, because before it there are no
        // views to find.
        setContentView(R.layout.new_media_layout)

        // These references are captured by both listeners, so no field holds them and the values
        // are read at click time, not at setup.
        val titleEt = findViewById<EditText>(R.id.title_et)
        val editorEt = findViewById<EditText>(R.id.editor_et)
        val sourceEt = findViewById<EditText>(R.id.source_et)
        val displayTimeEt = findViewById<EditText>(R.id.display_time_et)
        val scheduleSwitch = findViewById<Switch>(R.id.schedule_switch)
        val sendTimeEt = findViewById<EditText>(R.id.send_time_et)
        val auditSwitch = findViewById<Switch>(R.id.audit_switch)
        val linkSwitch = findViewById<Switch>(R.id.link_switch)
        val contentEt = findViewById<EditText>(R.id.content_et)
        val submitBtn = findViewById<Button>(R.id.submit_btn)
        val saveBtn = findViewById<Button>(R.id.save_btn)
        val columnSpinner = findViewById<Spinner>(R.id.column_spinner)

        submitBtn.setOnClickListener {
            val title = titleEt.text.toString()
            val editor = editorEt.text.toString()
            val source = sourceEt.text.toString()
            val displayTime = displayTimeEt.text.toString()
            val isScheduled = scheduleSwitch.isChecked
            // With scheduling off the send time prints as an empty string, even if the field holds
            // typed text.
            val sendTime = if (isScheduled) sendTimeEt.text.toString() else ""
            val isAuditPassed = auditSwitch.isChecked
            val hasOuterLink = linkSwitch.isChecked
            val content = contentEt.text.toString()

            // One line per field is written with println, so output goes to standard output rather
            // than to the screen.
            println("标题: $title")
            println("编辑人: $editor")
            println("来源: $source")
            println("显示时间: $displayTime")
            println("是否定时发送: $isScheduled")
            println("发送时间: $sendTime")
            println("是否审核: $isAuditPassed")
            println("是否有外链: $hasOuterLink")
            println("稿件内容: $content")
        }

        // This handler reads the fields exactly as submit does, so a change to one field's reading
        // must be made in both handlers.
        saveBtn.setOnClickListener {
            val title = titleEt.text.toString()
            val editor = editorEt.text.toString()
            val source = sourceEt.text.toString()
            val displayTime = displayTimeEt.text.toString()
            val isScheduled = scheduleSwitch.isChecked
            val sendTime = if (isScheduled) sendTimeEt.text.toString() else ""
            val isAuditPassed = auditSwitch.isChecked
            val hasOuterLink = linkSwitch.isChecked
            val content = contentEt.text.toString()

            // Each saved line carries the same prefix, which is how saved output is told apart
            // from submitted output.
            println("暂存 - 标题: $title")
            println("暂存 - 编辑人: $editor")
            println("暂存 - 来源: $source")
            println("暂存 - 显示时间: $displayTime")
            println("暂存 - 是否定时发送: $isScheduled")
            println("暂存 - 发送时间: $sendTime")
            println("暂存 - 是否审核: $isAuditPassed")
            println("暂存 - 是否有外链: $hasOuterLink")
            println("暂存 - 稿件内容: $content")
        }
    }
}
