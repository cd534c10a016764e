/*
 * Provides one shared ObjectType descriptor named CarouselItem, built with no extra options.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CarouselItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CarouselItem").build()
  }
}
