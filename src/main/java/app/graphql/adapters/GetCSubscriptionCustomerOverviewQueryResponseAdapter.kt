/*
 * Parses and re-serializes the getCSubscriptionCustomerOverview response, going from Data through
 * Overview and Info to a list of Detail objects. Each Detail may carry Subscription,
 * SubscriptionCustomer, Brand and AutoRenewal objects. The larger objects fill an array indexed by
 * selectName's result and cast each slot into the constructor, while the small ones loop over a
 * single key. Localized name objects and Brand read __typename, rewind and parse the same object
 * again, so their callers wrap them with obj(true). Date fields get their adapter from the
 * CustomScalarAdapters passed in, through date().
 */
package app.graphql.adapters

import app.graphql.adapter.CodeScalarAdapter
import app.graphql.adapter.LanguageCodeAdapter
import app.graphql.adapter.ParsedRefScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql2.GetCSubscriptionCustomerOverviewQuery as Q
import app.order.Localized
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
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

/** Response adapters of getCSubscriptionCustomerOverview, in the order of its document. */
object GetCSubscriptionCustomerOverviewQueryResponseAdapter {

    /**
     * Looks up the adapter for DatetimeScalar.datetimeType in the given CustomScalarAdapters and
     * makes it accept JSON null. It is called afresh at each date field, so every date read or
     * write depends on that registration.
     */
    private fun date(c: CustomScalarAdapters) = c.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()

    /** A `{ __typename ...localized }` selection. */
    private class LocalizedField<T : Any>(val make: (String, Localized) -> T, val typename: (T) -> String, val localized: (T) -> Localized) : Adapter<T> {
        // Needs a buffered reader. The first loop keeps only __typename and skips other keys, then
        // rewind() returns to the object's start so LocalizedNameAdapter can read it whole.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            var typename: String? = null
            // The list holds one name, so selectName gives 0 for __typename, and the loop stops on
            // any other result, which comes once the object has no keys left.
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            // The arguments are evaluated left to right, so a missing __typename throws at the !!
            // before the localized pass runs.
            return make(typename!!, TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters))
        }

        // The typename and localized accessors pull the two parts back out of the model, so the
        // same keys can be written.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename(value))
            // The localized fields are written with no key of their own, into the object that
            // already holds __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, localized(value))
        }
    }

    /**
     * Each instance pairs a model constructor with accessors for its __typename and localized
     * parts, so all four localized selections share one adapter class.
     */
    private val SubscriptionName = LocalizedField(Q::SubscriptionName, { it.__typename }, { it.localized })
    private val Name = LocalizedField(Q::Name, { it.__typename }, { it.localized })
    private val ShortDescription = LocalizedField(Q::ShortDescription, { it.__typename }, { it.localized })
    private val ImageUrl = LocalizedField(Q::ImageUrl, { it.__typename }, { it.localized })

    /**
     * Root adapter, where an absent getCSubscriptionCustomerOverview key leaves the overview null.
     */
    object Data : Adapter<Q.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.Data {
            var overview: Q.GetCSubscriptionCustomerOverview? = null
            // selectName skips unknown keys, so only this one key can reach the model.
            while (reader.selectName(listOf("getCSubscriptionCustomerOverview")) == 0)
                overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
            return Q.Data(overview)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.Data) {
            writer.name("getCSubscriptionCustomerOverview")
            Overview.obj().nullable().toJson(writer, customScalarAdapters, value.getCSubscriptionCustomerOverview)
        }
    }

    /**
     * Wraps the single subscriptionInfo object, which may be null or absent.
     */
    object Overview : Adapter<Q.GetCSubscriptionCustomerOverview> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.GetCSubscriptionCustomerOverview {
            var info: Q.SubscriptionInfo? = null
            while (reader.selectName(listOf("subscriptionInfo")) == 0)
                info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
            return Q.GetCSubscriptionCustomerOverview(info)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.GetCSubscriptionCustomerOverview) {
            writer.name("subscriptionInfo")
            Info.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionInfo)
        }
    }

    /**
     * Maps the subscription summary. Every field is nullable, so a key missing from the response
     * leaves null and nothing here throws.
     */
    object Info : Adapter<Q.SubscriptionInfo> {
        /**
         * fromJson dispatches on indexes into NAMES and toJson writes NAMES by index, so
         * reordering this list requires the when branches to move with it.
         */
        private val NAMES = listOf("subscriptionInfoStatus", "totalSavings", "totalCupsRedeemed", "subscriptionDetail")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.SubscriptionInfo {
            var status: app.graphql.types.SubscriptionStatus? = null
            var totalSavings: Any? = null
            var totalCupsRedeemed: Int? = null
            var detail: List<Q.SubscriptionDetail>? = null
            loop@ while (true) when (reader.selectName(NAMES)) {
                // status is read through ParsedRefScalarAdapter, wrapped so that a JSON null stays
                // null.
                0 -> status = ParsedRefScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                // totalSavings keeps whatever value NullableAnyAdapter builds from the JSON, with
                // no numeric type fixed here.
                1 -> totalSavings = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalCupsRedeemed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The detail list may be null, but each entry goes through a non-nullable object
                // adapter, so a null entry fails to parse.
                3 -> detail = Detail.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            return Q.SubscriptionInfo(status, totalSavings, totalCupsRedeemed, detail)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.SubscriptionInfo) {
            writer.name(NAMES[0]); ParsedRefScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionInfoStatus)
            writer.name(NAMES[1]); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalSavings)
            writer.name(NAMES[2]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsRedeemed)
            writer.name(NAMES[3]); Detail.obj().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionDetail)
        }
    }

    /**
     * Maps one subscription detail. All fifteen constructor arguments are nullable, so any missing
     * key just leaves null in its slot.
     */
    object Detail : Adapter<Q.SubscriptionDetail> {
        /**
         * Slot i of the value array and the i-th constructor argument both follow this order. For
         * example, "remainingCups" is index 6, is read as an Int and is passed as the seventh
         * argument.
         */
        private val NAMES = listOf(
            "subscriptionId", "customerId", "todayRemaining", "applicableCupsCountPerOrder", "perDayCupsCount", "price",
            "remainingCups", "subscriptionName", "expiryDate", "totalCupsCount", "subscription", "subscriptionCustomer",
            "brand", "isRedeemed", "autoRenewalStatus"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.SubscriptionDetail {
            // There is one slot per name, all null at the start, so a missing key yields null
            // after the cast.
            val v = arrayOfNulls<Any>(NAMES.size)
            // Binding i lets the grouped branches store a value in the slot of whichever key
            // matched.
            loop@ while (true) when (val i = reader.selectName(NAMES)) {
                0, 1 -> v[i] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The branches are grouped by value type; indexes 2, 3, 4, 6 and 9 are the Int
                // counters, so a new Int field adds its index here.
                2, 3, 4, 6, 9 -> v[i] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> v[i] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // subscriptionName and brand go through obj(true) because their adapters rewind
                // the object.
                7 -> v[i] = SubscriptionName.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // expiryDate uses the registered datetime adapter, and a JSON null gives a null
                // DateTime.
                8 -> v[i] = date(customScalarAdapters).fromJson(reader, customScalarAdapters)
                10 -> v[i] = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> v[i] = SubscriptionCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
                12 -> v[i] = Brand.obj(true).nullable().fromJson(reader, customScalarAdapters)
                13 -> v[i] = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> v[i] = AutoRenewal.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            // Each slot is cast to the type its branch stored, while price at index 5 is passed as
            // read, with no cast.
            return Q.SubscriptionDetail(
                v[0] as String?, v[1] as String?, v[2] as Int?, v[3] as Int?, v[4] as Int?, v[5], v[6] as Int?,
                v[7] as Q.SubscriptionName?, v[8] as DateTime?, v[9] as Int?, v[10] as Q.Subscription?,
                v[11] as Q.SubscriptionCustomer?, v[12] as Q.Brand?, v[13] as Boolean?, v[14] as Q.AutoRenewalStatus?
            )
        }

        /**
         * Writes every key in NAMES order, nulls included, through the same adapters used by
         * fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.SubscriptionDetail) {
            writer.name(NAMES[0]); NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
            writer.name(NAMES[1]); NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
            writer.name(NAMES[2]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.todayRemaining)
            writer.name(NAMES[3]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.applicableCupsCountPerOrder)
            writer.name(NAMES[4]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
            writer.name(NAMES[5]); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name(NAMES[6]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCups)
            writer.name(NAMES[7]); SubscriptionName.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionName)
            writer.name(NAMES[8]); date(customScalarAdapters).toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name(NAMES[9]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name(NAMES[10]); Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
            writer.name(NAMES[11]); SubscriptionCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionCustomer)
            writer.name(NAMES[12]); Brand.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
            writer.name(NAMES[13]); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedeemed)
            writer.name(NAMES[14]); AutoRenewal.obj().nullable().toJson(writer, customScalarAdapters, value.autoRenewalStatus)
        }
    }

    /**
     * Maps the subscription plan. Unlike Detail, its id, name, currencyId, countryId and
     * subscriptionType are non-null.
     */
    object Subscription : Adapter<Q.Subscription> {
        private val NAMES = listOf(
            "id", "name", "shortDescription", "imageUrl", "compareAtPrice", "price", "totalCupsCount", "perDayCupsCount",
            "perOrderMaxCupsCount", "period", "currencyId", "countryId", "status", "created", "updated", "subscriptionType"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.Subscription {
            val v = arrayOfNulls<Any>(NAMES.size)
            loop@ while (true) when (val i = reader.selectName(NAMES)) {
                // Indexes 0, 10 and 11 are id, currencyId and countryId, all read as non-null
                // strings.
                0, 10, 11 -> v[i] = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> v[i] = Name.obj(true).fromJson(reader, customScalarAdapters)
                2 -> v[i] = ShortDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> v[i] = ImageUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4, 5 -> v[i] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6, 7, 8, 9 -> v[i] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> v[i] = CodeScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                13, 14 -> v[i] = date(customScalarAdapters).fromJson(reader, customScalarAdapters)
                15 -> v[i] = SubscriptionType.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            // A required slot left null by an absent key makes its non-null cast throw; for
            // example, a response without "currencyId" fails at v[10] as String.
            return Q.Subscription(
                v[0] as String, v[1] as Q.Name, v[2] as Q.ShortDescription?, v[3] as Q.ImageUrl?, v[4], v[5], v[6] as Int?,
                v[7] as Int?, v[8] as Int?, v[9] as Int?, v[10] as String, v[11] as String,
                v[12] as app.graphql.types.CSubscriptionStatus?, v[13] as DateTime?, v[14] as DateTime?, v[15] as Q.SubscriptionType
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.Subscription) {
            writer.name(NAMES[0]); StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name(NAMES[1]); Name.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name(NAMES[2]); ShortDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.shortDescription)
            writer.name(NAMES[3]); ImageUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name(NAMES[4]); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compareAtPrice)
            writer.name(NAMES[5]); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name(NAMES[6]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCupsCount)
            writer.name(NAMES[7]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.perDayCupsCount)
            writer.name(NAMES[8]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.perOrderMaxCupsCount)
            writer.name(NAMES[9]); NullableIntAdapter.toJson(writer, customScalarAdapters, value.period)
            writer.name(NAMES[10]); StringAdapter.toJson(writer, customScalarAdapters, value.currencyId)
            writer.name(NAMES[11]); StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
            writer.name(NAMES[12]); CodeScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name(NAMES[13]); date(customScalarAdapters).toJson(writer, customScalarAdapters, value.created)
            writer.name(NAMES[14]); date(customScalarAdapters).toJson(writer, customScalarAdapters, value.updated)
            writer.name(NAMES[15]); SubscriptionType.obj().toJson(writer, customScalarAdapters, value.subscriptionType)
        }
    }

    /**
     * Reads the subscription type object, in which both name and iconPath are required.
     */
    object SubscriptionType : Adapter<Q.SubscriptionType> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.SubscriptionType {
            var name: app.graphql.types.SubscriptionType? = null
            var iconPath: Any? = null
            loop@ while (true) when (reader.selectName(listOf("name", "iconPath"))) {
                0 -> name = LanguageCodeAdapter.fromJson(reader, customScalarAdapters)
                1 -> iconPath = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            // If either key was missing, its !! throws here.
            return Q.SubscriptionType(name!!, iconPath!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.SubscriptionType) {
            writer.name("name"); LanguageCodeAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("iconPath"); AnyAdapter.toJson(writer, customScalarAdapters, value.iconPath)
        }
    }

    /**
     * Maps the customer's subscription record, in which indexes 0 to 4 are required strings and
     * the rest are nullable.
     */
    object SubscriptionCustomer : Adapter<Q.SubscriptionCustomer> {
        private val NAMES = listOf(
            "id", "subscriptionId", "customerId", "currencyId", "subscriptionOrderId", "price", "totalCupsCount",
            "perDayCupsCount", "perOrderMaxCupsCount", "period", "created", "updated"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.SubscriptionCustomer {
            val v = arrayOfNulls<Any>(NAMES.size)
            loop@ while (true) when (val i = reader.selectName(NAMES)) {
                0, 1, 2, 3, 4 -> v[i] = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> v[i] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6, 7, 8, 9 -> v[i] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10, 11 -> v[i] = date(customScalarAdapters).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            // The casts of v[0] to v[4] throw if any of those five keys was absent.
            return Q.SubscriptionCustomer(
                v[0] as String, v[1] as String, v[2] as String, v[3] as String, v[4] as String, v[5], v[6] as Int?,
                v[7] as Int?, v[8] as Int?, v[9] as Int?, v[10] as DateTime?, v[11] as DateTime?
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.SubscriptionCustomer) {
            // The first five NAMES entries are written from this list by position, so the list
            // order must match NAMES.
            listOf(value.id, value.subscriptionId, value.customerId, value.currencyId, value.subscriptionOrderId).forEachIndexed { i, s ->
                writer.name(NAMES[i]); StringAdapter.toJson(writer, customScalarAdapters, s)
            }
            writer.name(NAMES[5]); NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
            // Writes indexes 6 to 9, offset by 6 from the list position, so totalCupsCount goes
            // under NAMES[6] and period under NAMES[9].
            listOf(value.totalCupsCount, value.perDayCupsCount, value.perOrderMaxCupsCount, value.period).forEachIndexed { i, n ->
                writer.name(NAMES[6 + i]); NullableIntAdapter.toJson(writer, customScalarAdapters, n)
            }
            writer.name(NAMES[10]); date(customScalarAdapters).toJson(writer, customScalarAdapters, value.created)
            writer.name(NAMES[11]); date(customScalarAdapters).toJson(writer, customScalarAdapters, value.updated)
        }
    }

    /**
     * Reads __typename, then rewinds so that CommonBrandFieldsAdapters.StoreAdapter can parse the
     * same object; Detail supplies the buffered reader through obj(true).
     */
    object Brand : Adapter<Q.Brand> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.Brand {
            var typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            // typename!! is evaluated first, so a missing __typename throws before StoreAdapter
            // runs.
            return Q.Brand(typename!!, CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The store fields are written into the same object after __typename, with no key of
            // their own.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    /**
     * isActive is nullable, so an object without it, or with a JSON null, yields an
     * AutoRenewalStatus holding null.
     */
    object AutoRenewal : Adapter<Q.AutoRenewalStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.AutoRenewalStatus {
            var isActive: Boolean? = null
            while (reader.selectName(listOf("isActive")) == 0) isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            return Q.AutoRenewalStatus(isActive)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.AutoRenewalStatus) {
            writer.name("isActive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        }
    }
}
