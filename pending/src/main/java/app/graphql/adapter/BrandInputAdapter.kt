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

/**
 * Serializes BrandInput into a GraphQL input object. It only writes JSON and never reads it.
 */
internal object BrandInputAdapter : Adapter<BrandInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandInput {
        // Input objects are only ever sent, so reading one back is rejected.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys are written in this fixed order. A property guarded by Optional.Present is written only
     * when present, so an absent value leaves its key out entirely rather than sending it as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BrandInput) {
        if (value.idAlias is Optional.Present) {
            // Kotlin property names differ from the wire keys: idAlias is sent as "id". Keep each
            // key string in line with the schema, not with the property name.
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idAlias)
        }
        if (value.name is Optional.Present) {
            writer.name("name")
            LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.name)
        }
        if (value.brandWideOrderQueueLoginEmail is Optional.Present) {
            writer.name("brandWideOrderQueueLoginEmail")
            EmailInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.brandWideOrderQueueLoginEmail)
        }
        if (value.primaryLocationIdAlias is Optional.Present) {
            // Sent as "primaryLocationId" even though the property is primaryLocationIdAlias.
            writer.name("primaryLocationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryLocationIdAlias)
        }
        if (value.profilePhotoAlias is Optional.Present) {
            writer.name("profilePhoto")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profilePhotoAlias)
        }
        if (value.heroPhotoAlias is Optional.Present) {
            writer.name("heroPhoto")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.heroPhotoAlias)
        }
        if (value.carouselImageAlias is Optional.Present) {
            writer.name("carouselImage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carouselImageAlias)
        }
        if (value.faviconAlias is Optional.Present) {
            writer.name("favicon")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.faviconAlias)
        }
        if (value.profileVideoAlias is Optional.Present) {
            writer.name("profileVideo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileVideoAlias)
        }
        // countryId has no presence check, so this key is always written.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        // status is always written, and its value goes through StringScalarAdapter.
        writer.name("status")
        StringScalarAdapter.toJson(writer, customScalarAdapters, value.statusAlias)
        if (value.cateringAlias is Optional.Present) {
            writer.name("catering")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cateringAlias)
        }
        if (value.posTypeAlias is Optional.Present) {
            writer.name("posType")
            // posTypeAlias is written through LinkUrlAdapter, not a string adapter. Keep that
            // pairing if the type changes.
            LinkUrlAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.posTypeAlias)
        }
        if (value.isPosAlias is Optional.Present) {
            writer.name("isPos")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPosAlias)
        }
        if (value.posIdAlias is Optional.Present) {
            writer.name("posId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.posIdAlias)
        }
        if (value.posUrlAlias is Optional.Present) {
            writer.name("posUrl")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.posUrlAlias)
        }
        if (value.posKeyAlias is Optional.Present) {
            writer.name("posKey")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.posKeyAlias)
        }
        if (value.posSecret is Optional.Present) {
            writer.name("posSecret")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.posSecret)
        }
        if (value.commissionModelTypeAlias is Optional.Present) {
            writer.name("commissionModelType")
            // commissionModelTypeAlias is serialized through ReferenceKeyAdapter.
            ReferenceKeyAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.commissionModelTypeAlias)
        }
        if (value.commissionAlias is Optional.Present) {
            writer.name("commission")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.commissionAlias)
        }
        if (value.minimumDeliveryOrderAmount is Optional.Present) {
            writer.name("minimumDeliveryOrderAmount")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
        }
        // deliveryFee and expressDeliveryFee are always written, even when no presence check would
        // apply.
        writer.name("deliveryFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryFeeAlias)
        writer.name("expressDeliveryFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryFeeAlias)
        if (value.minimumExpressDeliveryOrderAmount is Optional.Present) {
            writer.name("minimumExpressDeliveryOrderAmount")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumExpressDeliveryOrderAmount)
        }
        if (value.brandDescription is Optional.Present) {
            writer.name("brandDescription")
            LocalizedNameAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.brandDescription)
        }
        // cofelytics is always written, with no presence check.
        writer.name("cofelytics")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.cofelytics)
        if (value.maintenance is Optional.Present) {
            writer.name("maintenance")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.maintenance)
        }
        if (value.enableFoodicsAlias is Optional.Present) {
            writer.name("enableFoodics")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableFoodicsAlias)
        }
        if (value.enableOtterAlias is Optional.Present) {
            writer.name("enableOtter")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableOtterAlias)
        }
        if (value.enableDeliverectAlias is Optional.Present) {
            writer.name("enableDeliverect")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableDeliverectAlias)
        }
        if (value.coverImageAlias is Optional.Present) {
            writer.name("coverImage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coverImageAlias)
        }
        if (value.autoOrderAccept is Optional.Present) {
            writer.name("autoOrderAccept")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoOrderAccept)
        }
        if (value.onlyShowSubtotalForMposAlias is Optional.Present) {
            writer.name("onlyShowSubtotalForMpos")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyShowSubtotalForMposAlias)
        }
    }
}
