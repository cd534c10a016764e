package app.graphql.adapters

import app.graphql2.SignupPromoByCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the mutation's variables, which are only ever sent and never parsed back.
 */
object SignupPromoByCodeMutationVariablesAdapter : Adapter<SignupPromoByCodeMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SignupPromoByCodeMutation {
        // Reading variables from a response is unsupported, so any such call fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupPromoByCodeMutation,
    ) {
        writer.name("code")
        // value.code is written with the non-null string adapter, so the code is always sent as a
        // key.
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
