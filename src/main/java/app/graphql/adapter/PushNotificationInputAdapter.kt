/*
 * Serializes a MarketingNotificationInput into GraphQL variables JSON for sending. The optional id
 * and embargoDate come first and are written only when Present. Title, message, the three target
 * flags and countryId follow and are written on every call. embargoDate is a Joda DateTime custom
 * scalar, so its encoding comes from the adapter customScalarAdapters supplies, not from this
 * object.
 */
package app.graphql.adapter

import org.joda.time.DateTime
import app.graphql.types.DatetimeScalar
import app.graphql.types.MarketingNotificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PushNotificationInputAdapter : Adapter<MarketingNotificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarketingNotificationInput {
    // Notifications are only sent as input, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarketingNotificationInput,
  ) {
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if(value.embargoDate is Optional.Present) {
      writer.name("embargoDate")
      // The DateTime adapter is looked up at write time by the datetime scalar type, so an adapter
      // for that scalar must be registered on the CustomScalarAdapters passed in. nullable()
      // writes null for Present(null) without invoking that adapter.
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer,
          customScalarAdapters, value.embargoDate)
    }

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("targetAll")
    // The three target flags are independent required booleans. All three are written even when
    // targetAll is true, and nothing here checks them against each other.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.targetAll)

    writer.name("targetAndroid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.targetAndroid)

    writer.name("targetIos")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.targetIos)

    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
