/*
 * Defines the Apollo GraphQL query that fetches the filter model for one country, with countryId
 * as its only variable. Apollo writes countryId through the variables adapter, sends the document
 * or its operation id, and reads the response through the FilterAdapters data adapter into the
 * nested Data, FilterModel, Name, OptionValue and Label classes. rootField gives the runtime the
 * same selection tree.
 */
package app.graphql2

import app.graphql.adapters.GetFilterModelQueryVariablesAdapter
import app.graphql.adapters.FilterAdapters
import app.graphql.selections.FilterSelections
import app.graphql.types.FilterItemType
import app.graphql.types.FilterItemValueTypes
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class GetFilterModelQuery(
    val countryId: String
) : Query<GetFilterModelQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "0bc28241ce5865e15b27e7d2e9cc8bbe9673d2e2b48c901ccd19f7ef85efd026"

        /**
         * The filter's name and each option's label select __typename plus the localized fragment,
         * so Name and Label each hold a __typename and a Localized value.
         */
        val DOCUMENT: String
            get() = "query getFilterModel(\$countryId: ID!) { getFilterModel(countryId: \$countryId) { id name { __typename ...localized } type allowMultiSelect optionValues { id label { __typename ...localized } valueBoolean valueNumber valueString value type } } }  fragment localized on LocalizedString { en tr ar }"

        const val OPERATION_NAME: String = "getFilterModel"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives the whole query object, and countryId must be non-null to match the
        // ID! declaration in the document.
        GetFilterModelQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the shared Data adapter so that it reads the response's data object.
     */
    override fun adapter(): Adapter<Data> = FilterAdapters.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QueryType.type).selections(FilterSelections.filterModelQuery)
            .build()

    data class Data(
        val getFilterModel: List<FilterModel?>
    ) : Query.Data {
    }

    data class FilterModel(
        val id: String,
        val name: Name,
        val type: FilterItemType,
        val allowMultiSelect: Boolean,
        val optionValues: List<OptionValue?>?
    )

    data class Name(
        val __typename: String,
        val localized: Localized
    )

    data class OptionValue(
        val id: String,
        val label: Label?,
        val valueBoolean: Boolean?,
        val valueNumber: Int?,
        val valueString: String?,
        val value: String,
        val type: FilterItemValueTypes
    )

    data class Label(
        val __typename: String,
        val localized: Localized
    )
}
