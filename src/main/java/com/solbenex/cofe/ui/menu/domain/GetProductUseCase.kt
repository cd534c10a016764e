/*
 * Fetches a menu item by a non-empty string id and, on success, fills its price label, caption and
 * footnote with currency-formatted text; an empty id or a failed lookup comes back as an error.
 */
package com.solbenex.cofe.ui.menu.domain

import app.branch.MenuItem
import app.branch.MenuItemPrice
import app.currency.CurrencyFormatter
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import kotlinx.coroutines.CoroutineDispatcher

class GetProductUseCase(
    private val menuRepository: MenuRepository,
    private val currencyFormatter: CurrencyFormatter,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, MenuItem>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, MenuItem> {
        if(params.isEmpty()) {
            return CofeResult.ErrorResult(ProductFailure.EmptyParamsFailure)
        }

        val menuResult = menuRepository.getMenuItem(params)
        // The lambda runs only on success, so a repository failure passes through untouched.
        return menuResult.map { menuItem ->
            menuItem.copy(menuItemPrice = convertPrices(menuItem.menuItemPrice))
        }
    }

    private fun convertPrices(menuItemPrice: MenuItemPrice) : MenuItemPrice {
        // The price object is changed in place and the same instance is returned, so the copied
        // item holds the fetched object.
        menuItemPrice.apply {
            priceLabel = currencyFormatter.format(this.price)
            priceCaption = currencyFormatter.format(compareAtPrice)
            priceFootnote = currencyFormatter.format(displayablePrice)
        }
        return menuItemPrice
    }
}
