/*
 * Loads gift card brands for the address manager's country code, and the templates of one brand,
 * then passes the results or an error message to the attached view. Each request runs on the io
 * scheduler, delivers its result on the main thread, and is added to a shared CompositeDisposable.
 * Each response handler shows the data when it is non-empty; otherwise it shows the first GraphQL
 * error message, if there is one. onCleared disposes any request still running.
 */
package com.solbenex.ui.features.giftcard.browse

import android.annotation.SuppressLint
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvinia.address.AddressManager
import app.graphql2.GetGiftCardsForAppQuery
import app.graphql2.GiftCardTemplatesQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import presentation.BasePresenter
import app.repository.UserPreferences
import scheduler.SchedulerProvider
import app.graphql.types.GiftCardTemplatesFilters

/**
 * Loads the gift card brands of the current country and the templates of a brand,
 * and hands them to its [GiftCardBrowseView].
 */
class GiftCardBrowsePresenter<V : GiftCardBrowseView>(
    dataManager: UserPreferences,
    private val addressManager: AddressManager,
    schedulerProvider: SchedulerProvider,
) : BasePresenter<V>(
    dataManager,
    schedulerProvider,
) {

    /**
     * Shared by both requests; onCleared disposes their subscriptions, and the container can still
     * take new ones afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * The subscription is kept, so a request still running is disposed when the presenter is
     * cleared.
     */
    @SuppressLint("CheckResult")
    fun fetchGiftCards() {
        // Read on every call, so a change of country is picked up by the next fetch.
        val countryCode = addressManager.countryCode
        disposables.add(dataManager.getCountryDetails(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTemplatesResponse, this::onTemplatesFailure))
    }

    fun getAddressManager(): AddressManager = addressManager

    @SuppressLint("CheckResult")
    fun loadBrandTemplates(brandId: String, brandName: String) {
        // Only the brand id is set in the filter; brandName is not sent and is captured by the
        // success lambda so the view can label the templates.
        disposables.add(dataManager.getBrands(GiftCardTemplatesFilters(brandId = Optional.Present(brandId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onBrandResponse(brandName, response) }, this::onBrandFailure))
    }

    /**
     * With a null or empty item list and no errors, the view is not called at all.
     */
    private fun onBrandResponse(brandName: String, t: ApolloResponse<GiftCardTemplatesQuery.GiftCardTemplatesData>) {
        val template = t.data
        val items = template?.giftCardTemplates?.items
        if (!items.isNullOrEmpty()) {
            // Null items and items without templateFields are dropped, so the list passed on can
            // be shorter than items: for [a, null], one template is shown.
            val templates = items.mapNotNull { it?.templateFields }
            view?.showBrandTemplates(templates, brandName)
        } else {
            t.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    // Only the first error is reported, even when the response carries several.
                    view?.showError(errors.firstOrNull()?.message)
                }
            }
        }
    }

    /**
     * Used for transport or parse failures that reach onError, as opposed to GraphQL errors inside
     * a response.
     */
    private fun onBrandFailure(e: Throwable) {
        view?.showError(e.localizedMessage)
    }

    private fun onTemplatesResponse(t: ApolloResponse<GetGiftCardsForAppQuery.GiftCardsData>) {
        val content = t.data
        // True only when giftCardsForApp is non-null and has at least one entry.
        if (content?.giftCardsForApp.isNullOrEmpty().not()) {
            val giftCards = content?.giftCardsForApp
            // toList copies the entries into a List, which may still contain null elements.
            giftCards?.let { view?.showBrands(it.toList()) }
        } else {
            t.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    view?.showError(errors.firstOrNull()?.message)
                }
            }
        }
    }

    private fun onTemplatesFailure(e: Throwable) {
        view?.showError(e.localizedMessage)
    }

    /**
     * clear disposes pending requests, so a late response cannot call the view.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
