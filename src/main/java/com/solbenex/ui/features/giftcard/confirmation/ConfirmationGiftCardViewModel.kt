/*
 * Shows the result of a gift card purchase. loadOrderFromArgs decodes the order JSON from the
 * screen arguments into a field and pushes its details to the view. onShareClicked later reads
 * that field to request a share link, so loadOrderFromArgs must run first.
 */
package com.solbenex.ui.features.giftcard.confirmation

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import presentation.BasePresenter
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import result.Result
import app.graphql2.GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.repository.UserPreferences
import timber.log.Timber
import scheduler.SchedulerProvider

class ConfirmationGiftCardPresenter<V : ConfirmationGiftCardView>(
    private val getShareLinkUseCase: SuspendUseCase<String, String>,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    fun loadOrderFromArgs(args: Bundle) {
        // DateTime values in the JSON are read through DateTimeTypeAdapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()
        giftCardOrderCreate = gson.fromJson(args.getString("gift.card.order.create"), object :
            TypeToken<GiftCardOrderCreatePayload>() {}.type)

        view?.showGiftCardDetails(giftCardOrderCreate.order?.giftCardTemplate?.imageUrl)

        // An order with no receiver email shows its short code; otherwise it shows the email. A
        // payload without an order throws in either branch.
        if (giftCardOrderCreate.order?.receiverEmail.isNullOrEmpty()) {
            view?.showGiftCardMessage(giftCardOrderCreate.order!!.shortCode)
        } else {
            view?.showGiftCardCode(giftCardOrderCreate.order!!.receiverEmail!!)
        }
    }

    fun onShareClicked() {
        // A missing order id becomes empty, and then no share request is made.
        val orderId = giftCardOrderCreate.order?.id.orEmpty()
        if (orderId.isNotEmpty()) {
            viewModelScope.launch {
                // An error result is only logged; a success passes the returned string to the
                // view.
                when (val result = getShareLinkUseCase(orderId)) {
                    is Result.ErrorResult -> {
                        Timber.e(result.exception)
                    }
                    is Result.SuccessResult -> {
                        view?.showShareError(result.data)
                    }
                }
            }
        }
    }

    /**
     * Set only by loadOrderFromArgs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var giftCardOrderCreate: GiftCardOrderCreatePayload

}
