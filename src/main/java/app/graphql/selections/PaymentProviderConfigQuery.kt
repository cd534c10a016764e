/*
 * Selects the publicKey of the payment provider config for one country code and provider.
 */
package app.graphql.selections

import app.graphql.types.PaymentProviderConfigType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object PaymentProviderConfigQuery {
    private fun typenameSelections() = listOf(
        CompiledField.Builder("publicKey", StringType.stringType).build()
    )
    /**
     * Both arguments read variables of the same names, countryCode and provider; the result type
     * is nullable, and typenameSelections selects only publicKey.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("getPaymentProviderConfig", PaymentProviderConfigType.type).arguments(
            listOf(
                CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build(),
                CompiledArgument.Builder("provider", CompiledVariable("provider")).build()
            )
        ).selections(typenameSelections()).build()
    )
}
