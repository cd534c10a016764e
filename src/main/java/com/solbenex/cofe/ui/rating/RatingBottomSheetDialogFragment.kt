/*
 * Bottom sheet for a finished order's star rating, filled from the overall-rating navigation
 * argument. The rating bar and rate button feed OrderRatingViewModel, which is seeded with the
 * order id and branch name. Its state disables the button while a submission runs. Its effects
 * either show a toast or close the sheet, and when asked they open the rating detail screen for
 * the order the effect names.
 */
package com.solbenex.cofe.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.rating.Rating
import app.ui.binding2.RatingBottomSheetBinding
import com.solbenex.cofe.navigation.OrderRatingDetailRequest
import com.telvinia.core.presentation.BaseBindingFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the stars of a finished order; a low rating goes on to the detail questions.
 */
class RatingBottomSheetDialogFragment : BaseBindingFragment<RatingBottomSheetBinding>() {
    private val viewModel: OrderRatingViewModel by viewModel()
    private val args: RatingBottomSheetDialogFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RatingBottomSheetBinding
        get() = RatingBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val overAllRating = args.overAllOrderRating
        with(binding) {
            titleTextView.text = overAllRating.title
            descriptionTextView.text = overAllRating.description
            branchNameTextView.text = overAllRating.branchName
            ratingBar.setOnRatingChangeListener { _, rating, _ -> viewModel.onStarRatingChanged(rating) }
            rateButton.setOnClickListener { viewModel.onOrderRatingClick() }
        }
        viewModel.setRating(Rating(orderId = overAllRating.orderId, branchName = overAllRating.branchName))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any state other than Submitting enables the button again, so the rate button
                // works after a failed submission.
                launch { viewModel.state.collect { binding.rateButton.isEnabled = it !is RatingState.Submitting } }
                viewModel.collectEvents { effect ->
                    when (effect) {
                        is RatingEffect.ShowError -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        is RatingEffect.CloseBottomSheet -> {
                            // The sheet is popped first, so the detail screen is pushed from the
                            // destination beneath it rather than on top of the sheet. The order id
                            // comes from the effect, not from the navigation argument.
                            findNavController().navigateUp()
                            if (effect.isDetailRequired) OrderRatingDetailRequest(effect.orderId, findNavController()).navigate()
                        }
                    }
                }
            }
        }
    }
}
