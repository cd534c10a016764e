/*
 * Turns one-off account events from the view model into UI actions while the fragment's view is at
 * least in the given lifecycle state. The suspend entry point restarts event collection each time
 * the view lifecycle reaches that state and cancels it when the lifecycle drops below it. Each
 * collected event goes to a single dispatcher, which either calls back into the fragment,
 * navigates through its nav controller or shows a dialog. Navigation uses three styles: plain
 * destination ids, generated directions, and action ids passed to navigateById.
 */
package com.solbenex.cofe.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.navigateByDirections
import app.navigation.navigateById
import com.telvinia.auth.AuthNavRequest
import com.telvinia.ui.dialog.cofeDialog
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setTitle
import com.solbenex.R
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import androidx.navigation.fragment.findNavController
import coil.util.CoilUtils
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

internal suspend fun observeViewEventsWithLifecycle(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    accountFragment: AccountFragment
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, so events are only handled
    // while a view exists, and each stop and restart begins a new collectEvents call.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        accountFragment.viewModel.collectEvents { event ->
            handleViewEvent(accountFragment, event)
        }
    }
}

private fun handleViewEvent(fragment: AccountFragment, event: AccountEvent) {
    // Any event type not matched below falls into the empty else branch and is dropped without
    // effect.
    when (event) {
        is AccountEvent.ShowError -> fragment.showError(event.message)

        is AccountEvent.ShowMessage -> fragment.showMessage(event.message)

        AccountEvent.RequestAuth -> {
            // The callback reports whether login succeeded, and only a true result notifies the
            // view model, so a cancelled or failed login changes nothing here.
            val request = AuthNavRequest.create(fragment, fragment.findNavController()) { loggedIn ->
                if (loggedIn) {
                    fragment.viewModel.onLoggedIn()
                }
            }
            fragment.authLauncher.launch(request)
        }

        AccountEvent.ShowLogoutConfirmation -> fragment.showLogoutConfirmation()

        AccountEvent.ShowDeleteAccountConfirmation -> fragment.showDeleteAccountConfirmation()

        AccountEvent.OpenAppSettings -> fragment.openAppSettings()

        AccountEvent.NavigateToAddresses ->
            fragment.findNavController().navigate(R.id.addressesListActivity)

        AccountEvent.NavigateToCars ->
            fragment.findNavController().navigate(R.id.carListActivity)

        AccountEvent.NavigateToGiftCards ->
            fragment.findNavController().navigate(R.id.giftCardListActivity)

        // The orders screen always opens with the CofeOrder page type, which is fixed here rather
        // than taken from the event.
        AccountEvent.NavigateToOrders ->
            fragment.findNavController().navigateByDirections(
                AccountFragmentDirections.actionNavigationAccountToOrdersFragment(OrdersPageType.CofeOrder)
            )

        AccountEvent.NavigateToPaymentCards ->
            fragment.findNavController().navigate(R.id.cardsListActivity)

        AccountEvent.NavigateToRedeemGiftCard ->
            fragment.findNavController().navigateById(R.id.action_navigation_account_to_giftCardRedeemFragment)

        AccountEvent.NavigateToReferral ->
            fragment.findNavController().navigate(R.id.referralActivity)

        AccountEvent.NavigateToRewards ->
            fragment.findNavController().navigate(R.id.navigation_rewards)

        AccountEvent.NavigateToWallet ->
            fragment.findNavController().navigate(R.id.walletNavigation)

        AccountEvent.NavigateToProfile ->
            fragment.findNavController().navigateById(R.id.action_navigation_account_to_profileFragment)

        AccountEvent.NavigateToSuggestBrand ->
            fragment.findNavController().navigateById(R.id.action_navigation_account_to_suggest_brand_navigation)

        AccountEvent.NavigateToContactUs ->
            fragment.findNavController().navigateById(R.id.action_global_contactUsBottomSheetFragment)

        is AccountEvent.LoadProfileImage -> fragment.loadProfileImage(event.imageUrl, event.placeholder)

        is AccountEvent.OpenLink -> fragment.openLink(event.link)

        is AccountEvent.ReloadProfileImage -> {
            // Builds the default Coil disk cache for this context only to locate its directory;
            // toHttpUrl below throws if imageUrl is not a valid HTTP or HTTPS URL.
            val cache = CoilUtils.createDefaultCache(fragment.requireContext())
            // Remove the cached image file so the image is fetched again
            File(cache.directory, Cache.key(event.imageUrl.toHttpUrl()) + ".1").delete()
            // Loading after the delete means the request no longer finds the cached body file; if
            // no such file existed, delete just returns false and the load proceeds as usual.
            fragment.loadProfileImage(event.imageUrl, event.placeholder)
        }

        is AccountEvent.ShowSuggestBrandSuccess ->
            cofeDialog(fragment.requireContext()) {
                setTitle(event.title)
                setDescription(event.description)
                setPrimaryIcon(R.drawable.ic_suggest_brand_success)
                // The positive button gets an empty action, so pressing it triggers nothing beyond
                // what the dialog itself does.
                onPositive(event.buttonText) {}
            }.show()

        is AccountEvent.NavigateToSubscriptionLanding ->
            fragment.findNavController().navigateById(R.id.action_navigation_account_to_subscriptionLandingFragment)

        is AccountEvent.NavigateToSubscriptionDetails -> {
            // The subscription id from the event is passed as the navigation argument for the
            // details screen.
            val directions =
                AccountFragmentDirections.actionNavigationAccountToSubscriptionDetailsFragment(event.subscriptionId)
            fragment.findNavController().navigateByDirections(directions)
        }

        is AccountEvent.NavigateToNotifications -> {
            val directions = AccountFragmentDirections.actionNavigationAccountToNotificationFragment()
            fragment.findNavController().navigateByDirections(directions)
        }

        else -> {}
    }
}
