/*
 * One-off UI event telling the screen to open a tracking page at url, titled title.
 */
package com.telvinia.store.ui.order.shipments

import com.telvinia.core.presentation.BaseViewModel

sealed class ShipmentsEffect : BaseViewModel.UiEvent() {
    data class OpenTrackingWebPage(
        val title: String,
        val url: String
    ) : ShipmentsEffect()
}
