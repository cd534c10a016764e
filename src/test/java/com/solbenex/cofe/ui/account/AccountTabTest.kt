/*
 * Tests the account tab inside Robolectric, with the application started under the same shadows as
 * StartRun, so the manifest's providers run before the application's own onCreate. Every test
 * begins with Kuwait selected. It then either signs in with signInWithOtp or takes the first-run
 * path as a guest, opens the account tab, taps a row and waits with idleUntil for the resulting
 * screen, dialog or Koin state. Koin's global context, the default Locale and
 * LanguageManager.currentLocale outlive a test in the same JVM, so tearDown resets them before the
 * next application start.
 */
package com.solbenex.cofe.ui.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import app.repository.UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.subscription.checkoutOrderUseCaseKey
import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailFragment
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import com.telvinia.home.HomeFragment
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserKeyValueStore
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.signInWithOtp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The account tab's view model through the app's Koin (BaseApplication) and the stand-in backend,
// in Kuwait (seed: customer 1 Sara Ahmad, +96550000001, wallet 5 + 1 referral).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class AccountTabTest {

    /**
     * Runs before every test, after Robolectric has created the application; selectKuwait fetches
     * the countries through Koin and selects "KW", so currency formatting and the dial code below
     * follow Kuwait.
     */
    @Before
    fun kuwait() = selectKuwait()

    @After
    fun tearDown() {
        // Ends this test's Koin context so the next test's application start builds its own;
        // ProvidersFirst also stops any context still left over.
        stopKoin()
        // also runs first, resetting the JVM default to US, and then currentLocale is set to null;
        // this undoes the Arabic switch and the "fr" qualifier used by the language tests.
        LanguageManager.currentLocale = null.also { Locale.setDefault(Locale.US) }
    }

    /** Signed in as customer 1, a first run to the main screen, where [row] is tapped on the account tab. */
    private fun signedInTap(row: Int): NavHostFragment {
        // Signs in first, so the row tapped next belongs to a logged-in account tab.
        signInWithOtp("+96550000001")
        // Tests read which screen is shown from this host's child fragment manager, through its
        // primaryNavigationFragment.
        return tapOnAccountTab(row).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    }

    private fun accountState(): AccountState {
        // The view model comes from the same Koin context that the signed-in app uses, so it sees
        // the session that signInWithOtp left.
        val viewModel = GlobalContext.get().get<AccountViewModel>()
        viewModel.getAccount()
        // Loading is asynchronous, so the state is polled; a LoggedIn state with an empty balance
        // does not yet count as loaded.
        idleUntil("the account") {
            val state = viewModel.getUiState().value
            state is AccountState.LoggedIn && state.walletBalance.isNotEmpty()
        }
        return viewModel.getUiState().value
    }

    @Test
    fun `a signed-in customer sees her name, initials and wallet balance`() {
        signInWithOtp("+96550000001")

        val state = accountState() as AccountState.LoggedIn

        assertEquals("Sara Ahmad", state.name)
        assertEquals("SA", state.initials)
        // Expects 5 + 1 = 6 run through the app's own currency formatter, so the test does not
        // depend on the currency's decimals or symbol.
        assertEquals(GlobalContext.get().get<app.currency.CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")).format(6.0), state.walletBalance)
        assertFalse(state.isVerifyEmailShown)
    }

    @Test
    fun `a guest's account tab shows its rows apart, the sign-up line and the photo button in words`() {
        // Takes the first-run path as a guest, through splash, onboarding and the location picker,
        // before a new CofeActivity is built on its own.
        StartRun().follow()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        // Setting selectedItemId switches tabs the same way a user's selection does.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
        idleUntil("the guest's account tab") { main.findViewById<View>(R.id.loggedOutHeaderLayout)?.isShown == true }

        assertEquals(main.getString(R.string.register), main.findViewById<TextView>(R.id.createAccountTv).text.toString())
        assertEquals(listOf(main.getString(R.string.edit)), texts(main.findViewById(R.id.cameraContainer)))
        // The ids are listed top to bottom, in the order they must appear on screen.
        assertOneBelowAnother(main.window.decorView, R.id.addresses, R.id.cameraContainer, R.id.cards, R.id.chatTextView, R.id.createAccountTv, R.id.credits)
        assertNoTextsOverlap(main.findViewById(R.id.scrollContainer))
    }

    @Test
    fun `sign out leaves the account tab for home with the customer, her session and token cleared, and the account tab is a guest's again`() {
        val host = signedInTap(R.id.signOut)

        // Sign-out navigates asynchronously, so the test waits until home is the primary fragment
        // before checking stored state.
        idleUntil("home") { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        assertFalse(GlobalContext.get().get<UserPreferences>().isAuthenticated)
        assertNull(GlobalContext.get().get<UserKeyValueStore>().accessToken)
        host.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
        // Re-read on every poll, because the tab's fragment is replaced; the safe cast yields null
        // while another screen is shown, so idleUntil keeps waiting.
        fun account() = (host.childFragmentManager.primaryNavigationFragment as? AccountFragment)?.view
        idleUntil("the guest's account tab") { account()?.findViewById<View>(R.id.loggedOutHeaderLayout)?.isShown == true }
        assertFalse(account()!!.findViewById<View>(R.id.emailStatusTextView).isShown)
    }

    @Test
    fun `after sign out Back on home leaves the app and each tab opens its screen, also after signing in again`() {
        val host = signedInTap(R.id.signOut)
        val tabs = host.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Taps the tab's own view, then waits until a fragment of the given class is primary and
        // resumed, not merely created.
        fun open(tab: Int, screen: Class<*>) {
            tapShown(tabs.findViewById(tab))
            idleUntil("${screen.simpleName} by its tab") { screen.isInstance(shown()) && shown()!!.isResumed }
        }
        idleUntil("home") { shown() is HomeFragment }

        host.requireActivity().onBackPressedDispatcher.onBackPressed() // as on a fresh start: nothing under home
        // Runs the posted work from Back before checking that home is still the shown fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is HomeFragment)
        open(R.id.navigation_account, AccountFragment::class.java)
        open(R.id.homeNavigation, HomeFragment::class.java)
        // Signs in again on the same activity, so the tab checks below cover a session that
        // follows a sign-out.
        signInWithOtp("+96550000001")
        open(R.id.navigation_account, AccountFragment::class.java)
        open(R.id.homeNavigation, HomeFragment::class.java)
    }

    @Test
    fun `a subscribed customer sees her plan's cups left on the account tab, and a tap opens her plan`() {
        signInWithOtp("+96550000002") // her 10 KD of wallet credit buy plan sub4 (5 cups)
        // Buys the plan directly through the checkout use case, paying with credits, before the
        // app is walked to the main screen.
        runBlocking { GlobalContext.get().get<PlaceOrderUseCase>(named(checkoutOrderUseCaseKey)).run(PlaceOrderUseCase.SubscriptionOrderPlace(id = "sub4", useCredits = true)) }
        StartRun().follow()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; position 0 is the first
        // plan card, and the lookup gives null until that card is bound.
        fun page() = (main.findViewById<ViewPager2>(R.id.subscriptionViewPager).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        idleUntil("her plan on the account tab") { page()?.isShown == true }

        // startsWith allows more text after the formatted count; both arguments are 5 for a new
        // 5-cup plan.
        assertTrue(page()!!.findViewById<TextView>(R.id.subscribedCupsTextView).text.startsWith(main.getString(R.string.account_subscribed_remaining_cups, "5", "5")))
        tapShown(page()!!)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The plan screen must receive the tapped plan's id as its subscriptionId argument, not
        // just open.
        idleUntil("her plan") { (host.childFragmentManager.primaryNavigationFragment as? SubscriptionDetailFragment)?.arguments?.getString("subscriptionId") == "sub4" }
    }

    @Test
    fun `the chat row's Call us shows the country's number over Call and Cancel, and Call opens the dialer with it`() {
        val activity = signedInTap(R.id.chatTextView).requireActivity()
        // Searches every shown dialog and returns the first visible view with the id, or null
        // while none has one.
        fun shown(id: Int) = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
        fun callUs() = (shown(R.id.contactUsRecyclerView) as? RecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView // under the title, the seed's first way: Call us
        idleUntil("the ways to reach us") { callUs() != null }
        tapShown(callUs()!!)
        idleUntil("the number to call") { shown(R.id.profileContactPhoneNumber) != null }

        // rootView is the dialog window's root, so the layout checks cover the whole dialog.
        val dialog = shown(R.id.profileContactPhoneNumber)!!.rootView
        assertNoTextsOverlap(dialog)
        assertOneBelowAnother(dialog, R.id.profileContactPhoneNumber, R.id.callProfileContactDialog, R.id.cancelProfileContactDialog)
        val number = dialog.findViewById<TextView>(R.id.profileContactPhoneNumber).text.toString()
        assertEquals("+965 22000000", number) // Kuwait's dial code and the seed's service number, once each (was "+965 +96522000000")
        assertEquals(listOf(R.string.call, R.string.cancel).map(activity::getString), listOf(R.id.callProfileContactDialog, R.id.cancelProfileContactDialog).map { dialog.findViewById<TextView>(it).text.toString() })
        tapShown(dialog.findViewById(R.id.callProfileContactDialog))
        val dial = shadowOf(activity).nextStartedActivity
        // The dial intent's data after its URI scheme, trimmed, must be the same number the dialog
        // shows.
        assertEquals(listOf(Intent.ACTION_DIAL, number), listOf(dial.action, dial.data!!.schemeSpecificPart.trim()))
    }

    @Test
    fun `Call us keeps the country's number when the phone turns, and Call then dials it`() {
        val activity = signedInTap(R.id.chatTextView).requireActivity()
        fun shown(id: Int) = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
        fun callUs() = (shown(R.id.contactUsRecyclerView) as? RecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView
        idleUntil("the ways to reach us") { callUs() != null }
        tapShown(callUs()!!)
        idleUntil("the number to call") { shown(R.id.profileContactPhoneNumber) != null }

        // Adds the landscape qualifier to the current configuration, and recreate then rebuilds
        // the activity as a rotation would.
        RuntimeEnvironment.setQualifiers("+land")
        activity.recreate() // the phone turned
        // The dialog has to be found again after recreation, since the one found before belongs to
        // the old activity.
        idleUntil("the number after turning") { shown(R.id.profileContactPhoneNumber) != null }
        val dialog = shown(R.id.profileContactPhoneNumber)!!.rootView
        assertEquals("+965 22000000", dialog.findViewById<TextView>(R.id.profileContactPhoneNumber).text.toString())
        tapShown(dialog.findViewById(R.id.callProfileContactDialog))
        assertEquals("+965 22000000", shadowOf(activity).nextStartedActivity.data!!.schemeSpecificPart.trim()) // the app's record of started screens
    }

    @Test
    fun `the language row applies the chosen language, Arabic right to left, and the policy row opens the site's privacy page`() {
        // Tapping the policy row starts a browser intent right away, which is checked first.
        val host = signedInTap(R.id.privacyTextView)
        val activity = host.requireActivity()

        assertEquals("https://www.shop.example/privacy", shadowOf(activity).nextStartedActivity.dataString)

        tapShown(host.requireView().findViewById(R.id.language))
        // Waits until all three language rows are bound, since the list fills asynchronously.
        idleUntil("the languages") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.languageRv)?.childCount == 3 }
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.languageRv)
        assertNoTextsOverlap(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(listOf("English", "العربية", "Türkçe"), (0 until 3).map { texts(languages.getChildAt(it)).first() })
        // Index 1 is the Arabic row, by the order asserted just above.
        tapShown(languages.getChildAt(1))

        assertEquals("ar", GlobalContext.get().get<UserKeyValueStore>().userLanguage)
        assertEquals("ar", Locale.getDefault().language)
        // Any resumed activity is accepted, because the language change recreates the activity
        // that the test held.
        idleUntil("the screen redrawn right to left") { // the account tab's activity, recreated in Arabic
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { it.window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL }
        }
    }

    /**
     * The qualifier sets the device locale to French, which is not among the three languages
     * offered.
     */
    @Test @Config(qualifiers = "fr")
    fun `on a phone in a language the app doesn't offer, the language row marks English, the language it shows`() {
        signedInTap(R.id.language)
        idleUntil("the languages") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.languageRv)?.childCount == 3 }
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.languageRv)
        assertEquals("fr", Locale.getDefault().language)
        // Only index 0, the English row, is checked.
        assertEquals(listOf(true, false, false), (0 until 3).map { languages.getChildAt(it).findViewById<RadioButton>(R.id.lang_radio).isChecked })
    }
}
