/*
 * Shows wallet settings: a list of wallet accounts and a switch for using credits. A settings load
 * is requested in onViewCreated, and settingsState is collected while the view is started. Success
 * fills the adapter and the switch, and toggling the switch writes the preference back through the
 * view model.
 */
package com.solbenex.cofe.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.WalletSettings
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import timber.log.Timber

class WalletSettingsFragment :
    BaseSnackBarFragment(R.layout.fragment_wallet_settings) {
    private lateinit var walletAccountsAdapter: AccountsAdapter

    /**
     * Resolved on first access in onViewCreated. Its store owner is the walletNavigation graph's
     * back stack entry, so that graph must be on the back stack by then, and destinations that
     * resolve it this way share one instance.
     */
    private val viewModel: WalletViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WalletSettingsViewModelProvider(
            this,
            null,
            WalletSettingsNavGraphProvider(
                this,
                R.id.walletNavigation
            ),
            null,
            null
        )
    )

    private val binding by createViewBindingDelegate(WalletSettingsBindingFactory)

    private val loadingHandler by LoadingHandlerDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getWalletSettings()
    }

    override fun getToolbar(): Toolbar = binding.walletSettingsToolbar

    override fun setupViews() {
        // Starts empty; accounts arrive only when a Success state is bound.
        walletAccountsAdapter = AccountsAdapter(mutableListOf())
        binding.accountsRecyclerView.apply {
            adapter = walletAccountsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.settingsState.collect { state ->
                loadingHandler.setLoading(state is WalletSettingsState.Loading)

                when (state) {
                    WalletSettingsState.Failure -> {
                        // Nothing to show
                    }

                    WalletSettingsState.Loading -> {
                        // Handled above
                    }

                    is WalletSettingsState.Success -> {
                        bindState(state.walletSettings)
                    }
                }
            }
        }
    }

    private fun bindState(walletSettingsResponse: WalletSettings) {
        walletAccountsAdapter.updateAccounts(walletSettingsResponse.walletAccounts)
        // The checked state is assigned before this call attaches its listener. Later changes go
        // to onCheckedChanged, which saves the preference through the view model.
        binding.useCreditsSwitch.apply {
            isChecked = walletSettingsResponse.isUseCreditsChecked
            setOnCheckedChangeListener { compoundButton, b -> onCheckedChanged(compoundButton, b) }
        }
    }

    private fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        Timber.i("Checked: $isChecked")
        viewModel.setUseCreditsPreference(isChecked)
    }
}
