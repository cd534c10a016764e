/*
 * Presenter that rebuilds a sent gift card from the JSON string in the screen's extras and hands
 * it to the attached view.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.detail.sent

import android.os.Bundle
import presentation.BasePresenter
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.repository.UserPreferences
import app.graphql2.GetGiftCardsForCustomerQuery.SentGiftCard
import org.joda.time.DateTime
import scheduler.SchedulerProvider

class SentDetailPresenter<V : SentDetailView>(dataManager: UserPreferences, schedulerProvider: SchedulerProvider) :
    BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Expects the card under the "gift.card" key, encoded with a Gson that uses the same DateTime
     * adapter as the one built here.
     */
    fun loadGiftCardFromBundle(extras: Bundle) {
        // The DateTime adapter is registered so the Joda date fields in the card can be read back
        // from their JSON form.
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()

        val giftCard = gsonBuilder.fromJson<SentGiftCard>(extras.getString("gift.card"), object : TypeToken<SentGiftCard>() {}.type)

        // The safe call drops the result when no view is attached.
        view?.showGiftCard(giftCard)
    }
}
