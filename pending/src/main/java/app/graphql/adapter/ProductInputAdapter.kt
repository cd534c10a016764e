package app.graphql.adapter

import app.graphql.types.DatetimeScalar
import app.graphql.types.ProductSaveInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a ProductSaveInput as a JSON object whose keys are the schema field names, in the order
 * the fields appear below.
 */
object ProductInputAdapter : Adapter<ProductSaveInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSaveInput {
        // Throws on any attempt to read, so this adapter must never be registered for a response
        // field.
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSaveInput) {
        // Optional.Absent omits the key entirely, while Optional.Present(null) still writes the
        // key with a JSON null, so a caller can choose between leaving a field untouched and
        // clearing it.
        if (value.id is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
        }
        
        // Fields written without an Optional check are required and always emit their key, even
        // when the wrapped adapter writes null.
        writer.E("brandId")
        Adapters.a.toJson(writer, customScalarAdapters, value.brandId)
        
        writer.E("name")
        Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.name)
        
        writer.E("description")
        Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.description)
        
        // Status goes through its own adapter so the enum is written as its raw string rather than
        // its Kotlin name.
        writer.E("status")
        ProductStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        
        if (value.price is Optional.Present) {
            writer.E("price")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.price)
        }
        
        if (value.compareAtPrice is Optional.Present) {
            writer.E("compareAtPrice")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.compareAtPrice)
        }
        
        if (value.costPerItem is Optional.Present) {
            writer.E("costPerItem")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.costPerItem)
        }
        
        writer.E("warranty")
        Adapters.b.toJson(writer, customScalarAdapters, value.warranty)
        
        if (value.express is Optional.Present) {
            writer.E("express")
            Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.express)
        }
        
        if (value.sku is Optional.Present) {
            writer.E("sku")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.sku)
        }
        
        if (value.barcode is Optional.Present) {
            writer.E("barcode")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.barcode)
        }
        
        writer.E("categoryIds")
        // Each list element passes through NullableStringAdapter, so a null inside categoryIds is
        // written as a JSON null entry.
        Adapters.a(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.categoryIds)
        
        writer.E("images")
        // The list holds nested objects, each serialized by ImageAdapter inside a JSON object of
        // its own.
        Adapters.a(Adapters.b(Adapters.obj(ImageAdapter))).toJson(writer, customScalarAdapters, value.images)
        
        writer.E("inventories")
        Adapters.a(Adapters.b(Adapters.obj(PickupItemInputAdapter))).toJson(writer, customScalarAdapters, value.inventories)
        
        if (value.returnPolicy is Optional.Present) {
            writer.E("returnPolicy")
            Adapters.f(Adapters.b(Adapters.obj(ReturnItemInputAdapter))).toJson(writer, customScalarAdapters, value.returnPolicy)
        }
        
        if (value.cashOnDelivery is Optional.Present) {
            writer.E("cashOnDelivery")
            Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.cashOnDelivery)
        }
        
        if (value.hsCode is Optional.Present) {
            writer.E("hsCode")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.hsCode)
        }
        
        if (value.originCountry is Optional.Present) {
            writer.E("originCountry")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.originCountry)
        }
        
        if (value.bestFor is Optional.Present) {
            writer.E("bestFor")
            Adapters.f(Adapters.b(ProductBestForAdapter)).toJson(writer, customScalarAdapters, value.bestFor)
        }
        
        if (value.roastLevel is Optional.Present) {
            writer.E("roastLevel")
            // The roast level goes through ParsedCodeScalarAdapter rather than the plain string
            // adapter.
            Adapters.f(Adapters.b(ParsedCodeScalarAdapter)).toJson(writer, customScalarAdapters, value.roastLevel)
        }
        
        if (value.roastDate is Optional.Present) {
            writer.E("roastDate")
            // The datetime adapter is looked up from customScalarAdapters at call time, so its
            // output format depends on what the client registered for DatetimeScalar.datetimeType.
            Adapters.f(Adapters.b(customScalarAdapters.h(DatetimeScalar.datetimeType))).toJson(writer, customScalarAdapters, value.roastDate)
        }
        
        if (value.roastRegion is Optional.Present) {
            writer.E("roastRegion")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.roastRegion)
        }
        
        if (value.process is Optional.Present) {
            writer.E("process")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.process)
        }
        
        if (value.regionOrFarm is Optional.Present) {
            writer.E("regionOrFarm")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.regionOrFarm)
        }
        
        if (value.tasteNotes is Optional.Present) {
            writer.E("tasteNotes")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.tasteNotes)
        }
        
        if (value.altitude is Optional.Present) {
            writer.E("altitude")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.altitude)
        }
        
        if (value.varietal is Optional.Present) {
            writer.E("varietal")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.varietal)
        }
        
    }
}
