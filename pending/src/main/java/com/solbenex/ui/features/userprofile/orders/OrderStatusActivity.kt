/*
 * Shows the user's orders. onCreate attaches the activity to its view model, asks it to load
 * orders and shows a spinner; the view model answers through showOrders or showError, and both
 * hide the spinner. showOrders hands the past and upcoming lists to a PagesAdapter on the
 * ViewPager and links the TabLayout to it. Selecting an order comes back through openOrderDetail
 * or openStoreOrderDetail, which put the chosen object as JSON into a Bundle under
 * "extra.arguments" and start the matching detail screen.
 */
package com.solbenex.ui.features.userprofile.orders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import annotations.Layout
import com.apollographql.apollo.cofe.fragment.l_2
import com.apollographql.apollo.cofe.fragment.p_2
import com.apollographql.apollo.cofe.j2_2
import com.apollographql.apollo.cofe.w1_2
import com.solbenex.AppIds
import com.solbenex.R
import com.solbenex.ui.features.userprofile.orders.detail.OrderDetailActivity
import com.solbenex.ui.features.userprofile.orders.detail.store.StoreOrderDetailActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solbenex.helpers.ArgumentKeys
import com.solbenex.helpers.ui.SnackbarHelper
import com.solbenex.extensions.activityLayoutOf
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.orders.PagesAdapter
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * shows the order status
 */
@Layout(R.layout.activity_order_status)
class OrderStatusActivity : BaseActivity(), OrderStatusView {

    /**
     * Resolved lazily through Koin, so it is only created the first time onCreate touches it.
     */
    private val orderStatusViewModel: OrderStatusViewModel<OrderStatusView> by viewModel()

    override fun showError(textMessage: String?) {
        // On failure only the spinner is hidden; the ViewPager keeps its current visibility, so a
        // first-load error leaves just the snackbar.
        findViewById<ProgressBar>(AppIds.Id.ordersProgressBar).visibility = View.GONE
        SnackbarHelper.show(findViewById(AppIds.Id.containerOrder), this, textMessage)
    }

    override fun showOrders(pastOrderSets: MutableList<w1_2.h_2>, upcomingOrderSets: List<j2_2.h_2>) {
        findViewById<ViewPager>(AppIds.Id.ordersViewPager).visibility = View.VISIBLE
        // A new adapter is built on every call and receives the view model, so its pages can reach
        // it.
        val adapter = PagesAdapter(this, supportFragmentManager, pastOrderSets, upcomingOrderSets, orderStatusViewModel)
        findViewById<ViewPager>(AppIds.Id.ordersViewPager).adapter = adapter
        // Tab labels come from the adapter's page titles, so this must run after the adapter is
        // assigned above.
        findViewById<TabLayout>(AppIds.Id.ordersTabLayout).setupWithViewPager(findViewById(AppIds.Id.ordersViewPager))
        findViewById<ProgressBar>(AppIds.Id.ordersProgressBar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLayoutOf(this).layout())
        // The view is attached before loading so that results have a view to call back into.
        orderStatusViewModel.attachView(this)
        orderStatusViewModel.loadOrders()
        val title = getString(R.string.user_profile_orders)
        setupToolbar(title)
        findViewById<ProgressBar>(AppIds.Id.ordersProgressBar).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Detached before super so the view model stops calling into a screen that is being torn
        // down.
        orderStatusViewModel.detachView()
        super.onDestroy()
    }

    override fun openOrderDetail(orderSet: l_2, isUpcoming: Boolean) {
        val intent = Intent(this, OrderDetailActivity::class.java)
        val bundle = Bundle()
        // Plain Gson, so the detail screen must read the key "order.set.fields" and parse the same
        // type back.
        bundle.putString("order.set.fields", Gson().toJson(orderSet))
        intent.putExtra("extra.arguments", bundle)
        // The upcoming flag travels as a top-level extra, outside the arguments bundle.
        intent.putExtra("is_upcoming", isUpcoming)
        startActivity(intent)
    }

    override fun openStoreOrderDetail(order: p_2) {
        val intent = Intent(this, StoreOrderDetailActivity::class.java)
        val bundle = Bundle()
        // DateTime fields go through DateTimeTypeAdapter, so the reader needs a compatible adapter
        // to parse them back.
        bundle.putString("store.order.details", GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create().toJson(order))
        bundle.putBoolean(ArgumentKeys.detailFlagKey(), false)
        intent.putExtra("extra.arguments", bundle)
        startActivity(intent)
    }
}
