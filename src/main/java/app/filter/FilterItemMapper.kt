/*
 * Converts domain ProductFilter objects into filter sections for the UI. map picks a builder by
 * filterType and casts the filter to its concrete class. The checkbox builders copy each value's
 * id, title and selection into FilterCheckboxViewItem rows, and the price builder derives a
 * whole-number range with formatted labels. Every section starts unselected and uses the filter id
 * as its label.
 */
package app.filter

import app.currency.CurrencyFormatter
import com.telvinia.store.ui.base.StoreStrings
import kotlin.math.ceil
import kotlin.math.floor

class FilterItemMapper(
    private val storeResourceProvider: StoreStrings,
    private val currencyFormatter: CurrencyFormatter
) {
    /**
     * A filterType that disagrees with the object's class makes the cast throw ClassCastException,
     * and Unknown throws IllegalArgumentException.
     */
    fun map(prodFilter: ProductFilter): FilterViewItem {
        return when (prodFilter.filterType) {
            FilterType.Feature -> createFeatureSection(
                prodFilter as FeatureFilter
            )

            FilterType.Brand -> createBrandSection(
                prodFilter as FeatureFilter
            )

            FilterType.Subcategory -> createSubcategorySection(
                prodFilter as FeatureFilter
            )

            FilterType.Price -> createPriceSection(prodFilter as RangeFilter)

            else -> throw IllegalArgumentException("Unsupported Filter type")
        }
    }

    private fun createPriceSection(rangeFilter: RangeFilter): RangeFilterSection {
        val rangeCopy = rangeFilter.priceRange
        // Missing bounds fall back to 0 and 1, so a filter with no prices still yields a non-empty
        // range.
        val minValue = rangeCopy.minimum ?: DEFAULT_MINIMUM
        val maxValue = rangeCopy.maximum ?: DEFAULT_MAXIMUM
        // Rounding outward keeps every price inside the range: 12.4 to 87.2 becomes 12 to 88, and
        // the labels show those whole numbers.
        val floor = floor(minValue.toDouble())
        val ceil = ceil(maxValue.toDouble())
        return RangeFilterSection(
            range = Range(floor.toFloat(), ceil.toFloat()),
            null,
            DEFAULT_OFFSET,
            displayMin = currencyFormatter.format(floor.toFloat().toInt()),
            displayMax = currencyFormatter.format(ceil.toFloat().toInt()),
            key = storeResourceProvider.priceText,
            isSelected = false,
            filterType = rangeFilter.filterType,
            label = rangeFilter.id
        )
    }

    /**
     * Brand and subcategory sections differ only in their title string and filterType, and the
     * selected flags come from the source values.
     */
    private fun createBrandSection(featureFilter: FeatureFilter): CheckBoxFilterSection {
        return CheckBoxFilterSection(
            itemList = featureFilter.values.map {
                FilterCheckboxViewItem(
                    it.id, it.title, it.isSelected
                )
            },
            key = storeResourceProvider.brandsTitle,
            isSelected = false,
            filterType = FilterType.Brand,
            label = featureFilter.id
        )
    }


    private fun createSubcategorySection(featureFilter: FeatureFilter): CheckBoxFilterSection {
        return CheckBoxFilterSection(
            itemList = featureFilter.values.map {
                FilterCheckboxViewItem(
                    it.id, it.title, it.isSelected
                )
            },
            key = storeResourceProvider.subcategoriesText,
            isSelected = false,
            filterType = FilterType.Subcategory,
            label = featureFilter.id
        )
    }

    private fun createFeatureSection(featureFilter: FeatureFilter): FeatureCheckBoxFilterSection {
        val featureItems =
            featureFilter.values.map {
                FilterCheckboxViewItem(
                    it.id, it.title, it.isSelected
                )
            }
        // Unlike the other sections, the heading is the filter's own name, and the rows sit inside
        // a FeatureViewItem so their selection can later become a FilterFeature.
        return FeatureCheckBoxFilterSection(
            featureValue = FeatureViewItem(
                id = featureFilter.id,
                features = featureItems
            ),
            key = featureFilter.name,
            isSelected = false,
            filterType = FilterType.Feature,
            label = featureFilter.id
        )
    }

    companion object {
        private const val DEFAULT_MINIMUM = 0f
        private const val DEFAULT_MAXIMUM = 1f
        private const val DEFAULT_OFFSET = 0f
    }
}
