/*
 * Lets a user create a new saved address or edit an existing one, showing its location as a pin on
 * a map, choosing a Home, Work or Custom tag and filling country-specific dynamic fields. onCreate
 * reads the launch intent to choose edit mode (an address id) or create mode (a geocoded result
 * plus coordinates), then hands it to the presenter, which calls back through the AddressEditView
 * methods to render fields, titles, errors and completion. The pin location is held in latLng and
 * drawn by whichever comes second: the map becoming ready or the address data arriving. Two child
 * screens report back through onActivityResult: the map picker sends a new location, and the
 * neighbourhood picker sends a JSON-encoded neighbourhood. Saving checks the tag and the required
 * fields on screen before passing the name, type and field values to the presenter.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.ExtraFieldInput
import app.graphql2.GetCountryCitiesQuery
import com.apollographql.apollo3.api.Optional
import com.telvinia.address.Address
import com.telvinia.address.AddressResult
import com.telvinia.country.CountryAddressField
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.telvinia.ui.ext.show
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListActivity
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity
import com.solbenex.ui.features.userprofile.addresses.neighborhood.SelectNeighborhoodActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.view.AddressFieldView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding2.ActivitySaveEditAddressBinding
import app.ui.binding2.BottomSheetDialogDeleteAddressBinding
import app.ui.binding2.ProgressBarBinding
import app.ui.binding2.ToolbarContainerBinding

/**
 * Serves as the view for the presenter and as the map callback, so presenter results and map
 * readiness both arrive here on the main thread.
 */
internal class CreateOrEditAddressActivity : BaseActivity(), AddressEditView, OnMapReadyCallback {

    /**
     * The lazy mode has no synchronisation, so the presenter must only be touched from the main
     * thread; the provider result is cast to the view-typed presenter this screen attaches to.
     */
    private val presenter: AddressEditViewModel<AddressEditView> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (AddressViewModelProvider(this, null, null, null)() as AddressEditViewModel<AddressEditView>)
    }
    /**
     * Mirrors the dynamic field views currently added to dynamicFieldContainerLl, so they can be
     * removed before a rebuild and read in the same order when saving.
     */
    private val addressFieldViews = mutableListOf<AddressFieldView>()
    private lateinit var googleMap: GoogleMap
    /**
     * Stays null until a location comes from the intent, the loaded address or the map picker; the
     * map pin is drawn only from this value.
     */
    private var latLng: LatLng? = null
    private var isEditMode = false
    private lateinit var binding: ActivitySaveEditAddressBinding
    private lateinit var progressBinding: ProgressBarBinding
    private lateinit var toolbarBinding: ToolbarContainerBinding
    /**
     * The caller's "extra.arguments" bundle, kept so it can be returned in the result when the
     * screen finishes.
     */
    private var arguments: Bundle? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap = map;

        // Covers the case where the location was known before the map finished loading; otherwise
        // populateFields or the picker result draws the pin later.
        if (latLng != null) {
            latLng?.let {
                showMarker(it)
            }
        }
    };


    /**
     * googleMap must already be initialised, because reading an unset lateinit property throws.
     * The icon is shrunk by ICON_SCALE and truncated by toInt, so a 45 by 33 pixel drawable
     * becomes 36 by 26.
     */
    private fun showMarker(lng: LatLng) {
        // Removes the previous pin so that only one marker is ever shown.
        googleMap.clear()
        val marker = MarkerOptions()
        val localMarkerIcon: Drawable = resources.getDrawable(R.drawable.ic_pinpointonthemap)
        val exBitmap: Bitmap = localMarkerIcon.toBitmap()
        val scaleWidth = (exBitmap.width * ICON_SCALE).toInt()
        val scaleHeight = (exBitmap.height * ICON_SCALE).toInt()
        val scaleBitmap = Bitmap.createScaledBitmap(exBitmap, scaleWidth, scaleHeight, false)

        marker.icon(BitmapDescriptorFactory.fromBitmap(scaleBitmap))
        marker.position(lng)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, DEFAULT_ZOOM))
        googleMap.addMarker(marker)
    }

    private fun initViews() {
        resetRadioColors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveEditAddressBinding.inflate(layoutInflater)
        progressBinding = binding.editAddressProgressBar
        toolbarBinding= binding.toolbarContainer
        setContentView(binding.root)
        // Resetting the radio colours before any listener is attached gives every tag the
        // unselected colour at start.
        initViews();
        setupListeners()

        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.editAddressMap) as SupportMapFragment
        supportMapFragment.getMapAsync(this);
        // Attaching before the intent is handled lets the presenter's callbacks reach this view
        // straight away.
        presenter.attachView(this)
        // An address id means edit mode, which also decides whether onCreateOptionsMenu adds the
        // delete menu item.
        if (intent.getStringExtra("addressId") != null) {
            isEditMode = true
            presenter.onCustomerAddressSelected(intent.getStringExtra("addressId"))
        } else if (intent.getParcelableExtra<Parcelable>("locationAddressDetails") != null) {
            isEditMode = false
            val location = intent.getParcelableExtra<LatLng>("latitude.longitude")
            if (location != null) {
                latLng = location
            }
            val locationDetails = intent.getParcelableExtra<Parcelable>("locationAddressDetails")
            val addressDetails = locationDetails as? AddressResult.Results
            if (addressDetails != null) {
                // A missing location is sent as 0,0, while latLng itself stays null, so no pin is
                // drawn for it.
                presenter.onAddressSelected(
                    addressDetails, location ?: LatLng(0.0, 0.0)
                )
            }
        }

        if (presenter.requiresNeighborhood()) {
            binding.txtNeighbourhood.show()
        } else {
            binding.txtNeighbourhood.hide()
        }

        arguments = intent.getBundleExtra("extra.arguments")

        // Typing clears the "required" error that saveAddress sets on this field.
        binding.friendlyNameEditText.onTextChanged {
            binding.friendlyNameInputLayout.isErrorEnabled = false
        }
        toolbarBinding.binIcon.setOnClickListener {
            showDeleteBottomSheet(binding.friendlyNameEditText.text.toString())
        }
        binding.addressSaveButton.setOnClickListener {
            saveAddress()
        }
    }

    /**
     * Returns silently when no tag is picked, and stops at the first required field that is empty,
     * so only that one field shows an error.
     */
    private fun saveAddress() {
        if (binding.radioGroup.checkedRadioButtonId == -1) {
            return
        }
        val radioId = binding.radioGroup.checkedRadioButtonId
        if (radioId == R.id.tagCustom && binding.friendlyNameEditText.text.isNullOrEmpty()) {
            binding.friendlyNameInputLayout.error = getString(R.string.error_required_field)
            return
        }

        val fields = mutableListOf<ExtraFieldInput>()
        addressFieldViews.forEach {
            if (it.isRequired() && it.getValue().isEmpty()) {
                it.showRequiredError()
                return
            }
            // Each field value is sent as present, even when it is an empty optional field.
            fields.add(
                ExtraFieldInput(
                    id = it.getFieldId(),
                    value = Optional.present(it.getValue())
                )
            )
        }
        // Makes the progress bar visible before the presenter request starts.
        hideLoading()
        presenter.saveAddress(friendlyName = getAddressName(), addressType = getAddressType(), dynamicFields = fields)
    }

    /**
     * Maps the checked tag to the server enum, with Work becoming OFFICE; no tag or an unknown id
     * falls back to CUSTOM.
     */
    private fun getAddressType(): CustomerAddressTypeEnum {

        if (binding.radioGroup.checkedRadioButtonId == -1) {
            return CustomerAddressTypeEnum.CUSTOM
        }


        when (binding.radioGroup.checkedRadioButtonId) {
            R.id.tagHome -> {
                return CustomerAddressTypeEnum.HOME
            }
            R.id.tagWork -> {
                return CustomerAddressTypeEnum.OFFICE
            }
            R.id.tagCustom -> {
                return CustomerAddressTypeEnum.CUSTOM
            }
        }

        return CustomerAddressTypeEnum.CUSTOM
    }

    /**
     * Home and Work are saved under the localized strings that populateFields later compares
     * titles against to re-check the matching tag.
     */
    private fun getAddressName(): String {
        if (binding.radioGroup.checkedRadioButtonId == -1) {
            return binding.friendlyNameEditText.text.toString()
        }

        return when (binding.radioGroup.checkedRadioButtonId) {
            R.id.tagHome -> {
                //if home get localized text of home
                return getString(R.string.home)
            }
            R.id.tagWork -> {
                //if work get localized text of work
                return getString(R.string.work)
            }
            R.id.tagCustom -> {
                return binding.friendlyNameEditText.text.toString()
            }
            else -> ""
        }
    }

    private fun setupListeners() {
        // Every tag is reset to the default colour first and then only the checked one turns
        // white, so exactly one highlighted tag is shown.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            resetRadioColors()
            if (binding.radioGroup.checkedRadioButtonId != -1) {
                findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.md_white_1000
                    )
                )
            }
            // The friendly-name field is visible only for the Custom tag, which is the only tag
            // whose name comes from it.
            if (checkedId == R.id.tagCustom) {
                binding.friendlyNameInputLayout.show()
            } else {
                binding.friendlyNameInputLayout.hide()
            }
        }
        binding.btnRefineLocation.setOnClickListener {
            openMapPicker()
        }
        binding.txtNeighbourhood.setOnClickListener {
            presenter.showAddressText()
        }
    }

    /**
     * Shows a generic unknown-error banner and leaves the screen open.
     */
    override fun navigateBack() {
        ErrorBannerHelper.showErrorBanner(
            binding.refResId,
            this,
            getString(R.string.error_unknown)
        )
    }

    private fun resetRadioColors() {
        // Every child of radioGroup is cast to RadioButton, so the group must contain only radio
        // buttons.
        binding.radioGroup.children.forEach {
            (it as RadioButton).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.cofeLogoTopup10
                )
            )
        }
    }

    private fun openMapPicker() {
        // The picker starts at the current pin, or at 0,0 when no location is known yet; its
        // answer comes back under REQUEST_PICK_ADDRESS.
        startActivityForResult(
            MapAndAddressSelectActivity.createIntent(
                this,
                latLng ?: LatLng(0.0, 0.0)
            ),
            REQUEST_PICK_ADDRESS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1544 is the request code used in showFieldValue; this branch runs whenever the
        // "addressType" extra is present, whatever the result code.
        if (requestCode == 1544 && data?.getStringExtra("addressType") != null) {
            val result = data.getStringExtra("addressType")
            // The extra carries a JSON string that Gson turns back into the neighbourhood type;
            // the localized name is then passed on with its id.
            val neighborhoodInfo: GetCountryCitiesQuery.Neighborhood2 =
                Gson().fromJson(result, object : TypeToken<GetCountryCitiesQuery.Neighborhood2>() {}.type)
            val neighbourhoodName =
                LocalizedTextHelper.getLocalizedCategoryName(neighborhoodInfo.name)
            presenter.onNeighborhoodSelected(neighborhoodInfo.id, neighbourhoodName)
        } else if (requestCode == REQUEST_PICK_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                data.extras?.get("customer.selected.address")?.let {
                    val address = it
                    // The picker returns its location as a LatLng under
                    // "customer.selected.address"; it moves the pin and goes to the presenter for
                    // the save.
                    val location = address as LatLng
                    latLng = location
                    showMarker(location)
                    presenter.setCurrentLocation(location)
                }
            }
        }
    }

    override fun showTitle(localizedValue: String) {
        binding.txtNeighbourhood.text = localizedValue
    }

    override fun hideLoading() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun showMessage(message: String?) {
        hideProgress()
        ErrorBannerHelper.showErrorBanner(binding.refResId, this, message)
    }

    override fun showLoading() {
        // Hides the area-type selection view.
        binding.selectionAreaType.hide()
    }

    private fun hideProgress() {
        progressBinding.root.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate so the presenter stops calling a destroyed activity.
        presenter.detachView()
    }

    /**
     * Create-mode rendering: any previous dynamic fields are removed first, so repeated calls do
     * not stack duplicates, and each new field may be prefilled from the geocoded results.
     */
    override fun showAddressFields(
        area: String,
        results: AddressResult.Results?,
        addressFields: List<CountryAddressField>
    ) {
        initToolbar(
            toolbarBinding,
            getString(R.string.title_activity_address),
            8
        )
        binding.selectionAreaType.setSubTitleText(area)
        addressFieldViews.forEach { binding.dynamicFieldContainerLl.removeView(it) }
        addressFieldViews.clear()
        if (addressFields.isNotEmpty()) {
            addressFields.forEach {
                val addressFieldView = AddressFieldView(this, it, null, results)
                addressFieldViews.add(addressFieldView)
                binding.dynamicFieldContainerLl.addView(addressFieldView)
            }
        }
    }

    override fun populateFields(
        addressDetails: Address.CustomerLocationAddress,
        addressFields: List<CountryAddressField>
    ) {
        initToolbar(
            toolbarBinding,
            "",
            8
        )
        // If the map is already ready the marker is drawn here. Otherwise onMapReady draws it once
        // the map becomes ready.
        latLng = LatLng(addressDetails.location.latitude, addressDetails.location.longitude)
        // Checking isInitialized keeps showMarker from reading googleMap before onMapReady has set
        // it.
        if (::googleMap.isInitialized) {
            latLng?.let { showMarker(it) }
        }
        val title = addressDetails.title
        // Setting the checked tag below fires the radio listener, which shows or hides this field
        // to match.
        binding.friendlyNameEditText.setText(title)
        // The title is compared with the current localized Home and Work strings; any other title,
        // including one saved under another language, selects Custom.
        if (title == getString(R.string.home)) {
            binding.tagHome.isChecked = true
        } else if (title == getString(R.string.work)) {
            binding.tagWork.isChecked = true
        } else {
            binding.tagCustom.isChecked = true
        }
        addressDetails.neighborhood?.let {
            binding.txtNeighbourhood.text = it.title
        }
        addressFieldViews.forEach { binding.dynamicFieldContainerLl.removeView(it) }
        addressFieldViews.clear()
        if (addressFields.isNotEmpty()) {
            addressFields.forEach {
                // Edit-mode fields are filled from the stored address rather than from geocoded
                // results.
                val addressFieldView = AddressFieldView(this, it, addressDetails, null)
                addressFieldViews.add(addressFieldView)
                binding.dynamicFieldContainerLl.addView(addressFieldView)
            }
        }
    }

    /**
     * Opens the neighbourhood picker for the given country and city; its answer returns under
     * request code 1544.
     */
    override fun showFieldValue(countryCode: String, cityName: String?) {
        val intent = Intent(baseContext, SelectNeighborhoodActivity::class.java).apply {
            putExtra("country.code", countryCode)
            putExtra("city.name", cityName)
        }
        startActivityForResult(intent, 1544)
    }

    /**
     * Finishes the screen; when the caller's bundle asks for "choose.delivery.activity", RESULT_OK
     * is set first with the bundle echoed back.
     */
    override fun showFieldError(addressId: String) {
        hideProgress()
        val result = Intent()
        if (arguments != null) {
            result.putExtra("extra.arguments", arguments)
        } else {
            intent = Intent(this, AddressesListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (arguments?.getBoolean("choose.delivery.activity") == true) {
            setResult(RESULT_OK, result)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Builds a fresh sheet on each call; both dismiss controls only close it, while the delete
     * button shows progress and asks the presenter to delete.
     */
    private fun showDeleteBottomSheet(addressName: String) {
        val deleteBottomSheetBinding = BottomSheetDialogDeleteAddressBinding.inflate(layoutInflater)
        val contentView = deleteBottomSheetBinding.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(contentView)
        deleteBottomSheetBinding.deleteAddressModelTv.text = addressName
        deleteBottomSheetBinding.closeBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        deleteBottomSheetBinding.addressDeleteBtn.setOnClickListener {
            hideLoading()
            presenter.deleteAddress()
            bottomSheetDialog.dismiss()
        }
        deleteBottomSheetBinding.addressNotDeleteTv.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete item appears only in edit mode, because a new address has nothing to delete.
        if (isEditMode) {
            menuInflater.inflate(R.menu.address_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.address_delete) {
            showDeleteBottomSheet(binding.friendlyNameEditText.text.toString())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Public so other screens can use the same picker request code; ICON_SCALE and
         * DEFAULT_ZOOM set the pin size and the camera zoom in showMarker.
         */
        const val REQUEST_PICK_ADDRESS = 1000
        private const val ICON_SCALE: Double = 0.8
        private const val DEFAULT_ZOOM: Float = 16F
    }
}
