/*
 * Loads gift cards and passes to the view only those that belong to the current session's
 * customer. The response is fetched on the IO scheduler and handled on the main thread. There,
 * errors, missing data and the filtered lists each end in exactly one view call.
 */
package com.solbenex.ui.features.userprofile.giftcards.list

import android.annotation.SuppressLint
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql2.GetGiftCardsForCustomerQuery
import presentation.BasePresenter
import app.repository.UserPreferences
import scheduler.SchedulerProvider

class GiftCardListPresenter<V : GiftCardListView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

  private fun handleGiftCardsResult(response: ApolloResponse<GetGiftCardsForCustomerQuery.Data>) {
    // Only the first GraphQL error's message is shown, even when several come back.
    if ((response.errors?.size ?: 0) > 0) {
      view?.showError(response.errors?.get(0)?.message)
    } else {
      val result = response.data
      if (result == null) {
        view?.showError("Server Error")
      } else {
        val customerGiftCardsReceived = result.getGiftCardsForCustomer?.receivedGiftCards
        val customerGiftCardsSent = result.getGiftCardsForCustomer?.sentGiftCards

        val customerGiftCardsFilteredReceived =
          ArrayList<GetGiftCardsForCustomerQuery.ReceivedGiftCard>()
        val customerGiftCardsFilteredSent =
          ArrayList<GetGiftCardsForCustomerQuery.SentGiftCard>()
        // A received card is kept when its receiver id equals this id, and a sent card when its
        // sender id does; a null or empty source list gives an empty result list.
        val customerId = dataManager.sessionInfo?.id

        if (!customerGiftCardsReceived.isNullOrEmpty()) {
          customerGiftCardsReceived.forEach {
            if (it?.giftCard?.receiver?.id.equals(customerId)) {
              customerGiftCardsFilteredReceived.add(it)
            }
          }
        }

        if (!customerGiftCardsSent.isNullOrEmpty()) {
          customerGiftCardsSent.forEach {
            if (it?.giftCard?.sender?.id == customerId) {
              customerGiftCardsFilteredSent.add(it)
            }
          }
        }

        view?.showGiftCards(
            customerGiftCardsFilteredReceived,
            customerGiftCardsFilteredSent
        )
      }
    }
  }

  /**
   * A stream failure shows the throwable's localized message, which can be null.
   */
  private fun handleError(e: Throwable) {
    view?.showError(e.localizedMessage)
  }

  @SuppressLint("CheckResult")
  fun loadGiftCards() {
    dataManager.getConfig()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            this::handleGiftCardsResult,
            this::handleError
        )
  }
}
