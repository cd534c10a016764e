/*
 * Serializes a BrandInput into the fields of a JSON object for a GraphQL request, writing one
 * name/value pair per field in a fixed order. Fields held as Optional are written only when
 * Present, so Absent ones are left out of the request entirely, while the five plain fields are
 * always written. Each value is passed to a per-type Apollo adapter, wrapped with present(), obj()
 * or list() where the field needs it. Only the write path works; reading a BrandInput back fails.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BrandInput
import com.apollographql.apollo3.api.AnyAdapter

internal object BrandInputAdapter : Adapter<BrandInput> {
    /**
     * Any attempt to parse a BrandInput from response JSON fails at once with
     * IllegalStateException, so this adapter can only be used for writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only name/value pairs and never opens or closes an object itself, so it must run
     * inside an object the caller has already begun, for example through BrandInputAdapter.obj(),
     * which wraps these pairs in braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrandInput) {
        // The Present check decides whether the key appears at all; present() then unwraps the
        // Optional and passes the inner value to StringAdapter.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.name is Optional.Present) {
            writer.name("name")
            // obj() makes name a nested JSON object whose inner fields LocalizedNameAdapter
            // writes.
            LocalizedNameAdapter.obj().present().toJson(writer, customScalarAdapters,
                    value.name)
        }
        if (value.brandWideOrderQueueLoginEmail is Optional.Present) {
            writer.name("brandWideOrderQueueLoginEmail")
            // list() writes a JSON array and obj() wraps each element in its own object, so two
            // emails come out as [{...}, {...}].
            EmailInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.brandWideOrderQueueLoginEmail)
        }
        // Keys appear in the JSON in the order of these blocks; GraphQL matches input fields by
        // name, so reordering blocks changes only the text, not the meaning.
        if (value.primaryLocationId is Optional.Present) {
            writer.name("primaryLocationId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.primaryLocationId)
        }
        if (value.profilePhoto is Optional.Present) {
            writer.name("profilePhoto")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.profilePhoto)
        }
        if (value.heroPhoto is Optional.Present) {
            writer.name("heroPhoto")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.heroPhoto)
        }
        if (value.carouselImage is Optional.Present) {
            writer.name("carouselImage")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.carouselImage)
        }
        if (value.favicon is Optional.Present) {
            writer.name("favicon")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.favicon)
        }
        if (value.profileVideo is Optional.Present) {
            writer.name("profileVideo")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.profileVideo)
        }
        // countryId and status are not Optional, so they are written on every call; a BrandInput
        // with every Optional field Absent still yields countryId, status, deliveryFee,
        // expressDeliveryFee and cofelytics.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("status")
        StringScalarAdapter.toJson(writer, customScalarAdapters, value.status)
        if (value.catering is Optional.Present) {
            writer.name("catering")
            // With NullableBooleanAdapter, Present(null) writes "catering": null, an explicit
            // null, whereas Absent omits the key, so the server receives two different requests.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.catering)
        }
        if (value.posType is Optional.Present) {
            writer.name("posType")
            LinkUrlAdapter.present().toJson(writer, customScalarAdapters,
                    value.posType)
        }
        if (value.isPos is Optional.Present) {
            writer.name("isPos")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPos)
        }
        if (value.posId is Optional.Present) {
            writer.name("posId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.posId)
        }
        if (value.posUrl is Optional.Present) {
            writer.name("posUrl")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.posUrl)
        }
        if (value.posKey is Optional.Present) {
            writer.name("posKey")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.posKey)
        }
        if (value.posSecret is Optional.Present) {
            writer.name("posSecret")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.posSecret)
        }
        if (value.commissionModelType is Optional.Present) {
            writer.name("commissionModelType")
            ReferenceKeyAdapter.present().toJson(writer, customScalarAdapters,
                    value.commissionModelType)
        }
        if (value.commission is Optional.Present) {
            writer.name("commission")
            // DoubleAdapter writes commission as a JSON number, e.g. Present(2.5) gives
            // "commission": 2.5.
            DoubleAdapter.present().toJson(writer, customScalarAdapters, value.commission)
        }
        if (value.minimumDeliveryOrderAmount is Optional.Present) {
            writer.name("minimumDeliveryOrderAmount")
            // AnyAdapter writes the held value according to its runtime type, so a map, list,
            // number or string each comes out in its matching JSON form.
            AnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
        }
        // deliveryFee and expressDeliveryFee are plain Doubles and are written on every call, even
        // when zero, e.g. 0.0 gives "deliveryFee": 0.0.
        writer.name("deliveryFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
        writer.name("expressDeliveryFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryFee)
        if (value.minimumExpressDeliveryOrderAmount is Optional.Present) {
            writer.name("minimumExpressDeliveryOrderAmount")
            AnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumExpressDeliveryOrderAmount)
        }
        if (value.brandDescription is Optional.Present) {
            writer.name("brandDescription")
            LocalizedNameAdapter.obj().present().toJson(writer,
                    customScalarAdapters, value.brandDescription)
        }
        writer.name("cofelytics")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.cofelytics)
        if (value.maintenance is Optional.Present) {
            writer.name("maintenance")
            // maintenance uses BooleanAdapter, not NullableBooleanAdapter like the flags around
            // it, so the value inside Present is written as a non-null boolean.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.maintenance)
        }
        if (value.enableFoodics is Optional.Present) {
            writer.name("enableFoodics")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableFoodics)
        }
        if (value.enableOtter is Optional.Present) {
            writer.name("enableOtter")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableOtter)
        }
        if (value.enableDeliverect is Optional.Present) {
            writer.name("enableDeliverect")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableDeliverect)
        }
        if (value.coverImage is Optional.Present) {
            writer.name("coverImage")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.coverImage)
        }
        if (value.autoOrderAccept is Optional.Present) {
            writer.name("autoOrderAccept")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoOrderAccept)
        }
        if (value.onlyShowSubtotalForMpos is Optional.Present) {
            writer.name("onlyShowSubtotalForMpos")
            // onlyShowSubtotalForMpos is the last key written; a new BrandInput field needs its
            // own block here, or it never reaches the request.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyShowSubtotalForMpos)
        }
    }
}
