/*
 * Loads an order's rating, keeps the user's score, note and per-question answers in a
 * SaveRatingDetailRequest, and submits that request. getDetail must run first, because it stores
 * the order id and builds the question list that setAnswer updates and onSubmitClicked sends.
 * Loading and rating snapshots reach the view through events, while errors and closing go through
 * handleEvent as RatingDetailAction values. Use-case results arrive in callbacks, so each branch
 * launches again in viewModelScope before it emits or handles anything.
 */
package com.solbenex.cofe.ui.rating.detail

import androidx.lifecycle.viewModelScope
import com.telvinia.core.ext.replaceFirst
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.rating.RatingResourceProvider
import com.solbenex.cofe.ui.rating.domain.GetOrderRatingUseCase
import com.solbenex.cofe.ui.rating.domain.QuestionRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.rating.Rating
import app.rating.RatingAnswer
import app.rating.RatingLevel

class OrderRatingDetailViewModel(
    private val getRatingDetailUseCase: GetOrderRatingUseCase,
    private val saveRatingDetailUseCase: SaveRatingDetailUseCase,
    private val ratingResourceProvider: RatingResourceProvider
) : BaseViewModel<RatingDetailAction>() {

    /**
     * With a replay of 1, a collector that subscribes late, such as a recreated view, still
     * receives the latest Loading or RatingUpdated event.
     */
    private val eventChannel = MutableSharedFlow<RatingDetailEvent>(replay = 1)
    val events: SharedFlow<RatingDetailEvent> = eventChannel.asSharedFlow()

    private var rating = Rating()
    private var note = ""
    private var questions = listOf<QuestionRequest>()
    /**
     * This is the request sent on submit; each setter replaces it with a copy, so it holds the
     * latest order id, score, note and answers.
     */
    private var uiState = SaveRatingDetailRequest()

    fun getDetail(orderId: String) {
        uiState = uiState.copy(orderSetId = orderId)
        viewModelScope.launch {
            eventChannel.emit(RatingDetailEvent.Loading)
            // The callback is not a coroutine, so each branch relaunches its suspending work in
            // viewModelScope.
            getRatingDetailUseCase.execute(orderId) { response ->
                response.fold(
                    {
                        viewModelScope.launch {
                            handleEvent(RatingDetailAction.ShowError(ratingResourceProvider.getDetailFetchErrorMessage()))
                        }
                    },
                    { result ->
                        viewModelScope.launch {
                            rating = result
                            uiState = uiState.copy(rating = result.rating)
                            // Each question starts unanswered as RatingLevel.Unknown and keeps its
                            // id and required flag, so the details list holds one entry per
                            // fetched question.
                            questions = rating.detailQuestions
                                .map {
                                    QuestionRequest(
                                        it.id,
                                        it.isRequired,
                                        RatingLevel.Unknown
                                    )
                                }
                            uiState = uiState.copy(details = questions)
                            eventChannel.emit(RatingDetailEvent.RatingUpdated(result))
                        }
                    }
                )
            }
        }
    }

    fun updateNote(note: String) {
        this.note = note
        uiState = uiState.copy(note = note)
    }

    fun updateScore(score: Float) {
        // toInt truncates toward zero, so a score of 4.9 is stored as 4.
        rating = rating.copy(rating = score.toInt())
        uiState = uiState.copy(rating = rating.rating)
    }

    fun onSkipClicked() {
        viewModelScope.launch { handleEvent(RatingDetailAction.Close(false)) }
    }

    fun onSubmitClicked() {
        // A request that fails hasValidDetails and a failed save show the same submit error
        // message; only a successful save closes with true.
        if (uiState.hasValidDetails()) {
            viewModelScope.launch {
                saveRatingDetailUseCase.execute(uiState) { response ->
                    response.fold(
                        {
                            viewModelScope.launch {
                                handleEvent(
                                    RatingDetailAction.ShowError(
                                        ratingResourceProvider.getSubmitErrorMessage()
                                    )
                                )
                            }
                        },
                        {
                            viewModelScope.launch {
                                handleEvent(RatingDetailAction.Close(true))
                            }
                        }
                    )
                }
            }
        } else {
            viewModelScope.launch {
                handleEvent(
                    RatingDetailAction.ShowError(
                        ratingResourceProvider.getSubmitErrorMessage()
                    )
                )
            }
        }
    }

    /**
     * The view's rating is updated and re-emitted before the request list changes; a question id
     * not found in questions leaves uiState unchanged.
     */
    fun setAnswer(questionId: String, ratingAnswer: RatingAnswer) {
        rating.selectRatingAnswer(questionId, ratingAnswer)
        viewModelScope.launch {
            eventChannel.emit(RatingDetailEvent.RatingUpdated(rating))
        }
        questions
            .firstOrNull { it.id == questionId }
            ?.let { item ->
                // Choosing the already selected answer again clears it
                val newAnswerType =
                    if (item.answerType == ratingAnswer.type) RatingLevel.Unknown else ratingAnswer.type
                val newItem = item.copy(answerType = newAnswerType)
                questions = questions.replaceFirst(newItem) { it.id == questionId }
                uiState = uiState.copy(details = questions)
            }
    }
}
