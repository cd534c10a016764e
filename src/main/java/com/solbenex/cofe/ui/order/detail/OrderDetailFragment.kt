/*
 * Shows the details of one order. onCreate asks the view model to load the order whose id came in
 * the navigation arguments. setupViews builds the underlined help text and two empty vertical
 * lists, and observeViewModel collects state and one-off events while the view is at least
 * STARTED. Each state goes through StateRenderer, which calls back into renderSuccess to fill the
 * text, images, fulfillment section and both lists. The binding exists only between onCreateView
 * and onDestroyView, so any code that touches binding must run inside that window.
 */
package com.solbenex.cofe.ui.order.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.order.model.OrderStatus
import com.solbenex.cofe.ui.order.orders.OrderItemsAdapter
import app.ui.binding2.OrderDetailBinding as FragmentOrderDetailBinding
import com.telvinia.home.FulfillmentType
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.message
import com.telvinia.ui.widgets.anchorTo as parentView
import app.invoice2.InvoiceAdapter
import kotlinx.coroutines.launch
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailFragment : BaseSnackBarFragment(R.layout.fragment_order_detail) {

    /**
     * Cleared in onDestroyView; the accessor below casts it to a non-null type, so reading binding
     * while no view exists throws instead of returning null.
     */
    private var _binding: FragmentOrderDetailBinding? = null
    internal val binding get() = _binding as FragmentOrderDetailBinding

    /**
     * Both adapters are created in setupViews and refilled by renderSuccess, so renderSuccess must
     * not run before setupViews.
     */
    private lateinit var orderItemsAdapter: OrderItemsAdapter
    private lateinit var invoiceItemAdapter: InvoiceAdapter

    private val args: OrderDetailFragmentArgs by navArgs()

    internal val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    private val viewModel: OrderDetailViewModel by viewModel()

    /**
     * Loading is requested in onCreate rather than with the view, so it happens once per fragment
     * instance and not again when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadOrderDetails(args.orderId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderDetailBinding.inflateWithParent(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.orderDetailToolbar

    override fun setupViews() = binding.run {
        // The span runs from the builder's length before the append (0 here) to its length after
        // it, so a 20-character help text is underlined over 0..20; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // anything appended later outside the span.
        val builder = SpannableStringBuilder()
        val span = UnderlineSpan()
        @Suppress("USELESS_CAST")
        val stringLength = builder.length as Int
        builder.append(getString(R.string.order_need_help_chat_with_us))
        builder.setSpan(span, stringLength, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spann = SpannedString(builder)
        needHelpTextView.text = spann

        // Both lists start empty and are refilled from each Success state.
        orderItemsAdapter = OrderItemsAdapter(emptyList())
        orderItemsRecyclerView.apply {
            adapter = orderItemsAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
        }

        invoiceItemAdapter = InvoiceAdapter(emptyList())
        invoiceRecyclerView.apply {
            adapter = invoiceItemAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
        }

        // The click only notifies the view model; navigation happens only when a
        // NavigateToContactUs event arrives in observeViewModel.
        needHelpTextView.setOnClickListener {
            viewModel.onNeedHelpClicked()
        }
    }

    /**
     * State and events are collected in two coroutines because each collect suspends and would
     * block the other. repeatOnLifecycle(STARTED) cancels collection when the view stops and
     * restarts it on start, so no rendering reaches the binding while the view is stopped.
     */
    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(StateRenderer(this@OrderDetailFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An event either opens the contact-us sheet with its order id or shows its
                // message in a snackbar anchored to mainContentLayout.
                viewModel.collectEvents {
                    when (it) {
                        is OrderDetailEvent.NavigateToContactUs -> findNavController().navigateTo(NavGraphDirections.actionGlobalContactUsBottomSheetFragment().setOrderId(it.orderId))
                        is OrderDetailEvent.ShowError -> cofeSnackBar {
                            message(it.message)
                            parentView(binding.mainContentLayout)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Rewrites the views from one Success state. The status image and the deliver name, icon and
     * description are set only for the cases listed below, so for any other value they keep what
     * an earlier state showed.
     */
    internal fun renderSuccess(state: OrderDetailState.Success) = binding.run {
        orderIdTextView.text = state.orderNumber
        orderMainTitleTextView.text = state.orderStatusText
        vendorNameTextView.text = state.name
        orderVendorLogoImageView.load(state.brandIconUrl)
        dateTextView.text = state.deliveredDate
        paymentMethodTextView.text = state.paymentMethodInfo.paymentTitle
        // Visibility depends on deliverDetail for every fulfillment type, but the text itself
        // is set only for DELIVERY and EXPRESS.
        deliveryDescriptionTextView.isVisible = state.deliverDetail.isNotEmpty()
        cardInfoTextView.text = state.paymentMethodInfo.subInfo

        // One flag drives all three bean views, so the label, value and icon appear or disappear
        // together.
        rewardBeanValueTextView.isVisible = state.hasValidBeans
        rewardBeanTextView.isVisible = state.hasValidBeans
        beanImageView.isVisible = state.hasValidBeans
        rewardBeanValueTextView.text = state.beans
        orderNoteTextView.isVisible = state.isValidOrderNote

        // The bold span covers only the label and its trailing space. A label "Note:" becomes
        // "Note: " and is bolded over 0..6, while the note appended after it stays regular. The
        // text is set even when the view is hidden.
        val builder = SpannableStringBuilder()
        val bold = StyleSpan(Typeface.BOLD)
        @Suppress("USELESS_CAST")
        val stringLength = builder.length as Int
        builder.append("${state.orderNoteText} ")
        builder.setSpan(bold, stringLength, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(state.orderNote)
        orderNoteTextView.text = SpannedString(builder)

        paymentMultiImageView.setImageUrls(state.paymentMethodInfo.paymentImages)
        paymentMethodGroup.isGone = !state.paymentMethodInfo.isVisible


        // Completed and Delivered share the placed icon, and Cancelled and Rejected share the
        // cancelled icon. Any other status leaves the image unchanged.
        when (state.orderStatus) {
            OrderStatus.Completed, OrderStatus.Delivered -> orderStatusImageView.setImageResource(R.drawable.ic_order_placed)
            OrderStatus.Cancelled, OrderStatus.Rejected -> orderStatusImageView.setImageResource(R.drawable.ic_order_cancelled)
            else -> Unit
        }

        // PICKUP and CAR use fixed strings and icons. DELIVERY and EXPRESS show the address title
        // and delivery detail and differ only in their icon.
        when (state.fulfillmentType) {
            FulfillmentType.PICKUP -> {
                deliverNameTextView.text = getString(R.string.deliverd_counter_pickup)
                deliverIconImageView.setBackgroundResource(R.drawable.ic_pickup)
            }

            FulfillmentType.CAR -> {
                deliverNameTextView.text = getString(R.string.branches_curbside_title)
                deliverIconImageView.setBackgroundResource(R.drawable.ic_curbside)
            }

            FulfillmentType.DELIVERY -> {
                deliverNameTextView.text = state.addressTitle
                deliverIconImageView.setBackgroundResource(R.drawable.ic_delivery)
                deliveryDescriptionTextView.text = state.deliverDetail
            }

            FulfillmentType.EXPRESS -> {
                deliverNameTextView.text = state.addressTitle
                deliverIconImageView.setBackgroundResource(R.drawable.ic_express)
                deliveryDescriptionTextView.text = state.deliverDetail
            }

            else -> Unit
        }

        orderItemsAdapter.setItems(state.products)
        invoiceItemAdapter.updateItems(state.invoiceViewItems)
        // Makes binding.run, and so renderSuccess, return Unit rather than the result of the last
        // call.
        Unit
    }

}
