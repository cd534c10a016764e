/*
 * Loads a branch menu from the repository and returns a copy in which each item's price carries
 * formatted text. An empty parameter string returns MenuFailure.EmptyParamsFailure without calling
 * the repository. Otherwise the repository result is transformed with map, and the sections and
 * items are rebuilt with copy. Each MenuItemPrice object is changed in place rather than copied.
 */
package com.solbenex.cofe.ui.menu.domain

import app.branch.BranchMenu
import app.branch.MenuItemPrice
import app.currency.CurrencyFormatter
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import kotlinx.coroutines.CoroutineDispatcher

class GetBranchMenuUseCase(
    private val menuRepository: MenuRepository,
    private val currencyFormatter: CurrencyFormatter,
    ioDispatcher: CoroutineDispatcher
): BaseUseCase<String, BranchMenu>(ioDispatcher){

    // Formats the price values in place and returns the same instance
    private fun formatPrices(menuItemPrice: MenuItemPrice): MenuItemPrice{
        // Each source field fills a different text field: displayablePrice goes to the footnote,
        // compareAtPrice to the caption, and price to the label.
        menuItemPrice.priceFootnote = currencyFormatter.format(menuItemPrice.displayablePrice)
        menuItemPrice.priceCaption = currencyFormatter.format(menuItemPrice.compareAtPrice)
        menuItemPrice.priceLabel = currencyFormatter.format(menuItemPrice.price)
        return menuItemPrice
    }

    override suspend fun execute(params: String): CofeResult<Failure, BranchMenu>{
        if (params.isEmpty()){
            return CofeResult.ErrorResult(
                MenuFailure.EmptyParamsFailure
            )
        }

        // The copied items keep the same MenuItemPrice instances, so the repository's menu object
        // also gets the formatted strings.
        return menuRepository.getMenu(params).map { branchMenu ->
            branchMenu.copy(
                sections = branchMenu.sections.map { section ->
                    section.copy(
                        items = section.items.map { item ->
                            item.copy(
                                menuItemPrice = formatPrices(item.menuItemPrice)
                            )
                        }
                    )
                }
            )
        }
    }

}
