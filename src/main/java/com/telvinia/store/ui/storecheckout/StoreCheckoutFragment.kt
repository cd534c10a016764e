/*
 * Runs the store checkout screen. onCreate starts StoreCheckoutViewModel with the cart id and
 * splitter mode from the arguments. setupViews forwards the screen's inputs to that model: promo
 * code, notes, wallet toggle, CVV, payment method and place order. observeViewModel then starts
 * eight coroutines that update the views through this class's internal binding, adapters and
 * helpers such as showWalletInfo, showDialog and navigateToPayment. The address is picked in a
 * StoreCheckoutAddressSheet opened as a child fragment, which hands the chosen id back to
 * viewModel.
 */
package com.telvinia.store.ui.storecheckout

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CheckoutBinding
import app.checkout.CheckoutStore
import app.checkout2.CheckoutWalletViewItem
import app.checkout2.DeliveryOptionViewItem
import app.invoice2.InvoiceAdapter
import app.nav.AddCardNavRequest
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.storecheckout.address.StoreCheckoutAddressSheet
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodsViewModel
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import kotlinx.coroutines.launch
import navigation.Navigator
import results.NavResultSuccess

/**
 * The store checkout screen. Its observers live in this package as separate collectors
 * (ObserveCartLifecycleCollector, EffectCollectorLifecycle, ...), each bound to this fragment.
 */
class StoreCheckoutFragment : BaseStoreScreen(R.layout.checkout) {

    private var _binding: CheckoutBinding? = null
    /**
     * Internal so the collectors in this package can reach the views; it throws outside the
     * onCreateView to onDestroyView window.
     */
    internal val binding get() = _binding!!

    private val args: StoreCheckoutFragmentArgs by navArgs()

    internal val viewModel: StoreCheckoutViewModel by lazy(
        ViewModelResolver(this, null, { this }, null, null)
    )
    /**
     * Unlike viewModel above, whose owner producer returns this fragment, this one is resolved
     * with the activity as owner.
     */
    internal val paymentMethodsViewModel: PaymentMethodsViewModel by lazy(
        LazyViewModelProvider(this, null, { requireActivity() }, null, null)
    )
    internal val navigator: Navigator by lazy(NavigatorResolver(this, null, null))
    internal val checkoutStore: CheckoutStore by lazy(CheckoutStoreResolver(this, null, null))
    internal val loadingController: LoadingHandler by LoadingHandlerDelegate()

    /**
     * These adapters are created with the fragment and survive view recreation; setupViews
     * reattaches them each time. A delivery option click goes to selectDeliveryOption.
     */
    internal val storeCheckoutInvoiceAdapter = CartAdapter(emptyList())
    internal val invoiceItemAdapter = InvoiceAdapter(emptyList())
    private val deliveryOptionAdapter = DeliveryOptionAdapter { viewModel.selectDeliveryOption(it) }
    /**
     * Set only while showWalletInfo writes the toggle from code, so the change listener can tell
     * user taps from binding.
     */
    private var isBindingWalletToggle = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the cart is initialised once per fragment instance rather than on
        // every new view.
        viewModel.initCart(args.cartId, args.isPaymentSplitterMode)
        // The instalment checkout reports back to this screen, registered before it starts.
        viewModel.paymentSplitter.register(this, requireActivity().activityResultRegistry, viewModel::onPaymentSplitterResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.checkoutToolbar

    override fun setupViews() {
        super.setupViews()
        binding.productsRecyclerView.adapter = storeCheckoutInvoiceAdapter
        binding.invoiceRecyclerView.adapter = invoiceItemAdapter
        binding.deliveryOptionsRecyclerView.adapter = deliveryOptionAdapter
        binding.productsToggleButton.setOnClickListener {
            // The visibility is flipped first and the label reads the new value, so a list that is
            // now shown offers hide_products.
            binding.productsRecyclerView.isVisible = !binding.productsRecyclerView.isVisible
            binding.root.findViewById<TextView>(R.id.productsToggleButtonWord)
                .setText(if (binding.productsRecyclerView.isVisible) R.string.hide_products else R.string.show_products)
        }
        // Every edit passes the current text, or an empty string for a null editable, to
        // EnableOnTextChange with the binding.
        binding.promoInputEditText.doAfterTextChanged { EnableOnTextChange(binding)(it?.toString().orEmpty()) }
        binding.promoApplyButton.setOnClickListener {
            viewModel.addPromoCode(binding.promoInputEditText.text?.toString().orEmpty())
        }
        binding.promoRemoveButton.setOnClickListener { viewModel.removePromoCode() }
        binding.orderNotesEditText.doAfterTextChanged { viewModel.updateNotes(it?.toString().orEmpty()) }
        // Setting isChecked fires this listener synchronously, so without the flag check every
        // showWalletInfo would send updateWalletState back to the model and ask for a new session.
        binding.layoutWallet.toggle.setOnCheckedChangeListener { _, checked ->
            if (!isBindingWalletToggle) viewModel.updateWalletState(checked, createSession = true)
        }
        // The sheet must go into childFragmentManager because its select casts
        // requireParentFragment to StoreCheckoutFragment.
        binding.addAddressButton.setOnClickListener { StoreCheckoutAddressSheet().show(childFragmentManager, null) }
        binding.changeAddressButton.setOnClickListener { StoreCheckoutAddressSheet().show(childFragmentManager, null) }
        binding.layoutPaymentButton.setOnTitleClickListener { viewModel.onPaymentMethodButtonClicked() }
        binding.layoutPaymentButton.setOnCvvTextChanged(viewModel::onCvvChanged)
        binding.placeOrderButton.setOnClickListener { viewModel.onPlaceOrderClicked() }
    }

    override fun observeViewModel() {
        val owner = this
        with(viewLifecycleOwner.lifecycleScope) {
            // All collectors run in the view's lifecycleScope, so they are cancelled with the
            // view, and each one is told to work while the view is STARTED.
            launch { ObserveCartLifecycleCollector(owner, Lifecycle.State.STARTED, owner).collect() }
            launch { EffectCollectorLifecycle(owner, Lifecycle.State.STARTED, owner) }
            launch { StateCollectorLifecycle(owner, Lifecycle.State.STARTED, owner) }
            launch { PaymentMethodLifecycleCollector(owner, Lifecycle.State.STARTED, owner).collect() }
            launch { WalletLifecycleCollector(owner, Lifecycle.State.STARTED, owner) }
            launch { ObserveAddressLauncher(owner, Lifecycle.State.STARTED, owner).invoke(this) }
            launch { ObserveStatesRepeatCoroutine(Lifecycle.State.STARTED) }
            launch { ViewEventsLaunchCoroutine(Lifecycle.State.STARTED) }
        }
    }

    /**
     * The group is revealed before the items are set; handleDeliveryOptionsState hides it again
     * for the idle state.
     */
    internal fun showDeliveryOptions(options: List<DeliveryOptionViewItem>) {
        binding.groupDeliveryOptions.show()
        deliveryOptionAdapter.setItems(options)
    }

    internal fun handleDeliveryOptionsState(state: DeliveryOptionsState) {
        // Visible for every delivery state except idle.
        binding.groupDeliveryOptions.isVisible = state !is DeliveryState.Idle
    }

    internal fun showWalletInfo(walletInfo: CheckoutWalletViewItem) = with(binding.layoutWallet) {
        root.show()
        titleText.text = walletInfo.title
        subtitleText.text = walletInfo.subtitle
        valueText.text = walletInfo.displayAmount
        // The flag brackets the programmatic setChecked. For example, areCreditsUsed = true flips
        // the toggle, the listener sees the flag as true and skips updateWalletState, and the flag
        // is reset to false.
        isBindingWalletToggle = true
        toggle.isChecked = walletInfo.areCreditsUsed
        isBindingWalletToggle = false
    }

    /**
     * The country code comes from the arguments and is empty when the caller did not set it, as
     * the cart screen does not. Any result other than NavResultSuccess is ignored.
     */
    internal fun cardNavRequest() = AddCardNavRequest(args.countryCode, viewLifecycleOwner) { result ->
        if (result is NavResultSuccess) viewModel.onCardTokenReceived(result.data)
    }

    internal fun navigateToPayment(url: String) {
        // Opens the store web deep link with an empty title and the encoded payment url.
        findNavController().navigate(Uri.parse("cofe://store/web?title=&url=${Uri.encode(url)}"))
    }

    internal fun showDialog(info: CheckoutDialogInfo, onPositive: () -> Unit) {
        createDialog(requireContext(), DialogConfigurer(info, onPositive)).show()
    }

    internal fun showErrorMessage(message: String) {
        // The message is shown through the app's snackbar helper.
        cofeSnackBar(SnackBarShower(message, this)).show()
    }
}
