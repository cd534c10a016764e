/*
 * Builds the selection tree for getCSubscriptionWeeklyOffersByFilters, which takes filters and
 * paging as operation variables and reads each offer's id, brand id and localized image URL. The
 * localized-string selections are built first, then the per-offer fields that nest them, then the
 * root field. The tree is built once in init and shared through the companion instance.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CSubscriptionWeeklyOfferType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

class WeeklyOffersQuery private constructor() {

    val weeklyOffersSelections: List<CompiledSelection>

    private val weeklyOfferFields: List<CompiledSelection>

    private val localizedStringFields: List<CompiledSelection>

    init {
        // The localized image URL reads __typename plus the LocalizedString fragment built from
        // LocalizedStringFields.localizedStringSelections.
        localizedStringFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "LocalizedString",
                listOf(
                    "LocalizedString"
                )
            ).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        // id and brandId are required, while imageUrl is a nullable localized string.
        val weeklyOfferFields = listOf(
            CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "brandId",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "imageUrl",
                LocalizedStringType.type
            ).selections(localizedStringFields).build()
        )
        this.weeklyOfferFields = weeklyOfferFields
        // notNull() before list() gives a nullable list of non-null offers. Under GraphQL's null
        // propagation, a null offer would turn the whole list null rather than leave a gap.
        this.weeklyOffersSelections = listOf(
            CompiledField.Builder(
                "getCSubscriptionWeeklyOffersByFilters",
                CSubscriptionWeeklyOfferType.weeklyOfferType.notNull().list()
            ).arguments(
                listOf(
                    CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
                    CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
                )
            ).selections(weeklyOfferFields).build()
        )
    }

    companion object {
        val instance = WeeklyOffersQuery()
    }
}
