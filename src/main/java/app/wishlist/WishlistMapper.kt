/*
 * Converts wishlist responses into WishItem objects, one per response in the same order. Each text
 * field passes through orEmpty, each price through orZero, the quantity through intOrZero and the
 * flags through orFalse or isTrue.
 */
package app.wishlist

import app.wishlist2.WishItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.store.ui.storewishlist.model.WishlistResponse

 class WishlistMapper{

     /**
      * An empty input gives an empty list; nothing is filtered or merged, so duplicate responses
      * give duplicate items.
      */
     fun mapWishlist(wishlistResponses:List<WishlistResponse>) : List<WishItem>{
         val wishlist = mutableListOf<WishItem>()

         for (remoteItem in wishlistResponses){
                wishlist.add(WishItem(id = remoteItem.id.orEmpty() ,
                    name = remoteItem.name.orEmpty() ,
                    manufacturer = remoteItem.manufacturer.orEmpty() ,
                    productImage = remoteItem.productImage.orEmpty() ,
                    currency = remoteItem.currency.orEmpty() ,
                    reference = remoteItem.reference.orEmpty() ,
                    idSupplier = remoteItem.idSupplier.orEmpty() ,
                    price = remoteItem.price.orZero() ,
                    finalPrice = remoteItem.finalPrice.orZero() ,
                    priceTaxExcl = remoteItem.priceTaxExcl.orZero() ,
                    quantity =  remoteItem.quantity.intOrZero(),
                    isWished = remoteItem.isWished.orFalse() ,
                    variants = remoteItem.variants.isTrue()))
         }
        return wishlist
     }
}
