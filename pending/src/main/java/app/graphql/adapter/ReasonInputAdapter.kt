package app.graphql.adapter

import app.graphql.types.AccountDeletionRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object ReasonInputAdapter : Adapter<AccountDeletionRequestInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      AccountDeletionRequestInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountDeletionRequestInput,
  ) {
    // reason is always written; description only when present, and may be an explicit null.
    writer.E("reason")
    Adapters.a.toJson(writer, customScalarAdapters, value.reasonValue)
    if (value.descriptionValue is Optional.Present) {
      writer.E("description")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.descriptionValue)
    }
  }
}
