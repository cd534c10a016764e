package app.graphql.adapter

import app.graphql.types.ShippingPolicyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

/**
 * Serializes this input object; id, name and status are optional, and everything else is always
 * written.
 */
object RuleInputAdapter : Adapter<ShippingPolicyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingPolicyInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ShippingPolicyInput) {
    // An Absent id is left out of the output rather than sent as null.
    if(value.id2 is Optional.Present) {
      writer.name("id")
      d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.id2 as
          Optional.Present<*>)
    }

    writer.name("countryId")
    d_2.a.toJson(writer, customScalarAdapters, value.countryId2)

    if(value.name2 is Optional.Present) {
      writer.name("name")
      d_2.f(d_2.i).toJson(writer, customScalarAdapters, value.name2 as
          Optional.Present<*>)
    }

    writer.name("property")
    CategoryAdapter.toJson(writer, customScalarAdapters, value.property2)

    // The key is spelled comparisionOperator; the field name sent on the wire must match it
    // exactly as written.
    writer.name("comparisionOperator")
    RawEnumAdapter.toJson(writer, customScalarAdapters, value.comparisionOperator2)

    writer.name("value")
    d_2.a.toJson(writer, customScalarAdapters, value.value2)

    writer.name("cost")
    // cost uses the d_2.g adapter, unlike the d_2.a and d_2.b adapters used by the neighbouring
    // fields.
    d_2.g.toJson(writer, customScalarAdapters, value.cost2)

    writer.name("deliveryEstimate")
    d_2.b.toJson(writer, customScalarAdapters, value.deliveryEstimate2)

    if(value.status2 is Optional.Present) {
      writer.name("status")
      // status is written only when Present, through EnumRawAdapter wrapped in d_2.b and then
      // d_2.f.
      d_2.f(d_2.b(EnumRawAdapter)).toJson(writer, customScalarAdapters, value.status2 as
          Optional.Present<*>)
    }
  }
}
