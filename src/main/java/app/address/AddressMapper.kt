/*
 * Maps a remote store address to an AddressViewItem, taking the icon from the resource provider.
 */
package app.address

import app.checkout.CheckoutStore
import com.telvinia.store.ui.storecheckout.CheckoutResourceProvider
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress

class AddressMapper(
    private val resourceProvider: CheckoutResourceProvider,
    private val storeCache: CheckoutStore
) {
    /**
     * A non-null selectedId selects only the matching id, otherwise isDefault decides; delivery is
     * valid when isoCode equals the checkout store's selected country code.
     */
    fun toAddressViewItem(remoteStoreAddress: RemoteStoreAddress, selectedId: String?): AddressViewItem {
        return AddressViewItem(
            remoteStoreAddress.id,
            remoteStoreAddress.name,
            remoteStoreAddress.address,
            resourceProvider.getIconResId(),
            selectedId?.let { selected -> remoteStoreAddress.id == selected }
                ?: remoteStoreAddress.isDefault,
            remoteStoreAddress.isoCode == storeCache.getSelectedCountry()?.code
        )
    }
}
