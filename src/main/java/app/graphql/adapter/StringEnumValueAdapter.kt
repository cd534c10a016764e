/*
 * Maps SubscriptionAction to and from the JSON string that holds its rawValue, so the text written
 * is the same text read back.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StringEnumValueAdapter : Adapter<SubscriptionAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionAction {
    // A null from nextString fails on !!, and a non-null string goes to fromRawValue unchanged.
    val rawValue = reader.nextString()!!
    return SubscriptionAction.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionAction,
  ) {
    writer.value(value.rawValue)
  }
}
