/*
 * Holds the user's current product filter choices and builds the ProductFilterRequest from them.
 * The update methods run as checkboxes toggle. Each flips the row in the given section and mirrors
 * the change into the id sets or feature list held here, so sections and state stay in step. reset
 * clears choices, and hasActiveFilters reports whether anything besides category, supplier and
 * offers is set.
 */
package app.filter

import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.toIdList
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productfilter.model.FilterBody
import com.telvinia.store.ui.productfilter.model.FilterFeature
import com.telvinia.store.ui.productfilter.model.FilterPriceRange
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest

data class ProductFilterStateInfo(
    var range: Range? = null,
    var categoryId: String? = null,
    var subCategoryIds: MutableSet<String> = mutableSetOf(),
    var brandIds: MutableSet<String> = mutableSetOf(),
    var supplierId: String? = null,
    var features: MutableList<FeatureViewItem> = mutableListOf(),
    var isOffers: Boolean = false
) {

    fun toFilterRequest(): ProductFilterRequest {
        // Prices are sent only for a range that passes isValid; otherwise prices is null.
        val priceRangeDto = range
            .run {
                if (this?.isValid().orFalse()) FilterPriceRange(
                    this?.minimum!!,
                    this?.maximum!!
                ) else null
            }
        return ProductFilterRequest(
            filters = FilterBody(
                categoryId = categoryId,
                subcategoryIds = subCategoryIds.toIdList(),
                manufacturerIds = brandIds.toIdList(),
                supplierId = supplierId,
                prices = priceRangeDto,
                features = getFilterFeatures(),
                offers = isOffers
            )
        )
    }

    fun reset(sectionModule: SectionModule) {
        range = null
        features.clear()
        subCategoryIds.clear()
        // Brand choices survive a reset in other modules, and categoryId, supplierId and isOffers
        // are never reset here.
        when (sectionModule) {
            SectionModule.Category, SectionModule.Offers, SectionModule.Supplier -> {
                brandIds.clear()
            }

            else -> {}
        }
    }

    fun getFilterFeatures(): List<FilterFeature> {
        // Features with no selected option are dropped, so an all-unchecked feature adds nothing
        // to the request.
        return features.mapNotNull { it.toFilterFeature() }
    }

    fun hasActiveFilters(): Boolean {
        // A non-null range counts as active even when it fails isValid and sends no price.
        return range != null || brandIds.isNotEmpty() ||
                getFilterFeatures().isNotEmpty() || subCategoryIds.isNotEmpty()
    }

    fun updateBrandSelection(section: CheckBoxFilterSection, i: Int, isChecked: Boolean) {
        with(section) {
            // i must be a valid index into itemList or this throws IndexOutOfBoundsException, and
            // the id set ignores repeated adds.
            val itemSelected = itemList[i]
            itemSelected.isSelected = isChecked
            if (isChecked) {
                brandIds.add(itemSelected.id)
            } else {
                brandIds.remove(itemSelected.id)
            }
        }
    }

    fun updateSubcategorySelection(section: CheckBoxFilterSection, i: Int, isChecked: Boolean) {
        with(section) {
            val itemSelected = itemList[i]
            itemSelected.isSelected = isChecked
            if (isChecked) {
                subCategoryIds.add(itemSelected.id)
            } else {
                subCategoryIds.remove(itemSelected.id)
            }
        }
    }

    fun updateFeatureSelection(section: FeatureCheckBoxFilterSection, i: Int, isChecked: Boolean) {
        with(section) {
            featureValue.features[i].isSelected = isChecked
            // Keeps one entry per feature id: an existing entry with the same id is replaced by
            // this section's FeatureViewItem, otherwise it is appended.
            val featureExisted = features.find { it.id == featureValue.id }
            if (featureExisted != null) {
                if (features.set(features.indexOf(featureExisted), featureValue) == null) {
                    features.add(featureValue)
                }
            } else {
                features.add(featureValue)
            }
        }
    }

}
