/*
 * Lets the user suggest a brand by entering a name and a location, making a yes/no radio choice
 * and submitting, with every input forwarded to SuggestViewModel. initializeView wires the
 * filtered text fields and the radio group to the view model's setters. observeViewModel turns its
 * state into the loading indicator and the submit button's enabled flag, and reacts to one-off
 * events. The outcome goes back to the caller as a fragment result under RESULT_REQUEST_KEY: false
 * is set on creation and replaced by true only when Completed arrives.
 */
package com.solbenex.cofe.ui.suggest

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.base.observeInLifecycle
import app.ui.binding2.SuggestBrandBinding as FragmentSuggestBrandBinding
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.core.ext.launchAndRepeatWithViewLifecycle
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.textChanges
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.message
import com.telvinia.ui.widgets.anchorTo as parentView
import com.solbenex.cofe.ui.suggest.SuggestUiState as State
import com.solbenex.cofe.ui.suggest.SuggestEvent as Event
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SuggestBrandFragment : BaseSnackBarFragment(R.layout.fragment_suggest_brand) {

    companion object {
        private const val MAX_BRAND_LENGTH = 140
        /**
         * Matched against the whole inserted chunk, so one disallowed character rejects it all,
         * e.g. pasting "Cafe 2" is kept but "Café" is dropped.
         */
        private const val BRAND_PATTERN = "[a-zA-Z 0-9]+"
        const val RESULT_REQUEST_KEY = "REQUEST_KEY_SUGGEST_SUCCESS"
        const val RESULT_SUCCESS_KEY = "IS_SUGGEST_SUCCESS"
    }

    private val viewModel: SuggestViewModel by viewModel()
    private val loadingHandlerDelegate = LoadingHandlerDelegate()
    private val loadingHandler: LoadingHandler by loadingHandlerDelegate

    private var binding: FragmentSuggestBrandBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val requireBinding: FragmentSuggestBrandBinding get() = binding ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.FragmentSuggestBrandBinding")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A default, so the caller sees false if the user leaves without completing.
        setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_SUCCESS_KEY to false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuggestBrandBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getToolbar(): Toolbar = requireBinding.suggestBrandToolbar

    override fun initializeView() {
        val brandInputFilter = InputFilter { source, _, _, _, _, _ ->
            filterBrandInput(source)
        }
        // Runs after the brand filter, so accepted text is also truncated to keep each field at
        // 140 characters in total.
        val lengthFilter = InputFilter.LengthFilter(MAX_BRAND_LENGTH)
        val inputFilters = arrayOf(brandInputFilter, lengthFilter)

        requireBinding.apply {
            submitButton.setOnClickListener(::onSubmitClick)
            // Both fields share the same filters, so the location obeys the same character set and
            // length limit as the name.
            nameTextInputLayout.editText?.filters = inputFilters
            locationTextInputLayout.editText?.filters = inputFilters

            radioGroup.setOnCheckedChangeListener(::onSuggestionChecked)

            // Each edit is trimmed before reaching the view model, so "  Acme " is stored as
            // "Acme"; null text becomes an empty string.
            nameTextInputLayout.editText?.textChanges()?.map { it?.trim()?.toString() ?: "" }
                ?.onEach { viewModel.setName(it) }
                ?.observeInLifecycle(viewLifecycleOwner)
            locationTextInputLayout.editText?.textChanges()?.map { it?.trim()?.toString() ?: "" }?.onEach { viewModel.setLocation(it) }
                ?.observeInLifecycle(viewLifecycleOwner)
        }
    }

    override fun observeViewModel() {
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                loadingHandler.setLoading(state is State.Loading)
                when (state) {
                    is State.Initial -> {
                        // Whether submitting is allowed is decided by the view model; the fragment
                        // does no validation itself.
                        requireBinding.submitButton.isEnabled = state.isEnabled
                    }
                    State.Loading -> Unit
                }
            }
        }

        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.collectEvents { event ->
                when (event) {
                    is Event.ShowError -> cofeSnackBar {
                        message(event.message)
                        parentView(requireBinding.root)
                    }.show()
                    is Event.Completed -> {
                        // Overwrites the false default, and is set before navigating up so the
                        // result is already in place for the previous destination.
                        setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_SUCCESS_KEY to true))
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    // Drops any inserted text that contains characters other than latin letters, digits and spaces
    private fun filterBrandInput(source: CharSequence): CharSequence = if (source.toString().matches(Regex(BRAND_PATTERN))) source else ""

    private fun onSubmitClick(view: View) {
        viewModel.onSubmitClicked()
    }

    private fun onSuggestionChecked(radioGroup: RadioGroup, checkedId: Int) {
        // Any other id, such as -1 when the selection is cleared, only logs and leaves the
        // confirmed flag unchanged.
        when (checkedId) {
            R.id.noRadioButton -> viewModel.setConfirmed(false)
            R.id.yesRadioButton -> viewModel.setConfirmed(true)
            else -> Timber.e("No selection")
        }
        // The keyboard is hidden on every check change, including unmatched ids.
        requireContext().hideKeyboard(requireBinding.root)
    }
}
