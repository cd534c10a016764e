/*
 * Wraps each checkout network call (promo code removal and application, delivery options, payment
 * methods and wallet) in a CofeResult instead of letting exceptions escape. All five methods share
 * one three-stage pipeline: the API call runs inside try/catch, a returned response that
 * isFailureResponse flags is turned into its failure, and the response's data field is unwrapped
 * last. A null payload becomes an error in every method, though which Failure is used differs. No
 * state is kept between calls; each method uses only its injected API and, for cart results, the
 * mapper.
 */
package com.telvinia.store.ui.storecheckout.data

import app.cart.StoreCart
import app.cart.mapper.CartMapper
import app.checkout2.AddPromoCodeRequest as AddPromoCode
import app.checkout2.RemovePromoCodeRequest
import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemotePaymentMethod
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import timber.log.Timber

/**
 * Remote data source for the store checkout
 * */
class RemoteCheckoutDataSource(
    private val storeCheckoutPromoService: CouponApi,
    private val storeCheckoutDeliveryService: DeliveryCarriersApi,
    private val storeCheckoutUserPayment: PaymentApi,
    private val storeCartMapper: CartMapper,
) : StoreCheckoutDataSource {
    /**
     * remove given promo code
     * */
    override suspend fun removeCoupon(
        token: String,
        request: RemovePromoCodeRequest,
    ): CofeResult<Failure, StoreCart> {
        // The try is an expression, so both branches yield a CofeResult and the flatMap chain can
        // be attached to either.
        return try {
            CofeResult.SuccessResult(
                storeCheckoutPromoService.removeCoupon(
                    token = token,
                    coupon = request
                )
            )
        } catch (exception: Exception) {
            // The exception is logged before conversion so its stack trace is kept even though
            // callers only see the Failure.
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap {
            // A response can arrive without throwing yet still report failure, so this check comes
            // before any read of data.
            if (it.isFailureResponse()) {
                CofeResult.ErrorResult(it.toFailure())
            } else
                CofeResult.SuccessResult(it)
        }.flatMap {
            // A null payload becomes a ServerFailure carrying the server's message, or an empty
            // message when that is null too; non-null data is mapped into a StoreCart.
            it.data?.let { data ->
                CofeResult.SuccessResult(storeCartMapper.toCartSummary(data))
            } ?: CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
        }
    }

    /**
     * Returns a list of delivery carriers API
     * */
    override suspend fun getDeliveryOptions(deliveryOptionsRequest: DeliveryOptionsRequest): CofeResult<Failure, List<RemoteDeliveryOption>> {
        return try {
            CofeResult.SuccessResult(storeCheckoutDeliveryService.getDeliveryOptions(deliveryOptionsRequest))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap {
            if (it.isFailureResponse()) {
                CofeResult.ErrorResult(it.toFailure())
            } else {
                CofeResult.SuccessResult(it)
            }
        }.flatMap {
            // Both a null list and an empty list end as UnknownFailure, so a successful result
            // here always holds at least one option.
            it.data?.let { deliveryOptionsList ->
                if (deliveryOptionsList.isEmpty())
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                else CofeResult.SuccessResult(deliveryOptionsList)
            } ?: CofeResult.ErrorResult(AppFailure.UnknownFailure)
        }
    }

    /**
     * Applies given promo code and returns its id
     * */
    override suspend fun createOrder(
        token: String,
        request: AddPromoCode
    ): CofeResult<Failure, String> {
        // Despite the method name, this sends the promo code through applyCoupon.
        return try {
            CofeResult.SuccessResult(
                storeCheckoutPromoService.applyCoupon(token = token, coupon = request)
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap {
            if (it.isFailureResponse()) {
                CofeResult.ErrorResult(it.toFailure())
            } else
                CofeResult.SuccessResult(it)
        }.flatMap {
            // Only a null data object fails; a null id inside it still succeeds and becomes an
            // empty string via orEmpty.
            it.data?.let { data ->
                CofeResult.SuccessResult(data.id.orEmpty())
            } ?: CofeResult.ErrorResult(AppFailure.ServerFailure(it.message ?: ""))
        }
    }

    override suspend fun getPaymentMethods(token: String): CofeResult<Failure, List<RemotePaymentMethod>> {
        return try {
            CofeResult.SuccessResult(
                storeCheckoutUserPayment.getPaymentMethods(token = token)
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap {
            if (it.isFailureResponse()) {
                CofeResult.ErrorResult(it.toFailure())
            } else
                CofeResult.SuccessResult(it)
        }.flatMap {
            // Unlike getDeliveryOptions, an empty payment method list passes as success; only null
            // data fails, and with UnknownFailure rather than the server message.
            it.data?.let { data ->
                CofeResult.SuccessResult(data)
            } ?: CofeResult.ErrorResult(AppFailure.UnknownFailure)
        }
    }

    /**
     * Returns user wallet data for given [token]
     * */
    override suspend fun getUserWallet(token: String): CofeResult<Failure, RemoteUserWallet> {
        return try {
            CofeResult.SuccessResult(storeCheckoutUserPayment.getUserWallet(token = token))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap {
            if (it.isFailureResponse()) {
                CofeResult.ErrorResult(it.toFailure())
            } else
                CofeResult.SuccessResult(it)
        }.flatMap {
            // A null wallet also maps to UnknownFailure, so the response message is dropped here.
            it.data?.let { wallet ->
                CofeResult.SuccessResult(wallet)
            } ?: CofeResult.ErrorResult(AppFailure.UnknownFailure)
        }
    }
}
