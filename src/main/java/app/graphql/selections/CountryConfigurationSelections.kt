/*
 * Describes, as Apollo compiled selections, the result of countryCurrencyLookup: for each country,
 * its id, name, fees, VAT, dial and ISO codes, currency details, referral amounts and the
 * chat-with-us settings with their options. Every localized text here goes through a __typename
 * field plus a fragment on LocalizedString whose fields come from LocalizedStringFields. Lists are
 * declared leaf first, so each exists before the list that nests it, and only the root list is
 * exposed through selections.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.ChatWithUsOption
import app.graphql.types.CountryConfigurationChatWithUsOptionType
import app.graphql.types.CountryConfigurationChatWithUsPayloadType
import app.graphql.types.CountryCurrencyLookupPayloadTypeHolder
import app.graphql.types.CurrencyValueType
import app.graphql.types.DoubleType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds the tree as object-level lists, so every list is built once, on first access to the
 * object.
 */
object CountryConfigurationSelections {

	/**
	 * Selects __typename so the LocalizedString fragment can be matched against possibleTypes
	 * before its fields apply; used for countryName.
	 */
	private val typenameLocalizedSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Same __typename and fragment pair, used for currencySubunitName.
	 */
	private val localizedNameSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Same pair, used for currencySymbol.
	 */
	private val localizedTextSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Same pair, used for the chat-with-us title.
	 */
	private val localizedFieldSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Same pair, used for each chat-with-us option's label.
	 */
	private val localizedValueSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Fields of one chat-with-us option; all three are non-null, with chatWithUsType typed by
	 * ChatWithUsOption.
	 */
	private val chatWithUsSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "chatWithUsType",
			type = ChatWithUsOption.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "label",
			type = LocalizedStringType.type.notNull(),
		).selections(localizedValueSelections).build(),
		CompiledField.Builder(
			name = "icon",
			type = StringType.type.notNull(),
		).build()
	)

	/**
	 * Chat-with-us settings: an isEnabled flag, a title and options typed
	 * notNull().list().notNull(), so neither the list nor any element may be null, unlike the menu
	 * lists whose elements are nullable.
	 */
	private val chatWithUsOptionSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "isEnabled",
			type = BooleanType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "title",
			type = LocalizedStringType.type.notNull(),
		).selections(localizedFieldSelections).build(),
		CompiledField.Builder(
			name = "options",
			type = CountryConfigurationChatWithUsOptionType.type.notNull().list().notNull(),
		).selections(chatWithUsSelections).build()
	)

	/**
	 * Fields of one country. Non-null are countryId, countryName, countryServiceFee, countryVat (a
	 * double), currencyId, currencyIsoCode, currencyName, currencySubunitName, currencySymbol,
	 * isReferralActive and the chat-with-us payload; the others, such as countryDeliveryFee,
	 * currencyDecimalPlace and both referral amounts, may be null.
	 */
	private val countrySelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "countryId",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "countryName",
			type = LocalizedStringType.type.notNull(),
		).selections(typenameLocalizedSelections).build(),
		CompiledField.Builder(
			name = "countryDeliveryFee",
			type = CurrencyValueType.type,
		).build(),
		CompiledField.Builder(
			name = "countryDialCode",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "countryIsoCode",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "countryLocationsRadius",
			type = IntType.type,
		).build(),
		CompiledField.Builder(
			name = "countryServiceFee",
			type = CurrencyValueType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "countryServicePhoneNumber",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "countryVat",
			type = DoubleType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "countryVatId",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "currencyDecimalPlace",
			type = IntType.type,
		).build(),
		CompiledField.Builder(
			name = "currencyId",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "currencyIsoCode",
			type = StringType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "currencyLowestDenomination",
			type = CurrencyValueType.type,
		).build(),
		CompiledField.Builder(
			name = "currencyName",
			type = StringType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "currencySubunitName",
			type = LocalizedStringType.type.notNull(),
		).selections(localizedNameSelections).build(),
		CompiledField.Builder(
			name = "currencySymbol",
			type = LocalizedStringType.type.notNull(),
		).selections(localizedTextSelections).build(),
		CompiledField.Builder(
			name = "flagPhoto",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "isReferralActive",
			type = BooleanType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "minimumDeliveryOrderAmount",
			type = CurrencyValueType.type,
		).build(),
		CompiledField.Builder(
			name = "receiverReferralAmount",
			type = CurrencyValueType.type,
		).build(),
		CompiledField.Builder(
			name = "senderReferralAmount",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "countryConfigurationChatWithUsPayload",
			type = CountryConfigurationChatWithUsPayloadType.type.notNull(),
		).selections(chatWithUsOptionSelections).build()
	)

	/**
	 * Root selection: countryCurrencyLookup takes no arguments and returns a list in which neither
	 * the list nor any country may be null; an empty list still matches this type.
	 */
	private val countryCurrencySelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "countryCurrencyLookup",
			type = CountryCurrencyLookupPayloadTypeHolder.type.notNull().list().notNull(),
		).selections(countrySelections).build()
	)

	/**
	 * Returns the same root list on every call, built once at object initialization.
	 */
	val selections: List<CompiledSelection>
		get() = countryCurrencySelections
}
