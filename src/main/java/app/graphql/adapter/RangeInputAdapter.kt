/*
 * Serializes a LoyaltyBonusInput. The type, value and lowerBound fields are always written, and
 * id, loyaltyTierId, upperBound and deleted are written only when set. Each optional field is
 * tested for Optional.Present before its name is written, so an Absent field leaves out the key
 * entirely rather than sending null. Reading throws.
 */
package app.graphql.adapter

import app.graphql.types.LoyaltyBonusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RangeInputAdapter : Adapter<LoyaltyBonusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyBonusInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoyaltyBonusInput,
  ) {
    // The is-check keeps the key and its value together, because without it an Absent id would
    // reach present(), which unwraps only Present values.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.loyaltyTierId is Optional.Present) {
      writer.name("loyaltyTierId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.loyaltyTierId)
    }
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    // AnyAdapter writes value according to its runtime type, such as a map, list, string, number
    // or boolean, so no schema type is enforced here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("lowerBound")
    IntAdapter.toJson(writer, customScalarAdapters, value.lowerBound)
    if (value.upperBound is Optional.Present) {
      writer.name("upperBound")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.upperBound)
    }
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
