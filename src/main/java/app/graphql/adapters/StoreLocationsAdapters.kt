/*
 * Converts the JSON response of the brand-locations-around-me query into its Kotlin model objects
 * and writes those objects back to JSON. BrandLocationsAroundMeAdapter reads the top-level data
 * and hands each list entry to StoreAdapter, which passes nested objects such as the address,
 * brand, tags, icons and branch status to the smaller adapters below. Each fromJson expects the
 * reader to be already inside its object, because the obj() wrapper at the call site consumes the
 * braces. Each fromJson then walks keys with selectName against its own fieldNames list, so the
 * index in each when branch must match a position in that list. Adapters for objects that carry a
 * shared fragment read __typename, rewind the reader and let a fragment adapter read the same
 * object again, which works only because their callers wrap them in the buffered obj(true). Each
 * toJson writes keys in fieldNames order into an object that the wrapper has already opened.
 */
package app.graphql.adapters

import app.graphql.adapter.BrandLocationStoreStatusAdapter
import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.PhoneNumberAdapter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.TagStatus
import app.graphql2.GetBrandLocationsAroundMeQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Nested singletons with no per-call state: every value a parse collects lives in local variables
 * of fromJson, and fieldNames is a read-only list, so the objects can be reused across parses.
 */
object StoreLocationsAdapters {
    /**
     * Root adapter for the query's data object, whose only matched key is
     * getBrandLocationsAroundMe.
     */
    object BrandLocationsAroundMeAdapter : Adapter<GetBrandLocationsAroundMeQuery.Data> {
        /**
         * Reads the root object key by key; the loop ends once selectName returns an index that no
         * when branch handles.
         */
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Data {
            // Stays null until the key is seen, so a response without it reaches the !! below
            // instead of producing an empty list.
            var brandLocations: List<GetBrandLocationsAroundMeQuery.BrandLocation?>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The chain reads a non-null JSON array whose entries may each be null or a
                    // store object; an array of one store object and one null yields a two-element
                    // list whose second element is null.
                    0 -> brandLocations = StoreAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! turns a missing key into a NullPointerException, so the caller gets a failed
            // parse rather than a Data with no list.
            return GetBrandLocationsAroundMeQuery.Data(getBrandLocationsAroundMe = brandLocations!!)
        }

        /**
         * Writes only the key and its list; no braces are written here, so the caller must open
         * and close the surrounding object.
         */
        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Data
        ) {
            writer.name("getBrandLocationsAroundMe")
            // Uses the same adapter chain as fromJson, so null entries are written as JSON null
            // and read back as null.
            StoreAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.getBrandLocationsAroundMe)
        }

        /**
         * A name's position in this list is the index selectName returns, so index 0 in fromJson
         * means getBrandLocationsAroundMe.
         */
        val fieldNames = listOf("getBrandLocationsAroundMe")
    }

    /**
     * Maps one store location object, passing each nested object to another adapter in this file
     * and wrapping it in obj() or obj(true) depending on whether that adapter rewinds.
     */
    object StoreAdapter : Adapter<GetBrandLocationsAroundMeQuery.BrandLocation> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.BrandLocation {
            // One local per response key; each stays null until its key appears, which lets the
            // constructor call below treat required keys (!!) and optional keys (passed through as
            // null) differently.
            var id: String? = null
            var name: GetBrandLocationsAroundMeQuery.Name? = null
            var storeStatus: BrandLocationStoreStatus? = null
            var acceptingOrders: Boolean? = null
            var distance: Double? = null
            var allowDeliverToCar: Boolean? = null
            var timeZoneIdentifier: String? = null
            var hasCounterService: Boolean? = null
            var discoveryCreditAvailable: Boolean? = null
            var availableFulfillments: List<OrderFulfillmentTypeEnum>? = null
            var currentAvailableFulfillments: List<OrderFulfillmentTypeEnum?>? = null
            var address: GetBrandLocationsAroundMeQuery.Address? = null
            var brand: GetBrandLocationsAroundMeQuery.Brand? = null
            var tags: List<GetBrandLocationsAroundMeQuery.Tag>? = null
            var icons: List<GetBrandLocationsAroundMeQuery.Icon?>? = null
            var branchStatusInfo: GetBrandLocationsAroundMeQuery.BranchStatusInfo? = null
            // Keys may arrive in any order: each pass handles the key that selectName matched, and
            // any other result leaves the loop through break@loop.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // id goes through StringAdapter rather than NullableStringAdapter, so it is
                    // read as a non-null string, and the same holds for timeZoneIdentifier.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null is returned as null at
                    // once, and only a real object is buffered for NameValueAdapter's rewind.
                    1 -> name = NameValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The store status enum is decoded by its own adapter and may be null in the
                    // response.
                    2 -> storeStatus = BrandLocationStoreStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // acceptingOrders and discoveryCreditAvailable use BooleanAdapter and are
                    // required below, while allowDeliverToCar and hasCounterService use the
                    // nullable variant and may stay null.
                    3 -> acceptingOrders = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )
                    // distance may be null or absent and is passed to the model unchanged.
                    4 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> allowDeliverToCar = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> timeZoneIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> hasCounterService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> discoveryCreditAvailable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )
                    // A non-null list of non-null enum values; the next key differs only in that
                    // its entries may be null.
                    9 -> availableFulfillments = OrderFulfillmentTypeEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    10 -> currentAvailableFulfillments = OrderFulfillmentTypeEnumAdapter.nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    // Plain `obj()` is enough because `AddressAdapter` reads the object once and
                    // never rewinds.
                    11 -> address = AddressAdapter.obj().fromJson(reader, customScalarAdapters)
                    // BrandAdapter reads __typename and then rewinds, so it needs the buffered
                    // obj(true), unlike the address above.
                    12 -> brand = BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Wrapper order matters: list().nullable() lets the whole tags array be null,
                    // but the entries are not wrapped in nullable(), so each one is handed to the
                    // object adapter; tags: null gives tags = null.
                    13 -> tags = StoreTagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Both the array and each entry may be null, so null, an empty array, and an
                    // array mixing null with icon objects are all read without error.
                    14 -> icons = StoreIconAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // BranchStatusAdapter reads its object once without rewinding, so plain obj()
                    // is enough, and nullable() covers a null value.
                    15 -> branchStatusInfo = BranchStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Required keys use !!: a response missing any of id, acceptingOrders,
            // timeZoneIdentifier, discoveryCreditAvailable, the two fulfillment lists, address or
            // brand throws NullPointerException here, while the other keys may be absent and
            // become null.
            return GetBrandLocationsAroundMeQuery.BrandLocation(
                id = id!!,
                name = name,
                storeStatus = storeStatus,
                acceptingOrders = acceptingOrders!!,
                distance = distance,
                allowDeliverToCar = allowDeliverToCar,
                timeZoneIdentifier = timeZoneIdentifier!!,
                hasCounterService = hasCounterService,
                discoveryCreditAvailable = discoveryCreditAvailable!!,
                availableFulfillments = availableFulfillments!!,
                currentAvailableFulfillments = currentAvailableFulfillments!!,
                address = address!!,
                brand = brand!!,
                tags = tags,
                icons = icons,
                branchStatusInfo = branchStatusInfo,
            )
        }

        /**
         * Writes keys in fieldNames order with the same adapter chains as fromJson, so both
         * directions agree on which values may be null; the braces around the object come from the
         * obj() wrapper.
         */
        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.BrandLocation
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            // Same obj(true).nullable() chain as the read side; a null name is written as JSON
            // null.
            NameValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("storeStatus")
            BrandLocationStoreStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.storeStatus)
            writer.name("acceptingOrders")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.acceptingOrders,
            )
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("allowDeliverToCar")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowDeliverToCar)
            writer.name("timeZoneIdentifier")
            StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
            writer.name("hasCounterService")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCounterService)
            writer.name("discoveryCreditAvailable")
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.discoveryCreditAvailable,
            )
            writer.name("availableFulfillments")
            // Entries here are not nullable, matching availableFulfillments in fromJson; the next
            // key allows null entries.
            OrderFulfillmentTypeEnumAdapter.list().toJson(writer, customScalarAdapters, value.availableFulfillments)
            writer.name("currentAvailableFulfillments")
            OrderFulfillmentTypeEnumAdapter.nullable().list()
                .toJson(writer, customScalarAdapters, value.currentAvailableFulfillments)
            writer.name("address")
            AddressAdapter.obj().toJson(writer, customScalarAdapters, value.address)
            writer.name("brand")
            // The brand goes through the buffered wrapper here too, so the read and write chains
            // stay the same.
            BrandAdapter.obj(true).toJson(writer, customScalarAdapters, value.brand)
            writer.name("tags")
            // A null tags list is written as JSON null because nullable() wraps the whole list.
            StoreTagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("icons")
            StoreIconAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.icons)
            writer.name("branchStatusInfo")
            // A null branchStatusInfo is written as JSON null, matching the nullable read.
            BranchStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.branchStatusInfo)
        }

        /**
         * The order here must match the when-branch indices in fromJson: inserting a name in the
         * middle shifts every later index, so a new key belongs at the end, or both places must
         * change together.
         */
        val fieldNames = listOf(
            "id"
            , "name"
            , "storeStatus"
            , "acceptingOrders"
            , "distance"
            , "allowDeliverToCar"
            , "timeZoneIdentifier"
            , "hasCounterService"
            , "discoveryCreditAvailable"
            , "availableFulfillments"
            , "currentAvailableFulfillments"
            , "address"
            , "brand"
            , "tags"
            , "icons"
            , "branchStatusInfo"
        )
    }

    /**
     * Reads an object that holds __typename together with the fields of a localized-name fragment,
     * taking two passes over the same JSON object.
     */
    object NameValueAdapter : Adapter<GetBrandLocationsAroundMeQuery.Name> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Name {
            // Only __typename is matched in the first pass; keys that belong to the fragment are
            // not matched here and are left for the second pass.
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind the reader is back at the object's first key, so
            // LocalizedNameAdapter sees the whole object and builds the localized part from its
            // own keys.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            // __typename is required; an object without it reaches !! and throws even if the
            // fragment fields parsed.
            return GetBrandLocationsAroundMeQuery.Name(
                __typename = typename!!,
                localized = localized,
            )
        }

        /**
         * LocalizedNameAdapter.toJson is called directly rather than through obj(), so its keys go
         * into the same JSON object as __typename, which the obj(true) wrapper has opened.
         */
        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Name
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        /**
         * Lists just __typename; the fragment adapter keeps its own key list for the second pass.
         */
        val fieldNames = listOf("__typename")
    }

    /**
     * Reads the coordinates in a single pass with no rewind.
     */
    object AddressAdapter : Adapter<GetBrandLocationsAroundMeQuery.Address> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Address {
            // Both coordinates are required through DoubleAdapter and !!; an address with latitude
            // but no longitude throws at the constructor.
            var longitude: Double? = null
            var latitude: Double? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> longitude = DoubleAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )
                    1 -> latitude = DoubleAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )
                    else -> break
                }
            }
            return GetBrandLocationsAroundMeQuery.Address(
                longitude = longitude!!,
                latitude = latitude!!,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Address
        ) {
            // Writes longitude first, in fieldNames order; reading accepts either order because
            // selectName matches by name.
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        }

        val fieldNames = listOf(
            "longitude"
            , "latitude"
        )
    }

    /**
     * Uses the same two-pass pattern as NameValueAdapter, but the second pass reads common brand
     * fields.
     */
    object BrandAdapter : Adapter<GetBrandLocationsAroundMeQuery.Brand> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Brand {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // This is CommonBrandFieldsAdapters.StoreAdapter, a different object from the
            // StoreAdapter in this file despite the same simple name.
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return GetBrandLocationsAroundMeQuery.Brand(
                __typename = typename!!,
                commonBrandFields = commonBrandFields,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Brand
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The brand fields are written into the object already holding __typename, matching
            // how the rewind reads them back.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }

        val fieldNames = listOf("__typename")
    }

    /**
     * Reads one tag: id, name, description and status are required, while the colors and iconUrl
     * may be null.
     */
    object StoreTagAdapter : Adapter<GetBrandLocationsAroundMeQuery.Tag> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Tag {
            var id: String? = null
            var name: GetBrandLocationsAroundMeQuery.Name_? = null
            var description: GetBrandLocationsAroundMeQuery.Description? = null
            var backgroundColor: String? = null
            var textColor: String? = null
            var iconUrl: GetBrandLocationsAroundMeQuery.IconUrl? = null
            var status: TagStatus? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name and description use obj(true) without nullable() because their adapters
                    // rewind and the constructor below requires both.
                    1 -> name = StoreNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> description = DescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // iconUrl wraps obj(true) in nullable(), so a JSON null skips buffering and
                    // stays null.
                    5 -> iconUrl = IconUrlAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> status = PhoneNumberAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! on id, name, description and status means a tag missing any of them fails the
            // parse of the whole store location.
            return GetBrandLocationsAroundMeQuery.Tag(
                id = id!!,
                name = name!!,
                description = description!!,
                backgroundColor = backgroundColor,
                textColor = textColor,
                iconUrl = iconUrl,
                status = status!!,
            )
        }

        /**
         * Writes keys in fieldNames order with the same chains as fromJson.
         */
        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Tag
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StoreNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            DescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.description)
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("textColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
            writer.name("iconUrl")
            IconUrlAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("status")
            PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        val fieldNames = listOf(
            "id"
            , "name"
            , "description"
            , "backgroundColor"
            , "textColor"
            , "iconUrl"
            , "status"
        )
    }

    /**
     * Uses the same two-pass pattern as NameValueAdapter, but builds Name_, the type of a tag's
     * name.
     */
    object StoreNameAdapter : Adapter<GetBrandLocationsAroundMeQuery.Name_> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Name_ {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind the whole object is read again, so the localized fields may appear
            // before or after __typename.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return GetBrandLocationsAroundMeQuery.Name_(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Name_
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val fieldNames = listOf("__typename")
    }

    /**
     * Uses the same two-pass pattern for a tag's description; it requires __typename and reads the
     * rest through LocalizedNameAdapter.
     */
    object DescriptionAdapter : Adapter<GetBrandLocationsAroundMeQuery.Description> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Description {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return GetBrandLocationsAroundMeQuery.Description(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Description
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val fieldNames = listOf("__typename")
    }

    /**
     * Uses the same two-pass pattern for a tag's iconUrl, whose content is also read through
     * LocalizedNameAdapter.
     */
    object IconUrlAdapter : Adapter<GetBrandLocationsAroundMeQuery.IconUrl> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.IconUrl {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return GetBrandLocationsAroundMeQuery.IconUrl(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.IconUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val fieldNames = listOf("__typename")
    }

    /**
     * Reads one icon in a single pass; neither field uses !!, so an empty object gives an Icon
     * with url and sortOrder both null.
     */
    object StoreIconAdapter : Adapter<GetBrandLocationsAroundMeQuery.Icon> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.Icon {
            var url: String? = null
            // sortOrder is read as a nullable Int and kept as given, with no default when it is
            // missing.
            var sortOrder: Int? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBrandLocationsAroundMeQuery.Icon(
                url = url,
                sortOrder = sortOrder,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.Icon
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        }

        val fieldNames = listOf(
            "url"
            , "sortOrder"
        )
    }

    /**
     * Reads the branch status in a single pass; its only key is optional, so a missing or null
     * statusDescription gives a BranchStatusInfo holding null.
     */
    object BranchStatusAdapter : Adapter<GetBrandLocationsAroundMeQuery.BranchStatusInfo> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.BranchStatusInfo {
            var statusDescription: GetBrandLocationsAroundMeQuery.StatusDescription? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(true) is needed because StatusDescriptionAdapter rewinds, and nullable()
                    // outside it returns null for a JSON null without buffering.
                    0 -> statusDescription = StatusDescriptionAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBrandLocationsAroundMeQuery.BranchStatusInfo(statusDescription = statusDescription)
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.BranchStatusInfo
        ) {
            writer.name("statusDescription")
            StatusDescriptionAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.statusDescription)
        }

        val fieldNames = listOf("statusDescription")
    }

    /**
     * Uses the same two-pass pattern for the status description: it reads __typename, rewinds, and
     * reads the localized fields from the same object.
     */
    object StatusDescriptionAdapter : Adapter<GetBrandLocationsAroundMeQuery.StatusDescription> {
        override fun fromJson(
            reader: JsonReader
            , customScalarAdapters: CustomScalarAdapters
        ): GetBrandLocationsAroundMeQuery.StatusDescription {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter sees the full object again after the rewind, including the key
            // already read in the first pass.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
            return GetBrandLocationsAroundMeQuery.StatusDescription(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(
            writer: JsonWriter
            , customScalarAdapters: CustomScalarAdapters
            , `value`: GetBrandLocationsAroundMeQuery.StatusDescription
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val fieldNames = listOf("__typename")
    }
}
