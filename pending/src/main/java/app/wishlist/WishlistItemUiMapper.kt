package app.wishlist

import app.wishlist2.WishItem
import app.wishlist2.WishlistViewItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.orFalse
import com.telvinia.store.ui.home.PriceFormatter

class WishlistItemUiMapper(private val priceFormatHelper: PriceFormatter) {

    /**
     * Price text is built from both the regular and final price by the shared formatter.
     */
    fun mapItem(wishItem: WishItem) : WishlistViewItem{
       return WishlistViewItem(
            productIdValue = wishItem.productIdValue,
            productNameValue = wishItem.productNameValue,
            manufacturerValue = wishItem.manufacturerValue,
            productImageValue = wishItem.productImageValue,
            supplierIdValue = wishItem.productIdEndPoint,
           priceValue =priceFormatHelper.formatPriceWithDiscount(
               wishItem.priceValue,
               wishItem.finalPriceValue
           ),
            quantityValue = wishItem.quantityValue.intOrZero(),
            hasVariantsFlag = wishItem.hasVariantsFlag.isTrue(),
            isWished = wishItem.isWishedFlag.orFalse(),
            addToCartFlag = wishItem.quantityValue.intOrZero() >= ONE_ITEM,
            )

    }


    companion object{
        private const val ONE_ITEM = 1
    }

}
