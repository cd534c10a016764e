/*
 * Exposes a GraphQL object type descriptor named CSubscriptionBrandListPayload, built from its
 * name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionBrandListPayload {
	companion object {
		val type: ObjectType = ObjectType.Builder("CSubscriptionBrandListPayload").build()
	}
}
