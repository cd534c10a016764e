/*
 * Converts a nested order response between JSON and OrderFields objects: the order, its
 * fulfillment, a delivery address with its neighborhood and city, en/ar/tr name triples and a list
 * of extra fields. Every adapter's fromJson loops over selectName against its RESPONSE_NAMES list,
 * stores each value in a local, and builds the object once selectName returns anything but a
 * listed index, using !! to enforce required fields. Nested objects go through obj(), nullable()
 * and list() wrappers that call the child adapter, so reading and writing walk the tree top-down
 * from OrderAdapter. The adapters hold no mutable state beyond each call's locals.
 */
package app.order

import app.graphql.adapter.IdentifierScalarAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.OrderFulfillmentType2
import app.graphql.types.OrderSetStatusName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonReader
import json.JsonWriter
import org.joda.time.DateTime

/**
 * Groups the adapters for the order tree; OrderAdapter is the root, and the others are reached
 * only through the wrapped calls of their parents.
 */
internal object OrderAdapters2 {
    internal object OrderAdapter : Adapter<OrderFields> {
        /**
         * Returns the same list instance as RESPONSE_NAMES, so callers see the exact key order the
         * when branches depend on.
         */
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Position in this list is the index selectName returns, so branch 0 is "id" and branch 3
         * is "isBeingFulfilled"; reordering the list without renumbering the branches would store
         * values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "currentStatus", "fulfillment", "isBeingFulfilled")

        /**
         * Expects the reader to be already inside the order object, as obj() arranges. Keys may
         * come in any order, a repeated key overwrites the earlier value, and an absent optional
         * key leaves its local null; e.g. {"isBeingFulfilled":false,"id":"9"} yields status = null
         * and fulfillmentInfo = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields {
            var orderId: String? = null
            var status: OrderSetStatusName? = null
            var fulfillmentInfo: OrderFields.Fulfillment? = null
            var isActivelyFulfilled: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Wrapped in nullable(), so both a JSON null and a missing "currentStatus"
                    // leave status null.
                    1 -> status = UrlScalarAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested object around FulfillmentAdapter.fromJson,
                    // and nullable() turns a JSON null into a null fulfillmentInfo without calling
                    // it.
                    2 -> fulfillmentInfo = FulfillmentAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // BooleanAdapter is not wrapped in nullable(), so a JSON null here is not
                    // accepted as a value.
                    3 -> isActivelyFulfilled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // These bare !! expressions throw NullPointerException when the key never
                        // appeared and otherwise smart-cast the locals to non-null for the
                        // constructor; {"id":"9"} alone fails on isActivelyFulfilled.
                        orderId!!
                        isActivelyFulfilled!!

                        // Only status and fulfillmentInfo may reach the constructor as null.
                        return OrderFields(orderId, status, fulfillmentInfo, isActivelyFulfilled)
                    }
                }
            }
        }

        /**
         * Writes only names and values, never beginObject or endObject, so the caller or an obj()
         * wrapper must open and close the object. Keys go out in RESPONSE_NAMES order, which lets
         * fromJson read this output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
            writer.name("currentStatus")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("fulfillment")
            // A null fulfillmentInfo is written as JSON null; otherwise obj() wraps
            // FulfillmentAdapter's fields in braces.
            FulfillmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fulfillmentInfo)
            writer.name("isBeingFulfilled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isActivelyFulfilled)
        }
    }

    /**
     * Reads and writes the fulfillment object nested under "fulfillment".
     */
    internal object FulfillmentAdapter : Adapter<OrderFields.Fulfillment> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Seven keys map to indices 0 to 6 in the when below; the list order and the branches must
         * stay aligned.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "time",
            "asap",
            "deliveryAddress",
            "deliverToVehicle",
            "vehicleColor",
            "vehicleDescription"
        )

        /**
         * type, time, asap and deliverToVehicle are required; deliveryAddress, vehicleColor and
         * vehicleDescription stay null when absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.Fulfillment {
            var fulfillmentType: OrderFulfillmentType2? = null
            var scheduledTime: DateTime? = null
            var isAsapRequested: Boolean? = null
            var address: OrderFields.DeliveryAddress? = null
            var isVehicleDelivery: Boolean? = null
            var vehicleColorValue: String? = null
            var vehicleDescriptionValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fulfillmentType = IdentifierScalarAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up from the passed customScalarAdapters on
                    // every read, keyed by DatetimeScalar.datetimeType, so decoding "time" depends
                    // on what the caller registered there.
                    1 -> scheduledTime = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    2 -> isAsapRequested = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The address is a nested object, decoded by LocationAdapter inside obj();
                    // nullable() allows a JSON null.
                    3 -> address = LocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> isVehicleDelivery = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts both a string and a JSON null for the two
                    // vehicle fields.
                    5 -> vehicleColorValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> vehicleDescriptionValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Any of these four keys missing throws here; e.g. an object lacking
                        // "asap" fails even when type, time and deliverToVehicle are present.
                        fulfillmentType!!
                        scheduledTime!!
                        isAsapRequested!!
                        isVehicleDelivery!!

                        // Argument order follows the constructor, not RESPONSE_NAMES order;
                        // address sits between the two booleans in both.
                        return OrderFields.Fulfillment(
                            fulfillmentType, scheduledTime, isAsapRequested, address, isVehicleDelivery, vehicleColorValue,
                            vehicleDescriptionValue
                        )
                    }
                }
            }
        }

        /**
         * Emits all seven keys in RESPONSE_NAMES order; nullable fields are written as JSON null
         * rather than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.Fulfillment) {
            writer.name("type")
            IdentifierScalarAdapter.toJson(writer, customScalarAdapters, value.fulfillmentType)
            writer.name("time")
            // Uses the same registered DateTime adapter as fromJson, so writing and reading "time"
            // stay symmetric.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.scheduledTime)
            writer.name("asap")
            // One local reference serves both boolean fields; both are non-null in the model, so
            // the non-null adapter fits each.
            val booleanAdapter = BooleanAdapter
            booleanAdapter.toJson(writer, customScalarAdapters, value.isAsapRequested)
            writer.name("deliveryAddress")
            // A null address becomes JSON null; otherwise LocationAdapter writes its fields inside
            // braces opened by obj().
            LocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
            writer.name("deliverToVehicle")
            booleanAdapter.toJson(writer, customScalarAdapters, value.isVehicleDelivery)
            writer.name("vehicleColor")
            // Reused for vehicleColor and vehicleDescription, which may both be null.
            val stringAdapter = NullableStringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.vehicleColorValue)
            writer.name("vehicleDescription")
            stringAdapter.toJson(writer, customScalarAdapters, value.vehicleDescriptionValue)
        }
    }

    /**
     * Reads and writes the delivery address, including its optional neighborhood and extra-field
     * list.
     */
    internal object LocationAdapter : Adapter<OrderFields.DeliveryAddress> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Indices 0 to 5; "longitude" is 3 and "latitude" is 4, matching the branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "friendlyName", "neighborhood", "longitude", "latitude", "extraFields")

        /**
         * Only id is required. {"id":"a1"} yields an address whose name, neighborhood, both
         * coordinates and extra fields are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.DeliveryAddress {
            var idValue: String? = null
            var friendlyNameValue: String? = null
            var neighborhoodValue: OrderFields.Neighborhood2? = null
            var longitudeValue: Double? = null
            var latitudeValue: Double? = null
            var extraFieldList: List<OrderFields.ExtraField>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> friendlyNameValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> neighborhoodValue = NeighborhoodAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // Coordinates go through NullableDoubleAdapter, so a missing or null value
                    // leaves longitude or latitude null independently.
                    3 -> longitudeValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> latitudeValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies obj() to each element, and nullable()
                    // covers only the whole array; a null array gives null, but a null element
                    // inside it is not accepted.
                    5 -> extraFieldList = ExtraFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Throws when "id" was never read; the other five fields need no check
                        // because the constructor accepts null for them.
                        idValue!!
                        return OrderFields.DeliveryAddress(idValue, friendlyNameValue, neighborhoodValue, longitudeValue, latitudeValue, extraFieldList)
                    }
                }
            }
        }

        /**
         * Writes the six keys in RESPONSE_NAMES order, emitting null for each absent optional
         * value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.DeliveryAddress) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("friendlyName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyNameValue)
            writer.name("neighborhood")
            NeighborhoodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.neighborhoodValue)
            writer.name("longitude")
            // One NullableDoubleAdapter reference writes both coordinates, longitude first.
            val doubleAdapter = NullableDoubleAdapter
            doubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
            writer.name("latitude")
            doubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
            writer.name("extraFields")
            // Writes a JSON array of extra-field objects, or null when extraFieldList is null.
            ExtraFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraFieldList)
        }
    }

    /**
     * Reads the neighborhood object; id and name are required, city is optional.
     */
    internal object NeighborhoodAdapter : Adapter<OrderFields.Neighborhood2> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        private val RESPONSE_NAMES: List<String> = listOf("id", "city", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.Neighborhood2 {
            var idValue: String? = null
            var cityValue: OrderFields.City? = null
            var nameValue: OrderFields.LocalizedLabel? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cityValue = CityAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // name uses obj() without nullable(), so a JSON null name is not accepted,
                    // unlike city above.
                    2 -> nameValue = NeighborhoodNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> {
                        // Both checks throw when their key was absent; cityValue may still be
                        // null.
                        idValue!!
                        nameValue!!
                        return OrderFields.Neighborhood2(idValue, cityValue, nameValue)
                    }
                }
            }
        }

        /**
         * Writes id, city (null when absent) and name in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.Neighborhood2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("city")
            CityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cityValue)
            writer.name("name")
            NeighborhoodNameAdapter.obj().toJson(writer, customScalarAdapters, value.nameValue)
        }
    }

    /**
     * Reads a city that holds only a localized name.
     */
    internal object CityAdapter : Adapter<OrderFields.City> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * A single key, so selectName returns 0 for "name" and any other result ends the loop.
         */
        private val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.City {
            var cityValue: OrderFields.LocalizedName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cityValue = CityNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> {
                        // An object without "name", such as {}, throws here, so a city always
                        // carries a name.
                        cityValue!!
                        return OrderFields.City(cityValue)
                    }
                }
            }
        }

        /**
         * Writes the one "name" key with CityNameAdapter's fields wrapped in braces by obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.City) {
            writer.name("name")
            CityNameAdapter.obj().toJson(writer, customScalarAdapters, value.cityName)
        }
    }

    /**
     * Reads the en/ar/tr triple for a city name; it repeats the keys of NeighborhoodNameAdapter
     * and ExtraFieldNameAdapter but builds OrderFields.LocalizedName.
     */
    internal object CityNameAdapter : Adapter<OrderFields.LocalizedName> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Indices 0, 1 and 2 correspond to "en", "ar" and "tr" in the branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

        /**
         * "en" is required; "ar" and "tr" stay null when missing, so {"en":"X"} yields ("X", null,
         * null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.LocalizedName {
            var englishValue: String? = null
            var arabicValue: String? = null
            var turkishValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Throws when "en" never appeared, even if "ar" or "tr" were present.
                        englishValue!!
                        return OrderFields.LocalizedName(englishValue, arabicValue, turkishValue)
                    }
                }
            }
        }

        /**
         * Writes all three keys; a null ar or tr value becomes JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.LocalizedName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishValue)
            writer.name("ar")
            val stringAdapter = NullableStringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.arabicValue)
            writer.name("tr")
            stringAdapter.toJson(writer, customScalarAdapters, value.turkishValue)
        }
    }

    /**
     * Same key list and rules as CityNameAdapter, but produces OrderFields.LocalizedLabel for
     * neighborhood names.
     */
    internal object NeighborhoodNameAdapter : Adapter<OrderFields.LocalizedLabel> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        private val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

        /**
         * "en" is required and read with StringAdapter; "ar" and "tr" may be null or absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.LocalizedLabel {
            var englishValue: String? = null
            var arabicValue: String? = null
            var turkishValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Throws when "en" was absent; the optional values pass through as null.
                        englishValue!!
                        return OrderFields.LocalizedLabel(englishValue, arabicValue, turkishValue)
                    }
                }
            }
        }

        /**
         * Writes en, ar and tr in order, with null for a missing translation.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.LocalizedLabel) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishValue)
            writer.name("ar")
            val stringAdapter = NullableStringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.arabicValue)
            writer.name("tr")
            stringAdapter.toJson(writer, customScalarAdapters, value.turkishValue)
        }
    }

    /**
     * Reads one element of the address's "extraFields" array; ExtraFieldAdapter is reached only
     * through the list() wrapper.
     */
    internal object ExtraFieldAdapter : Adapter<OrderFields.ExtraField> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Indices 0 to 3 map to id, name, value and isRequired.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "name", "value", "isRequired")

        /**
         * All four fields are required here, unlike the other adapters; a missing key or a null
         * where a non-null adapter reads fails the whole parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.ExtraField {
            var idValue: String? = null
            var nameValue: OrderFields.LocalizedText? = null
            var valueText: String? = null
            var isRequiredFlag: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nameValue = ExtraFieldNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    // value is read with StringAdapter, not the nullable variant, so a JSON null
                    // is not accepted for it.
                    2 -> valueText = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isRequiredFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Any of the four keys missing throws; e.g. an element without
                        // "isRequired" stops the address, and so the whole order, from being read.
                        idValue!!
                        nameValue!!
                        valueText!!
                        isRequiredFlag!!
                        return OrderFields.ExtraField(idValue, nameValue, valueText, isRequiredFlag)
                    }
                }
            }
        }

        /**
         * Writes the four keys in list order; none can be null in the model.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.ExtraField) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("name")
            ExtraFieldNameAdapter.obj().toJson(writer, customScalarAdapters, value.nameValue)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.valueText)
            writer.name("isRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequiredFlag)
        }
    }

    /**
     * Same en/ar/tr layout as the other two name adapters, producing OrderFields.LocalizedText for
     * extra-field names.
     */
    internal object ExtraFieldNameAdapter : Adapter<OrderFields.LocalizedText> {
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        private val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

        /**
         * "en" is required; "ar" and "tr" default to null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFields.LocalizedText {
            var englishValue: String? = null
            var arabicValue: String? = null
            var turkishValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> englishValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabicValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkishValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Throws when "en" never appeared; otherwise builds the text with possibly
                        // null ar and tr values.
                        englishValue!!
                        return OrderFields.LocalizedText(englishValue, arabicValue, turkishValue)
                    }
                }
            }
        }

        /**
         * Writes en, ar and tr in order, with null for a missing ar or tr value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderFields.LocalizedText) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishValue)
            writer.name("ar")
            val stringAdapter = NullableStringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.arabicValue)
            writer.name("tr")
            stringAdapter.toJson(writer, customScalarAdapters, value.turkishValue)
        }
    }
}
