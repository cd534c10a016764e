package com.solbenex.cofe.ui.base

import android.view.View
import androidx.annotation.LayoutRes
import com.telvinia.core.presentation.BaseScreen
import com.solbenex.cofe.CofeActivity

abstract class BaseSnackBarFragment(
        @LayoutRes contentLayoutId: Int
): BaseScreen(contentLayoutId) {

    /**
     * Final so every subclass reports the same navigation ids as the activity.
     */
    final override fun getTopLevelDestinationIds(): Set<Int> = CofeActivity.registeredNavIds

    // The screens of this part set themselves up through these steps, run by BaseScreen after the
    // toolbar is wired: views first, then observers.
    open fun setupToolbar() {}
    open fun initializeView() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun observeViewModel() {}

    override fun onSetupViews() {
        setupToolbar()
        initializeView()
        setupViews()
        setupListeners()
    }

    override fun onSetupObservers() = observeViewModel()

    /**
     * Silently does nothing when the host activity is not a CofeActivity.
     */
    fun showSnackBar(
            message: String,
            view: View? = null,
            isError: Boolean = false
    ) {
        (requireActivity() as? CofeActivity)?.showSnackbar(message, view, isError)
    }

}
