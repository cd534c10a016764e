/*
 * Shows the subscription FAQ and a way to reach customer care, driven by
 * SubscriptionHelpViewModel's state and one-off effects. onViewCreated builds the adapter with
 * callbacks into the view model, collects state and events while the view is at least STARTED, and
 * then asks the view model for the FAQ. A success state shows the content group and replaces the
 * adapter's items; every other state hides it.
 */
package com.solbenex.cofe.ui.subscription.help

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding2.SubscriptionHelpFragmentBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Questions and answers about subscriptions, and a way to chat with customer care.
 */
class SubscriptionHelpFragment : BaseSnackBarFragment(R.layout.fragment_subscription_help) {
    private val viewModel: SubscriptionHelpViewModel by viewModel()
    private val binding by createViewBindingDelegate(SubscriptionHelpFragmentBinding::bind)
    private val strings: SubscriptionStrings by inject()
    private lateinit var helpAdapter: HelpAdapter

    override fun getToolbar(): Toolbar = binding.subscriptionHelpToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built on each onViewCreated. A question without common content is
        // reported with an empty id.
        helpAdapter = HelpAdapter(
            mutableListOf(),
            strings,
            onChatWithUsClicked = { viewModel.onChatWithUsClicked() },
            onItemClicked = { viewModel.onQuestionClicked(it.commonContent?.id.orEmpty()) }
        )
        binding.faqRecyclerView.adapter = helpAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // starts them again on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State is collected in a child coroutine so that it runs alongside the event
                // collection below.
                launch {
                    viewModel.state.collect { state ->
                        binding.contentGroup.isVisible = state is HelpState.Success
                        if (state is HelpState.Success) helpAdapter.setItems(state.faqs.toMutableList())
                    }
                }
                viewModel.collectEvents { effect ->
                    if (effect is HelpEffect.ShowError) showSnackBar(effect.message, isError = true)
                }
            }
        }
        // This runs on every onViewCreated, so a recreated view asks for the FAQ again.
        viewModel.getFaq()
    }
}
