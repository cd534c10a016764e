/*
 * Starts each test as a signed-out visitor in Kuwait with a fixed current location. The tests
 * drive the branch list, search, map and branch-choice view models from the app's Koin, plus one
 * full CofeActivity run through the map tab. View models are observed through state flows,
 * replayed events or collected effects while idleUntil runs the main looper. The checks cover
 * which seed branch ids come back and which navigation each click emits.
 */
package com.solbenex.cofe.ui.branch

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.choosebranch.ChooseBranchState
import com.solbenex.cofe.ui.choosebranch.ChooseBranchViewModel
import com.solbenex.cofe.ui.map.BranchListState
import com.solbenex.cofe.ui.map.CofeMapViewModel
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.search.SearchEffect
import com.solbenex.cofe.ui.search.SearchState
import com.solbenex.cofe.ui.search.SearchViewModel
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import geo.GeoPoint
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Choosing a branch near the chosen place (between Salmiya and Jahra, Kuwait: all three of Kuwait's
// branches lie within its 25 km radius), through the app's Koin (BaseApplication) and the stand-in
// backend. Seed: l1 Morning Roast Salmiya (open), l2 Bean Street Sharq (open), l3 Morning Roast Jahra (closed).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class BranchesTest {

    @Before
    fun atAPlaceInKuwait() {
        inKuwait(signedIn = false) // a visitor
        // Every branch query below is made around this location.
        GlobalContext.get().get<AddressManager>().setCurrentLocation(AddressInfo("Kuwait", GeoPoint(29.336, 47.867), "Kuwait", "KW", "Kuwait City"), false)
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the branch list near the chosen place lists the country's branches and opens the one chosen`() {
        val viewModel = GlobalContext.get().get<BranchesViewModel>()
        val events = mutableListOf<BranchNavigation>()
        // Navigation events are gathered on the view model's scope as the looper runs.
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }

        viewModel.applyFilter("all", "", "")
        // Waits on both conditions: the shimmer ending alone could still leave an empty list, and
        // a filled list alone could still be loading.
        idleUntil("the branches") { !viewModel.uiStateFlow.value.isShimmerVisible && viewModel.uiStateFlow.value.branchData.branches.isNotEmpty() }

        val branches = viewModel.uiStateFlow.value.branchData.branches
        // Compared as a set, so the order of the branches does not matter.
        assertEquals(setOf("l1", "l2", "l3"), branches.map { it.id }.toSet())
        viewModel.onBranchClicked(branches.first { it.id == "l1" })
        idleUntil("the branch's menu") { events.isNotEmpty() }
        // single() also fails if the click emitted more than one event.
        assertEquals("l1", (events.single() as BranchNavigation.NavigateToBranch).branchId)
    }

    @Test
    fun `a branch search finds the brand's branches, opens an open one and tells a closed one is closed`() {
        val search = GlobalContext.get().get<SearchViewModel>()
        val effects = mutableListOf<SearchEffect>()
        search.viewModelScope.launch { search.collectEvents { effects += it } }

        // Expected to match only l1 and l3, the seed's two Morning Roast branches; l2 must not
        // appear.
        search.search("roast")
        // The wait ends at the first replayed state after Loading, which may be an error; the next
        // line reports that case.
        idleUntil("the results") { search.events.replayCache.lastOrNull() !is SearchState.Loading }

        // An error state fails with its own text instead of a cast error.
        val found = (search.events.replayCache.last() as? SearchState.Success ?: error(search.events.replayCache.last().toString())).searchItems.mapNotNull { it.branch }
        assertEquals(setOf("l1", "l3"), found.map { it.id }.toSet())
        assertEquals("Branches discovery credit: KD 3", found.first { it.id == "l1" }.discoveryCreditText) // the row's chip: the seed's offer, 3
        search.onBranchClicked(found.first { it.id == "l1" })
        // Two clicks, on an open branch and then a closed one, give two effects in that order.
        search.onBranchClicked(found.first { it.id == "l3" })
        idleUntil("the two effects") { effects.size == 2 }
        assertEquals(SearchEffect.NavigateToBranch("l1", "b1"), effects[0])
        // Only the effect's class is compared, so its fields are left unchecked.
        assertEquals(SearchEffect.ShowBranchClosed::class, effects[1]::class)
    }

    @Test
    fun `the map's branch list scrolls to its last card, which opens its menu, and its filter sheet lays its rows and buttons apart`() {
        StartRun().follow()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Selecting the tab by its id switches the main screen to the map.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_cofe_map
        idleUntil("the map's list button") { main.findViewById<View>(R.id.listButton)?.isShown == true }
        tapShown(main.findViewById(R.id.listButton))
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        fun list() = screen()?.findViewById<RecyclerView>(R.id.branchesRecyclerView)
        // list() looks the view up afresh on each poll, so a replaced screen view is still found.
        idleUntil("the branches") { list()?.isShown == true && (list()!!.adapter?.itemCount ?: 0) > 2 }

        // tapWord sends a touch through the window, so the click reaches whatever view lies under
        // the word.
        tapWord(screen()!!, "Filter")
        idleUntil("the filter rows") { host.childFragmentManager.fragments.any { it is BranchFiltersBottomSheetFragment && (it.view?.findViewById<RecyclerView>(R.id.branchFiltersRecyclerView)?.childCount ?: 0) > 1 } }
        val filters = host.childFragmentManager.fragments.first { it is BranchFiltersBottomSheetFragment } as BranchFiltersBottomSheetFragment
        (filters.requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED // dragged up by its handle
        // The sheet was just expanded, and idling lets it lay out in full before its rows and
        // buttons are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = filters.requireView()
        assertOneBelowAnother(sheet, R.id.handleImageView, R.id.labelTextView, R.id.branchFiltersRecyclerView, R.id.clearFilterButton, R.id.viewResultButton)
        assertNoTextsOverlap(sheet)
        tapShown(sheet.findViewById(R.id.viewResultButton))
        // The list must still hold its rows once the sheet closes.
        idleUntil("the sheet closed") { host.childFragmentManager.fragments.none { it is BranchFiltersBottomSheetFragment } && (list()?.adapter?.itemCount ?: 0) > 2 }

        val last = list()!!.adapter!!.itemCount - 1
        // scrollToPosition only requests the scroll; the next wait lets the looper lay out and
        // bind the row.
        list()!!.scrollToPosition(last) // a user's swipe up the list
        idleUntil("the last card") { list()!!.findViewHolderForAdapterPosition(last) != null }
        val card = list()!!.findViewHolderForAdapterPosition(last)!!.itemView
        val bottom = IntArray(2).also(card::getLocationInWindow)[1] + card.height
        // The card's bottom in window coordinates must equal its visible bottom, so no part of it
        // is cut off by its parents.
        assertEquals("the last card's bottom in sight", bottom, Rect().also { card.getGlobalVisibleRect(it) }.bottom)
        tapShown(card.findViewById(R.id.cardView))
        // A resumed BranchMenuFragment as the primary navigation fragment means the tap navigated
        // to the branch's menu.
        idleUntil("the last branch's menu") { (host.childFragmentManager.primaryNavigationFragment as? BranchMenuFragment)?.isResumed == true }
    }

    @Test
    fun `where the country's currency has an id of its own, the branch list, the map, the search and the branch choice still ask for the country's branches`() {
        val countries = GlobalContext.get().get<CountryManager>() // Kuwait (country 1) as a server sends it whose currency is 9
        // Only the currency id and name change, on a copy of the selected country, and the
        // branches must still be asked for by country.
        countries.selectedCountry = countries.selectedCountryOrDefault.run { copy(info = info.copy(currencyId = "9", currencyName = "9")) }
        val kuwait = setOf("l1", "l2", "l3")

        val list = GlobalContext.get().get<BranchesViewModel>()
        list.applyFilter("all", "", "")
        // Also stops on an error, so a failed request ends the wait and fails the next assertion
        // instead of timing out.
        idleUntil("the branch list") { list.uiStateFlow.value.run { !isShimmerVisible && (hasError || branchData.branches.isNotEmpty()) } }
        assertEquals(kuwait, list.uiStateFlow.value.branchData.branches.map { it.id }.toSet())

        val map = GlobalContext.get().get<CofeMapViewModel>()
        map.onAddressSelected(GlobalContext.get().get<AddressManager>().requireSelectedAddress())
        // Sets the map's location near the chosen address before its branches are awaited.
        map.onLocationChanged(GeoPoint(29.34, 47.87)) // the camera settles on the chosen address
        // The wait ends once the state differs from an empty branch list.
        idleUntil("the map's branches") { map.state.value != BranchListState.Branches(emptyList()) }
        assertEquals(kuwait, (map.state.value as? BranchListState.Branches)?.branches?.map { it.id }?.toSet())

        val search = GlobalContext.get().get<SearchViewModel>()
        search.search("roast")
        idleUntil("the results") { search.events.replayCache.lastOrNull().let { it != null && it !is SearchState.Loading } }
        // A non-Success result gives null here and fails the comparison.
        assertEquals(setOf("l1", "l3"), (search.events.replayCache.last() as? SearchState.Success)?.searchItems?.mapNotNull { it.branch?.id }?.toSet())

        val choice = GlobalContext.get().get<ChooseBranchViewModel>()
        choice.loadBranches()
        // Any state other than Loading ends the wait, and a state that is not Branches then gives
        // null and fails.
        idleUntil("the branches to choose") { choice.state.value != ChooseBranchState.Loading }
        assertEquals(kuwait, (choice.state.value as? ChooseBranchState.Branches)?.branches?.map { it.id }?.toSet())
    }
}
