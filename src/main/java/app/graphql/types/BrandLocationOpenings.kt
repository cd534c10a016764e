/*
 * Exposes a GraphQL object type descriptor named BrandLocationOpenings, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BrandLocationOpenings {
	companion object {
		val type: ObjectType = ObjectType.Builder("BrandLocationOpenings").build()
	}
}
