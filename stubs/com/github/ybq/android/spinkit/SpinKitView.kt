// Stand-in for SpinKit's loading spinner (com.github.ybq:Android-SpinKit, not served): an indeterminate ProgressBar,
// as the library's view is one.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle) :
    ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}
