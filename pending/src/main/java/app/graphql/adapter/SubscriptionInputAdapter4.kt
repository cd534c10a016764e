package app.graphql.adapter

import app.graphql.types.BrandSubscriptionModelInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idValue)
        }
        
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandIdValue)
        
        writer.name("autoRenewal")
        // autoRenewal is always written, unlike the optional fields, which appear only when
        // Present.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenewal)
        
        writer.name("revenueModel")
        RawCodeScalarAdapter.toJson(writer, customScalarAdapters, value.revenueModelValue)
        
        // Each commission or rate key is sent only when its Optional is Present, so an Absent
        // value leaves it out of the request.
        if (value.flatRateValue is Optional.Present) {
            writer.name("flatRate")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.flatRateValue)
        }
        
        if (value.pickupCommissionValue is Optional.Present) {
            writer.name("pickupCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.pickupCommissionValue)
        }
        
        if (value.deliveryCommissionValue is Optional.Present) {
            writer.name("deliveryCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.deliveryCommissionValue)
        }
        
        if (value.cofeStoreCommissionValue is Optional.Present) {
            writer.name("cofeStoreCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.cofeStoreCommissionValue)
        }
        
        writer.name("signDate")
        // signDate and expiryDate are required and are encoded by the datetime adapter registered
        // in customScalarAdapters.
        customScalarAdapters.responseAdapterFor(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.signDateValue)
        
        writer.name("expiryDate")
        customScalarAdapters.responseAdapterFor(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.expiryDateValue)
        
        if (value.hasTrialValue is Optional.Present) {
            writer.name("hasTrial")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasTrialValue)
        }
        
        // The trial dates may be Present(null), which writes an explicit null rather than omitting
        // the key.
        if (value.trialStartDateValue is Optional.Present) {
            writer.name("trialStartDate")
            customScalarAdapters.responseAdapterFor(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.trialStartDateValue)
        }
        
        if (value.trialEndDateValue is Optional.Present) {
            writer.name("trialEndDate")
            customScalarAdapters.responseAdapterFor(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.trialEndDateValue)
        }
        
    }
}
