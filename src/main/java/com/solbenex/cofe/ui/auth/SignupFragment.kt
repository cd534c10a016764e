/*
 * Signup form screen for the auth flow. Text and checkbox listeners push each edit into an
 * AuthViewModel shared across the auth navigation graph, and the fragment redraws from what that
 * view model emits. Two coroutines run only while the view is at least STARTED: one passes one-off
 * events to SignupEventHandler and the other passes form state to SignupStateCollector, and each
 * is given this fragment. Field labels drop back to ACTIVE on every keystroke, and renderForm then
 * sets each one to ERROR or ACTIVE from the state flags.
 */
package com.solbenex.cofe.ui.auth

import android.view.View.OnClickListener
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.TrackerHub
import app.ui.binding2.FragmentSignupBinding
import navigation.Navigator
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.telvinia.ui.ext.setLinks as setClickableLinks
import com.solbenex.R
import com.solbenex.cofe.navigation.WebViewNavRequest
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.helpers.WebViewActivity
import com.solbenex.ui.views.CofeTextField
import app.analytics.screen.ScreenView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel as navGraphViewModel
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription

class SignupFragment : BaseSnackBarFragment(R.layout.fragment_signup) {
    private val binding by createViewBindingDelegate(FragmentSignupBinding::bind)
    /**
     * Scoped to the auth_navigation graph, so every screen in that graph shares one view model
     * instance and the entered data survives moving between those screens.
     */
    private val viewModel by navGraphViewModel<AuthViewModel>(R.id.auth_navigation)

    internal val loadingHandler by LoadingHandlerDelegate()

    private val analytics: TrackerHub by inject()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view.
        analytics.trackView(ScreenView.SignupFormView)
    }

    private val navigator: Navigator by inject()

    override fun getToolbar(): Toolbar = binding.signupToolbar

    override fun setupListeners() {
        binding.apply {
            firstNameField.getField.onTextChanged {
                // Clears any error on this field as soon as the user types, before the view model
                // rechecks the value; renderForm may set it back to ERROR.
                firstNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
                viewModel.onFirstNameChanged(it)
            }

            lastNameField.getField.onTextChanged {
                lastNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
                viewModel.onLastNameChanged(it)
            }

            emailField.getField.onTextChanged {
                emailField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
                viewModel.onEmailChanged(it)
            }

            termsCheckBox.setOnCheckedChangeListener { _, checked ->
                viewModel.onTermsChanged(checked)
            }

            // The privacy checkbox reports to onMarketingChanged.
            privacyCheckBox.setOnCheckedChangeListener { _, checked ->
                viewModel.onMarketingChanged(checked)
            }

            registerButton.setOnClickListener {
                viewModel.onSignupClicked()
            }
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view falls below STARTED and
            // restarts it on the next start, so no updates reach a stopped view. A new handler is
            // built on each restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents(SignupEventHandler(this@SignupFragment))
            }
        }

        // A separate launch is needed because collect suspends, so this collection must run
        // alongside the event collection rather than after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signupForm.collect(SignupStateCollector(this@SignupFragment))
            }
        }
    }

    internal fun setupLegalLinks() {
        // Starts disabled. renderForm enables it only when state.isFormComplete is true.
        binding.registerButton.isEnabled = false

        val privacy = requireContext().getString(R.string.single_sign_privacy_link)
        val tos = requireContext().getString(R.string.single_sign_terms_link)

        // with makes the MetaData the receiver, so this inside the click listener is the terms
        // metadata and not the fragment.
        with(
            WebViewActivity.MetaData(
                url = getString(R.string.single_sign_terms_url),
                title = getString(R.string.single_sign_terms_title)
            )
        ) {
            // Styles the tos text in colorAccent and opens the terms page in a web view when it is
            // tapped.
            binding.termsLinkTextView.setClickableLinks(
                R.color.colorAccent,
                tos to OnClickListener {
                    navigator.navigate(WebViewNavRequest(this))
                }
            )
        }

        with(
            WebViewActivity.MetaData(
                url = getString(R.string.single_sign_privacy_url),
                title = getString(R.string.single_sign_privacy_title)
            )
        ) {
            binding.privacyLinkTextView.setClickableLinks(
                R.color.colorAccent,
                privacy to OnClickListener {
                    navigator.navigate(WebViewNavRequest(this))
                }
            )
        }

        // Puts all three fields in the neutral state with no message.
        with(binding) {
            firstNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
            lastNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
            emailField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
        }
    }

    /**
     * Each flag picks error or neutral for its own field. For example, if hasInvalidEmail is true
     * and the other two flags are false, only the email field shows its error message. The
     * register button follows isFormComplete on its own.
     */
    internal fun renderForm(state: RegistrationState.Input) {
        binding.apply {
            registerButton.isEnabled = state.isFormComplete

            if (state.hasInvalidFirstName) {
                firstNameField.updateValidation(
                    message = getString(R.string.error_firstname_wrong_validation),
                    validationState = CofeTextField.ValidationState.ERROR
                )
            } else {
                firstNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
            }

            if (state.hasInvalidLastName) {
                lastNameField.updateValidation(
                    message = getString(R.string.error_lastname_wrong_validation),
                    validationState = CofeTextField.ValidationState.ERROR
                )
            } else {
                lastNameField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
            }

            if (state.hasInvalidEmail) {
                emailField.updateValidation(
                    message = getString(R.string.error_email_wrong_validation),
                    validationState = CofeTextField.ValidationState.ERROR
                )
            } else {
                emailField.updateValidation("", CofeTextField.ValidationState.ACTIVE)
            }
        }
    }

    /**
     * Shows a dialog with the message and an OK button that runs no action of its own.
     */
    internal fun showErrorDialog(message: String) {
        createDialog(requireContext()) {
            setDescription(message)
            onPositive(getString(R.string.ok)) { }
        }.show()
    }
}
