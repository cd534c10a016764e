/*
 * Reads and writes the JSON response of LoyaltyOrderCreateMutation through a chain of nested
 * adapters. The Data adapter descends into the result payload, which holds an optional error,
 * payment URL and order, and an order in turn holds a payment and a customer reference. Each
 * fromJson collects fields by position into local variables until selectName stops matching, then
 * builds the typed object, with !! on required fields that never arrived. Each toJson writes the
 * same keys in responseNames order. Nested objects go through obj(), which opens and closes the
 * surrounding JSON object.
 */
package app.graphql.adapters

import app.graphql.adapter.LoyaltyOrderCreateErrorAdapter
import app.graphql.types.LoyaltyOrderCreateError
import app.graphql2.LoyaltyOrderCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Serves only as a namespace: it holds no state, and the nested objects refer to each other by
 * name.
 */
object OrderMutationAdapters {

    /**
     * Top-level adapter for the mutation data, with one required field, loyaltyOrderCreate,
     * delegated to LoyaltyOrderCreatePayloadAdapter.
     */
    object LoyaltyOrderCreateAdapter : Adapter<LoyaltyOrderCreateMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateMutation.Data {
            var _loyaltyOrderCreate: LoyaltyOrderCreateMutation.LoyaltyOrderCreateResult? = null

            while (true) {
                // selectName gives the position of the next key within responseNames, so the when
                // branches must stay aligned with that list's order; any result without a branch
                // ends the loop.
                when (reader.selectName(LoyaltyOrderCreateAdapter.responseNames)) {
                    // A repeated key is simply read again, and the last value wins.
                    0 -> _loyaltyOrderCreate = LoyaltyOrderCreatePayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response had no loyaltyOrderCreate key, the variable is still null and !!
            // throws NullPointerException here rather than returning a partial Data.
            return LoyaltyOrderCreateMutation.Data(
                loyaltyOrderCreate = _loyaltyOrderCreate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderCreateMutation.Data) {
            writer.name("loyaltyOrderCreate").run {
                LoyaltyOrderCreatePayloadAdapter.obj().toJson(writer, customScalarAdapters, value.loyaltyOrderCreate)
            }
        }

        /**
         * Key order is the index contract for selectName in fromJson.
         */
        val responseNames = listOf(
            "loyaltyOrderCreate"
        )
    }

    /**
     * All three payload fields are nullable, so a payload that carries only an error, or only an
     * order, still parses, and absent keys become null instead of failing.
     */
    object LoyaltyOrderCreatePayloadAdapter : Adapter<LoyaltyOrderCreateMutation.LoyaltyOrderCreateResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateMutation.LoyaltyOrderCreateResult {
            var _error: LoyaltyOrderCreateError? = null
            var _paymentUrl: String? = null
            var _order: LoyaltyOrderCreateMutation.Order? = null

            while (true) {
                when (reader.selectName(LoyaltyOrderCreatePayloadAdapter.responseNames)) {
                    0 -> _error = LoyaltyOrderCreateErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _paymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Putting nullable() outside obj() lets a JSON null give a null Order, while a
                    // present value is read as an object by OrderAdapter.
                    2 -> _order = OrderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No !! here, so for example {"error": null} yields a result whose error, paymentUrl
            // and order are all null.
            return LoyaltyOrderCreateMutation.LoyaltyOrderCreateResult(
                error = _error,
                paymentUrl = _paymentUrl,
                order = _order
            )
        }

        /**
         * All three keys are always written, with JSON null for absent values rather than leaving
         * the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderCreateMutation.LoyaltyOrderCreateResult) {
            writer.name("error").run {
                LoyaltyOrderCreateErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
            }

            writer.name("paymentUrl").run {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentUrl)
            }

            writer.name("order").run {
                OrderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.order)
            }
        }

        val responseNames = listOf(
            "error",
            "paymentUrl",
            "order"
        )
    }

    // Order
    object OrderAdapter : Adapter<LoyaltyOrderCreateMutation.Order> {
        /**
         * Every order field is required, and construction fails if any of the six keys never
         * appears.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateMutation.Order {
            var _id: String? = null
            var _sku: String? = null
            var _amount: Any? = null
            var _bonus: Any? = null
            var _payment: LoyaltyOrderCreateMutation.Payment? = null
            var _customer: LoyaltyOrderCreateMutation.Customer? = null

            while (true) {
                when (reader.selectName(OrderAdapter.responseNames)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _sku = StringAdapter.fromJson(reader, customScalarAdapters)
                    // amount and bonus go through AnyAdapter, so they keep whatever JSON value
                    // arrives, such as a number, string, map or list, untyped as Any.
                    2 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _bonus = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Payment and customer are read with obj() but without nullable(), unlike
                    // order in the payload, so the result type has no room for a missing value.
                    4 -> _payment = PaymentAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 -> _customer = CustomerRefAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, an order with no "sku" key leaves _sku null, and !! throws
            // NullPointerException here after the whole object has been consumed.
            return LoyaltyOrderCreateMutation.Order(
                id = _id!!,
                sku = _sku!!,
                amount = _amount!!,
                bonus = _bonus!!,
                payment = _payment!!,
                customer = _customer!!
            )
        }

        /**
         * Writes the six keys in the same order as responseNames, with no null handling, because
         * every field is non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderCreateMutation.Order) {
            writer.name("id").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            writer.name("sku").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.sku)
            }

            writer.name("amount").run {
                AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            }

            writer.name("bonus").run {
                AnyAdapter.toJson(writer, customScalarAdapters, value.bonus)
            }

            writer.name("payment").run {
                PaymentAdapter.obj().toJson(writer, customScalarAdapters, value.payment)
            }

            writer.name("customer").run {
                CustomerRefAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
            }
        }

        /**
         * Positions 0 to 5 map to the fromJson branches, so inserting a key shifts every later
         * branch.
         */
        val responseNames = listOf(
            "id",
            "sku",
            "amount",
            "bonus",
            "payment",
            "customer"
        )
    }

    // Payment
    object PaymentAdapter : Adapter<LoyaltyOrderCreateMutation.Payment> {
        /**
         * Both payment fields are nullable, so an empty payment object parses to a Payment with
         * merchantId and referenceId both null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateMutation.Payment {
            var _merchantId: String? = null
            var _referenceId: String? = null

            while (true) {
                when (reader.selectName(PaymentAdapter.responseNames)) {
                    0 -> _merchantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoyaltyOrderCreateMutation.Payment(
                merchantId = _merchantId,
                referenceId = _referenceId
            )
        }

        /**
         * Both keys are written even when their values are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderCreateMutation.Payment) {
            writer.name("merchantId").run {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantId)
            }

            writer.name("referenceId").run {
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
            }
        }

        val responseNames = listOf(
            "merchantId",
            "referenceId"
        )
    }

    // Customer (reference)
    object CustomerRefAdapter : Adapter<LoyaltyOrderCreateMutation.Customer> {
        /**
         * A customer reference carries only an id, and the id is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateMutation.Customer {
            var _id: String? = null

            while (true) {
                when (reader.selectName(CustomerRefAdapter.responseNames)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A customer object without "id" throws NullPointerException here.
            return LoyaltyOrderCreateMutation.Customer(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderCreateMutation.Customer) {
            writer.name("id").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
        }

        /**
         * Index 0 here is the single branch in fromJson.
         */
        val responseNames = listOf(
            "id"
        )
    }
}
