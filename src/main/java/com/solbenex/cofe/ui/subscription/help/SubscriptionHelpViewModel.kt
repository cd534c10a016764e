/*
 * Drives a subscription help screen by loading FAQ content through the use case and publishing it
 * as state. Taps on questions and on the chat item are reported to analytics, and one-off outcomes
 * go out as HelpEffect values. State starts as Loading and leaves it only after getFaq succeeds.
 */
package com.solbenex.cofe.ui.subscription.help

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.ContentKey
import com.solbenex.cofe.ui.subscription.domain.ContentRequest
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionsUseCase
import com.solbenex.cofe.ui.subscription.model.HelpItem
import com.solbenex.cofe.ui.subscription.model.HelpType
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionHelpViewModel(
    private val getContentUseCase: GetSubscriptionsUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val analytics: TrackerHub,
) : BaseViewModel<HelpEffect>() {
    /**
     * Only a successful getFaq replaces Loading, and a failed one leaves the previous value in
     * place.
     */
    private val _state: MutableStateFlow<HelpState> = MutableStateFlow(HelpState.Loading)
    val state: StateFlow<HelpState> = _state.asStateFlow()

    /**
     * The question id is forwarded unchanged as the analytics event payload.
     */
    fun onQuestionClicked(questionId: String) {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.SubscriptionFaqClickEvent(questionId))
    }

    fun getFaq() {
        viewModelScope.launch {
            val contentKeys = listOf(ContentKey.SubscriptionFaq)
            // In the fold below, the first lambda handles failure and the second handles the
            // loaded content.
            getContentUseCase.execute(ContentRequest(contentKeys)) { result ->
                result.fold(
                    {
                        // On failure only a ShowError effect carrying the generic message is
                        // emitted, and the state is not touched.
                        viewModelScope.launch { emitEffect(HelpEffect.ShowError(subscriptionResourceProvider.getGenericErrorMessage())) }
                    },
                    { content ->
                        // FAQ entries from the first content block, followed by the "chat with us" item
                        _state.value =
                            HelpState.Success(
                                content.first()
                                    .contentList.map { item ->
                                        HelpItem(HelpType.Default, item)
                                    }
                                    .toMutableList().also { list ->
                                        list.add(HelpItem(HelpType.ChatWithUs))
                                    },
                            )
                    },
                )
            }
        }
    }

    fun onChatWithUsClicked() {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.SubscriptionFaqChatClickEvent)
        // HelpEffect.Empty is emitted after the click is tracked.
        viewModelScope.launch { emitEffect(HelpEffect.Empty) }
    }
}
