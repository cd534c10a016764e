/*
 * Failures for product details, a GenericFailure with one case, Unspecified.
 */
package com.telvinia.store.ui.storeproductdetail.domain

import com.telvinia.core.domain.Failure

sealed class ProductDetailFailure : Failure.GenericFailure() {
    object Unspecified : ProductDetailFailure()
}
