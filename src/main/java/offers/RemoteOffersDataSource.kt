/*
 * Suspending contract that yields either a Failure or the QuickOffers result.
 */
package offers

import com.telvinia.core.domain.CofeResult as Either
import com.telvinia.core.domain.Failure
import offers2.QuickOffers

interface RemoteOffersDataSource {
    suspend fun fetchOffers(): Either<Failure, QuickOffers>
}
