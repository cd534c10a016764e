/*
 * Shows the brands that have active rewards and opens a detail screen for the chosen brand.
 * onCreate attaches the activity to the presenter and asks it to load brands, and the presenter
 * later calls back into showRewards with the result. BrandsAdapter is handed the presenter, whose
 * onBrandSelected forwards to openRewardsInfo. The presenter comes from Koin's viewModel delegate,
 * so it outlives configuration changes, and onDestroy tears it down only when the activity is
 * really finishing.
 */
package com.solbenex.ui.features.rewards

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.rewards.info.RewardsInfoActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.RewardsBinding
import app.ui.binding2.ToolbarContainerBinding
import app.graphql2.GetAllBrandsWithActiveRewardsQuery

class RewardsActivity : BaseActivity(), RewardsView {
    private lateinit var binding: RewardsBinding
    private lateinit var toolbarBinding: ToolbarContainerBinding
    private lateinit var rewardsAdapter: BrandsAdapter
    private val presenter: RewardsPresenter<RewardsView> by viewModel()

    /**
     * The three brand fields go into a nested Bundle under "extra.arguments", not as top-level
     * extras, so RewardsInfoActivity must read that bundle with the "brand.*" keys.
     */
    override fun openRewardsInfo(brandId: String, brandName: String, brandLogo: String) {
        val bundle = Bundle()
        bundle.putString("brand.id", brandId)
        bundle.putString("brand.name", brandName)
        bundle.putString("brand.logo", brandLogo)
        val intent = Intent(this, RewardsInfoActivity::class.java)
        intent.putExtra("extra.arguments", bundle)
        startActivity(intent)
    }

    override fun showRewards(brands: List<GetAllBrandsWithActiveRewardsQuery.Brand>?) {
        // A null list and an empty list both produce an adapter over an empty ArrayList, so the
        // screen shows no rows. Each call replaces the previous adapter.
        rewardsAdapter = if (brands != null && !brands.isEmpty()) {
            BrandsAdapter(brands, presenter)
        } else {
            BrandsAdapter(ArrayList(), presenter)
        }

        val layoutManager = LinearLayoutManager(this)
        binding.brandRecycler.adapter = rewardsAdapter
        binding.brandRecycler.layoutManager = layoutManager

        // No divider after the first and the last item
        val divider = object : DividerItemDecoration(this, layoutManager.orientation) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position: Int = parent.getChildAdapterPosition(view)
                // With 5 items, positions 1, 2 and 3 get the normal divider offsets, while
                // positions 0 and 4 get an empty rect.
                if (position != parent.adapter!!.itemCount - 1 && position != 0) {
                    super.getItemOffsets(outRect, view, parent, state)
                } else {
                    outRect.setEmpty()
                }
            }
        }
        val mDivider: Drawable? = ContextCompat.getDrawable(
            this,
            R.drawable.recycle_divider
        )
        divider.setDrawable(mDivider!!)
        binding.brandRecycler.addItemDecoration(divider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RewardsBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbarContainer

        setContentView(binding.root)
        // The view must be attached before loadBrands, because the presenter delivers results
        // through view?. and drops them when no view is attached.
        presenter.attachView(this)
        presenter.loadBrands()

        // The title is passed as an empty string.
        initToolbar(toolbarBinding, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending brand request so its callbacks do not run against a destroyed
        // activity; a configuration change keeps the surviving presenter usable.
        if (!isChangingConfigurations) {
            presenter.onDestroy()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
