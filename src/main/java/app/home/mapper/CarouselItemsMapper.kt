/*
 * Maps remote carousel items to CarouselData, one CarouselItem per remote item in the order
 * received. A null input or a null item list gives CarouselData with an empty list.
 */
package app.home.mapper

import app.feed.CarouselData
import app.feed.CarouselItem
import app.graphql2.GetCarouselItemsQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.intOrZero

class CarouselItemsMapper {
    fun map(remoteCarouselItem: GetCarouselItemsQuery.CarouselItems?): CarouselData {
        val carouselItems = mutableListOf<CarouselItem>()
        remoteCarouselItem?.items?.forEach { item ->
            carouselItems.add(
                CarouselItem(
                    id = item.id.orEmpty(),
                    deeplink = item.deeplink.orEmpty(),
                    image = item.image?.localized.toFormattedName(),
                    // Items without a sort order are placed last
                    sortOrder = item.sortOrder ?: Int.MAX_VALUE,
                    carouselDelay = item.durationTimeInMs.intOrZero()
                )
            )
        }
        return CarouselData(carouselItems)
    }
}
