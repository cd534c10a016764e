/*
 * Shows a discovery-credit offer built from the UserDiscoveryCreditInfo stored in the arguments
 * under "data", with wording and buttons chosen by whether the customer is logged in.
 * onCreateDialog inflates the binding, then wires the click listeners, then fills the content.
 * bindContent sets isLoggedIn, and the "tell me more" handler reads it later, at click time. The
 * sign-up, close and discover buttons all go through dismissDialog, which saves the shown flag
 * before closing.
 */
package com.solbenex.cofe.ui.discovery

import app.analytics.TrackerHub
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.deeplink.ImplicitDeepLinkFactory
import com.telvinia.core.ext.orFalse
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import app.currency.CurrencyFormatter
import app.ui.binding2.DiscoveryCreditOnboardingDialogBinding
import app.analytics2.AnalyticsEvent
import model.UserDiscoveryCreditInfo
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import result.unwrap
import storage.UserKeyValueStore

class DiscoverCreditOnboardingDialog: DialogFragment(), KoinComponent {
    private lateinit var binding: DiscoveryCreditOnboardingDialogBinding
    private val settingsStore: UserKeyValueStore by inject()
    private val deepLinkNavigator: ImplicitDeepLinkFactory by inject()
    private val eventTracker: TrackerHub by inject()
    private val viewModel: CofeViewModel by activityViewModel<CofeViewModel> ()
    /**
     * Stays false until bindContent runs. The click handlers read it only when tapped, so wiring
     * them before the content is filled does not matter.
     */
    private var isLoggedIn: Boolean = false
    private val loggedInUseCase: SafeUseCase<Unit, Boolean> by inject(named("USECASE_LOGGED_IN_CUSTOMER"))
    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))

    private fun bindClickListeners() {
        binding.btnSignupNow.setOnClickListener {
            eventTracker.trackEvent(AnalyticsEvent.HomeEvent.NewUserSignUpClickEvent.instance)
            dismissDialog()
        }
        binding.closeButton.setOnClickListener {
            dismissDialog()
        }
        binding.btnDiscoverCofe.setOnClickListener {
            eventTracker.trackEvent(AnalyticsEvent.HomeEvent.DiscoverCofeClickEvent.instance)
            dismissDialog()
        }
        // This handler neither dismisses the dialog nor saves the shown flag. It reports the login
        // state to the activity-scoped view model, then navigates to the campaign info screen.
        binding.tellMeMoreButton.setOnClickListener {
            viewModel.onNotificationsToggled(isLoggedIn)
            deepLinkNavigator.create(
                ImplicitDeepLinkFactory.NavigationRequest.DiscoveryCampaignInfo,
                findNavController()
            ).execute()
        }
    }

    private fun bindContent() {
        // The "data" argument must hold a UserDiscoveryCreditInfo, because this non-null cast
        // throws when it is missing or of another type.
        val discoveryCreditInfo =
            arguments?.get("data") as UserDiscoveryCreditInfo
        // orFalse turns a null login result into false, so the logged-out layout is used.
        isLoggedIn = loggedInUseCase(Unit).unwrap().orFalse()
        val creditMinimumAmount = currencyFormatter.format2(discoveryCreditInfo.creditMinimumAmount)
        val creditAmount = currencyFormatter.format2(discoveryCreditInfo.creditAmount)
        // The logged-out texts are set first and are replaced below when the customer is logged
        // in.
        binding.titleTextView.text = getString(
            R.string.discovery_credit_dialog_title,
            creditMinimumAmount
        )
        binding.descriptionTextView.text = getString(
            R.string.discovery_credit_dialog_description,
            creditAmount
        )
        // Logged-in customers also see creditDetail in the description, and the discover button
        // replaces sign-up. Logged-out customers keep the layout's default button visibility.
        if (isLoggedIn) {
            binding.titleTextView.text = getString(
                R.string.discovery_credit_dialog_title_logged_in,
                creditMinimumAmount
            )
            binding.descriptionTextView.text = getString(
                R.string.discovery_credit_dialog_description_logged_in,
                creditAmount,
                discoveryCreditInfo.creditDetail
            )
            binding.btnDiscoverCofe.show()
            binding.btnSignupNow.hide()
        }
    }

    private fun dismissDialog() {
        // The flag is saved before dismiss, so it is recorded for each button that closes the
        // dialog.
        settingsStore.setDiscoveryCreditOnboardingShown(true)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key and outside taps cannot close the dialog, so only its buttons end it.
        isCancelable = false
        // The binding is inflated here for the AlertDialog's custom view. It must exist before
        // bindClickListeners and bindContent touch it.
        binding = DiscoveryCreditOnboardingDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireContext())
        return builder.setView(binding.root).create().apply {
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindClickListeners()
            bindContent()
        }
    }
}
