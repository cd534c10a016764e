/*
 * Holds the schema object type descriptor named LoyaltyOrder for reuse.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class LoyaltyOrderType {

    companion object {
        val type: ObjectType = ObjectType.Builder("LoyaltyOrder").build()
    }
}
