/*
 * Holds a single Apollo ObjectType named CarouselItemData in a companion object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CarouselItemDataType {
    companion object {
        val carouselItemDataType: ObjectType = ObjectType.Builder("CarouselItemData").build()
    }
}
