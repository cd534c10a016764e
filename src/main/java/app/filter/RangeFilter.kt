/*
 * Data class that pairs a filter id and type with a chosen PriceRange, as a ProductFilter.
 */
package app.filter

data class RangeFilter(
    override val id: String,
    val priceRange: PriceRange,
    override val filterType: FilterType
) : ProductFilter
