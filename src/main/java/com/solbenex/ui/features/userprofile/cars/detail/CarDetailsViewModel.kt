/*
 * Shows one saved car and lets the user edit or delete it. fetchData loads all of the customer's
 * cars through the use case on viewModelScope. It keeps the car whose id matches in selectedCar
 * and fills the view, so deleteCar and saveCar work only after fetchData has found a car. Server
 * calls run as RxJava streams on the io scheduler, deliver on the main thread, and stay in
 * disposables until onCleared. Each stream reports GraphQL errors and stream failures to the view
 * through showError.
 */
package com.solbenex.ui.features.userprofile.cars.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.graphql.types.CustomerCarInput
import app.graphql2.CarsQuery
import app.graphql2.CustomerDeleteCarMutation
import app.graphql2.CustomerSaveCarMutation
import app.repository.UserPreferences
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.extensions.BreadcrumbErrorMapper
import com.solbenex.extensions.BreadcrumbException
import com.solbenex.extensions.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.Result
import scheduler.SchedulerProvider
import java.util.regex.Pattern

class CarDetailsViewModel<V : CarDetailsView>(
    private val getCarsUseCase: SuspendUseCase<Unit, MutableList<CarsQuery.CarItem>>,
    dataManager: UserPreferences, schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Null until fetchData finds a car whose id matches; deleteCar and saveCar do nothing while it
     * is null.
     */
    var selectedCar: CarsQuery.CarItem? = null
    /**
     * Read once at construction and can be null; saveCar asserts it is non-null when it builds the
     * save input.
     */
    var customerId = dataManager.sessionInfo?.id
    /**
     * Holds the delete and save subscriptions, so onCleared can cancel any that are still running.
     */
    private val disposables = CompositeDisposable()

    private fun containsInvalidChars(licencePlate: String): Boolean {
        // A single match anywhere fails the plate: "ABC-123" passes because the hyphen is not in
        // the class, while "AB.123" fails on the period.
        val sPattern = Pattern.compile("[\$&+,:;=\\\\?@#|/'<>.^*()%!]")
        return sPattern.matcher(licencePlate).find()
    }

    private fun onDeleteCarResponse(response: ApolloResponse<*>) {
        // A response counts as success only when its errors list is null or empty; otherwise the
        // first error's message, which may itself be null, goes to the view.
        if (response.errors.isNullOrEmpty()) {
            view()?.onCarDeleted()
        } else {
            view()?.showError(response.errors?.firstOrNull()?.message)
        }
    }

    private fun onDeleteCarError(error: Throwable) {
        view()?.showError(error.message)
    }

    private fun onSaveCarResponse(response: ApolloResponse<*>) {
        if (response.errors.isNullOrEmpty()) {
            view()?.onCarDeleted()
        } else {
            view()?.showError(response.errors?.firstOrNull()?.message)
        }
    }

    private fun onSaveCarError(error: Throwable) {
        view()?.showError(error.message)
    }

    fun showCarTitle() {
        // Uses the same "brand - color" text that fetchData puts in the toolbar title.
        view()?.showDeleteConfirmation("${selectedCar?.brand} - ${selectedCar?.color}")
    }

    @SuppressLint("CheckResult")
    fun deleteCar() {
        // With no selected car id, this hides the progress indicator and returns without
        // subscribing.
        val carId = selectedCar?.id ?: run { view()?.hideProgress(); return }
        // Stream failures pass through onErrorResumeNext with BreadcrumbErrorMapper before the
        // error callback sees them.
        disposables.addTo(
            dataManager.getCar(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((BreadcrumbErrorMapper<ApolloResponse<CustomerDeleteCarMutation.Data>, Any>(BreadcrumbException())))
                .subscribe(
                    { onDeleteCarResponse(it) },
                    { onDeleteCarError(it) })
        )
    }


    @SuppressLint("CheckResult")
    fun saveCar(model: String, color: String, licencePlate: String) {
        // The view is read once, so every validation message and the progress call go to the same
        // instance.
        val currentView = view()
        // Checks run in the order model, color, plate, then plate characters, and only the first
        // failure is reported: an empty model and an empty color show only showModelError.
        if (TextUtils.isEmpty(model)) {
            currentView?.showModelError()
            return
        }
        if (TextUtils.isEmpty(color)) {
            currentView?.showCarColorError()
            return
        }
        if (TextUtils.isEmpty(licencePlate)) {
            currentView?.showLicenseError()
            return
        }
        if (containsInvalidChars(licencePlate)) {
            currentView?.showLicenseSpecialCharError()
            return
        }
        // This comes after validation, so field errors still appear when no car is selected; in
        // that case the method returns before showProgress.
        val carId = selectedCar?.id ?: return
        currentView?.showProgress()

        // Unlike CarListViewModel.addCar, this input carries the car's id, and name is always sent
        // empty.
        val customerCarInput = CustomerCarInput(
            id = Optional.presentIfNotNull(carId),
            customerId = customerId!!,
            name = "",
            color = Optional.presentIfNotNull(color),
            brand = Optional.presentIfNotNull(model),
            plateNumber = Optional.presentIfNotNull(licencePlate)
        )

        disposables.addTo(
            dataManager.saveCar(customerCarInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((BreadcrumbErrorMapper<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>, Any>(BreadcrumbException())))
                .subscribe(
                    { onSaveCarResponse(it) },
                    { onSaveCarError(it) })
        )
    }



    public override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable also disposes anything added to it later, so no
        // subscription made after this point stays active.
        if (disposables.isDisposed.not())
            disposables.dispose()
    }

    fun fetchData(carId: String) {

        // Runs in viewModelScope, so the coroutine is cancelled together with the view model.
        viewModelScope.launch {
            view()?.showProgress()

            when (val result = getCarsUseCase.invoke()) {
                is Result.ErrorResult -> {
                    // On error only the progress indicator is hidden, and selectedCar keeps
                    // whatever value it had before.
                    view()?.hideProgress()
                }
                is Result.SuccessResult -> {
                    // Takes the first car whose id equals carId, or null when none matches.
                    selectedCar = result.data.filter { it.id == carId }.firstOrNull()
                    view()?.setToolbarTitle("${selectedCar?.brand} - ${selectedCar?.color}")
                    // showCarInfo is called only when a matching car was found.
                    selectedCar?.let { view()?.showCarInfo(selectedCar!!) }
                    view()?.hideProgress()
                }
            }
        }
    }
}
