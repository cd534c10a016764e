/*
 * Descriptor for the FilterSetCustomField GraphQL object, built with no extra settings; type is
 * the same value exposed as a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class FilterSetCustomFieldType {
  companion object {
    val filterSetCustomFieldType: ObjectType = ObjectType.Builder("FilterSetCustomField").build()
    @JvmField val type: ObjectType = filterSetCustomFieldType
  }
}
