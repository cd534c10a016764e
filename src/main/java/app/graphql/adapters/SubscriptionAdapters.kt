/*
 * Parses and writes the GetCSubscriptionCustomerHistoryQuery response through a chain of nested
 * adapters: Data holds the customer history, which holds subscription info, which holds a status,
 * savings and a list of details, each with optional subscription, name and brand objects. Each
 * fromJson loops on selectName, fills local nullables and builds the model when the object ends,
 * so absent keys stay null. The name, short-description and brand adapters read "__typename",
 * rewind and reparse the same object through a fragment adapter, so their callers wrap them with
 * obj(true). toJson writes fields in responseNames order into an object the caller opens.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedRefScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.SubscriptionStatus
import queries.GetCSubscriptionCustomerHistoryQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Acts only as a namespace for the nested adapters; its own instance carries no state.
 */
class SubscriptionAdapters private constructor() {

    companion object {
        val instance = SubscriptionAdapters()
    }

    class CustomerHistoryAdapter private constructor(): Adapter<GetCSubscriptionCustomerHistoryQuery.Data> {

        companion object {
            val instance = CustomerHistoryAdapter()
        }

        /**
         * selectName returns the position of the matched key in this list, so the when branches
         * below must follow this order.
         */
        val responseNames: List<String> = listOf("getCSubscriptionCustomerHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.Data {

            var customerHistory: GetCSubscriptionCustomerHistoryQuery.CustomerHistory? = null
            // selectName skips keys not in responseNames and returns -1 once the object has no
            // more entries, which ends the loop; a missing key leaves customerHistory null.
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(false) opens and closes the nested object itself, and nullable() turns a
                    // JSON null into a null field without entering the object adapter.
                    0 -> customerHistory = SubscriptionInfoWrapperAdapter.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionCustomerHistoryQuery.Data(customerHistory = customerHistory)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.Data) {
            // The value is written as its own nested object, or as null when customerHistory is
            // null.
            writer.name("getCSubscriptionCustomerHistory")
            SubscriptionInfoWrapperAdapter.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerHistory)
        }
    }

    class SubscriptionInfoWrapperAdapter private constructor() : Adapter<GetCSubscriptionCustomerHistoryQuery.CustomerHistory> {

        companion object {
            val instance = SubscriptionInfoWrapperAdapter()
        }

        val responseNames: List<String> = listOf("subscriptionInfo")

        /**
         * Same loop pattern as the Data adapter, with one recognised key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.CustomerHistory {

            var subscriptionInfo: GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> subscriptionInfo = SubscriptionInfoAdapter.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionCustomerHistoryQuery.CustomerHistory(subscriptionInfo = subscriptionInfo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.CustomerHistory) {
            writer.name("subscriptionInfo")
            SubscriptionInfoAdapter.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscriptionInfo)
        }
    }

    class SubscriptionInfoAdapter private constructor() : Adapter<GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo> {

        companion object {
            val instance = SubscriptionInfoAdapter()
        }

        /**
         * Branch indexes: 0 is the status, 1 totalSavings, 2 subscriptionDetail.
         */
        val responseNames: List<String> = listOf(
                "subscriptionInfoStatus",
                "totalSavings",
                "subscriptionDetail"
                )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo {

            var subscriptionInfoStatus: SubscriptionStatus? = null
            var totalSavings: Any? = null
            var subscriptionDetail: List<GetCSubscriptionCustomerHistoryQuery.SubscriptionDetail>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() lets a JSON null status through as null without calling
                    // ParsedRefScalarAdapter.
                    0 -> subscriptionInfoStatus = ParsedRefScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps whatever JSON value arrives, such as a number,
                    // string, map, list or null, untyped, so users of totalSavings must check its
                    // runtime type.
                    1 -> totalSavings = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // A null array gives null, but every element must be an object, because the
                    // element adapter has no nullable() of its own.
                    2 -> subscriptionDetail = SubscriptionDetailAdapter.instance.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo(
                    subscriptionInfoStatus = subscriptionInfoStatus,
                    totalSavings = totalSavings,
                    subscriptionDetail = subscriptionDetail
            )
        }

        /**
         * Writes all three keys even when their values are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo) {
            writer.name("subscriptionInfoStatus")
            ParsedRefScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionInfoStatus)
            writer.name("totalSavings")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalSavings)
            writer.name("subscriptionDetail")
            SubscriptionDetailAdapter.instance.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionDetail)
        }
    }

    class SubscriptionDetailAdapter private constructor() : Adapter<GetCSubscriptionCustomerHistoryQuery.SubscriptionDetail> {

        companion object {
            val instance = SubscriptionDetailAdapter()
        }

        /**
         * Ten keys; for example "startDate" maps to branch 4 and "brand" to branch 9.
         */
        val responseNames: List<String> = listOf(
                "subscriptionId",
                "remainingCups",
                "totalSaving",
                "redeemedCupsCount",
                "startDate",
                "expiryDate",
                "subscription",
                "subscriptionName",
                "totalCupsCount",
                "brand"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.SubscriptionDetail {

            var subscriptionId: String? = null
            var remainingCups: Int? = null
            var totalSaving: Any? = null
            var redeemedCupsCount: Int? = null
            var startDate: DateTime? = null
            var expiryDate: DateTime? = null
            var subscription: GetCSubscriptionCustomerHistoryQuery.Subscription? = null
            var subscriptionName: GetCSubscriptionCustomerHistoryQuery.SubscriptionName? = null
            var totalCupsCount: Int? = null
            var brand: GetCSubscriptionCustomerHistoryQuery.Brand? = null
            // For {"remainingCups":3,"other":1,"brand":null} the loop sets remainingCups to 3 at
            // index 1, skips "other", sets brand to null at index 9, then gets -1 and breaks; the
            // other eight fields stay null.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> remainingCups = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> totalSaving = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> redeemedCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up in customScalarAdapters by
                    // DatetimeScalar.datetimeType on every call, so one must be registered there;
                    // a JSON null yields null without reaching it.
                    4 -> startDate = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    5 -> expiryDate = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    // obj(false) suffices because ShortDescriptionWrapperAdapter does not rewind;
                    // its own child is the one that needs buffering.
                    6 -> subscription = ShortDescriptionWrapperAdapter.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this object in memory so the rewind inside
                    // SubscriptionNameAdapter can restart it from the first key.
                    7 -> subscriptionName = SubscriptionNameAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> totalCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason: BrandAdapter rewinds the reader.
                    9 -> brand = BrandAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionCustomerHistoryQuery.SubscriptionDetail(
                    subscriptionId = subscriptionId,
                    remainingCups = remainingCups,
                    totalSaving = totalSaving,
                    redeemedCupsCount = redeemedCupsCount,
                    startDate = startDate,
                    expiryDate = expiryDate,
                    subscription = subscription,
                    subscriptionName = subscriptionName,
                    totalCupsCount = totalCupsCount,
                    brand = brand
            )
        }

        /**
         * Writes all ten keys in responseNames order, null values included, so the output always
         * carries every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.SubscriptionDetail) {
            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name("remainingCups")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCups)
            writer.name("totalSaving")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalSaving)
            writer.name("redeemedCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.redeemedCupsCount)
            writer.name("startDate")
            // Uses the same looked-up scalar adapter as the read path, so dates are written in the
            // format it defines.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.startDate)
            writer.name("expiryDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("subscription")
            ShortDescriptionWrapperAdapter.instance.obj(false).nullable().toJson(writer, customScalarAdapters, value.subscription)
            writer.name("subscriptionName")
            SubscriptionNameAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionName)
            writer.name("totalCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name("brand")
            BrandAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
        }
    }

    class ShortDescriptionWrapperAdapter private constructor() : Adapter<GetCSubscriptionCustomerHistoryQuery.Subscription> {

        companion object {
            val instance = ShortDescriptionWrapperAdapter()
        }

        /**
         * The only key this level reads; everything else in the object is skipped.
         */
        val responseNames: List<String> = listOf("shortDescription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.Subscription {

            var shortDescription: GetCSubscriptionCustomerHistoryQuery.ShortDescription? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the object for the rewind in ShortDescriptionTypeAdapter.
                    0 -> shortDescription = ShortDescriptionTypeAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionCustomerHistoryQuery.Subscription(shortDescription = shortDescription)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.Subscription) {
            writer.name("shortDescription")
            ShortDescriptionTypeAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.shortDescription)
        }
    }

    class ShortDescriptionTypeAdapter private constructor(): Adapter<GetCSubscriptionCustomerHistoryQuery.ShortDescription> {

        companion object {
            val instance = ShortDescriptionTypeAdapter()
        }

        /**
         * The first pass picks up only __typename; every other key is skipped here and read in the
         * second pass after the rewind.
         */
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.ShortDescription {

            var typeName: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // StringAdapter is non-null, so a JSON null __typename fails here instead of
                    // at the !! below.
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // LocalizedNameAdapter is called without obj(), so it reads the fields of the object
            // already opened by the caller's buffered wrapper rather than a nested object.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // typeName!! throws NullPointerException when the object had no __typename key.
            return GetCSubscriptionCustomerHistoryQuery.ShortDescription(
                    __typename = typeName!!,
                    localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.ShortDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written flat into the same object as __typename, matching
            // the shape read above.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    class SubscriptionNameAdapter private constructor(): Adapter<GetCSubscriptionCustomerHistoryQuery.SubscriptionName> {

        companion object {
            val instance = SubscriptionNameAdapter()
        }

        val responseNames: List<String> = listOf("__typename")

        /**
         * Same two-pass read as ShortDescriptionTypeAdapter: __typename first, then the whole
         * object again for the localized fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.SubscriptionName {

            var typeName: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // Fails with NullPointerException if __typename was absent from the object.
            return GetCSubscriptionCustomerHistoryQuery.SubscriptionName(
                __typename = typeName!!,
                localized = localized
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.SubscriptionName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads "__typename" first, then rewinds and parses the same object as store fields through
     * CommonBrandFieldsAdapters.StoreAdapter.
     */
    class BrandAdapter private constructor(): Adapter<GetCSubscriptionCustomerHistoryQuery.Brand> {

        companion object {
            val instance = BrandAdapter()
        }

        val responseNames: List<String> = listOf("__typename")

        /**
         * Needs a reader that can rewind, which the obj(true) wrapper in SubscriptionDetailAdapter
         * provides.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionCustomerHistoryQuery.Brand {

            var typeName: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 ->  typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()

            // StoreAdapter reads from the rewound start of the same object and is not wrapped in
            // obj(), so it does not open a nested one.
            val storeInfo = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)

            // Arguments are passed by position: the type name first, then the store fields; a
            // missing __typename throws at the !!.
            return GetCSubscriptionCustomerHistoryQuery.Brand(
                typeName!!,
                storeInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionCustomerHistoryQuery.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Store fields are written into the same object as __typename, not nested under a key
            // of their own.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }
}
