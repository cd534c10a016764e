/*
 * Describes, as nested Apollo compiled selections, which fields are read for the signed-in
 * customer's reward programs: points, the current and next tier, perks, and the reward's brand
 * with its country. Lists are built from the leaves upward, and only customerSelections is public;
 * it roots the tree as customerByAuth, then currentRewardProgramsDetails, then each nested list.
 * Object properties initialize top to bottom, so each list must stay declared after every list it
 * passes to selections(). Moving one higher would make the builder read it before it is set.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.types.BrandType
import app.graphql.types.CustomerPerkType
import app.graphql.types.CustomerRewardProgramDetails
import app.graphql.types.CustomerType
import app.graphql.types.CountryType
import app.graphql.types.DoubleType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import app.graphql.types.RewardTierType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable selection lists, built once when the object is first accessed.
 */
object CustomerRewardsSelections {
    /**
     * Used for the reward's conversionName: en is declared non-null, while ar and tr may be null.
     */
    private val localizedNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )
    /**
     * Has the same three language keys as localizedNameSelections and is used only for the country
     * name.
     */
    private val localizedNameFallbackSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * The country's id and name are non-null, and flagPhoto is an optional plain string.
     */
    private val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameFallbackSelections).build(),
        CompiledField.Builder("flagPhoto", StringType.type).build()
    )

    /**
     * __typename is selected so the Brand fragment's type condition can be checked against the
     * returned object. The fragment takes its fields from BrandSelections, and country is selected
     * here as well.
     */
    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build(),
        CompiledField.Builder("country", CountryType.type).selections(countrySelections).build()
    )

    /**
     * Fills the nullable reward field. Within it, brand is non-null and conversionName may be
     * null.
     */
    private val rewardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("conversionName", LocalizedStringType.type).selections(localizedNameSelections).build(),
        CompiledField.Builder("brand", BrandType.type.notNull()).selections(brandSelections).build()
    )

    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * In the current tier, title and logoUrl are non-null while color may be null.
     */
    private val currentTierSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull()).selections(titleSelections).build(),
        CompiledField.Builder("color", StringType.type).build(),
        CompiledField.Builder("logoUrl", StringType.type.notNull()).build()
    )

    private val titleLocalizedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * In perk items, id and title are nullable, unlike in the tier lists. total is a Double, and
     * type uses the enum imported as PerkType.
     */
    private val availablePerksSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type).build(),
        CompiledField.Builder("title", LocalizedStringType.type).selections(titleLocalizedSelections).build(),
        CompiledField.Builder("total", DoubleType.type.notNull()).build(),
        CompiledField.Builder("type", PerkType.type.notNull()).build()
    )

    private val nextTierTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.type.notNull()).build(),
        CompiledField.Builder("ar", StringType.type).build(),
        CompiledField.Builder("tr", StringType.type).build()
    )

    /**
     * requiredPoints is a Double here, while pointsToNextTier in rewardProgramSelections is an
     * Int.
     */
    private val nextTierSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", LocalizedStringType.type.notNull()).selections(nextTierTitleSelections).build(),
        CompiledField.Builder("requiredPoints", DoubleType.type.notNull()).build()
    )

    /**
     * Every field at this level is nullable. availablePerks calls list() on the bare type, so both
     * the list and its items may be null.
     */
    private val rewardProgramSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("reward", RewardType.type).selections(rewardSelections).build(),
        CompiledField.Builder("currentPoints", IntType.type).build(),
        CompiledField.Builder("pointsToNextTier", IntType.type).build(),
        CompiledField.Builder("currentTier", RewardTierType.type).selections(currentTierSelections).build(),
        CompiledField.Builder("availablePerks", CustomerPerkType.type.list()).selections(availablePerksSelections).build(),
        CompiledField.Builder("nextTier", RewardTierType.type).selections(nextTierSelections).build()
    )

    /**
     * Calling notNull() before list() yields a nullable list of non-null details. For example, [a,
     * b] or null fits the declared type, but [a, null] does not.
     */
    private val rootRewardProgramsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("currentRewardProgramsDetails", CustomerRewardProgramDetails.type.notNull().list())
            .selections(rewardProgramSelections).build()
    )

    /**
     * customerByAuth takes no arguments, so the whole tree hangs off one nullable customer object.
     */
    val customerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerByAuth", CustomerType.type).selections(rootRewardProgramsSelections).build()
    )
}
