package com.solbenex.cofe.ui.menu.domain

import app.branch.Menu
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
 * Builds a Menu for the item id in params, adding discovery credit text, the customer reward and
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
) : BaseUseCase<String, Menu>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, Menu> {
        if(params.isEmpty()) {
            return CofeResult.ErrorResult(ItemFailure.EmptyItemFailure)
        }

        // Fetch menu info from the repository
        var menu = Menu()
        // A failed lookup is returned as is.
        val result = menuRepository.getMenuItemDetail(params)
        if (result is CofeResult.ErrorResult) return result
        result.onSuccess { info ->
            menu = info
        }

        val campaign = discoveryRepository.getDiscoverInfoCached(countryManager.selectedCountryCode)
        val credits = cofeCurrencyFormatter.format(campaign.minAmountPerOrder)
        // Depends on isDiscoveryCreditAvailable from the fetched item, so it must follow the item
        // lookup.
        menu = menu.copy(amountPerOrder = branchResourceProvider.getDiscoveryCreditAmountText(credits, menu.discoveryCreditAvailable))

        // get Customer reward
        menu = handleRewards(menu)

        // fetch branch menu
        val menuId = menu.id
        // Must run after handleRewards; a failed branch menu is returned as is, as the item lookup
        // above is.
        val branchMenuResult = getBranchMenuUseCase.execute(menuId)
        if (branchMenuResult is CofeResult.ErrorResult) return branchMenuResult
        branchMenuResult.onSuccess {
            menu = menu.copy(branchMenu = it)
        }

        return CofeResult.SuccessResult(menu)
    }

    private suspend fun handleRewards(menu: Menu): Menu  {
        var updatedMenu = menu

        // get Customer reward
        val isLogin = dataManager.isAuthenticated
        // Rewards are fetched only for a logged-in user on a menu with brands; otherwise the menu
        // is returned unchanged.
        if (updatedMenu.hasBrands && isLogin) {
            getCustomerRewardUseCase.execute(updatedMenu.firstBrandName) {
                    result ->
                result.onSuccess { reward ->
                    updatedMenu = updatedMenu.copy(customerReward = reward)

                    // check if tier is upgraded
                    val prefs = (dataManager as PrefsManager).getTier(dataManager?.sessionInfo?.id ?: "", updatedMenu.brandInfo.id)
                    val tier = reward.tierValue?.title ?: DEFAULT_TIER
                    // PLACEHOLDER marks no tier stored yet, so the first tier is saved without
                    // showing the popup.
                    if(prefs == PLACEHOLDER) {
                        // save the tier
                        dataManager.setTier(dataManager?.sessionInfo?.id ?: "",
                            updatedMenu.brandInfo.id,
                            tier
                        )
                    }else if (prefs != tier) {
                        // save the tier
                        dataManager.setTier(dataManager?.sessionInfo?.id ?: "",
                            updatedMenu.brandInfo.id,
                            tier
                        )

                        // set the flag for popup card
                        updatedMenu = updatedMenu.copy(isRewardAvailable = true)
                    }
                }
            }
        }
        return updatedMenu
    }

    private companion object {
        const val PLACEHOLDER = "-"
        /**
         * Tier saved when the reward has no tier title.
         */
        const val DEFAULT_TIER = "notier"
    }
}
