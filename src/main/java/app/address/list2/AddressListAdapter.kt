/*
 * Feeds addresses into a RecyclerView with one row per address. It marks as chosen the row whose
 * id equals selectedAddressId, and sends each row's tap straight to the given listener.
 */
package app.address.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemAddressBinding
import com.telvinia.address.Address

class AddressListAdapter(
    var addresses: List<Address>,
    var selectedAddressId: String,
    var listener: AddressSelectionListener
) : RecyclerView.Adapter<AddressViewHolder>() {

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Selection is a plain id match, so rows sharing an id would all show as selected.
        holder.bind(selectedAddressId == addresses[position].id, addresses[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(ItemAddressBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))
}
