/*
 * Supplies the four product sort choices in a fixed order: Recommended, Newest, price low to high,
 * then price high to low. Each choice pairs a label from StoreStrings with its ProductSortType.
 */
package app.productsort

import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.productsort.model.ProductSortType
import productsort.state.ProductSort as ProductSortItem

class ProductSortOptionSource(
    private val storeResourceProvider: StoreStrings,
) : SortOptionSource {
    /**
     * This is a getter, not a stored list, so each read builds a new list and reads the labels
     * again.
     */
    override val sortOptions: List<ProductSortItem>
        get() = listOf(
            ProductSortItem(storeResourceProvider.recommendedText, ProductSortType.Recommended),
            ProductSortItem(storeResourceProvider.newestText, ProductSortType.Newest),
            ProductSortItem(storeResourceProvider.priceLowToHighText, ProductSortType.PriceLowToHigh),
            ProductSortItem(storeResourceProvider.priceHighToLowText, ProductSortType.PriceHighToLow)
        )
}
