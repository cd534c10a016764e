/*
 * Failures for product lookups, such as an empty product id.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class ProductFailure : Failure.GenericFailure() {
    object EmptyParamsFailure : ProductFailure()
}
