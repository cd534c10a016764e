/*
 * Builds, as nested Apollo compiled selection lists, the response shape of the query field
 * getAllBrandsWithActiveRewards. The field takes a countryCode variable and returns brands, each
 * with a localized name, country currency and rewards; each reward has tiers and each tier has
 * perks. The lists are built bottom-up: leaf lists such as the en/ar/tr string selections come
 * first and are passed to .selections(...) of the field that contains them, up to brandsQuery at
 * the root. Only selections is public, and it returns brandsQuery unchanged.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.DatetimeScalar
import app.graphql.types.DoubleType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkType
import app.graphql.types.RewardTierType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Each private list is declared below every list it passes to selections(...). The object
 * initializes its properties in declaration order, so a list moved above one it references would
 * read that property before its initializer has run.
 */
object BrandsWithActiveRewardsQuery {
    /**
     * Sub-selection for the brand's name. Only en is marked non-null; ar and tr may come back
     * null, so a display fallback to en is always available when the name object is present.
     */
    private val localeSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "en",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("ar", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("tr", StringType.stringType)
                .build(),
        )

    /**
     * __typename is selected next to the Currency fragment so the returned object's concrete type
     * can be matched against the fragment's possible types, here only Currency. The fragment's
     * fields come from CurrencySelections.selections, which the invoice mutation's selections also
     * use.
     */
    private val currencyCodeSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("Currency", listOf("Currency"))
                .selections(CurrencySelections.selections)
                .build(),
        )

    /**
     * Selection under the brand's country: an optional isoCode and a non-null currency object read
     * through currencyCodeSelections. The country field itself is nullable, so a brand without a
     * country carries neither value, even though currency is non-null inside a present country.
     */
    private val currencyDetailSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("isoCode", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "currency",
                    CurrencyScalar.currencyType.notNull(),
                ).selections(currencyCodeSelections)
                .build(),
        )

    /**
     * Same en/ar/tr layout as localeSelections but a separate list, nested only under a reward's
     * conversionName. That field is nullable, so a reward may lack the whole localized name
     * although en is non-null whenever the name is there.
     */
    private val languageCodeSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "en",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("ar", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("tr", StringType.stringType)
                .build(),
        )

    /**
     * Same en/ar/tr layout, nested only under a tier's non-null title, so every returned tier has
     * at least an en title.
     */
    private val languageLabelSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "en",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("ar", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("tr", StringType.stringType)
                .build(),
        )

    /**
     * Same en/ar/tr layout, nested only under a perk's non-null title.
     */
    private val languageNameSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "en",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("ar", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("tr", StringType.stringType)
                .build(),
        )

    /**
     * Fields selected for each perk of a tier: id, localized title, a Double value and a kind from
     * the enum imported as PerkType. All four are non-null, so every perk that comes back carries
     * each of them.
     */
    private val titleSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "id",
                    IdType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "title",
                    LocalizedStringType.type.notNull(),
                ).selections(languageNameSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "value",
                    DoubleType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "type",
                    PerkType.type.notNull(),
                ).build(),
        )

    /**
     * Fields for each tier of a reward. requiredPoints is a non-null Double, while sortOrder and
     * color are optional. perks is typed notNull().list(), meaning the list itself may be null but
     * none of its items may be; in schema notation that is [T!] rather than [T]!.
     */
    private val tierSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "id",
                    IdType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "title",
                    LocalizedStringType.type.notNull(),
                ).selections(languageLabelSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "logoUrl",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "requiredPoints",
                    DoubleType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("sortOrder", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("color", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "created",
                    DatetimeScalar.datetimeType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "updated",
                    DatetimeScalar.datetimeType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "perks",
                    RewardTierPerkType.type.notNull().list(),
                ).selections(titleSelections)
                .build(),
        )

    /**
     * Fields for each reward. conversionRate is a non-null Double and status an optional
     * RewardStatus. tiers is a nullable list of non-null tiers read through tierSelections, so a
     * reward with a null tiers value is distinct from one with an empty list.
     */
    private val rewardsSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "id",
                    IdType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "conversionRate",
                    DoubleType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("conversionName", LocalizedStringType.type)
                .selections(languageCodeSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "created",
                    DatetimeScalar.datetimeType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "updated",
                    DatetimeScalar.datetimeType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("status", RewardStatus.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "tiers",
                    RewardTierType.type.notNull().list(),
                ).selections(tierSelections)
                .build(),
        )

    /**
     * Fields for each brand. rewards is typed list().notNull(), the reverse of the other list
     * fields here: the list is always present but single entries may be null, so code that walks
     * rewards must skip null items. profilePhoto and favicon are optional strings.
     */
    private val brandsSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "id",
                    IdType.type.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "name",
                    LocalizedStringType.type.notNull(),
                ).selections(localeSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("profilePhoto", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("favicon", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("country", CountryType.type)
                .selections(currencyDetailSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "rewards",
                    RewardType.type.list().notNull(),
                ).selections(rewardsSelections)
                .build(),
        )

    /**
     * Root of the operation: one field whose countryCode argument is bound through
     * CompiledVariable to the operation variable of the same name, so the value is supplied at
     * execution time. The result is a nullable list of non-null brands.
     */
    private val brandsQuery: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "getAllBrandsWithActiveRewards",
                    BrandType.brandType.notNull().list(),
                ).arguments(
                    listOf(
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "countryCode",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("countryCode"),
                            ).build(),
                    ),
                ).selections(brandsSelections)
                .build(),
        )

    /**
     * Public entry point; every read returns the same brandsQuery list instance rather than
     * building a new one.
     */
    val selections: List<com.apollographql.apollo3.api.CompiledSelection>
        get() = brandsQuery
}
