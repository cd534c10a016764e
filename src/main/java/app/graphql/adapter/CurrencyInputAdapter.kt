/*
 * Writes a CountryInput as the fields of a JSON object for a GraphQL request, and refuses to read
 * one. Ten fields are written on every call. Ten others are wrapped in Optional and written only
 * when Present, so an Absent one leaves its key out of the output entirely. Keys come out in the
 * order of the statements below, and the enclosing braces are left to the caller, such as an obj()
 * wrapper.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as CountryStatusAdapter

import app.graphql.types.CountryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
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
import com.apollographql.apollo3.api.BooleanAdapter

object CurrencyInputAdapter : Adapter<CountryInput> {
  /**
   * Always throws IllegalStateException, so this adapter can serve only for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CountryInput
  ) {
    // The is-check smart-casts id to Optional.Present, which is the type the present() adapter
    // accepts, and present() then writes the wrapped string. An Absent id writes nothing, not even
    // a null.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("currencyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyId)
    writer.name("name")
    // obj() opens and closes a nested JSON object around whatever LocalizedNameAdapter writes for
    // name.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    // CountryStatusAdapter is the local alias of the imported CurrencyStatusAdapter.
    CountryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("isoCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    writer.name("dialCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.dialCode)
    if (value.flagPhoto is Optional.Present) {
      writer.name("flagPhoto")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.flagPhoto)
    }
    if (value.locationsRadius is Optional.Present) {
      writer.name("locationsRadius")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.locationsRadius)
    }
    writer.name("serviceFee")
    // AnyAdapter passes serviceFee to the library's generic writer, so the JSON form depends on
    // the runtime type the field holds rather than on a fixed scalar.
    AnyAdapter.toJson(writer, customScalarAdapters, value.serviceFee)
    writer.name("vat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.vat)
    writer.name("servicePhoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.servicePhoneNumber)
    writer.name("timeZoneIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)
    writer.name("timeZoneOffset")
    IntAdapter.toJson(writer, customScalarAdapters, value.timeZoneOffset)
    if (value.vatId is Optional.Present) {
      writer.name("vatId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.vatId)
    }
    if (value.senderReferralAmount is Optional.Present) {
      writer.name("senderReferralAmount")
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.senderReferralAmount)
    }
    if (value.receiverReferralAmount is Optional.Present) {
      writer.name("receiverReferralAmount")
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.receiverReferralAmount)
    }
    if (value.isReferralActive is Optional.Present) {
      writer.name("isReferralActive")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isReferralActive)
    }
    if (value.minimumDeliveryOrderAmount is Optional.Present) {
      writer.name("minimumDeliveryOrderAmount")
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.minimumDeliveryOrderAmount)
    }
    // Read the chain inside out: each element goes through KeyValueInputAdapter as its own object,
    // the elements form a JSON array, and nullable() lets the whole list be null. So Present(null)
    // writes "countryConfigurations": null, while Absent omits the key.
    if (value.countryConfigurations is Optional.Present) {
      writer.name("countryConfigurations")
      KeyValueInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.countryConfigurations)
    }
    if (value.storeOrderDeliveryTime is Optional.Present) {
      writer.name("storeOrderDeliveryTime")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.storeOrderDeliveryTime)
    }
  }
}
