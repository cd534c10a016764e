/*
 * Describes a brand's target customer group by branch, customer date range, customer order range
 * and reward settings; the first six fields are required, while the three reward fields after them
 * default to Optional.Absent and are omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class TargetCustomerGroupInput(
    val brandId: String,
    val targetAllBranch: Boolean,
    val targetBranchIds: List<LabelValuePairInput>,
    val targetCustomerDateRange: CustomerDateRange,
    val targetCustomerOrderRange: CustomerOrderRange,
    val targetCustomerRewardTierEnable: Boolean,
    val targetAllReward: Optional<Boolean?> = Optional.Absent,
    val targetCustomerRewardId: Optional<String?> = Optional.Absent,
    val targetCustomerRewardTiers: Optional<List<LabelValuePairInput>?> = Optional.Absent,
) {
    /**
     * Optional fields are printed as their Optional wrappers, not as unwrapped values.
     */
    override fun toString(): String = "CofelyticsTargetCustomerGroupInput(brandId=$brandId, " +
        "targetAllBranch=$targetAllBranch, targetBranchIds=$targetBranchIds, " +
        "targetCustomerDateRange=$targetCustomerDateRange, " +
        "targetCustomerOrderRange=$targetCustomerOrderRange, " +
        "targetCustomerRewardTierEnable=$targetCustomerRewardTierEnable, " +
        "targetAllReward=$targetAllReward, " +
        "targetCustomerRewardId=$targetCustomerRewardId, " +
        "targetCustomerRewardTiers=$targetCustomerRewardTiers)"
}
