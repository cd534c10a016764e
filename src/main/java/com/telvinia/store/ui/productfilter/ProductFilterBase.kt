/*
 * Sealed root for product filter UI events, built on BaseViewModel.UiEvent.
 */
package com.telvinia.store.ui.productfilter

import com.telvinia.core.presentation.BaseViewModel

sealed class ProductFilterBase : BaseViewModel.UiEvent()
