/*
 * Selects the fields of a currency: id, ISO code, decimal places, lowest denomination, a localized
 * symbol and an optional country with name and ISO code. Unlike the other localized texts, symbol
 * and country name list the en, ar and tr keys directly instead of using a LocalizedString
 * fragment, and en is the only non-null key. StoreSelections embeds this list through a Currency
 * fragment.
 */
package app.graphql.selections2

import app.graphql.types.CountryType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CurrencySelections {
    val selections: List<CompiledSelection> = run {
        // Symbol and country name use separate but identical lists; en is required, while ar and
        // tr may be null.
        val __symbolLocale = listOf<CompiledSelection>(
            CompiledField.Builder(name = "en", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "ar", type = StringType.string__).build(),
            CompiledField.Builder(name = "tr", type = StringType.string__).build(),
        )

        val __countryLocale = listOf<CompiledSelection>(
            CompiledField.Builder(name = "en", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "ar", type = StringType.string__).build(),
            CompiledField.Builder(name = "tr", type = StringType.string__).build(),
        )

        // country itself is nullable, but when it is present its name is non-null, while isoCode
        // may be null.
        val __country = listOf<CompiledSelection>(
            CompiledField.Builder(name = "name", type = LocalizedStringType.localizedString.notNull()).selections(__countryLocale).build(),
            CompiledField.Builder(name = "isoCode", type = StringType.string__).build(),
        )

        listOf(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "isoCode", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "decimalPlace", type = IntType.int__).build(),
            CompiledField.Builder(name = "lowestDenomination", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "symbol", type = LocalizedStringType.localizedString.notNull()).selections(__symbolLocale).build(),
            CompiledField.Builder(name = "country", type = CountryType.country).selections(__country).build(),
        )
    }
}
