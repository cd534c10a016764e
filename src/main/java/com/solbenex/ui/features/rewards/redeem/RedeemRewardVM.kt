/*
 * Turns the selected brand's reward tier into a list of perks the user can redeem for the current
 * cart and delivery choice, and tracks how many of each perk is applied. fetchData stores the
 * delivery and reward details, zeroes the totals, then loads the tier in a coroutine. On success
 * it counts drink and food quantities in the cart, rebuilds the shared rewards list and shows it.
 * showRewards and the perk callbacks work on that same list, so fetchData must run first:
 * selectedDelivery is lateinit and throws if read before it is set.
 */
package com.solbenex.ui.features.rewards.redeem

import androidx.lifecycle.viewModelScope
import presentation.BasePresenter
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.ui.features.rewards.info.PerkType
import app.delivery.model.SelectedDelivery
import app.graphql.types.MenuItemType
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import app.graphql.types.RewardTierPerkTypeEnum as RewardTierPerkType
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import perks.PerkListener
import app.repository.UserPreferences
import result.Result
import app.rewards.AvailableRedeemRewards
import scheduler.SchedulerProvider
import timber.log.Timber

class RedeemRewardVM<V : RedeemRewardView>(
    private val getRedeemRewardUseCase: SuspendUseCase<String, RedeemRewardTier>,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider),
    PerkListener {

    private val ordering: OrderingSession by inject()
    private val cart: CartManager by inject()
    private lateinit var selectedDelivery: SelectedDelivery
    private var rewardData: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew? = null
    /**
     * Drink and food totals are summed item quantities, not prices. They cap how much of a free
     * drink or free food perk can be offered.
     */
    var drinkTotal = 0.0
    var foodTotal = 0.0

    /**
     * The same list instance is handed to the view and changed in place, so the view always sees
     * the current counts.
     */
    private val rewards: MutableList<AvailableRedeemRewards> = ArrayList()


    /**
     * Appends one entry for each eligible perk and skips perk types not matched below. For free
     * drink or food, the fourth argument is the smaller of the perk value and the cart total. For
     * example, value 2 with drinkTotal 1 gives 2 and 1.
     */
    private fun buildRewards(tier: RedeemRewardTier) {

        tier.perks.forEach {
            when (it.type) {

                PerkType.FreeDrink -> {
                    val eligible =
                        (drinkTotal > 0 && it.value > 0)
                    if (eligible) {
                        rewards.add(
                            AvailableRedeemRewards(
                                RewardTierPerkType.FREE_DRINK,
                                it.title,
                                it.value,
                                if (drinkTotal >= it.value) it.value else drinkTotal,
                                0
                            )
                        )
                    }
                }

                PerkType.FreeDelivery -> {
                    // Free delivery needs the DELIVERY fulfillment type and a positive value. It
                    // is always added with 1.0 for both amounts, whatever the perk value is.
                    val eligible =
                        (selectedDelivery.type == OrderFulfillmentType.DELIVERY && it.value > 0)
                    if (eligible) {
                        rewards.add(
                            AvailableRedeemRewards(
                                RewardTierPerkType.FREE_DELIVERY, it.title, 1.0, 1.0, 0
                            )
                        )
                    }
                }

                // Discount perks are added with no eligibility check, whatever their value.
                PerkType.Discount -> {
                    rewards.add(
                        AvailableRedeemRewards(
                            RewardTierPerkType.DISCOUNT, it.title, it.value, it.value, 0
                        )
                    )
                }

                PerkType.FreeFood -> {
                    val eligible =
                        (foodTotal > 0 && it.value > 0)
                    if (eligible) {
                        rewards.add(
                            AvailableRedeemRewards(
                                RewardTierPerkType.FREE_FOOD,
                                it.title,
                                it.value,
                                if (foodTotal >= it.value) it.value else foodTotal,
                                0
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Adds to the current totals rather than replacing them, so it depends on fetchData having
     * zeroed them first.
     */
    private fun sumDrinkAndFoodTotals() {
        for (item in cart.getItems()) {
            when (item.type) {
                MenuItemType.FOOD -> foodTotal += item.quantity.intOrZero()
                MenuItemType.DRINK -> {
                    drinkTotal += item.quantity.intOrZero()
                }
                else -> {}
            }
        }
    }

    fun fetchData(selectedDelivery: SelectedDelivery, rewardData: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew) {
        this.selectedDelivery = selectedDelivery
        this.rewardData = rewardData
        // Totals are reset synchronously here, but they are only summed again inside the
        // coroutine, after a successful load.
        drinkTotal = 0.0
        foodTotal = 0.0
        viewModelScope.launch {
            // The use case is keyed by the selected brand id.
            when (val result = getRedeemRewardUseCase(ordering.getSelectedBrandId())) {
                is Result.ErrorResult -> {
                    // On error the previous rewards list and view are left unchanged.
                    Timber.e(result.exception)
                }
                is Result.SuccessResult -> {
                    sumDrinkAndFoodTotals()
                    // Clearing before rebuilding stops a repeated fetch from duplicating entries.
                    rewards.clear()
                    buildRewards(result.data)
                    view?.showTier(
                        result.data.logoUrl, result.data.title,
                        rewards
                    )
                }
            }
        }
    }

    fun showRewards() {
        // Passes the same mutable rewards list, including any selected and available counts
        // already changed.
        view?.openPlaceOrder(selectedDelivery, rewards)
    }

    /**
     * position indexes rewards as passed to the view. Each use moves one unit from available to selected,
     * and onPerkRemoved reverses it, so their sum stays constant.
     */
    override fun onPerkUsed(position: Int) {
        val perk = rewards[position]
        perk.selected = perk.selected + 1
        perk.available = perk.available - 1
        view?.refreshPerk(position, rewards)
    }

    /**
     * Reverses onPerkUsed by one unit at the same position, then refreshes that row.
     */
    override fun onPerkRemoved(position: Int) {
        val perk = rewards[position]
        perk.selected = perk.selected - 1
        perk.available = perk.available + 1
        view?.refreshPerk(position, rewards)
    }
}
