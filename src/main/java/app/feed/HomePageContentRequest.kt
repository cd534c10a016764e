/*
 * Immutable parameters for loading home page content; paging starts at page 1 with isPaginate
 * false, and location may be null.
 */
package app.feed

import geo.GeoPoint

data class HomePageContentRequest(
    val countryId: String = "",
    val currencyId: String = "",
    val location: GeoPoint? = null,
    val refQueryId: String = "",
    val sectionId: String = "",
    val isPaginate: Boolean = false,
    val pageNumber: Int = 1,
    val backgroundColor: String = "",
    val componentType: OrderComponentType = OrderComponentType.Unknown

)
