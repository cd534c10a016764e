/*
 * Shows a searchable list of countries for choosing a phone code, split into three sections:
 * search results, current location and all countries. Typed search text is sent to the shared view
 * model, whose country picker state fills the three section adapters in one list. Picking a
 * country stores it in the view model and goes back up the navigation stack.
 */
package com.solbenex.cofe.ui.auth

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ScreenView
import app.analytics.TrackerHub
import app.phone.OtpCountry
import app.phone.SelectPhoneSection
import com.solbenex.databinding.FragmentSelectPhoneCodeBinding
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
     * Scoped to the auth_navigation graph, so other screens in that graph see the same instance,
     * including the country picked here.
     */
    private val viewModel: AuthViewModel by koinNavGraphViewModel(R.id.auth_navigation)
    private val binding by createViewBindingDelegate(FragmentSelectPhoneCodeBinding::bind)
    private val analyticsTracker by inject<TrackerHub>()

    /**
     * Assigned in initializeView; reading them before that throws, so observeViewModel must not
     * collect earlier.
     */
    private lateinit var allCountriesAdapter: SectionAdapter
    private lateinit var currentLocationAdapter: SectionAdapter
    private lateinit var searchAdapter: SectionAdapter

    lateinit var concatAdapter: ConcatAdapter

    override val toolbar: Toolbar
        get() = binding.selectPhoneCodeToolbar

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackView(ScreenView.Screen.VERIFY_PHONE_NUMBER)
    }

    override fun initializeView() {
        allCountriesAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }
        currentLocationAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }
        searchAdapter = SectionAdapter(SelectPhoneSection()) { selectCountry(it) }

        // With isolation off, the three adapters share view types and recycled holders, so equal
        // view type ids must mean the same layout.
        val concatConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // Adapter order sets the on-screen order: search results on top, then current location,
        // then all countries.
        concatAdapter = ConcatAdapter(concatConfig, searchAdapter, currentLocationAdapter, allCountriesAdapter)

        val listDividerDecoration = ListDividerDecoration(requireContext())

        with(binding) {
            recyclerView.apply {
                adapter = concatAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(listDividerDecoration)
            }

            // Each edit sends the text to the view model and shows the clear button only for
            // non-empty text. For example, "Fr" shows it, while "" or null hides it.
            searchEditText
                .textChanges()
                .onEach { viewModel.onSearchCountries(it?.toString()) }
                .onEach { searchClearButton.isVisible = it?.isNotEmpty() == true }
                .observeInLifecycle(viewLifecycleOwner)

            // Clearing the text fires a new text change, so the search reset and the hidden button
            // both come from the flow above.
            searchClearButton.setOnClickListener { searchEditText.text.clear() }
        }

        viewModel.loadOtpCountries()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so each restart applies the
            // latest picker to all three sections again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countryPicker.collect { picker ->
                    searchAdapter.section = picker.searchSection
                    currentLocationAdapter.section = picker.currentLocationSection
                    allCountriesAdapter.section = picker.allCountriesSection
                }
            }
        }
    }

    private fun selectCountry(country: OtpCountry) {
        viewModel.onCountrySelected(country)
        findNavController().navigateUp()
    }

}
