/*
 * Converts the JSON response of the coupon-by-code query into its Kotlin data classes and back,
 * using one Apollo adapter per nested object. Reading starts at CouponByCodeAdapter. It hands the
 * single root field to CouponResultAdapter, which passes the coupon to CouponAdapter, and that
 * adapter in turn uses BrandAdapter, CouponDetailsAdapter and CurrencyAdapter for the nested lists
 * and objects. Each fromJson collects fields into local nullable variables in whatever order the
 * JSON gives them, and builds the result only after the object ends, asserting required fields
 * with !!. Writing goes the other way in a fixed field order, and the obj() wrappers supply the
 * braces around the names each toJson writes. Currency is read through a buffered reader so its
 * adapter can rewind and give the same object to the shared currency fragment adapter.
 */
package app.graphql.adapters

import app.graphql.adapter.CouponTypeAdapter
import app.graphql.adapter.CouponValidationErrorAdapter
import app.graphql.adapter.ScalarValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import queries.CouponByCodeAndCustomerWithSourceIdQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.order.GraphqlAdapters
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql.types.CouponValidationError

/**
 * Groups the adapters as nested singletons that hold no mutable state besides their name lists, so
 * one instance serves every call.
 */
object CouponAdapters {
    object CouponByCodeAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.Data> {
        /**
         * selectName returns the position of the matched name in this list, so each index must
         * match its branch in fromJson; reordering or inserting names would silently move values
         * into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("couponByCodeAndCustomerWithSourceId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.Data {
            var couponByCodeAndCustomerWithSourceId: CouponByCodeAndCustomerWithSourceIdQuery.CouponResult? = null
            // Loops over the object's fields; any selectName result that is not a listed index
            // ends the loop, and that is how the end of the object is reached.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the result adapter so the wrapper consumes the nested object's
                    // braces, and the inner adapter only sees field names.
                    0 -> couponByCodeAndCustomerWithSourceId = CouponResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the root field never appeared, the !! throws NullPointerException instead of
            // returning partial data.
            return CouponByCodeAndCustomerWithSourceIdQuery.Data(
                    couponByCodeAndCustomerWithSourceId = couponByCodeAndCustomerWithSourceId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.Data) {
            // No beginObject call here; the caller's obj() wrapping writes the braces around this
            // name.
            writer.name("couponByCodeAndCustomerWithSourceId")
            CouponResultAdapter.obj().toJson(writer, customScalarAdapters, value.couponByCodeAndCustomerWithSourceId)
        }
    }

    object CouponResultAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.CouponResult> {
        val RESPONSE_NAMES = listOf("coupon", "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.CouponResult {
            // Both fields start null and stay null when they are absent or explicitly null, so a
            // result may carry a coupon, an error, both, or neither.
            var coupon:
                    CouponByCodeAndCustomerWithSourceIdQuery.Coupon? = null
            var error: CouponValidationError? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null coupon instead of passing it to
                    // CouponAdapter.
                    0 -> coupon = CouponAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> error = CouponValidationErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CouponByCodeAndCustomerWithSourceIdQuery.CouponResult(
                    coupon = coupon,
                    error = error
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.CouponResult) {
            // Both names are always written, with null values where needed, so the output has a
            // fixed shape even when fields were missing from the input.
            writer.name("coupon")
            CouponAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coupon)
            writer.name("error")
            CouponValidationErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }

    }

    object CouponAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.Coupon> {
        /**
         * Fifteen names with indices 0 to 14; for example, "isValid" sits at position 4, so it
         * lands in the branch that reads with BooleanAdapter.
         */
        val RESPONSE_NAMES = listOf("id", "code", "isValidForThisCustomer", "validEmailDomains", "isValid", "brands", "currency", "status", "redemptionCount", "redemptionLimit", "customerRedemptionLimit", "customerRedemptionsCount", "maxLimit", "minApplicableLimit", "couponDetails")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.Coupon {
            // Every field starts null so the order of keys in the JSON does not matter; presence
            // is checked only when the Coupon is built.
            var id: kotlin.String? = null
            var code: kotlin.String? = null
            var isValidForThisCustomer: kotlin.Boolean? = null
            var validEmailDomains: kotlin.String? = null
            var isValid: kotlin.Boolean? = null
            var brands: kotlin.collections.List<CouponByCodeAndCustomerWithSourceIdQuery.Brand>? = null
            var currency: CouponByCodeAndCustomerWithSourceIdQuery.Currency2? = null
            var status: CouponStatus? = null
            var redemptionCount: kotlin.Int? = null
            var redemptionLimit: kotlin.Int? = null
            var customerRedemptionLimit: kotlin.Int? = null
            var customerRedemptionsCount: kotlin.Int? = null
            var maxLimit: Any? = null
            var minApplicableLimit: Any? = null
            var couponDetails: kotlin.collections.List<CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-nullable variant, unlike NullableStringAdapter used
                    // for validEmailDomains.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isValidForThisCustomer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validEmailDomains = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The list wrapper reads a JSON array and applies the obj-wrapped BrandAdapter
                    // to each element; an empty array gives an empty list, which passes the later
                    // !! check.
                    5 -> brands = BrandAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the currency object so CurrencyAdapter can rewind and read
                    // it a second time for the fragment.
                    6 -> currency = CurrencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Status is read by ScalarValueAdapter wrapped with nullable(), so a JSON null
                    // leaves status null.
                    7 -> status = ScalarValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> redemptionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> redemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> customerRedemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> customerRedemptionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps the value in whatever JSON shape it arrives, so
                    // maxLimit and minApplicableLimit may hold a number, string, map or list, and
                    // callers must check the type.
                    12 -> maxLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    13 -> minApplicableLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    14 -> couponDetails = CouponDetailsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id, code, isValid, brands and couponDetails are required, so a response missing any
            // of them throws NullPointerException here; the other ten fields may be null.
            return CouponByCodeAndCustomerWithSourceIdQuery.Coupon(
                    id = id!!,
                    code = code!!,
                    isValidForThisCustomer = isValidForThisCustomer,
                    validEmailDomains = validEmailDomains,
                    isValid = isValid!!,
                    brands = brands!!,
                    currency = currency,
                    status = status,
                    redemptionCount = redemptionCount,
                    redemptionLimit = redemptionLimit,
                    customerRedemptionLimit = customerRedemptionLimit,
                    customerRedemptionsCount = customerRedemptionsCount,
                    maxLimit = maxLimit,
                    minApplicableLimit = minApplicableLimit,
                    couponDetails = couponDetails!!
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, so a written coupon reads back
         * through fromJson with the same values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.Coupon) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("isValidForThisCustomer")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValidForThisCustomer)
            writer.name("validEmailDomains")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.validEmailDomains)
            writer.name("isValid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
            writer.name("brands")
            BrandAdapter.obj().list().toJson(writer, customScalarAdapters, value.brands)
            writer.name("currency")
            // Uses the same obj(true) form as the reading path, which keeps the currency handling
            // the same in both directions.
            CurrencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("status")
            ScalarValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("redemptionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionCount)
            writer.name("redemptionLimit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionLimit)
            writer.name("customerRedemptionLimit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerRedemptionLimit)
            writer.name("customerRedemptionsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.customerRedemptionsCount)
            writer.name("maxLimit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxLimit)
            writer.name("minApplicableLimit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minApplicableLimit)
            writer.name("couponDetails")
            CouponDetailsAdapter.obj().list().toJson(writer, customScalarAdapters, value.couponDetails)
        }


    }

    object BrandAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.Brand> {
        /**
         * Only id is mapped; no other key inside a brand object becomes a field.
         */
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.Brand {
            var id: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A brand without an id fails here, and that failure aborts the whole brands list and
            // the coupon holding it.
            return CouponByCodeAndCustomerWithSourceIdQuery.Brand(
                    id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.Brand) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object CouponDetailsAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail> {
        /**
         * id and type are asserted below, while amount and total may be null.
         */
        val RESPONSE_NAMES = listOf("id", "amount", "total", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail {
            var id: kotlin.String? = null
            var amount: Any? = null
            var total: kotlin.Double? = null
            var type: CouponType? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // amount is kept as an untyped value, whereas total goes through the Double
                    // adapter.
                    1 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Read without a nullable() wrapper, and then asserted with !! below, so every
                    // coupon detail must carry a type.
                    3 -> type = CouponTypeAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail(
                    id = id!!,
                    amount = amount,
                    total = total,
                    type = type!!
            )
        }

        /**
         * Writes the four fields in list order, so output from this method reads back through
         * fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.CouponDetail) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("total")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("type")
            CouponTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object CurrencyAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery.Currency2> {
        /**
         * Only __typename is read directly; the rest of the currency fields come from the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery.Currency2 {
            var __typename: kotlin.String? = null
            // This first pass only picks up __typename and carries the reader to the end of the
            // object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Go back to the start of the object so the fragment adapter can read its own fields.
            reader.rewind()
            // The fragment adapter receives the whole currency object from its first key, so it
            // sees the same keys the first pass went over.
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required, so a currency object without it fails here, after the
            // fragment has already been parsed.
            return CouponByCodeAndCustomerWithSourceIdQuery.Currency2(__typename = __typename!!,
                    currencyFields = currencyFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery.Currency2) {
            // Writes __typename first and then lets the fragment adapter add its fields to the
            // same object, so both parts share one pair of braces.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

}
