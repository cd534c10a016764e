/*
 * Tests the branch menu at two levels. Some tests use BranchMenuViewModel alone, loading a branch
 * and reading its view state and emitted MenuEvents. Others build the main activity, navigate to
 * the menu and drive its list, tabs, search, product screen, cart sheet and tier popup. Before
 * each test the country list is fetched and Kuwait selected; after each, Koin is stopped. Two
 * tests change the backend's seed in place through reflection and restore it in a finally block,
 * so later tests see the original data. Private helpers load the menu, open it from home or from
 * search, drag sheets up, and check the reward card's rings.
 */
package com.solbenex.cofe.ui.menu

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.ui.features.checkout.placeorder.addToCart
import com.solbenex.ui.features.checkout.placeorder.earnPoints
import com.telvinia.gallery.GalleryFragment
import com.solbenex.cofe.ui.branch.BranchSearchFragment
import com.google.android.material.tabs.TabLayout
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.standInDb
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvinia.home.HomeFragment
import android.widget.EditText
import com.telvinia.store.views
import com.telvinia.store.texts
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment
import com.solbenex.ui.features.buy.FulfillmentActivity
import com.solbenex.ui.features.checkout.product.ProductFragment
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.menu.presentation.BrandHeaderState
import com.solbenex.cofe.ui.menu.presentation.BranchMenuViewModel
import com.solbenex.cofe.ui.menu.presentation.MenuEvent
import app.branch.BranchStatus
import app.branch.MenuItemStatus
import app.repository.UserPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import com.solbenex.cofe.ui.menu.presentation.MenuViewItem
import com.solbenex.cofe.ui.menu.presentation.ViewItemType
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.solbenex.ui.features.userprofile.rewards.RewardsStatusActivity
import java.time.Duration

// The branch menu through the app's Koin (BaseApplication) and the stand-in backend: branch l1 of
// brand b1 serves sections "Hot drinks" (m1, m2) and "Bakery" (m3), l3 is closed; Kuwait chosen, as the app's
// start does; a guest unless a test signs in as the seed's customer 1 or 2 (who has not taken the discovery offer).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class BranchMenuTest {

    @Before
    fun kuwait() {
        // Countries are fetched first, with runBlocking waiting for the use case, and only then is
        // KW selected.
        runBlocking { GlobalContext.get().get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
        GlobalContext.get().get<CountryManager>().selectCountry("KW")
    }

    @After
    fun tearDown() { stopKoin() }

    /**
     * Collection of view events starts before load, so events emitted while loading, such as the
     * status popup, land in the caller's list. The menu counts as ready once the state has a
     * branch description and loading has ended.
     */
    private fun loadedMenu(branch: String = "l1", events: MutableList<MenuEvent> = mutableListOf()): BranchMenuViewModel {
        val viewModel = GlobalContext.get().get<BranchMenuViewModel>()
        viewModel.viewModelScope.launch { viewModel.collectViewEvents { events += it } }
        viewModel.load(branch, "")
        viewModel.refresh()
        idleUntil("the menu") { viewModel.viewState.value.hasBranchDescription() && !viewModel.viewState.value.isLoading }
        return viewModel
    }

    @Test
    fun `a guest opens a branch's menu, which loads into section headers and their items`() {
        val state = loadedMenu().viewState.value
        assertFalse(GlobalContext.get().get<UserPreferences>().isAuthenticated)

        assertEquals("l1", state.branchMenu.id)
        // Only product rows are kept and section headers are dropped, so the ids follow the seed's
        // order across both sections.
        val items = state.menuItems.filterIsInstance<MenuViewItem.ProductViewItem>().map { it.item.id }
        assertEquals(listOf("m1", "m2", "m3"), items)
        // Each section maps to the list position of its header.
        state.sectionIndicesMap.forEach { (_, position) ->
            assertTrue(state.menuItems[position] is MenuViewItem.SectionTitleViewItem)
        }
        // Two entries, one for Hot drinks and one for Bakery, since each section is keyed once.
        assertEquals(2, state.sectionIndicesMap.size)
    }

    @Test
    fun `a branch's items that are neither sold out nor redeemed load as available`() {
        val items = loadedMenu().viewState.value.menuItems.filterIsInstance<MenuViewItem.ProductViewItem>()
        // distinct collapses the statuses of all items, so a single Available means every item
        // loaded as available.
        assertEquals(listOf(MenuItemStatus.Available), items.map { it.item.menuItemInfo.status }.distinct())
    }

    @Test
    fun `a closed branch's menu shows the closed popup and opens none of its items`() {
        val events = mutableListOf<MenuEvent>()
        val viewModel = loadedMenu("l3", events)
        // l3 is the seed's closed branch, and loading it must have emitted the status popup event.
        assertEquals(BranchStatus.Closed, viewModel.viewState.value.branchMenu.branchInfo.status)
        assertTrue(events.any { it is MenuEvent.ShowBranchStatusPopup })

        viewModel.onItemClicked(viewModel.viewState.value.menuItems.filterIsInstance<MenuViewItem.ProductViewItem>().first().item)
        // idleFor runs a second of queued main-looper work, so any navigation event from the click
        // would be emitted before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(events.none { it is MenuEvent.NavigateToProductFragment })
    }

    @Test
    fun `on a branch busy for pickup, the status popup's View menu and Go back reach analytics under their own names`() {
        // Reaches the backend's in-memory database by reflection: the static schema field of
        // backend.BackendServer, then that object's db field, both opened with isAccessible.
        val db = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getDeclaredField("schema").apply { isAccessible = true }.get(null)
            .let { it.javaClass.getDeclaredField("db").apply { isAccessible = true }.get(it) }
        // The branches array is iterated as an Iterable. single picks the one whose JSON contains
        // id l1 and fails if none or several match.
        val branch = (db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "branches") as Iterable<*>).single { it.toString().contains("\"id\":\"l1\"") }!!
        // Calls addProperty reflectively to overwrite the branch's storeStatus, so the next menu
        // load reads the status set here.
        val setStatus = { status: String -> branch.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(branch, "storeStatus", status) }
        setStatus("STORE_BUSY_FOR_PICKUP")
        // The finally block puts STORE_OPEN back, so the shared seed is restored even when an
        // assertion fails.
        try {
            val viewModel = loadedMenu()
            assertEquals(BranchStatus.BusyForPickup, viewModel.viewState.value.branchMenu.branchInfo.status)
            // The popup's positive and negative actions are called directly on the view model, not
            // through a dialog.
            viewModel.onPositiveClicked()
            viewModel.onNegativeClicked()
            // Messages come from Robolectric's captured log for the tracker's tag, keeping only
            // branch-availability entries.
            val sent = ShadowLog.getLogsForTag("FirebaseTracker").map { it.msg }.filter { it.contains("[branch_avail_") }
            // Each message is cut at the arrow so that only the event name is compared, and
            // distinct drops repeats. The two names must appear in this order, view-menu then
            // go-back.
            assertEquals(listOf("Sending event: [branch_avail_partial_busy_view_menu]", "Sending event: [branch_avail_partial_busy_go_back]"), sent.map { it.substringBefore(" -> ") }.distinct())
        } finally { setStatus("STORE_OPEN") }
    }

    @Test
    fun `a branch whose menu the server fails to send reports an error, not an empty menu`() {
        // Gets the database object through the shared helper, which avoids repeating the
        // reflection above.
        val db = standInDb()
        val menus = db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "menus")
        // b2's menu entry is removed, so loading l2, whose brand is b2, finds no menu.
        val menu = (menus as Iterable<*>).single { it.toString().contains("\"brandId\":\"b2\"") }!! // l2's brand: its menu query then fails
        // The element's runtime class is a subclass, so its superclass is used as the parameter
        // type that the array's remove and add methods declare.
        menus.javaClass.getMethod("remove", menu.javaClass.superclass).invoke(menus, menu)
        try {
            val viewModel = GlobalContext.get().get<BranchMenuViewModel>()
            viewModel.load("l2", "")
            viewModel.refresh()
            // The wait ends on either outcome, an error or a loaded menu, so it cannot hang. The
            // assertion then decides which outcome it was.
            idleUntil("the menu's outcome") { viewModel.viewState.value.let { it.hasError || it.hasBranchDescription() && !it.isLoading } }
            assertTrue(viewModel.viewState.value.hasError)
        } finally { menus.javaClass.getMethod("add", menu.javaClass.superclass).invoke(menus, menu) }
    }

    /** A first run (StartRun's path), signed in as [phone] or a guest; finds Bean Street Sharq (a campaign brand's branch) with the home's search, opens it and returns its menu's discovery chip. */
    private fun discoveryChipFromSearch(phone: String?): TextView {
        // StartRun().follow() runs the app's first-run path before any activity is built here.
        StartRun().follow()
        phone?.let { signInWithOtp(it) }
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        // Selecting the home tab makes HomeFragment the nav host's primary fragment, where the
        // search starts.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeNavigation
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Looks a view up in the current primary fragment and returns it only when it is shown.
        // The waits below therefore fail until the view is actually on screen.
        fun shown(id: Int) = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(id)?.takeIf { it.isShown }
        idleUntil("the home's search") { host.childFragmentManager.primaryNavigationFragment is HomeFragment && shown(R.id.searchView) != null }
        tapShown(shown(R.id.searchView)!!)
        idleUntil("the search field") { shown(R.id.searchEditText) != null }
        (shown(R.id.searchEditText) as EditText).setText("bean")
        var branch: View? = null
        // Matching is by exact text among shown text views under the results list. The match is
        // kept in branch for the next lines.
        idleUntil("the found branch") { branch = views(shown(R.id.searchResultsRecyclerView)).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Bean Street Sharq" }; branch != null }
        // The matched text view may not be clickable itself, so this climbs its parents until a
        // clickable ancestor, the row, is found.
        while (!branch!!.isClickable) branch = branch!!.parent as View
        tapShown(branch!!)
        // Tapping the row opens BranchMenuFragment. The wait ends when its discovery chip shows.
        idleUntil("the menu's discovery chip") { host.childFragmentManager.primaryNavigationFragment is BranchMenuFragment && shown(R.id.discoveryCreditChip) != null }
        return shown(R.id.discoveryCreditChip) as TextView
    }

    @Test
    fun `a customer who has not taken the discovery offer sees its amount an order on the menu's chip, and the offer stays untaken`() {
        val chip = discoveryChipFromSearch("+96550000002")

        // The chip's text must match the resource formatted with the amount KD 0.500, printed with
        // three decimals.
        assertEquals(chip.context.getString(R.string.branches_discovery_credit, "KD 0.500"), chip.text.toString()) // the seed's offer: 0.5 an order
        // Customer 2's discoveryCredits array must still be absent or empty, so merely seeing the
        // chip does not take the offer.
        val customer = standInState("customers").asJsonArray.single { it.asJsonObject["id"].asString == "2" }.asJsonObject
        assertEquals(0, customer["discoveryCredits"]?.asJsonArray?.size() ?: 0)
    }

    @Test
    fun `a guest sees the discovery offer's amount an order on the menu's chip`() {
        val chip = discoveryChipFromSearch(null)

        assertEquals(chip.context.getString(R.string.branches_discovery_credit, "KD 0.500"), chip.text.toString())
    }

    @Test
    fun `a past order's items still on the menu go into the cart for this branch`() {
        val viewModel = loadedMenu()
        // m1 is on the menu with option o2, while gone is not, so only m1 should reach the cart.
        val order = Order(items = listOf(
            OrderItem(id = "m1", quantity = 2, selectedOptions = listOf(OrderItemOptions("o2", "Large", 0.25))),
            OrderItem(id = "gone", quantity = 1),
        ))

        viewModel.onPartialOrderConfirmed(order)
        // A second of main-looper time lets the cart update and the header event be emitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val cartItems = GlobalContext.get().get<CartManager>().getItems()
        assertEquals(listOf("m1"), cartItems.map { it.productId })
        assertEquals(2, cartItems[0].quantity)
        assertEquals(listOf("o2"), cartItems[0].options.map { it.id })
        // cartEvents replays past values, so its last cached value is the newest header state,
        // which must be visible and name this branch.
        val sheet = viewModel.cartEvents.replayCache.last()
        assertTrue(sheet is BrandHeaderState.Visible)
        assertEquals(viewModel.viewState.value.branchMenu.name, (sheet as BrandHeaderState.Visible).branchName)
    }

    /** Drags the bottom sheet [sheet] up from its top edge, as a user opens it. */
    private fun dragUp(sheet: View) {
        // Touches are sent to the sheet's parent, so they go through the parent's own touch
        // handling as a real drag would.
        val parent = sheet.parent as View
        val down = SystemClock.uptimeMillis()
        // The drag starts 10 px below the sheet's top edge, inside the sheet.
        val y = sheet.top + 10f
        // All events share the same down time. Each one is placed dy above the start, at the
        // sheet's horizontal middle, and recycled after dispatch.
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, sheet.width / 2f, y - dy, 0).run { parent.dispatchTouchEvent(this); recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        (1..10).forEach { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); touch(MotionEvent.ACTION_MOVE, it * 20f) }
        touch(MotionEvent.ACTION_UP, 200f)
    }

    /** Signed in as customer 1 (then [signedIn] runs), opens [branchId]'s menu as home opens a branch (HomeFragment) and waits for its [items] rows. */
    private fun menuFromHome(branchId: String = "l1", brandId: String = "b1", items: Int = 5, signedIn: () -> Unit = {}): NavHostFragment {
        // Sign-in comes first and signedIn runs before the activity exists, so anything it
        // changes, such as a stored tier or earned points, is in place when the menu first loads.
        signInWithOtp("+96550000001")
        signedIn()
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigates straight to the menu destination with branchId and brandId arguments.
        host.navController.navigate(R.id.menuFragment, bundleOf("branchId" to branchId, "brandId" to brandId))
        // itemCount counts every row type. For l1 the default of five comes from two section
        // headers and three items.
        idleUntil("the menu's items") { ((host.childFragmentManager.fragments.lastOrNull() as? BranchMenuFragment)?.view?.findViewById<RecyclerView>(R.id.itemsRv)?.adapter?.itemCount ?: 0) >= items }
        return host
    }

    @Test
    fun `a branch's menu shows its toolbar and its section tabs above its items, and its search button opens the branch's search`() {
        val host = menuFromHome()
        val menu = host.childFragmentManager.fragments.last().requireView()
        val tabs = menu.findViewById<TabLayout>(R.id.menuTabs)
        // The tab texts must equal the section titles in order, one tab for each section.
        assertEquals(listOf("Hot drinks", "Bakery"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The second tab must be shown with a width and a visible rectangle on screen, not only be
        // present in the layout.
        assertTrue(tabs.getTabAt(1)!!.view.run { isShown && width > 0 && getGlobalVisibleRect(Rect()) })
        assertOneBelowAnother(menu, R.id.toolbarVendor, R.id.menuTabs, R.id.itemsRv)

        tapShown(menu.findViewById(R.id.searchButton))
        idleUntil("the branch's search") { host.childFragmentManager.fragments.lastOrNull() is BranchSearchFragment }
        assertOneBelowAnother(host.childFragmentManager.fragments.last().requireView(), R.id.branchSearchToolbar, R.id.searchEditText, R.id.magnifierImageView, R.id.searchTitleTextView)
        // before a search and after one with no match it shows its words; no spinner turns, results or not
        val search = host.childFragmentManager.fragments.last().requireView()
        val field = search.findViewById<EditText>(R.id.searchEditText)
        // Returns each view's text when it is shown, or null when it is hidden, so a hidden text
        // fails the comparison.
        fun shownTexts(vararg ids: Int) = ids.map { search.findViewById<TextView>(it).takeIf(View::isShown)?.text?.toString() }
        assertEquals(host.getString(R.string.search_hint_text), field.hint.toString())
        assertEquals(listOf(R.string.search, R.string.search_menu_items).map(host::getString), shownTexts(R.id.searchTitleTextView, R.id.searchDescriptionTextView))
        assertFalse(search.findViewById<View>(R.id.loadingBar).isShown)
        field.setText("zzz")
        // A query with no match brings up the empty title.
        idleUntil("no match") { search.findViewById<View>(R.id.emptyTitleTextView).isShown }
        assertEquals(listOf(R.string.search_empty_title, R.string.no_menu_item_found).map(host::getString), shownTexts(R.id.emptyTitleTextView, R.id.emptyMessageTextView))
        assertNoTextsOverlap(search)
        field.setText("latte")
        // latte matches an item, and the wait ends once the first result's row is shown.
        idleUntil("the match") { search.findViewById<RecyclerView>(R.id.branchSearchResultsRV).findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        assertFalse(search.findViewById<View>(R.id.loadingBar).isShown)
    }

    @Test
    fun `a customer on a closed branch's menu taps Notify me, and its tabs stay one a section`() {
        val menu = menuFromHome("l3").childFragmentManager.fragments.last().requireView()
        val notify = menu.findViewById<TextView>(R.id.branchNotifyTextView)
        // The notify text appears after the closed branch's state loads. It is saved so that the
        // change a tap causes can be detected.
        idleUntil("the notify button") { notify.isShown && notify.text.isNotEmpty() }
        val before = notify.text.toString()
        tapShown(menu.findViewById(R.id.branchNotifierLayout))
        // Only a change of text is checked, not the new wording.
        idleUntil("the notify button turned on") { notify.text.toString() != before }
        val tabs = menu.findViewById<TabLayout>(R.id.menuTabs)
        assertEquals(listOf("Hot drinks", "Bakery"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun `a branch opened from home opens its menu screen with its prices, an item's picture opens its gallery, the item added in its Large size shows in the cart sheet, and the sheet goes on to checkout`() {
        // Adding an item goes back to this menu.
        val host = menuFromHome()
        val activity = host.requireActivity()
        fun screen() = host.childFragmentManager.fragments.lastOrNull()
        fun menuView(id: Int) = (screen() as? BranchMenuFragment)?.view?.findViewById<View>(id)
        val items = menuView(R.id.itemsRv) as RecyclerView
        // Takes the first adapter position whose view type is an item, skipping rows of other
        // types.
        val firstItem = (0 until items.adapter!!.itemCount).first { items.adapter!!.getItemViewType(it) == ViewItemType.Item.ordinal }
        items.scrollToPosition(firstItem)
        idleUntil("the item's card") { items.findViewHolderForAdapterPosition(firstItem) != null }
        val card = items.findViewHolderForAdapterPosition(firstItem)!!.itemView
        // The first item's card must show its base price, KD 1.5.
        assertTrue(card.findViewById<TextView>(R.id.itemPrice).text.toString(), card.findViewById<TextView>(R.id.itemPrice).text.contains("KD 1.5"))
        card.performClick()

        fun addButton() = (screen() as? ProductFragment)?.view?.findViewById<TextView>(R.id.addProductButton)
        idleUntil("the product") { addButton()?.text?.isNotEmpty() == true }
        val picture = screen()!!.requireView().findViewById<View>(R.id.productImageContainer) // the product's picture, tapped where it shows, opens its gallery
        assertTrue(picture.findViewById<View>(R.id.productImageView).run { isShown && height > 0 })
        tapShown(picture)
        idleUntil("the gallery") { screen() is GalleryFragment }
        // Back returns from the gallery to the product screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the product again") { addButton()?.text?.isNotEmpty() == true }
        // The first option set's second option is the Large size; its price is checked through the
        // add button below.
        val sizes = (screen()!!.requireView().findViewById<RecyclerView>(R.id.optionSetsRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)
        sizes.findViewById<RecyclerView>(R.id.optionsRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Large, 1.75
        // The add button's text carries the total, so the wait polls until it shows 1.75 for
        // Large.
        idleUntil("the Large price") { addButton()!!.text.contains("1.75") }
        val product = screen()!!.requireView() // the quantity's words, tapped where they show, change it
        fun quantity() = product.findViewById<TextView>(R.id.quantityTextView).text.toString()
        // Add then Remove brings the quantity back to 1, so a single Large m1 at 1.75 is what
        // reaches the cart.
        tapWord(product, "Add")
        idleUntil("two") { quantity() == "2" }
        tapWord(product, "Remove")
        idleUntil("one") { quantity() == "1" }
        addButton()!!.performClick()
        // Adding returns to the menu, where the cart container turns visible.
        idleUntil("the menu's cart sheet") { menuView(R.id.cartContainerMenu)?.visibility == View.VISIBLE }

        assertEquals(listOf("m1" to 1.75), GlobalContext.get().get<CartManager>().getItems().map { it.productId to it.price })
        // The sheet is dragged open so its single row can be shown on screen.
        dragUp(menuView(R.id.cartContainerMenu)!!)
        val rows = menuView(R.id.cartRv) as RecyclerView
        idleUntil("the sheet's row") { rows.childCount == 1 && rows.getChildAt(0).run { isShown && getGlobalVisibleRect(Rect()) } }
        tapShown(menuView(R.id.checkoutProceedTv)!!)
        // Proceed starts FulfillmentActivity, which the shadow records instead of launching.
        assertEquals(FulfillmentActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** Branch l1's menu from home, its cart holding four rows (both sizes of m1, m2 and m3) and its cart strip shown. */
    private fun menuWithFourCartRows(): NavHostFragment {
        val host = menuFromHome()
        // Adds m1 plain, m1 with o2, m2 and m3 straight through addToCart. Each pair becomes its
        // own cart row, giving four.
        listOf("m1" to null, "m1" to "o2", "m2" to null, "m3" to null).forEach { (item, option) -> addToCart("l1", item, option = option) }
        idleUntil("the cart strip") { host.childFragmentManager.fragments.last().view?.findViewById<View>(R.id.cartContainerMenu)?.isShown == true && GlobalContext.get().get<CartManager>().getItems().size == 4 }
        return host
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `with a cart, the menu's reward card and rows show their texts apart, the card's rings at a usable size, and its last item scrolls up above the cart strip and opens`() {
        val host = menuWithFourCartRows()
        val menu = host.childFragmentManager.fragments.last().requireView()
        val items = menu.findViewById<RecyclerView>(R.id.itemsRv)
        // Three upward drags collapse the header and scroll the list, which is then scrolled back
        // to the top to reach the reward card.
        repeat(3) { dragUp(items) } // the header collapses, the list scrolls
        items.scrollToPosition(0)
        idleUntil("the reward card") { menu.findViewById<TextView>(R.id.noRewardHowItWorksTv)?.isShown == true }
        assertEquals(menu.context.getString(R.string.how_it_works), menu.findViewById<TextView>(R.id.noRewardHowItWorksTv).text.toString())
        val beansToGo = menu.findViewById<TextView>(R.id.noRewardBeansToUpgradeTv) // customer 1's beans still short of b1's next tier
        // Only the text's start is checked, as the resource formatted with an empty argument, so
        // the beans count itself may vary.
        assertTrue(beansToGo.text.toString(), beansToGo.isShown && beansToGo.text.startsWith(menu.context.getString(R.string.reward_beans_progress, "")))
        assertRingOverTrack(items, R.id.noRewardBackgroundEllipse, R.id.noRewardProgressEllipse)
        assertNoTextsOverlap(items)
        // The last row is scrolled into view, and then it must sit wholly above the cart strip and
        // open when tapped.
        val last = items.adapter!!.itemCount - 1
        items.scrollToPosition(last)
        idleUntil("the last item") { items.findViewHolderForAdapterPosition(last) != null }
        val card = items.findViewHolderForAdapterPosition(last)!!.itemView
        assertOneBelowAnother(card, R.id.imageProduct, R.id.itemName, R.id.itemPrice)
        assertNoTextsOverlap(items)
        // getLocationInWindow fills x and y; index 1 is y. The card's bottom edge must not pass
        // the strip's top.
        val strip = IntArray(2).also(menu.findViewById<View>(R.id.cartContainerMenu)::getLocationInWindow)[1]
        val cardTop = IntArray(2).also(card::getLocationInWindow)[1]
        assertTrue("the card at $cardTop, ${card.height} px high, lies under the strip at $strip", cardTop + card.height <= strip)
        tapShown(card)
        idleUntil("the last item's product") { host.childFragmentManager.fragments.lastOrNull() is ProductFragment }
    }

    /** The reward card (the menu's first row) fits the menu's list (text measured as on a device: NATIVE), its progress ring [progress] drawn over its track [track] (one frame), at least 48 dp high. */
    private fun assertRingOverTrack(items: RecyclerView, track: Int, progress: Int) {
        val card = items.findViewHolderForAdapterPosition(0)!!.itemView
        // The card must fit within the list's height; otherwise it could never be seen whole.
        assertTrue("the card ${card.height} px, the list ${items.height} px", card.height <= items.height)
        val rings = listOf(track, progress).map { card.findViewById<View>(it) }
        // Asks the parents to bring the whole track into view at once, then idles the looper for
        // one frame so the layout settles.
        rings[0].requestRectangleOnScreen(Rect(0, 0, rings[0].width, rings[0].height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = rings.map { ring -> Rect().also { assertTrue(ring.isShown && ring.getGlobalVisibleRect(it)) } }
        // The track's visible height is compared with 48 dp converted to pixels, for example 48 ×
        // 2.0 = 96 px at a density of 2.
        assertTrue("${seen[0]}", seen[0].height() >= 48 * card.resources.displayMetrics.density)
        // Equal rectangles mean the progress ring is drawn exactly over its track.
        assertEquals(seen[0], seen[1])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a customer whose tier offers perks sees the menu's reward card with its rings at a usable size`() {
        // earnPoints runs after sign-in and before the menu loads, so the customer already holds a
        // tier with perks at b2. l2's menu is waited on for four rows.
        val menu = menuFromHome("l2", "b2", items = 4) { earnPoints("l2", "m4", 5) }.childFragmentManager.fragments.last().requireView() // 8.0, 40 points: brand b2's Regular tier and its 10% off
        val items = menu.findViewById<RecyclerView>(R.id.itemsRv)
        idleUntil("the reward card") { menu.findViewById<View>(R.id.availableRewardHowItWorksTv)?.isShown == true }
        assertRingOverTrack(items, R.id.availableRewardBackgroundEllipse, R.id.availableRewardProgressEllipse)
        assertNoTextsOverlap(items)
    }

    @Test
    fun `the open cart sheet's fourth row shows and its + adds one more`() {
        val menu = menuWithFourCartRows().childFragmentManager.fragments.last().requireView()
        val sheet = menu.findViewById<View>(R.id.cartContainerMenu)
        dragUp(sheet)
        val rows = menu.findViewById<RecyclerView>(R.id.cartRv)
        // The four rows come from menuWithFourCartRows. The fourth is scrolled to because it may
        // lie below the sheet's visible part.
        idleUntil("the sheet's rows") { rows.isShown && rows.adapter?.itemCount == 4 }
        rows.scrollToPosition(3)
        idleUntil("the fourth row") { rows.findViewHolderForAdapterPosition(3) != null }
        assertNoTextsOverlap(sheet)
        tapWord(rows.findViewHolderForAdapterPosition(3)!!.itemView, "Add")
        // The four rows hold one each, so one more makes 5. A null quantity counts as 0 in the
        // sum.
        idleUntil("one more") { GlobalContext.get().get<CartManager>().getItems().sumOf { it.quantity ?: 0 } == 5 }
    }

    @Test
    fun `a customer's first visit to a brand's menu stores its tier and shows no tier popup`() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        menuFromHome()
        // The tier is stored per session id and brand. The wait ends when getTier no longer
        // returns "-" for b1.
        idleUntil("the stored tier") { prefs.getTier(prefs.sessionInfo!!.id, "b1") != "-" }
        // No dialog showing means no tier popup appeared on the first visit.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun `a customer whose tier changed since the last visit sees the tier popup over the menu, its texts apart, and View rewards lists the programmes with their tiers and perks`() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        // The stored Bronze tier for b1 differs from what this visit finds, so a tier popup is
        // expected.
        val host = menuFromHome { prefs.setTier(prefs.sessionInfo!!.id, "b1", "Bronze"); earnPoints("l2", "m4", 5) } // 40 points with b2: its Regular tier and 10% off
        fun tierPopup() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.tierTv) != null } // not the menu's loading dialog
        idleUntil("the tier popup") { tierPopup() != null }
        val popup = tierPopup()!!.findViewById<View>(R.id.tierTv).rootView
        assertOneBelowAnother(popup, R.id.closeIv, R.id.congatulatinsTv, R.id.logoIv, R.id.newTierTv, R.id.tierLogoIv, R.id.tierTv, R.id.viewRewardsTv)
        assertNoTextsOverlap(popup)
        assertEquals(listOf("Congratulations", "You reached a new tier", "View rewards"), listOf(R.id.congatulatinsTv, R.id.newTierTv, R.id.viewRewardsTv).map { popup.findViewById<TextView>(it).text.toString() })
        tapShown(popup.findViewById(R.id.viewRewardsTv))
        // View rewards starts RewardsStatusActivity. That same intent is then used to build the
        // activity.
        val started = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(RewardsStatusActivity::class.java.name, started?.component?.className)
        val list = Robolectric.buildActivity(RewardsStatusActivity::class.java, started).setup().get().findViewById<RecyclerView>(R.id.rewardsStatusRv)
        // Two programmes, both laid out as children, before the texts are read.
        idleUntil("the programmes") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        assertTrue(texts(list).containsAll(listOf("Kuwait", "Green", "Regular", "10% off", "Maxed up"))) // b2 has no tier past Regular
        val (first, later) = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.countryNameTv) }
        // Only the country's first row shows the country name; the later row's name is hidden.
        assertTrue(first.isShown && first.text.toString() == "Kuwait" && !later.isShown) // the country's later row shows no empty strip
        (0 until list.childCount).map(list::getChildAt).forEach { assertOneBelowAnother(it, R.id.levelTitleTv, R.id.progressBar, R.id.remainingBeansTv) } // the progress bar has a height
        assertNoTextsOverlap(list)
    }
}
