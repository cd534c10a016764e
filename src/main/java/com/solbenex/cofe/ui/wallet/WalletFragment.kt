/*
 * Shows the wallet screen: discovery and total balances, credits, discovery brands and top-ups,
 * driven by a view model shared across the walletNavigation graph. setupViews creates three
 * adapters with empty lists and attaches them to their recycler views. observeViewModel then
 * collects wallet states and view events whenever the view is at least STARTED. Each Success state
 * re-renders the views and hands fresh lists to the adapters, an Error shows an error snackbar,
 * and every state sets the loading indicator. renderState uses the lateinit adapters, so
 * setupViews has to run before any state arrives.
 */
package com.solbenex.cofe.ui.wallet

import app.analytics.TrackerHub as EventManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.Navigator
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.WalletBinding as FragmentWalletBinding
import app.spacing.SpacingItemDecoration
import app.analytics.screen.ScreenView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.wallet.Wallet
import navigation.navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reward.FreeDrinkRewardDialog

class WalletFragment : BaseSnackBarFragment(R.layout.fragment_wallet) {

    /**
     * Scoping to the walletNavigation back-stack entry lets the view model outlive this fragment's
     * view and be shared by other destinations in that graph; getBackStackEntry throws if that
     * graph is not on the back stack.
     */
    private val viewModel: WalletViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.walletNavigation) }
    )

    private var _binding: FragmentWalletBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window casts null
     * and throws.
     */
    private val binding: FragmentWalletBinding get() = _binding as FragmentWalletBinding
    /**
     * Assigned in setupViews; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var topUpAdapter: TopUpAdapter
    private lateinit var walletCreditsAdapter: CreditsAdapter
    private lateinit var discoveryBrandsAdapter: DiscoveryBrandAdapter

    private val eventManager: EventManager by inject()
    val userSession: Navigator by inject()
    private val loadingHandlerDelegate = LoadingHandlerDelegate()

    private val loadingHandler: LoadingHandler by loadingHandlerDelegate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen records the view again.
        eventManager.trackView(ScreenView.WalletView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold: an Intent is present, its boolean extra is true (a missing extra
        // counts as false), and the request code is 126.
        if (data != null && data.getBooleanExtra("result_data_order_received", false) && requestCode == 126) {
            showOrderReceivedDialog()
            // The refresh pulls the updated wallet after the order, while the dialog is already
            // showing.
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding a
        // destroyed view tree.
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.walletToolbar

    override fun setupViews() {
        // Credit rows get a no-op click handler; brand and top-up clicks are forwarded to the view
        // model.
        walletCreditsAdapter = CreditsAdapter(credits = mutableListOf(), onClicked = { })
        discoveryBrandsAdapter =
            DiscoveryBrandAdapter(
                discoveryBrands = mutableListOf(),
                onClicked = { brand -> viewModel.onBrandClicked(brand.brandName) }
            )
        topUpAdapter = TopUpAdapter(
            topUps = mutableListOf(),
            onClicked = { topUp -> viewModel.onTopupClicked(topUp) }
        )
        with(binding) {
            creditsRecyclerView.adapter = walletCreditsAdapter
            creditsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            // One spacing value is shared by both horizontal lists; the vertical credits list gets
            // no spacing decoration.
            val itemDecorationSpacing = requireContext().resources.getDimensionPixelSize(
                R.dimen.standard_spacing_small
            )

            discoveryBrandsRecyclerView.adapter = discoveryBrandsAdapter
            discoveryBrandsRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            discoveryBrandsRecyclerView.addItemDecoration(
                SpacingItemDecoration(itemDecorationSpacing)
            )

            topupRecyclerView.adapter = topUpAdapter
            topupRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            topupRecyclerView.addItemDecoration(
                SpacingItemDecoration(itemDecorationSpacing)
            )
        }
    }

    /**
     * Each call launches its own coroutine, so this order only decides which collector is launched
     * first.
     */
    override fun observeViewModel() {
        observeViewEvents()
        observeStates()
    }

    private fun renderState(wallet: Wallet) {
        binding.apply {
            // The balance layout follows the isDiscoveryEnabled flag, while the brands group uses
            // isDiscoveryAvailable(), so the two can differ.
            discoveryBalanceLayout.isVisible = wallet.isDiscoveryEnabled
            discoveryBrandsGroup.isVisible = wallet.isDiscoveryAvailable()
            discoveryBalanceTextView.text = wallet.account.capped
            totalBalanceTextView.text = wallet.account.total
            // Exactly one of the empty placeholder and the top-up list is visible; an empty list
            // shows only the placeholder.
            topupEmpty.root.isVisible = wallet.topUps.isEmpty()
            topupRecyclerView.isVisible = wallet.topUps.isNotEmpty()
            // Listeners are set again on every render; each call replaces the previous one, so
            // they never pile up.
            discoveryBalanceLayout.setOnClickListener(::onBalanceClicked)
            viewAllButton.setOnClickListener(::onBrandsClicked)
            walletSettingsButton.setOnClickListener(::onTopUpClicked)
            discoveryBrandsTitleTextView.text = getString(
                R.string.wallet_brands_title,
                wallet.getBrandCount().toString()
            )
            // The adapters are refilled from the latest wallet on each Success, so the lists
            // always match the newest state.
            walletCreditsAdapter.updateCredits(wallet.account.credits)
            discoveryBrandsAdapter.updateBrands(wallet.brands)
            topUpAdapter.updateTopUps(wallet.topUps)
        }
    }

    private fun onBalanceClicked(view: View) {
        viewModel.onDiscoveryCreditClicked()
    }

    private fun onBrandsClicked(view: View) {
        viewModel.onSeeAllClicked()
    }

    private fun onTopUpClicked(view: View) {
        viewModel.onSettingsClicked()
    }

    /**
     * The new name is passed to the dialog destination under the key "new_user_country".
     */
    fun showCurrencyChangeDialog(newCurrencyName: String) {
        findNavController().navigate(
            R.id.currencyChangeDialog,
            bundleOf("new_user_country" to newCurrencyName)
        )
    }

    private fun showOrderReceivedDialog() {
        val ft: FragmentTransaction = parentFragmentManager.beginTransaction()
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // such dialog stays attached.
        val prev = parentFragmentManager.findFragmentByTag("dialog")
        prev?.let {
            ft.remove(it)
        }
        // Putting the transaction on the back stack lets a back press undo it and dismiss the
        // dialog.
        ft.addToBackStack(null)

        FreeDrinkRewardDialog().show(ft, "dialog")
    }

    fun openDiscoverBrands() {
        findNavController().navigateSafe(
            WalletFragmentDirections.actionWalletToDiscoverBrands()
        )
    }

    private fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start;
            // the launch is tied to the view lifecycle, so it ends with the view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.walletState.collect(
                    StateFlowCollector(this@WalletFragment)
                )
            }
        }
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents(WalletEventHandler(this@WalletFragment))
            }
        }
    }

    private class StateFlowCollector(
        private val fragment: WalletFragment
    ) : FlowCollector<WalletState> {
        override suspend fun emit(walletState: WalletState) {
            with(fragment) {
                // The loading flag is set before the branch for every state, so a Success or Error
                // clears the indicator that Loading turned on.
                loadingHandler.setLoading(isLoading = walletState is WalletState.Loading)
                when (walletState) {
                    is WalletState.Success -> renderState(wallet = walletState.wallet)
                    is WalletState.Error -> showSnackBar(message = walletState.message, isError = true)
                    // Loading needs nothing beyond the flag set above.
                    WalletState.Loading -> Unit
                }
            }
        }
    }

    // Reloads the wallet on success, otherwise returns to the home destination.
    class OrderResultCallback(
        private val fragment: WalletFragment
    ) : (Boolean) -> Unit {
        override fun invoke(successful: Boolean) {
            if (successful) {
                fragment.viewModel.refresh()
            } else {
                // With inclusive false, navigation_home stays as the top destination; if it is not
                // on the back stack, popBackStack returns false and nothing is popped.
                fragment.findNavController()
                    .popBackStack(R.id.navigation_home, false)
            }
        }
    }
}
