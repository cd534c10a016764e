/*
 * Manages the customer's list of cars. fetchData loads every car through the use case on
 * viewModelScope, keeps a copy in cars, and passes the list to the view. addCar and
 * addCarModelAndColor send a save request for the session's customer as RxJava streams on the io
 * scheduler. A response without GraphQL errors calls fetchData again, so the list is reloaded from
 * the server; otherwise the first error message goes to the view. Subscriptions stay in
 * disposables until onCleared disposes them.
 */
package com.solbenex.ui.features.userprofile.cars.list

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.graphql.types.CustomerCarInput
import app.graphql2.CarsQuery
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
import com.solbenex.ui.features.userprofile.cars.list.adapter.CarInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.Result
import scheduler.SchedulerProvider

class CarListViewModel<V : CarListView>(
    private val getCarsUseCase: SuspendUseCase<Unit, MutableList<CarsQuery.CarItem>>,
     dataManager: UserPreferences, schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {


    /**
     * Holds the result of the last successful fetch and is refilled in place, never replaced.
     */
    var cars = mutableListOf<CarsQuery.CarItem>()
    /**
     * Read at construction; the non-null assertion throws right away if no session info exists.
     */
    private val customerId = dataManager.sessionInfo!!.id
    private val disposables = CompositeDisposable()


    /**
     * Success reloads the whole list instead of adding the new car locally.
     */
    private fun onCarSaveResponse(response: ApolloResponse<*>) {
        if (response.errors.isNullOrEmpty()) {
            fetchData()
        } else {
            view()?.showError(response.errors?.firstOrNull()?.message)
        }
    }

    private fun onCarSaveError(error: Throwable) {
        view()?.showError(error.message)
    }

    private fun onCarUpdateResponse(response: ApolloResponse<*>) {
        if (response.errors.isNullOrEmpty()) {
            fetchData()
        } else {
            view()?.showError(response.errors?.firstOrNull()?.message)
        }
    }

    private fun onCarUpdateError(error: Throwable) {
        view()?.showError(error.message)
    }

    fun addCar(carInfo: CarInfo) {
        // No id is set on this input, unlike the save in CarDetailsViewModel, and name is always
        // sent empty.
        val customerCarInput = CustomerCarInput(
            customerId = customerId,
            name = "",
            color = Optional.presentIfNotNull(carInfo.carColor),
            brand = Optional.presentIfNotNull(carInfo.carModel),
            plateNumber = Optional.presentIfNotNull(carInfo.carLicensePlate)
        )

        disposables.addTo(
            dataManager.saveCar(customerCarInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((BreadcrumbErrorMapper<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>, Any>(BreadcrumbException())))
                .subscribe(
                    { onCarSaveResponse(it) },
                    { onCarSaveError(it) })
        )
    }



    @SuppressLint("CheckResult")
    fun addCarModelAndColor(model: String, color: String) {
        // Works like addCar but sends no plate number, and routes results to the update handlers,
        // which also reload on success.
        disposables.addTo(
            dataManager.saveCar(
                CustomerCarInput(
                    customerId = customerId, name = "",
                    color = Optional.presentIfNotNull(color), brand = Optional.presentIfNotNull(model)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((BreadcrumbErrorMapper<ApolloResponse<CustomerSaveCarMutation.CustomerSaveCarData>, Any>(BreadcrumbException())))
                .subscribe(
                    { onCarUpdateResponse(it) },
                    { onCarUpdateError(it) })
        )
    }



    override fun onCleared() {
        super.onCleared()
        if (disposables.isDisposed.not())
            disposables.dispose()
    }

    fun fetchData() {
        viewModelScope.launch {
            view()?.showLoading()
            // On error the view gets an empty list, while cars keeps what the last successful
            // fetch stored.
            when (val result = getCarsUseCase.invoke()) {
                is Result.ErrorResult -> {
                    // show no data
                    view()?.showCars(emptyList())
                }
                is Result.SuccessResult -> {
                    // Clearing and refilling keeps the same list object, so any holder of a
                    // reference to cars sees the new contents.
                    cars.clear()
                    cars.addAll(result.data)
                    view()?.showCars(result.data)
                }
            }
        }
    }
}
