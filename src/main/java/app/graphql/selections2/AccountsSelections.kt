/*
 * Describes, as static Apollo compiled selections, which account fields a response carries and the
 * GraphQL type and nullability of each. The lists nest bottom-up: the currency fragment feeds the
 * per-account fields, which feed the one top-level accounts field in selections. Kotlin
 * initializes object properties in declaration order, so each private list has to stay above the
 * list that uses it.
 */
package app.graphql.selections2

import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DateScalarType
import app.graphql.types.StringType
import app.graphql.types.WalletAccountType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AccountsSelections {

    /**
     * Pairs __typename with a fragment on Currency, so the fragment fields taken from
     * CurrencySelections are matched against the type name the server returns.
     */
    private val currencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency"))
            .selections(CurrencySelections.selections).build(),
    )

    private val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("regularAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("total", CurrencyValueType.type).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType)
            .selections(currencySelections).build(),
        CompiledField.Builder("referralAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("referralAmountExpiresOn", DateScalarType.dateType).build(),
        CompiledField.Builder("cashbackAmount", CurrencyValueType.type).build(),
        CompiledField.Builder("cashbackAmountExpiresOn", DateScalarType.dateType).build(),
    )

    /**
     * notNull wraps only the list here, so accounts is a non-null list whose entries may be null.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("accounts", WalletAccountType.type.list().notNull())
            .selections(accountSelections).build()
    )

}
