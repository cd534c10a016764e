/*
 * Defines the wishlist operations a backing source must supply, each taking the customer token and
 * returning either a Failure or the value.
 */
package com.telvinia.store.ui.storewishlist.data

import app.wishlist2.WishItem
import com.telvinia.core.domain.CofeResult as Either
import com.telvinia.core.domain.Failure

interface WishlistDataSource {

    suspend fun getStoreWishlist(token: String):Either<Failure, List<WishItem>>

    suspend fun removeFromWishlist(token: String, id:String):Either<Failure, String>

    suspend fun addToWishlist(token: String, id:String):Either<Failure, String>
}
