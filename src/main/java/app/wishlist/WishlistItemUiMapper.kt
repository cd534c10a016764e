/*
 * Turns a domain WishItem into a WishlistViewItem for display. It copies the identity fields,
 * formats the price pair through the injected PriceFormatter and derives whether the quantity is
 * usable.
 */
package app.wishlist

import app.wishlist2.WishItem
import app.wishlist2.WishlistViewItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.orFalse
import com.telvinia.store.ui.home.PriceFormatter

class WishlistItemUiMapper(private val priceFormatHelper: PriceFormatter) {

    /**
     * isValidQuantity compares the quantity with ONE_ITEM, so 0 gives false and 1 or more gives
     * true.
     */
    fun mapItem(wishItem: WishItem) : WishlistViewItem{
       return WishlistViewItem(
            id = wishItem.id,
            name = wishItem.name,
            manufacturer = wishItem.manufacturer,
            productImage = wishItem.productImage,
            idSupplier = wishItem.idSupplier,
           price =priceFormatHelper.formatPriceWithDiscount(
               wishItem.price,
               wishItem.finalPrice
           ),
            quantity = wishItem.quantity.intOrZero(),
            variants = wishItem.variants.isTrue(),
            isWished = wishItem.isWished.orFalse(),
            isValidQuantity = wishItem.quantity.intOrZero() >= ONE_ITEM,
            )

    }


    companion object{
        /**
         * Smallest quantity that counts as valid.
         */
        private const val ONE_ITEM = 1
    }

}
