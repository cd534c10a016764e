/*
 * Defines an Apollo GraphQL query that fetches the card items of one horizontal home page section,
 * with optional section arguments as its only variable. CreateInputAdapter writes the variables,
 * and HorizontalCardListAdapters parses the response into the nested data classes below. rootField
 * describes the same selection set through HorizontalCardListQuery.
 */
package app.graphql2

import app.graphql.adapters.CreateInputAdapter
import app.graphql.adapters.HorizontalCardListAdapters
import app.graphql.selections.HorizontalCardListQuery
import app.graphql.types.HomePageSectionArgs
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class GetHorizontalCardListItemsQuery(
    val input: Optional<HomePageSectionArgs?> = Optional.Absent
) : Query<GetHorizontalCardListItemsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = HorizontalCardListAdapters.HorizontalCardListDataAdapter.obj()

    override fun document(): String = query

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed over, so the adapter reads input from it directly.
        CreateInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "GetHorizontalCardListItems(input=$input)"

    companion object {
        const val OPERATION_ID: String = "ae901967c3a9b41a1751abb51077783691e7e6efc4670992b6f1f013ae05ada0"

        const val OPERATION_NAME: String = "GetHorizontalCardListItems"

        /**
         * The ${'$'} emits a literal dollar sign, because a bare $input would be taken as Kotlin
         * string interpolation. The localized fragment is spread under title, subtitle and
         * description, matching their Localized fields.
         */
        val query: String
            get() = "query GetHorizontalCardListItems(${'$'}input: HomePageSectionArgs) { getHorizontalCardListItems(input: ${'$'}input) { items { id image title { __typename ...localized } subtitle { __typename ...localized } description { __typename ...localized } } isNextPage sectionMetadata { backgroundColor } } }  fragment localized on LocalizedString { en tr ar }"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(HorizontalCardListQuery.rootSelections
        ).build()
    }

    data class Data(
        val cardList: HorizontalCardList?
    ) : Query.Data

    /**
     * Title, Subtitle and Description have the same shape: __typename is selected next to the
     * fragment spread, and the fragment's en, tr and ar values are carried in localized.
     */
    data class Title(
        val __typename: String,
        val localized: Localized
    )

    data class Subtitle(
        val __typename: String,
        val localized: Localized
    )


    data class Description(
        val __typename: String,
        val localized: Localized
    )

    data class HorizontalCardList(
        val items: List<Item>?,
        val isNextPage: Boolean,
        val sectionMetadata: SectionMetadata?
    ) {
        override fun toString(): String =
            "GetHorizontalCardListItems(items=$items, isNextPage=$isNextPage, sectionMetadata=$sectionMetadata)"
    }

    data class Item(
        val id: String?,
        val image: String?,
        val title: Title?,
        val subtitle: Subtitle?,
        val description: Description?
    )

    data class SectionMetadata(
        val backgroundColor: String?
    )

}
