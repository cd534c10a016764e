/*
 * Holds the ExtraField schema type, and type exposes the same instance to Java.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ExtraFieldType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("ExtraField").build()
    @JvmField val type: ObjectType = schemaType
  }
}
