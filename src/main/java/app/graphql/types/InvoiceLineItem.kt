/*
 * Describes one invoice line by item id and quantity; options and note may be absent or explicitly
 * null, which are distinct values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class InvoiceLineItem(
    val itemId: String,
    val quantity: Int,
    val selectedOptions: Optional<List<InvoiceLineItemOption>?> = Optional.Absent,
    val note: Optional<String?> = Optional.Absent,
)
