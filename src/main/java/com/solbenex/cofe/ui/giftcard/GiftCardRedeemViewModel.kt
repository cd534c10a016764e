/*
 * Runs gift-card redemption for a screen. Typed codes are stored in giftCode, and onApplyClicked
 * sends the stored code through the redeem use case, but only for authenticated users. While the
 * request runs, state is Submitting; afterwards it goes back to Initial with the same code.
 * Feedback goes out as GiftCardEffect values through handleEvent, and a redeemed card is published
 * on outcome.
 */
package com.solbenex.cofe.ui.giftcard

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.giftcard.domain.GiftCardError
import com.solbenex.cofe.ui.giftcard.domain.GiftCardResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repository.UserPreferences
import result.Result
import timber.log.Timber

class GiftCardRedeemViewModel(
    private val redeemCodeUseCase: SuspendUseCase<String, GiftCardResult>,
    private val dataManager: UserPreferences,
    private val giftCardResourceProvider: GiftCardResourceProvider
) : BaseViewModel<GiftCardEffect>() {

    private val mutableState = MutableStateFlow<RedeemState>(RedeemState.Initial(""))
    val state: StateFlow<RedeemState> = mutableState

    private val mutableOutcome = MutableStateFlow<RedeemOutcome>(RedeemOutcome.Idle)
    val outcome: StateFlow<RedeemOutcome> = mutableOutcome

    /**
     * Read only when onApplyClicked runs, so the code submitted is whatever the latest edit
     * stored.
     */
    private var giftCode: String = ""

    fun onCodeEdited(code: String) {
        giftCode = code
        mutableState.value = RedeemState.Initial(code)
    }

    fun onApplyClicked() {
        viewModelScope.launch {
            // Unauthenticated users get GiftCardEffect.Idle, no request is made and state stays
            // unchanged.
            if (!dataManager.isAuthenticated) {
                handleEvent(GiftCardEffect.Idle)
            } else {
                mutableState.value = RedeemState.Submitting
                when (val result = redeemCodeUseCase(giftCode)) {
                    is Result.ErrorResult -> {
                        Timber.d("RESULT: ${result.exception}")
                        // Going back to Initial with the stored code ends Submitting. The
                        // exception is only logged, and the user sees the generic Unknown message.
                        mutableState.value = RedeemState.Initial(giftCode)
                        handleEvent(GiftCardEffect.ShowError(giftCardResourceProvider.getErrorMessage(GiftCardError.Unknown)))
                    }
                    is Result.SuccessResult -> {
                        mutableState.value = RedeemState.Initial(giftCode)
                        val redeemResult = result.data
                        Timber.i("RESULT: $redeemResult")
                        // A successful call can still report a failed redemption. Its error
                        // becomes the shown message and the coroutine returns without setting
                        // outcome.
                        if (!redeemResult.isRedeemed) {
                            val message =
                                giftCardResourceProvider.getErrorMessage(redeemResult.error)
                            handleEvent(GiftCardEffect.ShowError(message))
                            return@launch
                        }
                        val redeemedGiftCard = redeemResult.giftCard
                        // A redeemed result with no card is reported as an error, using the same
                        // mapping.
                        if (redeemedGiftCard != null) {
                            mutableOutcome.value = RedeemOutcome.Redeemed(redeemedGiftCard)
                            handleEvent(GiftCardEffect.Completed)
                        } else {
                            val message =
                                giftCardResourceProvider.getErrorMessage(redeemResult.error)
                            handleEvent(GiftCardEffect.ShowError(message))
                        }
                    }
                }
            }
        }
    }

    fun onCodeChanged(code: String) {
        // Unlike onCodeEdited, this leaves state untouched.
        giftCode = code
    }

    fun onScanClicked() {
        viewModelScope.launch {
            handleEvent(GiftCardEffect.Loading)
        }
    }
}
