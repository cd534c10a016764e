/*
 * Binds each TemplateFields entry to a CollectionGiftCardViewHolder, which reports taps to the
 * activity.
 */
package com.solbenex.ui.features.giftcard.browse.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.TemplateFields
import app.ui.binding2.CollectionItemGiftCardBinding

class CollectionGiftCardAdapter(
    var templates: List<TemplateFields>,
    val listener: CollectionGiftCardActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return templates.size
    }

    /**
     * The cast always succeeds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectionGiftCardViewHolder).bind(
            templates[position],
            listener
        )
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CollectionItemGiftCardBinding = CollectionItemGiftCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CollectionGiftCardViewHolder(binding)
    }
}
