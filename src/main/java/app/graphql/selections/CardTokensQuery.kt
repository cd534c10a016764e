/*
 * Defines the Apollo compiled selections for cardTokensByAuth, which takes a countryIso variable
 * and returns a list of saved card tokens. The root field embeds cardFields directly, so the card
 * fields are selected without a fragment or a __typename check.
 */
package app.graphql.selections

import app.graphql.types.CustomerCardTokenType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PaymentProvider
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selection set for cardTokensByAuth query.
 */
object CardTokensQuery {
    
    /**
     * id, expiryMonth, expiryYear, last4, scheme and paymentProvider are non-null. name, issuer,
     * type, cardType and productType may be null, so readers of those fields must handle their
     * absence.
     */
    private val cardFields = listOf(
        CompiledField.Builder("name", StringType.stringType).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("expiryMonth", IntType.type.notNull()).build(),
        CompiledField.Builder("expiryYear", IntType.type.notNull()).build(),
        CompiledField.Builder("issuer", StringType.stringType).build(),
        CompiledField.Builder("last4", StringType.stringType.notNull()).build(),
        CompiledField.Builder("scheme", StringType.stringType.notNull()).build(),
        CompiledField.Builder("paymentProvider", PaymentProvider.type.notNull()).build(),
        CompiledField.Builder("type", StringType.stringType).build(),
        CompiledField.Builder("cardType", StringType.stringType).build(),
        CompiledField.Builder("productType", StringType.stringType).build()
    )
    
    /**
     * countryIso is bound to an operation variable of the same name, so the caller must supply a
     * variable called countryIso. The result list and its elements are both nullable.
     */
    private val cardTokensSelections = listOf(
        CompiledField.Builder("cardTokensByAuth", CustomerCardTokenType.type.list())
            .arguments(listOf(
                CompiledArgument.Builder("countryIso", CompiledVariable("countryIso")).build()
            ))
            .selections(cardFields)
            .build()
    )
    
    /**
     * Returns the prebuilt list; it is shared across calls.
     */
    fun getCardTokensSelections(): List<CompiledSelection> = cardTokensSelections
}
