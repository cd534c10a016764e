/*
 * Binds each NotificationItem to a row showing its title, its text, an image loaded by Coil and a
 * relative time, and passes the tapped item to onClicked. setItems replaces the whole list and
 * redraws every row.
 */
package com.solbenex.ui.features.userprofile.notifications

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SingleNotificationBinding
import coil.load
import java.util.concurrent.TimeUnit

/**
 * The notifications list: one row per feed card (image, title, text, time since it was updated).
 */
class NotificationAdapter(
    private var items: List<NotificationItem>,
    private val onClicked: (NotificationItem) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<NotificationItem>) {
        this.items = items
        /**
         * The whole list is redrawn because the old and new lists are not compared.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SingleNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        notificationTitleTextView.text = item.titleText
        notificationDescriptionTextView.text = item.descriptionText
        // timestampValue is in seconds and is turned into milliseconds. DateUtils then phrases it
        // relative to now, so a value 7200 seconds in the past reads like "2 hours ago".
        notificationTimeTextView.text =
            DateUtils.getRelativeTimeSpanString(TimeUnit.SECONDS.toMillis(item.timestampValue))
        notificationIconImageView.load(item.imageUrlValue)
        container.setOnClickListener { onClicked(item) }
    }
}
