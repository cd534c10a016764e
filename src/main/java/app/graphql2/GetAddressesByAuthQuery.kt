/*
 * Defines a GraphQL query with no variables that fetches a list of addresses, each with
 * coordinates, default flag, country code, a neighborhood with its city, and extra fields, where
 * names come as localized strings. The Apollo runtime reads document(), id() and name() to send
 * the request, calls serializeVariables, which writes nothing, and parses the response into Data
 * through adapter().
 */
package app.graphql2

import app.graphql.adapters.GetAddressesByAuthQueryResponseAdapter
import app.graphql.selections.AddressesQuery
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAddressesByAuthQuery : Query<GetAddressesByAuthQuery.Data> {
    override fun adapter(): Adapter<Data> = GetAddressesByAuthQueryResponseAdapter.AddressesByAuthAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * With no variables, every instance asks for the same thing, so equality is by class alone and
     * hashCode matches it.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the selection tree under the root Query type from AddressesQuery rather than from the
     * document string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(AddressesQuery.getAddressesSelections()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    /**
     * Both the list and its elements may be null.
     */
    data class Data(val addressesList: List<Address2?>?) : Query.Data

    data class Address2(val idString: String, val typeOrNull: CustomerAddressTypeEnum?, val friendlyNameString: String, val longitudeValue: Double, val latitudeValue: Double, val isDefaultValue: Boolean, val countryCodeOrNull: String?, val neighborhoodOrNull: Neighborhood2?, val extraFieldList: List<ExtraField>?)

    data class Neighborhood2(val idString: String, val cityValue: City?, val nameValue: NeighborhoodName)

    data class City(val name: CityName)

    /**
     * These name classes keep __typename because the document requests it beside the localized
     * fragment.
     */
    data class CityName(val typenameValue: String, val localizedValue: Localized)

    data class NeighborhoodName(val typenameValue: String, val localizedValue: Localized)

    data class ExtraField(val id: String, val name: ExtraFieldName, val value: String, val isRequired: Boolean)

    data class ExtraFieldName(val typenameValue: String, val localizedValue: Localized)

    companion object {
        const val OPERATION_ID: String = "576b431725ff04fa68e7e1efbd5309cb725c02f2f993c77c2f1694629aafc32d"

        const val OPERATION_NAME: String = "getAddressesByAuth"

        /**
         * OPERATION_NAME is reused as the root field name, so renaming it also changes the
         * requested field. The localized fragment selects en, tr and ar.
         */
        val OPERATION_DOCUMENT: String get() = "query $OPERATION_NAME { $OPERATION_NAME { id type friendlyName longitude latitude isDefault countryCode neighborhood { id city { name { __typename ...localized } } name { __typename ...localized } } extraFields { id name { __typename ...localized } value isRequired } } }  fragment localized on LocalizedString { en tr ar }"
    }
}
