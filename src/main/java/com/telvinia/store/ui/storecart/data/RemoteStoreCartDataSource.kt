/*
 * Implements the cart data source on top of a remote cart API. Each operation wraps one
 * StoreCartApi call in try/catch, logs any exception and converts it into a Failure, then passes
 * the StoreCartResponse through two flatMap steps. The first step rejects responses that
 * isFailureResponse flags, and the second requires a non-null data payload. fetchCartId returns
 * only the cart id string, while the other calls map the payload through CartMapper.toCartSummary
 * into a StoreCart.
 */
package com.telvinia.store.ui.storecart.data

import app.cart.AddToCartRequest
import app.cart.RemoveFromCartRequest
import app.cart.StoreCart
import app.cart.StoreCartRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.storecart.model.StoreCartResponse
import com.telvinia.store.ui.storecart.model.UpdateCartRequest
import app.network.AppFailure
import app.cart.mapper.CartMapper
import timber.log.Timber
import util.notImplemented

/**
 * Holds only the injected API and mapper and keeps no mutable state, so the operations do not
 * depend on each other or on call order.
 */
class RemoteStoreCartDataSource(
    private val storeCartService: StoreCartApi,
    private val storeCartMapper: CartMapper
) : StoreCartDataSource {
    /**
     * Resolves the cart id for an optional token; the result is either the id string or a Failure
     * from one of three sources: an exception, a failure-flagged response, or a missing payload.
     */
    override suspend fun fetchCartId(token: String?): CofeResult<Failure, String> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            // A null or empty token is sent as null, so "" and null reach the API the same way;
            // for example, token "" fails takeIf and becomes null.
            CofeResult.SuccessResult(storeCartService.getStoreCartID(token.takeIf { token.orEmpty().isNotEmpty() }))
        } catch (e: Exception) {
            // Logs the raw exception here, because after this point only the converted Failure is
            // kept.
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        // Returns the caught-exception ErrorResult or the response, run through the checks below;
        // the declared type on result is what lets both catch branches produce the same CofeResult
        // type.
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Extract the cart id from the successful response
            .flatMap {
                // A payload with a null id still counts as success and yields an empty string, so
                // callers can receive "" instead of an error; a null payload becomes a
                // ServerFailure carrying the response message, or "" if that is null.
                if (it.data != null) CofeResult.SuccessResult(it.data!!.id ?: "")
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }

    /**
     * Sends the add request without any token; addItemWithToken is the variant that attaches one.
     */
    override suspend fun addItem(request: AddToCartRequest): CofeResult<Failure, StoreCart> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            CofeResult.SuccessResult(storeCartService.addToCart(request))
        } catch (e: Exception) {
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Convert successful response to domain model (Cart)
            .flatMap {
                // The mapper runs only after both the failure flag and the null-data check have
                // passed, so it always receives a non-null payload.
                if (it.data != null) CofeResult.SuccessResult(storeCartMapper.toCartSummary(it.data!!))
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }

    /**
     * Calls the updateCart overload that takes a token and an AddToCartRequest; it is a different
     * overload from the one used with a city in updateCart below.
     */
    override suspend fun addItemWithToken(token: String?, request: AddToCartRequest): CofeResult<Failure, StoreCart> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            // Applies the same blank-token-to-null rule as fetchCartId.
            CofeResult.SuccessResult(storeCartService.updateCart(token.takeIf { token.orEmpty().isNotEmpty() }, request))
        } catch (e: Exception) {
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Convert successful response to domain model (Cart)
            .flatMap {
                if (it.data != null) CofeResult.SuccessResult(storeCartMapper.toCartSummary(it.data!!))
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }

    /**
     * Removes an item with the same token handling and the same response checks as the add calls,
     * and returns the mapped cart.
     */
    override suspend fun removeItem(token: String?, request: RemoveFromCartRequest): CofeResult<Failure, StoreCart> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            CofeResult.SuccessResult(storeCartService.removeFromCart(token.takeIf { token.orEmpty().isNotEmpty() }, request))
        } catch (e: Exception) {
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Convert successful response to domain model (Cart)
            .flatMap {
                if (it.data != null) CofeResult.SuccessResult(storeCartMapper.toCartSummary(it.data!!))
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }

    /**
     * Both local cart-id operations return notImplemented() in this remote source.
     */
    override suspend fun getCartId(): String = notImplemented()

    override suspend fun saveCartId(cartId: String) = notImplemented()

    /**
     * Builds the cart request from the fields of StoreCartRequest and calls getStoreCart; despite
     * the method name, no separate submit endpoint is used here.
     */
    override suspend fun submitOrder(request: StoreCartRequest): CofeResult<Failure, StoreCart> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            // Passes the arguments in the order city, token, cartId, isCartScreen, and only the
            // token is cleared to null when empty.
            CofeResult.SuccessResult(
                storeCartService.getStoreCart(
                    request.city,
                    request.token
                        .takeIf { request.token.orEmpty().isNotEmpty() },
                    request.cartId,
                    request.isCartScreen
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Convert successful response to domain model (Cart)
            .flatMap {
                if (it.data != null) CofeResult.SuccessResult(storeCartMapper.toCartSummary(it.data!!))
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }

    /**
     * Passes the city through unchanged, even when it is null or empty, unlike the tokens in the
     * other calls.
     */
    override suspend fun updateCart(city: String?, request: UpdateCartRequest): CofeResult<Failure, StoreCart> {
        val result: CofeResult<Failure, StoreCartResponse> = try {
            CofeResult.SuccessResult(storeCartService.updateCart(city, request))
        } catch (e: Exception) {
            Timber.e(e)
            // Convert technical failure to domain specific failure
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            // Ensure we have a successful logical response
            .flatMap { response ->
                if (response.isFailureResponse()) CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
                else CofeResult.SuccessResult(response)
            }
            // Convert successful response to domain model (Cart)
            .flatMap {
                // Produces the same outcomes as the other cart-returning calls: a mapped
                // StoreCart, or a ServerFailure carrying the response message or "".
                if (it.data != null) CofeResult.SuccessResult(storeCartMapper.toCartSummary(it.data!!))
                else CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
            }
    }
}
