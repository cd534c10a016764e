/*
 * Writes a ShippingPolicyInput as name/value pairs into a JSON object the caller has opened, and
 * throws if asked to parse one. Required fields are always written in a fixed order. id, name and
 * status appear only when Optional.Present, so an Absent value is never sent. property,
 * comparisionOperator and status are delegated to CategoryAdapter, RawEnumAdapter and
 * EnumRawAdapter.
 */
package app.graphql.adapter

import app.graphql.types.ShippingPolicyInput
import app.graphql.types.ShippingPolicyStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RuleInputAdapter : Adapter<ShippingPolicyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingPolicyInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ShippingPolicyInput) {
    // The id key is omitted when Absent; Present("r1") writes "id":"r1".
    if(value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id as
          Optional.Present<String>)
    }

    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)

    // name uses the nullable string adapter, so Present(null) writes "name":null while Absent
    // writes no key.
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name as
          Optional.Present<String?>)
    }

    writer.name("property")
    CategoryAdapter.toJson(writer, customScalarAdapters, value.property)

    writer.name("comparisionOperator")
    RawEnumAdapter.toJson(writer, customScalarAdapters, value.comparisionOperator)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("cost")
    // cost uses the AnyAdapter adapter, unlike the StringAdapter and IntAdapter adapters used by the neighbouring
    // fields.
    AnyAdapter.toJson(writer, customScalarAdapters, value.cost)

    writer.name("deliveryEstimate")
    IntAdapter.toJson(writer, customScalarAdapters, value.deliveryEstimate)

    // nullable() lets Present(null) write "status":null, while a non-null status is handed to
    // EnumRawAdapter; Absent writes nothing.
    if(value.status is Optional.Present) {
      writer.name("status")
      // status is written only when Present, through EnumRawAdapter wrapped in IntAdapter and then
      // BooleanAdapter.
      EnumRawAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status as
          Optional.Present<ShippingPolicyStatus?>)
    }
  }
}
