/*
 * Product filter that groups a named feature with its list of item filters.
 */
package app.filter

data class FeatureFilter(
        override val id: String,
        val name: String,
        val values: List<ItemFilter>,
        override val filterType: FilterType
) : ProductFilter
