/*
 * Shows the user's saved addresses and routes to editing or creating one. The presenter is
 * attached in onCreate, asked for data on every resume and told when the activity is destroyed;
 * its results arrive through showAddresses. Tapping an item opens the editor with that item's id.
 * Adding goes through the map picker first, and only a successful pick reaches the editor.
 */
package com.solbenex.ui.features.userprofile.addresses.list

import app.address.list.AddressClickListener
import app.address.list.AddressItem
import app.address.list.AddressListAdapter
import app.analytics.screen.ScreenView
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.AddressesListBinding
import app.ui.binding2.ToolbarContainerBinding
import com.solbenex.R
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.TrackerHub

class AddressesListActivity : BaseActivity(), AddressesListView, AddressClickListener {
    private lateinit var binding: AddressesListBinding
    private lateinit var toolbarBinding: ToolbarContainerBinding

    private val presenter: AddressesListViewModel<AddressesListView> by viewModel()

    private val tracker: TrackerHub by inject()

    override fun onAddAddressClick() {
        val intent = Intent(this, MapAndAddressSelectActivity::class.java)
        // Inside apply the receiver is the Intent, so this is the intent being launched, while
        // startActivityForResult resolves to the activity.
        intent.apply {
            // The picked location comes back to onActivityResult, which opens the new address.
            startActivityForResult(this, REQUEST_PICK_LOCATION)
        }
    }

    /** As the delivery flow does: the new address opens with the picked location and its address. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, any other request code or a result without data starts nothing and
        // leaves the list as it was.
        if (requestCode == REQUEST_PICK_LOCATION && resultCode == RESULT_OK && data != null) {
            // The picker's customer.selected.address extra is forwarded under the
            // latitude.longitude key; an extra that is absent is passed on as null.
            startActivity(Intent(this, CreateOrEditAddressActivity::class.java)
                .putExtra("locationAddressDetails", data.getParcelableExtra<Parcelable>("locationAddressDetails"))
                .putExtra("latitude.longitude", data.getParcelableExtra<Parcelable>("customer.selected.address")))
        }
    }

    override fun showAddresses(addressesList: List<AddressItem>) {
        // Each call builds a new adapter and layout manager, so the list shows exactly the given
        // items, and an empty list shows nothing.
        val adapter = AddressListAdapter(addressesList, this)
        binding.addressesRecyclerView.adapter = adapter
        binding.addressesRecyclerView.layoutManager =
            LinearLayoutManager(binding.addressesRecyclerView.context)
    }

    override fun onAddressSelected(id: String) {
        // Unlike the add path, only the address id is passed here, with no location extras.
        Intent(this, CreateOrEditAddressActivity::class.java).apply {
            putExtra("addressId", id)
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before attachView runs, so it is already set by the time
        // showAddresses can use it.
        binding = AddressesListBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar

        setContentView(binding.root)
        presenter.attachView(this)
        tracker.trackView(ScreenView.ListAddresses)

        initToolbar(toolbarBinding, getString(R.string.user_profile_addresses))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the data is requested again after the user returns
        // from the picker or the editor.
        presenter.fetchData()
    }

    private companion object {
        /**
         * The same code tags the picker launch and is checked in onActivityResult, so the two must
         * stay equal.
         */
        const val REQUEST_PICK_LOCATION = 610
    }
}
