/*
 * Hosts a rewards list screen. It inflates its layout, attaches itself to the rewards presenter,
 * requests the data and fills a recycler view when the presenter delivers it. The view is detached
 * again in onDestroy.
 */
package com.solbenex.ui.features.userprofile.rewards

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.graphql2.GetRewardsQuery
import app.ui.binding2.RewardsStatusBinding
import app.ui.binding2.TitleToolbarBinding
import com.solbenex.R
import com.solbenex.cofe.ui.rewards.RewardsAdapter
import com.solbenex.ui.base.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Deprecated("Do not use this class. Use RewardsFragment")
class RewardsStatusActivity : BaseActivity(), RewardsView{
    private val viewModel: RewardsPresenter<RewardsView> by viewModel()
    private lateinit var binding: RewardsStatusBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    override fun showRewards(rewards: List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>) {
        // A fresh adapter and layout manager are set on every delivery, replacing any earlier
        // list.
        val adapter = RewardsAdapter(rewards)
        binding.rewardsRecyclerView.adapter = adapter
        binding.rewardsRecyclerView.layoutManager = LinearLayoutManager(binding.rewardsRecyclerView.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardsStatusBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)
        // Attaching before fetchData lets the result reach this view through viewState.
        viewModel.attachView(this)
        viewModel.fetchData()
        initToolbar(toolbarBinding,getString(R.string.user_profile_rewards))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, mirroring the attach in onCreate.
        viewModel.detachView()
    }

}
