/*
 * Shows HorizontalCardItem rows and picks their layout from the list size. With more than one
 * item, every row uses the card-with-text layout and HorizontalCardViewHolder; with a single item,
 * it uses the plain card and CardHorizontalViewHolder. The layout resource id doubles as the view
 * type.
 */
package com.telvinia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.HomeComponentCallback
import app.home.binding.HorizontalCardBinding
import app.home.binding.HorizontalCardWithTextBinding
import com.solbenex.R
import com.telvinia.ui.horizontalcardview.HorizontalCardItem
import errors.ErrorLogger

class HorizontalCardListAdapter(
    list: List<HorizontalCardItem>,
    private val onClicked: (HomeComponentCallback) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items : List<HorizontalCardItem> = list

    /**
     * Replaces the items and invalidates every row; each row's view type is read again and now
     * depends on the new size.
     */
    fun updateItems(list: List<HorizontalCardItem>) {
        items= list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Example: 3 items give horizontal_card_with_text at every position, while 1 item gives
     * horizontal_card. The position itself is not used.
     */
    override fun getItemViewType(position: Int) =
        if (items.size > SINGLE_ITEM_FLAG) R.layout.horizontal_card_with_text
        else R.layout.horizontal_card

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is HorizontalCardViewHolder -> holder.bind(items[position])
        is CardHorizontalViewHolder -> holder.bind(items[position])
        else ->{}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.horizontal_card_with_text -> HorizontalCardViewHolder(
                HorizontalCardWithTextBinding.inflate(inflater, parent, false), onClicked
            )
            R.layout.horizontal_card -> CardHorizontalViewHolder(
                HorizontalCardBinding.inflate(inflater, parent, false), onClicked
            )
            else -> ErrorLogger.fail("Can't find a view holder with type $viewType")
        }
    }

    companion object {
        private const val SINGLE_ITEM_FLAG = 1
    }

}
