/*
 * Writes a NotificationSettingsInput as input-object fields into an object the caller has opened.
 * The five SMS, push and offer flags are non-null Booleans sent on every call, while allowSms and
 * allowEmail are Optional nullable flags that are sent only when Present.
 */
package app.graphql.adapter

import app.graphql.types.NotificationSettingsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationSettingsAdapter : Adapter<NotificationSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationSettingsInput {
    // Only the write direction exists for this input type, so reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationSettingsInput,
  ) {
    // Required flags have no default, so false is written just as explicitly as true.
    writer.name("smsDeliveryUpdates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.smsDeliveryUpdates)

    writer.name("smsPickupUpdates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.smsPickupUpdates)

    writer.name("pushDeliveryUpdates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pushDeliveryUpdates)

    writer.name("pushPickupUpdates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pushPickupUpdates)

    writer.name("newOffers")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.newOffers)

    // There are three cases: Absent omits the key, Present(null) writes null, and Present(true) or
    // Present(false) writes that boolean.
    if (value.allowSms is Optional.Present) {
      writer.name("allowSms")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allowSms)
    }

    if (value.allowEmail is Optional.Present) {
      writer.name("allowEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allowEmail)
    }
  }
}
