package app.address

import app.checkout.CheckoutStore
import com.telvinia.store.ui.storecheckout.CheckoutResourceProvider
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress

class AddressMapper(
    private val resourceProvider: CheckoutResourceProvider,
    private val storeCache: CheckoutStore
) {
    fun toAddressViewItem(remoteStoreAddress: RemoteStoreAddress, selectedId: String?): AddressViewItem {
        return AddressViewItem(
            remoteStoreAddress.identifier,
            remoteStoreAddress.displayName,
            remoteStoreAddress.addressText,
            resourceProvider.iconResId,
            selectedId?.let { selected -> remoteStoreAddress.identifier == selected }
                ?: remoteStoreAddress.isDefaultAddress,
            remoteStoreAddress.isoCountryCode == storeCache.selectedCountry?.countryCode
        )
    }
}
