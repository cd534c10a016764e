/*
 * Fetches a product's detail and sends a notify-me request through the REST service, returning
 * each outcome as a CofeResult instead of throwing. Both methods follow the same pipeline. An
 * empty token becomes null, and the service call is wrapped so that any thrown exception is logged
 * and mapped to a Failure. A body flagged as a failure response becomes an error, and the first
 * entry of the response data decides the final result. For product detail, that entry is passed
 * through the mapper to build a ProductItem.
 */
package com.telvinia.store.ui.storeproductdetail.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure as toResponseFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeRequest
import app.network.AppFailure
import product.ProductItem
import app.store.productmapper.ProductDetailMapper
import timber.log.Timber

class RemoteProductDetailDataSource(
    private val storeProductDetailService: StoreProductDetailService,
    private val productDetailApiMapper: ProductDetailMapper,
) : StoreProductDetailDataSource {
    override suspend fun notifyMe(
        token: String,
        notifyMeRequest: NotifyMeRequest,
    ): CofeResult<Failure, Boolean> {
        // An empty token is sent as null, so Retrofit leaves the customer-token header off the
        // request.
        val authToken = token.ifEmpty { null }
        val notifyMeRemoteResult = try {
            CofeResult.SuccessResult(storeProductDetailService.notifyMe(authToken, notifyMeRequest))
        } catch (exception: Exception) {
            Timber.e(exception)
            // Any exception from the call, whether network or parsing, ends here as an ErrorResult
            // and is not passed on to the caller.
            CofeResult.ErrorResult(exception.toFailure())
        }

        return notifyMeRemoteResult
            .flatMap {
                // A successfully received body may still describe a failure
                if (it.isFailureResponse()) {
                    CofeResult.ErrorResult((it as BaseResponse<*>).toResponseFailure())
                } else {
                    CofeResult.SuccessResult(it)
                }
            }
            .flatMap { notifyMeResponse ->
                if (notifyMeResponse.data?.firstOrNull() != null) {
                    CofeResult.SuccessResult(true)
                } else {
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                }
            }
    }

    override suspend fun getProductDetail(
        token: String,
        city: String?,
        productId: String,
    ): CofeResult<Failure, ProductItem> {
        // Same rule as in notifyMe: an empty token means the token header is not sent.
        val authToken = token.ifEmpty { null }
        val productDetailRemoteResult = try {
            CofeResult.SuccessResult(
                storeProductDetailService.getProducts(
                    authToken, city, productId
                )
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }

        return productDetailRemoteResult
            .flatMap {
                // A successfully received body may still describe a failure
                if (it.isFailureResponse()) {
                    CofeResult.ErrorResult((it as BaseResponse<*>).toResponseFailure())
                } else {
                    CofeResult.SuccessResult(it)
                }
            }
            .flatMap { response ->
                val remoteProductDetail = response.data?.firstOrNull()
                // Elements after the first are ignored. With no usable first element, the caller
                // gets UnknownFailure instead of a product.
                if (remoteProductDetail == null) {
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                } else {
                    CofeResult.SuccessResult(
                        productDetailApiMapper.toProductDetail(remoteProductDetail)
                    )
                }
            }
    }
}
