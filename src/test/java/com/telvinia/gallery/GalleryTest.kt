/*
 * Opens a menu product's image gallery from CofeActivity after the first run, with the store
 * online. The test navigates the host's nav controller straight to a branch menu and taps the
 * product. It then clicks the product's image, waits for GalleryFragment, and checks its pager,
 * page size and the order of toolbar, dots and pager. Koin is stopped after the test so the next
 * app can start it again.
 */
package com.telvinia.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment
import com.solbenex.ui.features.checkout.product.ProductFragment
import com.telvinia.store.awaitScreen
import com.telvinia.store.storeOnline
import com.telvinia.store.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gallery of a menu product's image, from the main screen (CofeActivity) after the app's first run. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class GalleryTest {

    /**
     * Stops the Koin graph the app started, so the next test's Application can start a new one.
     */
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a menu product's image opens its gallery, a full page for the image with its page dots`() {
        storeOnline()
        StartRun().follow()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // as home opens a branch (HomeFragment)
        host.navController.navigate(R.id.menuFragment, bundleOf("branchId" to "l1", "brandId" to "b1"))
        // awaitScreen waits until the given fragment is the shown screen with the text present.
        // The text is then tapped to open the product.
        host.awaitScreen(BranchMenuFragment::class.java, "Flat White").tapText("Flat White")
        host.awaitScreen(ProductFragment::class.java, "Flat White").requireView().findViewById<View>(R.id.productImageContainer).performClick()

        val gallery = host.awaitScreen(GalleryFragment::class.java).requireView()
        val pager = gallery.findViewById<ViewPager2>(R.id.viewPager)
        // The product has one image, so the pager has exactly one page.
        assertEquals(1, pager.adapter?.itemCount)
        assertTrue(pager.height > 0 && gallery.findViewById<View>(R.id.galleryImageView).height > 0) // no height: the page showed nothing
        // Worked example: with a pager 800 px tall, the image must be taller than 400 px.
        assertTrue(gallery.findViewById<View>(R.id.galleryImageView).height > pager.height / 2) // not a 48 px strip
        assertOneBelowAnother(gallery, R.id.galleryToolbar, R.id.dotsIndicator, R.id.viewPager)
        assertTrue(gallery.findViewById<View>(R.id.dotsIndicator).isShown)
    }
}
