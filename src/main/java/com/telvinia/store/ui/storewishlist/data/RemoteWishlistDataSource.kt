/*
 * Calls the wishlist API to fetch the stored wishlist and to add or remove a product, and turns
 * each outcome into a CofeResult holding either a Failure or a value. Each of the three methods
 * wraps its call in try/catch, logs any thrown exception with Timber and converts it to a failure.
 * It then passes the result through two flatMap steps: a result mapper that turns a response
 * flagged as failed into an error, and a response mapper that casts to the concrete response type
 * and extracts its data. A response with null data becomes a ServerFailure carrying the server
 * message, or an empty message when that is null too.
 */
package com.telvinia.store.ui.storewishlist.data

import app.network.AppFailure
import app.wishlist.WishlistMapper
import app.wishlist2.WishItem
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.storewishlist.model.StoreWishlistResponse
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistRequest
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistResponse
import timber.log.Timber

internal class RemoteWishlistDataSource(
    private val storeWishlistService: WishlistApi,
    private val storeWishlistMapper: WishlistMapper
) : WishlistDataSource {

    override suspend fun getStoreWishlist(token: String): CofeResult<Failure, List<WishItem>> {
        return try {
            CofeResult.SuccessResult(storeWishlistService.getStoreWishlist(token))
        } catch (throwable: Exception) {
            Timber.e(throwable)
            CofeResult.ErrorResult(throwable.toFailure())
        }.flatMap(StoreWishlistResultMapper)
            .flatMap(StoreWishlistResponseMapper(this))
    }

    override suspend fun removeFromWishlist(token: String, id: String): CofeResult<Failure, String> {
        return try {
            CofeResult.SuccessResult(
                    storeWishlistService.removeFromWishlist(
                        token,
                        UpdateWishlistRequest(productId = id)
                    )
            )
        } catch (throwable: Exception) {
            Timber.e(throwable)
            CofeResult.ErrorResult(throwable.toFailure())
        }
            .flatMap(RemoveWishlistResultMapper)
            .flatMap(RemoveWishlistResponseMapper)
    }

    override suspend fun addToWishlist(token: String, id: String): CofeResult<Failure, String> {
        return try {
            CofeResult.SuccessResult(
                storeWishlistService.addToWishlist(
                    token,
                    UpdateWishlistRequest(productId = id)
                )
            )
        } catch (throwable: Exception) {
            Timber.e(throwable)
            CofeResult.ErrorResult(throwable.toFailure())
        }
            .flatMap(AddWishlistResultMapper)
            .flatMap(AddWishlistResponseMapper)
    }

    // Turns a response flagged as failed into an error result
    private object StoreWishlistResultMapper : (Any?) -> CofeResult<Failure, Any?> {
        override fun invoke(p1: Any?): CofeResult<Failure, Any?> =
            when {
                // A response flagged as failed is read as a BaseResponse to build the failure, and
                // anything else passes on unchanged.
                p1.isFailureResponse() -> CofeResult.ErrorResult((p1 as BaseResponse<*>).toFailure())
                else -> CofeResult.SuccessResult(p1)
            }
    }

    private class StoreWishlistResponseMapper(
        private val dataSource: RemoteWishlistDataSource
    ) : (Any?) -> CofeResult<Failure, List<WishItem>> {
        override fun invoke(p1: Any?): CofeResult<Failure, List<WishItem>> {
            // This step runs only after StoreWishlistResultMapper has let the value through, and
            // the cast expects a StoreWishlistResponse at this point.
            val response = (p1 as StoreWishlistResponse)

            return response.data?.let {
                CofeResult.SuccessResult(dataSource.storeWishlistMapper.mapWishlist(it))
            } ?: CofeResult.ErrorResult(AppFailure.ServerFailure(response.message ?: ""))
        }
    }

    /**
     * This is the same failure check as StoreWishlistResultMapper, applied to the remove response.
     */
    private object RemoveWishlistResultMapper : (Any?) -> CofeResult<Failure, Any?> {
        override fun invoke(p1: Any?): CofeResult<Failure, Any?> =
            when {
                p1.isFailureResponse() -> CofeResult.ErrorResult((p1 as BaseResponse<*>).toFailure())
                else -> CofeResult.SuccessResult(p1)
            }
    }

    private object RemoveWishlistResponseMapper : (Any?) -> CofeResult<Failure, String> {
        override fun invoke(p1: Any?): CofeResult<Failure, String> {
            val response = (p1 as UpdateWishlistResponse)
            return response.data?.let {
                // On success the product id from the response data is returned, and a missing id
                // gives an empty string rather than an error.
                CofeResult.SuccessResult(it.id.orEmpty())
            } ?: CofeResult.ErrorResult(AppFailure.ServerFailure(response.message ?: ""))
        }
    }

    private object AddWishlistResultMapper : (Any?) -> CofeResult<Failure, Any?> {
        override fun invoke(p1: Any?): CofeResult<Failure, Any?> =
            when {
                p1.isFailureResponse() -> CofeResult.ErrorResult((p1 as BaseResponse<*>).toFailure())
                else -> CofeResult.SuccessResult(p1)
            }
    }

    /**
     * Mirrors RemoveWishlistResponseMapper: it returns the id from the data, an empty string when
     * that id is null, and a ServerFailure when the data itself is null.
     */
    private object AddWishlistResponseMapper : (Any?) -> CofeResult<Failure, String> {
        override fun invoke(p1: Any?): CofeResult<Failure, String> {
            val response = (p1 as UpdateWishlistResponse)
            return response.data?.let {
                CofeResult.SuccessResult(it.id.orEmpty())
            } ?: CofeResult.ErrorResult(AppFailure.ServerFailure(response.message ?: ""))
        }
    }
}
