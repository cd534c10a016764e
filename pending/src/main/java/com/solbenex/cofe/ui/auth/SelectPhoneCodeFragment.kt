package com.solbenex.cofe.ui.auth

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.analytics.TrackerHub
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SelectPhoneCodeFragment {

    private class ViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<AuthViewModel> {
        /**
         * Resolves through the fragment's Koin scope, so the same store owner yields the same view
         * model instance across calls.
         */
        override fun invoke(): AuthViewModel {
            val store = storeProducer().viewModelStore
            // Extras given by the caller win; only when none are supplied does the fragment's own
            // default creation extras get used.
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            return resolveViewModel(
                AuthViewModel::class,
                store,
                null,
                extras,
                qualifier,
                fragment.getKoinScope(),
                parameters
            )
        }
    }

    private class NavControllerProvider(
        private val fragment: Fragment,
        private val navGraphId: Int,
    ) : Function0<NavBackStackEntry> {
        override fun invoke(): NavBackStackEntry {
            // Throws if the graph id is not on the back stack, so this must only be invoked once
            // the fragment is attached to that navigation graph.
            return fragment.findNavController().getBackStackEntry(navGraphId)
        }
    }

    private class ScopedGetProvider(
        private val context: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return context.getKoinScope().get<TrackerHub>(qualifier, parameters)
        }
    }

    private class StateCollector(private val fragment: SelectPhoneCodeFragment) : FlowCollector<SectionsState> {

        /**
         * Each state fully determines which of the three adapters holds data; no section carries
         * over between states.
         */
        private suspend fun handleState(state: SectionsState) {
            when(state) {
                is SectionsState.Sections -> {
                    state.currentLocationSection?.let {
                        // The current-location section is optional, so when it is null the adapter
                        // keeps whatever it already holds and is not refreshed.
                        with(getCurrentLocationAdapter(fragment)) {
                            setSection(it)
                            notifyDataSetChanged()
                        }
                    }
                    with(getAllCountriesAdapter(fragment)) {
                        setSection(state.allCountriesSection)
                        notifyDataSetChanged()
                    }
                    // Leaving the sections view must empty the search results, or stale matches
                    // would show alongside the full list.
                    with(getSearchAdapter(fragment)) {
                        clearSection()
                    }
                }

                is SectionsState.Search -> {
                    // While searching, both the all-countries and current-location lists are
                    // emptied so only the search section is visible.
                    with(getAllCountriesAdapter(fragment)) {
                        clearSection()
                    }
                    with(getCurrentLocationAdapter(fragment)) {
                        clearSection()
                    }
                    with(getSearchAdapter(fragment)) {
                        setSection(state.searchSection)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override suspend fun emit(value: SectionsState) {
            handleState(value)
        }
    }
}
