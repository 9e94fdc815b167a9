/*
 * Shows chat messages in a RecyclerView and picks one of two row layouts from each message's
 * direction. getItemViewType passes the direction value to onCreateViewHolder, which chooses the
 * layout. onBindViewHolder fills the row with the message's extra text and the sender portrait,
 * using the Context saved in onCreateViewHolder.
 */
package com.dalrotia.client.ui.module_interaction.adpater

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.MyCustomButton
import io.rong.imlib.model.Message

class ChatAdapter(data: ArrayList<Message>) :
    RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so edits to that list appear after a notify
     * call.
     */
    private var data = ArrayList<Message>()
    private lateinit var mContext: Context

    init {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        mContext = parent.context
        // Sent messages use the type1 layout, and any other direction value uses type2.
        var view: View = if (viewType == Message.MessageDirection.SEND.value) {
            View.inflate(parent.context, R.layout.item_user_chat_type1, null)
        } else {
            View.inflate(parent.context, R.layout.item_user_chat_type2, null)
        }
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.tvMessage.text = data[position].content.extra

        // Reading or loading the portrait may throw; the exception is printed, and the text set
        // above stays in place.
        try {
            GlideEngine.getInstance().loadRoundedPhoto(
                mContext,
                data[position].content.userInfo.portraitUri, holder.ivHead, 999
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].messageDirection.value
    }

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvReadStatus: TextView = itemView.findViewById(R.id.tv_read_status)
        val tvMessage: MyCustomButton = itemView.findViewById(R.id.tv_message)
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
    }

    fun refreshMessageStatus(position: Int) {

    }
}
