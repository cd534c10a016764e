/*
 * Describes a GraphQL query that looks up a brand by id and reads only its country's ISO code. The
 * Apollo runtime takes the operation text, name and id from the companion object. It writes the id
 * variable through IdAdapter and turns the reply into BrandData using the adapter and selections
 * set here.
 */
package app.graphql2

import app.graphql.adapters.IdAdapter
import app.graphql.adapters.MerchantAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.BrandCountrySelections
import app.graphql.types.QueryType

data class BrandQuery(
    val id: String,
) : Query<BrandQuery.BrandData> {
    override fun document(): String = QUERY_OPERATION

    override fun name(): String = NAME_OPERATION

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed, so IdAdapter decides how id is written as a variable.
        IdAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<BrandData> =
        MerchantAdapters.BrandHolderAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(BrandCountrySelections.brandFields)
            .build()

    override fun toString(): String = "Brand(id=$id)"

    /**
     * brand, its country and isoCode are each nullable, so callers must handle null at every
     * level.
     */
    data class BrandData(
        val brand: Brand?,
    ) : Query.Data {
        override fun toString(): String = "Data(brand=$brand)"
    }

    data class Brand(
        val country: Country?,
    )

    data class Country(
        val isoCode: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "0474c09d6eb4af34edb7f6bc6fff8336fc95b60f54f98b111805d4259611e1c8"

        const val NAME_OPERATION: String =
            "brand"

        /**
         * A getter is used rather than a const, so the text is rebuilt on each read. The ${'$'}
         * yields a literal dollar sign, giving query brand($id: ID!) { brand(id: $id) { country {
         * isoCode } } }.
         */
        val QUERY_OPERATION: String
            get() = "query ${NAME_OPERATION}(${'$'}id: ID!) { " +
                "brand(id: ${'$'}id) { " +
                "country { isoCode } " +
                "} " +
                "}"
    }
}
