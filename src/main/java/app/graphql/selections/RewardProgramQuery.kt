/*
 * Describes the selection tree for a customer's reward program details for one rewardId. The tree
 * covers current points, the reward, the current and next tier, points to the next tier, and
 * available perks. Reward, tier and perk-title objects are read through __typename plus a fragment
 * whose fields come from shared lists in another package. Nested lists are declared before the
 * lists that use them, ending with rootFields as the only public member.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.CurrencyConversionFields
import app.graphql.selections2.LocalizedStringFields
import app.graphql.selections2.LoyaltyProgramFields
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

object RewardProgramQuery {

    /**
     * The conversion fields apply only when __typename is Reward, the fragment's one possible
     * type.
     */
    private val rewardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Reward", listOf("Reward"))
            .selections(CurrencyConversionFields.conversionFields)
            .build(),
    )

    /**
     * currentTier and nextTier use separate lists of the same shape, and each pulls the shared
     * tier fields under a RewardTier fragment.
     */
    private val rewardTierFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("RewardTier", listOf("RewardTier"))
            .selections(LoyaltyProgramFields.fields)
            .build(),
    )

    private val titleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build(),
    )

    /**
     * For each perk only total and type are non-null; id and the localized title may be missing.
     */
    private val perksFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type).build(),
        CompiledField.Builder("title", LocalizedStringType.type)
            .selections(titleFields)
            .build(),
        CompiledField.Builder("total", FloatType.type.notNull()).build(),
        CompiledField.Builder("type", RewardTierPerkTypeEnum.type.notNull()).build(),
    )

    /**
     * This list is identical to rewardTierFields, so editing one tier shape leaves the other
     * unchanged.
     */
    private val nextTierFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("RewardTier", listOf("RewardTier"))
            .selections(LoyaltyProgramFields.fields)
            .build(),
    )

    /**
     * Every field here is nullable, so any part of the program may be absent. availablePerks is
     * CustomerPerkType.type.list(), giving [CustomerPerk], so both the list and its entries may be
     * null.
     */
    private val programFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("currentPoints", IntType.type).build(),
        CompiledField.Builder("reward", RewardType.rewardType)
            .selections(rewardFields)
            .build(),
        CompiledField.Builder("currentTier", RewardTierType.type)
            .selections(rewardTierFields)
            .build(),
        CompiledField.Builder("pointsToNextTier", IntType.type).build(),
        CompiledField.Builder(
            "availablePerks",
            CustomerPerkType.type.list(),
        )
            .selections(perksFields)
            .build(),
        CompiledField.Builder("nextTier", RewardTierType.type)
            .selections(nextTierFields)
            .build(),
    )

    /**
     * The root field takes rewardId from the operation variable of that name. It has no notNull
     * wrapper, so the whole details object may be null.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "getCustomerRewardProgramDetailsNew",
            CustomerRewardProgramDetails.type,
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder("rewardId", CompiledVariable("rewardId")).build(),
                )
            )
            .selections(programFields)
            .build(),
    )
}
