/*
 * Holds the GraphQL object type descriptor named CMenuItemOption, with no fields declared.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CMenuItemOptionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CMenuItemOption")
        .build()
    /**
     * Same instance as type, exposed as a static field for Java.
     */
    @JvmField val cMenuItemOptionType: ObjectType = type
  }
}
