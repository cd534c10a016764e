package com.solbenex.cofe.ui.subscription.landingscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.ui.binding2.SubscriptionLandingScreenBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.solbenex.cofe.ui.subscription.search.SubscriptionSearchFragment

/**
 * The subscription landing (the graph's subscriptionLandingFragment): a tab and a page for each
 * [SubscriptionTab]; the pages share this fragment's SubscriptionLandingViewModel.
 */
class SubscriptionLandingFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search screen hands back the brand picked there (empty when none was): its plans open.
        setFragmentResultListener(SubscriptionSearchFragment.REQUEST_KEY) { _, result ->
            result.getString(SubscriptionSearchFragment.KEY_BRAND_ID).orEmpty().takeIf { it.isNotEmpty() }
                ?.let { findNavController().navigate(SubscriptionLandingDirections.buyPlanNavigation(it)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubscriptionLandingScreenBinding.inflate(inflater, container, false)
        val tabs = SubscriptionTab.values()
        binding.plansPager.adapter = PlanPagerAdapter(this, tabs)
        TabLayoutMediator(binding.plansTabLayout, binding.plansPager) { tab, position -> tab.setText(tabs[position].title) }.attach()
        return binding.root
    }
}
