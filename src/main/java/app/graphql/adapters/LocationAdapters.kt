/*
 * Converts the JSON response of BranchInfoQuery into its BranchInfoQuery model objects and back,
 * with one Apollo Adapter per level of JSON object. BrandLocationAdapter reads the top-level
 * brandLocation field and hands it to LocationAdapter. LocationAdapter passes each nested field to
 * the adapter for that object: name, contact, address with its city, openings with four lists of
 * time slots, facilities and brand. Each fromJson collects fields into local nullable variables in
 * whatever order the keys arrive, then builds the model, asserting with !! the fields the model
 * requires. Name, CityName and Brand read their __typename, rewind the reader and read the same
 * object again through a shared fragment adapter, so their parents wrap them with obj(true) to get
 * a rewindable buffered object.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.RawValueStringAdapter
import app.graphql.types.BrandLocationFacilityType
import app.graphql.types.DatetimeScalar
import w2.BranchInfoQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Groups the adapters as nested singletons; none of them holds mutable state, so the same
 * instances are reused across calls.
 */
object LocationAdapters {

    /**
     * Adapter for the query's root Data object, whose single field brandLocation may be absent or
     * null without failing the parse.
     */
    object BrandLocationAdapter : Adapter<BranchInfoQuery.Data> {

        /**
         * Key list passed to selectName; the index of each key is the branch number in fromJson,
         * so this list and the when branches must be kept in the same order.
         */
        val responseNames = listOf(
            "brandLocation"
        )


        /**
         * Loops over the object's keys until selectName reports an index outside the list, then
         * builds Data; if the key never appears, brandLocation2 stays null and Data gets a null
         * brandLocation.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Data {
            
            var brandLocation2: BranchInfoQuery.BrandLocation2? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() consumes the braces of the nested object around LocationAdapter's
                    // field reading, and nullable() turns a JSON null into a Kotlin null before
                    // obj() is reached.
                    0 -> brandLocation2 = LocationAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BranchInfoQuery.Data(
                brandLocation = brandLocation2
            )
        }

        /**
         * Writes only the key and value; the braces of the root object are left to the caller, the
         * way obj() supplies them for the nested adapters below.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Data) {
        	writer.name("brandLocation")
        	LocationAdapter.obj().nullable()
        		.toJson(writer, customScalarAdapters, value.brandLocation)
        }
    }

    /**
     * Adapter for the location itself; it routes each of its ten keys to a scalar adapter or to
     * one of the object adapters further down.
     */
    object LocationAdapter : Adapter<BranchInfoQuery.BrandLocation2> {

        /**
         * Index order matters: for example "address" is index 5 and lands in address2, so
         * inserting a key in the middle shifts every later branch.
         */
        val responseNames = listOf(
            "id",
            "name",
            "availableFulfillments",
            "allowDeliverToCar",
            "contact",
            "address",
            "timeZoneIdentifier",
            "openings",
            "facilities",
            "brand"
        )


        /**
         * Accepts keys in any order and keeps the last value if a key is repeated, since each
         * branch just reassigns its variable. After the loop, id, availableFulfillments, address,
         * timeZoneIdentifier, openings and brand must have been seen, or the matching !! throws a
         * NullPointerException and the whole location fails to parse; name, allowDeliverToCar,
         * contact and facilities may be missing or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.BrandLocation2 {
            var id: String? = null
            var name: BranchInfoQuery.Name? = null
            var availableFulfillments: List<app.graphql.types.OrderFulfillmentTypeEnum>? = null
            var allowDeliverToCar: Boolean? = null
            var contact: List<BranchInfoQuery.Contact>? = null
            var address2: BranchInfoQuery.Address2? = null
            var timeZoneIdentifier: String? = null
            var openings: BranchInfoQuery.Openings? = null
            var facilities: List<BranchInfoQuery.Facility>? = null
            var brand: BranchInfoQuery.Brand? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the name object, and the rewind inside NameAdapter depends
                    // on that buffering to read the object a second time.
                    1 -> name = NameAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // list() without nullable(): the array and each of its entries are read as
                    // non-null, each entry through OrderFulfillmentTypeEnumAdapter.
                    2 -> availableFulfillments = OrderFulfillmentTypeEnumAdapter.list()
                        .fromJson(reader, customScalarAdapters)
                    3 -> allowDeliverToCar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() means the whole contact array may be null, but each entry
                    // inside it is read as a non-null Contact object.
                    4 -> contact = ContactAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // address and openings are read without nullable(), matching the non-null
                    // model fields they fill.
                    5 -> address2 = AddressAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    6 -> timeZoneIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> openings = OpeningsAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    // Same shape as contact: a nullable array of non-null Facility objects.
                    8 -> facilities = FacilityAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as name: BrandAdapter rewinds to read the brand
                    // fragment fields.
                    9 -> brand = BrandAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Maps the local variables onto the model's differently named parameters, e.g. id to
            // idValue and address2 to addressField.
            return BranchInfoQuery.BrandLocation2(
                idValue = id!!,
                nameValue = name,
                availableFulfillmentsList = availableFulfillments!!,
                allowDeliverToCarFlag = allowDeliverToCar,
                contactList = contact,
                addressField = address2!!,
                timeZoneIdentifierValue = timeZoneIdentifier!!,
                openingsValue = openings!!,
                facilitiesList = facilities,
                brandValue = brand!!
            )
        }

        /**
         * Writes all ten keys in the order of responseNames, emitting JSON null for null nullable
         * fields rather than omitting them, and uses the same adapter chains as fromJson so the
         * output can be read back by it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.BrandLocation2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("name")
            NameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nameValue)
            writer.name("availableFulfillments")
            OrderFulfillmentTypeEnumAdapter.list().toJson(writer, customScalarAdapters, value.availableFulfillmentsList)
            writer.name("allowDeliverToCar")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowDeliverToCarFlag)
            writer.name("contact")
            ContactAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.contactList)
            writer.name("address")
            AddressAdapter.obj().toJson(writer, customScalarAdapters, value.addressField)
            writer.name("timeZoneIdentifier")
            StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifierValue)
            writer.name("openings")
            OpeningsAdapter.obj().toJson(writer, customScalarAdapters, value.openingsValue)
            writer.name("facilities")
            FacilityAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.facilitiesList)
            writer.name("brand")
            BrandAdapter.obj(true).toJson(writer, customScalarAdapters, value.brandValue)
        }
    }

    /**
     * Reads a name object whose only own field is __typename; the rest of its content comes from
     * the LocalizedNameAdapter fragment over the same JSON object.
     */
    object NameAdapter : Adapter<BranchInfoQuery.Name> {

        val responseNames = listOf(
            "__typename"
        )


        /**
         * The first pass picks up only __typename and stops at the end of the object. A missing
         * __typename makes the !! below throw, but only after the fragment has already been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Name {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // The rewind above works only because the caller wrapped this adapter with obj(true);
            // the fragment adapter sees the object from its first key again.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return BranchInfoQuery.Name(
                __typename!!,
                localized
            )
        }

        /**
         * Writes __typename and then lets LocalizedNameAdapter append its own keys into the same
         * open object, so the fragment's keys sit beside __typename rather than under a nested
         * key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Adapter for one entry of the location's contact list.
     */
    object ContactAdapter : Adapter<BranchInfoQuery.Contact> {

        val responseNames = listOf(
            "name",
            "phone",
            "ext",
            "isPrimary"
        )


        /**
         * phone and isPrimary are required: a contact without either throws at the !! below. name
         * and ext go through NullableStringAdapter, so a JSON null and a missing key both leave
         * them null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Contact {
            var name: String? = null
            var phone: String? = null
            var ext: String? = null
            var isPrimary: Boolean? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> ext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BranchInfoQuery.Contact(
                name = name,
                phone = phone!!,
                ext = ext,
                isPrimary = isPrimary!!
            )
        }

        /**
         * Writes the four keys in list order; a null name or ext is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Contact) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)

            writer.name("ext")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ext)

            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
        }
    }

    /**
     * Adapter for the location address, which nests an optional city object.
     */
    object AddressAdapter : Adapter<BranchInfoQuery.Address2> {

        val responseNames = listOf(
            "latitude",
            "longitude",
            "street",
            "city"
        )


        /**
         * latitude, longitude and street are required and read through non-null adapters; city may
         * be absent or null. For example
         * {"latitude":52.5,"longitude":13.4,"street":"Main","city":null} gives an Address2 with
         * cityValue null, while dropping "street" throws at streetValue.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Address2 {
            var latitude: Double? = null
            var longitude: Double? = null
            var street: String? = null
            var city: BranchInfoQuery.City? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The city itself is read with a plain obj(); only its name object is
                    // buffered, because only CityNameAdapter rewinds.
                    3 -> city = CityAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BranchInfoQuery.Address2(
                latitudeValue = latitude!!,
                longitudeValue = longitude!!,
                streetValue = street!!,
                cityValue = city
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Address2) {
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)

            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)

            writer.name("street")
            StringAdapter.toJson(writer, customScalarAdapters, value.streetValue)

            writer.name("city")
            CityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cityValue)
        }
    }

    /**
     * Adapter for the city object, whose only field is its localized name.
     */
    object CityAdapter : Adapter<BranchInfoQuery.City> {

        val responseNames = listOf(
            "name"
        )


        /**
         * The name is required; a city object without it throws at name!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.City {
            var name: BranchInfoQuery.CityName? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the name so CityNameAdapter can rewind and read it again.
                    0 -> name = CityNameAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BranchInfoQuery.City(
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.City) {
            writer.name("name")
            CityNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)

        }
    }

    /**
     * Same two-pass reading as NameAdapter, producing a CityName instead of a Name.
     */
    object CityNameAdapter : Adapter<BranchInfoQuery.CityName> {

        val responseNames = listOf(
            "__typename"
        )


        /**
         * Reads __typename, rewinds to the start of the same buffered object and reads the
         * LocalizedNameAdapter fragment from it; __typename is asserted only after the fragment
         * read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.CityName {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)


            return BranchInfoQuery.CityName(
                __typename!!,
                localized
            )
        }

        /**
         * Writes __typename followed by the fragment's keys in the same JSON object, mirroring the
         * two reads in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.CityName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)

        }
    }

    /**
     * Adapter for the location's brand; apart from __typename, its fields come from
     * CommonBrandFieldsAdapters.StoreAdapter.
     */
    object BrandAdapter : Adapter<BranchInfoQuery.Brand> {

        val responseNames = listOf(
            "__typename"
        )


        /**
         * Depends on LocationAdapter wrapping it with obj(true): after __typename is collected,
         * rewind returns to the first key so StoreAdapter can read the whole brand object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Brand {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)


            return BranchInfoQuery.Brand(
                __typename!!,
                commonBrandFields
            )
        }

        /**
         * StoreAdapter's keys are written into the same object right after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)

        }
    }

    /**
     * Adapter grouping the four time-slot lists of a location.
     */
    object OpeningsAdapter : Adapter<BranchInfoQuery.Openings> {

        val responseNames = listOf(
            "pickup",
            "delivery",
            "expressDelivery",
            "car"
        )


        /**
         * All four lists must be present, since each is asserted with !! when building Openings;
         * an empty array is accepted and yields an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Openings {
            var pickup: List<BranchInfoQuery.PickupSlot?>? = null
            var delivery: List<BranchInfoQuery.DeliverySlot?>? = null
            var expressDelivery: List<BranchInfoQuery.ExpressDeliverySlot?>? = null
            var car: List<BranchInfoQuery.CarSlot?>? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable().list() is the reverse of contact's chain: the array itself must
                    // not be null, but any entry may be, so [null, {"begin":null,"end":null}]
                    // gives a two-element list whose first entry is null.
                    0 -> pickup = PickupWindowAdapter.obj().nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    1 -> delivery = DeliveryWindowAdapter.obj().nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    2 -> expressDelivery = ExpressDeliveryWindowAdapter.obj().nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    3 -> car = CarWindowAdapter.obj().nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws if any of the four keys was missing from the JSON object, even when the
            // others were read.
            return BranchInfoQuery.Openings(
                pickup = pickup!!,
                delivery = delivery!!,
                expressDelivery = expressDelivery!!,
                car = car!!
            )
        }

        /**
         * Writes the four lists in order, with a JSON null for each null entry inside a list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Openings) {
            writer.name("pickup")
            PickupWindowAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.pickup)
            writer.name("delivery")
            DeliveryWindowAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.delivery)
            writer.name("expressDelivery")
            ExpressDeliveryWindowAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.expressDelivery)
            writer.name("car")
            CarWindowAdapter.obj().nullable().list()
                .toJson(writer, customScalarAdapters, value.car)
        }
    }

    /**
     * Adapter for one pickup slot; the delivery, express delivery and car adapters follow the same
     * pattern for their own slot types.
     */
    object PickupWindowAdapter : Adapter<BranchInfoQuery.PickupSlot> {

        val responseNames = listOf(
            "begin",
            "end"
        )


        /**
         * Both bounds are optional: a missing or null begin or end leaves that value null, so a
         * slot with neither bound is still built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.PickupSlot {
            var begin: DateTime? = null
            var end: DateTime? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The DateTime adapter is looked up in customScalarAdapters by the datetime
                    // scalar type on every call, so parsing depends on the adapter that
                    // customScalarAdapters holds for that scalar.
                    0 -> begin = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    1 -> end = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    else -> break
                }
            }

            return BranchInfoQuery.PickupSlot(
                beginValue = begin,
                endValue = end
            )
        }

        /**
         * Writes begin and end through the same looked-up DateTime adapter, with JSON null for a
         * missing bound.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.PickupSlot) {
            writer.name("begin")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.beginValue)

            writer.name("end")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.endValue)
        }
    }

    /**
     * Delivery-slot counterpart of PickupWindowAdapter, reading the same two keys into a
     * DeliverySlot.
     */
    object DeliveryWindowAdapter : Adapter<BranchInfoQuery.DeliverySlot> {

        val responseNames = listOf(
            "begin",
            "end"
        )


        /**
         * Same rules as the pickup slot: keys may come in any order, and each bound is nullable on
         * its own.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.DeliverySlot {
            var begin: DateTime? = null
            var end: DateTime? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> begin = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    1 -> end = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    else -> break
                }
            }

            return BranchInfoQuery.DeliverySlot(
                beginValue = begin,
                endValue = end
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.DeliverySlot) {
            writer.name("begin")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.beginValue)

            writer.name("end")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.endValue)
        }
    }

    /**
     * Express-delivery counterpart; only the produced type differs from PickupWindowAdapter.
     */
    object ExpressDeliveryWindowAdapter : Adapter<BranchInfoQuery.ExpressDeliverySlot> {

        val responseNames = listOf(
            "begin",
            "end"
        )


        /**
         * The DateTime adapter is looked up for each bound in the same way, so a change to how the
         * datetime scalar is resolved affects all four slot adapters alike.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.ExpressDeliverySlot {
            var begin: DateTime? = null
            var end: DateTime? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> begin = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    1 -> end = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    else -> break
                }
            }

            return BranchInfoQuery.ExpressDeliverySlot(
                beginValue = begin,
                endValue = end
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.ExpressDeliverySlot) {
            writer.name("begin")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.beginValue)

            writer.name("end")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.endValue)
        }
    }

    /**
     * Adapter for one entry of the facilities list.
     */
    object FacilityAdapter : Adapter<BranchInfoQuery.Facility> {

        val responseNames = listOf(
            "id",
            "type"
        )


        /**
         * id and type are both required and asserted with !!, so a facility missing either key
         * throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.Facility {
            var id: String? = null
            var type: BrandLocationFacilityType? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The facility type comes from RawValueStringAdapter and is stored as a
                    // BrandLocationFacilityType.
                    1 -> type = RawValueStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BranchInfoQuery.Facility(
                id = id!!,
                type = type!!

            )
        }

        /**
         * Writes id, then type through the same RawValueStringAdapter used when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.Facility) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("type")
            RawValueStringAdapter.toJson(writer, customScalarAdapters, value.type)

        }
    }

    /**
     * Car-slot counterpart of PickupWindowAdapter, used by OpeningsAdapter for the car list.
     */
    object CarWindowAdapter : Adapter<BranchInfoQuery.CarSlot> {

        val responseNames = listOf(
            "begin",
            "end"
        )


        /**
         * Reads begin and end the same way as the other slot adapters; neither key is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInfoQuery.CarSlot {
            var begin: DateTime? = null
            var end: DateTime? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> begin = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    1 -> end = customScalarAdapters.responseAdapterFor<DateTime>(
                        DatetimeScalar.datetimeType
                    ).nullable().fromJson(
                        reader, customScalarAdapters)

                    else -> break
                }
            }

            // A car slot comes out with both bounds null if its JSON object was empty.
            return BranchInfoQuery.CarSlot(
                beginValue = begin,
                endValue = end
            )
        }

        /**
         * Writes begin then end, in the same order the other slot adapters use.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInfoQuery.CarSlot) {
            writer.name("begin")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.beginValue)

            writer.name("end")
            customScalarAdapters.responseAdapterFor<DateTime>(
                DatetimeScalar.datetimeType
            ).nullable().toJson(writer, customScalarAdapters, value.endValue)
        }
    }
}
