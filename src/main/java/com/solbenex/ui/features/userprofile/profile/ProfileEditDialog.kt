/*
 * Shows a bottom sheet that asks whether email and SMS may be used, and it cannot be closed by the
 * back key or an outside tap. Both buttons first store the profile-edited flag and then call
 * submitProfile, passing true for allow and false for deny. submitProfile builds a customer update
 * from the cached session profile, changing only allowEmail and allowSms. The sheet closes when
 * that request succeeds or fails. The pending request is kept in submitRequest so onDestroy can
 * cancel it.
 */
package com.solbenex.ui.features.userprofile.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.sheet.BaseBottomSheetFragment
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.NotificationSettingsInput
import app.repository.UserPreferences
import app.ui.binding2.SmsAndEmailBottomsheetBinding
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject
import storage.UserKeyValueStore

class ProfileEditDialog : BaseBottomSheetFragment() {

    companion object {

        /**
         * Nothing is put in the arguments Bundle; the dialog reads no arguments.
         */
        fun newInstance(): ProfileEditDialog {
            val args = Bundle()
            val fragment = ProfileEditDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView, so setupListeners must run after the view has been created or this
     * access throws.
     */
    private lateinit var binding: SmsAndEmailBottomsheetBinding
    private val preferences: UserKeyValueStore by inject()
    private val profileApi: UserPreferences by inject()
    private var submitRequest: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SmsAndEmailBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // With this off, the only ways to close the sheet are the dismiss calls after the request,
        // or the early return in submitProfile.
        isCancelable = false
    }

    override fun setupListeners() {
        binding.allowButton.setOnClickListener {
            onConfirmClick(it)
        }

        binding.denyButton.setOnClickListener {
            onCancelClick(it)
        }
    }


    private fun onConfirmClick(view: View) {
        // Both answers set the same flag to true before sending anything, so it stays set even if
        // the request later fails.
        preferences.setProfileEdited(true)
        submitProfile(true)
    }
    private fun onCancelClick(view: View) {
        preferences.setProfileEdited(true)

        submitProfile(false)
    }


    /**
     * The returned Disposable is not dropped; it is stored in submitRequest.
     */
    @SuppressLint("CheckResult")
    private fun submitProfile(isActive: Boolean) {
        // Without a cached session profile nothing is sent and the sheet closes.
        val cachedProfile = profileApi.sessionInfo ?: return dismiss()

        // Push, pickup and offer settings are sent back unchanged, so only the email and SMS flags
        // differ from the cached profile.
        val currentSettings = cachedProfile.notificationSettings
        val newOffersChecked = currentSettings.newOffers
        val newCustomerProfile =  CustomerUpdateInput(
            firstName = Optional.present(cachedProfile.firstName),
            lastName = Optional.present(cachedProfile.lastName),
            phoneCountry = Optional.presentIfNotNull(cachedProfile.phoneCountry),
            phoneNumber = Optional.presentIfNotNull(cachedProfile.phoneNumber),
            notificationSettings = Optional.present(
                NotificationSettingsInput(
                    pushDeliveryUpdates = currentSettings.pushDeliveryUpdates,
                    pushPickupUpdates = currentSettings.pushPickupUpdates,
                    smsDeliveryUpdates = currentSettings.smsDeliveryUpdates,
                    smsPickupUpdates = currentSettings.smsPickupUpdates,
                    newOffers = newOffersChecked,
                    allowEmail = Optional.present(isActive),
                    allowSms = Optional.present(isActive)
                )
            )
        )

        // The subscription is kept so it can be cancelled if the fragment goes away first.
        submitRequest = profileApi.updateCustomer(newCustomerProfile)
            .subscribe(
                { response -> onSubmitSuccess(response) },
                { error -> onSubmitError(error) }
            )
    }

    /**
     * Disposing stops the success and error callbacks, so neither calls dismiss after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        submitRequest?.dispose()
        submitRequest = null
        super.onDestroy()
    }

    private fun onSubmitSuccess(response: ApolloResponse<*>) {
        dismiss()
    }

    /**
     * An error is handled exactly like a success: the sheet just closes.
     */
    private fun onSubmitError(error: Throwable?) {
        dismiss()
    }
}
