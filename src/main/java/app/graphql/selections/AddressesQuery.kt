/*
 * Describes the getAddressesByAuth result as Apollo compiled selections. Each customer address
 * comes with its coordinates, flags, an optional neighborhood (which nests an optional city) and a
 * list of extra fields. Every localized name goes through a __typename plus LocalizedString inline
 * fragment pair, and the city, neighborhood and extra-field names each get their own separate but
 * identical list. Inner lists are declared above the lists that embed them, because object
 * properties initialise in order.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.CityTypeHolder
import app.graphql.types.CustomerAddressType
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.ExtraFieldType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.NeighborhoodType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for getAddressesByAuth query.
 */
object AddressesQuery {
    
    /**
     * Used only for the city name inside cityFields.
     */
    private val localizedStringFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    /**
     * The city itself is nullable, but when it is present its name must be present too.
     */
    private val cityFields = listOf(
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(localizedStringFields)
            .build()
    )
    
    /**
     * Holds the same selections as localizedStringFields; this copy is used for the neighborhood's
     * own name.
     */
    private val nameFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    /**
     * Applied to the nullable neighborhood field below, not to a city. It selects the neighborhood
     * id, an optional nested city and a required localized name.
     */
    private val addressCityFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("city", CityTypeHolder.type)
            .selections(cityFields)
            .build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameFields)
            .build()
    )
    
    /**
     * Same shape as the other localized lists; this one is used for extra field names.
     */
    private val addressNameFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    
    /**
     * Every extra field must carry an id, a name, a string value and the isRequired flag, since
     * all four are wrapped in notNull().
     */
    private val extraFieldFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(addressNameFields)
            .build(),
        CompiledField.Builder("value", StringType.stringType.notNull()).build(),
        CompiledField.Builder("isRequired", BooleanType.type.notNull()).build()
    )
    
    /**
     * type and countryCode may come back null. longitude and latitude are non-null Floats, so
     * every address the server returns must carry both coordinates.
     */
    private val addressFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("type", CustomerAddressTypeEnum.type).build(),
        CompiledField.Builder("friendlyName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("longitude", FloatType.type.notNull()).build(),
        CompiledField.Builder("latitude", FloatType.type.notNull()).build(),
        CompiledField.Builder("isDefault", BooleanType.type.notNull()).build(),
        CompiledField.Builder("countryCode", StringType.stringType).build(),
        CompiledField.Builder("neighborhood", NeighborhoodType.type)
            .selections(addressCityFields)
            .build(),
        CompiledField.Builder("extraFields", ExtraFieldType.schemaType.notNull().list())
            .selections(extraFieldFields)
            .build()
    )
    
    /**
     * Takes no arguments. Here both the list and each element are nullable, unlike extraFields,
     * whose elements are non-null.
     */
    private val addressesSelections = listOf(
        CompiledField.Builder("getAddressesByAuth", CustomerAddressType.customerAddressType.list())
            .selections(addressFields)
            .build()
    )
    
    /**
     * Returns the same prebuilt list on every call.
     */
    fun getAddressesSelections(): List<CompiledSelection> = addressesSelections
}
