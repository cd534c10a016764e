/*
 * Contract for any object that can supply an optional container view.
 */
package app.cache

import android.view.View

interface ViewContainer {
    fun getContainerView(): View?
}
