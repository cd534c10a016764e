/*
 * Compiles the selections for getCSubscriptionBrands, which takes country, location, paging and
 * search variables and returns an optional payload. The payload holds a paging object and a list
 * of brand entries. Paging fields come from PaginationSelections and brand details from
 * BrandSelections, each reached through a fragment with __typename selected beside it. Each
 * private list is defined before the one that nests it, matching Kotlin's in-order initialization
 * of object properties.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.PaginationSelections
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionBrandListPayload
import app.graphql.types.FloatType
import app.graphql.types.IntType
import app.graphql.types.RefreshPagingType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionBrandListType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the getCSubscriptionBrands query - paginated list of brands with subscriptions.
 */
object SubscriptionBrandsQuery {

    /**
     * The pagination fields apply only when the returned __typename is RefreshPaging.
     */
    private val pagingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder(
            typeCondition = "RefreshPaging",
            possibleTypes = listOf("RefreshPaging")
        ).selections(PaginationSelections.paginationFields)
        .build()
    )

    /**
     * Brand details come from the shared BrandSelections list and are read only for values typed
     * Brand.
     */
    private val brandFragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(BrandSelections.selections).build()
    )

    /**
     * Every field in a brand entry, including brand itself, is nullable.
     */
    private val brandFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("brand", BrandType.brandType)
            .selections(brandFragmentFields)
            .build(),
        CompiledField.Builder("activePlanCount", IntType.type)
            .build(),
        CompiledField.Builder("nearestBranchDistance", FloatType.type)
            .build()
    )

    /**
     * brandList uses subscriptionBrandList.list() without notNull(), so both the list and its
     * elements may be null.
     */
    private val brandsPagingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("paging", RefreshPagingType.type)
            .selections(pagingFields)
            .build(),
        CompiledField.Builder("brandList", SubscriptionBrandListType.subscriptionBrandList.list())
            .selections(brandFields)
            .build()
    )

    /**
     * searchText and searchTextLanguage are separate variables. Like the other three arguments,
     * each maps to an operation variable of the same name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("getCSubscriptionBrands", CSubscriptionBrandListPayload.type)
            .arguments(listOf(
                CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                CompiledArgument.Builder("location", CompiledVariable("location")).build(),
                CompiledArgument.Builder("paging", CompiledVariable("paging")).build(),
                CompiledArgument.Builder("searchText", CompiledVariable("searchText")).build(),
                CompiledArgument.Builder("searchTextLanguage", CompiledVariable("searchTextLanguage")).build()
            ))
            .selections(brandsPagingFields)
            .build()
    )
}
