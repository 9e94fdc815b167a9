/*
 * Shows a fixed in-memory list of contacts that the user can narrow by department and by search
 * text, tick with checkboxes, and confirm with a toast listing the ticked names. Text edits and
 * category clicks both call filterContacts, which rebuilds the visible list from allContacts each
 * time and passes it to the contact adapter. Ticks are stored in selectedContacts on the activity,
 * not in the adapter, so a contact hidden by a filter stays selected. onCreate binds the views
 * before the setup steps because those steps use the lateinit fields.
 */
package com.dalrotia.client.ui.module_province.date

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText

class ContactSelectionActivity : AppCompatActivity() {

    private lateinit var etSearch: TextInputEditText
    private lateinit var rvCategories: RecyclerView
    private lateinit var rvContacts: RecyclerView
    private lateinit var btnConfirm: Button
    private lateinit var contactAdapter: ContactAdapter

    /**
     * Each id must match a Contact.department value, except "all", which filterContacts treats as
     * no department filter.
     */
    private val categories = listOf(
        Category("全部", "all"),
        Category("内容中心", "content"),
        Category("技术中心", "tech"),
        Category("运营中心", "operation")
    )
    private val allContacts = listOf(
        Contact("周一一", "产品经理", "content"),
        Contact("孙悦", "前端开发工程师", "tech"),
        Contact("吴晴", "后端开发工程师", "tech"),
        Contact("郑欣", "后端开发工程师", "tech")
    )
    /**
     * Starts at "all" to agree with CategoryAdapter's selectedPosition of 0, which highlights the
     * "all" entry first.
     */
    private var selectedCategory = "all"
    /**
     * Contact is a data class, so two contacts whose fields are all equal count as one entry here.
     */
    private val selectedContacts = mutableSetOf<Contact>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dalrotia.client.R.layout.activity_contact_selection)
        initViews()
        setupSearch()
        setupCategories()
        // filterContacts reads contactAdapter, so this step must run before the first filter; it
        // also does the initial fill.
        setupContacts()
        setupConfirmButton()
    }

    private fun initViews() {
        etSearch = findViewById(com.dalrotia.client.R.id.etSearch)
        rvCategories = findViewById(com.dalrotia.client.R.id.rvCategories)
        rvContacts = findViewById(com.dalrotia.client.R.id.rvContacts)
        btnConfirm = findViewById(com.dalrotia.client.R.id.btnConfirm)
    }

    private fun setupSearch() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterContacts()
            }
        })
    }

    private fun setupCategories() {
        rvCategories.layoutManager = LinearLayoutManager(this)
        val adapter = CategoryAdapter(categories)
        adapter.setOnItemClickListener { position ->
            selectedCategory = categories[position].id
            filterContacts()
        }
        rvCategories.adapter = adapter
    }

    private fun setupContacts() {
        contactAdapter = ContactAdapter(emptyList())
        rvContacts.layoutManager = LinearLayoutManager(this)
        rvContacts.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rvContacts.adapter = contactAdapter
        // With an empty query and "all", every contact passes, so the whole list shows at first.
        filterContacts()
    }

    private fun filterContacts() {
        // Both sides are lowercased. An empty query is contained in every string, so then only the
        // category filters. For example, "后端" with category "tech" keeps 吴晴 and 郑欣.
        val query = etSearch.text.toString().lowercase()
        val filteredContacts = allContacts.filter {
            (selectedCategory == "all" || it.department == selectedCategory) &&
                (it.name.lowercase().contains(query) || it.position.lowercase().contains(query))
        }
        contactAdapter.updateData(filteredContacts)
    }

    private fun setupConfirmButton() {
        btnConfirm.setOnClickListener {
            // mutableSetOf keeps insertion order, so names appear in the order they were ticked.
            // With nothing ticked, the text after the colon is empty.
            val selectedNames = selectedContacts.joinToString(", ") { it.name }
            Toast.makeText(this, "已选择：$selectedNames", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Single-choice list of departments. It tracks its own highlighted row and reports the clicked
     * index to the activity.
     */
    private inner class CategoryAdapter(private val items: List<Category>) :
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

        private var selectedPosition = 0
        private var onItemClickListener: ((Int) -> Unit)? = null

        fun setOnItemClickListener(listener: (Int) -> Unit) {
            onItemClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.dalrotia.client.R.layout.item_category, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvName.text = item.name

            // The click handler uses the position captured at bind time.
            holder.itemView.isSelected = position == selectedPosition
            holder.itemView.setOnClickListener {
                selectedPosition = position
                // Rebinds every row so the previously highlighted row loses its selected state.
                notifyDataSetChanged()
                onItemClickListener?.invoke(position)
            }
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(com.dalrotia.client.R.id.tvName)
        }
    }

    /**
     * Shows the filtered contacts. Checkbox state is read from, and written to, the activity's
     * selectedContacts.
     */
    private inner class ContactAdapter(private var items: List<Contact>) :
        RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

        fun updateData(newData: List<Contact>) {
            // Only swaps the list reference; ticks already stored in selectedContacts are
            // untouched.
            items = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.dalrotia.client.R.layout.item_contact, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvName.text = item.name
            holder.tvPosition.text = item.position

            // The old listener is removed first. Otherwise, setting isChecked on a recycled holder
            // would fire the previous row's listener and add or remove the wrong contact.
            holder.cbSelect.setOnCheckedChangeListener(null)
            holder.cbSelect.isChecked = selectedContacts.contains(item)
            holder.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedContacts.add(item)
                } else {
                    selectedContacts.remove(item)
                }
            }
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val cbSelect: CheckBox = view.findViewById(com.dalrotia.client.R.id.cbSelect)
            val tvName: TextView = view.findViewById(com.dalrotia.client.R.id.tvName)
            val tvPosition: TextView = view.findViewById(com.dalrotia.client.R.id.tvPosition)
        }
    }

    /**
     * The name is shown in the list, and the id is compared against Contact.department.
     */
    data class Category(
        val name: String,
        val id: String
    )

    /**
     * department holds a Category id, which links a contact to its category.
     */
    data class Contact(
        val name: String,
        val position: String,
        val department: String
    )
}
