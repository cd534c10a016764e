/*
 * Serializes the variables of a CustomerSaveCarMutation into JSON by writing one "car" field whose
 * object body is handed to VehicleInputAdapter; reading is not supported, so fromJson always
 * throws.
 */
package app.graphql.adapters

import app.graphql.adapter.VehicleInputAdapter
import app.graphql2.CustomerSaveCarMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarInputAdapter : Adapter<CustomerSaveCarMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CustomerSaveCarMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: CustomerSaveCarMutation) {
    // Only a name and value are written here, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("car")
    // obj() wraps the vehicle adapter so the car is written as a nested object.
    VehicleInputAdapter.obj().toJson(writer,
        customScalarAdapters, value.car)
  }
}
