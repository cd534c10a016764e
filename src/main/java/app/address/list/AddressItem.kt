/*
 * Row model for the address list, where type picks the row's view type.
 */
package app.address.list

interface AddressItem {
    val id: String
    val type: Int
}
