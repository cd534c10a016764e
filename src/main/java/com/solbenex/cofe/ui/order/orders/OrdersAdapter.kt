/*
 * Shows a mixed list of CofeOrderItem rows in a RecyclerView, choosing the holder and layout for
 * each row from the type number of its OrderItemType. getItemViewType passes that number to
 * onCreateViewHolder, which inflates the matching binding. onBindViewHolder then checks the
 * holder's class and hands it the row's data along with the click callbacks given to the
 * constructor.
 */
package com.solbenex.cofe.ui.order.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.cofe.ui.order.model.LiteOrder
import app.ui.binding2.ItemOrdersCountBinding
import app.ui.binding2.OrderItemBinding
import app.ui.binding2.OrdersSpaceItemBinding
import app.ui.binding2.StoreOrderCardBinding

class OrdersAdapter(
    private var items: List<CofeOrderItem>,
    private val onClicked: ((LiteOrder) -> Unit),
    private val onReorderClicked: ((LiteOrder) -> Unit),
    private val onRateOrderClicked: ((String) -> Unit),
    private val onTrackOrderClicked: ((LiteOrder) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list as a whole and asks RecyclerView to rebind every visible row, with no
     * per-item diff.
     */
    fun setItems(items: List<CofeOrderItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Returns 0 to 3 from the row's enum. For example, a StoreOrder row yields 3, which
     * onCreateViewHolder turns into a StoreOrderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].orderItemType.type
    }

    /**
     * Space rows get no data, title rows get the whole item, and order rows get only its
     * liteOrder; only store rows receive onTrackOrderClicked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpaceViewHolder -> {
            }
            is TitleViewHolder -> {
                holder.bind(items[position])
            }
            is CofeOrderViewHolder -> {
                holder.bind(items[position].liteOrder, onClicked, onReorderClicked, onRateOrderClicked)
            }
            is StoreOrderViewHolder -> {
                holder.bind(items[position].liteOrder, onClicked, onReorderClicked, onRateOrderClicked, onTrackOrderClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any number outside the four enum types throws, so adding an OrderItemType also needs a
        // branch here.
        return when (viewType) {
            OrderItemType.Title.type -> {
                val binding = ItemOrdersCountBinding.inflateWithParent(inflater, parent, false)
                TitleViewHolder(binding)
            }
            OrderItemType.Space.type -> {
                val binding = OrdersSpaceItemBinding.inflate(inflater, parent, false)
                SpaceViewHolder(binding)
            }
            OrderItemType.CofeOrder.type -> {
                val binding = OrderItemBinding.inflate(inflater, parent, false)
                CofeOrderViewHolder(binding)
            }
            OrderItemType.StoreOrder.type -> {
                val binding = StoreOrderCardBinding.inflate(inflater, parent, false)
                StoreOrderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }
}
