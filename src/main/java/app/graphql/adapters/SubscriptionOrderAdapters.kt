/*
 * Converts the JSON for the subscription order create mutation to and from Kotlin objects, with
 * one Apollo Adapter for each level of nesting. Reading goes from OrderCreateDataAdapter to
 * OrderCreateResultAdapter and then to SubscriptionOrderAdapter. Each nested object passes through
 * obj().nullable(), so the inner adapter sees only that object's fields and a JSON null becomes
 * null. Writing follows the same path, emitting each field name and then handing its value to the
 * matching adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.SubscriptionOrderCreateMutation
import app.graphql.adapter.CSubscriptionOrderCreateErrorAdapter as SubscriptionOrderCreateErrorAdapter
import app.graphql.types.CSubscriptionOrderCreateError

object SubscriptionOrderAdapters {
    object OrderCreateDataAdapter : Adapter<SubscriptionOrderCreateMutation.SubscriptionOrderCreateData> {
        /**
         * The position of each name in this list is the index that fromJson matches in its when
         * branches, so the two must stay in step.
         */
        val responseNames = listOf("subscriptionOrderCreate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderCreateMutation.SubscriptionOrderCreateData {
            var subscriptionOrderCreate: SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload? = null

            // Fields may arrive in any order. selectName gives the position of the next listed
            // name, and any other result ends the loop, so a field that never arrives stays null.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() opens and closes the nested JSON object around
                    // OrderCreateResultAdapter, and nullable() turns a JSON null into a Kotlin
                    // null before the inner adapter is reached.
                    0 -> subscriptionOrderCreate = OrderCreateResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return SubscriptionOrderCreateMutation.SubscriptionOrderCreateData(
                subscriptionOrderCreate = subscriptionOrderCreate
            )
        }

        /**
         * Only the field name and its value are written here; the braces of the enclosing object
         * are left to whoever calls this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderCreateMutation.SubscriptionOrderCreateData) {
            writer.name("subscriptionOrderCreate")
            OrderCreateResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionOrderCreate)
        }
    }

    object OrderCreateResultAdapter : Adapter<SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload> {
        /**
         * Index 0 is error, 1 is paymentUrl and 2 is subscriptionOrder, matching the branches
         * below.
         */
        val responseNames = listOf("error", "paymentUrl", "subscriptionOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload {
            var error: CSubscriptionOrderCreateError? = null
            var paymentUrl: String? = null
            var subscriptionOrder: SubscriptionOrderCreateMutation.SubscriptionOrder? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // The error is decoded by the imported error adapter under its alias, wrapped
                    // in nullable() so that a JSON null is accepted.
                    0 -> error = SubscriptionOrderCreateErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> paymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subscriptionOrder = SubscriptionOrderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields are optional, so a payload carrying only paymentUrl still builds,
            // with error and subscriptionOrder left null.
            return SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload(
                error = error,
                paymentUrl = paymentUrl,
                subscriptionOrder = subscriptionOrder
            )
        }

        /**
         * Every name is written even when its value is null, so the output carries explicit nulls
         * rather than leaving fields out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload) {
            writer.name("error")
            SubscriptionOrderCreateErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            writer.name("paymentUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentUrl)
            writer.name("subscriptionOrder")
            SubscriptionOrderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionOrder)
        }
    }

    object SubscriptionOrderAdapter : Adapter<SubscriptionOrderCreateMutation.SubscriptionOrder> {
        val responseNames = listOf("id", "total", "paid", "subscriptionId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderCreateMutation.SubscriptionOrder {
            var id: String? = null
            // total is read with AnyAdapter, so it holds whatever JSON value arrives (a number,
            // string, map or list) without being converted to a fixed type.
            var total: Any? = null
            var paid: Boolean? = null
            var subscriptionId: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subscriptionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All four fields are required, and a missing one makes its !! throw a
            // NullPointerException. For example, an object holding only id and total fails at
            // paid.
            return SubscriptionOrderCreateMutation.SubscriptionOrder(
                id = id!!,
                total = total!!,
                paid = paid!!,
                subscriptionId = subscriptionId!!
            )
        }

        /**
         * Writes the fields in the same order as responseNames, delegating each value to the
         * adapter that fromJson reads it with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderCreateMutation.SubscriptionOrder) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("total")
            AnyAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("paid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
            writer.name("subscriptionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
        }
    }
}
