/*
 * Fetches addresses through the Retrofit API and turns the outcome into a CofeResult in three
 * stages. A thrown exception is logged and turned into an error result. Otherwise the response
 * goes through BaseResponseToResult, which checks the response-level failure flag, and then
 * StoreAddressResponseToResult, which extracts the address list. Both stages are private singleton
 * function objects chained with flatMap.
 */
package com.telvinia.store.ui.storecheckout.address.data

import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.asErrorResult
import com.telvinia.core.domain.asSuccessResult
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import com.telvinia.store.ui.storecheckout.address.model.StoreAddressResponse
import timber.log.Timber

internal class StoreAddressRemoteDataSource(private val service: StoreAddressApi) :
    StoreAddressDataSource {


    override suspend fun getUserAddresses(token: String):
            CofeResult<Failure, List<RemoteStoreAddress>> {
        return try {
            // Any Exception thrown by the call, such as a network or parsing error, is caught
            // below instead of escaping.
            service.getAddress(token).asSuccessResult()
        } catch (exception: Exception) {
            Timber.e(exception)
            exception.toFailure().asErrorResult()
        }.flatMap(BaseResponseToResult).flatMap(StoreAddressResponseToResult)
    }
    private object BaseResponseToResult : (StoreAddressResponse) -> CofeResult<Failure, StoreAddressResponse> {
        override fun invoke(response: StoreAddressResponse): CofeResult<Failure, StoreAddressResponse> {
            return when {
                // The cast always holds because StoreAddressResponse extends BaseResponse, so the
                // server-reported failure becomes an error result.
                response.isFailureResponse() -> (response as BaseResponse<*>).toFailure().asErrorResult()
                else -> response.asSuccessResult()
            }
        }
    }

    private object StoreAddressResponseToResult :
        (StoreAddressResponse) -> CofeResult<Failure, List<RemoteStoreAddress>> {
        override fun invoke(response: StoreAddressResponse): CofeResult<Failure,
                List<RemoteStoreAddress>> {
            return when {
                // An empty list counts the same as a missing one, so a user with no addresses gets
                // UnknownFailure rather than an empty success.
                response.data.isNullOrEmpty() -> AppFailure.UnknownFailure.asErrorResult()
                else -> response.data!!.asSuccessResult()

            }
        }
    }
}
