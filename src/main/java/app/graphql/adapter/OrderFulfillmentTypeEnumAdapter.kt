package app.graphql.adapter

import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps OrderFulfillmentTypeEnum to and from its raw string form.
 */
public object OrderFulfillmentTypeEnumAdapter : Adapter<OrderFulfillmentTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFulfillmentTypeEnum {
    // A JSON null fails here through the non-null assertion.
    val rawValue = reader.nextString()!!
    // safeValueOf takes care of strings that match no known OrderFulfillmentTypeEnum value.
    return OrderFulfillmentTypeEnum.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
