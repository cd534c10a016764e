/*
 * Serializes MaintenanceAssessmentInput as a GraphQL input object. toJson writes each field name
 * and then its value through the matching scalar adapter, in a fixed key order, with avenue the
 * only key that can be missing. fromJson refuses to read one back.
 */
package app.graphql.adapter

import app.graphql.types.MaintenanceAssessmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes MaintenanceAssessmentInput. avenue is the only optional field; the other seven are always
 * written.
 */
public object MaintenanceAssessmentInputAdapter : Adapter<MaintenanceAssessmentInput> {
  /**
   * Always throws, so this adapter can only be used where the object is sent, never where a
   * response is parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaintenanceAssessmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MaintenanceAssessmentInput,
  ) {
    // Each writer.name call must be followed by exactly one value write, or the key and value
    // pairs in the JSON object fall out of step.
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("subServiceId")
    // subServiceId and areaId are written as Ints, not strings.
    IntAdapter.toJson(writer, customScalarAdapters, value.subServiceId)
    writer.name("areaId")
    IntAdapter.toJson(writer, customScalarAdapters, value.areaId)
    writer.name("block")
    StringAdapter.toJson(writer, customScalarAdapters, value.block)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    // Leaving avenue Absent drops the key, while Present(null) sends null.
    if (value.avenue is Optional.Present) {
      writer.name("avenue")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.avenue)
    }
    writer.name("buildingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.buildingNumber)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
