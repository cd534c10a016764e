/*
 * One typed invoice amount with a title; note sits outside data-class equality and copy.
 */
package app.invoice

data class InvoiceItem( val type: InvoiceItemType = InvoiceItemType.Unknown,
                        val value: Double = 0.0,
                        val title: String = "") {
    var note: String = ""
}
