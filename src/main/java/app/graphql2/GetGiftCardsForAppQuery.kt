/*
 * Declares an Apollo query for one country's gift card sections: serializeVariables writes
 * countryIso through its variables adapter, the server runs QUERY_DOCUMENT, and the adapter from
 * adapter() parses the reply into GiftCardsData along the GiftCardsQuery.root selections that
 * rootField() builds. The document text, those selections and the data classes describe the same
 * shape, so a field changed in one place must change in all three.
 */
package app.graphql2

import app.graphql.adapters.Adapters
import app.graphql.adapters.GetGiftCardsForAppQueryVariablesAdapter
import app.graphql.selections.GiftCardsQuery
import app.graphql.types.GiftCardSectionType
import app.graphql.types.QueryType
import app.order.TemplateFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The gift card sections (collections, their templates and brands) of one country.
 */
data class GetGiftCardsForAppQuery(val countryIso: String) : Query<GetGiftCardsForAppQuery.GiftCardsData> {

    override fun adapter(): Adapter<GiftCardsData> = Adapters.GiftCardsForAppAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Returns OPERATION_NAME rather than a separate hash, so id() and name() give the same string.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(GiftCardsQuery.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetGiftCardsForAppQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The list is non-null but its entries may be null, so callers check each section.
     */
    data class GiftCardsData(val giftCardsForApp: List<GiftCard?>) : Query.Data

    /**
     * templates and brands may be null, while templatesTotalCount is a non-null Int read from its
     * own field, not counted from templates.
     */
    data class GiftCard(
        val collectionId: String?,
        val name: PromoText,
        val type: GiftCardSectionType,
        val templates: List<CardTemplate>?,
        val templatesTotalCount: Int,
        val brands: List<CarouselItem>?,
    )

    data class CardTemplate(val __typename: String, val templateFields: TemplateFields)

    data class CarouselItem(val id: String, val carouselImage: String?, val profilePhoto: String?, val name: BannerText)

    data class PromoText(val en: String, val ar: String?, val tr: String?)

    data class BannerText(val en: String, val ar: String?, val tr: String?)

    companion object {
        const val OPERATION_NAME: String = "getGiftCardsForApp"
        /**
         * Stored once when the companion is initialized. templateFields spreads currencyFields, so
         * both fragments must stay in this one document.
         */
        val QUERY_DOCUMENT: String =
            "query getGiftCardsForApp(\$countryIso: String!) { getGiftCardsForApp(countryIso: \$countryIso) { collectionId name { en ar tr } type templates { __typename ...templateFields } templatesTotalCount brands { id carouselImage profilePhoto name { en ar tr } } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment templateFields on GiftCardTemplate { id imageUrl { en ar tr } currency { __typename ...currencyFields } country { id name { en ar tr } flagPhoto } name { en ar tr } minLimit maxLimit }"
    }
}
