package com.solbenex.cofe.ui.rewards

import androidx.lifecycle.viewModelScope
import com.solbenex.StartRun
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rewards tab's view model through the app's Koin (BaseApplication) and the stand-in backend
// (seed: customer 1, +96550000001; Kuwait's (country 1) brands b1 and b2 run the programmes rw1 and rw2).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class RewardsTabTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a signed-out visitor is asked to sign in before the countries are loaded`() {
        val viewModel = GlobalContext.get().get<RewardsViewModel>()
        val events = mutableListOf<RewardsEvent>()
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }

        viewModel.loadCountries()
        idleUntil("the sign-in event") { events.isNotEmpty() }

        assertEquals(listOf(RewardsEvent.AuthRequired), events)
    }

    @Test
    fun `a country's page lists the customer's reward programmes`() {
        signInWithOtp("+96550000001")
        val viewModel = GlobalContext.get().get<RewardsViewModel>()

        viewModel.getRewardsByCountry("1")
        idleUntil("the rewards") { viewModel.rewards.value is RewardsResult.Success || viewModel.rewards.value is RewardsResult.Error }

        val programs = (viewModel.rewards.value as RewardsResult.Success).rewardPrograms
        assertEquals(listOf("rw1", "rw2"), programs.map { it.reward.id })
        assertEquals(listOf("b1", "b2"), programs.map { it.brandName })
    }
}
