/*
 * Maps each WalletAction from the wallet screen to work on the given WalletFragment: navigation
 * through its NavController, its own helper methods, its userSession, or starting PaymentActivity.
 * The handler holds no state of its own.
 */
package com.solbenex.cofe.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.telvinia.auth.AuthNavRequest
import com.solbenex.R
import com.solbenex.cofe.ui.choosebranch.ChooseBranchFragmentArgs
import com.solbenex.ui.features.payment.PaymentActivity
import com.google.gson.Gson
import com.solbenex.cofe.ui.wallet.WalletFragment.OrderResultCallback

class WalletEventHandler(
    private val fragment: WalletFragment,
) : (WalletAction) -> Unit {

    override fun invoke(action: WalletAction) = handleEvent(action)

    private fun handleEvent(walletAction: WalletAction) {
        when (walletAction) {
            WalletAction.OnRetry -> fragment.findNavController().navigate(R.id.action_navigation_wallet_to_walletSettingsFragment)
            // OnInit and OnRefresh take the same path, both opening brand discovery on the
            // fragment.
            WalletAction.OnInit, WalletAction.OnRefresh -> fragment.openDiscoverBrands()
            is WalletAction.NavigateToBrand -> {
                // The brand id travels as a generated navigation-args bundle, so the choose-branch
                // destination reads it through ChooseBranchFragmentArgs.
                val bundle = ChooseBranchFragmentArgs.Builder()
                    .setBrandId(walletAction.brandId)
                    .build().toBundle()
                fragment.findNavController()
                    .navigate(R.id.action_global_choose_branch, bundle)
            }
            is WalletAction.OpenPaymentForLoyaltyTier -> {
                Intent(fragment.activity, PaymentActivity::class.java).apply {
                    val gson = Gson()
                    val data = Bundle().apply {
                        // The chosen top-up tier goes as a JSON string inside a nested Bundle,
                        // which is stored under the "extra.arguments" extra.
                        putString("selected.topup.tier", gson.toJson(walletAction.topup))
                    }
                    putExtra("extra.arguments", data)
                }.also {
                        // Started for a result with request code 126, so the outcome is delivered
                        // to this fragment's activity-result callback.
                        fragment.startActivityForResult(it, 126);
                    }
            }
            is WalletAction.OnBack -> fragment.userSession.navigate(AuthNavRequest.create(fragment, fragment.findNavController(), OrderResultCallback(fragment)))
            is WalletAction.OnChangeCurrency -> fragment.showCurrencyChangeDialog(walletAction.currentCountry)
        }
    }
}
