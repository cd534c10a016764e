/*
 * Turns the JSON answer of CouponByCodeAndCustomerQuery into its data objects and writes them
 * back. The root adapter reads one nullable coupon through CouponAdapter. CouponAdapter passes
 * brands to BrandAdapter, their names to LocalizedNameAdapter, the currency to CurrencyAdapter and
 * each detail to CouponDetailAdapter. CurrencyAdapter depends on its caller wrapping it with
 * obj(true), because it rewinds the buffered object to parse fragment fields through
 * GraphqlAdapters. Each fromJson fills nullable locals until the object ends and then builds the
 * result, forcing required fields with !!. Each toJson writes the same keys in list order.
 */
package app.graphql.adapters

import app.graphql.adapter.CouponTypeAdapter
import app.graphql.adapter.ScalarValueAdapter
import app.graphql.types.CouponStatus
import app.graphql.types.CouponType
import app.graphql2.CouponByCodeAndCustomerQuery
import app.order.GraphqlAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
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
 * Holds no state itself. The nested adapters keep only their constant name lists, so one instance
 * of each serves every response.
 */
object CouponByCodeAndCustomerQueryResponseAdapter {

    /**
     * This adapter reads and writes the root data object of the query. Its single field can be
     * null, and null is kept as is.
     */
    object CouponByCodeAndCustomerAdapter : Adapter<CouponByCodeAndCustomerQuery.Data> {
        /**
         * One name. Any other key in the root object is skipped, and the loop ends when selectName
         * reaches the end of the object.
         */
        private val RESPONSE_FIELDS = listOf("couponByCodeAndCustomer")

        /**
         * Public alias of the private list. It is the same instance, so the two cannot disagree.
         */
        val responseFields = RESPONSE_FIELDS

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.Data {
            var couponByCodeAndCustomer: CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer? = null
            while (true) {
                // selectName returns the index of the key within RESPONSE_FIELDS, so the order of
                // that list must match the when branches. Adding a field means appending it to the
                // list and adding a branch with the same index.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // A null or absent coupon yields Data with a null field rather than an error.
                    0 -> couponByCodeAndCustomer = CouponAdapter.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> return CouponByCodeAndCustomerQuery.Data(couponByCodeAndCustomer)
                }
            }
        }

        /**
         * Always writes the couponByCodeAndCustomer key, with JSON null when there is no coupon,
         * instead of leaving it out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.Data
        ) {
            writer.name("couponByCodeAndCustomer")
            CouponAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.couponByCodeAndCustomer
            )
        }
    }

    /**
     * Five of the fifteen fields are required: id, code, isValid, brands and couponDetails are
     * forced with !! on return, and all others may be absent or null.
     */
    object CouponAdapter : Adapter<CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer> {
        /**
         * The positions in this list are the branch numbers in fromJson. For example "status" is
         * index 7 and "couponDetails" is 14, so inserting a name in the middle shifts every later
         * branch.
         */
        private val RESPONSE_FIELDS = listOf(
            "id",
            "code",
            "isValidForThisCustomer",
            "validEmailDomains",
            "isValid",
            "brands",
            "currency",
            "status",
            "redemptionCount",
            "redemptionLimit",
            "customerRedemptionLimit",
            "customerRedemptionsCount",
            "maxLimit",
            "minApplicableLimit",
            "couponDetails"
        )

        /**
         * Exposes the same list instance as RESPONSE_FIELDS to code outside the object.
         */
        val responseFields = RESPONSE_FIELDS

        /**
         * The result is built with positional arguments, so their order must follow the
         * constructor. Swapping two of the four Int? counters would still compile and put the
         * values in the wrong fields.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer {
            var id: String? = null
            var code: String? = null
            var isValidForThisCustomer: Boolean? = null
            var validEmailDomains: String? = null
            var isValid: Boolean? = null
            var brands: List<CouponByCodeAndCustomerQuery.Brand>? = null
            var currency: CouponByCodeAndCustomerQuery.Currency2? = null
            var status: CouponStatus? = null
            var redemptionCount: Int? = null
            var redemptionLimit: Int? = null
            var customerRedemptionLimit: Int? = null
            var customerRedemptionsCount: Int? = null
            // maxLimit and minApplicableLimit go through NullableAnyAdapter, so they stay in
            // whatever JSON type arrives, number or string, and are written back unchanged.
            var maxLimit: Any? = null
            var minApplicableLimit: Any? = null
            var couponDetails: List<CouponByCodeAndCustomerQuery.CouponDetail>? = null
            // Worked example: for {"code":"SAVE","id":"c1"}, selectName returns 1, then 0, then
            // the end value. isValid, brands and couponDetails are still null, so the return
            // throws.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read through NullableBooleanAdapter, unlike isValid two branches later, so
                    // only isValidForThisCustomer may be null.
                    2 -> isValidForThisCustomer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validEmailDomains = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the brands list nor its entries are wrapped in nullable().
                    // BrandAdapter reads only fields, so obj() adds the braces for each brand.
                    5 -> brands = BrandAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The true argument to obj buffers the currency object so CurrencyAdapter can
                    // rewind and read it a second time. With plain obj() the rewind inside
                    // CurrencyAdapter has nothing buffered to go back to.
                    6 -> currency = CurrencyAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // status is read through the shared scalar adapter, and null is allowed both
                    // here and when writing.
                    7 -> status = ScalarValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The four counters are copied as read. For example, redemptionCount 3 with
                    // redemptionLimit null stays 3 and null, because this adapter applies no limit
                    // rule.
                    8 -> redemptionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> redemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> customerRedemptionLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> customerRedemptionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    12 -> maxLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    13 -> minApplicableLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // An empty couponDetails array gives an empty list, which passes the !! on
                    // return. Only a missing key reaches that check as null.
                    14 -> couponDetails =
                        CouponDetailAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer(
                        id!!,
                        code!!,
                        isValidForThisCustomer,
                        validEmailDomains,
                        isValid!!,
                        brands!!,
                        currency,
                        status,
                        redemptionCount,
                        redemptionLimit,
                        customerRedemptionLimit,
                        customerRedemptionsCount,
                        maxLimit,
                        minApplicableLimit,
                        couponDetails!!
                    )
                }
            }
        }

        /**
         * Writes all fifteen keys in RESPONSE_FIELDS order, with JSON null for null optional
         * fields. brands and couponDetails are written without nullable(), as on the read side.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("isValidForThisCustomer")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isValidForThisCustomer
            )
            writer.name("validEmailDomains")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.validEmailDomains)
            writer.name("isValid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
            writer.name("brands")
            BrandAdapter.obj().list().toJson(writer, customScalarAdapters, value.brands)
            writer.name("currency")
            // obj(true) mirrors the read, so the currency object is assembled in a buffer before
            // being copied to the writer.
            CurrencyAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.currency
            )
            writer.name("status")
            ScalarValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("redemptionCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionCount)
            writer.name("redemptionLimit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionLimit)
            writer.name("customerRedemptionLimit")
            NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.customerRedemptionLimit
            )
            writer.name("customerRedemptionsCount")
            NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.customerRedemptionsCount
            )
            writer.name("maxLimit")
            // NullableAnyAdapter writes the stored value in its own JSON kind, so a limit read as
            // a string is written back as a string.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxLimit)
            writer.name("minApplicableLimit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minApplicableLimit)
            writer.name("couponDetails")
            CouponDetailAdapter.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.couponDetails
            )
        }
    }

    /**
     * A brand needs both id and name, and the return forces both with !!.
     */
    object BrandAdapter : Adapter<CouponByCodeAndCustomerQuery.Brand> {
        private val RESPONSE_FIELDS = listOf("id", "name")

        val responseFields = RESPONSE_FIELDS

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.Brand {
            var id: String? = null
            var name: CouponByCodeAndCustomerQuery.Name? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unqualified, this resolves to the nested LocalizedNameAdapter below, not to
                    // TemplateAdapters.LocalizedNameAdapter. Plain obj() is enough because that
                    // adapter never rewinds.
                    1 -> name = LocalizedNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    else -> return CouponByCodeAndCustomerQuery.Brand(id!!, name!!)
                }
            }
        }

        /**
         * Writes id and then the name object. obj() opens and closes the name braces, which
         * LocalizedNameAdapter does not write itself.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.Brand
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        }
    }

    object LocalizedNameAdapter : Adapter<CouponByCodeAndCustomerQuery.Name> {
        /**
         * Only en is required. ar and tr may be null or missing.
         */
        private val RESPONSE_FIELDS = listOf("en", "ar", "tr")

        val responseFields = RESPONSE_FIELDS

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // For {"en":"Sale","tr":null}, the result is Name("Sale", null, null).
                    // {"ar":"x"} on its own throws at en!! because en was never set.
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CouponByCodeAndCustomerQuery.Name(en!!, ar, tr)
                }
            }
        }

        /**
         * Writes all three language keys, with JSON null for a missing ar or tr rather than
         * leaving the key out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.Name
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    object CurrencyAdapter : Adapter<CouponByCodeAndCustomerQuery.Currency2> {
        /**
         * __typename is the only field listed, so every other key stops the loop and hands the
         * object to the fragment adapter after the rewind.
         */
        private val RESPONSE_FIELDS = listOf("__typename")

        val responseFields = RESPONSE_FIELDS

        /**
         * First of two passes: only __typename is captured, and the loop leaves once selectName
         * reports no further match.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.Currency2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Re-read the same object to parse the currency fragment fields
                        reader.rewind()
                        // Qualified with GraphqlAdapters because an unqualified CurrencyAdapter
                        // here would name this object and call back into it.
                        val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
                        // A currency object without __typename throws NullPointerException here,
                        // after the fragment has already been parsed.
                        return CouponByCodeAndCustomerQuery.Currency2(__typename!!, currencyFields)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.Currency2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment adapter writes its own fields
            // straight into the currency object, flat beside __typename, which is the same shape
            // fromJson reads.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }

    object CouponDetailAdapter : Adapter<CouponByCodeAndCustomerQuery.CouponDetail> {
        private val RESPONSE_FIELDS = listOf("id", "amount", "total", "type")

        val responseFields = RESPONSE_FIELDS

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CouponByCodeAndCustomerQuery.CouponDetail {
            // id is required too. Arguments are evaluated left to right, so
            // {"amount":5,"total":5.0}, which has neither id nor type, fails at id!! before type
            // is checked.
            var id: String? = null
            var amount: Any? = null
            var total: Double? = null
            // type is required. A detail whose type is missing throws on return, while amount and
            // total may be null.
            var type: CouponType? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // amount stays untyped like the limits on the coupon, but total is read as a
                    // Double.
                    1 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // CouponTypeAdapter is not wrapped in nullable(), here or in toJson, so a JSON
                    // null type is handed to CouponTypeAdapter itself.
                    3 -> type =
                        CouponTypeAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CouponByCodeAndCustomerQuery.CouponDetail(id!!, amount, total, type!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CouponByCodeAndCustomerQuery.CouponDetail
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("total")
            // total is written as a number or null, while amount keeps whatever JSON kind it was
            // read with.
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("type")
            CouponTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
}
