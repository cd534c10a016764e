/*
 * Robolectric UI tests that drive the app from a first run to CofeActivity's main screen and then
 * through its bottom tabs, deep links, sheets and dialogs, checking what each screen shows and how
 * its views are stacked. Every test goes through mainScreen, which sets the device online, follows
 * StartRun, signs in by OTP, runs an optional setup step, then builds the activity. It keeps the
 * NavHostFragment in host and the controller in main. The helpers all read the host's primary
 * navigation fragment, so they follow whichever screen last resumed. Backend state written by the
 * app is read back through standInState.
 */
package com.solbenex

import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.currency.CurrencyFormatter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragment
import com.solbenex.cofe.ui.account.AccountFragment
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.pullToRefresh
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.rating.RatingBottomSheetDialogFragment
import com.solbenex.ui.features.checkout.placeorder.placeCashOrder
import com.solbenex.ui.features.checkout.placeorder.setOrderStepSeconds
import com.willy.ratingbar.BaseRatingBar
import com.solbenex.cofe.ui.branch.BranchFiltersBottomSheetFragment
import com.solbenex.cofe.ui.branch.BranchesFragment
import com.solbenex.cofe.ui.discovery.DiscoverBrandsFragment
import com.solbenex.cofe.ui.discovery.DiscoverCampaignInfoFragment
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.map.BranchListState
import com.solbenex.cofe.ui.map.CofeMapFragment
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment
import com.solbenex.cofe.ui.order.orders.OrdersFragment
import com.solbenex.cofe.ui.search.SearchFragment
import com.solbenex.cofe.ui.suggest.SuggestBrandFragment
import com.solbenex.cofe.ui.wallet.CurrencyChangeDialog
import com.solbenex.cofe.ui.wallet.WalletFragment
import com.solbenex.cofe.ui.wallet.WalletSettingsFragment
import com.telvinia.home.HomeFragment
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import geo.GeoPoint
import navigation.NavRequest
import navigation.Navigator
import com.telvinia.store.scrollUntil
import com.telvinia.store.ui.home.StoreHomeFragment
import com.telvinia.store.ui.offers.StoreOffersFragment
import com.telvinia.store.ui.productlist.ProductListFragment
import com.telvinia.store.ui.storeproductdetail.ProductDetailFragment
import java.time.Duration
import com.telvinia.store.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

// The main screen's bottom tabs after a first run (StartRun's path to CofeActivity) and the sign-in of
// the stand-in seed's customer 1 (Sara Ahmad, Kuwait: wallet 5 + referral 1 + discovery 3 KWD; the
// home's Near you lists Bean Street Sharq first, under the banner; the store's products include Ethiopia Yirgacheffe 250g).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class, MapsStandIn.Camera::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model", "com.google.android.gms.maps.CameraUpdateFactory"])
class MainScreenTabsTest {

    /**
     * Stopping Koin after each test clears the global container, so the next test's run starts a
     * fresh one and GlobalContext.get() reads only that test's instances.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * Collects the text of every TextView under view, depth-first in child order. EditTexts and
     * Buttons are TextViews, so their texts are included, but their hints are not. A null view or
     * a non-text leaf gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A device on Wi-Fi: the store's REST clients ask for a validated Wi-Fi or cellular network. */
    private fun online() {
        // What the app sees comes from Robolectric's ConnectivityManager shadow. The capabilities
        // built below are attached to whatever network is currently active.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        // Both the Wi-Fi transport and the VALIDATED capability are added, because a transport
        // without validation would not pass the check.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Registers the capabilities for activeNetwork, so getNetworkCapabilities(activeNetwork)
        // returns them.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
    }

    /**
     * Set by mainScreen. Every screen helper reads this host's child fragment manager, so calling
     * them before mainScreen throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment
    /**
     * Kept so tests can deliver new intents to the running activity and reach its back dispatcher.
     */
    private lateinit var main: ActivityController<CofeActivity>

    /** A first run to the main screen, signed in as customer 1 (or [phone]'s; then [signedIn] runs), started by [link] if given; returns its bottom tabs. */
    private fun mainScreen(phone: String = "+96550000001", link: Intent? = null, signedIn: () -> Unit = {}): BottomNavigationView {
        // The order matters: connectivity, the first run, sign-in and the caller's setup all come
        // before the activity is built. This way CofeActivity starts already signed in and sees
        // any state that signedIn has set.
        online()
        StartRun().follow()
        signInWithOtp(phone)
        signedIn()
        // setup() drives the activity through create, start and resume until it is visible. A
        // non-null link becomes the launching intent.
        main = Robolectric.buildActivity(CofeActivity::class.java, link).setup()
        // The cast fails unless the navHostFragment container holds a NavHostFragment.
        host = main.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
    }

    /**
     * Waits through idleUntil until the primary fragment is an instance of screen, is resumed and,
     * when text is non-null, has a TextView whose whole text equals text. A substring does not
     * count. The label names the wait.
     */
    private fun awaitShown(screen: Class<out Fragment>, text: String?) = idleUntil("${screen.simpleName} showing $text") {
        val shown = host.childFragmentManager.primaryNavigationFragment
        screen.isInstance(shown) && shown!!.isResumed && (text == null || text in texts(shown.view))
    }

    /**
     * Clicks the view with this id on the current screen; the !! makes a missing view fail at
     * once.
     */
    private fun click(id: Int) = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id)!!.performClick()

    /** Selects each bottom tab in turn: each opens on its own screen with the customer's data. */
    private fun openEachTab(tabs: BottomNavigationView) {
        // Setting selectedItemId acts like a tap on that tab item, so navigation runs; awaitShown
        // then waits for the resulting screen.
        fun open(tab: Int, screen: Class<out Fragment>, text: String?) {
            tabs.selectedItemId = tab
            awaitShown(screen, text)
        }

        // The map tab is checked only by screen type, with no text.
        open(R.id.navigation_cofe_map, CofeMapFragment::class.java, null)
        open(R.id.navigation_store, StoreHomeFragment::class.java, null)
        // With the store tab shown, scrollUntil searches the store home's list for a known
        // product.
        screen().scrollUntil(R.id.home_list_recycler_view, "Ethiopia Yirgacheffe 250g")
        // KD 9 is the sum of the three balances listed above the class: 5 + 1 + 3.
        open(R.id.walletNavigation, WalletFragment::class.java, "KD 9")
        open(R.id.navigation_account, AccountFragment::class.java, "Sara Ahmad")
        // Home comes last, so the tracking-row check below reads the home list.
        open(R.id.homeNavigation, HomeFragment::class.java, "Bean Street Sharq")
        val home = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)
        assertTrue(views(home).none { it.id == R.id.action && it.isShown }) // no active order: no tracking row
    }

    /**
     * The default phone signs in the customer whose data these assertions expect.
     */
    @Test
    fun `each tab of the main screen opens on its screen with the customer's data`() = openEachTab(mainScreen())

    @Test
    fun `after a link, opened on the account tab or before a tab was chosen, each tab still opens on its own screen`() {
        val tabs = mainScreen()
        // This category link is reused after the loop for the case of a link arriving on the home
        // tab.
        val category = "cofe://app/market/home/category?id=sc1"
        // Each pair holds a link and the fragment class it must open.
        for ((link, screen) in listOf("cofe://app/home/branchlist?id=NEARBY" to BranchesFragment::class.java, category to ProductListFragment::class.java, "cofe://app/cofecredits" to WalletFragment::class.java)) {
            tabs.selectedItemId = R.id.navigation_account
            awaitShown(AccountFragment::class.java, "Sara Ahmad")
            main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            awaitShown(screen, null)
            openEachTab(tabs)
        }
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(category))) // on the home tab, as at a start by the link
        awaitShown(ProductListFragment::class.java, null)
        // Switching to the map and back to home must show home again, not the product list the
        // link opened.
        tabs.selectedItemId = R.id.navigation_cofe_map
        awaitShown(CofeMapFragment::class.java, null)
        tabs.selectedItemId = R.id.homeNavigation
        awaitShown(HomeFragment::class.java, "Bean Street Sharq")
    }

    @Test
    fun `the store's product list and offers open from the store home's links and list its products`() {
        // The tabs returned by mainScreen are used only to select the store tab.
        mainScreen().selectedItemId = R.id.navigation_store
        awaitShown(StoreHomeFragment::class.java, null)

        // Navigates by deep-link URI, as the store home's links do. NavController.navigate throws
        // IllegalArgumentException if no destination declares a matching deep link.
        host.navController.navigate(Uri.parse("cofe://store/product/list?moduleType=Category&title=Coffee&selectedId=sc1"))
        awaitShown(ProductListFragment::class.java, "Colombia Huila 250g")
        // The offer sb1 must list the same product that the category sc1 shows.
        host.navController.navigate(Uri.parse("cofe://market/offers?offerId=sb1"))
        awaitShown(StoreOffersFragment::class.java, "Colombia Huila 250g")
    }

    /**
     * Returns the current destination fragment and throws if none is primary yet.
     */
    private fun screen() = host.childFragmentManager.primaryNavigationFragment!!

    /** The view around the one that shows [text] (within [root]; null: [root]) that [match]es: what a user taps there. */
    private fun near(root: View?, text: String?, match: (View) -> Boolean): View {
        // Depth-first search that returns the first view passing test, the start view itself
        // included.
        fun find(view: View?, test: (View) -> Boolean): View? = if (view != null && test(view)) view else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }
        // Requires exact text equality; non-TextViews never match.
        fun says(view: View) = (view as? TextView)?.text?.toString() == text
        // A shown view with the text is preferred, and failing that any view with it. A text held
        // only by a hidden copy still anchors the search. With a null text, the search starts at
        // root.
        var around = if (text == null) root else find(root) { says(it) && it.isShown } ?: find(root, ::says)
        // Climbs parents from the text's view until a subtree holds a view passing match. For
        // example, a card's title TextView has no click listener, so the climb goes up to the card
        // that has one. A text found nowhere leaves around null, and the !! below fails.
        while (around != null && find(around, match) == null) around = around.parent as? View
        // The result is the first matching view in that ancestor's subtree, which can be a sibling
        // of the text's view rather than the ancestor itself.
        return find(around, match)!!
    }

    private fun tap(text: String) { // once it shows: a section that reloads shows its loading state a while
        // The clickable view is looked up again on each poll and once more for the tap, since a
        // reloading section can swap in new views.
        idleUntil("$text to show") { near(screen().view, text, View::hasOnClickListeners).isShown }
        tapShown(near(screen().view, text, View::hasOnClickListeners))
    }

    @Test
    fun `a Near you card opens its branch's menu, a Brands card the menu of the brand's branch nearest the place`() {
        mainScreen().selectedItemId = R.id.homeNavigation
        awaitShown(HomeFragment::class.java, "Bean Street Sharq")
        // The first Near you card is tapped through its nearest clickable ancestor.
        tap("Bean Street Sharq")
        awaitShown(BranchMenuFragment::class.java, "Bean Street Sharq")

        // navigateUp returns to home. The wait checks only the screen type, because the list may
        // still be reloading.
        host.navController.navigateUp()
        awaitShown(HomeFragment::class.java, null)
        val home = screen().requireView().findViewById<View>(R.id.homeRecyclerView)
        idleUntil("the Brands card") { "Roasted every morning" in texts(home.apply { scrollBy(0, 100) }) } // scrolled down to, as a user does
        // The card is the ancestor of that subtitle with id card. Its image, title and subtitle
        // must stack top to bottom with no texts overlapping.
        val card = near(home, "Roasted every morning") { it.id == R.id.card }
        assertOneBelowAnother(card, R.id.cardHorizontalImageView, R.id.title, R.id.subtitle)
        assertNoTextsOverlap(card)
        val viewAll = near(home, "Brands") { it.id == R.id.viewAllReorderButton } as TextView // the Brands header's button had no word
        // The button must be visible, laid out with a non-zero width, and carry the view_all
        // string.
        assertTrue(viewAll.isShown && viewAll.width > 0 && viewAll.text.toString() == viewAll.context.getString(R.string.view_all))
        assertEquals(1, views(home).count { it is TextView && it.isShown && it.text == viewAll.text }) // the cards' list had a second, dead one
        tap("Roasted every morning") // brand Morning Roast: Salmiya (l1) lies nearer than Jahra (l3)
        awaitShown(BranchMenuFragment::class.java, "Morning Roast Salmiya")
        host.navController.navigateUp()
        awaitShown(HomeFragment::class.java, null)
        // Tapped by its text; near prefers a shown view, and the count check above found only one
        // shown.
        tap(viewAll.text.toString())
        // View all for Brands opens the branch list, which includes the first Near you branch.
        awaitShown(BranchesFragment::class.java, "Bean Street Sharq")
    }

    @Test
    fun `home asks for the rating of a completed order, its prompt's texts apart, Rate saves the stars, and the order's card to order again opens its brand's branches`() {
        // The finally block sets the step back to 60 seconds, so later tests do not run with
        // orders completing at once.
        try {
            // The lambda runs after sign-in and before the activity is built, so the completed
            // order already exists when home first loads.
            mainScreen("+96550000002") { // customer 2: customer 1's wallet stays as the other tests read it
                setOrderStepSeconds(0) // the order is at once completed, and can be rated
                placeCashOrder()
            }.selectedItemId = R.id.homeNavigation
            // The rating sheet is a dialog fragment among the host's child fragments, not the
            // primary fragment, so it is searched for among all of them.
            fun prompt() = host.childFragmentManager.fragments.firstOrNull { it is RatingBottomSheetDialogFragment }?.view
            idleUntil("the rating prompt") { prompt()?.isShown == true }
            val sheet = prompt()!!
            // The sheet's image, title, description, branch name, stars and Rate button must stack
            // in this order.
            assertOneBelowAnother(sheet, R.id.imageView3, R.id.titleTextView, R.id.descriptionTextView, R.id.branchNameTextView, R.id.ratingBar, R.id.rateButton)
            assertNoTextsOverlap(sheet)
            val stars = sheet.findViewById<BaseRatingBar>(R.id.ratingBar)
            // An ACTION_UP at x = width − 1 and y = 1 lands in the rightmost star's span. Down
            // time, event time and meta state are all 0, and recycle returns the event to the pool
            // after dispatch.
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.width - 1f, 1f, 0).run { stars.dispatchTouchEvent(this); recycle() } // a tap on the fifth star
            tapShown(sheet.findViewById(R.id.rateButton))
            // Waits until some order in the backend's orders array has rating.rating equal to 5.
            // Orders without a rating object are skipped by the safe calls.
            idleUntil("the saved rating") { standInState("orders").asJsonArray.any { it.asJsonObject["rating"]?.asJsonObject?.get("rating")?.asInt == 5 } }
            val home = screen().requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)
            idleUntil("the order-again card") { views(home.apply { scrollBy(0, 100) }).any { it.id == R.id.price && it.isShown } } // scrolled down to
            // The order-again card is the first card that contains a price view, which tells it
            // apart from the other cards.
            val card = views(home).first { it.id == R.id.card && it.findViewById<View>(R.id.price) != null }
            while (home.canScrollVertically(1)) home.scrollBy(0, 100) // to the list's end: the last section reads whole, above the bar (tapShown)
            // The visible rectangle's height equals the card's full height only when no part of
            // the card is clipped.
            assertEquals(card.height, Rect().also(card::getGlobalVisibleRect).height())
            assertOneBelowAnother(card, R.id.icon, R.id.price, R.id.subtitle)
            assertNoTextsOverlap(card)
            tapShown(card)
            // Tapping the order-again card opens the map screen.
            awaitShown(CofeMapFragment::class.java, null)
        } finally { setOrderStepSeconds(60) }
    }

    @Test
    fun `two branches' menus opened in one run, from home and from the map's list, each show their own items`() {
        val tabs = mainScreen()
        tabs.selectedItemId = R.id.homeNavigation
        awaitShown(HomeFragment::class.java, "Bean Street Sharq")
        tap("Bean Street Sharq")
        // This item belongs to the first branch's menu, and the second menu must not show it.
        awaitShown(BranchMenuFragment::class.java, "Iced Latte")

        tabs.selectedItemId = R.id.navigation_cofe_map
        awaitShown(CofeMapFragment::class.java, null)
        // The map's list button opens the branch list.
        click(R.id.listButton)
        awaitShown(BranchesFragment::class.java, "Morning Roast Salmiya")
        val card = near(screen().view, "Morning Roast Salmiya") { it.id == R.id.cardView }
        // The branch card's distance, title, subtitle and review must stack in this order.
        assertOneBelowAnother(card, R.id.distanceContainer, R.id.titleTextView, R.id.cardSubtitleText, R.id.cardReviewText)
        tap("Morning Roast Salmiya")
        awaitShown(BranchMenuFragment::class.java, "Flat White")
        // If the second menu showed the first branch's item, it would be showing the first menu's
        // data.
        assertFalse("Iced Latte" in texts(screen().view))
    }

    @Test
    fun `the home's quick links and banner open their screens`() {
        mainScreen().selectedItemId = R.id.homeNavigation
        // Delivery is the word of one quick link.
        awaitShown(HomeFragment::class.java, "Delivery")
        val link = near(screen().view, "Delivery", View::hasOnClickListeners)
        // Both rectangles are in screen coordinates; the two-element list destructures into the
        // picture first, then the word.
        val (picture, word) = listOf(R.id.profileAvatarImage, R.id.profileDescText).map { Rect().also(link.findViewById<View>(it)::getGlobalVisibleRect) }
        assertTrue("picture $picture, word $word", !picture.isEmpty && !Rect.intersects(picture, word)) // the picture's area apart from the word
        assertNoTextsOverlap(link)
        tap("Delivery") // the branches near the place that deliver: Bean Street Sharq does not
        awaitShown(BranchesFragment::class.java, "Morning Roast Salmiya")
        // The branch that does not deliver must be absent from the delivery list.
        assertFalse("Bean Street Sharq" in texts(screen().view))

        host.navController.navigateUp()
        awaitShown(HomeFragment::class.java, null)
        // With a null text, near starts at the carousel and returns its first clickable
        // descendant, a banner page.
        val banner = near(screen().requireView().findViewById(R.id.carousel), null, View::hasOnClickListeners)
        // At density 1 the banner must be at least 140 px tall; at density 2, at least 280 px.
        assertTrue(banner.height >= banner.resources.displayMetrics.density * 140) // the pager's height, not a strip
        tapShown(banner) // the page peeking at the left: the second banner, whose link is the offers'
        awaitShown(StoreOffersFragment::class.java, "Colombia Huila 250g")
    }

    @Test
    fun `at a place with no shop near, home's empty card shows its picture, message and button apart, and the button opens the address sheet, whose saved home reloads home for it`() {
        mainScreen { // a place far from every branch, chosen before the main screen
            // selectByUser sets the chosen place before CofeActivity is built, so home first loads
            // for that place.
            GlobalContext.get().get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Wafra", GeoPoint(28.6, 47.95), null, "KW", "Wafra"))
        }.selectedItemId = R.id.homeNavigation
        // The message is read from resources, so the check follows the current locale.
        val message = RuntimeEnvironment.getApplication().getString(R.string.home_no_shop_nearby)
        // Each poll scrolls the home list by 100 px. The view can be null while the fragment has
        // none, and texts then gives an empty list.
        idleUntil("the empty card") { screen() is HomeFragment && message in texts(screen().view?.apply { findViewById<View>(R.id.homeRecyclerView).scrollBy(0, 100) }) }
        // The view with id button nearest the message. Its parent must stack the icon, the label
        // and the button in that order.
        val button = near(screen().view, message) { it.id == R.id.button }
        assertOneBelowAnother(button.parent as View, R.id.button_icon, R.id.button_label, R.id.button)
        assertNoTextsOverlap(button.parent as View)
        tapShown(button)
        // The address sheet is a dialog fragment, so its view is looked up among the host's
        // fragments on each call.
        fun sheet() = host.childFragmentManager.fragments.firstOrNull { it is AddressBottomSheetDialogFragment }?.view
        idleUntil("the address sheet's saved home") { sheet()?.let { "Home" in texts(it) } == true }
        // Tapping the saved Home address selects it, and home must then reload for that place.
        tapShown(near(sheet(), "Home", View::hasOnClickListeners))
        awaitShown(HomeFragment::class.java, "Bean Street Sharq") // the home's place has shops near
    }

    @Test
    fun `the map's list button lists the branches near the place, and the filter sheet narrows them to a brand`() {
        mainScreen().selectedItemId = R.id.navigation_cofe_map
        awaitShown(CofeMapFragment::class.java, null)
        // The list button is a TextView whose text must be the list string.
        val list = screen().requireView().findViewById<TextView>(R.id.listButton)
        assertEquals(list.context.getString(R.string.list), list.text.toString())
        tapShown(list)
        awaitShown(BranchesFragment::class.java, "Morning Roast Salmiya")
        // Before any filter, both branches are listed at the default place.
        assertTrue("Bean Street Sharq" in texts(screen().view))

        // Opens the filter sheet by its word and waits until its content shows Rated 4+. It then
        // checks the option and applies it with viewResultButton. The second call keeps the brand
        // chosen by the first, so the filters combine.
        fun filter(option: String) {
            tapWord(screen().requireView(), "Filter")
            idleUntil("the filter sheet") { host.childFragmentManager.fragments.any { it is BranchFiltersBottomSheetFragment && "Rated 4+" in texts(it.view) } }
            // The sheet is the first filter fragment's view. The option is the nearest
            // CompoundButton around its label, pressed and clicked as a touch would be.
            val sheet = host.childFragmentManager.fragments.first { it is BranchFiltersBottomSheetFragment }.requireView()
            (near(sheet, option) { it is CompoundButton } as CompoundButton).apply { isPressed = true; performClick() }
            sheet.findViewById<View>(R.id.viewResultButton).performClick()
        }
        filter("Bean Street")
        // The brand filter keeps one brand's branch and drops the other brand's.
        idleUntil("the brand's branches") { texts(screen().view).let { "Bean Street Sharq" in it && "Morning Roast Salmiya" !in it } }
        // The filter icon shows as selected while a filter is active.
        assertTrue(screen().requireView().findViewById<View>(R.id.filtersImageView).isSelected)
        filter("Free delivery") // the brand charges for delivery: no branch is left, only the empty state shows
        idleUntil("the empty state") { screen().requireView().findViewById<View>(R.id.emptyLayout).isShown }
        // With no branch left, the list itself must be hidden, not just empty.
        assertFalse(screen().requireView().findViewById<View>(R.id.branchesRecyclerView).isShown)
    }

    @Test
    fun `links from outside open their screens in the running app`() {
        mainScreen()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cofe://market/offers?offerId=sb1"))
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity checks that the manifest's intent filters send the cofe-scheme link to
        // CofeActivity, as the system would for a link from outside.
        assertEquals(CofeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        // newIntent calls the resumed activity's onNewIntent with the link instead of starting a
        // new activity.
        main.newIntent(link)
        awaitShown(StoreOffersFragment::class.java, "Colombia Huila 250g")
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("cofe://app/home/branchlist?id=NEARBY")))
        awaitShown(BranchesFragment::class.java, "Bean Street Sharq")
    }

    @Test
    fun `a product's link that starts the app shows the product, and one Back leaves it for the store home`() {
        // as a device starts it from outside: the nav graph restarts a NEW_TASK link with CLEAR_TASK and builds the tabs under it
        mainScreen(link = Intent(Intent.ACTION_VIEW, Uri.parse("cofe://store/product/detail?productId=sp1")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        awaitShown(ProductDetailFragment::class.java, "Ethiopia Yirgacheffe 250g")

        // The dispatcher runs the same back handling that a system back press does.
        main.get().onBackPressedDispatcher.onBackPressed()
        awaitShown(StoreHomeFragment::class.java, "Offers")
        // This runs 20 rounds of 100 ms of looper time plus a real 50 ms sleep each, which is 2 s
        // virtual and about 1 s real, so background loads can finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } // the store home's own loads end
        // After those loads, the store home must still be the primary fragment and not have been
        // replaced.
        assertTrue(screen() is StoreHomeFragment)
        main.get().onBackPressedDispatcher.onBackPressed()
        // A second Back leaves the store for the home tab.
        awaitShown(HomeFragment::class.java, "Bean Street Sharq")
    }

    @Test
    fun `the map's filter chips fetch the branches of their fulfilment, its info button explains the express one, all its buttons above the bar`() {
        mainScreen().selectedItemId = R.id.navigation_cofe_map
        awaitShown(CofeMapFragment::class.java, null)
        // The cast gives the test access to the map's viewModel and binding.
        val map = screen() as CofeMapFragment
        // Returns the ids in a Branches state, or the state's string otherwise, so comparing the
        // result with a list of ids fails for any other state.
        fun shown() = map.viewModel.state.value.let { (it as? BranchListState.Branches)?.branches?.map { b -> b.id } ?: it.toString() }
        idleUntil("the selected address") { map.viewModel.query.location != null } // no Maps here: no camera move fetches
        tapShown(map.binding().deliveryChip)
        // Delivery lists only l1.
        idleUntil("the delivery branches") { shown() == listOf("l1") }
        tapShown(map.binding().pickupChip)
        // Pickup lists l2, then l1, in that order.
        idleUntil("the pickup branches") { shown() == listOf("l2", "l1") }
        // After the pickup chip, the title must read the pickup title.
        assertEquals(map.getString(R.string.branches_pickup_title), map.binding().titleTextView.text)
        // Bottom edge in window coordinates: the top from getLocationInWindow plus the height.
        fun bottom(id: Int) = map.requireView().findViewById<View>(id).let { IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        // The list, my-location and search buttons must each end at or above the top of the title.
        assertTrue(listOf(R.id.listButton, R.id.myLocationButton, R.id.searchButton).all { bottom(it) <= IntArray(2).also(map.binding().titleTextView::getLocationInWindow)[1] }) // it hung from Search, 8 px into My location
        // Window tops of the chips row and the list and search buttons, recorded before the card
        // opens so they can be compared afterwards.
        fun tops() = listOf(R.id.horizontalScrollView, R.id.listButton, R.id.searchButton).map { IntArray(2).also(map.requireView().findViewById<View>(it)::getLocationInWindow)[1] }
        val controls = tops()
        map.viewModel.onMarkerClicked("l1") // what a tap on the branch's marker does (the host draws no map)
        // The pager's first child is its inner RecyclerView; the holder at position 0 is the
        // clicked branch's card and stays null until bound.
        val card = { (map.binding().branchViewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil("the branch's card") { card()?.isShown == true && "Morning Roast Salmiya" in texts(card()) }
        val chip = card()!!.findViewById<TextView>(R.id.discoveryCreditChip) // the branch's discovery credit, whole, apart from the card's other words
        assertEquals(listOf("Branches discovery credit: KD 3", 0), listOf(chip.text.toString(), chip.layout.getEllipsisCount(0)))
        assertNoTextsOverlap(card()!!)
        assertEquals(controls, tops()) // the card lies over the map: the controls stay where they were, in the window
        tapWord(map.requireView(), map.getString(R.string.my_location))
        tapWord(map.requireView(), map.getString(R.string.search))
        assertEquals("Navigate to Search", ShadowToast.getTextOfLatestToast()) // a touch there reaches the button, not the card
        tapShown(card()!!.findViewById(R.id.closeButton))
        // Closing the card hides the whole pager.
        idleUntil("the card closed") { !map.binding().branchViewPager.isShown }
        assertOneBelowAnother(map.requireView(), R.id.cofeMapToolbar, R.id.horizontalScrollView, R.id.searchButton)
        // The delivery and express chip labels are still shown after the card closes.
        assertTrue(texts(map.view).containsAll(listOf(R.string.branches_delivery_chip, R.string.branches_express_chip).map(map::getString)))
        tapShown(map.binding().expressChip)
        tapWord(map.requireView(), "Info")
        // Robolectric's application shadow tracks the latest PopupWindow shown.
        idleUntil("the express info") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(map.getString(R.string.branches_express_message) in texts(popup.contentView))
        popup.dismiss() // a popup left showing is laid out again while the next test sets up, before it has an application
        tapShown(map.binding().pickupChip)
        // Pickup is chosen again, so the marker click has the same branch list as before.
        idleUntil("the pickup branches again") { shown() == listOf("l2", "l1") }
        map.viewModel.onMarkerClicked("l1")
        idleUntil("the branch's card again") { card()?.isShown == true }
        tapWord(card()!!, "Branches discovery credit: KD 3") // the chip took the tap and did nothing
        // A tap on the chip's text ends on the branch's menu, which shows the card's tap handling
        // still opens it.
        awaitShown(BranchMenuFragment::class.java, "Morning Roast Salmiya")
    }

    @Test
    fun `pulling the home, the branch list and the orders down reloads them`() {
        val tabs = mainScreen()
        // Pulls the given SwipeRefreshLayout, then waits until the spinner stops and, when text is
        // given, that text shows again.
        fun pull(swipe: Int, text: String?) {
            val layout = screen().requireView().findViewById<SwipeRefreshLayout>(swipe)
            pullToRefresh(layout)
            idleUntil("the reload") { !layout.isRefreshing && (text == null || text in texts(screen().view)) } // each listener ends the spinner
        }
        tabs.selectedItemId = R.id.homeNavigation
        awaitShown(HomeFragment::class.java, "Bean Street Sharq")
        pull(R.id.swipeRefreshLayout, "Bean Street Sharq")
        tabs.selectedItemId = R.id.navigation_cofe_map
        awaitShown(CofeMapFragment::class.java, null)
        // The branch list is reached from the map's list button, because the map tab has no
        // pull-down of its own here.
        tapShown(screen().requireView().findViewById(R.id.listButton))
        awaitShown(BranchesFragment::class.java, "Morning Roast Salmiya")
        pull(R.id.branchesSwipeLayout, "Morning Roast Salmiya")
        tabs.selectedItemId = R.id.navigation_account
        awaitShown(AccountFragment::class.java, "Sara Ahmad")
        // Orders open from the account tab's orders row.
        tapShown(screen().requireView().findViewById(R.id.orders))
        awaitShown(OrdersFragment::class.java, null)
        // The orders page's swipe layout may be absent or hidden at first, so the test waits for
        // it before pulling.
        idleUntil("the orders page") { screen().view?.findViewById<View>(R.id.swipeLayout)?.isShown == true }
        pull(R.id.swipeLayout, null)
    }

    @Test
    fun `a brand suggested from the account tab's suggest row is held by the stand-in and thanked with the success dialog`() {
        mainScreen().selectedItemId = R.id.navigation_account
        // The wait uses the addresses row's string from resources to tell that the account page
        // has loaded.
        awaitShown(AccountFragment::class.java, RuntimeEnvironment.getApplication().getString(R.string.user_profile_addresses))
        tapShown(screen().requireView().findViewById(R.id.suggestBrandLayout))
        awaitShown(SuggestBrandFragment::class.java, null)
        val form = screen().requireView()
        // The form's toolbar, title, the two fields, the description, the yes/no group and Submit
        // must stack in this order.
        assertOneBelowAnother(form, R.id.suggestBrandToolbar, R.id.titleTextiew, R.id.locationTextInputLayout, R.id.nameTextInputLayout,
            R.id.otpLockedDescriptionTextView, R.id.radioGroup, R.id.submitButton)
        assertNoTextsOverlap(form)
        assertTrue(texts(form).containsAll(listOf(R.string.suggest_brand_title, R.string.suggest_brand_owner_question, R.string.yes, R.string.no, R.string.submit).map(form.context::getString)))
        // Hints are read from the TextInputLayouts and compared with the name and location hint
        // strings.
        assertEquals(listOf(R.string.suggest_brand_name_hint, R.string.suggest_brand_location_hint).map(form.context::getString),
            listOf(R.id.nameTextInputLayout, R.id.locationTextInputLayout).map { form.findViewById<TextInputLayout>(it).hint.toString() })
        form.findViewById<EditText>(R.id.nmeEditText).setText("Dark Bean")
        form.findViewById<EditText>(R.id.locationEditText).setText("Salmiya")
        tapShown(form.findViewById(R.id.yesRadioButton))
        // Submit is awaited only after the name, location and yes answer are set.
        idleUntil("Submit enabled") { form.findViewById<View>(R.id.submitButton).isEnabled }
        tapShown(form.findViewById(R.id.submitButton))
        awaitShown(AccountFragment::class.java, null)
        val held = standInState("brandSuggestions").toString()
        // The backend's brandSuggestions must hold the shop name, location and isOwner true,
        // serialised in that order.
        assertTrue(held, held.contains("\"shopName\":\"Dark Bean\",\"location\":\"Salmiya\",\"isOwner\":true"))
        val title = RuntimeEnvironment.getApplication().getString(R.string.suggest_brand_success_title)
        // the account's own loading dialog may show and close after it, so the thanks is looked for among the shown dialogs
        fun thanks() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && title in texts(it.window!!.decorView) }
        idleUntil("the success dialog") { thanks() != null }
        // The negative button is checked through the thanks dialog's own view tree.
        assertFalse(thanks()!!.findViewById<View>(R.id.dialog_negative_button).isShown) // one action, one button
    }

    /** The currency-change dialog that the wallet tab opens on a first visit after the country was chosen. */
    private fun currencyDialog(): View {
        // The dialog fragment must be showing, not only added.
        idleUntil("the currency dialog") { host.childFragmentManager.fragments.any { it is CurrencyChangeDialog && it.dialog?.isShowing == true } }
        // Returns the dialog window's decor view, so lookups search the whole dialog, buttons
        // included.
        return (host.childFragmentManager.fragments.first { it is CurrencyChangeDialog } as CurrencyChangeDialog).dialog!!.window!!.decorView
    }

    @Test
    fun `the wallet settings list the customer's account under its country`() {
        mainScreen().selectedItemId = R.id.walletNavigation
        awaitShown(WalletFragment::class.java, "KD 9")
        // Wallet settings open from the currency dialog's wallet-setting button.
        tapShown(currencyDialog().findViewById(R.id.btn_wallet_setting))
        // The page's description formats the customer's country name into its string.
        awaitShown(WalletSettingsFragment::class.java, RuntimeEnvironment.getApplication().getString(R.string.wallet_settings_my_wallets_country_description, "Kuwait"))
        val words = listOf(R.string.wallet_settings_my_wallets_title, R.string.cofe_credit, R.string.wallet_settings_use_credits)
        assertTrue(texts(screen().view).containsAll(words.map(RuntimeEnvironment.getApplication()::getString)))
    }

    @Test
    fun `the wallet's discovery balance opens the discovery brands with the discovery credit left, not the wallet`() {
        mainScreen().selectedItemId = R.id.walletNavigation
        awaitShown(WalletFragment::class.java, "KD 9")
        // btn_okay dismisses the currency dialog and leaves the wallet as the screen.
        tapShown(currencyDialog().findViewById(R.id.btn_okay))
        val wallet = screen().requireView()
        assertTrue(texts(wallet).containsAll(listOf(R.string.wallet_discovery_credit_title, R.string.wallet_topup_credit_title).map(wallet.context::getString)))
        val tiers = wallet.findViewById<ViewGroup>(R.id.topupRecyclerView)
        assertTrue(tiers.childCount > 0)
        (0 until tiers.childCount).forEach { assertOneBelowAnother(tiers.getChildAt(it), R.id.brand_name, R.id.amountTextView, R.id.containedButton) }
        // The first customer's first wallet account in the backend state. Its discoveryAmount,
        // formatted with the named currency formatter, is the text the discovery page must show.
        val held = standInState("customers").asJsonArray[0].asJsonObject["walletAccounts"].asJsonArray[0].asJsonObject
        val left = GlobalContext.get().get<CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")).format(held["discoveryAmount"].asDouble)
        tapShown(screen().requireView().findViewById(R.id.discoveryBalanceLayout))
        awaitShown(DiscoverBrandsFragment::class.java, left)
        assertOneBelowAnother(screen().requireView(), R.id.discoverToolbar, R.id.howItWorksButton, R.id.remainingCreditsTextView, R.id.totalBrandsTextView, R.id.brandsRecyclerView)
        // The wallet total must not show, which tells the discovery page apart from the wallet.
        assertFalse("KD 9" in texts(screen().view))
        val howItWorks = screen().requireView().findViewById<TextView>(R.id.howItWorksButton)
        assertEquals(howItWorks.context.getString(R.string.how_it_works), howItWorks.text.toString())
        tapShown(howItWorks)
        awaitShown(DiscoverCampaignInfoFragment::class.java, null)
    }

    @Test
    fun `a branch search that finds nothing says so under the search's title`() {
        mainScreen()
        host.navController.navigate(R.id.searchFragment) // as the branch list's search button does
        awaitShown(SearchFragment::class.java, null)
        // A query that matches no branch.
        screen().requireView().findViewById<EditText>(R.id.searchEditText).setText("zzz")
        idleUntil("no result") { screen().requireView().findViewById<View>(R.id.emptyTitleTextView).isShown }
        val search = screen().requireView()
        assertTrue(texts(search).containsAll(listOf(R.string.search, R.string.search_empty_title).map(search.context::getString)))
        assertEquals(search.context.getString(R.string.search_hint_text), search.findViewById<EditText>(R.id.searchEditText).hint.toString())
        // The toolbar, field, empty title, empty message and suggest button must stack in this
        // order.
        assertOneBelowAnother(search, R.id.searchToolbar, R.id.searchEditText, R.id.emptyTitleTextView, R.id.emptyMessageTextView, R.id.suggestCoffeeShopButton)
    }

    @Test
    fun `the address sheet that home's address request opens gets the request's radius and place`() {
        mainScreen().selectedItemId = R.id.homeNavigation
        awaitShown(HomeFragment::class.java, null)
        // The Navigator from Koin is asked to open the address sheet with radius 5 and the given
        // coordinates, on the host's NavController.
        GlobalContext.get().get<Navigator>().navigate(NavRequest.OpenAddressNavRequest(5f, 29.3f, 47.9f, host.navController))
        idleUntil("the address sheet") { host.childFragmentManager.fragments.any { it is AddressBottomSheetDialogFragment } }
        val sheet = host.childFragmentManager.fragments.first { it is AddressBottomSheetDialogFragment } as AddressBottomSheetDialogFragment
        // The sheet's navArgs must carry the same three floats, read as radius, latitude,
        // longitude.
        assertEquals(listOf(5f, 29.3f, 47.9f), sheet.navArgs.run { listOf(radius, latitude, longitude) })
    }
}
