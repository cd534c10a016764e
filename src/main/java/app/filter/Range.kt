/*
 * Price bounds that may each be missing, with a validity check and conversion to request form.
 */
package app.filter

import com.telvinia.core.ext.isPresent
import com.telvinia.core.ext.orZero
import com.telvinia.store.ui.productfilter.model.FilterProductPriceRange

data class Range(
    val minimum: Float?,
    val maximum: Float?
) {
    fun isValid() = isPresent(minimum) && isPresent(maximum)

    fun equalsRange(range: Range): Boolean {
        // Compares bounds after passing each through orZero, not by data-class equality.
        return orZero(minimum) == orZero(range.minimum) &&
                orZero(maximum) == orZero(range.maximum)
    }

    fun toFilterPriceRange(): FilterProductPriceRange? {
        return if (isValid()) {
            // Bounds are sent as Float strings, so 12f becomes "12.0".
            FilterProductPriceRange(minimum.toString(), maximum.toString())
        } else {
            null
        }
    }
}

typealias PriceRange = Range
