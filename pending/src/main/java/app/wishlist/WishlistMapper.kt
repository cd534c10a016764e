package app.wishlist

import app.wishlist2.WishItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.store.ui.storewishlist.model.WishlistResponse

 class WishlistMapper{

     /**
      * Output keeps input order, one item per response entry; an empty input gives an empty list.
      */
     fun mapWishlist(wishlistResponses:List<WishlistResponse>) : List<WishItem>{
         val wishlist = mutableListOf<WishItem>()

         for (remoteItem in wishlistResponses){
                // Missing strings become empty, missing numbers zero, and missing flags false, so
                // WishItem fields never hold null from here.
                wishlist.add(WishItem(productIdValue = remoteItem.idValue.orEmpty() ,
                    productNameValue = remoteItem.nameValue.orEmpty() ,
                    manufacturerValue = remoteItem.manufacturerValue.orEmpty() ,
                    productImageValue = remoteItem.productImageValue.orEmpty() ,
                    supplierImageValue = remoteItem.currencyValue.orEmpty() ,
                    supplierIdValue = remoteItem.referenceValue.orEmpty() ,
                    productIdEndPoint = remoteItem.idSupplierValue.orEmpty() ,
                    priceValue = remoteItem.priceValue.orZero() ,
                    finalPriceValue = remoteItem.finalPriceValue.orZero() ,
                    taxValue = remoteItem.priceTaxExclValue.orZero() ,
                    quantityValue =  remoteItem.quantityValue.intOrZero(),
                    isWishedFlag = remoteItem.isWished.orFalse() ,
                    hasVariantsFlag = remoteItem.variants.isTrue()))
         }
        return wishlist
     }
}
