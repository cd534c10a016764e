package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds one ObjectType named TrackedOrderSet; the field and getType return that same instance.
 */
class TrackedOrderSetType {
  companion object {
    @JvmField val type: ObjectType = ObjectType.Builder(name = "TrackedOrderSet").build()

    fun getType(): ObjectType = type
  }
}
