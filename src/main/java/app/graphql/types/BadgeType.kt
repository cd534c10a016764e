/*
 * Builds the Badge schema object type once; the field and getter return that same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BadgeType {
    companion object {
        private val badgeType = ObjectType.Builder("Badge").build()
        @JvmField val type: ObjectType = badgeType
        public fun getBadgeType(): ObjectType = badgeType
    }
}
