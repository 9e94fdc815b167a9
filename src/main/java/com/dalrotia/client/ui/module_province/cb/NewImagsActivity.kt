/*
 * A form screen for composing an image item, with a column spinner, title, editor and source
 * fields, three switches, an image slot and an image description. Submit and save each read the
 * current field values into a local map and show a confirmation toast. Submit includes the three
 * switch states, while save takes only the text fields. Neither button reads the spinner
 * selection.
 */
package com.dalrotia.client.ui.module_province.cb

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.R

class NewImagsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_imags_layout)

        val spinnerColumn = findViewById<Spinner>(R.id.spinner_column)
        val etTitle = findViewById<EditText>(R.id.et_title)
        val etEditor = findViewById<EditText>(R.id.et_editor)
        val etSource = findViewById<EditText>(R.id.et_source)
        val switchSchedule = findViewById<Switch>(R.id.switch_schedule)
        val switchAudit = findViewById<Switch>(R.id.switch_audit)
        val switchOutLink = findViewById<Switch>(R.id.switch_out_link)
        val ivImage1 = findViewById<ImageView>(R.id.iv_image1)
        val etImageDesc = findViewById<EditText>(R.id.et_image_desc)
        val btnSubmit = findViewById<Button>(R.id.btn_submit)
        val btnSave = findViewById<Button>(R.id.btn_save)

        // The spinner gets three fixed column labels, using the simple item layout when closed and
        // the dropdown layout for the open list.
        val columns = arrayListOf("栏目1", "栏目2", "栏目3")
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, columns)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerColumn.adapter = adapter

        // Tapping the image slot only shows a short toast prompting the user to add an image.
        ivImage1.setOnClickListener {
            Toast.makeText(this, "点击添加图片", Toast.LENGTH_SHORT).show()
        }

        // Submit collects all four text fields as strings plus the schedule, audit and out-link
        // switch states as booleans.
        btnSubmit.setOnClickListener {
            val data = hashMapOf(
                "title" to etTitle.text.toString(),
                "editor" to etEditor.text.toString(),
                "source" to etSource.text.toString(),
                "isSchedule" to switchSchedule.isChecked,
                "isAudit" to switchAudit.isChecked,
                "isOutLink" to switchOutLink.isChecked,
                "imageDesc" to etImageDesc.text.toString()
            )
            // The toast reports that the item was submitted for review.
            Toast.makeText(this, "提交审核成功", Toast.LENGTH_SHORT).show()
        }

        // Save collects only the four text fields, leaving out the switches and the spinner.
        btnSave.setOnClickListener {
            val data = hashMapOf(
                "title" to etTitle.text.toString(),
                "editor" to etEditor.text.toString(),
                "source" to etSource.text.toString(),
                "imageDesc" to etImageDesc.text.toString()
            )
            // The toast reports that the draft was saved.
            Toast.makeText(this, "暂存成功", Toast.LENGTH_SHORT).show()
        }
    }
}
