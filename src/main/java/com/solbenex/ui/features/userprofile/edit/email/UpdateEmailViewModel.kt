package com.solbenex.ui.features.userprofile.edit.email

import android.content.Context
import app.graphql.types.CustomerUpdateInput
import app.repository.UserPreferences
import com.apollographql.apollo3.api.Optional
import com.solbenex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.get
import presentation.BasePresenter
import scheduler.SchedulerProvider

/**
 * Shows the signed-in customer's e-mail and saves a new one; the stored customer is read again
 * from the server before the screen is told that the update succeeded.
 */
class UpdateEmailViewModel<V : UpdateEmailView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    private val disposables = CompositeDisposable()

    /** Reads the customer from the server, so the e-mail shown is the current one. */
    fun loadEmail() {
        disposables.add(
            dataManager.getSettings().take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> response.data?.getCustomerByAuth?.email?.let { view()?.showEmail(it) } }, { error -> view()?.showError(error.localizedMessage ?: error.toString()) })
        )
    }

    fun updateEmail(email: String) {
        val message = get<Context>().getString(R.string.error_email_wrong_validation)
        view()?.showProgress()
        disposables.add(
            dataManager.updateCustomer(CustomerUpdateInput(email = Optional.present(email.trim())))
                .flatMap { response ->
                    if (response.data?.customerUpdate?.errors.isNullOrEmpty()) dataManager.getSettings()
                    else io.reactivex.Observable.error(IllegalStateException(response.data?.customerUpdate?.errors?.first()?.rawValue))
                }
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view()?.onUpdateSuccess() }, { view()?.showError(message) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
