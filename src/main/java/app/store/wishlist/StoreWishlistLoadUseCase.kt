/*
 * Fetches the current user's whole wishlist as a list of WishItem by giving the repository the
 * user's token. The Unit param carries no data, and the repository's result is returned unchanged.
 * The dispatcher is handed to the base class.
 */
package app.store.wishlist

import app.wishlist2.WishItem
import com.telvinia.core.domain.CofeResult as DomainResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.storewishlist.data.StoreWishlistRepository
import com.telvinia.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class StoreWishlistLoadUseCase(
    private val storeWishlistRepository: StoreWishlistRepository,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<Unit, List<WishItem>>(dispatcher) {

    override suspend fun run(params: Unit): DomainResult<Failure, List<WishItem>> {
        // The current user's token is read again on every run, so a user change takes effect
        // immediately.
        val userId = userRepository.currentUser.token
        return storeWishlistRepository.getStoreWishlist(token = userId)
    }

}
