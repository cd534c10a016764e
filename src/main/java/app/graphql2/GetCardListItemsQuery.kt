/*
 * Defines an Apollo Kotlin query operation that asks the server for card list items for a home
 * page section, taking an optional HomePageSectionArgs input. The input is written out by
 * GetCardListItemsQueryVariablesAdapter, and the JSON reply is read by
 * GetCardListItemsQueryResponseAdapter into Data, then ItemsPage, then a list of Item. Each Item
 * holds small wrapper classes for its nested fields. Where the document spreads a fragment, the
 * wrapper pairs the server's __typename with a shared fragment model such as Localized,
 * TagCommonFields or CommonBranchInfoFields.
 */
package app.graphql2

import app.graphql.adapters.GetCardListItemsQueryVariablesAdapter
import app.graphql.adapters.GetCardListItemsQueryResponseAdapter
import app.graphql.selections.CardListItemsQuery
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.HomePageSectionArgs
import app.graphql.types.IconPlacement
import app.graphql.types.QueryType
import app.order.CommonBranchInfoFields
import app.order.Localized
import app.order.TagCommonFields
import com.apollographql.apollo3.api.obj

/**
 * The default Optional.Absent leaves the variable unset, which Apollo treats differently from
 * Optional.Present(null), an explicit null.
 */
data class GetCardListItemsQuery(
    val input: com.apollographql.apollo3.api.Optional<HomePageSectionArgs?> = com.apollographql.apollo3.api.Optional.Absent
) : com.apollographql.apollo3.api.Query<GetCardListItemsQuery.Data> {
    /**
     * OPERATION_ID is a fixed constant and is not recomputed from QUERY_DOCUMENT, so editing the
     * document leaves the id unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Variable writing goes through GetCardListItemsQueryVariablesAdapter, which decides how an Absent or null `input`
     * appears in the JSON.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        GetCardListItemsQueryVariablesAdapter.toJson(writer, customScalarAdapters,this)
    }

    /**
     * Only the input is printed, since it is this operation's sole state.
     */
    override fun toString(): String = "GetCardListItems(input=$input)"

    /**
     * obj() wraps the generated response adapter so the runtime can use it to read a JSON object
     * into Data.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = GetCardListItemsQueryResponseAdapter.GetCardListItemsAdapter.obj()

    /**
     * Builds the compiled selection tree rooted at a field named "data" of QueryType; its
     * selections come from CardListItemsQuery and are expected to match QUERY_DOCUMENT field for
     * field.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
            .selections(CardListItemsQuery.rootSelections)
            .build()

    companion object {
        const val OPERATION_ID: String = "02810e564fa89e9c8ed233a274b72734727aa973836d802553d5ccdc5595a240"
        const val OPERATION_NAME: String = "GetCardListItems"

        // Any field added or removed here must also change the data classes and GetCardListItemsQueryResponseAdapter,
        // since the adapter reads exactly this selection set.
        val QUERY_DOCUMENT: String
            get() = "query GetCardListItems(${'$'}input: HomePageSectionArgs) { getCardListItems(input: ${'$'}input) { items { title { __typename ...localized } tag { __typename ...tagCommonFields } subtitle { __typename ...localized } image id icons { url placement } description { __typename ...localized } storeStatus branchStatusInfo { statusDescription { __typename ...localized } } infoLabels { __typename ...commonBranchInfoFields } rating } isNextPage } }  fragment localized on LocalizedString { en tr ar }  fragment tagCommonFields on Tag { backgroundColor iconUrl { __typename ...localized } name { __typename ...localized } textColor description { __typename ...localized } id status }  fragment commonBranchInfoFields on BrandLocationInfoLabels { topRight { text { __typename ...localized } iconUrl backgroundColor } bottomRight { text { __typename ...localized } iconUrl backgroundColor } }"
    }

    /**
     * cardList holds the getCardListItems field, as its toString label shows, and is null when the
     * server returns no value for it.
     */
    data class Data(
        val cardList: ItemsPage?
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun toString(): String = "Data(getCardListItems=$cardList)"
    }

    /**
     * itemList may be null, but isNextPageFlag is non-nullable, so the response adapter must find
     * an isNextPage value in every page.
     */
    data class ItemsPage(
        val itemList: List<Item>?,
        val isNextPageFlag: kotlin.Boolean
    ) {
        override fun toString(): String = "GetCardListItems(items=$itemList, isNextPage=$isNextPageFlag)"
    }

    /**
     * Every field is nullable, and tagList and iconList may also contain null elements, so callers
     * must check each level.
     */
    data class Item(
        val titleValue: Title?,
        val tagList: List<Tag?>?,
        val subtitleValue: Subtitle?,
        val imageUrl: String?,
        val idValue: String?,
        val iconList: List<Icon?>?,
        val descriptionValue: Description?,
        val storeStatusValue: BrandLocationStoreStatus?,
        val branchStatusInfo: BranchStatusInfo?,
        val infoLabelsValue: InfoLabels?,
        val ratingValue: Double?
    ) {
        override fun toString(): String =
            "Item(title=$titleValue, tag=$tagList, subtitle=$subtitleValue, image=$imageUrl, id=$idValue, icons=$iconList, description=$descriptionValue, storeStatus=$storeStatusValue, branchStatusInfo=$branchStatusInfo, infoLabels=$infoLabelsValue, rating=$ratingValue)"
    }

    /**
     * Title, Subtitle, Description and StatusDescription share one shape: a non-null __typename
     * plus the Localized fragment model filled from the localized fragment's en, tr and ar fields.
     */
    data class Title(
        val typenameValue: String,
        val localizedValue: Localized
    ) {
        override fun toString(): String = "Title(__typename=$typenameValue, localized=$localizedValue)"
    }

    /**
     * Wraps the tagCommonFields fragment, whose own name, description and iconUrl fields also use
     * the localized fragment.
     */
    data class Tag(
        val typenameValue: String,
        val tagCommonFieldsValue: TagCommonFields
    ) {
        override fun toString(): String = "Tag(__typename=$typenameValue, tagCommonFields=$tagCommonFieldsValue)"
    }

    data class Subtitle(
        val typenameValue: String,
        val localizedValue: Localized
    ) {
        override fun toString(): String = "Subtitle(__typename=$typenameValue, localized=$localizedValue)"
    }

    /**
     * Unlike most other nested values, icons spread no fragment, so this class holds plain
     * nullable url and placement values with no __typename.
     */
    data class Icon(
        val urlValue: String?,
        val placementValue: IconPlacement?
    ) {
        override fun toString(): String = "Icon(url=$urlValue, placement=$placementValue)"
    }

    data class Description(
        val typenameValue: String,
        val localizedValue: Localized
    ) {
        override fun toString(): String = "Description(__typename=$typenameValue, localized=$localizedValue)"
    }

    /**
     * Only an extra level of nesting: statusDescription is the sole selected field of
     * branchStatusInfo.
     */
    data class BranchStatusInfo(
        val statusDescriptionValue: StatusDescription?
    ) {
        override fun toString(): String = "BranchStatusInfo(statusDescription=$statusDescriptionValue)"
    }

    data class StatusDescription(
        val typenameValue: String,
        val localizedValue: Localized
    ) {
        override fun toString(): String = "StatusDescription(__typename=$typenameValue, localized=$localizedValue)"
    }

    /**
     * Carries the commonBranchInfoFields fragment, which selects topRight and bottomRight labels,
     * each with text, iconUrl and backgroundColor.
     */
    data class InfoLabels(
        val typenameValue: String,
        val commonBranchInfoFieldsValue: CommonBranchInfoFields
    ) {
        override fun toString(): String = "InfoLabels(__typename=$typenameValue, commonBranchInfoFields=$commonBranchInfoFieldsValue)"
    }
}
