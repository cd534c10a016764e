/*
 * Feeds a RecyclerView a mixed list of FAQ entries and chat-with-us rows. getItemViewType maps
 * each item's HelpType to one of two view-type ints. onCreateViewHolder turns that int into the
 * matching holder, and onBindViewHolder dispatches on the holder's class. The constructor's
 * callbacks pass straight to the holders, and setItems replaces the whole list.
 */
package com.solbenex.cofe.ui.subscription.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ChatWithUsItemBinding
import app.ui.binding2.SubscriptionFaqItemBinding
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.HelpItem
import com.solbenex.cofe.ui.subscription.model.HelpType

class HelpAdapter(
    private var subscriptionHelp: MutableList<HelpItem>,
    val subscriptionResourceProvider: SubscriptionStrings,
    private val onChatWithUsClicked: () -> Unit,
    private val onItemClicked: (HelpItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stores the caller's list object itself and redraws every row, so later changes to that list
     * show only after another notify.
     */
    fun setItems(subscriptionHelp: MutableList<HelpItem>) {
        this.subscriptionHelp = subscriptionHelp
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subscriptionHelp.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val binding = SubscriptionFaqItemBinding.inflate(layoutInflater, parent, false)
                FaqViewHolder(binding, onItemClicked)
            }
            VIEW_TYPE_CHAT_WITH_US -> {
                val binding = ChatWithUsItemBinding.inflate(layoutInflater, parent, false)
                ChatWithUsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Chat rows read no item data; only FAQ rows use the item at this position.
        when (holder) {
            is FaqViewHolder -> holder.bind(subscriptionHelp[position], subscriptionResourceProvider)
            is ChatWithUsViewHolder -> holder.bindOnClick(onChatWithUsClicked)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive without else, so adding a HelpType value needs a new branch here and in
        // onCreateViewHolder.
        return when (subscriptionHelp[position].type) {
            HelpType.Default -> VIEW_TYPE_DEFAULT
            HelpType.ChatWithUs -> VIEW_TYPE_CHAT_WITH_US
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_CHAT_WITH_US = 1
    }
}
