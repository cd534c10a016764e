package app.graphql.adapter

import app.graphql.types.BrandSubscriptionModelInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes a BrandSubscriptionModelInput, mapping each property ending in Value to the schema
 * key without that suffix.
 */
object SubscriptionInputAdapter4 : Adapter<BrandSubscriptionModelInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandSubscriptionModelInput {
        // Throws on any read, because input objects are never decoded from responses.
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandSubscriptionModelInput) {
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.idValue)
        }
        
        writer.E("brandId")
        Adapters.a.toJson(writer, customScalarAdapters, value.brandIdValue)
        
        writer.E("autoRenewal")
        // autoRenewal is always written, unlike the optional fields, which appear only when
        // Present.
        Adapters.f.toJson(writer, customScalarAdapters, value.autoRenewal)
        
        writer.E("revenueModel")
        RawCodeScalarAdapter.toJson(writer, customScalarAdapters, value.revenueModelValue)
        
        // Each commission or rate key is sent only when its Optional is Present, so an Absent
        // value leaves it out of the request.
        if (value.flatRateValue is Optional.Present) {
            writer.E("flatRate")
            Adapters.f(Adapters.j).toJson(writer, customScalarAdapters, value.flatRateValue)
        }
        
        if (value.pickupCommissionValue is Optional.Present) {
            writer.E("pickupCommission")
            Adapters.f(Adapters.j).toJson(writer, customScalarAdapters, value.pickupCommissionValue)
        }
        
        if (value.deliveryCommissionValue is Optional.Present) {
            writer.E("deliveryCommission")
            Adapters.f(Adapters.j).toJson(writer, customScalarAdapters, value.deliveryCommissionValue)
        }
        
        if (value.cofeStoreCommissionValue is Optional.Present) {
            writer.E("cofeStoreCommission")
            Adapters.f(Adapters.j).toJson(writer, customScalarAdapters, value.cofeStoreCommissionValue)
        }
        
        writer.E("signDate")
        // signDate and expiryDate are required and are encoded by the datetime adapter registered
        // in customScalarAdapters.
        customScalarAdapters.h(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.signDateValue)
        
        writer.E("expiryDate")
        customScalarAdapters.h(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.expiryDateValue)
        
        if (value.hasTrialValue is Optional.Present) {
            writer.E("hasTrial")
            Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.hasTrialValue)
        }
        
        // The trial dates may be Present(null), which writes an explicit null rather than omitting
        // the key.
        if (value.trialStartDateValue is Optional.Present) {
            writer.E("trialStartDate")
            Adapters.f(Adapters.b(customScalarAdapters.h(DatetimeScalar.datetimeType))).toJson(writer, customScalarAdapters, value.trialStartDateValue)
        }
        
        if (value.trialEndDateValue is Optional.Present) {
            writer.E("trialEndDate")
            Adapters.f(Adapters.b(customScalarAdapters.h(DatetimeScalar.datetimeType))).toJson(writer, customScalarAdapters, value.trialEndDateValue)
        }
        
    }
}
