package com.telvinia.store.ui.productfilter.data

import app.filter.FeatureFilter
import app.filter.FilterType
import app.filter.ItemFilter
import app.filter.PriceRange
import filter.ProductFilter
import app.filter.RangeFilter
import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toResponseFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.productfilter.model.FilterRemotePrice
import com.telvinia.store.ui.productfilter.model.FilterResponse
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest
import com.telvinia.store.ui.productfilter.model.ProductFilterResponse
import timber.log.Timber

/**
 * Turns the filter response into sections in a fixed order: price, brand, subcategory, then one
 * section per feature group.
 */
internal class StoreProductsFilterRemoteDataSource(
    private val service: ProductFilterApi
) : ProductFilterRemoteSource {
    private fun mapToSections(
        filterResponse: FilterResponse
    ): List<ProductFilter> {
        val filters: MutableList<ProductFilter> = mutableListOf()
        filters.addPriceSection(filterResponse)
        filters.addBrandSection(filterResponse)
        filters.addSubCategorySection(filterResponse)
        filters.addFeatureSection(filterResponse)
        return filters
    }

    private fun FilterRemotePrice.toPriceRange(): PriceRange {
        // When min and max are equal, each side is widened by 1, so 10..10 becomes 9..11 and the
        // range control has a non-empty span.
        return if(isFixedPrice) {
            val spacing = 1f
            PriceRange(
                minPriceValue - spacing,
                maxPriceValue + spacing
            )
        } else {
            PriceRange(minPriceValue, maxPriceValue)
        }
    }

    private fun MutableList<ProductFilter>.addPriceSection(
        filterResponse: FilterResponse
    ) {
        // check's lazy message lambda returns early from the function, so a null or empty list
        // adds no section and nothing is thrown.
        check(!filterResponse.pricesValue.isNullOrEmpty()) {
            return
        }
        // Only the first price entry is used; any others are ignored.
        val fixedPriceList = filterResponse.pricesValue!!.first().toPriceRange()
        add(
            RangeFilter(
                id = PRICE_SECTION_ID,
                priceRange = fixedPriceList,
                type = FilterType.Price
            )
        )
    }

    private fun MutableList<ProductFilter>.addBrandSection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.brandsValue.isNullOrEmpty()) {
            return
        }
        val brands = filterResponse.brandsValue!!.map {
            // The product count is appended only when positive, so "Acme" with 3 shows "Acme (3)"
            // and with 0 shows just "Acme".
            val name = if(it.productCountValue > 0)
                "${it.nameValue} (${it.productCountValue})"
            else
                it.nameValue
            ItemFilter(
                id = it.idValue,
                value = name,
                isSelected = it.selectedValue
            )
        }
        add(
            FeatureFilter(
                id = BRAND_SECTION_ID,
                name = FilterType.Brand.name,
                values = brands,
                type = FilterType.Brand
            )
        )
    }

    private fun MutableList<ProductFilter>.addSubCategorySection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.subCategoriesValue.isNullOrEmpty()) {
            return
        }
        val category = filterResponse.subCategoriesValue!!.map {
            val name = if(it.productCountValue > 0)
                "${it.categoryName} (${it.productCountValue})"
            else
                it.categoryName
            ItemFilter(
                id = it.idCategory,
                value = name,
                isSelected = it.selected
            )
        }
        add(
            FeatureFilter(
                id = SUBCATEGORY_SECTION_ID,
                name = FilterType.Subcategory.name,
                values = category,
                type = FilterType.Subcategory
            )
        )
    }

    private fun MutableList<ProductFilter>.addFeatureSection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.featuresValue.isNullOrEmpty()) {
            return
        }
        val features = filterResponse.featuresValue!!.map {
            // mapping each feature of the group
            val olfactions = it.featuresValue.map { feature ->
                val name = "${feature.name} (${feature.productCount})"
                ItemFilter(
                    id = feature.id,
                    value = name,
                    isSelected = feature.selected
                )
            }
            FeatureFilter(
                id = it.idValue,
                name = it.nameValue,
                values = olfactions,
                type = FilterType.Feature
            )
        }
        // Each feature group becomes its own section, identified by the group's id instead of a
        // fixed constant.
        addAll(features)
    }

    override suspend fun getFilters(
        request: ProductFilterRequest
    ): CofeResult<Failure, List<ProductFilter>> {
        // Network or parsing exceptions are logged and turned into a Failure rather than thrown to
        // the caller.
        val wrappedResult: CofeResult<Failure, ProductFilterResponse> =
            try {
                val response = service.fetchFilters(request)
                CofeResult.SuccessResult(response)
            } catch (e: Exception) {
                Timber.e(e)
                CofeResult.ErrorResult(e.toFailure())
            }

        // A response that arrives but marks itself as failed is also treated as an error, so later
        // steps only see successful bodies.
        val errorMapResult: CofeResult<Failure, ProductFilterResponse> =
            wrappedResult.flatMap { response ->
                if (response.isFailureResponse) CofeResult.ErrorResult(
                    (response as BaseResponse<*>).toResponseFailure()
                )
                else CofeResult.SuccessResult(response)
            }

        // A successful response with no data is reported as EmptyData instead of an empty section
        // list.
        return errorMapResult.flatMap { response ->
            if (response.data == null) CofeResult.ErrorResult(AppFailure.EmptyData)
            else CofeResult.SuccessResult(mapToSections(response.data!!))
        }

    }

    companion object {
        const val PRICE_SECTION_ID = "ID_PRICE_SECTION"
        const val BRAND_SECTION_ID = "ID_BRAND_SECTION"
        const val SUBCATEGORY_SECTION_ID = "ID_SUBCATEGORY_SECTION"
    }

}
