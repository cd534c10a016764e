/*
 * Home failures; NoCountry signals that the selected country has no currency.
 */
package com.solbenex.cofe.ui.home

import com.telvinia.core.domain.Failure

sealed class HomeFailure : Failure.GenericFailure() {
    object NoCountry : HomeFailure()
}
