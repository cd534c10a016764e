/*
 * Describes a GraphQL query that fetches the cities of the country with a given code, for an
 * Apollo Kotlin client. The client writes countryCode through the variables adapter, sends
 * queryText or its id, and reads the response through the data adapter into the nested Data,
 * CountryByCode, City, Name and Neighborhood2 classes. The query text, the root selections and
 * these classes have to list the same fields with matching nullability.
 */
package app.graphql2

import app.graphql.adapters.CityAdapters
import app.graphql.adapters.GetCountryCitiesQueryVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.CitiesByCountryQuery
import app.graphql.types.StatusType
import app.graphql.types.QueryType

// Query for the cities of a country, with their localized names, status and neighborhoods
data class GetCountryCitiesQuery(
    val countryCode: String
) : Query<GetCountryCitiesQuery.Data> {

    /**
     * Response parsing goes through CityAdapters.DataAdapter, wrapped as an object adapter with
     * buffering turned off by the false argument.
     */
    override fun adapter(): Adapter<Data> = CityAdapters.DataAdapter.obj(false)

    override fun document(): String = queryText

    /**
     * Returns the same literal as QUERY_ID in the companion object, so the two have to be kept
     * equal.
     */
    override fun id(): String = "dee3ac8c03cbeaa282fce913dce6bd2b012d909f374bd6083d1bf9ad834825be"

    override fun name(): String = "getCountryCities"

    /**
     * Builds the root field named "data" on the Query type, taking its selections from
     * CitiesByCountryQuery, which has to mirror the fields in queryText.
     */
    override fun rootField(): CompiledField {
        return CompiledField
            .Builder("data", QueryType.type)
            .selections(CitiesByCountryQuery.ROOT_SELECTIONS)
            .build()
    }

    /**
     * Hands the writing of the variables, here only countryCode, to the variables adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetCountryCitiesQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "GetCountryCities(countryCode=" + countryCode + ")"
    }

    data class Data(
        val countryByCode: CountryByCode
    ) : Query.Data {

        override fun toString(): String {
            return "Data(countryByCode=" + countryByCode + ")"
        }
    }

    /**
     * cities may be null, while countryByCode in Data may not.
     */
    data class CountryByCode(
        val cities: List<City>?
    ) {

        override fun toString(): String {
            return "CountryByCode(cities=" + cities + ")"
        }
    }

    data class City(
        val name: Name,
        val status: StatusType?,
        val neighborhoods: List<Neighborhood2>?,
    ){
        override fun toString(): String {
            return "City(name=" + name + ", status=" + status + ", neighborhoods=" + neighborhoods + ")"
        }
    }

    /**
     * Only en is non-null; ar and tr may be missing from the response.
     */
    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    ) {
        override fun toString(): String {
            return "Name(en=" + en + ", ar=" + ar + ", tr=" + tr + ")"
        }
    }

    data class Neighborhood2(
        val id: String,
        val name: NeighborhoodName
    ) {
        override fun toString(): String {
            return "Neighborhood(id=" + id + ", name=" + name + ")"
        }
    }

    data class NeighborhoodName(
        val en: String,
        val ar: String?,
        val tr: String?
    ) {
        override fun toString(): String {
            return "Name1(en=" + en + ", ar=" + ar + ", tr=" + tr + ")"
        }
    }

    companion object {
        const val QUERY_ID = "dee3ac8c03cbeaa282fce913dce6bd2b012d909f374bd6083d1bf9ad834825be"

        const val OPERATION_NAME = "getCountryCities"

        /**
         * Rebuilt on each read; ${'$'} puts a literal dollar sign into the text, because a bare $
         * would start a Kotlin string template.
         */
        val queryText: String
            get() = "query getCountryCities(${'$'}countryCode: String!) { countryByCode(code: ${'$'}countryCode) { cities { name { en ar tr } status neighborhoods { id name { en ar tr } } } } }"
    }
}
