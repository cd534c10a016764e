/*
 * Shows a non-cancelable bottom sheet with a progress bar that fills as a countdown runs down. The
 * cancel button stops the timer and closes the sheet. When the countdown finishes, it closes the
 * sheet and then runs the callback passed to the setter, if one was set. The timer is also
 * cancelled in onDestroyView, so ticks stop once the view is gone.
 */
package com.solbenex.ui.features.checkout.placeorder

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.sheet.BaseBottomSheetFragment
import app.ui.binding2.BottomsheetOrderCancelationBinding

class PlaceOrderDialog : BaseBottomSheetFragment() {
    private lateinit var binding: BottomsheetOrderCancelationBinding
    /**
     * Kept as a field so every close path can cancel the same countdown.
     */
    private var timer: CountDownTimer? = null

    // Callback to trigger after progress completion
    private lateinit var onProgressCompleteCallback: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetOrderCancelationBinding.inflate(inflater, container, false)
        // With this off, back presses and outside taps do not close the sheet, so only the button
        // or the countdown's end does.
        isCancelable = false
        return binding.root
    }

    override fun setupListeners() {
        binding.cancelButton.setOnClickListener {
            onFirstButtonClick(it)
        }
        binding.cancelButton.setOnClickListener {
            onSecondButtonClick(it)
        }
    }

    override fun initViews() {
        startCountdown()
        binding.progressBar.max = MAX_PROGRESS
    }

    private fun onFirstButtonClick(view: View) {
        cancelTimerAndDismiss()
    }

    private fun onSecondButtonClick(view: View) {
        cancelTimerAndDismiss()
    }

    private fun startCountdown() {
        timer = object : CountDownTimer(TOTAL_DURATION_MS.toLong(), TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 3999 ms left gives 3 seconds.
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                // Progress grows as time runs out; with a max of 5 and 3000 ms left, progress
                // becomes 5 - 3 = 2.
                binding.progressBar.progress = binding.progressBar.max - secondsRemaining
            }

            override fun onFinish() {
                // The sheet is dismissed before the callback runs.
                cancelTimerAndDismiss()  // Cancel countdown and dismiss
                // The callback is lateinit. If the setter was never called before the countdown
                // ends, the call is skipped.
                if (::onProgressCompleteCallback.isInitialized) {
                    onProgressCompleteCallback.invoke()
                }
            }
        }.start()
    }

    private fun cancelTimerAndDismiss() {
        cancelTimer()
        dismiss()  // Close the dialog
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    override fun onDestroyView() {
        // Cancelling before super stops later ticks from touching the binding after the view is
        // destroyed.
        cancelTimer()
        timer = null
        super.onDestroyView()
    }

    companion object {

        private const val TOTAL_DURATION_MS = 6000  // 6 seconds in milliseconds
        private const val TICK_INTERVAL_MS = 1000L    // Update every second
        private const val MAX_PROGRESS = 5f           // Max progress value

        fun newInstance(): PlaceOrderDialog {
            val args = Bundle()
            val fragment = PlaceOrderDialog()
            // The arguments bundle is empty, and the callback lives only in a field, so it must be
            // set on each instance.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Calling this again replaces the earlier callback. It only runs if it is set before the
     * countdown ends.
     */
    fun setOnProgressCompleteCallback(callback: () -> Unit) {
        onProgressCompleteCallback = callback
    }

}
