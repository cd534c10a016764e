/*
 * Binds one store order card with its number, placement date and status text. Optional market
 * details restyle the placed label and set the button text, and a nested list shows the order's
 * products. The callbacks come in through bind and are attached again on every call.
 */
package com.solbenex.cofe.ui.order.orders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.StoreOrderCardBinding
import app.ui.list.ItemsAdapter
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.telvinia.ui.ext.setTextColorRes

class StoreOrderViewHolder(
    private val binding: StoreOrderCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    val formatter = OrderStringProvider(context = itemView.context)

    fun bind (
        order: LiteOrder,
        onClicked: (LiteOrder) -> Unit,
        onReorderClicked: (LiteOrder) -> Unit,
        onRateOrderClicked: (String) -> Unit,
        onTrackOrderClicked: (LiteOrder) -> Unit,
    ) {
        binding.apply {
            orderNumberValue.text = order.shortCode
            orderPlacedValue.text = order.createdAt
            orderStatus.text = order.title
            // Without market info, the placed label and the button text keep whatever the layout
            // or a previously bound order set.
            order.marketOrderHistoryInfo?.let{ marketInfo ->
                orderPlaced.text = marketInfo.orderPlaceTitle
                orderPlaced.setTextColorRes(marketInfo.orderPlaceColor)
                trackOrderButton.text= marketInfo.buttonTitle

            }

            // The same button reorders past orders and tracks the others, but it is shown only
            // when isActiveShipment returns true.
            if(order.isPast) {
                trackOrderButton.setOnClickListener {
                    onReorderClicked(order)
                }
            } else {
                trackOrderButton.setOnClickListener {
                    onTrackOrderClicked(order)
                }
            }

            trackOrderButton.isVisible = order.isActiveShipment()
            rateOrderButton.setOnClickListener {
                onRateOrderClicked(order.id)
            }

            // A new ItemsAdapter is created on every bind. When there are no items the old adapter
            // stays attached, but the list is hidden below.
            val viewItems = order.marketOrderHistoryInfo?.orderItems
            viewItems?.let { items ->
                ItemsAdapter(items).also {
                    productsList.adapter = it
                }
            }

            productsList.isVisible = !viewItems.isNullOrEmpty()
            // Layout of the nested list is suppressed after its adapter and visibility are set, so
            // it stops laying itself out again while shown in the card.
            productsList.suppressLayout(true)
            root.setOnClickListener{
                onClicked(order)
            }

        }
    }
}
