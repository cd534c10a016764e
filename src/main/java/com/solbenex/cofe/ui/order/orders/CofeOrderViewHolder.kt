/*
 * Binds one order card, filling number, date and title text, loading the brand image with Coil,
 * and wiring the action button, rating controls and whole-card click to the callbacks passed into
 * bind. The holder keeps no order state of its own. Each bind sets the texts, visibility and
 * listeners again, so a recycled view does not keep the previous order's buttons or handlers.
 */
package com.solbenex.cofe.ui.order.orders

import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.OrderItemBinding
import coil.load
import com.solbenex.R
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.solbenex.cofe.ui.order.model.Rateability

class CofeOrderViewHolder(
    val binding: OrderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val formatter = OrderStringProvider(context = itemView.context)

    fun bind (
        order: LiteOrder,
        onClicked: (LiteOrder) -> Unit,
        onReorderClicked: (LiteOrder) -> Unit,
        onRateOrderClicked: (String) -> Unit,
    ) {
        with(binding){
            val context = root.context

            // Order number
            val orderNumberSpanned = buildSpannedString {
                append(formatter.getOrderNumberText())
                append(" ")
                bold { append(order.shortCode) }
            }

            // Date
            val date = buildSpannedString {
                bold { append(order.actionLabel) }
                append(" ")
                append(order.createdAt)
            }

            //image url
            brandImage.load(order.imageUrl)

            title.text = order.title
            orderNumber.text = orderNumberSpanned
            this.date.text = date


            // Past orders that are not store orders get a reorder action. Pending orders and store
            // orders use the button to open the order through onClicked; for store orders the
            // button is hidden further down anyway.
            if (order.isPast && !order.isStoreOrder) {
                actionButton.text = context.getString(R.string.orders_past_reorder)
                actionButton.setOnClickListener {
                    onReorderClicked(order)
                }
            } else {
                actionButton.text = context.getString(R.string.orders_pending_track_order)
                actionButton.setOnClickListener {
                    onClicked(order)
                }
            }

            // Each branch sets the visibility of both controls and the rate listener, so a
            // recycled row never shows the previous order's rating state.
            when(order.displayMode) {
                Rateability.RATEABLE -> {
                    rateOrderButton.isVisible = true
                    ratingBar.isVisible = false
                    rateOrderButton.setOnClickListener { onRateOrderClicked(order.id) }
                }
                Rateability.NOT_RATEABLE -> {
                    ratingBar.isVisible = true
                    rateOrderButton.isVisible = false
                    // RatingBar takes a float, so an order rating of 4 becomes 4.0f here.
                    ratingBar.rating = order.orderRating.toFloat()
                    rateOrderButton.setOnClickListener(null)
                }
                Rateability.UNKNOWN -> {
                    rateOrderButton.setOnClickListener(null)
                    rateOrderButton.visibility = View.GONE
                    ratingBar.visibility = View.GONE
                }
            }

            // This runs after the branch above, so store orders still get a label and listener but
            // never show the button.
            actionButton.isVisible = !order.isStoreOrder
            nextImage.isVisible = order.isPast
            // Tapping anywhere on the card opens the order, which is the same callback the action
            // button uses for pending orders.
            root.setOnClickListener{
                onClicked(order)
            }
        }
    }
}
