/*
 * Defines a GraphQL query that fetches the home page's icon button items, with an optional
 * HomePageSectionArgs input. The Apollo runtime takes the query text, name and hash id from this
 * class and writes the variables through InputWrapperAdapter. It reads the JSON reply with the
 * response adapter into the nested Data, IconButtonItems, Item and Tag classes. Each title, tag
 * name, description and icon URL holds a __typename plus a Localized value, filled from the
 * localized fragment.
 */
package app.graphql2

import app.graphql.adapters.InputWrapperAdapter
import app.graphql.adapters.GetIconButtonItemsQueryResponseAdapter
import app.graphql.selections.IconButtonItemsQuery
import app.graphql.types.HomePageSectionArgs
import app.graphql.types.QueryType
import app.graphql.types.TagStatus
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import java.io.IOException

/**
 * Optional lets the input be left unset (the default Absent), which is distinct from being set to
 * null.
 */
data class GetIconButtonItemsQuery(val input: Optional<HomePageSectionArgs?> = Optional.Absent) : Query<GetIconButtonItemsQuery.Data> {
    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GetIconButtonItems"

    /**
     * Returns the same hash as OPERATION_ID, so the two must change together with the query text.
     */
    override fun id(): String = "bc82884ea022fcfcb3ececf15479f95b92f9a247c0f92e1753cb3bad56818b97"

    /**
     * Builds the selection tree of the data root on QueryType, which Apollo's normalized cache
     * uses.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = QueryType.type)
            .selections(IconButtonItemsQuery.instance.iconButtonItemsSelections)
            .build()

    /**
     * obj() wraps the response adapter so that it reads the reply's data object into Data.
     */
    override fun adapter(): Adapter<Data> = GetIconButtonItemsQueryResponseAdapter.IconButtonItemsAdapter.instance.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            InputWrapperAdapter.instance.toJson(writer, customScalarAdapters, this)

    override fun toString() = "GetIconButtonItems(input=$input)"

    data class Data(val iconButtonItems: IconButtonItems?) : com.apollographql.apollo3.api.Query.Data

    data class IconButtonItems(val items: List<Item>?)

    /**
     * isSticky is the only non-null field of Item.
     */
    data class Item(val created: DateTime?, val deeplink: String?, val id: String?, val image: String?, val sortOrder: Int?, val tags: List<Tag>?, val title: Title?, val updated: DateTime?, val isSticky: Boolean)

    /**
     * name, description, id and status are non-null here, unlike the colors and iconUrl.
     */
    data class Tag(val backgroundColor: String?, val iconUrl: IconUrl?, val name: Name, val textColor: String?, val description: Description, val id: String, val status: TagStatus)

    data class IconUrl(val __typename: String, val localized: Localized)

    data class Name(val __typename: String, val localized: Localized)

    data class Description(val __typename: String, val localized: Localized)

    data class Title(val __typename: String, val localized: Localized)

    companion object {
        const val OPERATION_ID: String = "bc82884ea022fcfcb3ececf15479f95b92f9a247c0f92e1753cb3bad56818b97"

        /**
         * The \$ escapes keep $input literal in the GraphQL text, and the getter rebuilds the
         * string on every read.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetIconButtonItems(\$input: HomePageSectionArgs) { getIconButtonItems(input: \$input) { items { created deeplink id image sortOrder tags { backgroundColor iconUrl { __typename ...localized } name { __typename ...localized } textColor description { __typename ...localized } id status } title { __typename ...localized } updated isSticky } } }  fragment localized on LocalizedString { en tr ar }"

        const val OPERATION_NAME: String = "GetIconButtonItems"
    }
}
