/*
 * Keeps an optional view reference of type N inside an Android ViewModel. attachView or
 * setNavigator sets it, and detachView, onDetach or clearNavigator clears it. The view, viewState
 * and mvpView properties and view() all read that same reference. Callers therefore get null
 * before attaching and after detaching.
 */
package presentation

import androidx.lifecycle.ViewModel
import repository.BaseRepository
import app.repository.UserPreferences
import org.koin.core.component.KoinComponent
import scheduler.SchedulerProvider

@Deprecated(message = "Use com.telvinia.core.presentation.BaseViewModel")
open class BasePresenter<N : BaseView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider,
    baseRepository: BaseRepository? = null
) : ViewModel(), PresenterView<N>, KoinComponent {

    //region vars
    private var navigator: N? = null
    /**
     * Constructor values are stored in mutable properties, so they can be replaced after
     * construction.
     */
    var baseRepository: BaseRepository? = baseRepository
    var dataManager = dataManager
    var schedulerProvider: SchedulerProvider = schedulerProvider
    //endregion

    override fun onError(error: Throwable) {

    }

    override fun getNavigator(): N? {
        return navigator
    }

    override fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    override fun clearNavigator() {
        this.navigator = null
    }

    val view: N? get() = navigator

    val viewState: N? get() = navigator

    val mvpView: N? get() = navigator

    fun view(): N? = navigator

    open fun attachView(view: N) = setNavigator(view)

    /**
     * Detaching goes through onDetach, so a subclass that overrides onDetach changes what
     * detachView does.
     */
    open fun detachView() = onDetach()

    open fun onDetach() = clearNavigator()

    open fun onDestroy() {}

}
