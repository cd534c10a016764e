/*
 * Reads the JSON result of the renewRedeemedSubscriptionNow mutation into its Kotlin model and
 * writes it back, with one nested adapter for each object level. Reading starts at
 * RenewSubscriptionNowAdapter, which passes the result object to SubscriptionResultAdapter. That
 * adapter passes subscriptionCustomer to SubscriptionCustomerAdapter, which passes subscription to
 * SubscriptionAdapter, which in turn uses NameAdapter and SubscriptionTypeAdapter. Each fromJson
 * loops over selectName against its RESPONSE_NAMES, keeps the last value seen for each name, and
 * builds the model once the loop ends, with !! forcing the required fields. Each toJson writes the
 * same names in list order, and the obj wrappers supply the braces around nested objects.
 */
package app.graphql.adapters

import app.graphql.adapter.ColorValueAdapter
import app.graphql.types.AutoRenewalError
import app.graphql2.RenewRedeemedSubscriptionNowMutation
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object RenewRedeemedSubscriptionNowMutationResponseAdapter {
    /**
     * Reads names from whatever object the reader is already inside, because it opens no object
     * itself; only the nested result object gets its braces from the obj wrapper.
     */
    object RenewSubscriptionNowAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.Data> {
        /**
         * selectName returns an index into this list, so the when branches in fromJson depend on
         * this order; reordering the list without the branches would store values in the wrong
         * variables.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("renewRedeemedSubscriptionNow")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.Data {
            var _renewRedeemedSubscriptionNow:
                RenewRedeemedSubscriptionNowMutation.RenewRedeemedSubscriptionNow? = null
            // Any selectName result other than a listed index ends the loop, so the single field
            // has to have been seen before the loop stops.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _renewRedeemedSubscriptionNow =
                        SubscriptionResultAdapter.obj(false)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response had no renewRedeemedSubscriptionNow key, or its value was null, !!
            // throws a NullPointerException here and no Data is built.
            return RenewRedeemedSubscriptionNowMutation.Data(_renewRedeemedSubscriptionNow!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.Data,
        ) {
            writer.name("renewRedeemedSubscriptionNow")
            // obj(false) supplies the object braces without buffering, since nothing in
            // SubscriptionResultAdapter rewinds the reader.
            SubscriptionResultAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.component1())
        }
    }

    /**
     * Reads a name object in two passes: first only __typename, then the whole object again
     * through TemplateAdapters.LocalizedNameAdapter. This depends on the caller wrapping it with
     * obj(true).
     */
    object NameAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.Name> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.Name {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()
            val _Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // typename must have appeared in the first pass, or !! throws; the localized part is
            // whatever LocalizedNameAdapter returned from the second pass.
            return RenewRedeemedSubscriptionNowMutation.Name(typename!!, _Localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.Name,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())

            // The fragment's fields are written straight after __typename, inside the same object
            // and with no key of their own, so the written object stays flat.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.component2())
        }
    }

    /**
     * All three fields are optional here. A missing key or a JSON null leaves its variable null,
     * and the result is still built, so an empty object reads as a result with every field null.
     */
    object SubscriptionResultAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.RenewRedeemedSubscriptionNow> {
        val RESPONSE_NAMES: List<String> =
            listOf("error", "status", "subscriptionCustomer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.RenewRedeemedSubscriptionNow {
            var error: AutoRenewalError? = null
            var status: Boolean? = null
            var subscriptionCustomer:
                RenewRedeemedSubscriptionNowMutation.SubscriptionCustomer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable lets a JSON null become null without passing it to
                    // ColorValueAdapter; any other value goes through ColorValueAdapter.
                    0 -> error =
                        ColorValueAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The name-to-adapter pairing is crossed here: SubscriptionCustomerAdapter produces
                    // SubscriptionCustomer.
                    2 -> subscriptionCustomer =
                        SubscriptionCustomerAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RenewRedeemedSubscriptionNowMutation
                .RenewRedeemedSubscriptionNow(
                    error,
                    status,
                    subscriptionCustomer,
                )
        }

        /**
         * Writes all three keys even when their values are null, so the output always contains
         * error, status and subscriptionCustomer.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.RenewRedeemedSubscriptionNow,
        ) {
            writer.name("error")
            ColorValueAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.component1())
            writer.name("status")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.component2())
            writer.name("subscriptionCustomer")
            SubscriptionCustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.component3())
        }
    }

    object SubscriptionAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.Subscription> {
        val RESPONSE_NAMES: List<String> =
            listOf("id", "name", "perDayCupsCount", "period", "subscriptionType")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.Subscription {
            var id: String? = null
            var name: RenewRedeemedSubscriptionNowMutation.Name? = null
            var perDayCupsCount: Int? = null
            var period: Int? = null
            var subscriptionType: RenewRedeemedSubscriptionNowMutation.SubscriptionType? = null
            // For an object holding id, period and subscriptionType in that order, selectName
            // yields 0, 3 and 4, and name and perDayCupsCount stay null. The name!! below then
            // throws, even though the other fields were read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Passing true to obj wraps the object so NameAdapter can rewind and read it
                    // a second time for its fragment.
                    1 -> name =
                        NameAdapter.obj(true)
                            .fromJson(reader, customScalarAdapters)
                    2 -> perDayCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> period = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> subscriptionType =
                        SubscriptionTypeAdapter.obj(false)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, name and subscriptionType are required and forced with !!, while perDayCupsCount
            // and period may stay null.
            return RenewRedeemedSubscriptionNowMutation.Subscription(
                id!!,
                name!!,
                perDayCupsCount,
                period,
                subscriptionType!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.Subscription,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            writer.name("name")
            NameAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.component2())
            writer.name("perDayCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.component3())
            writer.name("period")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.component4())
            writer.name("subscriptionType")
            SubscriptionTypeAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.component5())
        }
    }

    /**
     * subscription is nullable at both levels, so a missing key or a JSON null gives a customer
     * whose subscription is null, and nothing throws.
     */
    object SubscriptionCustomerAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.SubscriptionCustomer> {
        val RESPONSE_NAMES: List<String> = listOf("subscription")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.SubscriptionCustomer {
            var subscription:
                RenewRedeemedSubscriptionNowMutation.Subscription? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subscription =
                        SubscriptionAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RenewRedeemedSubscriptionNowMutation.SubscriptionCustomer(subscription)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.SubscriptionCustomer,
        ) {
            writer.name("subscription")
            SubscriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.component1())
        }
    }

    /**
     * iconPath is read with AnyAdapter, so it keeps whatever JSON shape the response carried
     * instead of being parsed into a fixed type.
     */
    object SubscriptionTypeAdapter :
        Adapter<RenewRedeemedSubscriptionNowMutation.SubscriptionType> {
        val RESPONSE_NAMES: List<String> = listOf("iconPath")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RenewRedeemedSubscriptionNowMutation.SubscriptionType {
            var iconPath: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> iconPath = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes iconPath required; an object without it throws here.
            return RenewRedeemedSubscriptionNowMutation.SubscriptionType(iconPath!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RenewRedeemedSubscriptionNowMutation.SubscriptionType,
        ) {
            writer.name("iconPath")
            AnyAdapter.toJson(writer, customScalarAdapters, value.component1())
        }
    }
}
