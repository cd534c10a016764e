package com.solbenex.cofe.ui.order.tracking

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.telvinia.core.ext.orFalse
import com.telvinia.country.CountryManager
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.widgets.createBottomSheet
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.navigation.Navigation
import com.solbenex.cofe.navigation.Result
import com.solbenex.cofe.ui.base.BaseFragment
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.extensions.toLatLng
import app.currency.CurrencyFormatter
import navigation.navigateTo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderTrackingFragment : BaseFragment() {

    /**
     * Lazily resolves the view model from Koin. Nothing is looked up until invoke(), so the store
     * owner and extras are read at first use, not at construction.
     */
    class TrackingViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwner: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<OrderTrackingViewModel> {

        override fun invoke(): OrderTrackingViewModel {
            val viewModelStore = storeOwner().viewModelStore
            // Explicit extras win, otherwise the fragment's default creation extras are used.
            val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            return resolveViewModel(
                OrderTrackingViewModel::class, viewModelStore,
                extras = creationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
            )
        }
    }

    class TrackingRepositoryProvider(private val callbacks: ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?
    ) : Function0<CurrencyFormatter> {
        /**
         * Resolved from the fragment's Koin scope on every call, so callers should cache the
         * result rather than invoke repeatedly.
         */
        override fun invoke(): CurrencyFormatter = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class CountryRepositoryProvider(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                     private val parameters: (() -> ParametersHolder)?
    ) : Function0<CountryManager> {
        override fun invoke(): CountryManager = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class OrderRepositoryProvider(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val parameters: (() -> ParametersHolder)?
    ) : Function0<OrderStringProvider> {
        override fun invoke(): OrderStringProvider = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Throws when the fragment was created without arguments instead of returning an empty bundle.
     */
    class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
        override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    class UiEventHandler(private val fragment: OrderTrackingFragment) : (OrderTrackingEvent) -> Unit {
        override fun invoke(event: OrderTrackingEvent) {
            when (event) {
                is OrderTrackingEvent.NavigateToContactUs ->
                    fragment.findNavController().navigateTo(NavGraphDirections.contactUsBottomSheet().setOrderId(event.orderId))
                is OrderTrackingEvent.NavigateToDirections -> {
                    fragment.showLocationDialogOf(event.location.toLatLng())
                }
                is OrderTrackingEvent.ShowArrivalTimeInfoDialog -> {
                    // Only one arrival-time dialog at a time: a new one is built just when none is
                    // active or the active one is hidden. A null dialog counts as not showing.
                    if (!fragment.getActiveDialogOf()?.isShowing.orFalse()) {
                        fragment.setActiveDialogOf(fragment.requireContext().createDialog(
                            PositiveDialogAction(event, fragment)
                        ))
                        // Shows the dialog just stored, so it is only shown after it is recorded
                        // as active.
                        fragment.getActiveDialogOf()?.show()
                    }
                }
                is OrderTrackingEvent.Loading -> {
                    fragment.setArrivalVisibilityOf(true)
                }

                is OrderTrackingEvent.NavigateToDialNavigation -> {
                    // An error result means no app could handle the dial request, so the user gets
                    // a snackbar instead.
                    val result = Navigation.DialNavigation(fragment.requireActivity(), event.phoneNumber).execute()
                    if (result is Result.Error) {
                        fragment.showSnackBar(fragment.getString(R.string.otp_locked_no_call_app))
                    } else if (result == Result.Idle) {
                    }
                }

                is OrderTrackingEvent.ShowError -> {
                    // Errors are shown in a fresh bottom sheet each time, with no check for one
                    // already open.
                    createBottomSheet(ErrorBottomSheetAction(event, fragment)).show()
                }

            }
        }
    }

}
