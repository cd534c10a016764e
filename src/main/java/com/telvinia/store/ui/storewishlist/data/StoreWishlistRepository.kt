/*
 * Passes each wishlist call straight to the injected WishlistDataSource and returns its result
 * unchanged, so any mapping or error handling lives in whichever data source is supplied.
 */
package com.telvinia.store.ui.storewishlist.data

import app.wishlist2.WishItem
import com.telvinia.core.domain.CofeResult as Either
import com.telvinia.core.domain.Failure

class StoreWishlistRepository(
    private val storeWishlistDataSource: WishlistDataSource
) {
    suspend fun addToWishlist(token: String, id:String):Either<Failure, String> =
        storeWishlistDataSource.addToWishlist(token, id)

    suspend fun getStoreWishlist(token: String):Either<Failure, List<WishItem>> =
        storeWishlistDataSource.getStoreWishlist(token)


    suspend fun removeFromWishlist(token: String, id:String):Either<Failure, String> =
        storeWishlistDataSource.removeFromWishlist(token, id)
}
