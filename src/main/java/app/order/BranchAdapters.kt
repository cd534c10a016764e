/*
 * Converts the branch part of a GraphQL response between JSON and the BranchFields model types,
 * with one adapter object per nested type. BranchAdapter reads and writes the top-level branch
 * object. It hands each nested object to that type's adapter, wrapped with obj() so the wrapper
 * opens and closes the nested JSON object around the inner fields. Status info passes down further
 * to the per-fulfillment status and busy adapters. Four adapters read __typename, rewind the
 * reader, and then let a shared fragment adapter read the same object again, so they depend on the
 * buffering from obj(true). The other fromJson methods collect fields into nullable locals in
 * whatever order the JSON gives them and build the model once the object ends, while each toJson
 * writes fields in RESPONSE_NAMES order.
 */
package app.order

import app.graphql.adapter.BrandLocationStoreStatusAdapter
import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.NewFulfillmentTypeAdapter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds only stateless nested adapter objects, so the same instances can be used by any caller
 * without setup.
 */
object BranchAdapters {

    object BranchAdapter : Adapter<BranchFields> {
        /**
         * The index of each name here is the number of the `when` branch that reads it, so adding,
         * removing or reordering a name means renumbering the branches in fromJson.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "address", "heroPhoto", "brand", "availableFulfillments", "currentAvailableFulfillments", "deliveryRadius", "discoveryCreditAvailable", "expressDeliveryRadius", "branchStatusInfo")

        /**
         * Expects the reader to be inside the branch object already, because opening and closing
         * the object is left to the caller, as obj() does for the nested adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields {
            var id: String? = null
            var name: BranchFields.Name? = null
            var address: BranchFields.Address2? = null
            var heroPhoto: String? = null
            var brand: BranchFields.Brand? = null
            var availableFulfillments: List<OrderFulfillmentTypeEnum>? = null
            var currentAvailableFulfillments: List<OrderFulfillmentTypeEnum?>? = null
            var deliveryRadius: Double? = null
            var discoveryCreditAvailable: Boolean? = null
            var expressDeliveryRadius: Double? = null
            var branchStatusInfo: BranchFields.BranchStatusInfo? = null

            // Fields may arrive in any order; the loop ends as soon as selectName gives no listed
            // index, and only then is the model built.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The name is optional, and obj(true) buffers the nested object so that
                    // FulfillmentWrapperAdapter can rewind and read it a second time.
                    1 -> name = FulfillmentWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> address = CoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> heroPhoto = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> brand = BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // The list and its elements are both non-null here, unlike
                    // currentAvailableFulfillments on the next line.
                    5 -> availableFulfillments = OrderFulfillmentTypeEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    // nullable() is applied before list(), so single entries may be null but the
                    // list may not: a JSON array holding one value and one null gives a
                    // two-element list whose second entry is null.
                    6 -> currentAvailableFulfillments = OrderFulfillmentTypeEnumAdapter.nullable().list().fromJson(reader, customScalarAdapters)
                    7 -> deliveryRadius = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> discoveryCreditAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> expressDeliveryRadius = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Both the status object and its absence are accepted; a JSON null leaves
                    // branchStatusInfo null.
                    10 -> branchStatusInfo = BranchStatusInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every field except name and branchStatusInfo is required: if, say, deliveryRadius
            // never appears, it stays null and the `!!` throws a NullPointerException instead of
            // returning a partial branch.
            return BranchFields(
                id!!,
                name,
                address!!,
                heroPhoto!!,
                brand!!,
                availableFulfillments!!,
                currentAvailableFulfillments!!,
                deliveryRadius!!,
                discoveryCreditAvailable!!,
                expressDeliveryRadius!!,
                branchStatusInfo
            )
        }

        /**
         * Writes only name/value pairs into an object the caller has already opened, always in the
         * same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            // A null name is written as a JSON null through nullable(), so the key is always
            // present in the output.
            FulfillmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.name)

            writer.name("address")
            CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.address)

            writer.name("heroPhoto")
            StringAdapter.toJson(writer, customScalarAdapters, value.heroPhoto)

            writer.name("brand")
            BrandAdapter.obj(true).toJson(writer, customScalarAdapters, value.brand)

            writer.name("availableFulfillments")
            OrderFulfillmentTypeEnumAdapter.list().toJson(writer, customScalarAdapters, value.availableFulfillments)

            writer.name("currentAvailableFulfillments")
            OrderFulfillmentTypeEnumAdapter.nullable().list().toJson(writer, customScalarAdapters, value.currentAvailableFulfillments)

            writer.name("deliveryRadius")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryRadius)

            writer.name("discoveryCreditAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.discoveryCreditAvailable)

            writer.name("expressDeliveryRadius")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryRadius)

            writer.name("branchStatusInfo")
            BranchStatusInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.branchStatusInfo)
        }

        /**
         * Exposes the same list that drives the field indexes in fromJson.
         */
        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Reads an object that carries __typename plus the localized-name fragment fields in one JSON
     * object, and needs to be reached through obj(true) so its rewind can re-read that object.
     */
    object FulfillmentWrapperAdapter : Adapter<BranchFields.Name> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.Name {
            var typename: String? = null

            // Reads __typename whenever it is selected; the loop stops at the first selection that
            // is not index 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // LocalizedNameAdapter sees the whole object again, including __typename, and picks
            // out only its own fields.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // Throws if the object had no __typename, because the model requires it.
            return BranchFields.Name(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written straight into the same object after __typename, with
            // no key of their own, which mirrors how fromJson reads them.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Maps a plain two-field object with no fragments and no rewind, so BranchAdapter wraps it
     * with obj() without buffering.
     */
    object CoordinatesAdapter : Adapter<BranchFields.Address2> {
        private val RESPONSE_NAMES = listOf("longitude", "latitude")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.Address2 {
            var longitude: Double? = null
            var latitude: Double? = null

            // The label makes the break leave the while loop and not only the `when`; the effect
            // is the same as the unlabeled breaks in the other adapters.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both coordinates are required; an object holding only longitude throws at
            // latitude!!.
            return BranchFields.Address2(longitude!!, latitude!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.Address2) {
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Same rewind pattern as FulfillmentWrapperAdapter, but it delegates to the brand fragment
     * from CommonBrandFieldsAdapters. It must likewise be reached through obj(true), as BranchAdapter
     * does.
     */
    object BrandAdapter : Adapter<BranchFields.Brand> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.Brand {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // The brand fragment adapter reads from the rewound start of the object, so any fields
            // BrandAdapter itself consumed are seen again by it.
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)

            return BranchFields.Brand(typename!!, commonBrandFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The brand fragment fields follow __typename in the same object, as in
            // FulfillmentWrapperAdapter.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * All five fields are optional, so an empty JSON object gives a BranchStatusInfo whose fields
     * are all null.
     */
    object BranchStatusInfoAdapter : Adapter<BranchFields.BranchStatusInfo> {
        private val RESPONSE_NAMES = listOf("statusByFulfillmentType", "status", "fulfillmentDescription", "statusDescription", "busyStatusByFulfillmentType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.BranchStatusInfo {
            var statusByFulfillmentType: List<BranchFields.StatusByFulfillmentType>? = null
            var status: BrandLocationStoreStatus? = null
            var fulfillmentDescription: BranchFields.FulfillmentDescription? = null
            var statusDescription: BranchFields.StatusDescription? = null
            var busyStatusByFulfillmentType: List<BranchFields.BusyStatusByFulfillmentType?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() then nullable() makes the list itself optional but each entry inside
                    // it required.
                    0 -> statusByFulfillmentType = FulfillmentStatusAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> status = BrandLocationStoreStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the description object for the rewind that
                    // FulfillmentDescriptionAdapter performs.
                    2 -> fulfillmentDescription = FulfillmentDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> statusDescription = StatusDescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Both the list and each entry may be null, so an array like [null] gives a
                    // one-element list holding null.
                    4 -> busyStatusByFulfillmentType = BusyStatusAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No `!!` checks here: missing fields stay null and pass straight into the model.
            return BranchFields.BranchStatusInfo(statusByFulfillmentType, status, fulfillmentDescription, statusDescription, busyStatusByFulfillmentType)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.BranchStatusInfo) {
            writer.name("statusByFulfillmentType")
            FulfillmentStatusAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statusByFulfillmentType)

            writer.name("status")
            // A null status is written as a JSON null, not left out.
            BrandLocationStoreStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("fulfillmentDescription")
            FulfillmentDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fulfillmentDescription)

            writer.name("statusDescription")
            StatusDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statusDescription)

            writer.name("busyStatusByFulfillmentType")
            // Uses the same adapter chain as the read path, so a list with null entries writes
            // back with those nulls in place.
            BusyStatusAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.busyStatusByFulfillmentType)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Maps one fulfillment-type/status pair, where both halves are optional.
     */
    object FulfillmentStatusAdapter : Adapter<BranchFields.StatusByFulfillmentType> {
        private val RESPONSE_NAMES = listOf("fulfillmentType", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.StatusByFulfillmentType {
            var fulfillmentType: NewFulfillmentType? = null
            var status: BrandLocationStoreStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This field is typed NewFulfillmentType but is read through NewFulfillmentTypeAdapter,
                    // so the mapping from the raw value depends on that adapter.
                    0 -> fulfillmentType = NewFulfillmentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Uses the same status adapter as BranchStatusInfoAdapter, so both levels map
                    // the raw status value the same way.
                    1 -> status = BrandLocationStoreStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Either or both fields may be null when the key was absent or JSON null.
            return BranchFields.StatusByFulfillmentType(fulfillmentType, status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.StatusByFulfillmentType) {
            writer.name("fulfillmentType")
            // Writes through the same NewFulfillmentTypeAdapter that fromJson reads with, so the
            // value round-trips through one mapping.
            NewFulfillmentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.fulfillmentType)

            writer.name("status")
            BrandLocationStoreStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Uses the same typename-then-rewind reading as FulfillmentWrapperAdapter;
     * BranchStatusInfoAdapter wraps it with obj(true) so the rewind has a buffered object to
     * return to.
     */
    object FulfillmentDescriptionAdapter : Adapter<BranchFields.FulfillmentDescription> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.FulfillmentDescription {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // Throws if __typename was absent, even though the description object as a whole is
            // optional.
            return BranchFields.FulfillmentDescription(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.FulfillmentDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Works the same way as FulfillmentDescriptionAdapter but builds a StatusDescription; it too
     * is reached through obj(true).
     */
    object StatusDescriptionAdapter : Adapter<BranchFields.StatusDescription> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.StatusDescription {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here in the same way as in the other typename adapters.
            return BranchFields.StatusDescription(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.StatusDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }

    /**
     * Maps one busy flag for one fulfillment type; both fields are optional.
     */
    object BusyStatusAdapter : Adapter<BranchFields.BusyStatusByFulfillmentType> {
        private val RESPONSE_NAMES = listOf("isBusy", "fulfillmentType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchFields.BusyStatusByFulfillmentType {
            var isBusy: Boolean? = null
            var fulfillmentType: NewFulfillmentType? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter, unlike the BooleanAdapter used for
                    // discoveryCreditAvailable, accepts a JSON null and returns null.
                    0 -> isBusy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fulfillmentType = NewFulfillmentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Missing keys and JSON nulls both end up as null fields in the model.
            return BranchFields.BusyStatusByFulfillmentType(isBusy, fulfillmentType)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchFields.BusyStatusByFulfillmentType) {
            writer.name("isBusy")
            // A null isBusy is written as a JSON null, matching what fromJson accepts.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBusy)

            writer.name("fulfillmentType")
            NewFulfillmentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.fulfillmentType)
        }

        /**
         * Returns the same names that index the `when` branches in fromJson.
         */
        fun getResponseNames(): List<String> = RESPONSE_NAMES
    }
}
