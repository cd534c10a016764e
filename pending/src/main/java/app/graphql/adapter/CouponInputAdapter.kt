package app.graphql.adapter

import app.graphql.types.CouponInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import json.JsonReader
import json.JsonWriter

/**
 * Serializes a CouponInput into a GraphQL input object. Optional.Present fields are written even
 * when their value is null, while Absent fields are left out entirely, so the server can tell "not
 * sent" apart from "set to null".
 */
object CouponInputAdapter : Adapter<CouponInput> {
    /**
     * Input types are only ever sent, never read back, so reading one fails at once instead of
     * returning a half-built object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CouponInput) {
        // Each optional key is written only inside its Present check, because writing a name
        // without a value would leave the JSON object malformed.
        if(value.id is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.id)
        }
        // Fields such as code, startDate, endDate, brandLocations, countryId, status and
        // couponDetails are written every time, because their properties are not wrapped in
        // Optional.
        writer.E("code")
        Adapters.a.toJson(writer, customScalarAdapters, value.code)
        if(value.maxLimit is Optional.Present) {
            writer.E("maxLimit")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.maxLimit)
        }
        if(value.minApplicableLimit is Optional.Present) {
            writer.E("minApplicableLimit")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.minApplicableLimit)
        }
        if(value.redemptionLimit is Optional.Present) {
            writer.E("redemptionLimit")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.redemptionLimit)
        }
        if(value.customerRedemptionLimit is Optional.Present) {
            writer.E("customerRedemptionLimit")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.customerRedemptionLimit)
        }
        if(value.commission is Optional.Present) {
            writer.E("commission")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.commission)
        }
        if(value.onlyFirstOrders is Optional.Present) {
            writer.E("onlyFirstOrders")
            Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.onlyFirstOrders)
        }
        writer.E("startDate")
        // The datetime scalar is resolved through customScalarAdapters at call time, so the
        // adapter registered for DatetimeScalar.type must be present in customScalarAdapters
        // before serializing.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.startDate)
        writer.E("endDate")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.endDate)
        if(value.brands is Optional.Present) {
            writer.E("brands")
            // The brands list is nested inside the Optional and a nullable wrapper, so a Present
            // null and a Present list each produce a different output.
            Adapters.f(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.brands)
        }
        writer.E("brandLocations")
        Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.brandLocations)
        if(value.heroPhoto is Optional.Present) {
            writer.E("heroPhoto")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.heroPhoto)
        }
        if(value.description is Optional.Present) {
            writer.E("description")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.description)
        }
        if(value.validEmailDomains is Optional.Present) {
            writer.E("validEmailDomains")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.validEmailDomains)
        }
        writer.E("countryId")
        Adapters.a.toJson(writer, customScalarAdapters, value.countryId)
        writer.E("status")
        ScalarValueAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.E("couponDetails")
        // Each couponDetails element goes through PaymentInputAdapter as an object.
        Adapters.a(PaymentInputAdapter.obj()).toJson(writer,
                customScalarAdapters, value.couponDetails)
        if(value.allowedPaymentMethods is Optional.Present) {
            writer.E("allowedPaymentMethods")
            Adapters.f(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.allowedPaymentMethods)
        }
        if(value.allowedBanks is Optional.Present) {
            writer.E("allowedBanks")
            Adapters.f(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.allowedBanks)
        }
        if(value.allowedBankCards is Optional.Present) {
            writer.E("allowedBankCards")
            Adapters.f(Adapters.b(Adapters.a(Adapters.i))).toJson(writer, customScalarAdapters, value.allowedBankCards)
        }
        if(value.type is Optional.Present) {
            writer.E("type")
            Adapters.f(Adapters.b(RawTextScalarAdapter)).toJson(writer, customScalarAdapters, value.type)
        }
        if(value.cashbackExpireInDays is Optional.Present) {
            writer.E("cashbackExpireInDays")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.cashbackExpireInDays)
        }
        if(value.customerGroupId is Optional.Present) {
            writer.E("customerGroupId")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.customerGroupId)
        }
        if(value.percentPaidByCofe is Optional.Present) {
            writer.E("percentPaidByCofe")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.percentPaidByCofe)
        }
        if(value.percentPaidByVendor is Optional.Present) {
            writer.E("percentPaidByVendor")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.percentPaidByVendor)
        }
        if(value.onlyFirstOrdersFor is Optional.Present) {
            writer.E("onlyFirstOrdersFor")
            Adapters.f(Adapters.b(RawValueKeyAdapter)).toJson(writer, customScalarAdapters, value.onlyFirstOrdersFor)
        }
        if(value.firstOrdersRedemptionLimit is Optional.Present) {
            writer.E("firstOrdersRedemptionLimit")
            Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.firstOrdersRedemptionLimit)
        }
        if(value.orderDiscountStatus is Optional.Present) {
            writer.E("orderDiscountStatus")
            Adapters.f(Adapters.b(RewardOptionsInputAdapter.obj())).toJson(writer, customScalarAdapters, value.orderDiscountStatus)
        }
        if(value.orderType is Optional.Present) {
            writer.E("orderType")
            Adapters.f(Adapters.b(CountryCodeAdapter)).toJson(writer, customScalarAdapters, value.orderType)
        }
    }
}
