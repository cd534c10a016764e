/*
 * Shows the addresses in a bottom sheet that opens fully expanded and reports the user's choice to
 * the opener's listener. A tapped row reaches this sheet, which acts as the adapter's listener,
 * closes itself and passes the address on. The close icon only closes the sheet, while the other
 * button closes it and reports onSelectionDismissed. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.address.list2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AddressBottomSheetBinding
import com.telvinia.address.Address
import com.solbenex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The addresses and the listener are the opener's; a sheet that the system rebuilds from saved
 * state (the phone turned, the process came back), through the no-argument constructor, has neither
 * and closes at once.
 */
class AddressListBottomSheet(
    var addresses: List<Address>,
    var selectedAddressId: String,
    val listener: AddressSelectionListener?
) : BottomSheetDialogFragment(), AddressSelectionListener {

    constructor() : this(ArrayList(), "", null)

    companion object{
        const val TAG = "AddressListBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    private var binding: AddressBottomSheetBinding? = null
    /**
     * Throws when read outside the view's lifetime, that is before onCreateView or after
     * onDestroyView.
     */
    private val getBinding get() = binding ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.ModalbottomsheetGatheringsAddressBinding")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // Expanding runs once the dialog is shown, so the sheet opens at full height rather
            // than its collapsed height.
            setOnShowListener { di ->
                expandBottomSheet(this, di)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed views; later reads of getBinding
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)

        getBinding.addressesRv.layoutManager = linearLayoutManager

        if (addresses == null) addresses = ArrayList()
        // Passing the sheet itself as listener routes row taps through onAddressSelected below
        // before they reach the opener.
        getBinding.addressesRv.adapter = AddressListAdapter(addresses, selectedAddressId, this)

        getBinding.closeIv.setOnClickListener { onCloseClicked(it) }
        getBinding.newAddress.setOnClickListener { onConfirmClicked(it) }
    }

    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
        // This id names the Material dialog's sheet container, whose BottomSheetBehavior controls
        // the expanded state.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
        // The sheet closes first and then tells the opener; the listener is null only for a
        // rebuilt sheet.
        listener?.onSelectionDismissed()
    }

    override fun onAddressSelected(address: Address) {
        dismiss()
        listener?.onAddressSelected(address)
    }

    /**
     * Left empty, because the shown rows only ever call onAddressSelected.
     */
    override fun onSelectionDismissed() {

    }
}
