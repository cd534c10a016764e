/*
 * HomeEmptyFailure is what GetHomeUseCase returns when no country is selected.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.Failure

sealed class HomeBaseFailure : Failure.GenericFailure() {
    object HomeEmptyFailure : HomeBaseFailure()
}
