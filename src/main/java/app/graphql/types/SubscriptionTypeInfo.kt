/*
 * Holds the schema object type "CSubscriptionTypeInfo", built with only its name set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SubscriptionTypeInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("CSubscriptionTypeInfo").build()
    }
}
