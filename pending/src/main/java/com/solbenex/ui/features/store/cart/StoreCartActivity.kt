/*
 * Shows the store shopping cart. On creation the activity binds itself as the view model's
 * StoreCartView, sets its layout and toolbar, builds an empty CartItemsAdapter and asks the view
 * model to load the cart. The view model answers through the view callbacks: showCartItems fills
 * the list, openCheckout starts checkout and closeCart finishes the activity.
 */
package com.solbenex.ui.features.store.cart

import adapters.CartItemsAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.ActivityLayout
import com.solbenex.R
import com.solbenex.extensions.activityLayout
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.store.checkout.StoreCheckoutActivity
import models.CartItem
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityLayout(layout = R.layout.activity_store_cart)
class StoreCartActivity : BaseActivity(),
    StoreCartView {

    private lateinit var storeCartItemsAdapter: CartItemsAdapter
    private val storeViewModel: StoreViewModel<StoreCartView> by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeViewModel.bindView(this)
        setContentView(activityLayout(this).layout())

        setupToolbar(getString(R.string.cofe_store_shopping_cart))

        setupViews()

        // Must be created before loadCartItems, because showCartItems reads this lateinit field,
        // and a callback arriving first would throw UninitializedPropertyAccessException.
        storeCartItemsAdapter = CartItemsAdapter(ArrayList(), storeViewModel)

        storeViewModel.loadCartItems()

        findViewById<TextView>(R.id.tvStoreCartCheckout)
            .setOnClickListener { storeViewModel.onCheckoutClicked() }
    }

    private fun setupViews() {

    }

    override fun onCartReady() {
    }

    /**
     * On each call the items are replaced, and the adapter is set again with a new
     * LinearLayoutManager.
     */
    override fun showCartItems(recycleViewList: List<CartItem>) {
        storeCartItemsAdapter.updateItems(recycleViewList)
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvStoreCartItems).apply {
            adapter = storeCartItemsAdapter
            layoutManager = linearLayoutManager
        }
    }

    override fun openCheckout() {
        startActivity(Intent(this, StoreCheckoutActivity::class.java))
    }

    override fun closeCart() {
        finish()
    }
}
