package app.graphql.adapter

import app.graphql.types.CountryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Writes CountryInput. Required fields are always emitted; each optional field is emitted only
 * when Present, so absent fields never appear as null.
 */
object CurrencyInputAdapter : Adapter<CountryInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): CountryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: CountryInput
  ) {
    if (value.id is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.id)
    }
    writer.E("currencyId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currencyIdValue)
    writer.E("name")
    // name is a nested object written through LocalizedNameAdapter rather than a plain string.
    Adapters.d(LocalizedNameAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.name)
    writer.E("status")
    CountryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.E("isoCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    writer.E("dialCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.dialCodeValue)
    if (value.flagPhotoValue is Optional.Present) {
      writer.E("flagPhoto")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.flagPhotoValue)
    }
    if (value.locationsRadius is Optional.Present) {
      writer.E("locationsRadius")
      // locationsRadius and storeOrderDeliveryTime share the adapter k, so their JSON encoding is
      // the same.
      Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.locationsRadius)
    }
    writer.E("serviceFee")
    // serviceFee, vat and timeZoneOffset are required and use the non-optional adapters g, c and b
    // with no Present check, so they are always written.
    Adapters.g.toJson(writer, customScalarAdapters, value.serviceFee)
    writer.E("vat")
    Adapters.c.toJson(writer, customScalarAdapters, value.vat)
    writer.E("servicePhoneNumber")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.servicePhoneNumber)
    writer.E("timeZoneIdentifier")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
    writer.E("timeZoneOffset")
    Adapters.b.toJson(writer, customScalarAdapters, value.timeZoneOffset)
    if (value.vatId is Optional.Present) {
      writer.E("vatId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.vatId)
    }
    if (value.senderReferralAmount is Optional.Present) {
      writer.E("senderReferralAmount")
      // The referral amounts and minimumDeliveryOrderAmount share adapter m, so their encoding
      // stays consistent.
      Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.senderReferralAmount)
    }
    if (value.receiverReferralAmount is Optional.Present) {
      writer.E("receiverReferralAmount")
      Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.receiverReferralAmount)
    }
    if (value.isReferralActive is Optional.Present) {
      writer.E("isReferralActive")
      Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.isReferralActive)
    }
    if (value.minimumDeliveryOrderAmount is Optional.Present) {
      writer.E("minimumDeliveryOrderAmount")
      Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
    }
    if (value.countryConfigurationsValue is Optional.Present) {
      writer.E("countryConfigurations")
      // countryConfigurations is a list whose entries are written through KeyValueInputAdapter.
      Adapters.f(Adapters.b(Adapters.a(Adapters.d(KeyValueInputAdapter, false, 1, null)))).toJson(writer, customScalarAdapters,
          value.countryConfigurationsValue)
    }
    if (value.storeOrderDeliveryTime is Optional.Present) {
      writer.E("storeOrderDeliveryTime")
      Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.storeOrderDeliveryTime)
    }
  }
}
