/*
 * Covers the rewards tab from its view model to its screens. A signed-out load emits only
 * AuthRequired, and a signed-in country load lists programmes with their brands. The tab's info
 * button and cards lead to the rewards activities and the branch chooser. The screen tests select
 * Kuwait and sign in with the seed number before tapOnAccountTab opens the tab, then wait for the
 * second card row before any check. One test edits the backend's reward tiers by reflection and
 * puts them back in finally, under the server's lock.
 */
package com.solbenex.cofe.ui.rewards

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.solbenex.R
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.ui.account.startedFrom
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.choosebranch.ChooseBranchFragment
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.ui.features.rewards.RewardsActivity
import com.solbenex.ui.features.rewards.info.RewardsInfoActivity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The rewards tab's view model through the app's Koin (BaseApplication) and the stand-in backend
// (seed: customer 1, +96550000001; Kuwait's (country 1) brands b1 and b2 run the programmes rw1 and rw2).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class RewardsTabTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a signed-out visitor is asked to sign in before the countries are loaded`() {
        // No sign-in happens in this test, so the view model serves a signed-out visitor.
        val viewModel = GlobalContext.get().get<RewardsViewModel>()
        val events = mutableListOf<RewardsEvent>()
        // Events are collected into the list before loadCountries runs.
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }

        viewModel.loadCountries()
        idleUntil("the sign-in event") { events.isNotEmpty() }

        // The full list is compared: AuthRequired and nothing else.
        assertEquals(listOf(RewardsEvent.AuthRequired), events)
    }

    @Test
    fun `a country's page lists the customer's reward programmes`() {
        signInWithOtp("+96550000001")
        val viewModel = GlobalContext.get().get<RewardsViewModel>()

        viewModel.getRewardsByCountry("1")
        // The wait ends on either result, so an Error fails at the cast below rather than timing
        // out.
        idleUntil("the rewards") { viewModel.rewards.value is RewardsResult.Success || viewModel.rewards.value is RewardsResult.Error }

        val programs = (viewModel.rewards.value as RewardsResult.Success).rewardPrograms
        // Programmes come in seed order, rw1 then rw2, with brands b1 and b2 at the same
        // positions.
        assertEquals(listOf("rw1", "rw2"), programs.map { it.reward.id })
        assertEquals(listOf("b1", "b2"), programs.map { it.brand.id })
        assertEquals(listOf("Morning Roast", "Bean Street"), programs.map { it.brandName })
    }

    @Test
    fun `the rewards tab shows its parts apart, its info opens the rewards info and a programme's card the branches of its brand`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val main = tapOnAccountTab(R.id.rewards)
        fun cards() = main.findViewById<RecyclerView>(R.id.rewardsRecyclerView)
        // Position 1 is the second programme card, so waiting for it means both cards are bound.
        idleUntil("the programmes") { cards()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(main.getString(R.string.info), main.findViewById<TextView>(R.id.infoButton).text.toString())
        assertOneBelowAnother(main.window.decorView, R.id.rewardsToolbar, R.id.headerIcon, R.id.infoButton, R.id.tabLayout, R.id.rewardsPager)
        tapShown(main.findViewById(R.id.infoButton))
        // Polls the started activities until the info button's target, RewardsActivity, appears.
        idleUntil("the rewards info") { shadowOf(main).nextStartedActivity?.component?.className == RewardsActivity::class.java.name }
        // Tapping the second card, programme rw2, should open the branch chooser for its brand b2.
        tapShown(cards().findViewHolderForAdapterPosition(1)!!.itemView)

        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idleUntil("b2's branches") { (host.childFragmentManager.primaryNavigationFragment as? ChooseBranchFragment)?.arguments?.getString("brandId") == "b2" }
    }

    @Test
    fun `a programme whose tier has no colour still shows its card`() {
        // BackendServer is loaded by name from the system class loader, so the test reaches the
        // running backend without compiling against it.
        val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer")
        // Reads the private static schema field, then that object's private db field, by
        // reflection.
        val db = server.getDeclaredField("schema").apply { isAccessible = true }.get(null).let { it.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(it) }
        // Collects every tier object of every reward programme.
        val tiers = (db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "rewards") as Iterable<*>)
            .flatMap { it!!.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(it, "tiers") as Iterable<*> }
        // the stand-in's tiers answered without their colour, as the server may send them
        val colours = synchronized(server) { tiers.map { it!!.javaClass.getMethod("remove", String::class.java).invoke(it, "color").toString().trim('"') } }
        try {
            selectKuwait()
            signInWithOtp("+96550000001")
            val main = tapOnAccountTab(R.id.rewards)
            fun cards() = main.findViewById<RecyclerView>(R.id.rewardsRecyclerView)
            idleUntil("the programmes") { cards()?.findViewHolderForAdapterPosition(1) != null }

            (0..1).map { cards().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.levelTitleTextView) }
                .forEach { assertTrue(it.isShown && it.text.isNotEmpty()) }
        } finally {
            // Restores each tier's colour under the same lock, pairing tiers with saved colours by
            // position.
            synchronized(server) { tiers.zip(colours).forEach { (tier, colour) -> tier!!.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(tier, "color", colour) } }
        }
    }

    @Test
    fun `the programmes' cards read apart, and a brand's rewards info shows its toolbar over its words and tiers`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val main = tapOnAccountTab(R.id.rewards)
        idleUntil("the programmes") { main.findViewById<RecyclerView>(R.id.rewardsRecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        val cards = main.findViewById<RecyclerView>(R.id.rewardsRecyclerView)
        (0 until cards.childCount).map(cards::getChildAt).forEach {
            assertOneBelowAnother(it, R.id.currentBeansTextView, R.id.levelTitleTextView, R.id.maxedUpTextView, R.id.progressBar, R.id.remainingBeansTextView, R.id.rewardTextView) // the progress bar has a height
            assertNoTextsOverlap(it)
        }
        tapShown(main.findViewById(R.id.infoButton))
        // startedFrom gives the RewardsActivity started by the tap, and its brand list is read
        // from there.
        val brands = startedFrom(main, RewardsActivity::class.java).findViewById<RecyclerView>(R.id.brandRv)
        idleUntil("the brands") { brands.findViewHolderForAdapterPosition(0) != null }
        assertOneBelowAnother(brands.rootView, R.id.toolbarContainer, R.id.brandRv)
        tapShown(brands.findViewHolderForAdapterPosition(0)!!.itemView)
        // The same lookup, made from the rewards activity, gives the RewardsInfoActivity opened by
        // tapping the first brand.
        val info = startedFrom(brands.context as RewardsActivity, RewardsInfoActivity::class.java)
        idleUntil("the tiers") { info.findViewById<RecyclerView>(R.id.rewardsStatusRv).let { it.isShown && it.childCount > 0 } }
        assertEquals(listOf(R.string.help, R.string.how_it_works).map(info::getString), listOf(R.id.faqTv, R.id.headerTitleTv).map { info.findViewById<TextView>(it).text.toString() })
        assertOneBelowAnother(info.window.decorView, R.id.toolbar, R.id.descriptionSubTitleTv, R.id.faqTv, R.id.headerTitleTv, R.id.rewardsStatusRv)
        assertNoTextsOverlap(info.window.decorView)
        (brands.context as RewardsActivity).recreate() // the phone turned
        // recreate replaces the activity, so the resumed RewardsActivity is found again through
        // the lifecycle monitor before its first brand row is awaited.
        idleUntil("the brands after the turn") { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<RewardsActivity>().any { it.findViewById<RecyclerView>(R.id.brandRv).findViewHolderForAdapterPosition(0) != null } }
    }
}
