/*
 * Reports an address choice: either the picked address or a close without one.
 */
package app.address.list2

import com.telvinia.address.Address

interface AddressSelectionListener {
    fun onAddressSelected(address: Address)
    fun onSelectionDismissed()
}
