/*
 * Shows and edits one car's details. The screen reads a car id from its launching intent, hands it
 * to the view model on every resume, and renders whatever the view model sends back through the
 * CarDetailsView callbacks. Saving passes the three text fields to the view model, which answers
 * with field errors or a general error. Deleting goes through a bottom-sheet confirmation and
 * shows progress, then finishes with RESULT_OK once onCarDeleted arrives. The view is attached in
 * onCreate before any request is made and is detached in onDestroy.
 */
package com.solbenex.ui.features.userprofile.cars.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import actions.CarDetailsActivityExtra
import app.ui.binding2.CarDeleteBottomsheetBinding
import app.ui.binding2.CarDetailBinding
import app.ui.binding2.ProgressBarBinding
import app.ui.binding2.ToolbarContainerBinding
import com.telvinia.core.ext.hideKeyboard
import com.solbenex.R
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.graphql2.CarsQuery
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarDetailsActivity : BaseActivity(), CarDetailsView, CarDetailsActivityExtra {

    /**
     * Koin supplies the view model, which is typed to CarDetailsView so its callbacks reach this
     * activity.
     */
    private val viewModel: CarDetailsViewModel<CarDetailsView> by viewModel()

    private lateinit var binding: CarDetailBinding
    private lateinit var toolbarBinding: ToolbarContainerBinding
    private lateinit var progressBinding: ProgressBarBinding
    private lateinit var carId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarDetailBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        progressBinding = binding.progressBar
        setContentView(binding.root)
        // Attaching happens before the first fetch in onResume, so the view model has a view to
        // call back from the first request on.
        viewModel.attachView(this)
        // A missing extra leaves carId empty instead of failing, and that empty id is still passed
        // to fetchData.
        carId = intent.getStringExtra("carId") ?: ""
        // If the binding has no titleToolbar, none of this block runs and the delete icon is not
        // made visible here.
        toolbarBinding.titleToolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setTitle("")
                toolbarBinding.binIcon.visibility = View.VISIBLE
                val drawable = resources.getDrawable(R.drawable.ic_back_auto_mirrored)
                it.setHomeAsUpIndicator(drawable)
            }
        }

        // The icon does not delete anything by itself. It only calls the view model, and deletion
        // starts from deleteCar.
        toolbarBinding.binIcon.setOnClickListener {
            viewModel.showCarTitle()
        }
        // The keyboard is closed first. Then the raw field text is passed as typed, and all
        // checking is left to the view model.
        binding.saveButton.setOnClickListener {
            baseContext.hideKeyboard(binding.saveButton)
            viewModel.saveCar(
                binding.carDetailModelEdit.text.toString(),
                binding.carDetailColorEdit.text.toString(),
                binding.carLicenseEdit.text.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released by hand here only when the activity is not being recreated,
        // since a configuration change keeps the same view model for the new instance.
        if (!isChangingConfigurations) {
            viewModel.onCleared()
        }
        // Detaching runs on every destroy, including configuration changes, so the view model
        // stops holding this instance.
        viewModel.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Because the fetch runs on each resume, the car is reloaded after returning from another
        // screen, and unsaved edits may be overwritten through showCarInfo.
        viewModel.fetchData(carId)
    }

    override fun showProgress() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBinding.root.visibility = View.GONE
    }

    override fun showCarInfo(carInfo: CarsQuery.CarItem) {
        binding.carDetailModelEdit.setText(carInfo.brand)
        binding.carDetailColorEdit.setText(carInfo.color)
        binding.carLicenseEdit.setText(carInfo.plateNumber)
    }

    override fun setToolbarTitle(title: String?) {
        toolbarBinding.toolbarTitle.text = title
    }

    /**
     * Progress is shown before the delete request starts; onCarDeleted or showError hides it again.
     */
    override fun deleteCar() {
        showProgress()
        viewModel.deleteCar()
    }

    override fun showDeleteConfirmation(carName: String) {
        val dialogView = CarDeleteBottomsheetBinding.inflate(layoutInflater)
        val view = dialogView.root
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(view)

        dialogView.deleteCarModelTv.text = carName
        dialogView.closeBtn.setOnClickListener { dialog.dismiss() }
        // deleteCar runs before dismiss, so progress is already visible when the sheet closes.
        dialogView.carDeleteBtn.setOnClickListener {
            deleteCar()
            dialog.dismiss()
        }
        dialogView.carNotDeleteTv.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    override fun onCarDeleted() {
        hideProgress()
        // RESULT_OK tells the screen that launched this one that the car was removed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showModelError() {
        binding.carDetailModelLayout.error =
            getString(R.string.car_list_error_model_wrong_validation)
    }

    override fun showCarColorError() {
        binding.carDetailColorLayout.error =
            getString(R.string.car_list_error_color_wrong_validation)
    }

    override fun showLicenseError() {
        binding.carLicenseLayout.error =
            getString(R.string.car_list_error_license_wrong_validation)
    }

    /**
     * This shares carLicenseLayout with showLicenseError, so whichever one is called last decides
     * the message shown.
     */
    override fun showLicenseSpecialCharError() {
        binding.carLicenseLayout.error =
            getString(R.string.car_list_error_license_special_character)
    }

    override fun showError(message: String?) {
        hideProgress()
        ErrorBannerHelper.showErrorBanner(binding.container, this, message)
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate. The id given here is the one onResume
         * fetches.
         */
        fun createIntent(context: Context, carId: String): Intent {
            return Intent(context, CarDetailsActivity::class.java)
                .putExtra("carId", carId)
        }
    }
}
