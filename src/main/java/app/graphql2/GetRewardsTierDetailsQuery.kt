/*
 * Declares an Apollo query for the rewards tier a customer reached with one brand.
 * serializeVariables sends brandId as the non-null $brandId ID. OPERATION_ID identifies
 * OPERATION_DOCUMENT to the server. RewardsQueryAdapter fills RewardsTierDetailsQueryData along
 * the TierDetailsSelections.tierQueryFields that rootField() builds. rewardsTierDetails and most
 * fields below it are nullable, so a missing tier or perk part arrives as null.
 */
package app.graphql2

import app.graphql.adapters.GetRewardsTierDetailsQueryVariablesAdapter
import app.graphql.adapters.RewardsTierAdapters
import app.graphql.selections.TierDetailsSelections
import app.graphql.types.QueryType
import app.graphql.types.RewardTierPerkApplyType
import app.graphql.types.RewardTierPerkTypeEnum
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The rewards tier (title, logo, perks) that the customer reached with a brand: getRewardsTierDetails(brandId). */
data class GetRewardsTierDetailsQuery(
    val brandId: String,
) : Query<GetRewardsTierDetailsQuery.RewardsTierDetailsQueryData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetRewardsTierDetailsQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<RewardsTierDetailsQueryData> = RewardsTierAdapters.RewardsQueryAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(TierDetailsSelections.tierQueryFields).build()

    /**
     * Null when the response holds no tier details for the brand.
     */
    data class RewardsTierDetailsQueryData(val rewardsTierDetails: TierDetails?) : Query.Data

    data class TierDetails(val tierTitle: TierTitleRef?, val logoUrl: String?, val perks: List<Perk>?)

    data class TierTitleRef(val __typename: String, val localized: Localized)

    /**
     * Each perk field is nullable on its own, so a perk may carry a type without a value or a
     * title.
     */
    data class Perk(
        val perkId: String?,
        val perksApplyType: RewardTierPerkApplyType?,
        val perksType: RewardTierPerkTypeEnum?,
        val perksValue: Double?,
        val perksTitle: PerkTitleRef?,
    )

    /**
     * __typename is selected next to the localized fragment so the LocalizedString fields can be
     * matched.
     */
    data class PerkTitleRef(val __typename: String, val localized: Localized)

    companion object {
        const val OPERATION_ID: String = "45e1188f09930ee48ccd137209ff72bb6217f7f850ff019d1191199879fce4ed"

        /**
         * Editing this text without updating OPERATION_ID leaves the two out of step. The
         * localized fragment serves both tierTitle and perksTitle, so changing it changes both.
         */
        const val OPERATION_DOCUMENT: String =
            "query getRewardsTierDetails(\$brandId: ID!) { getRewardsTierDetails(brandId: \$brandId) { tierTitle { __typename ...localized } logoUrl perks { perkId perksApplyType perksType perksValue perksTitle { __typename ...localized } } } }  fragment localized on LocalizedString { en tr ar }"

        const val OPERATION_NAME: String = "getRewardsTierDetails"
    }
}
