/*
 * Describes the discoveryCredit query. The root field takes addIfNotFound and countryIso from the
 * operation's variables and returns a non-null payload with flags, an info-bar option, a nullable
 * discoveryCredit and localized campaign video URLs. Lists are declared innermost first, and each
 * one refers only to lists above it, because the object's properties are initialized in
 * declaration order. Currency fields go through a fragment on Currency, with the shared fields
 * coming from CurrencySelections.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.BooleanType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DateScalarType
import app.graphql.types.DiscoveryCreditPayloadType
import app.graphql.types.DiscoveryCreditType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.WalletInfoBarOptions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DiscoveryCreditSelections {

    /**
     * The Currency fragment is chosen by the __typename fetched alongside it; this list is the
     * sub-selection of the currency field in queryR2Selections.
     */
    private val currencySelections = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf("Currency")
        ).selections(CurrencySelections.selections).build()
    )

    /**
     * Only en is non-null; ar and tr may be absent. This list feeds the country name in
     * couponSelections.
     */
    private val localizedStringSelections = listOf(
        CompiledField.Builder(name = "en", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * Sub-selection of the country field in queryR2Selections: id, the name in the three languages
     * above, flagPhoto and isoCode, of which only id and name are non-null.
     */
    private val couponSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(name = "flagPhoto", type = StringType.stringType).build(),
        CompiledField.Builder(name = "isoCode", type = StringType.stringType).build()
    )

    /**
     * Fields read from the discoveryCredit object. Its amounts are CurrencyValueType values paired
     * with the currency field, and among its fields only usableOnBrandCount may be null.
     */
    private val queryR2Selections = listOf(
        CompiledField.Builder(name = "currency", type = CurrencyScalar.currencyType.notNull())
            .selections(currencySelections).build(),
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "country",
            type = CountryType.type.notNull()
        ).selections(couponSelections).build(),
        CompiledField.Builder(name = "amount", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(
            name = "amountPerOrder",
            type = CurrencyValueType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "noOfOrdersPerBrand",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "minOrderAmount",
            type = CurrencyValueType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expiresOn",
            type = DateScalarType.dateType.notNull()
        ).build(),
        CompiledField.Builder(name = "usableOnBrandCount", type = IntType.type).build()
    )

    /**
     * The same three languages as localizedStringSelections, listed in a different order, used for
     * campaignVideoUrls; en is again the only non-null entry.
     */
    private val campaignSelections = listOf(
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build(),
        CompiledField.Builder(name = "en", type = StringType.stringType.notNull()).build(),
    )

    /**
     * Payload fields: isEnabled, added and showInfoBar are non-null, while discoveryCredit is
     * nullable, so a payload can arrive without credit details.
     */
    private val campaignR2Selections = listOf(
        CompiledField.Builder(name = "isEnabled", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "added", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "showInfoBar", type = WalletInfoBarOptions.type.notNull()).build(),
        CompiledField.Builder(name = "discoveryCredit", type = DiscoveryCreditType.type)
            .selections(queryR2Selections).build(),
        CompiledField.Builder(
            name = "campaignVideoUrls",
            type = LocalizedStringType.type.notNull()
        ).selections(campaignSelections).build()
    )

    /**
     * Both arguments are bound by variable name, so the operation must declare addIfNotFound and
     * countryIso under exactly these names for their values to be applied.
     */
    val selections = listOf(
        CompiledField.Builder(name = "discoveryCredit", type = DiscoveryCreditPayloadType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "addIfNotFound",
                        value = CompiledVariable("addIfNotFound")
                    ).build(),

                    CompiledArgument.Builder(
                        name = "countryIso",
                        value = CompiledVariable("countryIso")
                    ).build()
                )
            ).selections(campaignR2Selections).build()
    )
}
