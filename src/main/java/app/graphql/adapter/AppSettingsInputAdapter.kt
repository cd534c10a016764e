/*
 * Serializes the app settings input object into GraphQL variable JSON in one direction only, since
 * reading it back fails at once. toJson emits a name/value pair for each field whose Optional is
 * Present, in the fixed order below. Absent fields are skipped, so their keys never appear. It
 * never opens or closes an object itself, so the caller must already have begun one, as wrapping
 * the adapter with obj() does.
 */
package app.graphql.adapter

import app.graphql.types.ConfigurationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object AppSettingsInputAdapter : Adapter<ConfigurationInput> {
    /**
     * Input objects are only ever sent, so any attempt to parse one from a response throws
     * IllegalStateException instead of returning a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Example: with only maxCartSize = Present(10) and iosForceUpdate = Present(true), the written
     * pairs are "maxCartSize":10,"iosForceUpdate":true. With every field Absent nothing is
     * written, and the enclosing object stays {}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurationInput) {
      // serviceFee and deliveryFee go through AnyAdapter, so their JSON shape follows the runtime
      // value (number, string, list or map) rather than one fixed scalar type.
      if (value.serviceFee is Optional.Present) {
        writer.name("serviceFee")
        AnyAdapter.present().toJson(writer, customScalarAdapters, value.serviceFee)
      }
      if (value.deliveryFee is Optional.Present) {
        writer.name("deliveryFee")
        AnyAdapter.present().toJson(writer, customScalarAdapters, value.deliveryFee)
      }
      // Each branch pairs present() with a non-null adapter: present() unwraps the Optional and
      // hands the inner value on. The name must be written before the value for the pair to be
      // well formed.
      if (value.defaultLongitude is Optional.Present) {
        writer.name("defaultLongitude")
        DoubleAdapter.present().toJson(writer, customScalarAdapters, value.defaultLongitude)
      }
      if (value.defaultLatitude is Optional.Present) {
        writer.name("defaultLatitude")
        DoubleAdapter.present().toJson(writer, customScalarAdapters, value.defaultLatitude)
      }
      if (value.maxCartSize is Optional.Present) {
        writer.name("maxCartSize")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.maxCartSize)
      }
      if (value.deliveryWindowMin is Optional.Present) {
        writer.name("deliveryWindowMin")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.deliveryWindowMin)
      }
      if (value.deliveryWindowMax is Optional.Present) {
        writer.name("deliveryWindowMax")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.deliveryWindowMax)
      }
      if (value.phone is Optional.Present) {
        writer.name("phone")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
      }
      if (value.email is Optional.Present) {
        writer.name("email")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
      }
      if (value.iosVersion is Optional.Present) {
        writer.name("iosVersion")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.iosVersion)
      }
      if (value.iosForceUpdate is Optional.Present) {
        writer.name("iosForceUpdate")
        BooleanAdapter.present().toJson(writer, customScalarAdapters, value.iosForceUpdate)
      }
      if (value.androidVersion is Optional.Present) {
        writer.name("androidVersion")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.androidVersion)
      }
      if (value.androidForceUpdate is Optional.Present) {
        writer.name("androidForceUpdate")
        BooleanAdapter.present().toJson(writer, customScalarAdapters, value.androidForceUpdate)
      }
      if (value.premiumServicesRadius is Optional.Present) {
        writer.name("premiumServicesRadius")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.premiumServicesRadius)
      }
      if (value.ordersRequiredForRating is Optional.Present) {
        writer.name("ordersRequiredForRating")
        IntAdapter.present().toJson(writer, customScalarAdapters, value.ordersRequiredForRating)
      }
    }
}
