/*
 * Lays out a product's attribute groups and picks each row's layout from the group's type string:
 * colour groups get a row with a nested swatch list, and every other type gets a text row that
 * reacts to taps. getItemViewType decides the view type, onCreateViewHolder turns that type into a
 * holder, and onBindViewHolder dispatches on the holder's class, so these three must stay in step.
 * Both kinds of holder report clicks through the same callback, passing the whole group item.
 */
package com.telvinia.store.ui.storeproductdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AttributeBinding
import app.binding.ColorDetailsBinding
import product.AttributeListItem

internal class AttributeGroupAdapter(
    private var attributes: List<AttributeListItem>,
    private var onClicked: (AttributeListItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateAttributes(attributes: List<AttributeListItem>) {
        this.attributes = attributes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attributes.size

    /**
     * Only "color" and "dropdown" get a layout of their own; any other typeText maps to
     * VIEW_TYPE_UNKNOWN, shown as a dropdown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (attributes[position].type) {
            "color" -> VIEW_TYPE_COLOR

            "dropdown" -> VIEW_TYPE_DROPDOWN

            else -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class would be left unbound, but onCreateViewHolder only ever
        // builds these two kinds.
        when (holder) {
            is GroupViewHolder -> holder.bind(attributes[position], onClicked)

            is DropdownViewHolder -> holder.bind(attributes[position], onClicked)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The throwing branch is reached only if getItemViewType returns something other than the
        // three constants.
        return when (viewType) {
            VIEW_TYPE_COLOR -> GroupViewHolder(
                ColorDetailsBinding.inflate(
                    inflater, parent, false
                )
            )

            VIEW_TYPE_DROPDOWN, VIEW_TYPE_UNKNOWN -> DropdownViewHolder(
                AttributeBinding.inflate(
                    inflater, parent, false
                )
            )

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    companion object {
        const val VIEW_TYPE_COLOR = 0
        const val VIEW_TYPE_DROPDOWN = 1
        /**
         * Any other attribute type; onCreateViewHolder gives it the dropdown layout.
         */
        const val VIEW_TYPE_UNKNOWN = -1
    }
}
