/*
 * Converts the JSON response of the subscription detail query into GetSubscriptionDetailQuery
 * model objects, and writes those objects back out as JSON. Parsing starts at DataAdapter, which
 * reads a nullable list of GetAllSubscriptionUsage items. Each item holds one Overview, and
 * OverviewAdapter passes its nested objects to the brand, subscription name, auto-renewal,
 * subscription and customer adapters. Every fromJson walks the current object by calling
 * selectName against its RESPONSE_NAMES, so each when index must match a list position. Four
 * adapters read __typename, rewind the reader and hand the same object to a fragment adapter;
 * their callers wrap them with obj(true) so that the object is buffered and can be read a second
 * time.
 */
package app.graphql.adapters

import app.graphql.adapter.LanguageCodeAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.SubscriptionType
import app.graphql2.GetSubscriptionDetailQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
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
 * Holds one adapter per selection set. The nested objects keep no state beyond their constant name
 * lists, so the same instance can be reused across calls.
 */
object GetSubscriptionDetailQueryResponseAdapter {
    /**
     * Reads a brand from one JSON object in two passes. The first pass reads its own __typename,
     * and the second reads the common brand fields through CommonBrandFieldsAdapters.StoreAdapter.
     */
    object BrandAdapter : Adapter<GetSubscriptionDetailQuery.Brand> {

        /**
         * The position of a name in this list is the index that selectName returns. Adding a field
         * therefore means appending its name here and adding the matching when branch.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.Brand {
            var __typename: String? = null

            // The loop continues while selectName returns a listed index. Any other result takes
            // the else branch and ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields live in the same object, so read it again from the start.
            reader.rewind()
            // The rewind just before this line needs a buffered reader. OverviewAdapter supplies
            // one by reaching this adapter through obj(true), so this second pass starts again at
            // the object's first field.
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)

            // If the response has no __typename, the !! throws NullPointerException instead of
            // building a Brand without a type.
            return GetSubscriptionDetailQuery.Brand(
                __typename = __typename!!,
                commonBrandFields = commonBrandFields
            )
        }

        /**
         * Writes the fields but not the surrounding braces. The obj wrapper used by callers opens
         * and closes the object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.Brand
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same open object. The output is
            // therefore one flat object, matching the way fromJson read it.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    /**
     * Both fields are optional. A missing key leaves its variable null, and NullableStringAdapter
     * reads an explicit JSON null as null.
     */
    object PaymentInfoAdapter : Adapter<GetSubscriptionDetailQuery.PaymentInfo> {

        private val RESPONSE_NAMES = listOf("imageUrl", "infoText")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.PaymentInfo {
            var imageUrl: String? = null
            var infoText: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> infoText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSubscriptionDetailQuery.PaymentInfo(
                imageUrl = imageUrl,
                infoText = infoText
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.PaymentInfo
        ) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("infoText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoText)
        }
    }

    object AutoRenewalStatusAdapter : Adapter<GetSubscriptionDetailQuery.AutoRenewalStatus> {

        private val RESPONSE_NAMES = listOf("isActive", "autoRenewalDate", "paymentInfo")

        fun responseNames() = RESPONSE_NAMES

        /**
         * All three fields are optional. If none of the names appear, the result holds three nulls
         * instead of failing.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.AutoRenewalStatus {
            var isActive: Boolean? = null
            var autoRenewalDate: DateTime? = null
            var paymentInfo: GetSubscriptionDetailQuery.PaymentInfo? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime value comes from whichever adapter the passed
                    // CustomScalarAdapters maps to DatetimeScalar.datetimeType. The nullable()
                    // wrapper returns null for a JSON null without calling that adapter.
                    1 -> autoRenewalDate = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    // nullable() checks for a JSON null first. Otherwise obj() enters the nested
                    // object, lets PaymentInfoAdapter read its fields, and leaves the object
                    // again.
                    2 -> paymentInfo = PaymentInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetSubscriptionDetailQuery.AutoRenewalStatus(
                isActive = isActive,
                autoRenewalDate = autoRenewalDate,
                paymentInfo = paymentInfo
            )
        }

        /**
         * Writes every key, including those whose value is null, so the output always contains all
         * three names.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.AutoRenewalStatus
        ) {
            writer.name("isActive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
            writer.name("autoRenewalDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
                .toJson(writer, customScalarAdapters, value.autoRenewalDate)
            writer.name("paymentInfo")
            PaymentInfoAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.paymentInfo)
        }
    }

    /**
     * Reads the per-subscription record. It is the widest object in the response, with seventeen
     * fields, and all of them are read through nullable adapters.
     */
    object OverviewAdapter : Adapter<GetSubscriptionDetailQuery.Overview> {

        /**
         * Order matters here. "brand" is at index 10, so a "brand" key makes selectName return 10,
         * and branch 10 calls BrandAdapter. Inserting a name in the middle of the list would shift
         * every later branch.
         */
        private val RESPONSE_NAMES =
            listOf(
                "subscriptionId",
                "todayRemaining",
                "perDayCupsCount",
                "price",
                "remainingCups",
                "invoiceUrl",
                "subscriptionName",
                "expiryDate",
                "totalCupsCount",
                "brandId",
                "brand",
                "autoRenewalStatus",
                "subscription",
                "subscriptionCustomer",
                "isRedeemed",
                "remainingDays",
                "totalSaving"
            )

        fun responseNames() = RESPONSE_NAMES

        /**
         * No field is required. Each variable starts as null and stays null if its key never
         * appears, so a partial object still produces an Overview.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.Overview {
            var subscriptionId: String? = null
            var todayRemaining: Int? = null
            var perDayCupsCount: Int? = null
            var price: Any? = null
            var remainingCups: Int? = null
            var invoiceUrl: String? = null
            var subscriptionName: GetSubscriptionDetailQuery.SubscriptionName? = null
            var expiryDate: DateTime? = null
            var totalCupsCount: Int? = null
            var brandId: String? = null
            var brand: GetSubscriptionDetailQuery.Brand? = null
            var autoRenewalStatus: GetSubscriptionDetailQuery.AutoRenewalStatus? = null
            var subscription: GetSubscriptionDetailQuery.Subscription? = null
            var subscriptionCustomer: GetSubscriptionDetailQuery.SubscriptionCustomer? = null
            var isRedeemed: Boolean? = null
            var remainingDays: Int? = null
            var totalSaving: Any? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> todayRemaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> perDayCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // price and totalSaving keep whatever NullableAnyAdapter decodes and are never
                    // converted to a number type. Their runtime type therefore depends on the JSON
                    // value received.
                    3 -> price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> remainingCups = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> invoiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object because SubscriptionNameAdapter rewinds
                    // it for its fragment pass. brand at index 10 is wrapped the same way for the
                    // same reason.
                    6 -> subscriptionName = SubscriptionNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> expiryDate = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    8 -> totalCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // autoRenewalStatus, subscription and subscriptionCustomer use plain obj()
                    // without buffering, since none of their adapters rewind.
                    11 -> autoRenewalStatus = AutoRenewalStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> subscription = SubscriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> subscriptionCustomer = SubscriptionCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> isRedeemed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    15 -> remainingDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    16 -> totalSaving = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSubscriptionDetailQuery.Overview(
                subscriptionId = subscriptionId,
                todayRemaining = todayRemaining,
                perDayCupsCount = perDayCupsCount,
                price = price,
                remainingCups = remainingCups,
                invoiceUrl = invoiceUrl,
                subscriptionName = subscriptionName,
                expiryDate = expiryDate,
                totalCupsCount = totalCupsCount,
                brandId = brandId,
                brand = brand,
                autoRenewalStatus = autoRenewalStatus,
                subscription = subscription,
                subscriptionCustomer = subscriptionCustomer,
                isRedeemed = isRedeemed,
                remainingDays = remainingDays,
                totalSaving = totalSaving
            )
        }

        /**
         * Writes all seventeen keys in RESPONSE_NAMES order, nulls included. It uses the same
         * wrappers as fromJson, so a written Overview can be read back through this adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.Overview
        ) {
            writer.name("subscriptionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name("todayRemaining")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.todayRemaining)
            writer.name("perDayCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
            writer.name("price")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("remainingCups")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCups)
            writer.name("invoiceUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
            writer.name("subscriptionName")
            // obj(true) mirrors the read side. The localized fields written by the fragment
            // adapter end up inside the nested subscriptionName object.
            SubscriptionNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionName)
            writer.name("expiryDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
                .toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("totalCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name("brandId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("brand")
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
            writer.name("autoRenewalStatus")
            AutoRenewalStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.autoRenewalStatus)
            writer.name("subscription")
            SubscriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
            writer.name("subscriptionCustomer")
            SubscriptionCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionCustomer)
            writer.name("isRedeemed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedeemed)
            writer.name("remainingDays")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingDays)
            writer.name("totalSaving")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalSaving)
        }
    }

    /**
     * Reads the top-level data object of the response and hands each list element down to
     * GetAllSubscriptionUsageAdapter.
     */
    object DataAdapter : Adapter<GetSubscriptionDetailQuery.Data> {

        private val RESPONSE_NAMES = listOf("getAllSubscriptionUsage")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.Data {
            var getAllSubscriptionUsage: List<GetSubscriptionDetailQuery.GetAllSubscriptionUsage?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrapper order matters. The inner nullable allows null elements, list()
                    // reads the JSON array, and the outer nullable allows the whole array to be
                    // null. For example, [null, {"overview": {...}}] yields a two-item list whose
                    // first item is null.
                    0 -> getAllSubscriptionUsage = GetAllSubscriptionUsageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The JSON key getAllSubscriptionUsage is stored in the Kotlin property
            // allSubscriptionUsageValue. toJson maps it back to the same key.
            return GetSubscriptionDetailQuery.Data(
                allSubscriptionUsageValue = getAllSubscriptionUsage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionDetailQuery.Data) {
            writer.name("getAllSubscriptionUsage")
            GetAllSubscriptionUsageAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.allSubscriptionUsageValue)
        }
    }

    /**
     * Each list element holds only an overview. A missing or null overview still produces the
     * element, with its overview set to null.
     */
    object GetAllSubscriptionUsageAdapter : Adapter<GetSubscriptionDetailQuery.GetAllSubscriptionUsage> {

        private val RESPONSE_NAMES = listOf("overview")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.GetAllSubscriptionUsage {
            var overview: GetSubscriptionDetailQuery.Overview? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The overview is read with plain obj(), because OverviewAdapter reads
                    // straight through and never rewinds its own object.
                    0 -> overview = OverviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetSubscriptionDetailQuery.GetAllSubscriptionUsage(
                overview = overview
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.GetAllSubscriptionUsage
        ) {
            writer.name("overview")
            OverviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
        }
    }

    /**
     * Uses the same two-pass pattern as BrandAdapter. Here the fragment fields are read by
     * TemplateAdapters.LocalizedNameAdapter and stored in the localized property.
     */
    object SubscriptionNameAdapter : Adapter<GetSubscriptionDetailQuery.SubscriptionName> {

        private val RESPONSE_NAMES = listOf("__typename")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.SubscriptionName {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields live in the same object, so read it again from the start.
            reader.rewind()
            // This second pass relies on the buffered reader that obj(true) in OverviewAdapter
            // supplies, which lets rewind return to the start of this object.
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // The !! throws NullPointerException when __typename is absent, even if the localized
            // fields were read successfully.
            return GetSubscriptionDetailQuery.SubscriptionName(
                __typename = __typename!!,
                localized= localizedName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.SubscriptionName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Mixes optional and required fields. imageUrl, savedLabel and period may be null, while
     * subscriptionType must be present.
     */
    object SubscriptionAdapter : Adapter<GetSubscriptionDetailQuery.Subscription> {

        private val RESPONSE_NAMES = listOf("imageUrl", "savedLabel", "subscriptionType", "period")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.Subscription {
            var imageUrl: GetSubscriptionDetailQuery.ImageUrl? = null
            var savedLabel: GetSubscriptionDetailQuery.SavedLabel? = null
            var subscriptionType: GetSubscriptionDetailQuery.SubscriptionType? = null
            var period: Int? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // imageUrl and savedLabel are objects carrying localized content, not plain
                    // strings. Both of their adapters rewind, which is why they are wrapped with
                    // obj(true).
                    0 -> imageUrl = ImageUrlAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> savedLabel = SavedLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // subscriptionType has no nullable() wrapper, so a JSON null here is passed
                    // straight to the object adapter instead of being turned into null.
                    2 -> subscriptionType = SubscriptionTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> period = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the subscriptionType key never appeared, subscriptionType!! throws
            // NullPointerException, so every Subscription that is built has a type.
            return GetSubscriptionDetailQuery.Subscription(
                imageUrl = imageUrl,
                savedLabel = savedLabel,
                subscriptionType = subscriptionType!!,
                period = period
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.Subscription
        ) {
            writer.name("imageUrl")
            ImageUrlAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("savedLabel")
            SavedLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedLabel)
            writer.name("subscriptionType")
            SubscriptionTypeAdapter.obj().toJson(writer, customScalarAdapters, value.subscriptionType)
            writer.name("period")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.period)
        }
    }

    /**
     * Reads an imageUrl object whose values come through the localized name fragment. It uses the
     * same typename-then-rewind pass as SubscriptionNameAdapter.
     */
    object ImageUrlAdapter : Adapter<GetSubscriptionDetailQuery.ImageUrl> {

        private val RESPONSE_NAMES = listOf("__typename")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.ImageUrl {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields live in the same object, so read it again from the start.
            reader.rewind()
            // Works only when the caller reached this adapter through obj(true), as
            // SubscriptionAdapter does, because the rewind before this line needs a buffered
            // object.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetSubscriptionDetailQuery.ImageUrl(
                __typename = __typename!!,
                localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.ImageUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Has the same shape as ImageUrlAdapter, and the same pattern appears in BrandAdapter and
     * SubscriptionNameAdapter. Only the model type returned differs.
     */
    object SavedLabelAdapter : Adapter<GetSubscriptionDetailQuery.SavedLabel> {

        private val RESPONSE_NAMES = listOf("__typename")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionDetailQuery.SavedLabel {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields live in the same object, so read it again from the start.
            reader.rewind()
            // The localized values are read from the same object that the first pass has already
            // walked, and this is possible because SubscriptionAdapter buffers it with obj(true).
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetSubscriptionDetailQuery.SavedLabel(
                __typename = __typename!!,
                localized= localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.SavedLabel
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Both fields are required. name is decoded into SubscriptionType by LanguageCodeAdapter, and
     * iconPath is read by AnyAdapter.
     */
    object SubscriptionTypeAdapter : Adapter<GetSubscriptionDetailQuery.SubscriptionType> {

        private val RESPONSE_NAMES = listOf("name", "iconPath")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.SubscriptionType {
            var name: SubscriptionType? = null
            var iconPath: Any? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = LanguageCodeAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter is the non-null variant. iconPath is therefore kept as the raw
                    // decoded JSON value, whatever kind that value is.
                    1 -> iconPath = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each !! throws NullPointerException when its key is missing. The exception
            // propagates out of SubscriptionAdapter, which does not wrap this adapter in
            // nullable().
            return GetSubscriptionDetailQuery.SubscriptionType(
                name = name!!,
                iconPath = iconPath!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.SubscriptionType
        ) {
            writer.name("name")
            LanguageCodeAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("iconPath")
            AnyAdapter.toJson(writer, customScalarAdapters, value.iconPath)
        }
    }

    /**
     * Reads only the customer id. The id is required even though the enclosing
     * subscriptionCustomer object is optional in OverviewAdapter.
     */
    object SubscriptionCustomerAdapter : Adapter<GetSubscriptionDetailQuery.SubscriptionCustomer> {

        private val RESPONSE_NAMES = listOf("id")

        fun responseNames() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSubscriptionDetailQuery.SubscriptionCustomer {
            var id: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id!! throws NullPointerException when the id key is absent, so every
            // SubscriptionCustomer has an id.
            return GetSubscriptionDetailQuery.SubscriptionCustomer(
                id = id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubscriptionDetailQuery.SubscriptionCustomer
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
