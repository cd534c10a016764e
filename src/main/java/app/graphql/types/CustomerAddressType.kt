/*
 * Builds the CustomerAddress schema object type once; both fields and the getter share that single
 * instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerAddressType {
    companion object {
        @JvmField val customerAddressType = ObjectType.Builder("CustomerAddress").build()
        @JvmField val type: ObjectType = customerAddressType
        public fun getCustomerAddressType(): ObjectType = customerAddressType
    }
}
