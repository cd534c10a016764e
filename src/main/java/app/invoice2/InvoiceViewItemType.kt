/*
 * Links each invoice row kind to the Int code the adapter uses as its RecyclerView view type; the
 * codes come from InvoiceViewItem's constants.
 */
package app.invoice2

enum class InvoiceViewItemType(val type: Int) {
    Unknown(InvoiceViewItem.TYPE_UNKNOWN_CODE),
    Divider(InvoiceViewItem.TYPE_DIVIDER_CODE),
    Space(InvoiceViewItem.TYPE_SPACE_CODE),
    Discount(InvoiceViewItem.TYPE_DISCOUNT_CODE),
    Regular(InvoiceViewItem.TYPE_REGULAR_CODE),
    Title(InvoiceViewItem.TYPE_TITLE_CODE),
    RegularDeducted(InvoiceViewItem.TYPE_REGULAR_DEDUCTED_CODE)
}
