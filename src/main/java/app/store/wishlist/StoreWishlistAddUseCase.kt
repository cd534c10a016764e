/*
 * Adds one wishlist entry, named by the String param, for the current user by passing the user's
 * token and that id to the repository. The repository's result is returned unchanged, and the
 * dispatcher goes to the base class.
 */
package app.store.wishlist

import com.telvinia.core.domain.CofeResult as DomainResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.storewishlist.data.StoreWishlistRepository
import com.telvinia.user.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class StoreWishlistAddUseCase(
    private val storeWishlistRepository: StoreWishlistRepository,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<String, String>(dispatcher) {

    override suspend fun run(params: String): DomainResult<Failure, String> {
        // The token is read on every run, so it follows whichever user is current at that moment.
        val userId = userRepository.currentUser.token
        return storeWishlistRepository.addToWishlist(token = userId, id = params)
    }

}
