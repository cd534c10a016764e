/*
 * Builds the InvoiceComponent schema object type once; the two fields and the getter all return
 * that one instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class InvoiceComponentType {
    companion object {
        @JvmField val invoiceComponentType = ObjectType.Builder("InvoiceComponent").build()
        @JvmField val type: ObjectType = invoiceComponentType
        public fun getInvoiceComponentType(): ObjectType = invoiceComponentType
    }
}
