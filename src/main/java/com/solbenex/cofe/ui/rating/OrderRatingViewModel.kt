/*
 * Drives an order-rating sheet: it takes an existing rating, collects a star value into a request
 * form, submits that form through the save use case and reports the outcome. Screen state (Idle,
 * Submitting, Success) goes out through a StateFlow, while errors and sheet closing go out as
 * one-shot effects. setRating puts orderSetId into the form, and the submit path reads it back for
 * the close effect.
 */
package com.solbenex.cofe.ui.rating

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.rating.domain.SaveRatingRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.rating.Rating

class OrderRatingViewModel(
    private val saveRatingUseCase: SaveRatingUseCase,
    private val ratingResourceProvider: RatingResourceProvider
) : BaseViewModel<RatingEffect>() {

    private val mutableState = MutableStateFlow<RatingState>(RatingState.Idle)
    val state = mutableState.asStateFlow()

    var form: SaveRatingRequest = SaveRatingRequest()

    fun onStarRatingChanged(rating: Float) {
        // toInt truncates toward zero, so a 3.5 star value is stored as 3.
        form = form.copy(rating = rating.toInt())
    }

    fun setRating(overAllRating: Rating) {
        viewModelScope.launch {
            // An empty order id yields an error effect and leaves both state and form untouched.
            if (overAllRating.orderId.isNotEmpty()) {
                form = form.copy(orderSetId = overAllRating.orderId)
                mutableState.value = RatingState.Success(overAllRating)
            } else {
                sendUiEvent(RatingEffect.ShowError(ratingResourceProvider.getDefaultErrorMessage()))
            }
        }
    }

    fun onOrderRatingClick() {
        if (form.isRatingValid()) {
            viewModelScope.launch {
                // Submitting is emitted before the use case runs; on failure it goes back to Idle.
                this@OrderRatingViewModel.mutableState.emit(RatingState.Submitting)
                saveRatingUseCase.execute(parameters = form) {
                    it.fold(
                        ifRight = {
                            viewModelScope.launch {
                                val isDetailRequired = it.isDetailRequired()
                                // The order id comes from the form, not from the acknowledgement.
                                val orderId = form.orderSetId
                                sendUiEvent(
                                    RatingEffect.CloseBottomSheet(
                                        isDetailRequired = isDetailRequired,
                                        orderId = orderId
                                    )
                                )
                            }
                        },
                        ifLeft = { failure ->
                            viewModelScope.launch {
                                sendUiEvent(RatingEffect.ShowError(ratingResourceProvider.getSubmitErrorMessage()))
                                mutableState.value = RatingState.Idle
                            }
                        }
                    )
                }
            }
        }
    }
}
