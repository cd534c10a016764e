package com.solbenex.cofe.ui.branch

import androidx.lifecycle.viewModelScope
import com.solbenex.StartRun
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.search.SearchEffect
import com.solbenex.cofe.ui.search.SearchState
import com.solbenex.cofe.ui.search.SearchViewModel
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import geo.GeoPoint
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Choosing a branch near the chosen place (between Salmiya and Jahra, Kuwait: all three of Kuwait's
// branches lie within its 25 km radius), through the app's Koin (BaseApplication) and the stand-in
// backend. Seed: l1 Morning Roast Salmiya (open), l2 Bean Street Sharq (open), l3 Morning Roast Jahra (closed).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class BranchesTest {

    @Before
    fun atAPlaceInKuwait() {
        inKuwait(signedIn = false) // a visitor
        GlobalContext.get().get<AddressManager>().setCurrentLocation(AddressInfo("Kuwait", GeoPoint(29.336, 47.867), "Kuwait", "KW", "Kuwait City"), false)
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the branch list near the chosen place lists the country's branches and opens the one chosen`() {
        val viewModel = GlobalContext.get().get<BranchesViewModel>()
        val events = mutableListOf<BranchNavigation>()
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }

        viewModel.applyFilter("all", "", "")
        idleUntil("the branches") { !viewModel.uiStateFlow.value.isShimmerVisible && viewModel.uiStateFlow.value.branchData.branches.isNotEmpty() }

        val branches = viewModel.uiStateFlow.value.branchData.branches
        assertEquals(setOf("l1", "l2", "l3"), branches.map { it.id }.toSet())
        viewModel.onBranchClicked(branches.first { it.id == "l1" })
        idleUntil("the branch's menu") { events.isNotEmpty() }
        assertEquals("l1", (events.single() as BranchNavigation.NavigateToBranch).branchId)
    }

    @Test
    fun `a branch search finds the brand's branches, opens an open one and tells a closed one is closed`() {
        val search = GlobalContext.get().get<SearchViewModel>()
        val effects = mutableListOf<SearchEffect>()
        search.viewModelScope.launch { search.collectEvents { effects += it } }

        search.search("roast")
        idleUntil("the results") { search.events.replayCache.lastOrNull() !is SearchState.Loading }

        val found = (search.events.replayCache.last() as? SearchState.Success ?: error(search.events.replayCache.last().toString())).searchItems.mapNotNull { it.branch }
        assertEquals(setOf("l1", "l3"), found.map { it.id }.toSet())
        search.onBranchClicked(found.first { it.id == "l1" })
        search.onBranchClicked(found.first { it.id == "l3" })
        idleUntil("the two effects") { effects.size == 2 }
        assertEquals(SearchEffect.NavigateToBranch("l1", "b1"), effects[0])
        assertEquals(SearchEffect.ShowBranchClosed::class, effects[1]::class)
    }
}
