/*
 * Exposes the GraphQL object type CustomerRewardProgramDetails, built with no fields, through the
 * companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerRewardProgramDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("CustomerRewardProgramDetails").build()
    }
}
