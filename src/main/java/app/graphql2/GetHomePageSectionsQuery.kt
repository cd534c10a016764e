/*
 * Defines an Apollo query that fetches the home page sections for one country and the Kotlin
 * records its response parses into. The runtime writes countryId through CountryIdInputAdapter in
 * serializeVariables, sends documentText or the operation id, and reads the reply with the
 * HomePageAdapters section adapter into Data. rootField ties the query root type to the selections
 * in HomePageSectionsQuery. Header and ViewAllLabel each pair a __typename with a Localized value.
 */
package app.graphql2

import app.graphql.selections.HomePageSectionsQuery
import app.graphql.types.HomePageSectionItemTypeEnum
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import app.graphql.adapters.CountryIdInputAdapter
import app.graphql.adapters.HomePageAdapters
import app.order.Localized

/**
 * countryId is the only variable, so two queries with the same countryId are equal data objects.
 */
data class GetHomePageSectionsQuery(
    val countryId: String
) : Query<GetHomePageSectionsQuery.Data> {

    override fun document(): String = documentText

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The whole query object goes to the adapter, which reads countryId from it. The document
        // declares the variable as ID!, so it must be a non-null String.
        CountryIdInputAdapter
            .instance.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the section adapter so it reads the response's data object.
     */
    override fun adapter(): Adapter<Data> = HomePageAdapters.HomePageSectionsAdapter.obj()

    override fun rootField() = CompiledField.Builder("data", type = QueryType.type)
        .selections(HomePageSectionsQuery.rootSelections).build()

    // Reports the GraphQL operation name rather than the class name.
    override fun toString(): String = "GetHomePageSections(countryId=$countryId)"

    companion object {
        const val OPERATION_ID = "13e69844279b727ffec8504bdb62fdc974eb5e2b9c92677973aa4d8987f1a474"
        const val OPERATION_NAME = "GetHomePageSections"

        /**
         * The dollar signs are escaped so $countryId stays a GraphQL variable rather than a Kotlin
         * template. The getter rebuilds the string on each read.
         */
        val documentText: String
            get() = "query GetHomePageSections(\$countryId: ID!) { getHomePageSections(countryId: \$countryId) { countryId header { __typename ...localized } id isAuthRequired isLocationBased isMust isPaginated itemType perPage header { __typename ...localized } refQueryId sortOrder isShowHeader backgroundColor viewAllDeeplink viewAllLabel { __typename ...localized } } }  fragment localized on LocalizedString { en tr ar }"
    }

    override fun id(): String = OPERATION_ID

    /**
     * The list is null when the response carries no sections.
     */
    data class Data(val getHomePageSections: List<HomePageSection>?) : Query.Data

    /**
     * header, itemType, perPage and refQueryId may be null, while viewAllLabel is always present.
     */
    data class HomePageSection(
        val countryId: String,
        val header: Header?,
        val id: String,
        val isAuthRequired: Boolean,
        val isLocationBased: Boolean,
        val isMust: Boolean,
        val isPaginated: Boolean,
        val itemType: HomePageSectionItemTypeEnum?,
        val perPage: Int?,
        val refQueryId: String?,
        val sortOrder: Int,
        val isShowHeader: Boolean,
        val backgroundColor: String?,
        val viewAllDeeplink: String?,
        val viewAllLabel: ViewAllLabel
    ) {
        // Reports the GraphQL type name rather than the class name.
        override fun toString(): String =
            "GetHomePageSection(countryId=$countryId, header=$header, id=$id, isAuthRequired=$isAuthRequired, isLocationBased=$isLocationBased, isMust=$isMust, isPaginated=$isPaginated, itemType=$itemType, perPage=$perPage, refQueryId=$refQueryId, sortOrder=$sortOrder, isShowHeader=$isShowHeader, backgroundColor=$backgroundColor, viewAllDeeplink=$viewAllDeeplink, viewAllLabel=$viewAllLabel)"
    }

    /**
     * __typename is kept because the query selects it beside the localized fragment.
     */
    data class ViewAllLabel(
        val __typename: String,
        val localized: Localized
    )

    data class Header(
        val __typename: String,
        val localized: Localized
    )


}
