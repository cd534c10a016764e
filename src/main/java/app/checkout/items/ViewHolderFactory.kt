/*
 * Maps a RecyclerView view type to the matching fulfillment row. It inflates the layout binding
 * for that type without attaching it to the parent, because RecyclerView adds item views itself,
 * and wraps it in the holder that binds it.
 */
package app.checkout.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DeliveryCarWindowItemBinding
import app.ui.binding2.FulfillmentPickupItemBinding
import app.ui.binding2.ItemDeliveryFulfillmentBinding
import app.ui.binding2.ItemExpressDeliveryFulfillmentBinding

class ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // For example, viewType 3 inflates ItemDeliveryFulfillmentBinding and returns a
        // DeliveryAddressViewHolder. Any value outside 1 to 4 throws IllegalArgumentException
        // naming the type.
        return when (viewType) {
            VIEW_TYPE_PICK_UP -> {
                val binding = FulfillmentPickupItemBinding.inflate(layoutInflater, parent, false)
                PickUpViewHolder(binding)
            }
            VIEW_TYPE_CART -> {
                val binding = DeliveryCarWindowItemBinding.inflate(layoutInflater, parent, false)
                CartItemViewHolder(binding)
            }
            VIEW_TYPE_ADDRESS -> {
                val binding = ItemDeliveryFulfillmentBinding.inflateWithParent(layoutInflater, parent, false)
                DeliveryAddressViewHolder(binding)
            }
            VIEW_TYPE_EXPRESS -> {
                val binding = ItemExpressDeliveryFulfillmentBinding.inflate(layoutInflater, parent, false)
                ExpressAddressViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }

    companion object {
        /**
         * These are the codes callers must pass as viewType. They are private, so only this class
         * names them.
         */
        private const val VIEW_TYPE_PICK_UP = 1
        private const val VIEW_TYPE_CART = 2
        private const val VIEW_TYPE_ADDRESS = 3
        private const val VIEW_TYPE_EXPRESS = 4
    }
}
