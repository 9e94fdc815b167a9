/*
 * Shows an expense form and lets the user grow its list of expense details at runtime. Each tap on
 * the add button builds a new detail block through createExpenseDetailView and appends it to
 * expenseDetailLayout. The submit button reads the fixed header fields and the first detail pair
 * by their layout ids into local values.
 */
package com.dalrotia.client.ui.module_province.oa

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dalrotia.client.R

class ExpenseFormActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups find nothing
        // and the calls on the results throw.
        setContentView(R.layout.activity_expense_form)

        // 添加费用明细按钮
        val addExpenseDetailButton = findViewById<TextView>(R.id.addExpenseDetailButton)
        val expenseDetailLayout = findViewById<LinearLayout>(R.id.expenseDetailLayout)
        addExpenseDetailButton.setOnClickListener {
            // The block is built before it is added, so its label number comes from the child
            // count without itself: with two children already present, the new label reads 费用明细3.
            val newDetail = createExpenseDetailView(expenseDetailLayout)
            expenseDetailLayout.addView(newDetail)
        }

        // 提交表单按钮
        val submitButton = findViewById<Button>(R.id.submitButton)
        submitButton.setOnClickListener {
            // 仅读取表单数据，未作进一步处理
            val projectName = findViewById<EditText>(R.id.projectName).text.toString()
            val departmentLeader = findViewById<EditText>(R.id.departmentLeader).text.toString()
            val department = findViewById<EditText>(R.id.department).text.toString()
            val importance = findViewById<EditText>(R.id.importance).text.toString()

            // 获取费用明细数据
            val expenseAmount1 = findViewById<EditText>(R.id.expenseAmount1).text.toString()
            val workContent1 = findViewById<EditText>(R.id.workContent1).text.toString()
        }
    }

    // 创建费用明细视图的方法
    private fun createExpenseDetailView(expenseDetailLayout: LinearLayout): LinearLayout {
        // Returns a vertical block holding a numbered label over two horizontal rows, amount and
        // work content, each a label followed by an empty EditText. The parent is passed only to
        // read its child count and is not modified here.
        val detailView = LinearLayout(this)
        detailView.orientation = LinearLayout.VERTICAL
        detailView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Padding values are pixels, and the textSize values below are in sp, as the plain setters
        // take them.
        detailView.setPadding(0, 0, 0, 8)

        val detailItemLabel = TextView(this)
        detailItemLabel.text = "费用明细${expenseDetailLayout.childCount + 1}"
        detailItemLabel.textSize = 16f
        detailView.addView(detailItemLabel)

        val expenseAmountLayout = LinearLayout(this)
        expenseAmountLayout.orientation = LinearLayout.HORIZONTAL
        expenseAmountLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        expenseAmountLayout.setPadding(0, 4, 0, 0)

        val expenseAmountLabel = TextView(this)
        expenseAmountLabel.text = "费用金额（元）"
        expenseAmountLabel.textSize = 16f
        expenseAmountLayout.addView(expenseAmountLabel)

        val expenseAmountEditText = EditText(this)
        expenseAmountEditText.hint = "请输入费用金额"
        expenseAmountEditText.textSize = 16f
        expenseAmountLayout.addView(expenseAmountEditText)

        detailView.addView(expenseAmountLayout)

        val workContentLayout = LinearLayout(this)
        workContentLayout.orientation = LinearLayout.HORIZONTAL
        workContentLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        workContentLayout.setPadding(0, 4, 0, 0)

        val workContentLabel = TextView(this)
        workContentLabel.text = "工作内容"
        workContentLabel.textSize = 16f
        workContentLayout.addView(workContentLabel)

        val workContentEditText = EditText(this)
        workContentEditText.hint = "请输入工作内容"
        workContentEditText.textSize = 16f
        workContentLayout.addView(workContentEditText)

        detailView.addView(workContentLayout)

        return detailView
    }
}
