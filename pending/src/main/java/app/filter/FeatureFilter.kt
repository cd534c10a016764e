package app.filter

/**
 * Groups feature items under one id, name and filter type.
 */
data class FeatureFilter(
        override val id: String,
        val name: String,
        val features: List<ItemFilter>,
        override val productFilterType: FilterType
) : ProductFilter
