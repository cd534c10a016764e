/*
 * Holds the schema object type descriptor for CMenu.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CMenuType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("CMenu").build()
    /**
     * The same instance, exposed as a Java static field.
     */
    @JvmField val type: ObjectType = schemaType
  }
}
