/*
 * Loads the brands with active rewards for the user's country and hands them to the attached view.
 * loadBrands subscribes on the IO scheduler and observes on the main thread. Each subscription is
 * kept in a CompositeDisposable that onDestroy disposes, so a pending request stops delivering
 * once the screen is gone. Brand selection from the list is routed back through onBrandSelected to
 * the view.
 */
package com.solbenex.ui.features.rewards

import android.annotation.SuppressLint
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.telvinia.country.CountryManager
import com.solbenex.extensions.addTo
import com.solbenex.extensions.withBreadcrumb
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.inject
import app.repository.UserPreferences
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import scheduler.SchedulerProvider

class RewardsPresenter<V : RewardsView> constructor(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider), ScopedPresenter {

    private val disposables = CompositeDisposable()
    private val countryRepository: CountryManager by inject()

    override fun onDestroy() {
        super.onDestroy()
        // This guard makes repeated onDestroy calls harmless.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onBrandSelected(brandId: String, brandName: String, brandLogo: String) {
        view?.openRewardsInfo(brandId, brandName, brandLogo)
    }

    @SuppressLint("CheckResult")
    fun loadBrands() {
        // When no country has been chosen, the selected country falls back to a default, so a
        // country id is always available for the request.
        val selectedCountry = countryRepository.selectedCountryOrDefault.countryId
        val disposable = dataManager
            .getCountryConfig(selectedCountry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withBreadcrumb()
            .subscribe(
                { response -> onBrandsLoaded(response) },
                { throwable -> onBrandsError(throwable) })

        disposables.addTo(disposable)
    }

    private fun onBrandsLoaded(response: ApolloResponse<GetAllBrandsWithActiveRewardsQuery.Data>) {
        // A response whose data is null leaves the view unchanged. Such a response reaches this
        // handler rather than onBrandsError.
        if (response.data != null) {
            view?.showRewards(response.data!!.getAllBrandsWithActiveRewards)
        }
    }

    // Loading errors are ignored
    private fun onBrandsError(error: Throwable) {
    }
}
