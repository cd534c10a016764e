/*
 * Declares the InfoLabel object type, also exposed as a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class InfoLabelType {
  companion object {
    val type = ObjectType.Builder("InfoLabel").build()
    @JvmField val infoLabel: ObjectType = type
  }
}
