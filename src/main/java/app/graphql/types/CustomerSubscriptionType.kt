/*
 * Holds the schema object type "CSubscriptionCustomer", built with only its name set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerSubscriptionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CSubscriptionCustomer").build()
    }
}
