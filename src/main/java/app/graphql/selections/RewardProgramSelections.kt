/*
 * Describes customerRewardProgramDetailsByCountry, which takes the countryId variable and returns
 * a nullable list of non-null program details. Each detail carries the reward with its brand, the
 * current and next tier, point counts and the available perks. Every localized title is read
 * through a __typename field plus a fragment on LocalizedString, and the four lists doing this
 * hold identical entries, one per use. Lists are declared before the lists that nest them, because
 * the object initializes its properties top to bottom.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandType
import app.graphql.types.CustomerPerkType
import app.graphql.types.CustomerRewardProgramDetails
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql.types.RewardTierType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object RewardProgramSelections {

    /**
     * Used for the reward's nullable conversionName; the fragment's fields come from
     * LocalizedStringFields.
     */
    private val localizedStringSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(
            LocalizedStringFields.localizedStringSelections
        ).build()
    )

    /**
     * Reads brand fields from BrandSelections once the returned __typename matches Brand.
     */
    private val brandSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(
            BrandSelections.selections
        ).build(),
    )

    /**
     * Reward sub-selection: id and brand are non-null, while conversionName is nullable.
     */
    private val rewardSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "conversionName",
            type = LocalizedStringType.type
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(name = "brand", type = BrandType.brandType.notNull())
            .selections(brandSelections).build()
    )

    /**
     * Title selections for the current tier, with the same entries as localizedStringSelections.
     */
    private val rewardTitleSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Current tier fields. Unlike nextTierSelections, this list also reads the nullable color.
     * requiredPoints is a Float, while the point counts in programSelections are Int.
     */
    private val tierSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "title",
            type = LocalizedStringType.type.notNull()
        ).selections(rewardTitleSelections).build(),
        CompiledField.Builder(name = "color", type = StringType.stringType).build(),
        CompiledField.Builder(name = "logoUrl", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "requiredPoints", type = FloatType.type.notNull()).build()
    )

    /**
     * Title selections for a perk; the perk title itself is nullable.
     */
    private val brandTitleSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Perk fields: id and title may be null, while total and the perk type are typed non-null.
     */
    private val perkSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type).build(),
        CompiledField.Builder(name = "title", type = LocalizedStringType.type)
            .selections(brandTitleSelections).build(),
        CompiledField.Builder(name = "total", type = FloatType.type.notNull()).build(),
        CompiledField.Builder(name = "type", type = RewardTierPerkTypeEnum.type.notNull()).build()
    )

    /**
     * Title selections for the next tier, with the same entries as the other LocalizedString
     * lists.
     */
    private val tierTitleSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Next tier fields: id, title, requiredPoints and logoUrl, all non-null, with no color.
     */
    private val nextTierSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "title",
            type = LocalizedStringType.type.notNull()
        ).selections(tierTitleSelections).build(),
        CompiledField.Builder(
            name = "requiredPoints",
            type = FloatType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "logoUrl",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Per-program fields. Every entry here is nullable, including currentPoints and
     * pointsToNextTier. availablePerks is a nullable list whose items may also be null.
     * currentTier and nextTier share RewardTierType but use different sub-selections.
     */
    private val programSelections = listOf(
        CompiledField.Builder(name = "reward", type = RewardType.rewardType)
            .selections(rewardSelections).build(),
        CompiledField.Builder(name = "currentPoints", type = IntType.type).build(),
        CompiledField.Builder(name = "pointsToNextTier", type = IntType.type).build(),
        CompiledField.Builder(name = "currentTier", type = RewardTierType.type)
            .selections(tierSelections).build(),
        CompiledField.Builder(
            name = "availablePerks",
            type = CustomerPerkType.type.list()
        ).selections(perkSelections).build(),
        CompiledField.Builder(name = "nextTier", type = RewardTierType.type)
            .selections(nextTierSelections).build()

    )

    /**
     * countryId is bound from the operation variable of the same name. The result list may be
     * null, but its items may not.
     */
    val selections = listOf(
        CompiledField.Builder(
            name = "customerRewardProgramDetailsByCountry",
            type = CustomerRewardProgramDetails.type.notNull().list()
        ).selections(programSelections).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "countryId",
                    value = CompiledVariable("countryId")
                ).build()
            )
        ).build()
    )
}
