/*
 * Screen that lists a city's neighborhoods, lets the user narrow them by typing and returns the
 * chosen one as JSON to the calling screen. onCreate attaches itself to the view model, asks it to
 * fetch with the country code and city name from the launching intent, and wires the search field
 * to filtering. The view model then calls back to build the adapter, update it with filtered
 * items, show an empty banner or report a selection.
 */
package com.solbenex.ui.features.userprofile.addresses.neighborhood

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.graphql2.GetCountryCitiesQuery.Neighborhood2
import app.ui.binding2.ActivitySelectNeighborhoodBinding
import app.ui.binding2.TitleToolbarBinding
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.google.gson.Gson
import neighborhoodlist.NeighborhoodAdapter
import neighborhoodlist.NeighborhoodItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectNeighborhoodActivity : BaseActivity(), NeighborhoodView {
    private val viewModel: NeighborhoodViewModel<NeighborhoodView> by viewModel()
    private lateinit var binding: ActivitySelectNeighborhoodBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    private lateinit var neighborhoodAdapter: NeighborhoodAdapter
    override fun showFilteredNeighborhoods(filteredList: List<NeighborhoodItem>) {
        // Filtered results that arrive before the first full list has created the adapter are
        // dropped.
        if (!this::neighborhoodAdapter.isInitialized) return
        neighborhoodAdapter.updateItems(filteredList)
    }

    override fun showNeighborhoods(neighborhoods: List<NeighborhoodItem>) {
        // Each full load builds a new adapter and passes the view model as its actions, so row
        // taps reach the view model's selection handler and come back here.
        neighborhoodAdapter = NeighborhoodAdapter(neighborhoods, viewModel)
        val mLayoutManager = LinearLayoutManager(this)
        binding.neighborhoodsRv.adapter = neighborhoodAdapter
        binding.neighborhoodsRv.layoutManager = mLayoutManager
    }

    override fun onNeighborhoodSelected(neighborhood: Neighborhood2) {
        val gson = Gson()
        val addressParam: String = gson.toJson(neighborhood)
        // The neighborhood is returned as a Gson JSON string under the addressType key with result
        // code 1544, and the screen closes.
        setResult(1544,Intent().putExtra("addressType", addressParam))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectNeighborhoodBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)
        viewModel.attachView(this)
        val toolbarTitle = getString(R.string.screen_title_neighbourhood)
        initToolbar(toolbarBinding, toolbarTitle)
        // When extras are present, both the country code and the city name must be in them, or the
        // non-null assertions throw.
        if (intent.extras != null) {
            val countryCode: String = intent.extras!!.getString("country.code")!!
            val cityName: String = intent.extras!!.getString("city.name")!!
            viewModel.fetchNeighborhoods(countryCode, cityName)
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            // Filtering runs after every edit, including one that clears the field, which restores
            // the whole list.
            override fun afterTextChanged(s: Editable) {
                viewModel.filterNeighborhoods(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun showEmptyMessage() {
        val errorMessage = "There are no neighborhoods added for this city!"
        ErrorBannerHelper.showErrorBanner(binding.containerLayout, this, errorMessage)
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarContainer.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
            binding.toolbarContainer.title.text = title
        }
    }
}
