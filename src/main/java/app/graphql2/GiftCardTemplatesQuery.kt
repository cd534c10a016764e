/*
 * Describes the giftCardTemplates GraphQL query for the Apollo runtime: the operation text, its id
 * and name, an optional filter variable, and the nested result types. Apollo uses rootField's
 * compiled selections and the adapter from adapter() to parse the response into
 * GiftCardTemplatesData. That result holds a list whose items each carry a __typename and a
 * TemplateFields value for the templateFields fragment. serializeVariables writes the variables
 * when the request is built.
 */
package app.graphql2

import app.graphql.adapters.BrandFilterInputAdapter
import app.graphql.adapters.GiftCardTemplatesAdapters
import app.graphql.selections.GiftCardTemplateSelections
import app.graphql.types.GiftCardTemplatesFilters
import app.graphql.types.QueryType
import app.order.TemplateFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optional.Absent marks the filter as not given, which differs from Optional.Present(null), an
 * explicit null; as a data class field it takes part in equals and hashCode.
 */
data class GiftCardTemplatesQuery(val filter: Optional<GiftCardTemplatesFilters?> = Optional.Absent) : Query<GiftCardTemplatesQuery.GiftCardTemplatesData> {

    companion object {
        const val OPERATION_ID: String = "bc0628430bc4d0031810aaeb870fab19f7e6cab90979a3ed82b029f42e2d3edf"
        const val OPERATION_NAME: String = "giftCardTemplates";

        /**
         * The templateFields fragment spreads currencyFields, so both fragment definitions must
         * stay in this text for the document to validate.
         */
        val OPERATION_DOCUMENT: String
            get() = "query giftCardTemplates(\$filter: GiftCardTemplatesFilters) { giftCardTemplates(filters: \$filter) { items { __typename ...templateFields } } }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment templateFields on GiftCardTemplate { id imageUrl { en ar tr } currency { __typename ...currencyFields } country { id name { en ar tr } flagPhoto } name { en ar tr } minLimit maxLimit }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<GiftCardTemplatesData> = GiftCardTemplatesAdapters.GiftCardTemplatesDataAdapter.instance.obj()
    /**
     * The selections here and the adapter above must describe the same fields; the root is named
     * data and typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type = QueryType.type).selections(GiftCardTemplateSelections.giftCardTemplatesQuery).build()
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = BrandFilterInputAdapter.toJson(writer, customScalarAdapters, this@GiftCardTemplatesQuery)

    // String form uses the GraphQL operation's name
    override fun toString(): String = "GiftCardTemplates(filter=$filter)"

    data class GiftCardTemplatesData(
        val giftCardTemplates: GiftCardTemplateList
    ) : Query.Data {
        override fun toString(): String = "Data(giftCardTemplates=$giftCardTemplates)"
    }

    data class GiftCardTemplateList(
        val items: List<GiftCardTemplateItem>
    ) {
        override fun toString(): String = "GiftCardTemplates(items=$items)"
    }

    /**
     * __typename is selected next to the fragment spread so each item records its concrete type;
     * templateFields holds the fields read through the templateFields fragment.
     */
    data class GiftCardTemplateItem(
        val __typename: String,
        val templateFields: TemplateFields
    ) {
        override fun toString(): String = "Item(__typename=${__typename}, templateFields=$templateFields)"
    }
}
