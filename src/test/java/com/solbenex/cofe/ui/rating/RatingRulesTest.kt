/*
 * Checks the rating rules through SaveRatingUseCase and the request types, with the data source
 * replaced by an in-memory object that records each saved request. That object acknowledges with
 * ok only below three stars, and the test reads this through isDetailRequired. The use case runs
 * on Dispatchers.Unconfined, and save blocks until the callback has delivered a result.
 */
package com.solbenex.cofe.ui.rating

import app.rating.Rating
import app.rating.RatingLevel
import com.solbenex.cofe.ui.rating.domain.OrderRatingAck
import com.solbenex.cofe.ui.rating.domain.QuestionRequest
import com.solbenex.cofe.ui.rating.domain.RatingFailure
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.solbenex.cofe.ui.rating.data.RatingRepository as RatingDataSource

class RatingRulesTest {

    private val saved = mutableListOf<SaveRatingRequest>()
    private val dataSource = object : RatingDataSource {
        override suspend fun fetchRatingDetail(orderId: String): CofeResult<Failure, Rating> = CofeResult.SuccessResult(Rating(orderId))
        override suspend fun saveRating(saveRatingRequest: SaveRatingRequest): CofeResult<Failure, OrderRatingAck> {
            saved += saveRatingRequest
            // So 2 stars gives ok = true and 5 stars gives false.
            return CofeResult.SuccessResult(OrderRatingAck(ok = saveRatingRequest.rating < 3))
        }
        override suspend fun saveRatingDetail(saveRatingDetailRequest: SaveRatingDetailRequest): CofeResult<Failure, Unit> = CofeResult.SuccessResult(Unit)
    }
    /**
     * The fake is wrapped in this package's RatingRepository; the data package's interface is
     * imported under the RatingDataSource alias to keep the two names apart.
     */
    private val useCase = SaveRatingUseCase(RatingRepository(dataSource), Dispatchers.Unconfined)

    private fun save(request: SaveRatingRequest): CofeResult<Failure, OrderRatingAck> = runBlocking {
        var result: CofeResult<Failure, OrderRatingAck>? = null
        // The callback sets result; if execute returns without calling it, the !! below throws.
        useCase.execute(request) { result = it }
        result!!
    }

    @Test
    fun `a star rating without an order is refused before the server and a low one asks for details`() {
        // Without an orderSetId the use case answers EmptyFailure, and saved stays empty, which
        // shows the data source was never called.
        assertEquals(CofeResult.ErrorResult(RatingFailure.EmptyFailure), save(SaveRatingRequest(rating = 2)))
        assertTrue(saved.isEmpty())

        val low = save(SaveRatingRequest(orderSetId = "o-1", rating = 2)) as CofeResult.SuccessResult
        assertTrue(low.data.isDetailRequired())
        val high = save(SaveRatingRequest(orderSetId = "o-1", rating = 5)) as CofeResult.SuccessResult
        assertFalse(high.data.isDetailRequired())
        // Two saved requests, the low one and the high one; the refused request added none.
        assertEquals(2, saved.size)
    }

    @Test
    fun `detail rating is valid only once every required question is answered`() {
        val open = SaveRatingDetailRequest(
            orderSetId = "o-1", rating = 4,
            details = listOf(QuestionRequest("q1", isRequired = true, answerType = RatingLevel.Unknown), QuestionRequest("q2", false, RatingLevel.Unknown))
        )
        // q1 is required and still Unknown, so the details are not valid.
        assertFalse(open.hasValidDetails())
        // Answering only the required question as Good is enough, even though q2 stays Unknown.
        assertTrue(open.copy(details = open.details.map { if (it.isRequired) it.copy(answerType = RatingLevel.Good) else it }).hasValidDetails())
        // With no details and a rating of 0, the request is not valid.
        assertFalse(open.copy(details = emptyList(), rating = 0).hasValidDetails())
        // A rating of 6 is refused.
        assertFalse(SaveRatingRequest("o-1", 6).isRatingValid())
    }
}
