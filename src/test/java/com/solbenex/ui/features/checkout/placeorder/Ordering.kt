package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.ui.account.standInDb
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment
import com.solbenex.ui.features.buy.FulfillmentActivity
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import geo.GeoPoint
import app.delivery.model.SelectedDelivery
import app.rewards.AvailableRedeemRewards
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.menu.presentation.BranchMenuViewModel
import com.solbenex.cofe.ui.order.orders.OrderItemType
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import com.solbenex.cofe.ui.order.orders.OrdersPagerViewModel
import com.solbenex.cofe.ui.order.orders.OrdersState
import com.solbenex.ui.features.checkout.product.ProductViewModel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment.CardPaymentMethod
import java.lang.reflect.Proxy

// Ordering steps for tests, through the app's view models as its screens join them (the app's Koin,
// the stand-in backend; a signed-in customer).

/** Kuwait chosen at the stand-in's default position, as the app's start does, and the seed's customer 1 (+96550000001) signed in unless not [signedIn]. */
fun inKuwait(signedIn: Boolean = true) {
    selectKuwait()
    GlobalContext.get().get<AddressManager>().setCurrentLocation(AddressInfo("Kuwait City", GeoPoint(29.3759, 47.9774), "Kuwait City", "KW", "Kuwait City"), false)
    if (signedIn) signInWithOtp("+96550000001")
}

/** Opens [branchId]'s menu (its screen sets the ordering session's branch) and adds [quantity] of [itemId] from the product screen, with [option] chosen and [note]. */
fun addToCart(branchId: String, itemId: String, quantity: Int = 1, option: String? = null, note: String = "") {
    val menu = GlobalContext.get().get<BranchMenuViewModel>()
    menu.load(branchId, "")
    menu.refresh()
    idleUntil("the menu") { menu.viewState.value.hasBranchDescription() && !menu.viewState.value.isLoading }
    GlobalContext.get().get<OrderingSession>().setBranchFields(menu.viewState.value.branchMenu)
    val product = GlobalContext.get().get<ProductViewModel>()
    product.setEditArgs(itemId, isEditing = false)
    product.fetchData()
    idleUntil("the product") { product.quantityState.value.status.text.isNotEmpty() }
    repeat(quantity - 1) { product.onIncrementClicked() }
    option?.let { id -> product.uiState.value.optionSets.forEach { set -> set.options.find { it.id == id }?.let { product.onOptionClicked(set, it) } } }
    if (note.isNotEmpty()) product.onNoteChanged(note)
    product.onAddClicked()
}

/** [branchId]'s menu on the main screen, with the cart filled: Checkout on its cart sheet, tapped as shown, opens the fulfilment screen, returned. */
fun fulfilmentFromMenu(branchId: String = "l1"): FulfillmentActivity {
    val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    host.navController.navigate(R.id.menuFragment, bundleOf("branchId" to branchId, "brandId" to ""))
    fun checkout() = (host.childFragmentManager.primaryNavigationFragment as? BranchMenuFragment)?.view?.findViewById<View>(R.id.checkoutProceedTv)
    idleUntil("the cart sheet") { checkout()?.isShown == true }
    tapShown(checkout()!!)
    return Robolectric.buildActivity(FulfillmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
}

/** Checkout's view model, loaded for [delivery] (pickup when null) and the reward [perks] chosen, with a view that records each call's name and arguments in [calls]. */
fun checkout(calls: MutableList<Pair<String, List<Any?>>>, delivery: SelectedDelivery? = null, perks: List<AvailableRedeemRewards>? = null): PlaceOrderVM {
    val vm = GlobalContext.get().get<PlaceOrderVM>()
    vm.attachView(Proxy.newProxyInstance(PlaceOrderView::class.java.classLoader, arrayOf(PlaceOrderView::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList(); null
    } as PlaceOrderView)
    vm.fetchData(delivery, perks)
    // the wallet's credits are applied once the checkout is redrawn with the invoice priced with them (or its error shown)
    idleUntil("the payment methods and invoice") { vm.paymentMethods.isNotEmpty() && calls.any { it.first == "showOrderSummary" || it.first == "showMessage" } }
    return vm
}

/** Places the order and returns the names of the view's calls once it is placed or refused. */
fun placeAndWait(vm: PlaceOrderVM, calls: List<Pair<String, List<Any?>>>): List<String> {
    vm.onPlaceOrderClicked()
    idleUntil("the order's outcome") { calls.any { it.first in setOf("onOrderPlaced", "showMessage", "showVoucherError") } }
    return calls.map { it.first }
}

/**
 * Sets the stand-in backend's order clock: the seconds a placed order takes to move a status on (0: at
 * once at its final status). Only where the stand-in runs in this JVM, as [com.solbenex.cofe.ui.auth.signInWithOtp] requires.
 */
fun setOrderStepSeconds(seconds: Long) {
    val db = standInDb()
    val config = db.javaClass.getMethod("getAsJsonObject", String::class.java).invoke(db, "config")
    config.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(config, "orderStepSeconds", seconds)
}

/** A completed cash order of [quantity] of [itemId] at [branchId], whose points raise the signed-in customer's tier with the brand; the order clock left at once. */
fun earnPoints(branchId: String, itemId: String, quantity: Int) {
    setOrderStepSeconds(0)
    addToCart(branchId, itemId, quantity = quantity)
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    checkout(calls).run { setUseCreditsFirst(false); onPaymentMethodSelected(paymentMethods.first { it is CardPaymentMethod }); check("onOrderPlaced" in placeAndWait(this, calls)); onOrderPlaced() } // cash: the wallet is left to the other tests
}

/** A cash order of [itemId] at [branchId] placed through checkout for [delivery] (pickup when null) with the reward [perks] chosen; returns its id, as the orders tab lists it. */
fun placeCashOrder(branchId: String = "l1", itemId: String = "m1", option: String? = null, note: String = "", delivery: SelectedDelivery? = null, perks: List<AvailableRedeemRewards>? = null): String {
    addToCart(branchId, itemId, option = option, note = note)
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    val vm = checkout(calls, delivery, perks)
    vm.onPaymentMethodSelected(vm.paymentMethods.first { it is CardPaymentMethod })
    check("onOrderPlaced" in placeAndWait(vm, calls)) { "not placed: $calls" }
    vm.onOrderPlaced()
    val orders = GlobalContext.get().get<OrdersPagerViewModel>()
    orders.viewModelScope.launch { orders.collectEvents { } }
    orders.setPageType(OrdersPageType.CofeOrder.type)
    orders.loadInitialOrders()
    idleUntil("the orders") { orders.uiStateFlow.value !is OrdersState.Loading }
    return (orders.uiStateFlow.value as OrdersState.Success).orders.first { it.orderItemType == OrderItemType.CofeOrder }.liteOrder.id
}
