/*
 * Shows the redeem rewards screen during checkout and passes the customer's choice on to order
 * placement. onCreate reads the selected delivery and the reward program details as Gson JSON
 * strings from the "extra.arguments" bundle and gives them to the view model. The view model then
 * calls back through RedeemRewardView: showTier fills the header and list, refreshPerk redraws one
 * row, and openPlaceOrder starts PlaceOrderActivity. openPlaceOrder encodes its data under the
 * same bundle layout. The view is attached in onCreate and detached in onDestroy.
 */
package com.solbenex.ui.features.rewards.redeem

import app.analytics.TrackerHub
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.solbenex.R
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding2.ActvityRedeemRewardBinding as RedeemRewardBinding
import app.ui.binding2.TitleToolbarBinding
import app.delivery.model.SelectedDelivery
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import perks.PerkAdapter
import app.rewards.AvailableRedeemRewards
import app.analytics.screen.ScreenView

class RedeemRewardActivity : BaseActivity(), RedeemRewardView {

    private lateinit var binding: RedeemRewardBinding
    private lateinit var toolbarBinding: TitleToolbarBinding
    private lateinit var redeemAdapter: PerkAdapter
    private val redeemViewModel by viewModel<RedeemRewardVM<RedeemRewardView>>()
    /**
     * Despite its name, this is the analytics tracker, and it is used only to record the screen
     * view in onResume.
     */
    private val rewardsViewModel by inject<TrackerHub>()
    /**
     * Set by showTier and replaced by refreshPerk; the adapter is given this list only once, when
     * showTier builds it.
     */
    private lateinit var perks: List<AvailableRedeemRewards>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RedeemRewardBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)

        redeemViewModel.attachView(this)

        // Both values arrive as JSON strings inside this bundle, under the keys
        // "selected.delivery" and "reward.data".
        val args: Bundle? = intent.getBundleExtra("extra.arguments")
        val selectedDelivery: SelectedDelivery = Gson().fromJson(
            args?.getString(
                "selected.delivery"
            ),
            object : TypeToken<SelectedDelivery>() {}.type
        )
        val redeemRewards: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew =
            Gson().fromJson(args?.getString("reward.data"),
                object : TypeToken<GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew>() {}.type)

        // attachView runs first so that results from fetchData have this activity to come back to.
        redeemViewModel.fetchData(selectedDelivery, redeemRewards)

        initToolbar(toolbarBinding,getString(R.string.redeem_rewards_title))

        // The view model decides what happens next; when it wants to move on, it calls
        // openPlaceOrder.
        binding.placeOrderTv.setOnClickListener { redeemViewModel.showRewards() }

    }
    override fun openPlaceOrder(selectedDelivery: SelectedDelivery, redeemRewardsList: List<AvailableRedeemRewards>) {
        val intent = Intent(this, PlaceOrderActivity::class.java)
        val args = Bundle()
        args.putString(
            "selected.delivery",
            Gson().toJson(selectedDelivery)
        )
        args.putString(
            "selected.redeem",
            Gson().toJson(redeemRewardsList)
        )
        // The same "extra.arguments" wrapper this activity reads in onCreate, now carrying the
        // chosen rewards under "selected.redeem".
        intent.putExtra("extra.arguments", args)
        startActivity(intent)
    }

    override fun showTier(logoUrl: String?, title: String, perks: List<AvailableRedeemRewards>) {
        binding.tierLogoIv.load(logoUrl)
        binding.tierStatusTv.text = title

        perks.toMutableList()
        this.perks = perks
        redeemAdapter = PerkAdapter(this.perks,redeemViewModel)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rewardsRv.apply {
            adapter = redeemAdapter
            layoutManager = linearLayoutManager
        }

        // A zero change duration removes the cross-fade the default animator plays when
        // notifyItemChanged in refreshPerk rebinds a row.
        binding.rewardsRv.itemAnimator?.changeDuration = 0

    }

    override fun refreshPerk(position: Int, availableRedeemRewardsList: List<AvailableRedeemRewards>) {
        this.perks = availableRedeemRewardsList
        // Only the row at position is rebound; the other rows are left untouched.
        redeemAdapter.notifyItemChanged(position)

    }

    override fun onDestroy() {
        super.onDestroy()
        redeemViewModel.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home/up arrow behaves like the system back button.
            onBackPressed()
            return  true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from PlaceOrderActivity records the
        // view again.
        rewardsViewModel.trackView(ScreenView.CheckoutRewardsView)
    }
}
