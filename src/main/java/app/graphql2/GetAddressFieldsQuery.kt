/*
 * Describes a GraphQL query with no variables that fetches address form fields grouped by country
 * id. Each field carries a required flag, an order number, a localized title and a field type.
 * AddressFieldsResultAdapter parses the response into the nested Data, GetAddressField,
 * AddressField and Title classes. rootField supplies the compiled selections that match the
 * document. The class holds no state, so equality and hashing depend only on the class.
 */
package app.graphql2

import app.graphql.adapters.AddressAdapters
import app.graphql.selections.AddressFieldsQuery
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.obj

class GetAddressFieldsQuery :
    com.apollographql.apollo3.api.Query<GetAddressFieldsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ) {
        // This operation takes no variables.
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        AddressAdapters.AddressFieldsResultAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField
            .Builder("data", QueryType.type)
            .selections(AddressFieldsQuery.getAddressFieldsSelections())
            .build()

    // Without variables, every instance of this query is equal.
    override fun equals(other: Any?): Boolean =
        other != null && other::class == GetAddressFieldsQuery::class

    /**
     * All instances return the same hash, which stays consistent with equals comparing only the
     * class.
     */
    override fun hashCode(): Int = GetAddressFieldsQuery::class.hashCode()

    /**
     * The list itself may be null, but its entries may not.
     */
    data class Data(
        val getAddressFields: List<GetAddressField>?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class GetAddressField(
        val countryId: String,
        val addressFields: List<AddressField>?,
    )

    /**
     * order is kept as a plain value, and nothing here sorts fields by it.
     */
    data class AddressField(
        val id: String,
        val isRequired: Boolean,
        val order: Int,
        val title: Title,
        val type: app.graphql.types.AddressFieldTypeEnum,
    )

    /**
     * __typename is selected explicitly next to the localized fragment spread, which reads en, tr
     * and ar from a LocalizedString.
     */
    data class Title(
        val __typename: String,
        val localized: Localized,
    )

    companion object {
        const val OPERATION_ID: String = "a1a45295af4105e90434a3048fbfd18ea7e61dc0517b91384078f044312bc18e"

        /**
         * The fragment definition is appended to the same string because the query spreads
         * ...localized.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getAddressFields { getAddressFields { countryId addressFields { id isRequired order title { __typename ...localized } type } } }  fragment localized on LocalizedString { en tr ar }"

        const val OPERATION_NAME: String = "getAddressFields"
    }
}
