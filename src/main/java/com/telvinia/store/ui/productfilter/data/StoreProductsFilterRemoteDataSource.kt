/*
 * Fetches filters over the network and turns the response into `ProductFilter` sections.
 * `getFilters` wraps the call in a `CofeResult`, then chains three stages: transport errors,
 * failure flags in the response body, and a missing data payload. Each stage turns into an error
 * result. On success, `mapToSections` builds the sections through four list extension builders.
 */
package com.telvinia.store.ui.productfilter.data

import app.filter.FeatureFilter
import app.filter.FilterType
import app.filter.ItemFilter
import app.filter.PriceRange
import app.filter.ProductFilter
import app.filter.RangeFilter
import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure as toResponseFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.productfilter.model.FilterRemotePrice
import com.telvinia.store.ui.productfilter.model.FilterResponse
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest
import com.telvinia.store.ui.productfilter.model.ProductFilterResponse
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class StoreProductsFilterRemoteDataSource(
    private val service: ProductFilterApi
) : ProductFilterRemoteSource {
    /**
     * The order of calls fixes the display order: price, brand, subcategory, then any feature
     * groups. A builder whose input is null or empty adds nothing.
     */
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
        // For a fixed price the range is widened by one on each side, so min 10 and max 10 become
        // 9 to 11. Otherwise the bounds pass through unchanged.
        return if(isFixedPrice) {
            val spacing = 1f
            PriceRange(
                minPrice - spacing,
                maxPrice + spacing
            )
        } else {
            PriceRange(minPrice, maxPrice)
        }
    }

    private fun MutableList<ProductFilter>.addPriceSection(
        filterResponse: FilterResponse
    ) {
        // `check` is inline and runs its lambda only when the condition is false. The `return`
        // inside the lambda therefore leaves this function early without throwing, so a null or
        // empty list silently skips the section.
        check(!filterResponse.prices.isNullOrEmpty()) {
            return
        }
        // Only the first price entry is used, and any further entries are ignored.
        val fixedPriceList = filterResponse.prices!!.first().toPriceRange()
        add(
            RangeFilter(
                id = PRICE_SECTION_ID,
                priceRange = fixedPriceList,
                filterType = FilterType.Price
            )
        )
    }

    private fun MutableList<ProductFilter>.addBrandSection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.brands.isNullOrEmpty()) {
            return
        }
        val brands = filterResponse.brands!!.map {
            // The count is appended only when it is positive. A brand "Acme" with 3 products shows
            // "Acme (3)", and with 0 it shows just "Acme".
            val name = if(it.productCount > 0)
                "${it.name} (${it.productCount})"
            else
                it.name
            ItemFilter(
                id = it.id,
                title = name,
                isSelected = it.selected
            )
        }
        add(
            FeatureFilter(
                id = BRAND_SECTION_ID,
                name = FilterType.Brand.name,
                values = brands,
                filterType = FilterType.Brand
            )
        )
    }

    private fun MutableList<ProductFilter>.addSubCategorySection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.subCategories.isNullOrEmpty()) {
            return
        }
        val category = filterResponse.subCategories!!.map {
            val name = if(it.productCount > 0)
                "${it.name} (${it.productCount})"
            else
                it.name
            ItemFilter(
                id = it.id,
                title = name,
                isSelected = it.selected
            )
        }
        add(
            FeatureFilter(
                id = SUBCATEGORY_SECTION_ID,
                name = FilterType.Subcategory.name,
                values = category,
                filterType = FilterType.Subcategory
            )
        )
    }

    private fun MutableList<ProductFilter>.addFeatureSection(
        filterResponse: FilterResponse
    ) {
        check(!filterResponse.features.isNullOrEmpty()) {
            return
        }
        // Each feature group becomes its own section. Unlike brands and subcategories, the count
        // is always appended, even when it is zero.
        val features = filterResponse.features!!.map {
            // mapping each feature of the group
            val olfactions = it.features.map { feature ->
                val name = "${feature.name} (${feature.productCount})"
                ItemFilter(
                    id = feature.id,
                    title = name,
                    isSelected = feature.selected
                )
            }
            FeatureFilter(
                id = it.id,
                name = it.name,
                values = olfactions,
                filterType = FilterType.Feature
            )
        }
        addAll(features)
    }

    override suspend fun getFilters(
        request: ProductFilterRequest
    ): CofeResult<Failure, List<ProductFilter>> {
        val wrappedResult: CofeResult<Failure, ProductFilterResponse> =
            try {
                val response = service.fetchFilters(request)
                CofeResult.SuccessResult(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                CofeResult.ErrorResult(e.toFailure())
            }

        // A response that arrived but is flagged as a failure is converted to an error from its
        // `BaseResponse` contents. An earlier error passes through `flatMap` untouched.
        val errorMapResult: CofeResult<Failure, ProductFilterResponse> =
            wrappedResult.flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult(
                    (response as BaseResponse<*>).toResponseFailure()
                )
                else CofeResult.SuccessResult(response)
            }

        // A successful response without `data` becomes `Failure.EmptyFailure`. A response with
        // `data` that has no usable sections still succeeds, with an empty list.
        return errorMapResult.flatMap { response ->
            if (response.data == null) CofeResult.ErrorResult(Failure.EmptyFailure)
            else CofeResult.SuccessResult(mapToSections(response.data!!))
        }

    }

    companion object {
        const val PRICE_SECTION_ID = "ID_PRICE_SECTION"
        const val BRAND_SECTION_ID = "ID_BRAND_SECTION"
        const val SUBCATEGORY_SECTION_ID = "ID_SUBCATEGORY_SECTION"
    }

}
