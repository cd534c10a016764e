/*
 * Writes a BrandLocationNewScheduleExceptionInput as request variable JSON into an object the
 * caller has opened. isClosed, startTime and endTime are always written. name and the four flags
 * pickup, car, delivery and expressDelivery are written only when they are Optional.Present. The
 * two times are encoded by the adapter that customScalarAdapters returns for
 * DatetimeScalar.datetimeType, so their JSON form depends on what is registered there. Reading
 * throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationNewScheduleExceptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RideInputAdapter : Adapter<BrandLocationNewScheduleExceptionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationNewScheduleExceptionInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationNewScheduleExceptionInput) {
        if (value.name is Optional.Present) {
            writer.name("name")
            // A Present name holding null is written as JSON null; an Absent name writes no key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        writer.name("isClosed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
        writer.name("startTime")
        // The adapter is looked up at call time and typed as Any, so the compiler does not check
        // that startTime matches the type the looked-up adapter expects. The same holds for
        // endTime below.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.endTime)
        if (value.pickup is Optional.Present) {
            writer.name("pickup")
            // NullableBooleanAdapter lets a Present flag carry null, written as JSON null, while
            // an Absent flag writes no key. car, delivery and expressDelivery follow the same
            // rule.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pickup)
        }
        if (value.car is Optional.Present) {
            writer.name("car")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.car)
        }
        if (value.delivery is Optional.Present) {
            writer.name("delivery")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.delivery)
        }
        if (value.expressDelivery is Optional.Present) {
            writer.name("expressDelivery")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.expressDelivery)
        }
    }
}
