/*
 * One carousel entry, which CarouselData maps to one banner item.
 */
package app.feed

data class CarouselItem(
    val id: String = "",
    val deeplink: String = "",
    val image: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val carouselDelay: Int = -1,
)
