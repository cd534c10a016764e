/*
 * Describes one GraphQL query that fetches content categories and their common contents by slug
 * for a country, and binds the Apollo Query contract to a fixed query text, operation id and
 * adapters. A caller builds it with a countryId and optional slugs. serializeVariables hands the
 * object to CountryIdVariablesAdapter to write the variables. adapter() parses the reply into
 * Data, which pairs each item's __typename with its contentFields fragment. id(), name() and
 * document() all read the companion constants, so the text, hash and name must be edited together.
 */
package app.graphql2

import app.graphql.adapters.CategoryContentAdapters
import app.graphql.adapters.CountryIdVariablesAdapter
import app.graphql.selections.CategoryAndContentBySlugQuery
import app.graphql.types.QueryType
import app.order.ContentFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * slugs defaults to Optional.Absent so it may be left unset, matching the nullable $slugs in the
 * query text; countryId has no default because $countryId is declared ID!.
 */
data class GetCommonContentCategoryBySlugQuery(
    val slugs: Optional<List<String>> = Optional.Absent,
    val countryId: String
) : Query<GetCommonContentCategoryBySlugQuery.Data> {
    /**
     * Returns the stored constant rather than deriving a value from getText(), so it matches the
     * text only while both are kept in step.
     */
    override fun id(): String = queryHash
    override fun name(): String = operationName
    override fun document(): String = getText()
    override fun adapter(): Adapter<Data> = CategoryContentAdapters.CategoryContentQueryAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(CategoryAndContentBySlugQuery.SELECTIONS)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CountryIdVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Printed under the operation name rather than the class name.
    override fun toString(): String =
        "GetCommonContentCategoryBySlug(slugs=" + slugs + ", countryId=" + countryId + ")"

    data class Data(
        val categoryAndContentItems: List<CategoryAndContent>?
    ) : Query.Data

    data class CategoryAndContent(
        val typenameText: String,
        val fields: ContentFields
    )

    companion object {
        const val queryHash: String =
            "b3047475ab5b35fff6d473fc0bb32fd36cf996abe8c8cc503b8b2fbaca47798b"
        const val operationName: String = "GetCommonContentCategoryBySlug"

        fun getText(): String {
            return "query GetCommonContentCategoryBySlug(\$slugs: [String!], \$countryId: ID!) { getCategoryAndContentBySlug(slugs: \$slugs, countryId: \$countryId) { __typename ...contentFields } }  fragment localized on LocalizedString { en tr ar }  fragment contentFields on CommonContentAndCategory { id slug title { __typename ...localized } commonContents { id icon title { __typename ...localized } description { __typename ...localized } } }"
        }
    }
}
