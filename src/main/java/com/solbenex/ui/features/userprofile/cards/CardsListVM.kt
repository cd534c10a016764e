/*
 * Loads the user's saved cards for the selected or default country and removes a card on request,
 * pushing each result to the attached view. Fetching goes through a use case inside
 * viewModelScope. Deletion goes through an Rx chain held in a CompositeDisposable, which is
 * cleared in onCleared. Both paths replace `cards`, report whether any cards remain as a customer
 * attribute, and then show the list.
 */
package com.solbenex.ui.features.userprofile.cards

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.telvinia.country.CountryManager as CountryRepository
import com.solbenex.extensions.BreadcrumbErrorMapper
import com.solbenex.extensions.BreadcrumbException
import com.solbenex.extensions.addTo
import customer.CustomerAttribute
import app.payment.card.Card as CardDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.repository.UserPreferences
import scheduler.SchedulerProvider

class CardsListVM<V : CardsView>(
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    dataManager: UserPreferences,
    private val creditCardResourceProvider: CreditCardStringProvider,
    schedulerProvider: SchedulerProvider,
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Card list last shown to the view; both fetch and delete reassign it.
     */
    private var cards: MutableList<CardDetails> = arrayListOf()

    private val presenter: TrackerHub by inject()

    private val countryRepository: CountryRepository by inject()

    private val disposables = CompositeDisposable()

    private fun updateEmptyState() {
        // An empty list reports false, and any card reports true.
        val hasCards = cards.size > 0
        presenter.trackProperty(CustomerAttribute.CreditCards(hasCards))
    }

    fun fetchData() {
        view?.showProgress()
        // The country id is read once, before launching, so the fetch uses the country selected at
        // call time.
        val defaultCountry = countryRepository.selectedCountryOrDefault.countryId

        viewModelScope.launch {
            getCreditCardsUseCase.execute(defaultCountry) { res ->
                res.fold(
                    {
                        // Each result branch starts its own coroutine in viewModelScope, so view
                        // updates run there and not in the use case's callback.
                        viewModelScope.launch {
                            view?.showError(creditCardResourceProvider.genericErrorMessage)
                        }
                    },
                    {
                        viewModelScope.launch {
                            // the received list is kept as is, not copied
                            cards = it as MutableList<CardDetails>
                            // `cards` is assigned first so the tracked attribute matches the list
                            // being shown.
                            updateEmptyState()
                            view?.showCards(it)
                        }
                    },
                )
            }
        }
    }

    fun deleteCard(cardId: String) {
        view?.showProgress()
        val source = dataManager.getCard(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val breadcrumbException = BreadcrumbException()
        val observer = source
            .onErrorResumeNext(BreadcrumbErrorMapper<_, Any>(breadcrumbException))
            .subscribe(
                { onCardDeleted(cardId, it) },
                { onDeleteError(it) },
            )
        disposables.addTo(observer)
    }

    private fun onCardDeleted(cardId: String, response: ApolloResponse<*>) {
        // A new list is built instead of mutating in place, because `cards` may be the list
        // already passed to showCards. For example, [a, b] with "b" removed becomes [a], and the
        // tracked value stays true.
        cards = cards.toMutableList().apply { removeIf { matchesCardId(cardId, it) } }
        updateEmptyState()
        view?.showCards(cards)
    }

    private fun matchesCardId(cardId: String, it: CardDetails): Boolean {
        return it.id == cardId
    }

    private fun onDeleteError(exception: Throwable) {
        view?.showError(exception.localizedMessage)
    }

    override fun onCleared() {
        // Disposes pending delete subscriptions so their callbacks do not reach the view after
        // clearing.
        disposables.clear()
        super.onCleared()
    }
}
