/*
 * Lists the user's cars in a RecyclerView and acts as the view for a Koin-injected ViewModel used
 * as a presenter. onCreate inflates the bindings, attaches this view and reads optional launch
 * arguments. onResume asks the presenter to fetch data, and the presenter answers through the show
 * callbacks. Adapter callbacks either open the details screen or show the spinner and hand the
 * edit to the presenter.
 */
package com.solbenex.ui.features.userprofile.cars.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.cars.detail.CarDetailsActivity
import com.solbenex.ui.features.userprofile.cars.list.adapter.CarInfo
import com.solbenex.ui.features.userprofile.cars.list.adapter.CarListAdapter
import com.solbenex.ui.features.userprofile.cars.list.adapter.CarListClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.graphql2.CarsQuery
import app.ui.binding2.ActivityCarListBinding
import app.ui.binding2.DialogInfiniteProgressbarBinding
import app.ui.binding2.TitleToolbarBinding

class CarListActivity : BaseActivity(), CarListView, CarListClickListener {
    /**
     * Attached in onCreate and detached in onDestroy, so presenter callbacks reach this view only
     * between those calls.
     */
    private val presenter: CarListViewModel<CarListView> by viewModel<CarListViewModel<CarListView>>()
    /**
     * Non-null only when the launching intent carried the "extra.arguments" bundle.
     * showFilteredCars checks it to decide whether to close.
     */
    private var arguments: Bundle? = null
    private lateinit var binding: ActivityCarListBinding
    private lateinit var toolbarBinding: TitleToolbarBinding
    private lateinit var progressBinding: DialogInfiniteProgressbarBinding
    private var cars: MutableList<CarsQuery.CarItem> = ArrayList()
    /**
     * The adapter is built with the same list instance as cars. Later content changes go through
     * updateCars.
     */
    private val listAdapter: CarListAdapter = CarListAdapter(cars, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarListBinding.inflate(layoutInflater)
        progressBinding = binding.progressBar
        toolbarBinding = binding.toolbarContainer
        setContentView(binding.root)
        presenter.attachView(this)
        if (intent != null) {
            arguments = intent.getBundleExtra(
                "extra.arguments"
            )
        }
        val pageTitle: String = getString(R.string.car_list_title)
        initToolbar(toolbarBinding, pageTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        // The home id is the toolbar's up arrow, handled as a back press.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list after returning from the details screen.
        presenter.fetchData()
    }

    override fun showFilteredCars(carList: MutableList<CarsQuery.CarItem>) {
        hideLoading()
        // With launch arguments, a filtered result sets RESULT_OK and finishes the screen. Without
        // them, the method only hides the spinner.
        if (arguments != null) {
            setResult(RESULT_OK)
            finish()
            listAdapter.updateCars(carList)
        }
    }

    override fun showEmptyState() {
        hideLoading()
    }

    override fun hideLoading() {
        progressBinding.root.setVisibility(View.GONE)
    }

    override fun showLoading() {
        progressBinding.root.setVisibility(View.VISIBLE)
    }

    override fun showError(message: String?) {
        hideLoading()
        ErrorBannerHelper.showErrorBanner(binding.container, this, message)
    }


    override fun showCars(carList: List<CarsQuery.CarItem>) {
        val recyclerView: RecyclerView = binding.carList
        // The adapter and layout manager are reassigned on each showCars call.
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        listAdapter.updateCars(carList.toMutableList())
        hideLoading()
    }

    override fun onCarSelected(id: String) {
        startActivity(CarDetailsActivity.Companion.createIntent(this, id))
    }

    override fun onCarSaved(carInfo: CarInfo) {
        // The spinner stays visible until the presenter answers through a callback that hides it.
        showLoading()
        presenter.addCar(carInfo)
    }

    override fun onCarFieldsChanged(model: String, color: String) {
        showLoading()
        presenter.addCarModelAndColor(model, color)
    }
}
