/*
 * Reads an order set sent as JSON in the intent's argument bundle and turns it into an
 * OrderSetFragment with Gson. It then titles the toolbar with the order's formatted price and
 * records a screen view. Finally it places an OrderDetailFragment, built from the order and an
 * upcoming flag, in the layout's detail container.
 */
package com.solbenex.ui.features.userprofile.orders.detail

import android.os.Bundle
import com.apollographql.apollo.cofe.fragment.OrderSetFragment
import com.solbenex.R
import com.solbenex.analytics.view.ScreenName
import com.solbenex.extensions.layoutAnnotation
import com.solbenex.extensions.replaceFragment
import com.solbenex.helpers.Formatters
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.shared.items.fragments.OrderDetailFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import layouts.ActivityLayout
import org.koin.android.ext.android.getKoin
import tracking.AnalyticsTracker

@ActivityLayout(layout = R.layout.activity_order_detail)
class OrderDetailActivity : BaseActivity() {

    /**
     * Resolved from Koin only on first use, which here is the screen-tracking call in onCreate.
     */
    private val analytics by lazy { getKoin().get<AnalyticsTracker>() }

    /**
     * Subclassing TypeToken keeps the full generic type at runtime, so Gson knows which class to
     * build from the JSON.
     */
    class OrderSetTypeToken : TypeToken<OrderSetFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutAnnotation.layout)

        val orderSetFieldsJson = intent.getBundleExtra("extra.arguments")?.getString("order.set.fields")
        /**
         * The caller must put the JSON under this key. Gson returns null for a null string, and
         * assigning that to the non-null declared type throws.
         */
        val orderSet: OrderSetFragment = Gson().fromJson<OrderSetFragment>(orderSetFieldsJson, OrderSetTypeToken().type)
        /**
         * When the caller did not set the extra, the order is treated as not upcoming.
         */
        val isUpcoming = intent.getBooleanExtra("is_upcoming", false)

        setToolbarTitle(Formatters.formatTitle(this, orderSet.order().summary().fields().price().formatted()))
        analytics.trackScreen(ScreenName.ORDER_DETAIL)

        /**
         * Replaces whatever is in the detailFragment container, so there is only ever one detail
         * fragment in it.
         */
        replaceFragment(
            OrderDetailFragment.newInstance(orderSet, isUpcoming),
            R.id.detailFragment
        )
    }

    override fun onBaseReady() {
    }

}
