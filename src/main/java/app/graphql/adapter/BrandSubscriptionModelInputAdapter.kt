/*
 * Writes a BrandSubscriptionModelInput as the fields of a JSON object for a GraphQL request, and
 * rejects any attempt to read one with an error. toJson emits only name/value pairs and no braces,
 * so the caller must already have begun the object, for example through obj(). Required fields are
 * always written with adapters that take no null. Each Optional field is first checked for
 * Optional.Present and then unwrapped with present(). The date fields go through whichever
 * DateTime adapter customScalarAdapters holds for DatetimeScalar.datetimeType.
 */
package app.graphql.adapter

import org.joda.time.DateTime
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

object BrandSubscriptionModelInputAdapter : Adapter<BrandSubscriptionModelInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandSubscriptionModelInput {
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandSubscriptionModelInput) {
        // Absent and Present(null) give different output. With id Absent no "id" key is written at
        // all, while Present(null) writes "id": null, so the server can tell an unset field from
        // one set to null.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        
        // brandId, autoRenewal and revenueModel are required, so they are written unconditionally
        // with adapters that do not accept null.
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        
        writer.name("autoRenewal")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenewal)
        
        writer.name("revenueModel")
        RawCodeScalarAdapter.toJson(writer, customScalarAdapters, value.revenueModel)
        
        if (value.flatRate is Optional.Present) {
            writer.name("flatRate")
            // For example, flatRate Present(2.5) writes "flatRate": 2.5. The three commission
            // fields below have the same shape.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.flatRate)
        }
        
        if (value.pickupCommission is Optional.Present) {
            writer.name("pickupCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.pickupCommission)
        }
        
        if (value.deliveryCommission is Optional.Present) {
            writer.name("deliveryCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.deliveryCommission)
        }
        
        if (value.cofeStoreCommission is Optional.Present) {
            writer.name("cofeStoreCommission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.cofeStoreCommission)
        }
        
        writer.name("signDate")
        // signDate and expiryDate use the DateTime adapter looked up in customScalarAdapters. One
        // must therefore be registered for DatetimeScalar.datetimeType before this input is
        // serialized.
        customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.signDate)
        
        writer.name("expiryDate")
        customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.expiryDate)
        
        if (value.hasTrial is Optional.Present) {
            writer.name("hasTrial")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasTrial)
        }
        
        if (value.trialStartDate is Optional.Present) {
            writer.name("trialStartDate")
            // Wrapping the scalar adapter in nullable() and then present() lets a Present(null)
            // trial date be written as JSON null. The bare DateTime adapter used for signDate is
            // typed for non-null values only.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.trialStartDate)
        }
        
        if (value.trialEndDate is Optional.Present) {
            writer.name("trialEndDate")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.trialEndDate)
        }
        
    }
}
