/*
 * Binds an already inflated wallet-settings view to its generated binding class, for the
 * fragment's binding delegate.
 */
package com.solbenex.cofe.ui.wallet

import android.view.View
import app.ui.binding2.FragmentWalletSettingsBinding

object WalletSettingsBindingFactory : (View) -> FragmentWalletSettingsBinding {
    override fun invoke(v: View): FragmentWalletSettingsBinding = FragmentWalletSettingsBinding.bind(v)
}
