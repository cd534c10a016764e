/*
 * Turns a CouponInput into the variables JSON of a GraphQL request; it never reads one, so
 * fromJson always throws through error(). toJson writes name/value pairs in a fixed order and
 * never opens or closes an object itself, so the caller must already have begun one, as obj() does
 * where this file nests CouponDetailInputAdapter and RewardOptionsInputAdapter. code, startDate,
 * endDate, brandLocations, countryId, status and couponDetails are written on every call. Every
 * other field is written only when it is Optional.Present. Custom scalars are resolved through the
 * passed CustomScalarAdapters.
 */
package app.graphql.adapter

import app.graphql.adapter.CouponDetailInputAdapter
import app.graphql.types.CouponInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponInputAdapter : Adapter<CouponInput> {
    /**
     * This runs only if the input type were read from a response: error() throws
     * IllegalStateException with this message, so a CouponInput can never be parsed back.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CouponInput) {
        // The is-check decides whether the key is sent and smart-casts id to Optional.Present, the
        // type present() accepts. Absent leaves the key out, while Present(null) writes "id":
        // null, so the server can tell "not given" from "cleared".
        if(value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("code")
        // code has no Optional wrapper, so it is sent on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        if(value.maxLimit is Optional.Present) {
            writer.name("maxLimit")
            // maxLimit and minApplicableLimit go through NullableAnyAdapter, which writes the
            // value the property holds, such as a number or a string, rather than forcing a single
            // JSON type.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.maxLimit)
        }
        if(value.minApplicableLimit is Optional.Present) {
            writer.name("minApplicableLimit")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.minApplicableLimit)
        }
        if(value.redemptionLimit is Optional.Present) {
            writer.name("redemptionLimit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.redemptionLimit)
        }
        if(value.customerRedemptionLimit is Optional.Present) {
            writer.name("customerRedemptionLimit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.customerRedemptionLimit)
        }
        if(value.commission is Optional.Present) {
            writer.name("commission")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.commission)
        }
        if(value.onlyFirstOrders is Optional.Present) {
            writer.name("onlyFirstOrders")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyFirstOrders)
        }
        writer.name("startDate")
        // The Datetime adapter is looked up in customScalarAdapters on each write, once for
        // startDate and again for endDate.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.endDate)
        if(value.brands is Optional.Present) {
            writer.name("brands")
            // For brands, Present(null) writes null and Present(listOf("a", "b")) writes
            // ["a","b"], each element going through StringAdapter. brandLocations below has no
            // nullable layer, so it always writes an array, which is [] when the list is empty.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brands)
        }
        writer.name("brandLocations")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.brandLocations)
        if(value.heroPhoto is Optional.Present) {
            writer.name("heroPhoto")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.heroPhoto)
        }
        if(value.description is Optional.Present) {
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
        }
        if(value.validEmailDomains is Optional.Present) {
            writer.name("validEmailDomains")
            // validEmailDomains is written as one nullable string, not as a list.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.validEmailDomains)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("status")
        // status uses ScalarValueAdapter directly, with no Present check and no nullable wrapper.
        ScalarValueAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("couponDetails")
        // Each couponDetails element goes through CouponDetailInputAdapter as an object.
        CouponDetailInputAdapter.obj().list().toJson(writer,
                customScalarAdapters, value.couponDetails)
        if(value.allowedPaymentMethods is Optional.Present) {
            writer.name("allowedPaymentMethods")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.allowedPaymentMethods)
        }
        if(value.allowedBanks is Optional.Present) {
            writer.name("allowedBanks")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.allowedBanks)
        }
        if(value.allowedBankCards is Optional.Present) {
            writer.name("allowedBankCards")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.allowedBankCards)
        }
        if(value.type is Optional.Present) {
            writer.name("type")
            // type, onlyFirstOrdersFor and orderType are wrapped with nullable() here, so
            // Present(null) becomes JSON null without reaching the wrapped adapter.
            RawTextScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
        }
        if(value.cashbackExpireInDays is Optional.Present) {
            writer.name("cashbackExpireInDays")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cashbackExpireInDays)
        }
        if(value.customerGroupId is Optional.Present) {
            writer.name("customerGroupId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerGroupId)
        }
        if(value.percentPaidByCofe is Optional.Present) {
            writer.name("percentPaidByCofe")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.percentPaidByCofe)
        }
        if(value.percentPaidByVendor is Optional.Present) {
            writer.name("percentPaidByVendor")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.percentPaidByVendor)
        }
        if(value.onlyFirstOrdersFor is Optional.Present) {
            writer.name("onlyFirstOrdersFor")
            RawValueKeyAdapter.nullable().present().toJson(writer, customScalarAdapters, value.onlyFirstOrdersFor)
        }
        if(value.firstOrdersRedemptionLimit is Optional.Present) {
            writer.name("firstOrdersRedemptionLimit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.firstOrdersRedemptionLimit)
        }
        if(value.orderDiscountStatus is Optional.Present) {
            writer.name("orderDiscountStatus")
            // obj() supplies the braces around RewardOptionsInputAdapter's fields, so
            // orderDiscountStatus is sent as a nested object.
            RewardOptionsInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orderDiscountStatus)
        }
        if(value.orderType is Optional.Present) {
            writer.name("orderType")
            CouponOrderTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.orderType)
        }
    }
}
