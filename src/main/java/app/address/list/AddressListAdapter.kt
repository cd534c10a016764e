/*
 * Shows AddressItem rows in a RecyclerView and picks each row's layout from the item's type.
 * onCreateViewHolder inflates either a saved-address binding or an add-new-address binding for the
 * view type, and onBindViewHolder fills it from the item at that position. Clicks go to the
 * AddressClickListener given at construction, either with the chosen address id or as a request to
 * add a new one. Callers that reassign locations must notify the adapter themselves, because
 * nothing here does.
 */
package app.address.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemAddNewAddressBinding
import app.ui.binding2.ItemAddressV2Binding
import com.telvinia.address.Address
import com.telvinia.core.presentation.UnknownViewHolderException
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.solbenex.helpers.PaymentTypes.AddressOption
import com.solbenex.ui.features.userprofile.addresses.list.SavedAddressItem
import org.koin.core.component.KoinComponent

class AddressListAdapter(
    var locations: List<AddressItem>,
    private val addressClickListener: AddressClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    override fun getItemCount(): Int {
        return locations.size
    }

    /**
     * Returns the item's own type, so that value must match one of the cases in
     * onCreateViewHolder, or creation throws UnknownViewHolderException.
     */
    override fun getItemViewType(position: Int): Int {
        return locations[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the literal view types 0 and 1, and a holder of any other type is left
        // unbound.
        when (holder.itemViewType) {
            0 -> {
                holder as SavedAddressViewHolder
                // The cast assumes a row of type 0 is a SavedAddressItem, and any other
                // AddressItem with that type throws ClassCastException.
                val savedAddressItem = locations[position] as SavedAddressItem
                holder.bind(savedAddressItem.address, addressClickListener)
            }
            1 -> {
                holder as AddNewAddressViewHolder
                holder.bind(addressClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AddressOption.SAVED_ADDRESS.ordinal -> {
                val binding = ItemAddressV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                SavedAddressViewHolder(binding)
            }
            AddressOption.ADD_NEW_ADDRESS.ordinal -> {
                val binding = ItemAddNewAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddNewAddressViewHolder(binding)
            }
            else -> {
                throw UnknownViewHolderException(viewType)
            }
        }
    }

    class SavedAddressViewHolder(val binding: ItemAddressV2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(address: Address.CustomerLocationAddress, addressClickListener: AddressClickListener) {
            binding.addressName.text = address.title
            binding.addressContainer.setOnClickListener {
                addressClickListener.onAddressSelected(address.id)
            }
            // Visibility is set in both branches, so a recycled holder never keeps the previous
            // row's warning state.
            if(!address.isDeliverable) binding.addressWarning.show()
            else binding.addressWarning.hide()
            // Without a description, the location text is cleared.
            if (address.description.isNullOrEmpty()) {
                // Empty text is written, rather than the view being left alone, so a recycled
                // holder doesn't show an earlier address's location.
                binding.addressLocation.text = ""
                return
            }
            binding.addressLocation.text = address.description
        }
    }

    class AddNewAddressViewHolder(val binding: ItemAddNewAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(addressClickListener: AddressClickListener) {
            binding.addNewAddressTv.setOnClickListener { addressClickListener.onAddAddressClick() }
            // binding.layout is nullable, so its listener is set only when that view exists, while
            // the text view's listener is always set.
            binding.layout?.setOnClickListener { addressClickListener.onAddAddressClick() }
        }
    }

}
