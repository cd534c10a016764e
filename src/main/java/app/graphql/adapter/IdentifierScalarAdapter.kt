package app.graphql.adapter

import app.graphql.types.OrderFulfillmentType2 as FulfillmentType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps FulfillmentType2 to and from its raw string form.
 */
public object IdentifierScalarAdapter : Adapter<FulfillmentType2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FulfillmentType2 {
    // A JSON null fails here through the non-null assertion.
    val rawValue = reader.nextString()!!
    // safeValueOf takes care of strings that match no known FulfillmentType2 value.
    return FulfillmentType2.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FulfillmentType2,
  ) {
    writer.value(value.rawValue)
  }
}
