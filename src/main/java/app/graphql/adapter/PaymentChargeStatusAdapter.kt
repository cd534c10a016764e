/*
 * Converts PaymentChargeStatus between its enum value and its raw JSON string. fromJson reads a
 * string and passes it to fromRawValue, and toJson writes rawValue.
 */
package app.graphql.adapter

import app.graphql.types.PaymentChargeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Payment status is round-tripped through its raw string; unknown values are left to safeValueOf.
 */
public object PaymentChargeStatusAdapter : Adapter<PaymentChargeStatus> {
  /**
   * The `!!` throws on a JSON null before fromRawValue is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentChargeStatus = PaymentChargeStatus.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentChargeStatus,
  ) {
    writer.value(value.rawValue)
  }
}
