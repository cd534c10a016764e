/*
 * Writes a BrandLocationUpdateScheduleExceptionInput into a GraphQL input object. id, isClosed,
 * startTime and endTime go out on every call. name and the pickup, car, delivery and
 * expressDelivery flags are written only when present. The two times are Joda DateTime values,
 * serialized by the adapter registered for the datetime scalar.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationUpdateScheduleExceptionInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationUpdateScheduleExceptionInputAdapter : Adapter<BrandLocationUpdateScheduleExceptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationUpdateScheduleExceptionInput {
    // error() throws IllegalStateException, the same failure the other input adapters raise by
    // hand.
    error("Input type used in output position")
  }

  override
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BrandLocationUpdateScheduleExceptionInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    writer.name("isClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)

    writer.name("startTime")
    // The DateTime adapter is looked up in customScalarAdapters at call time by DatetimeScalar's
    // datetimeType, not fixed in this object.
    customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DatetimeScalar.Companion.datetimeType).toJson(writer, customScalarAdapters,
        value.startTime)

    writer.name("endTime")
    customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DatetimeScalar.Companion.datetimeType).toJson(writer, customScalarAdapters,
        value.endTime)

    if(value.pickup is Optional.Present) {
      writer.name("pickup")
      // pickup and the three flags below each use NullableBooleanAdapter, so a Present(null) flag
      // is sent as an explicit null rather than left out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pickup)
    }

    if(value.car is Optional.Present) {
      writer.name("car")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.car)
    }

    if(value.delivery is Optional.Present) {
      writer.name("delivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.delivery)
    }

    if(value.expressDelivery is Optional.Present) {
      writer.name("expressDelivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.expressDelivery)
    }
  }
}
