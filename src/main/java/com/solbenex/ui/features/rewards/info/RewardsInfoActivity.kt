/*
 * Shows the reward tiers for one brand. onCreate reads the brand id, name and logo from the
 * launching intent, sets up the toolbar and tier list, starts collecting the view model's state,
 * and then asks the view model to load. Loading and content states switch between the progress bar
 * and the scrollable content. A Success state fills the subtitle, logo and tiers before revealing
 * them. Tapping the FAQ text opens a web page through the injected navigator.
 */
package com.solbenex.ui.features.rewards.info

import navigation.Navigator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.solbenex.R
import com.solbenex.cofe.navigation.WebViewNavRequest
import com.solbenex.helpers.WebViewActivity
import com.solbenex.ui.base.ui.BaseActivity
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui.binding2.RewardsInfoBinding

class RewardsInfoActivity : BaseActivity() {
    /**
     * Assigned in initializeView, and reading it before then throws. initializeView must therefore
     * run before any Success state is bound.
     */
    private lateinit var rewardInfoAdapter: RewardTiersAdapter

    // Injection
    private val viewModel: RewardInfoViewModel by viewModel()
    /**
     * NONE skips synchronization. The first access is setContentView in onCreate.
     */
    private val binding: RewardsInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        RewardsInfoBinding.inflate(layoutInflater)
    }

    private val navigator: Navigator by inject()

    private fun showContent() {
        binding.nestedScrollView.show()
        binding.progressBar.hide()
    }

    private fun showLoading() {
        binding.nestedScrollView.hide()
        binding.progressBar.show()
    }

    private fun openFaq(rewardInfoActivity: RewardsInfoActivity, view: View) {
        val meta = WebViewActivity.MetaData(
            url = "https://www.loyalty.example/rewards#faq"
        )
        // The page is opened through the navigator with a WebViewNavRequest instead of starting an
        // activity directly.
        navigator.navigate(WebViewNavRequest(meta))
    }

    private fun observeViewModel() {
        // Collection runs only while the activity is at least STARTED and pauses otherwise. The
        // lifecycle scope cancels it on destroy.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                Timber.d("RewardState: $it")

                // The three checks are independent. RewardContent and RewardLoading are matched by
                // equality, while Success carries data and is matched by type.
                if (it == RewardState.RewardContent) {
                    showContent()
                }

                if (it == RewardState.RewardLoading) {
                    showLoading()
                }

                if (it is RewardState.Success) {
                    bindRewardInfo(it.reward, it.brandName, it.brandLogo)

                    showContent()
                }
            }
        }
    }

    /**
     * Builds the subtitle from the reward's conversion name and the brand name. It then starts an
     * asynchronous logo load and replaces the adapter's tiers.
     */
    private fun bindRewardInfo(reward: Reward, brandName: String?, brandLogo: String?) {
        val conversionLabel = reward.conversionName
        binding.descriptionSubTitleText.text = getString(
            R.string.rewards_info_subtitle_description,
            conversionLabel,
            brandName,
        )

        // Brand logo
        val brand = binding.vendorLogo

        // Coil loads in the background and sets the image on the view when the load finishes.
        Coil.imageLoader(brand.context).enqueue(
            ImageRequest.Builder(brand.context)
                .data(brandLogo)
                .target(brand)
                .build()
        )

        //tiers
        val tiers = reward.tiers
        rewardInfoAdapter.updateTiers(tiers)
    }

    private fun initializeView() {
        // Starts empty so the list can be attached before data arrives. bindRewardInfo later
        // supplies the real tiers.
        rewardInfoAdapter = RewardTiersAdapter(emptyList())

        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // An empty title leaves only the back arrow on the toolbar.
                title = ""
                setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back_auto_mirrored))
            }

            rewardsStatusList.adapter = rewardInfoAdapter
            rewardsStatusList.layoutManager =
                LinearLayoutManager(rewardsStatusList.context)

            faqText.setOnClickListener { openFaq(this@RewardsInfoActivity, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Without the arguments bundle the activity keeps the bare layout. No view setup,
        // observation or fetch happens.
        val bundle = intent.getBundleExtra("extra.arguments") ?: return

        // A missing id becomes an empty string. Name and logo stay nullable and are passed on as
        // they are.
        val brandId = bundle.getString("brand.id").orEmpty()
        val brandName = bundle.getString("brand.name")
        val brandLogo = bundle.getString("brand.logo")

        initializeView()

        observeViewModel()

        // Runs after observeViewModel so the collector is registered first. Every onCreate,
        // including after recreation, starts another fetch.
        viewModel.fetchData(brandId, brandName, brandLogo)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as a back press. Other items fall through to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
