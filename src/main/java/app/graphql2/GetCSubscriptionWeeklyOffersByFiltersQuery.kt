/*
 * Fetches weekly offers, optionally paged and filtered, and maps each offer's id, brand and
 * localized image URL. The query text, identifier and name sit in the companion object.
 * PagingAndFiltersInputAdapter serializes the two optional variables, and WeeklyOffersAdapters
 * parses the reply along the field tree from WeeklyOffersQuery.instance. Several Data property
 * names differ from the field names in the text, for example offers and offerId. Matching them
 * therefore depends on that adapter.
 */
package app.graphql2

import app.graphql.adapters.PagingAndFiltersInputAdapter
import app.graphql.adapters.WeeklyOffersAdapters
import app.graphql.selections.WeeklyOffersQuery
import app.graphql.types.PagingInput
import app.graphql.types.QueryType
import app.graphql.types.WeeklyOfferFilters
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both variables default to Optional.Absent, which is a different value from
 * Optional.Present(null). PagingAndFiltersInputAdapter decides how each one is written.
 */
data class GetCSubscriptionWeeklyOffersByFiltersQuery(
    val paging: Optional<PagingInput?> = Optional.Absent,
    val filters: Optional<WeeklyOfferFilters?> = Optional.Absent
) : Query<GetCSubscriptionWeeklyOffersByFiltersQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "5b9d65a0ef8ea17ec8a097f1c626d5d59f8bd81fb9b36dff88ad3673344a14f3"
        const val OPERATION_NAME: String = "getCSubscriptionWeeklyOffersByFilters"

        /**
         * imageUrl selects __typename and spreads the localized fragment, which is defined at the
         * end of the text on LocalizedString with en, tr and ar.
         */
        val queryText: String
            get() = "query getCSubscriptionWeeklyOffersByFilters(\$paging: PagingInput, \$filters: CSubscriptionWeeklyOfferFilters) { getCSubscriptionWeeklyOffersByFilters(paging: \$paging, filters: \$filters) { id brandId imageUrl { __typename ...localized } } }  fragment localized on LocalizedString { en tr ar }"
    }


    override fun adapter(): Adapter<GetCSubscriptionWeeklyOffersByFiltersQuery.Data> =
            WeeklyOffersAdapters.WeeklyOffersQueryAdapter.obj()

    override fun document(): String = queryText

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is typed as the query root and uses the weekly offer selections held by the
     * WeeklyOffersQuery singleton.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            "data", QueryType.type).selections(WeeklyOffersQuery.instance.weeklyOffersSelections).build()

    /**
     * Writes paging and filters from this instance. Writer failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            PagingAndFiltersInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Null when the reply carries no list.
     */
    data class Data(
        val offers: List<GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2>?
    ) : Query.Data

    /**
     * offerId carries the value selected as id in the query text. Only imageUrl may be null.
     */
    data class Offer2(
        val offerId: String,
        val brandId: String,
        val imageUrl: GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl?
    )

    /**
     * __typename comes from the explicit selection, and localized holds the data read through the
     * localized fragment.
     */
    data class ImageUrl(
        val __typename: String,
        val localized: Localized
    )
}
