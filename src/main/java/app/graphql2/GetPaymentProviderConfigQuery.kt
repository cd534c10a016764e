/*
 * Describes the GraphQL query that fetches a payment provider's public key for a country code, and
 * wraps fixed text, id and name constants in Apollo's Query contract. CountryProviderInputAdapter
 * writes countryCode and provider, which are both required because the query text declares them
 * non-null. PaymentProviderConfigAdapter parses the reply into Data. Both the config and its
 * publicKey may be null, so callers cannot assume a key is present.
 */
package app.graphql2

import app.graphql.adapters.CountryProviderInputAdapter
import app.graphql.adapters.PaymentProviderAdapters
import app.graphql.selections.PaymentProviderConfigQuery
import app.graphql.types.PaymentProvider
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class GetPaymentProviderConfigQuery(
    val countryCode: String,
    val provider: PaymentProvider
) : Query<GetPaymentProviderConfigQuery.Data> {
    /**
     * Returns the stored queryHash instead of deriving a value from getText(), so the two must
     * change together.
     */
    override fun id(): String = queryHash
    override fun name(): String = operationName
    override fun document(): String = getText()
    override fun adapter(): Adapter<Data> = PaymentProviderAdapters.PaymentProviderConfigAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(PaymentProviderConfigQuery.SELECTIONS)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CountryProviderInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Printed under the operation name rather than the class name.
    override fun toString(): String =
        "GetPaymentProviderConfig(countryCode=" + countryCode + ", provider=" + provider + ")"

    data class Data(
        val getPaymentProviderConfig: PaymentProviderConfig?
    ) : Query.Data

    data class PaymentProviderConfig(
        val publicKey: String?
    )

    companion object {
        const val queryHash: String =
            "e662ce52843c0f77ff43e290884a045745df4cebfb6708fa82ec6fcfeb4e628b"
        /**
         * The lower-case first letter matches the operation name inside getText(), and name()
         * reports this value.
         */
        const val operationName: String = "getPaymentProviderConfig"

        fun getText(): String {
            return "query getPaymentProviderConfig(\$countryCode: String!, \$provider: PaymentProvider!) { getPaymentProviderConfig(countryCode: \$countryCode, provider: \$provider) { publicKey } }"
        }
    }
}
