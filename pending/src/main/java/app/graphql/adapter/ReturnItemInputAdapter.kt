package app.graphql.adapter

import app.graphql.types.ReturnPolicyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a ReturnPolicyInput; only returnable is mandatory, every other key appears only when its
 * Optional is Present.
 */
object ReturnItemInputAdapter : Adapter<ReturnPolicyInput> {
  /**
   * Input types are never read back from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReturnPolicyInput) {
    if (value.idValue is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.idValue)
    }
    if (value.nameValue is Optional.Present) {
      writer.E("name")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.nameValue)
    }
    // Written unconditionally between the optional fields; key order follows the field order here.
    writer.E("returnable")
    Adapters.f.a(writer, customScalarAdapters, value.returnableFlag)
    if (value.descriptionValue is Optional.Present) {
      writer.E("description")
      Adapters.f(Adapters.b(Adapters.d(LocalizedNameAdapter))).a(writer, customScalarAdapters, value.descriptionValue)
    }
    if (value.returnTimeFrameValue is Optional.Present) {
      writer.E("returnTimeFrame")
      Adapters.f(Adapters.k).a(writer, customScalarAdapters, value.returnTimeFrameValue)
    }
  }
}
