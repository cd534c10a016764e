/*
 * Carries a customer's points, tier, perks and reward, exposing each through a getter that returns
 * the stored value unchanged, plus two derived checks.
 */
package app.branch

import com.solbenex.cofe.ui.brand.Reward

data class CustomerReward(
    val currentPoints: Int = -1,
    val reward: Reward = Reward(),
    val pointsToNextTier: Int = -1,
    val availablePerks: List<AvailablePerks> = emptyList(),
    val currentTier: CurrentTier? = null,
    val nextTier: NextTier = NextTier()
)
{
    val perkList : List<AvailablePerks> get() = availablePerks
    val pointsValue : Int get() = currentPoints

    val tierValue : CurrentTier? get() = currentTier

    val nextTierValue : NextTier get() = nextTier

    val pointsToNextTierValue : Int get() = pointsToNextTier

    val rewardValue :Reward get() = reward

    /**
     * True only for exactly 0, so the -1 default reads false.
     */
    val isNoCurrentPoints: Boolean get() = currentPoints == 0

    /**
     * Zero and the -1 default both read false.
     */
    val hasPointsToNextTier: Boolean get() = pointsToNextTier > 0
}
