package com.solbenex.cofe.ui.menu.domain

import app.branch.Menu as Menu2
import app.currency.CurrencyFormatter
import app.repository.UserPreferences
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.discovery.data.DiscoveryRepository
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.solbenex.data.local.prefs.PrefsManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds a Menu2 for the item id in params, adding discovery credit text, the customer reward and
 * the branch menu, in that order.
 */
class GetBrandDetailUseCase(
    private val getCustomerRewardUseCase: GetCustomerRewardUseCase,
    private val getBranchMenuUseCase: GetBranchMenuUseCase,
    private val menuRepository: MenuRepository,
    private val discoveryRepository: DiscoveryRepository,
    private val branchResourceProvider: BranchTextProvider,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val countryManager: CountryManager,
    private val dataManager: UserPreferences,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, Menu2>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, Menu2> {
        if(params.isEmpty()) {
            return CofeResult.ErrorResult(ItemFailure.EmptyItemFailure)
        }

        // Fetch menu info from the repository
        var menu2 = Menu2()
        // A failed lookup is returned as is.
        val result = menuRepository.getMenuItemDetail(params)
        if (result is CofeResult.ErrorResult) return result
        result.onSuccess { info ->
            menu2 = info
        }

        val campaign = discoveryRepository.getDiscoverInfoCached(countryManager.selectedCountryCode)
        val credits = cofeCurrencyFormatter.format(campaign.minAmountPerOrder)
        // Depends on isDiscoveryCreditAvailable from the fetched item, so it must follow the item
        // lookup.
        menu2 = menu2.copy(amountPerOrder = branchResourceProvider.getDiscoveryCreditAmountText(credits, menu2.discoveryCreditAvailable))

        // get Customer reward
        menu2 = handleRewards(menu2)

        // fetch branch menu
        val menuId = menu2.id
        // Must run after handleRewards; on failure branchMenu keeps its earlier value and success
        // is still returned.
        getBranchMenuUseCase.execute(menuId) { result ->
                result.onSuccess {
                    menu2 = menu2.copy(branchMenu = it)
                }
            }

        return CofeResult.SuccessResult(menu2)
    }

    private suspend fun handleRewards(menu: Menu2): Menu2  {
        var menu2 = menu

        // get Customer reward
        val isLogin = dataManager.isAuthenticated
        // Rewards are fetched only for a logged-in user on a menu with brands; otherwise the menu
        // is returned unchanged.
        if (menu2.hasBrands && isLogin) {
            getCustomerRewardUseCase.execute(menu2.firstBrandName) {
                    result ->
                result.onSuccess { reward ->
                    menu2 = menu2.copy(customerReward = reward)

                    // check if tier is upgraded
                    val prefs = (dataManager as PrefsManager).getTier(dataManager?.sessionInfo?.id ?: "", menu2.brandInfo.id)
                    val tier = reward.tierValue?.title ?: DEFAULT_TIER
                    // PLACEHOLDER marks no tier stored yet, so the first tier is saved without
                    // showing the popup.
                    if(prefs == PLACEHOLDER) {
                        // save the tier
                        dataManager.setTier(dataManager?.sessionInfo?.id ?: "",
                            menu2.brandInfo.id,
                            tier
                        )
                    }else if (prefs != tier) {
                        // save the tier
                        dataManager.setTier(dataManager?.sessionInfo?.id ?: "",
                            menu2.brandInfo.id,
                            tier
                        )

                        // set the flag for popup card
                        menu2 = menu2.copy(isRewardAvailable = true)
                    }
                }
            }
        }
        return menu2
    }

    private companion object {
        const val PLACEHOLDER = "-"
        /**
         * Tier saved when the reward has no tier title.
         */
        const val DEFAULT_TIER = "notier"
    }
}
