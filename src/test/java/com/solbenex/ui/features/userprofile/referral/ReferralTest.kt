/*
 * Drives the referral screen under Robolectric for seeded customers signed in by OTP, with
 * ReferralActivity opened either directly or from the account tab. The tests check the code it
 * shows, how long its "copied" label stays, where the terms web view sits, and what the share
 * sheet carries. Each shared link is read back from the "deepLinks" list that standInState
 * exposes. It is then reopened in CofeActivity as a view intent, once on a cold start as a guest
 * and once as a new intent to a running activity. Koin and Branch are shut down after every test,
 * so the next test's Application starts both again.
 */
package com.solbenex.ui.features.userprofile.referral

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solbenex.R
import app.currency.CurrencyFormatter
import app.repository.UserPreferences
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.startedFrom
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.google.gson.JsonObject
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.helpers.WebViewActivity
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import io.branch.referral.Branch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

// The referral screen through the app's Koin (BaseApplication) and the stand-in backend, signed in as
// the seed's customer 1 (Kuwait; referral code REF1).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class ReferralTest {

    /**
     * Runs after every test. Koin's global context outlives the test, and starting Koin while one
     * is still running fails, so stopping it here lets the next test's Application start its own
     * graph.
     */
    @After
    fun tearDown() {
        stopKoin()
        // Branch keeps its instance, bound to this test's app, in a static: the next test's app starts it anew, as a new process does
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun `the referral screen shows the signed-in customer's own code`() {
        // Order matters here. The country list is fetched first, blocking on the use case Koin
        // registers under this qualifier. Only then is "KW" selected and the customer signed in,
        // so selectCountry chooses from a loaded list.
        runBlocking { GlobalContext.get().get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
        GlobalContext.get().get<CountryManager>().selectCountry("KW")
        signInWithOtp("+96550000001")

        // setup() takes the activity through create, start and resume. The code is asserted right
        // afterwards with no idleUntil, so it must already be bound once the activity has resumed.
        val screen = Robolectric.buildActivity(ReferralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)).setup().get()

        assertEquals("REF1", screen.findViewById<TextView>(R.id.referralCode).text.toString())
    }

    @Test
    fun `copying the code shows that it is copied for two seconds after the last tap, and not before`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val screen = startedFrom(tapOnAccountTab(R.id.referralShareContainer), ReferralActivity::class.java)
        // The code arrives asynchronously when the screen is opened from the account tab, so the
        // layout checks below wait for it to be non-empty.
        idleUntil("the code") { screen.findViewById<TextView>(R.id.referralCode).text.isNotEmpty() }
        assertOneBelowAnother(screen.window.decorView, R.id.toolbarContainer, R.id.btnCopyCode, R.id.referralCode, R.id.shareBtn)
        assertNoTextsOverlap(screen.window.decorView)
        val copied = screen.findViewById<TextView>(R.id.codeCopied)
        assertFalse(copied.isShown)
        // Taps Copy, then advances the main looper's clock by the given milliseconds, so that
        // posted delays run without real waiting.
        fun tapCopyAndWait(millis: Long) {
            tapShown(screen.findViewById(R.id.btnCopyCode))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }

        // Timeline from the first tap at 0 ms: the label is checked at 1500 ms, inside its two
        // seconds.
        tapCopyAndWait(1500)
        assertEquals(screen.getString(R.string.referral_code_copied), copied.text.toString())
        assertTrue(copied.isShown)
        tapCopyAndWait(1500) // the first tap's two seconds are over
        assertTrue(copied.isShown)
        // The second tap came at 1500 ms, so its two seconds end at 3500 ms. Another 600 ms brings
        // the clock to 3600 ms, past that point, so the label must be hidden. Had the second tap
        // not restarted the timer, the label would already have gone at 2000 ms, before the check
        // above at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(copied.isShown)
    }

    @Test
    fun `the terms open in a web view that fills the room under the toolbar, its progress bar at the top`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val screen = startedFrom(tapOnAccountTab(R.id.referralShareContainer), ReferralActivity::class.java)
        tapShown(screen.findViewById(R.id.termsMessage))
        val terms = startedFrom(screen, WebViewActivity::class.java)
        val toolbar = terms.findViewById<View>(R.id.toolbarContainer)
        val web = (terms.findViewById<View>(R.id.webView).layoutParams as ConstraintLayout.LayoutParams).constraintWidget // where the layout puts it: the host sets no web view's frame
        // The lists are compared as one, which checks three equalities. The web view's top is the
        // toolbar's bottom, the web view's bottom is the height of the toolbar's parent, and the
        // progress bar's top is the toolbar's bottom.
        assertEquals(listOf(toolbar.bottom, (toolbar.parent as View).height, toolbar.bottom), listOf(web.y, web.y + web.height, terms.findViewById<View>(R.id.wvProgressIndicator).top))
    }

    /** Taps the referral screen's share button; returns the share sheet's intent and the link the stand-in made for it. */
    private fun share(screen: ReferralActivity): Pair<Intent, JsonObject> {
        // The share sheet is started asynchronously after the tap. Polling nextStartedActivity
        // takes the queued intent off Robolectric's list, which is why it is stored inside the
        // lambda on the one call that returns it.
        tapShown(screen.findViewById(R.id.shareBtn))
        var shared: Intent? = null
        idleUntil("the share sheet") { shadowOf(screen).nextStartedActivity?.also { shared = it } != null }
        // The link is the last entry in "deepLinks", so this relies on the tap having added the
        // newest link.
        return shared!! to standInState("deepLinks").asJsonArray.last().asJsonObject
    }

    @Test
    fun `sharing opens the share sheet with the code, the referral amounts and the link made for it, another customer's link differs`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val main = tapOnAccountTab(R.id.referralShareContainer)
        val screen = startedFrom(main, ReferralActivity::class.java)

        val (shared, link) = share(screen)

        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the screen's invite message followed directly by the link's url, with
        // nothing in between.
        assertEquals(screen.getReferralCode() + link["url"].asString, shared.getStringExtra(Intent.EXTRA_TEXT))
        // The amount goes through the app's own currency formatter, so the expected text uses the
        // same digits and grouping as the screen.
        val amount = GlobalContext.get().get<CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")).format("1.5") // the seed's Kuwait: 20% off the first 3 orders, up to 1.5 KD
        // getReferralCode returns the whole formatted invite message, with the percentage,
        // currency, capped amount and order count filled in, not the bare code.
        assertEquals(screen.getString(R.string.new_referral_invite_message, "20%", "KD", amount, "3"), screen.getReferralCode())
        // The link's deep-link path carries the signed-in customer's own code as its query
        // parameter.
        assertEquals("/referral/?code=REF1", link["data"].asJsonObject["\$deeplink_path"].asString)
        // Customer 2 is signed in on the same running main activity, and the referral row is
        // tapped again, so a new ReferralActivity makes its own link.
        signInWithOtp("+96550000002")
        tapShown(main.findViewById(R.id.referralShareContainer))
        val other = share(startedFrom(main, ReferralActivity::class.java)).second
        assertEquals("/referral/?code=REF2", other["data"].asJsonObject["\$deeplink_path"].asString)
        // The two customers' links must have different urls, not only different paths.
        assertNotEquals(link["url"], other["url"])
    }

    /** [link] as the link service hands it over when it is opened: a view intent with its URI to CofeActivity. */
    private fun opened(link: JsonObject) = Intent(Intent.ACTION_VIEW, Uri.parse(link["url"].asString), RuntimeEnvironment.getApplication(), CofeActivity::class.java)

    /** The shown sheet's text [id], once the sheet shows it. */
    private fun sheetText(id: Int): TextView {
        // The sheet shows after asynchronous work, so this polls the latest dialog until a view
        // with the id exists and is shown. The second lookup below reads the same latest dialog
        // again.
        idleUntil("the sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun `a guest who opens the referral screen's link on a cold start sees the invited sheet with its code's referrer`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)).setup()
        val link = share(referral.get()).second
        // The referral activity is taken through pause, stop and destroy before the sign-out, so
        // that only the later CofeActivity is running.
        referral.pause().stop().destroy()
        GlobalContext.get().get<CofeViewModel>().signOut()
        // Signing out completes asynchronously. The cold start must not begin until the stored
        // session reports that the user is not authenticated, or the app would start signed in.
        idleUntil("the sign-out") { !GlobalContext.get().get<UserPreferences>().isAuthenticated }

        // A cold start: the link is the intent that launches the activity, not one delivered
        // later.
        val main = Robolectric.buildActivity(CofeActivity::class.java, opened(link)).setup().get()

        // The title names the referrer whose code is in the link's path.
        assertEquals(main.getString(R.string.referral_bottomsheet_register_title, "Sara Ahmad"), sheetText(R.id.referralTitleTv).text.toString())
        assertOneBelowAnother(sheetText(R.id.createAccountTv).rootView, R.id.referralCloseIv, R.id.referralLogoIv, R.id.referralTitleTv, R.id.messageTv, R.id.createAccountTv)
    }

    @Test
    fun `a signed-in customer who opens a referral link while the app runs sees the already-registered sheet, whose share word opens the referral screen`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val link = share(Robolectric.buildActivity(ReferralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)).setup().get()).second
        StartRun().follow()
        // Started without the link, so the link arrives only later, through newIntent.
        val running = Robolectric.buildActivity(CofeActivity::class.java).setup()

        // newIntent is only allowed on a paused activity in Robolectric, so the activity is paused
        // first and then resumed. This is how a link reaches a running activity.
        running.pause().newIntent(opened(link)).resume()

        assertEquals(running.get().getString(R.string.referral_already_registered_message), sheetText(R.id.messageTv).text.toString())
        val share = sheetText(R.id.shareTv)
        assertEquals(running.get().getString(R.string.referral_already_registered_share), share.text.toString())
        assertNoTextsOverlap(share.rootView)
        tapShown(share)
        // The share word must lead from the running CofeActivity to ReferralActivity; startedFrom
        // is called for that check and its result is not used.
        startedFrom(running.get(), ReferralActivity::class.java)
    }
}
