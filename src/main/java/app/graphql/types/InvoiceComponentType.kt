package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the "InvoiceComponent" schema type, built once with only its name and shared.
 */
class InvoiceComponentType {
    companion object {
        private val invoiceComponentType = ObjectType.Builder("InvoiceComponent").build()
        public fun getInvoiceComponentType(): ObjectType = invoiceComponentType
    }
}
