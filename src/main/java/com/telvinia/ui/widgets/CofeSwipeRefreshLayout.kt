/*
 * A SwipeRefreshLayout with a fixed indicator colour. refreshAndRun installs a pull handler that
 * runs the block and, by default, hides the spinner 500 ms later.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbenex.R

class CofeSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.refreshIndicator)
    }

    fun refreshAndRun(refresh: Boolean = true, block: () -> Unit) {
        // This replaces any earlier listener, so only the last block passed runs.
        setOnRefreshListener {
            block()
            // With refresh false, the spinner stays until the caller resets isRefreshing.
            if (refresh)
                postDelayed({ isRefreshing = false }, refreshDelay)
        }
    }

    private companion object {
        @Deprecated("Должна быть конфигурируема")
        private const val refreshDelay = 500L
    }
}
