/*
 * Serializes a ProductSaveInput as the fields of an already opened JSON object for a GraphQL
 * request, one key per property in a fixed order. Required properties are written every time. Each
 * Optional property is checked first and written through a present() wrapper only when it holds a
 * value. Nested inputs are wrapped with obj(), and the roastDate adapter is fetched at call time
 * from the customScalarAdapters argument.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as ProductStatusAdapter
import app.graphql.adapter.IdScalarAdapter as ProductBestForAdapter
import org.joda.time.DateTime
import app.graphql.types.DatetimeScalar
import app.graphql.types.ProductSaveInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductInputAdapter : Adapter<ProductSaveInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSaveInput {
        // Any call throws IllegalStateException from error, so this adapter can only be used in
        // the toJson direction.
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSaveInput) {
        // The check keeps Absent values away from present(), which unwraps the Optional. Absent
        // drops the "id" key entirely, while Present(null) writes "id": null through the nullable
        // string adapter.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        
        // brandId, name, description, status, warranty, categoryIds, images and inventories have
        // no Optional check, so their keys appear in every request.
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        
        writer.name("name")
        // obj() nests the translated name as its own JSON object under the key just written.
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        
        writer.name("description")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.description)
        
        writer.name("status")
        // ProductStatusAdapter is the name this file's imports give to CurrencyStatusAdapter.
        ProductStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        
        if (value.price is Optional.Present) {
            writer.name("price")
            // The three price fields go through NullableAnyAdapter, which has no fixed scalar type
            // and writes the held value according to its runtime type.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.price)
        }
        
        if (value.compareAtPrice is Optional.Present) {
            writer.name("compareAtPrice")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.compareAtPrice)
        }
        
        if (value.costPerItem is Optional.Present) {
            writer.name("costPerItem")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.costPerItem)
        }
        
        writer.name("warranty")
        IntAdapter.toJson(writer, customScalarAdapters, value.warranty)
        
        if (value.express is Optional.Present) {
            writer.name("express")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.express)
        }
        
        if (value.sku is Optional.Present) {
            writer.name("sku")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sku)
        }
        
        if (value.barcode is Optional.Present) {
            writer.name("barcode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.barcode)
        }
        
        writer.name("categoryIds")
        // list() writes a JSON array whose elements may each be null, so a list of "a" and null is
        // sent as ["a", null].
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.categoryIds)
        
        writer.name("images")
        // list() is outermost and writes the array. nullable() lets any element be written as
        // null, and obj() nests each other element as an object.
        ImageAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.images)
        
        writer.name("inventories")
        PickupItemInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.inventories)
        
        if (value.returnPolicy is Optional.Present) {
            writer.name("returnPolicy")
            // Here present() is outermost, so it unwraps the Optional before nullable() chooses
            // between null and the nested return policy object.
            ReturnItemInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.returnPolicy)
        }
        
        if (value.cashOnDelivery is Optional.Present) {
            writer.name("cashOnDelivery")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cashOnDelivery)
        }
        
        if (value.hsCode is Optional.Present) {
            writer.name("hsCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hsCode)
        }
        
        if (value.originCountry is Optional.Present) {
            writer.name("originCountry")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.originCountry)
        }
        
        if (value.bestFor is Optional.Present) {
            writer.name("bestFor")
            ProductBestForAdapter.nullable().present().toJson(writer, customScalarAdapters, value.bestFor)
        }
        
        if (value.roastLevel is Optional.Present) {
            writer.name("roastLevel")
            ParsedCodeScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.roastLevel)
        }
        
        if (value.roastDate is Optional.Present) {
            writer.name("roastDate")
            // The DateTime adapter is looked up by DatetimeScalar.datetimeType in the
            // customScalarAdapters given to toJson, so that mapping has to be available there
            // whenever roastDate is Present.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.roastDate)
        }
        
        if (value.roastRegion is Optional.Present) {
            writer.name("roastRegion")
            // roastRegion and the five keys after it follow the same optional, nullable string
            // pattern as sku.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.roastRegion)
        }
        
        if (value.process is Optional.Present) {
            writer.name("process")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.process)
        }
        
        if (value.regionOrFarm is Optional.Present) {
            writer.name("regionOrFarm")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regionOrFarm)
        }
        
        if (value.tasteNotes is Optional.Present) {
            writer.name("tasteNotes")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tasteNotes)
        }
        
        if (value.altitude is Optional.Present) {
            writer.name("altitude")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.altitude)
        }
        
        if (value.varietal is Optional.Present) {
            writer.name("varietal")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.varietal)
        }
        
    }
}
