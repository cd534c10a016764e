/*
 * Lists contact options in a RecyclerView, giving each row a ContactOptionViewHolder and the same
 * click callback.
 */
package com.solbenex.cofe.ui.account.contactus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemContactBinding
import com.telvinia.country.Option

class ContactOptionsAdapter(
    var items: List<Option>,
    private var onClicked: (Option) -> Unit,
): RecyclerView.Adapter<ContactOptionViewHolder>() {
    override fun onBindViewHolder(holder: ContactOptionViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOptionViewHolder {
        // The parent supplies only layout params; RecyclerView attaches the row itself, hence
        // attachToRoot is false.
        val holder = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactOptionViewHolder(holder, onClicked)
    }

    override fun getItemCount(): Int = items.size
}
