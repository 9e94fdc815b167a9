/*
 * Shows meeting details with a fixed list of two participants, laid out horizontally through
 * ParticipantAdapter. setupParticipants must run after setContentView because it looks up the
 * RecyclerView in that layout.
 */
package com.dalrotia.client.ui.module_province.date

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.client.R

class MeetingDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_detail)
        
        // 初始化参与者列表
        setupParticipants()
    }

    private fun setupParticipants() {
        val participants = listOf("李三三", "赵四")
        val adapter = ParticipantAdapter(participants)
        findViewById<RecyclerView>(R.id.rvParticipants).apply {
            layoutManager = LinearLayoutManager(this@MeetingDetailActivity, RecyclerView.HORIZONTAL, false)
            // The this prefix targets the RecyclerView property, while the bare name on the right
            // resolves to the local val declared above.
            this.adapter = adapter
        }
    }
}
