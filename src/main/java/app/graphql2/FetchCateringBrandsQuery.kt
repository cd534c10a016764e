/*
 * Defines the fetchCateringBrands GraphQL query, which takes a countryIso variable and returns a
 * list of catering brands, each with an id, a localized name and a favicon. Adapters defined
 * elsewhere write the variables and parse the response. rootField() gives the compiled selection
 * tree for the same Data shape.
 */
package app.graphql2

import app.graphql.adapters.FetchCateringBrandsQueryVariablesAdapter
import app.graphql.adapters.CateringAdapters.FetchCateringBrandsAdapter
import app.graphql.selections.CateringBrandsSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchCateringBrandsQuery(
    val countryIso: String
) :
    Query<FetchCateringBrandsQuery.Data> {
    companion object {
        const val ID = "d87bdf74292ea309d62160a4089a4690a6cb72adcbffa4202beb729a0928014e"
        const val OPERATION_NAME: String = "fetchCateringBrands"

        fun getDocument(): String {
// ${'$'} writes a literal dollar sign into the raw string, and trimIndent then strips the leading
// and trailing blank lines.
return"""
query fetchCateringBrands(${'$'}countryIso: String!) { fetchCateringBrands(countryIso: ${'$'}countryIso) { id name { en ar tr } favicon } }
""".trimIndent()
        }
    }

    override fun id(): String {
        return ID
    }

    override fun document(): String {
        return getDocument()
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FetchCateringBrandsQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return FetchCateringBrandsAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(CateringBrandsSelections.selections)
            .build()
    }

    override fun toString(): String = "FetchCateringBrands(countryIso=$countryIso)"

    /**
     * The list is declared non-null, so a result with no brands can only be an empty list.
     */
    data class Data(
        val fetchCateringBrands: List<CateringBrand>
    ) : Query.Data

    data class CateringBrand(
        val id: String,
        val name: BrandName,
        val favicon: String?
    ) {
        /**
         * Prints as FetchCateringBrand rather than under the class name CateringBrand.
         */
        override fun toString(): String = "FetchCateringBrand(id=$id, name=$name, favicon=$favicon)"
    }

    /**
     * Only en is required, while ar and tr may be null, mirroring the "en ar tr" selection in the
     * document.
     */
    data class BrandName(
        val en: String,
        val ar: String?,
        val tr: String?
    ) {
        override fun toString(): String = "Name(en=$en, ar=$ar, tr=$tr)"
    }
}
