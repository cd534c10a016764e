/*
 * Robolectric tests that drive the real main activity to the notifications destination, with
 * announcement cards placed in the Appboy instance's feed, and then check the list, the empty
 * notice and the detail screen. openNotifications is the shared setup: it builds the activity,
 * adds the cards, asks for a refresh, navigates, and waits for the list view to exist. Each test
 * then reads views by id. The feed object outlives each activity, so tearDown empties it and stops
 * Koin before the next test builds a new activity.
 */
package com.solbenex.cofe.ui.notification

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import com.appboy.models.cards.TextAnnouncementCard
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.ui.features.userprofile.notifications.NotificationDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The notifications screen (the graph's notificationFragment, opened from the account tab) in the
// main screen, with the Braze feed stand-in's cards.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class NotificationScreenTest {

    /**
     * Taken from the application, so the cards added here are the ones the notifications screen
     * reads, and they stay there after the activity is gone.
     */
    private val feed = Appboy.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // Without this, a card from one test would reach the next, and the empty-notice test would
        // see "n1".
        feed.feedCards.clear()
        // Lets the next activity's setup start Koin again from nothing.
        stopKoin()
    }

    /** The main screen, the feed's cards (as Braze would deliver them), then the notifications. */
    private fun openNotifications(vararg cards: TextAnnouncementCard): CofeActivity {
        // setup() runs create, start and resume, so the navigation host exists before navigate is
        // called.
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        feed.feedCards += cards
        // The refresh is requested only after the cards are in place, so that it delivers them.
        feed.requestFeedRefresh()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.notificationFragment)
        // The screen's views appear only after navigation settles, so the test polls until the
        // list is in the hierarchy.
        idleUntil("the notifications screen") { activity.findViewById<View>(R.id.notificationRecyclerView) != null }
        return activity
    }

    @Test
    fun `the feed's cards are listed and a tapped one opens its detail, read`() {
        // One card, whose description "Today only" is checked later on the detail screen.
        val activity = openNotifications(TextAnnouncementCard("n1", 1L, emptyMap(), "Free coffee", "Today only", ""))

        val list = activity.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        // One card gives exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noNotificationContainer).visibility)
        assertEquals("Notifications", activity.findViewById<Toolbar>(R.id.notificationToolbar).title)
        assertOneBelowAnother(activity.window.decorView, R.id.notificationToolbar, R.id.notificationRecyclerView)
        tapShown(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The destinations live in the navigation host's child fragment manager, not in the
        // activity's.
        val screens = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        idleUntil("the detail") { screens.fragments.any { it is NotificationDetailFragment && it.view != null } }
        // single() fails if zero or two detail screens are present.
        val detail = screens.fragments.filterIsInstance<NotificationDetailFragment>().single().requireView()
        // Opening the detail marks the card as viewed in the feed itself.
        assertEquals(listOf(true), feed.feedCards.map { it.isViewed })
        assertEquals("Today only", detail.findViewById<ViewGroup>(R.id.nestedScrollView).findViewById<TextView>(R.id.notification_description).text.toString())
        assertOneBelowAnother(detail, R.id.toolbar, R.id.notification_title, R.id.notification_description, R.id.btn_place_an_order)
        assertNoTextsOverlap(detail)
    }

    @Test
    fun `with no cards the screen shows its empty notice`() {
        val activity = openNotifications()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noNotificationContainer).visibility)
        // If the title is hidden, takeIf gives null and the text becomes "null", so the assertion
        // fails instead of passing on a hidden view.
        assertEquals("No notifications", activity.findViewById<TextView>(R.id.notificationTitle).takeIf { it.isShown }?.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationRecyclerView).visibility)
    }
}
