/*
 * Drives the subscription usage screen. getSubscriptionUsage runs the use case and publishes a
 * Success state built from its formatted fields, while errors and clicks go out as one-off
 * navigation events through sendEvent. The state starts as Loading and changes only on success.
 * The subscription id kept from the last load is reused for invoice analytics, so
 * getSubscriptionUsage should run before onInvoiceClicked.
 */
package com.solbenex.cofe.ui.subscription.usage

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionUsageViewModel(
    private val subscriptionUsageUseCase: SubscriptionUsageUseCase,
    private val analytics: TrackerHub
) : BaseViewModel<NavigationEvent>() {
    private val mutableState = MutableStateFlow<UsageState>(UsageState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * This is empty until getSubscriptionUsage is called, and onInvoiceClicked reports it as it
     * stands.
     */
    private var subscriptionId: String = ""

    fun getSubscriptionUsage(subscriptionId: String) {
        this.subscriptionId = subscriptionId
        viewModelScope.launch {
            // Only success updates the state; on failure the state is left as it was and the
            // screen shows an error message.
            subscriptionUsageUseCase.execute(subscriptionId) { result ->
                result.result(
                    onError = { sendEvent(NavigationEvent.ShowError) },
                    onSuccess = {
                        mutableState.value = UsageState.Success(
                            remainingCups = it.detail,
                            subscriptionExpiry = it.label,
                            invoiceUrl = it.invoiceUrl,
                            isInvoiceAvailable = it.hasInvoice,
                            usageList = it.usageList
                        )
                    }
                )
            }
        }
    }

    /**
     * Tracks the click with the id from the last load, then emits navigation to the given invoice
     * URL.
     */
    fun onInvoiceClicked(invoiceUrl: String) {
        analytics.trackEvent(
            AnalyticsEvent.SubscriptionEvent.SubscriptionUsageInvoiceClickEvent(subscriptionId)
        )
        viewModelScope.launch {
            sendEvent(
                NavigationEvent.NavigateToTaxInvoice(invoiceUrl = invoiceUrl)
            )
        }
    }

    /**
     * Navigation uses only the row's orderId, and the analytics event carries no id.
     */
    fun onUsageClicked(subscriptionUsageItem: SubscriptionUsageItem) {
        analytics.trackEvent(
            AnalyticsEvent.SubscriptionEvent.SubscriptionUsageItemClickEvent
        )
        viewModelScope.launch {
            sendEvent(
                NavigationEvent.NavigateToOrderDetail(usageOrderId = subscriptionUsageItem.orderId)
            )
        }
    }
}
