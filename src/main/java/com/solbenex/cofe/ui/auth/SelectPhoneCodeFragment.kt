/*
 * Shows a searchable list of phone country codes and passes the one the user taps to the shared
 * auth view model before going back. Three section adapters are chained in one ConcatAdapter, and
 * search text is sent to the view model. The view model emits SectionsState through countryPicker,
 * and StateCollector fills either the search adapter or the location and all-countries adapters
 * while emptying the rest. The adapters are lateinit, so the collector needs initializeView to
 * have run before any state arrives.
 */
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
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.screen.ScreenView
import app.phone.OtpCountry
import app.phone.SelectPhoneSection
import app.ui.binding2.SelectPhoneCodeBinding as FragmentSelectPhoneCodeBinding
import com.telvinia.ui.ext.textChanges
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.base.observeInLifecycle
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class SelectPhoneCodeFragment: BaseSnackBarFragment(R.layout.fragment_select_phone_code) {
    /**
     * Scoped to the auth_navigation graph's back stack entry, so the screen that opened this one
     * shares the same instance and sees the chosen country.
     */
    private val viewModel: AuthViewModel by koinNavGraphViewModel(R.id.auth_navigation)
    private val binding by createViewBindingDelegate(FragmentSelectPhoneCodeBinding::bind)
    private val analyticsTracker by inject<TrackerHub>()

    private lateinit var allCountriesAdapter: SectionAdapter
    private lateinit var currentLocationAdapter: SectionAdapter
    private lateinit var searchAdapter: SectionAdapter

    lateinit var concatAdapter: ConcatAdapter

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        analyticsTracker.trackView(ScreenView.CountryCodeSelectionPageView)
    }

    override fun initializeView() {
        // Each section gets its own SelectPhoneSection but the same tap handler, so a tap selects
        // the country whichever list it is in.
        allCountriesAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }
        currentLocationAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }
        searchAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }

        // Not isolating view types lets the three adapters share one view type pool, so rows can
        // be recycled across sections; their view type ids must match for the same kind of row.
        val concatConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // Adapter order here is the on-screen order: search results, then current location, then
        // all countries.
        concatAdapter = ConcatAdapter(concatConfig, searchAdapter, currentLocationAdapter, allCountriesAdapter)

        val listDividerDecoration = ListDividerDecoration(requireContext())

        with(binding) {
            recyclerView.apply {
                adapter = concatAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(listDividerDecoration)
            }

            // Each edit sends the query to the view model and shows the clear button only while
            // there is text; collection is tied to the view lifecycle.
            searchEditText
                .textChanges()
                .onEach { viewModel.onSearchCountries(it?.toString()) }
                .onEach { clearButton.isVisible = it?.isNotEmpty() == true }
                .observeInLifecycle(viewLifecycleOwner)

            // Clearing the text fires textChanges again, which sends an empty query and hides this
            // button.
            clearButton.setOnClickListener { searchEditText.text.clear() }
        }

        // Starts the country load; results come back through countryPicker, not through a return
        // value.
        viewModel.getOtpCountries()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched on each
            // start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countryPicker.collect(StateCollector(this@SelectPhoneCodeFragment))
            }
        }
    }

    private fun selectCountry(country: OtpCountry) {
        // The country is stored before navigating up so the previous screen already has it when it
        // shows again.
        viewModel.onOtpCountryChanged(country)
        findNavController().navigateUp()
    }


    private class ViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<AuthViewModel> {
        override fun invoke(): AuthViewModel {
            val store = storeProducer().viewModelStore
            // Falls back to the fragment's default creation extras when no producer is given.
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            // Resolves in the fragment's Koin scope with a null key, so the default key for
            // AuthViewModel is used.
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
            // getBackStackEntry throws if the graph id is not on the back stack.
            return fragment.findNavController().getBackStackEntry(navGraphId)
        }
    }

    private class ScopedGetProvider(
        private val context: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<Any> {
        override fun invoke(): Any {
            // Looks up TrackerHub in the component's Koin scope, honouring the optional qualifier
            // and parameters.
            return context.getKoinScope().get<TrackerHub>(qualifier, parameters)
        }
    }

    private class StateCollector(private val fragment: SelectPhoneCodeFragment) : FlowCollector<SectionsState> {

        /**
         * The two states are exclusive: Sections shows location and all countries and empties
         * search, while Search does the reverse, so both modes never show at once.
         */
        private suspend fun handleState(state: SectionsState) {
            when(state) {
                is SectionsState.Sections -> {
                    state.currentLocationSection?.let {
                        // The current-location section is optional, so when it is null the adapter
                        // is emptied instead of refreshed.
                        with(fragment.currentLocationAdapter) {
                            section = it
                            notifyDataSetChanged()
                        }
                    } ?: fragment.currentLocationAdapter.clearSection()
                    with(fragment.allCountriesAdapter) {
                        // notifyDataSetChanged rebinds the whole section, as no item diff is
                        // computed.
                        section = state.allCountriesSection
                        notifyDataSetChanged()
                    }
                    with(fragment.searchAdapter) {
                        clearSection()
                    }
                }

                is SectionsState.Search -> {
                    with(fragment.allCountriesAdapter) {
                        clearSection()
                    }
                    with(fragment.currentLocationAdapter) {
                        clearSection()
                    }
                    with(fragment.searchAdapter) {
                        section = state.searchSection
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override suspend fun emit(value: SectionsState) {
            // Runs on the collecting coroutine from lifecycleScope, which uses the main
            // dispatcher, so the adapters are touched on the main thread.
            handleState(value)
        }
    }
}
