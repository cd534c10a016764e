/*
 * Inflates the map tab's layout under the app theme and checks its toolbar: the title shows on the
 * action button, and the content row's end margin grows with the menu item count and drops to zero
 * with none.
 */
package com.telvinia.ui.widgets

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.binding2.CofeMapBinding
import com.solbenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The map tab's layout inflates with its address toolbar, which keeps its row clear of the menu items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressToolbarTest {

    @Test
    fun mapTabToolbarReservesRoomForItsMenuItems() {
        // The app theme is wrapped around the bare Application that the config installs, so the
        // layout's theme attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val toolbar = CofeMapBinding.inflate(LayoutInflater.from(context)).cofeMapToolbar
        toolbar.setTitle("Home")
        assertEquals("Home", toolbar.findViewById<Button>(R.id.action_button).text.toString())

        val row = toolbar.findViewById<ViewGroup>(R.id.container)
        val res = context.resources
        toolbar.setMenuItemCount(3)
        val item = res.getDimensionPixelSize(R.dimen.toolbar_menu_item_size) + res.getDimensionPixelSize(R.dimen.toolbar_menu_item_spacing)
        // Three items take three times (size plus spacing) plus one edge spacing; with 40 px
        // items, 8 px spacing and a 16 px edge, that is 3 × 48 + 16 = 160.
        assertEquals(item * 3 + res.getDimensionPixelSize(R.dimen.toolbar_menu_edge_spacing), (row.layoutParams as ViewGroup.MarginLayoutParams).marginEnd)
        toolbar.setMenuItemCount(0)
        assertEquals(0, (row.layoutParams as ViewGroup.MarginLayoutParams).marginEnd)
    }
}
