package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the "CustomerAddress" schema type, built once and shared by every caller.
 */
class CustomerAddressType {
    companion object {
        private val customerAddressType = ObjectType.Builder("CustomerAddress").build()
        public fun getCustomerAddressType(): ObjectType = customerAddressType
    }
}
