package app.invoice

/**
 * Only the first item of each type is checked; a missing item yields false, not true.
 */
data class Invoice( val items: List<InvoiceItem> = listOf()) {

    // True when the Total item exists and its value is zero
    val totalValue : Boolean get() = items.find { it.type == InvoiceItemType.Total }?.value == 0.0
    // True when the AmountDue item exists and its value is zero
    val amountDueValue : Boolean get() = items.find { it.type == InvoiceItemType.AmountDue }?.value == 0.0
}
