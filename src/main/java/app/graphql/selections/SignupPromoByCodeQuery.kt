/*
 * Describes the response of signupPromoByCode, which is looked up by the code variable. The root
 * field is nullable in this shape, while every field under it is non-null. For each promo it reads
 * id, code, rewardAmount, status, the country id and the currency. The currency sub-selection
 * reuses CurrencySelections from selections2 through an inline fragment.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.StatusType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.SignupPromoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for SignupPromoByCodeQuery
 */
object SignupPromoByCodeQuery {
    /**
     * __typename is selected next to the fragment because the fragment's fields are applied only
     * when the returned type name is in its possible types, here just Currency.
     */
    private val currencySelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build()
    )
    private val countrySelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build()
    )
    /**
     * currency and country carry their own sub-selections. The other four fields are scalars read
     * directly.
     */
    private val promoSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("code", StringType.stringType.notNull()).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull()).selections(currencySelections).build(),
        CompiledField.Builder("rewardAmount", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("status", StatusType.type.notNull()).build(),
        CompiledField.Builder("country", CountryType.type.notNull()).selections(countrySelections).build()
    )
    private val rootSelections = listOf(
        CompiledField.Builder("signupPromoByCode", SignupPromoType.type)
            .arguments(listOf(CompiledArgument.Builder("code", CompiledVariable("code")).build()))
            .selections(promoSelections)
            .build()
    )

    val selections: List<CompiledSelection> = rootSelections
}
