/*
 * Parses and re-serializes the getAddressesByAuth response through a tree of nested adapters, each
 * of which reads one JSON object. Each object adapter keeps its field names in responseNames and
 * loops over selectName to fill nullable locals. It then builds the model, turning required fields
 * non-null with !!, so a missing one throws. The three name adapters read __typename, rewind the
 * buffered object and pass it again to TemplateAdapters.LocalizedNameAdapter, which is why every
 * parent calls them through obj(true). The toJson methods write every key, nulls included, in
 * responseNames order, so written output reads back through the same adapters.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerAddressTypeEnumAdapter
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql2.GetAddressesByAuthQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * These adapters read and write the getAddressesByAuth response, with a nested object for each
 * address, neighborhood, city, localized names and extra fields.
 */
object GetAddressesByAuthQueryResponseAdapter {
    /**
     * Top-level adapter for the query's data object. Its single key getAddressesByAuth becomes
     * addressesList, and when that key is absent the list stays null instead of failing.
     */
    object AddressesByAuthAdapter : Adapter<GetAddressesByAuthQuery.Data> {
        /**
         * With one entry, selectName returns 0 for getAddressesByAuth, and any other result ends
         * the loop below.
         */
        val responseNames = listOf<String>("getAddressesByAuth")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAddressesByAuthQuery.Data {
            var _addressesList: List<GetAddressesByAuthQuery.Address2?>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Both the list and each entry may be null, so a response with null holes
                    // keeps them as null items and does not drop them.
                    0 -> _addressesList =
                        AddressAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // If the key appears twice, the later value wins, since each match just reassigns the
            // local.
            return GetAddressesByAuthQuery.Data(
                    addressesList = _addressesList
            )
        }

        /**
         * Writes the same key through the same wrapper chain used for reading, so a null list is
         * written as JSON null and null entries stay in their positions.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.Data
        ) {
            writer.name("getAddressesByAuth")
            AddressAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.addressesList)
        }
    }

    /**
     * Maps one address object. A new field needs its name appended to responseNames, a branch at
     * that same index, a constructor argument and a matching write in toJson.
     */
    object AddressAdapter : Adapter<GetAddressesByAuthQuery.Address2> {
        val responseNames = listOf<String>("id", "type", "friendlyName", "longitude", "latitude", "isDefault", "countryCode", "neighborhood","extraFields")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAddressesByAuthQuery.Address2 {
            // Every local starts null, so a key missing from the response leaves it null until the
            // constructor call decides whether that is allowed.
            var _idString: String? = null
            var _typeOrNull: CustomerAddressTypeEnum? = null
            var _friendlyNameString: String? = null
            var _longitudeValue: Double? = null
            var _latitudeValue: Double? = null
            var _isDefaultValue: Boolean? = null
            var _countryCodeOrNull: String? = null
            var _neighborhoodOrNull: GetAddressesByAuthQuery.Neighborhood2? = null
            var _extraFieldList: List<GetAddressesByAuthQuery.ExtraField>? = null


            // selectName returns the index of the key in responseNames, so the when branches must
            // stay in the same order as that list. Unknown keys are skipped by the reader, and the
            // loop ends when the object has no keys left.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _idString = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null or absent type stays null, and only a non-null value goes through
                    // CustomerAddressTypeEnumAdapter.
                    1 -> _typeOrNull =
                        CustomerAddressTypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)

                    2 -> _friendlyNameString = StringAdapter.fromJson(reader, customScalarAdapters)
                    // longitude and latitude use the non-null DoubleAdapter, so a JSON null here
                    // fails inside the reader before the !! below is reached.
                    3 -> _longitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _latitudeValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _isDefaultValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null for countryCode, while id and
                    // friendlyName use StringAdapter and do not.
                    6 -> _countryCodeOrNull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // When present, the neighborhood object is read in full by
                    // NeighborhoodAdapter, which in turn reads its city and name objects.
                    7 -> _neighborhoodOrNull =
                        NeighborhoodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    // The list itself may be null, but its items are not nullable, so a null entry
                    // inside the array fails to parse.
                    8->_extraFieldList=  ExtraFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // The non-null fields are id, friendlyName, longitude, latitude and isDefault; if the
            // response lacks any of them, the !! throws a NullPointerException. type, countryCode,
            // neighborhood and extraFields may be absent or null.
            return GetAddressesByAuthQuery.Address2(
                    idString = _idString!!,
                    typeOrNull = _typeOrNull,
                    friendlyNameString = _friendlyNameString!!,
                    longitudeValue = _longitudeValue!!,
                    latitudeValue = _latitudeValue!!,
                    isDefaultValue = _isDefaultValue!!,
                    countryCodeOrNull = _countryCodeOrNull,
                    neighborhoodOrNull = _neighborhoodOrNull,
                    extraFieldList = _extraFieldList
            )
        }

        /**
         * Writes all nine keys in responseNames order, with null optional values written as JSON
         * null rather than skipped, so a written address parses back through fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.Address2
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idString)
            writer.name("type")
            CustomerAddressTypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.typeOrNull)
            writer.name("friendlyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.friendlyNameString)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultValue)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCodeOrNull)
            writer.name("neighborhood")
            NeighborhoodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.neighborhoodOrNull)
            writer.name("extraFields")
            // This reuses the list wrapper from fromJson, so a null list is written as null, but
            // the list's own items are not nullable.
            ExtraFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraFieldList)
        }
    }

    /**
     * Maps a neighborhood object, whose city is optional and whose localized name sits in a nested
     * object.
     */
    object NeighborhoodAdapter : Adapter<GetAddressesByAuthQuery.Neighborhood2> {
        val responseNames = listOf<String>("id", "city", "name")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.Neighborhood2 {
            var _idString: String? = null
            var _cityValue: GetAddressesByAuthQuery.City? = null
            var _nameValue: GetAddressesByAuthQuery.NeighborhoodName? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _idString = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _cityValue =
                        CityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    // obj(true) builds the object adapter with buffering, which is what lets
                    // NeighborhoodNameAdapter rewind over this object; an unbuffered obj() would not let
                    // the second pass read it.
                    2 -> _nameValue = NeighborhoodNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and name are required, so either one missing throws; city may be null.
            return GetAddressesByAuthQuery.Neighborhood2(
                    idString = _idString!!,
                    cityValue = _cityValue,
                    nameValue = _nameValue!!
            )
        }

        /**
         * Uses obj(true) for the name exactly as fromJson does, so both directions go through the
         * same buffered object adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.Neighborhood2
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idString)
            writer.name("city")
            CityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cityValue)
            writer.name("name")
            NeighborhoodNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.nameValue)
        }
    }

    /**
     * Maps a city object that holds only its localized name; in this file it is reached only from
     * NeighborhoodAdapter.
     */
    object CityAdapter : Adapter<GetAddressesByAuthQuery.City> {
        val responseNames = listOf<String>("name")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.City {
            var _nameValue: GetAddressesByAuthQuery.CityName? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffered for the same reason as the neighborhood name, since
                    // CityNameAdapter rewinds the reader.
                    0 -> _nameValue =
                        CityNameAdapter.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // name has no nullable wrapper, so a city object without it throws at the !!.
            return GetAddressesByAuthQuery.City(
                    name = _nameValue!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.City
        ) {
            writer.name("name")
            CityNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads a name object in two passes. The first keeps only __typename and skips every other
     * key, then the rewind lets LocalizedNameAdapter read the whole object again from its start.
     */
    object CityNameAdapter : Adapter<GetAddressesByAuthQuery.CityName> {
        val responseNames = listOf<String>("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.CityName {
            // __typename is required, and the !! below runs after the localized pass, so an object
            // missing it throws only once that pass is done.
            var _typenameValue: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the localized name fields
            reader.rewind().let {
                val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
                // let is inline, so this return leaves fromJson directly with the built CityName.
                return GetAddressesByAuthQuery.CityName(_typenameValue!!, localized)
            }
        }

        /**
         * Writes __typename first and then the localized fields into the same object, mirroring
         * the two-pass read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.CityName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)

            // No name is written before this call, so the localized adapter writes its own fields
            // into the same object, beside __typename and in the shape the rewind reads back.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localizedValue)
        }
    }

    /**
     * Has the same two-pass shape as CityNameAdapter but produces a NeighborhoodName. It depends
     * on the caller supplying a buffered reader, which NeighborhoodAdapter does with obj(true).
     */
    object NeighborhoodNameAdapter : Adapter<GetAddressesByAuthQuery.NeighborhoodName> {
        val responseNames = listOf<String>("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.NeighborhoodName {
            var _typenameValue: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the localized name fields
            reader.rewind().let {
                val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
                return GetAddressesByAuthQuery.NeighborhoodName(_typenameValue!!, localized)
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.NeighborhoodName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)

            // As with the city name, the localized fields are written without a key of their own,
            // so they land in the name object beside __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localizedValue)
        }
    }
    /**
     * Maps one entry of an address's extraFields list, which has a localized name object and a
     * plain string value.
     */
    object ExtraFieldAdapter : Adapter<GetAddressesByAuthQuery.ExtraField> {
        val responseNames = listOf<String>("id", "name", "value", "isRequired")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.ExtraField {
            var _id: String? = null
            var _name: GetAddressesByAuthQuery.ExtraFieldName? = null
            var _value: String? = null
            var _isRequired: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered so that ExtraFieldNameAdapter can rewind and read the localized
                    // fields.
                    1 -> _name =
                        ExtraFieldNameAdapter.obj(true).fromJson(reader, customScalarAdapters)

                    // value is read with StringAdapter, so a JSON null fails in the reader instead
                    // of becoming null.
                    2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required, and a missing one throws a NullPointerException here.
            return GetAddressesByAuthQuery.ExtraField(
                    id = _id!!,
                    name = _name!!,
                    value = _value!!,
                    isRequired = _isRequired!!
            )
        }

        /**
         * Writes the four keys in responseNames order, with name going through the buffered object
         * adapter just as it does in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.ExtraField
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            ExtraFieldNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("isRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        }
    }

    /**
     * A third copy of the two-pass name reader, producing ExtraFieldName. It relies on
     * ExtraFieldAdapter calling it through obj(true), so that rewind has a buffered object to go
     * back over.
     */
    object ExtraFieldNameAdapter : Adapter<GetAddressesByAuthQuery.ExtraFieldName> {
        val responseNames = listOf<String>("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAddressesByAuthQuery.ExtraFieldName {
            var _typenameValue: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the localized name fields
            reader.rewind().let {
                val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
               // As in the other name adapters, a missing __typename throws here, after the
               // localized pass has already run.
               return GetAddressesByAuthQuery.ExtraFieldName(_typenameValue!!, localized)
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAddressesByAuthQuery.ExtraFieldName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)

            // The localized fields are appended to the open name object with no key of their own.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localizedValue)
        }
    }
}
