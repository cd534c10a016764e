/*
 * Removes one entry, named by the String param, from the current user's wishlist by handing the
 * user's token and that id to the repository. Success or Failure comes straight back from the
 * repository, and the dispatcher is given to the base class.
 */
package app.store.wishlist

import com.telvinia.core.domain.CofeResult as DomainResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.storewishlist.data.StoreWishlistRepository
import com.telvinia.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class StoreWishlistDeleteUseCase(
    private val storeWishlistRepository: StoreWishlistRepository,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<String, String>(dispatcher) {

    override suspend fun run(params: String): DomainResult<Failure, String> {
        // The token is fetched on each call rather than stored, so a change of current user
        // applies to the next run.
        val userId = userRepository.currentUser.token
        return storeWishlistRepository.removeFromWishlist(token = userId, id = params)
    }

}
