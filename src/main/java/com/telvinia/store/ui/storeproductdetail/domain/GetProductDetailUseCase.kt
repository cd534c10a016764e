/*
 * Loads one product's details by id through the repository and returns them as a CofeResult,
 * turning an empty id and every repository failure into ProductDetailFailure.Unspecified. The
 * dispatcher goes to the base use case, and all logic sits in execute.
 */
package com.telvinia.store.ui.storeproductdetail.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storeproductdetail.data.StoreProductDetailUseCase
import com.telvinia.store.ui.storeproductdetail.domain.ProductDetailFailure.Unspecified
import kotlinx.coroutines.CoroutineDispatcher
import product.ProductItem

class GetProductDetailUseCase(
    private val storeProductDetailRepository: StoreProductDetailUseCase,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<String, CofeResult<Failure, ProductItem>>(dispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, ProductItem> {
        // An empty id is rejected before any repository call is made.
        if (params.isEmpty()) return CofeResult.ErrorResult(Unspecified)
        var result: CofeResult<Failure, ProductItem> = CofeResult.ErrorResult(Unspecified)
        // Whatever the left value holds is discarded, so callers only ever see Unspecified.
        storeProductDetailRepository.getProductDetail(params).fold(ifLeft = {
            result = CofeResult.ErrorResult(Unspecified)
        }, ifRight = {
            result = CofeResult.SuccessResult(it)
        })
        return result
    }

}
