/*
 * Row model for the invoice list: a view type, a title and a ready-to-show value, defaulting to
 * Unknown and empty strings, exposed only through read-only getters.
 */
package app.invoice2

data class InvoiceViewItem(
    private val type: InvoiceViewItemType = InvoiceViewItemType.Unknown,
    private val title: String = "",
    private val value: String = ""
) {
    companion object {
        const val TYPE_UNKNOWN_CODE = -1
        const val TYPE_DIVIDER_CODE = 0
        const val TYPE_SPACE_CODE = 1
        const val TYPE_DISCOUNT_CODE = 2
        const val TYPE_REGULAR_CODE = 3
        const val TYPE_TITLE_CODE = 4
        const val TYPE_REGULAR_DEDUCTED_CODE = 5
    }

    val displayTitle: String
        get() = title

    val itemType: InvoiceViewItemType get() = type

    val displayValue: String
        get() = value
}
