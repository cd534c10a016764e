/*
 * Serializes a DriverBranchInput as a driverId string plus a branchIds string array into an object
 * the caller has opened; any read throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.DriverBranchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DriverInputAdapter : Adapter<DriverBranchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverBranchInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DriverBranchInput,
  ) {
    writer.name("driverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.driverId)
    writer.name("branchIds")
    // list() wraps StringAdapter so the ids go out as one JSON array in list order, and an empty
    // list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.branchIds)
  }
}
