/*
 * Holds one descriptor for the schema type Tag.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class TagType() {
  companion object {
    val tagType: ObjectType = ObjectType.Builder("Tag").build()
    /**
     * The same instance as tagType, exposed to Java as a static field.
     */
    @JvmField val type: ObjectType = tagType
  }
}
