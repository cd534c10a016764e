/*
 * Runs the store's catalogue screens: product lists by brand, category, seller and banner, a
 * product's detail with its sizes, images, sections, wishlist and share, and the offers screen
 * with its chips and filter and sort sheet. A few tests call view models from Koin and wait on
 * their state, while most build the main activity on the store tab and tap through views. Private
 * helpers open the filter sheets, drag the price slider and let the screen settle by sleeping and
 * then idling the main looper. Tests that rewrite a product on the server do so by reflection and
 * put it back in finally, and Koin is stopped after each test.
 */
package com.telvinia.store

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.slider.RangeSlider
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.notification.DeeplinkUriResolver
import com.solbenex.ui.views.CofeTextField
import com.solbenex.cofe.ui.auth.pullToRefresh
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.withSmsCodes
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvinia.store.ui.home.StoreHomeFragment
import com.telvinia.store.ui.storecart.StoreCartFragment
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.standInDb
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.offers.StoreOffersFragment
import com.telvinia.store.ui.offers.StoreOffersViewModel
import com.telvinia.store.ui.offers.filterSort.StoreOfferFilterAndSortFragment
import com.telvinia.store.ui.productfilter.ProductFilterFragment
import com.telvinia.store.ui.productlist.ProductListFragment
import com.telvinia.store.ui.productlist.ProductListState
import com.telvinia.store.ui.storeproductdetail.ProductDetailFragment
import com.telvinia.store.ui.storeproductdetail.ProductDetailPagerFragment
import com.telvinia.store.ui.storeproductdetail.bottomsheet.AttributesBottomSheetFragment
import com.telvinia.store.ui.productlist.ProductListViewModel
import com.telvinia.store.ui.storeproductdetail.ProductDetailViewModel
import com.telvinia.store.ui.storewishlist.StoreWishlistFragment
import com.telvinia.store.ui.web.StoreWebviewFragment
import com.telvinia.core.ext.toDp
import android.webkit.WebView
import geo.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store's product list, product detail and offers jobs, through the app's Koin graph and the stand-in's store REST. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class StoreProductsTest {

    /**
     * This is a getter, because tearDown stops Koin and the next setup starts a new container.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun online() = storeOnline()

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a brand's product list comes from the store REST`() {
        val viewModel = koin.get<ProductListViewModel>()

        // Loads the Brand section for sf1; every product returned must carry the brand name passed
        // here.
        viewModel.loadData(SectionModule.Brand, "sf1", "Highland Roasters")

        // The last event in the replay cache is taken once it is no longer loading; any state
        // other than Success then fails the cast below.
        val state = await { viewModel.productEventsFlow.replayCache.lastOrNull()?.takeIf { it !is ProductListState.LoadingState } }
        val products = (state as ProductListState.Success).productsState.products
        assertTrue(products.isNotEmpty())
        assertTrue(products.all { it.brandName == "Highland Roasters" })
    }

    @Test
    fun `a product's detail comes from the store REST`() {
        // A current-location address is chosen as the user's before the detail loads, and the
        // product is then expected to be orderable there.
        koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
        val viewModel = koin.get<ProductDetailViewModel>()

        viewModel.getProductDetail("sp1")

        // The wait ends on either a loaded product (a non-empty id) or an error, so an error fails
        // the name check instead of timing out.
        val state = await { viewModel.state.value.takeIf { it.product.id.isNotEmpty() || it.hasError } }
        assertEquals("Ethiopia Yirgacheffe 250g", state.product.name)
        assertEquals(true, state.product.availableForOrder)
    }

    @Test
    fun `the offers screen shows the quick offers and the offer products`() {
        val viewModel = koin.get<StoreOffersViewModel>()

        // Choosing no quick offer loads all the offers; the first quick offer is then expected to
        // be All, and more than one must exist.
        viewModel.setSelectedQuickOffer(null)

        // The wait lasts until loading ends with either products or an error message.
        val state = await { viewModel.uiState.value.takeIf { !it.isLoading && (it.hasProducts() || it.hasErrorMessage()) } }
        assertEquals("All", state.quickOffers.first().id)
        assertTrue(state.quickOffers.size > 1)
        assertTrue(state.hasProducts())
    }

    /**
     * Keeps only the two names of interest, in the order texts gives them, which is the order the
     * sort checks compare.
     */
    private fun ProductListFragment.productNames() = texts(view).filter { it in listOf("Burr grinder", "Pour-over kettle") }

    @Test
    fun `a brand of the store home lists its products, which a sort option orders by price`() {
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers").apply { scrollUntil(R.id.home_list_recycler_view, "Top brands") }
        assertOneBelowAnother(home.requireView(), R.id.brandCarouselTitleTextView, R.id.brandCarouselRecyclerView) // the title read below its brands
        // Taps the carousel's second brand (index 1), whose list is expected to hold the grinder
        // and the kettle.
        home.tapItem(R.id.brandCarouselRecyclerView, 1)

        val list = host.awaitScreen(ProductListFragment::class.java, "Burr grinder")
        assertEquals(listOf("Burr grinder", "Pour-over kettle"), list.productNames())
        tapShown(list.requireView().findViewById(R.id.sortButton))
        // The sort sheet is the newest child that is not the list and has a view. Its option at
        // index 2 turns the grinder-first order into kettle-first.
        await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== list && it.view != null } }.tapItem(R.id.sort_recyclerview, 2)

        await { list.productNames().takeIf { it == listOf("Pour-over kettle", "Burr grinder") } }
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text widths
    fun `a banner of the store home opens its list under the banner's title`() {
        val host = storeTab().host
        // The home's cardView is the banner that is tapped.
        tapShown(host.awaitScreen(StoreHomeFragment::class.java, "Offers").requireView().findViewById(R.id.cardView))

        val list = host.awaitScreen(ProductListFragment::class.java, "Colombia Huila 250g").requireView()
        val toolbar = listOf(R.id.title_txt_view, R.id.wishlist_button).map { list.findViewById<TextView>(it) } // the wishlist, squeezed beside the title, broke its word over 8 lines
        assertEquals(listOf("Beans of the month", list.context.getString(R.string.wishlist)), toolbar.map { it.text.toString() })
        // Each toolbar text must be shown, fit on one line, lose no characters to an ellipsis, and
        // be visible across its whole width.
        assertTrue(toolbar.all { it.isShown && it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0 && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width } })
        assertNoTextsOverlap(list)
    }

    @Test
    fun `a product push opens the product on the store tab`() {
        val main = storeTab()
        main.host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        // resolveData builds the data URI the activity opens from the push's fields: the category
        // chooses a product detail, and storeProductId chooses the product.
        val push = DeeplinkUriResolver.resolveData(mapOf("category" to "MARKETPLACE_PRODUCT_DETAIL", "storeProductId" to "sp2"))

        // newIntent hands the push to the activity that is already running, as a tap on a
        // notification would while the app is open.
        main.newIntent(Intent(main.get(), CofeActivity::class.java).setData(push))

        main.host.awaitScreen(ProductDetailFragment::class.java, "Colombia Huila 250g")
    }

    /** Product [id]'s link as its Share sends it, tapped: a view intent, to the activity that the package manager finds for it. */
    private fun sharedLink(id: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketapp://marketapp.example/market/home/product?id=$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Asks the package manager which activities accept this browsable view link; the list has
        // to be exactly CofeActivity.
        val taker = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0).map { it.activityInfo }
        assertEquals(listOf(CofeActivity::class.java.name), taker.map { it.name }) // none: CofeActivity took cofe:// links alone
        // The link is pinned to that activity, so buildActivity starts it directly.
        return link.setClassName(taker[0].packageName, taker[0].name)
    }

    @Test
    fun `a product's shared link opens the product, cold and while the app runs`() {
        storeOnline()
        StartRun().follow()
        // Cold start: the activity is built with the link as its launch intent.
        val main = Robolectric.buildActivity(CofeActivity::class.java, sharedLink("sp3")).setup()
        main.host.awaitScreen(ProductDetailFragment::class.java, "Burr grinder")

        // While the app runs, the second link arrives through newIntent on the same activity.
        main.newIntent(sharedLink("sp1"))
        main.host.awaitScreen(ProductDetailFragment::class.java, beans[0])
    }

    @Test
    fun `pulling the store home to refresh reloads it and opens no product`() {
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        val swipe = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // A pull gesture on the swipe layout sets off the refresh.
        pullToRefresh(swipe)

        // The wait lasts until refreshing stops and the home shows its Offers text again.
        await { swipe.takeIf { !it.isRefreshing && "Offers" in texts(home.view) } }
        // The sleep and the looper idle give any delayed tap time to run, so the destination check
        // below would catch a product opened by the pull.
        Thread.sleep(500)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The home must still be the current destination.
        assertEquals(R.id.fragment_store_home, host.navController.currentDestination?.id)
    }

    /**
     * The two coffee products in the order the category list shows them; several assertions
     * compare lists in exactly this order.
     */
    private val beans = listOf("Ethiopia Yirgacheffe 250g", "Colombia Huila 250g")

    private fun Fragment.productNames(names: List<String>) = texts(view).filter { it in names }

    /** Lets the screen settle (pages that load on their own would arrive meanwhile). */
    private fun settle() {
        // A real-time sleep lets background loads finish, and idling the main looper then runs the
        // callbacks they posted.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The store home scrolled down to its categories, as a user does. */
    private fun NavHostFragment.categories() = awaitScreen(StoreHomeFragment::class.java, "Offers").apply { scrollUntil(R.id.home_list_recycler_view, "Coffee beans") }

    /** The store home's Coffee beans category, its list showing both beans. */
    private fun coffeeBeans(): ProductListFragment {
        val host = storeTab().host
        // The category is tapped once scrolling has brought its name on screen.
        tapShown(host.categories().shownText("Coffee beans"))
        val list = host.awaitScreen(ProductListFragment::class.java, beans[1])
        // The wait lasts until both bean names are shown, in the order of beans.
        await { list.productNames(beans).takeIf { it == beans } }
        return list
    }

    /** Opens the list's filter sheet once its sections have come. */
    private fun ProductListFragment.openFilter(): ProductFilterFragment {
        tapShown(requireView().findViewById(R.id.filterButton))
        // The sheet is taken once it is resumed and its sections list has items, since the
        // sections arrive after the sheet opens.
        val sheet = await { childFragmentManager.fragments.filterIsInstance<ProductFilterFragment>().firstOrNull { it.isResumed && (it.view?.findViewById<RecyclerView>(R.id.filter_recyclerview)?.adapter?.itemCount ?: 0) > 0 } }
        // drawn up to its full height, as a finger does
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Idling applies the expanded state, so every section is laid out before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /** Drags the slider's thumb at [from] to [to], as a finger does. */
    private fun RangeSlider.drag(from: Float, to: Float) {
        // Maps a slider value to its x position: the side padding plus the value's share of the
        // range times the track width. For example, with a range of 0 to 10, the value 4 lands 40%
        // of the way along the track.
        fun x(value: Float) = trackSidePadding + (value - valueFrom) / (valueTo - valueFrom) * trackWidth
        // Down, a move to the midpoint, a move to the target and up, 50 ms apart, all sharing the
        // same start time as their down time.
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, value) ->
            dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, action, x(value), height / 2f, 0))
        }
        // Idling runs the slider's change listeners before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a price range alone narrows a category's list and Reset brings all back`() {
        val list = coffeeBeans()
        var sheet = list.openFilter()
        val sections = sheet.requireView().findViewById<RecyclerView>(R.id.filter_recyclerview)
        // Tapping the first section's header unfolds it, so that its slider is shown.
        tapShown(await { sections.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.headerLayout))
        // The wait lasts until the slider is laid out with a width, since drag computes x from
        // trackWidth.
        val slider = await { sections.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RangeSlider>(R.id.slider)?.takeIf { it.isShown && it.width > 0 } }
        // The thumb at the range's lower end is moved up to 4; afterwards only beans[0] is
        // expected to remain on the list.
        slider.drag(slider.valueFrom, 4f)
        tapShown(sheet.requireView().findViewById(R.id.submit_button))

        await { list.productNames(beans).takeIf { it == listOf(beans[0]) } }
        sheet = list.openFilter()
        assertEquals(sheet.getString(R.string.clear_filters), sheet.requireView().findViewById<TextView>(R.id.reset_textview).text.toString()) // a blank strip
        // Reset and then submit must bring both beans back.
        tapShown(sheet.requireView().findViewById(R.id.reset_textview))
        tapShown(sheet.requireView().findViewById(R.id.submit_button))
        await { list.productNames(beans).takeIf { it == beans } }
    }

    @Test
    fun `a roast ticked in the filter narrows a category's list to its beans`() {
        val list = coffeeBeans()
        val sheet = list.openFilter()
        tapShown(sheet.shownText("Roast"))
        // The Roast section is unfolded first, so that its Medium option can be tapped.
        tapShown(sheet.shownText("Medium (1)"))
        await { sheet.takeIf { "Medium (1)" in texts(it.view) } }
        tapShown(sheet.requireView().findViewById(R.id.submit_button))

        await { list.productNames(beans).takeIf { it == listOf(beans[1]) } }
    }

    @Test
    fun `a category's filter sheet opened after another's lists its own brands and features`() {
        val beansList = coffeeBeans()
        val host = beansList.parentFragment as NavHostFragment
        // The beans list's filter is opened and submitted unchanged before going back, so its
        // filter state exists when the second category's sheet opens.
        tapShown(beansList.openFilter().requireView().findViewById(R.id.submit_button))
        beansList.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The second category (index 1) is the one that holds the grinder and the kettle.
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        val sheet = host.awaitScreen(ProductListFragment::class.java, "Burr grinder").openFilter()
        tapShown(sheet.shownText("Store brands"))
        await { sheet.takeIf { "Brewcraft (2)" in texts(it.view) } }
        // The sheet's sections must be exactly this category's price, brands and brand, with
        // nothing carried over from the beans.
        assertEquals(listOf("Store price", "Store brands", "Brewcraft (2)"), texts(sheet.requireView().findViewById(R.id.filter_recyclerview)))
    }

    /** Opens the offers' filter and sort sheet, drawn up to its full height as a finger does; taps [tab] on it. */
    private fun StoreOffersFragment.openSheet(tab: Int): StoreOfferFilterAndSortFragment {
        tapWord(requireView(), getString(R.string.filter_title))
        // The sheet is a sibling in the offers' parent fragment manager; lastOrNull picks the
        // newest resumed one.
        val sheet = await { parentFragmentManager.fragments.lastOrNull { it is StoreOfferFilterAndSortFragment && it.isResumed } } as StoreOfferFilterAndSortFragment
        (sheet.requireView().parent as View).let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        shadowOf(Looper.getMainLooper()).idle()
        // The tab's view may not exist at once, so it is awaited before the tap, and the pager's
        // current item must then match the tab.
        tapShown(await { sheet.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)?.view })
        await { sheet.requireView().findViewById<ViewPager2>(R.id.view_pager).takeIf { it.currentItem == tab } }
        return sheet
    }

    @Test
    fun `the offers list shows each reduced product once, also after a scroll, and On sale, its sheet's sorts, a brand kept on the reopened sheet and Clear filters choose its offers`() {
        val main = storeTab()
        main.host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        // The offers screen is opened by a link with id All, delivered to the running activity.
        main.newIntent(Intent(main.get(), CofeActivity::class.java).setData(Uri.parse("sampleapp://app.example/market/offers?id=All")))
        val offers = main.host.awaitScreen(StoreOffersFragment::class.java, "Colombia Huila 250g")
        val names = beans + listOf("Burr grinder", "Pour-over kettle")
        val onOffer = listOf("Colombia Huila 250g", "Pour-over kettle")
        val list = offers.requireView().findViewById<RecyclerView>(R.id.products_recycler_view)
        // Scrolling 200 px and then settling would let a scroll-triggered page load arrive. The
        // list must still show each of the two offer items once.
        list.scrollBy(0, 200)
        settle()
        assertEquals(onOffer, offers.productNames(names))
        assertEquals(2, list.adapter!!.itemCount)

        // All the chips on the offers screen in view order. On sale is the second one, as the
        // checked states false, true confirm after the tap.
        val chips = views(offers.view).filterIsInstance<Chip>()
        tapShown(chips.single { it.text == "On sale" })
        settle()
        assertEquals(listOf(false, true), chips.map { it.isChecked })
        assertEquals(onOffer, offers.productNames(names))
        assertEquals(2, list.adapter!!.itemCount)
        val filterButton = offers.requireView().findViewById<MaterialCardView>(R.id.filter_button_view)
        // Tab 1 is the sheet's sort page.
        var sheet = offers.openSheet(1)
        assertOneBelowAnother(sheet.requireView(), R.id.clear_filter_button, R.id.tab_layout, R.id.view_pager, R.id.view_results_button)
        assertNoTextsOverlap(sheet.requireView())
        // Each sort is applied and the list awaited in its order; the sheet is reopened if
        // applying the previous sort closed it.
        for ((sort, shown) in listOf("Store price high low" to onOffer.reversed(), "Store price low high" to onOffer)) {
            if (!sheet.isResumed) sheet = offers.openSheet(1)
            tapShown(sheet.shownText(sort))
            tapShown(sheet.requireView().findViewById(R.id.view_results_button))
            await { offers.productNames(names).takeIf { it == shown } }
        }
        // Tab 0 is the filter page, where one brand is ticked.
        sheet = offers.openSheet(0)
        tapShown(sheet.shownText("Store brands"))
        tapShown(sheet.shownText("Brewcraft (1)"))
        tapShown(sheet.requireView().findViewById(R.id.view_results_button))
        // Only the kettle remains, and the filter button's checked state marks an active filter.
        await { offers.productNames(names).takeIf { it == listOf(onOffer[1]) && filterButton.isChecked } }
        // Reopened, the sheet shows the brand ticked; the page's own Clear filters unticks it, and a sort chosen after ticking it again keeps the brand.
        sheet = offers.openSheet(0)
        tapShown(sheet.shownText("Store brands"))
        assertTrue((sheet.shownText("Brewcraft (1)") as CheckBox).isChecked)
        // Reset unticks the brand on the open sheet; ticking it again and then choosing a sort
        // must keep the brand applied.
        tapShown(sheet.requireView().findViewById(R.id.reset_textview))
        await { (sheet.shownText("Brewcraft (1)") as CheckBox).takeIf { !it.isChecked } }
        tapShown(sheet.shownText("Brewcraft (1)"))
        tapShown(sheet.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        tapShown(sheet.shownText("Store price high low"))
        tapShown(sheet.requireView().findViewById(R.id.view_results_button))
        // The wait lasts until the sheet has been removed, and settling follows before the list is
        // read.
        await { sheet.takeIf { !it.isAdded } }
        settle()
        assertEquals(listOf(onOffer[1]), await { offers.productNames(names).takeIf { it.isNotEmpty() } })
        sheet = offers.openSheet(0)
        // Clear filters drops the brand but keeps the high-to-low sort, so both offer items come
        // back in reversed order.
        tapShown(sheet.requireView().findViewById(R.id.clear_filter_button))
        tapShown(sheet.requireView().findViewById(R.id.view_results_button))
        await { offers.productNames(names).takeIf { it == onOffer.reversed() } }
        // The toolbar's single ImageButton is its navigation button, which returns to the store
        // home.
        tapShown(views(offers.requireView().findViewById(R.id.toolbar)).single { it is ImageButton })
        main.host.awaitScreen(StoreHomeFragment::class.java, "Offers")
    }

    @Test
    fun `a sorted category's list leaves the next category's list in its own order, each product once`() {
        val main = storeTab()
        val host = main.host
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        val sorted = host.awaitScreen(ProductListFragment::class.java, "Burr grinder")
        tapShown(sorted.requireView().findViewById(R.id.sortButton))
        // Sort option index 2 puts the kettle before the grinder.
        tapShown(await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== sorted && it.view != null } }.itemAt(R.id.sort_recyclerview, 2))
        await { sorted.productNames(listOf("Burr grinder", "Pour-over kettle")).takeIf { it == listOf("Pour-over kettle", "Burr grinder") } }
        // Back returns to the home, from which the beans category is opened next.
        main.get().onBackPressedDispatcher.onBackPressed()

        tapShown(host.categories().shownText("Coffee beans"))
        val next = host.awaitScreen(ProductListFragment::class.java, beans[1])
        // After settling, the beans list must keep its own order, unaffected by the sort chosen on
        // the other category.
        settle()
        assertEquals(beans, next.productNames(beans))
    }

    @Test
    fun `a product's detail scrolls to its quantity, wishlist and seller, whose list's wishlist lists it, shares it as the detail does and goes back`() {
        val host = storeTab().host
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        tapShown(host.awaitScreen(ProductListFragment::class.java, "Pour-over kettle").shownText("Pour-over kettle"))
        val detail = host.awaitScreen(ProductDetailFragment::class.java, "0.6 L").requireView()
        // Add raises the quantity to 2.
        tapWord(detail, "Add")
        assertEquals("2", detail.findViewById<TextView>(R.id.quantity).text.toString())
        // Reads the heart icon's fill colour from the current state of the start drawable as a
        // GradientDrawable; the value is compared before and after the tap.
        fun heart() = (detail.findViewById<TextView>(R.id.wishlist_button).compoundDrawablesRelative[0].current as android.graphics.drawable.GradientDrawable).color?.defaultColor
        val unwished = heart()
        tapShown(detail.findViewById(R.id.wishlist_button))
        // The server's first customer's wishlist must become exactly sp4.
        await { standInState("customers").asJsonArray.first().asJsonObject["wishlist"]?.asJsonArray?.takeIf { it.toString() == "[\"sp4\"]" } }
        await { heart().takeIf { it != unwished } } // the heart looked the same wished or not
        tapShown(detail.findViewById(R.id.share_button))
        // The shared text is taken from the next started activity, to be compared with the
        // wishlist's share later.
        val productShare = shadowOf(host.requireActivity()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)

        val sellerInfo = detail.findViewById<View>(R.id.view_products_button)
        // The first tap on seller information folds the section, which hides the products button;
        // the second tap unfolds it again.
        tapWord(detail, detail.context.getString(R.string.seller_information))
        assertTrue(!sellerInfo.isShown) // the toggle hid an empty layout: the seller's information stayed
        tapWord(detail, detail.context.getString(R.string.seller_information))
        tapShown(sellerInfo)
        val seller = host.awaitScreen(ProductListFragment::class.java, "Burr grinder")
        assertEquals(listOf("Burr grinder", "Pour-over kettle"), seller.productNames(beans + listOf("Burr grinder", "Pour-over kettle")))
        tapShown(seller.requireView().findViewById(R.id.wishlist_button))
        val wishlist = host.awaitScreen(StoreWishlistFragment::class.java, "Pour-over kettle")
        assertTrue(wishlist.getString(R.string.shop_now) !in texts(wishlist.view)) // the empty wishlist's Shop now stood over the filled one
        tapWord(wishlist.requireView(), "Share") // shared the text alone, as the product screen's Share did not
        val shared = shadowOf(wishlist.requireActivity()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(productShare, shared)
        // The shared text has to end with the product's own link on a new line.
        assertTrue(shared!!.endsWith("\nmarketapp://marketapp.example/market/home/product?id=sp4"))
        // The toolbar's single ImageButton goes back, and the same seller list instance must
        // return.
        tapShown(views(wishlist.requireView().findViewById(R.id.wishlist_toolbar)).single { it is ImageButton })
        assertEquals(seller, host.awaitScreen(ProductListFragment::class.java))
    }

    @Test
    fun `a signed-out Wishlist tap on the store home signs a new customer up, then opens her wishlist, empty, with Shop now`() {
        StartRun().follow()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup()
        val activity = main.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_store
        tapShown(main.host.awaitScreen(StoreHomeFragment::class.java, "Offers").requireView().findViewById(R.id.wishlist_button))
        withSmsCodes { codes -> // the sign-in screen, opened without its request key, threw
            await { activity.findViewById<EditText>(R.id.editTextPhoneSignIn) }.setText("50000011")
            // Continue sends the phone number, and a code then arrives through the SMS capture.
            tapShown(activity.findViewById(R.id.btnContinue))
            // The code field is filled with the last code captured, and the wait lasts until at
            // least one code has arrived.
            await { activity.findViewById<EditText>(R.id.otpContainer)?.takeIf { codes.isNotEmpty() } }.setText(codes.last())
        }
        await { activity.findViewById<View>(R.id.btnRegister)?.takeIf { it.isShown } }
        listOf(R.id.editTextFirstName to "Noor", R.id.editTextLastName to "Ali", R.id.editTextEmail to "noor11@example.com").forEach { (id, text) -> activity.findViewById<CofeTextField>(id).getField.setText(text) }
        // Terms and privacy are ticked before Register is tapped, in the order of the list.
        listOf(R.id.termsCheckBox, R.id.privacyCheckBox, R.id.btnRegister).forEach { tapShown(activity.findViewById(it)) }
        main.host.awaitScreen(StoreWishlistFragment::class.java, activity.getString(R.string.shop_now)) // an empty wishlist showed nothing
    }

    @Test
    fun `a product with images opens its pager, and a tap on it the gallery`() {
        val host = storeTab().host
        tapShown(host.awaitScreen(StoreHomeFragment::class.java, "Offers").apply { scrollUntil(R.id.home_list_recycler_view, beans[0]) }.shownText(beans[0]))
        val detail = host.awaitScreen(ProductDetailFragment::class.java, beans[0])
        // The wait lasts until the image pager's adapter holds 3 images.
        val pager = await { detail.requireView().findViewById<ViewPager2>(R.id.productImagesPager).takeIf { it.adapter?.itemCount == 3 } }
        assertTrue(detail.requireView().findViewById<View>(R.id.dotsIndicator).isShown)
        assertTrue(pager.height > pager.width / 2) // the images showed as a 48 px strip
        assertTrue(detail.requireView().findViewById<TextView>(R.id.share_button).text.isNotEmpty())
        val wishlist = detail.requireView().findViewById<View>(R.id.wishlist_button) // beside a long name it was 0 px wide
        assertTrue(wishlist.isShown && wishlist.width > 0 && wishlist.getGlobalVisibleRect(android.graphics.Rect()))
        val title = detail.requireView().findViewById<TextView>(R.id.title_txt_view) // the buttons left it 0 px wide
        assertTrue(title.text.toString() == "Highland Roasters" && title.isShown && title.width > 0 && title.getGlobalVisibleRect(android.graphics.Rect()))
        assertNoTextsOverlap(detail.requireView())
        // ViewPager2's first child is its internal RecyclerView; tapping the first page's item
        // view opens the gallery.
        tapShown(await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) }.itemView)

        val gallery = host.awaitScreen(ProductDetailPagerFragment::class.java)
        await { gallery.requireView().findViewById<ViewPager2>(R.id.imagesPager).takeIf { it.adapter?.itemCount == 3 && it.height > 0 } }
        // In the gallery, the toolbar, the dots and the images must stack from top to bottom.
        assertOneBelowAnother(gallery.requireView(), R.id.productToolbar, R.id.dotsIndicator, R.id.imagesPager)
    }

    @Test
    fun `a product's Delivery and Tutorial fold and unfold its estimate and its tutorial, whose Play shows its video`() {
        val host = storeTab().host
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        tapShown(host.awaitScreen(ProductListFragment::class.java, "Burr grinder").shownText("Burr grinder"))
        val detail = host.awaitScreen(ProductDetailFragment::class.java, "Setting the grind").requireView()
        assertOneBelowAnother(detail, R.id.toggle_image_view, R.id.info_textview)
        assertOneBelowAnother(detail, R.id.tutorial_info_toggle_image_view, R.id.tutorial_title_text_view, R.id.play_imageview)
        assertNoTextsOverlap(detail)
        for ((word, text) in listOf(R.string.delivery to "Delivered in 2 to 3 days", R.string.tutorial to "Setting the grind")) {
            // The content view is found once, before folding, so that the same view is checked
            // hidden and then shown.
            val content = views(detail).single { it is TextView && it.text.toString() == text }
            tapWord(detail, detail.context.getString(word))
            assertTrue(!content.isShown) // the toggle folded an empty layout: the estimate and the tutorial stayed
            tapWord(detail, detail.context.getString(word))
            assertTrue(content.isShown)
        }
        tapWord(detail, detail.context.getString(R.string.play)) // the player's page (YoutubePlayer.html) was missing: Play crashed
        val player = host.awaitScreen(StoreWebviewFragment::class.java).requireView().findViewById<WebView>(R.id.web_view)
        // The player's HTML is loaded as data, not by URL, and has to embed the video.
        assertTrue(await { shadowOf(player).lastLoadData?.data }.contains("youtube.com/embed/standinGrind"))
        assertTrue("height=\"${player.rootView.height.toDp()}\"" in shadowOf(player).lastLoadData.data) // the page wrapped its bar and toolbar: the player had their 104 dp
    }

    @Test
    fun `a product opened from another's seller list, then Back twice, shows the first product again`() {
        val host = storeTab().host
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        tapShown(host.awaitScreen(ProductListFragment::class.java, "Pour-over kettle").shownText("Pour-over kettle"))
        val kettle = host.awaitScreen(ProductDetailFragment::class.java, "0.6 L")
        tapShown(kettle.requireView().findViewById(R.id.view_products_button))
        tapShown(host.awaitScreen(ProductListFragment::class.java, "Burr grinder").shownText("Burr grinder"))
        host.awaitScreen(ProductDetailFragment::class.java, "Setting the grind")
        // The first Back leaves the grinder's detail and the second leaves the seller list, which
        // lands back on the kettle.
        kettle.requireActivity().onBackPressedDispatcher.onBackPressed()
        host.awaitScreen(ProductListFragment::class.java, "Burr grinder").requireActivity().onBackPressedDispatcher.onBackPressed()

        // The kettle's own fragment instance must be on screen again, and after settling it must
        // show the kettle's name and price.
        assertEquals(kettle, host.awaitScreen(ProductDetailFragment::class.java))
        settle()
        val name = kettle.requireView().findViewById<TextView>(R.id.productNameTextView)
        assertEquals("Pour-over kettle", name.text.toString()) // it showed the burr grinder, whose detail was opened last
        assertEquals("KD 18", kettle.requireView().findViewById<TextView>(R.id.productPriceTextView).text.toString())
    }

    /** The stand-in's product [id] as its state holds it: a change to it is what the store serves next. */
    private fun standInProduct(id: String): Any {
        val db = standInDb()
        // Matched by the text of its JSON; single fails if no product, or more than one, contains
        // the id.
        return (db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "storeProducts") as Iterable<*>).single { it.toString().contains("\"id\":\"$id\"") }!!
    }

    @Test
    fun `a product whose sizes are of another attribute kind than colour or dropdown shows its size, whose sheet lists them`() {
        val kettle = standInProduct("sp4")
        // Gson's classes are loaded through the system class loader, so that the parsed element
        // has the type the server object's add method takes.
        val loader = ClassLoader.getSystemClassLoader()
        fun setAttributes(json: String) = kettle.javaClass.getMethod("add", String::class.java, loader.loadClass("com.google.gson.JsonElement"))
            .invoke(kettle, "productAttributes", loader.loadClass("com.google.gson.JsonParser").getMethod("parseString", String::class.java).invoke(null, json))
        // The current attributes are kept as text first, so that finally can put them back
        // unchanged.
        val attributes = com.google.gson.JsonParser.parseString(kettle.toString()).asJsonObject["productAttributes"].toString()
        // Every dropdown attribute kind becomes radio, the kind the detail screen has to handle
        // here.
        setAttributes(attributes.replace("\"dropdown\"", "\"radio\""))
        try {
            val host = storeTab().host
            tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
            tapShown(host.awaitScreen(ProductListFragment::class.java, "Pour-over kettle").shownText("Pour-over kettle"))
            val detail = host.awaitScreen(ProductDetailFragment::class.java, "0.6 L") // the size's row threw: the screen crashed
            tapShown(detail.shownText("0.6 L"))
            host.awaitScreen(AttributesBottomSheetFragment::class.java, "1.0 L")
        } finally {
            setAttributes(attributes)
        }
    }

    @Test
    fun `a product's size chosen in its sheet prices the product and its line in the cart`() {
        val host = storeTab().host
        tapShown(host.categories().itemAt(R.id.categoriesRecyclerView, 1))
        tapShown(host.awaitScreen(ProductListFragment::class.java, "Pour-over kettle").shownText("Pour-over kettle"))
        val detail = host.awaitScreen(ProductDetailFragment::class.java, "0.6 L")
        val price = { detail.requireView().findViewById<TextView>(R.id.productPriceTextView).text.toString() }
        assertEquals("KD 18", price())
        tapShown(detail.shownText("0.6 L"))

        val sheet = host.awaitScreen(AttributesBottomSheetFragment::class.java, "1.0 L")
        assertOneBelowAnother(sheet.requireView(), R.id.title_text_view, R.id.attributes_recycler_view, R.id.done_button)
        assertNoTextsOverlap(sheet.requireView())
        val row = sheet.shownText("1.0 L")
        // The radio must be shown and have a height, since the touch below is aimed at its centre.
        val radio = row.findViewById<View>(R.id.selector_radio_button).also { check(it.isShown && it.height > 0) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a finger on the radio itself (it took the tap and chose nothing)
            // Down and up, with x at half the radio's width and y at its vertical centre from the
            // row's top, both dispatched to the row.
            MotionEvent.obtain(0, 0, action, radio.width / 2f, radio.top + radio.height / 2f, 0).run { row.dispatchTouchEvent(this); recycle() }
        tapShown(sheet.requireView().findViewById(R.id.done_button))
        // Choosing 1.0 L must reprice the product to KD 22, and the spinner must name the size.
        await { price().takeIf { it == "KD 22" } }
        assertEquals("1.0 L", detail.requireView().findViewById<TextView>(R.id.attribute_spinner).text.toString())

        tapShown(detail.requireView().findViewById(R.id.addCartButton))
        // The newest cart on the server must hold a single item whose attribute id is spa42, the
        // size chosen.
        await { standInState("storeCarts").asJsonArray.lastOrNull()?.asJsonObject?.get("items")?.asJsonArray?.singleOrNull()?.takeIf { it.asJsonObject["idProductAttribute"].asString == "spa42" } }
        tapShown(detail.requireView().findViewById(R.id.cart_button))
        // The cart is awaited until it shows the size's price.
        val cart = host.awaitScreen(StoreCartFragment::class.java, "KD 22")
        assertEquals("Size: 1.0 L", cart.requireView().findViewById<TextView>(R.id.product_detail).text.toString()) // the row never named its size
        assertOneBelowAnother(cart.requireView(), R.id.product_image_view, R.id.product_name, R.id.product_detail, R.id.product_price, R.id.product_minus, R.id.quantity, R.id.product_add) // read +, size, picture, −, name, price, quantity
    }
}
