/*
 * Converts the JSON response of the all-subscription-usage query to and from
 * GetAllSubscriptionUsageQuery data classes using Apollo adapters. The root adapter reads a
 * nullable list of usage summaries; each summary holds a nullable overview and a nullable list of
 * usage items, and each item holds nullable title and subtitle objects. Each fromJson matches
 * field names against its own RESPONSE_NAMES list, leaves null any field it never sees, and builds
 * the data class once the loop ends. Each toJson writes the same names in list order. Title and
 * subtitle read one JSON object twice: first for __typename, then, after a rewind, through the
 * shared localized-name adapter.
 */
package app.graphql.adapters

import app.graphql.adapter.LocationRawValueAdapter
import app.graphql.adapter.StringEnumValueAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.SubscriptionAction
import app.graphql.types.SubscriptionReferenceOrderType
import app.graphql2.GetAllSubscriptionUsageQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object UsageAdapters {
    /**
     * Top-level adapter for the query's data object; its toJson writes only the field name and
     * value, so the surrounding braces must come from the caller.
     */
    object AllSubscriptionUsageAdapter : Adapter<GetAllSubscriptionUsageQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.Data {
            var usageList: List<GetAllSubscriptionUsageQuery.UsageSummary?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads a nullable list of nullable summaries: JSON null gives a
                    // null list, and [null, {...}] gives a two-element list whose first entry is
                    // null.
                    0 -> usageList = UsageSummaryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetAllSubscriptionUsageQuery.Data(usageList)
        }

        /**
         * obj() around the summary adapter opens and closes each summary's braces, so
         * UsageSummaryAdapter.toJson writes only the inner fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllSubscriptionUsageQuery.Data) {
            writer.name("getAllSubscriptionUsage")
            UsageSummaryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getAllSubscriptionUsage)
        }

        /**
         * The index that selectName returns is a position in this list, so reordering it without
         * also changing the when branches would send values to the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("getAllSubscriptionUsage")
    }

    object UsageSummaryAdapter : Adapter<GetAllSubscriptionUsageQuery.UsageSummary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.UsageSummary {
            var overviewValue: GetAllSubscriptionUsageQuery.Overview? = null
            var usageItems: List<GetAllSubscriptionUsageQuery.Usage?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The overview is nullable as a whole, so a JSON null here leaves
                    // overviewValue null rather than holding an empty Overview.
                    0 -> overviewValue = OverviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> usageItems = UsageItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Missing keys are allowed: the summary is built with null for any field the loop
            // never matched.
            return GetAllSubscriptionUsageQuery.UsageSummary(overviewValue, usageItems)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllSubscriptionUsageQuery.UsageSummary) {
            writer.name("overview")
            OverviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
            writer.name("usage")
            UsageItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.usage)
        }

        val RESPONSE_NAMES: List<String> = listOf("overview", "usage")
    }

    object OverviewAdapter : Adapter<GetAllSubscriptionUsageQuery.Overview> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.Overview {
            // For {"remainingCups":3,"invoiceUrl":null} the loop sets remaining to 3 and invoice
            // to null, and expiry keeps its initial null.
            var remaining: Int? = null
            var expiry: DateTime? = null
            var invoice: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The date adapter comes from the registry passed in, under the datetime
                    // scalar type, so parsing fails if no DateTime adapter is registered there.
                    1 -> expiry = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    2 -> invoice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetAllSubscriptionUsageQuery.Overview(remaining, expiry, invoice)
        }

        /**
         * Writes all three fields even when they are null, so a round trip outputs explicit nulls
         * for keys the input left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllSubscriptionUsageQuery.Overview) {
            writer.name("remainingCups")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingCups)
            writer.name("expiryDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("invoiceUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceUrl)
        }

        val RESPONSE_NAMES: List<String> = listOf("remainingCups", "expiryDate", "invoiceUrl")
    }

    object UsageItemAdapter : Adapter<GetAllSubscriptionUsageQuery.Usage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.Usage {
            // Every variable starts as null, so fields that are absent stay null. The two fields
            // forced with !! below are the exception.
            var usageId: String? = null
            var orderType: SubscriptionReferenceOrderType? = null
            var title: GetAllSubscriptionUsageQuery.Title? = null
            var subtitle: GetAllSubscriptionUsageQuery.Subtitle? = null
            var date: DateTime? = null
            var count: Int? = null
            var orderId: String? = null
            var action: SubscriptionAction? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> usageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> orderType = LocationRawValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole title object, which lets UsageTitleAdapter
                    // rewind and read it a second time.
                    2 -> title = UsageTitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> subtitle = UsageSubtitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> date = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    5 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> action = StringEnumValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! on id and referenceOrderId throws if either key was missing from the object,
            // while every other field may stay null.
            return GetAllSubscriptionUsageQuery.Usage(
                id = usageId!!,
                referenceOrderType = orderType,
                title = title,
                subtitle = subtitle,
                usageDate = date,
                usageCount = count,
                referenceOrderId = orderId!!,
                actionType = action
            )
        }

        /**
         * The write order follows RESPONSE_NAMES, and the title and subtitle are wrapped in the
         * same buffered obj(true) used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllSubscriptionUsageQuery.Usage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("referenceOrderType")
            LocationRawValueAdapter.nullable().toJson(writer, customScalarAdapters, value.referenceOrderType)
            writer.name("title")
            UsageTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            UsageSubtitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("usageDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters, value.usageDate)
            writer.name("usageCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.usageCount)
            writer.name("referenceOrderId")
            StringAdapter.toJson(writer, customScalarAdapters, value.referenceOrderId)
            writer.name("actionType")
            StringEnumValueAdapter.nullable().toJson(writer, customScalarAdapters, value.actionType)
        }

        /**
         * Positions 0 to 7 must match branches 0 to 7 in fromJson above.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "referenceOrderType",
            "title",
            "subtitle",
            "usageDate",
            "usageCount",
            "referenceOrderId",
            "actionType"
        )
    }

    /**
     * Builds a Title from one object that carries both __typename and the localized fragment's
     * fields side by side.
     */
    object UsageTitleAdapter : Adapter<GetAllSubscriptionUsageQuery.Title> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.Title {
            var typenameValue: String? = null
            // Keeps reading while selectName reports __typename (index 0) and stops at the first
            // other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the localized fragment fields
            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A title object without __typename fails at this !!.
            return GetAllSubscriptionUsageQuery.Title(typenameValue!!, localizedValue)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllSubscriptionUsageQuery.Title
        ) {
            // The localized adapter writes its fields right after __typename without a new name or
            // braces, so both sets of fields end up in the same object, matching the shared object
            // that fromJson reads.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Works the same way as UsageTitleAdapter but builds a Subtitle, and depends on the same
     * obj(true) buffering from UsageItemAdapter for its rewind.
     */
    object UsageSubtitleAdapter : Adapter<GetAllSubscriptionUsageQuery.Subtitle> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSubscriptionUsageQuery.Subtitle {
            var typenameValue: String? = null
            // Reads only __typename here; the localized fields are left for the second pass after
            // the rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the localized fragment fields
            reader.rewind()
            val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // A subtitle object without __typename fails at this !!.
            return GetAllSubscriptionUsageQuery.Subtitle(typenameValue!!, localizedValue)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllSubscriptionUsageQuery.Subtitle
        ) {
            // Writes __typename first and then the localized fields into the same object, so the
            // output has the shape that fromJson expects to read back.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        /**
         * This single name is index 0, which is the only value the loop in fromJson keeps reading
         * on.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
