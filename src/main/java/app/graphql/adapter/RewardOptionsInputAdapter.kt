/*
 * Writes an OrderDiscountStatusForCouponInput as two boolean fields of a JSON object. The type is
 * only ever sent, so fromJson throws.
 */
package app.graphql.adapter

import app.graphql.types.OrderDiscountStatusForCouponInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RewardOptionsInputAdapter : Adapter<OrderDiscountStatusForCouponInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDiscountStatusForCouponInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderDiscountStatusForCouponInput,
  ) {
    // Neither flag is Optional, so both keys appear every time. For example, withReward true and
    // withDiscoveryCredit false give "withReward":true,"withDiscoveryCredit":false.
    writer.name("withReward")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withReward)

    writer.name("withDiscoveryCredit")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDiscoveryCredit)
  }
}
