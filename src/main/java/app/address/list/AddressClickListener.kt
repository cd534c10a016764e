/*
 * Callbacks that the address list adapter fires when a row is tapped.
 */
package app.address.list

interface AddressClickListener {
    fun onAddAddressClick()
    fun onAddressSelected(id: String)
}
