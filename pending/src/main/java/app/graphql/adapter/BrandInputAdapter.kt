package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.d_2
import h3.f_2
import h3.h_2
import app.graphql.types.BrandInput

/**
 * Serializes BrandInput into a GraphQL input object. It only writes JSON and never reads it.
 */
internal object BrandInputAdapter : Adapter<BrandInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BrandInput {
        // Input objects are only ever sent, so reading one back is rejected.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys are written in this fixed order. A property guarded by Optional.Present is written only
     * when present, so an absent value leaves its key out entirely rather than sending it as null.
     */
    override fun toJson(writer: h_2, customScalarAdapters: CustomScalarAdapters, `value`: BrandInput) {
        if (value.idAlias is Optional.Present) {
            // Kotlin property names differ from the wire keys: idAlias is sent as "id". Keep each
            // key string in line with the schema, not with the property name.
            writer.E("id")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.idAlias)
        }
        if (value.name is Optional.Present) {
            writer.E("name")
            d_2.f(d_2.b(d_2.d(LocalizedNameAdapter, false))).toJson(writer, customScalarAdapters,
                    value.name)
        }
        if (value.brandWideOrderQueueLoginEmail is Optional.Present) {
            writer.E("brandWideOrderQueueLoginEmail")
            d_2.f(d_2.b(d_2.a(d_2.b(d_2.d(EmailInputAdapter,
                    false))))).toJson(writer, customScalarAdapters, value.brandWideOrderQueueLoginEmail)
        }
        if (value.primaryLocationIdAlias is Optional.Present) {
            // Sent as "primaryLocationId" even though the property is primaryLocationIdAlias.
            writer.E("primaryLocationId")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.primaryLocationIdAlias)
        }
        if (value.profilePhotoAlias is Optional.Present) {
            writer.E("profilePhoto")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.profilePhotoAlias)
        }
        if (value.heroPhotoAlias is Optional.Present) {
            writer.E("heroPhoto")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.heroPhotoAlias)
        }
        if (value.carouselImageAlias is Optional.Present) {
            writer.E("carouselImage")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.carouselImageAlias)
        }
        if (value.faviconAlias is Optional.Present) {
            writer.E("favicon")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.faviconAlias)
        }
        if (value.profileVideoAlias is Optional.Present) {
            writer.E("profileVideo")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.profileVideoAlias)
        }
        // countryId has no presence check, so this key is always written.
        writer.E("countryId")
        d_2.a.toJson(writer, customScalarAdapters, value.countryId)
        // status is always written, and its value goes through StringScalarAdapter.
        writer.E("status")
        StringScalarAdapter.toJson(writer, customScalarAdapters, value.statusAlias)
        if (value.cateringAlias is Optional.Present) {
            writer.E("catering")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.cateringAlias)
        }
        if (value.posTypeAlias is Optional.Present) {
            writer.E("posType")
            // posTypeAlias is written through LinkUrlAdapter, not a string adapter. Keep that
            // pairing if the type changes.
            d_2.f(d_2.b(LinkUrlAdapter)).toJson(writer, customScalarAdapters,
                    value.posTypeAlias)
        }
        if (value.isPosAlias is Optional.Present) {
            writer.E("isPos")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.isPosAlias)
        }
        if (value.posIdAlias is Optional.Present) {
            writer.E("posId")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.posIdAlias)
        }
        if (value.posUrlAlias is Optional.Present) {
            writer.E("posUrl")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.posUrlAlias)
        }
        if (value.posKeyAlias is Optional.Present) {
            writer.E("posKey")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.posKeyAlias)
        }
        if (value.posSecret is Optional.Present) {
            writer.E("posSecret")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.posSecret)
        }
        if (value.commissionModelTypeAlias is Optional.Present) {
            writer.E("commissionModelType")
            // commissionModelTypeAlias is serialized through ReferenceKeyAdapter.
            d_2.f(d_2.b(ReferenceKeyAdapter)).toJson(writer, customScalarAdapters,
                    value.commissionModelTypeAlias)
        }
        if (value.commissionAlias is Optional.Present) {
            writer.E("commission")
            d_2.f(d_2.j).toJson(writer, customScalarAdapters, value.commissionAlias)
        }
        if (value.minimumDeliveryOrderAmount is Optional.Present) {
            writer.E("minimumDeliveryOrderAmount")
            d_2.f(d_2.m).toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
        }
        // deliveryFee and expressDeliveryFee are always written, even when no presence check would
        // apply.
        writer.E("deliveryFee")
        d_2.c.toJson(writer, customScalarAdapters, value.deliveryFeeAlias)
        writer.E("expressDeliveryFee")
        d_2.c.toJson(writer, customScalarAdapters, value.expressDeliveryFeeAlias)
        if (value.minimumExpressDeliveryOrderAmount is Optional.Present) {
            writer.E("minimumExpressDeliveryOrderAmount")
            d_2.f(d_2.m).toJson(writer, customScalarAdapters, value.minimumExpressDeliveryOrderAmount)
        }
        if (value.brandDescription is Optional.Present) {
            writer.E("brandDescription")
            d_2.f(d_2.b(d_2.d(LocalizedNameAdapter, false))).toJson(writer,
                    customScalarAdapters, value.brandDescription)
        }
        // cofelytics is always written, with no presence check.
        writer.E("cofelytics")
        d_2.f.toJson(writer, customScalarAdapters, value.cofelytics)
        if (value.maintenance is Optional.Present) {
            writer.E("maintenance")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.maintenance)
        }
        if (value.enableFoodicsAlias is Optional.Present) {
            writer.E("enableFoodics")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.enableFoodicsAlias)
        }
        if (value.enableOtterAlias is Optional.Present) {
            writer.E("enableOtter")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.enableOtterAlias)
        }
        if (value.enableDeliverectAlias is Optional.Present) {
            writer.E("enableDeliverect")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.enableDeliverectAlias)
        }
        if (value.coverImageAlias is Optional.Present) {
            writer.E("coverImage")
            d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.coverImageAlias)
        }
        if (value.autoOrderAccept is Optional.Present) {
            writer.E("autoOrderAccept")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.autoOrderAccept)
        }
        if (value.onlyShowSubtotalForMposAlias is Optional.Present) {
            writer.E("onlyShowSubtotalForMpos")
            d_2.f(d_2.l).toJson(writer, customScalarAdapters, value.onlyShowSubtotalForMposAlias)
        }
    }
}
