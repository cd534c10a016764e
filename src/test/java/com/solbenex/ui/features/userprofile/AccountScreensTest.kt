/*
 * Drives the account screens (addresses, cars, cards, gift cards, rewards, referral and wallet
 * top-up) under Robolectric, with Kuwait chosen and the customer signed in before every test. Some
 * tests tap and type through the screens, then read what the backend holds through standInState.
 * Others take presenters or view models from Koin's GlobalContext and attach small views that keep
 * what they are shown. addCar fills the cars list's add form, EditView logs an address view
 * model's messages and field errors, and sheetTexts opens and answers bottom-sheet dialogs. A
 * screen turn is done with recreate(), and the new instance is found among the resumed activities.
 */
package com.solbenex.ui.features.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.shape.MaterialShapeDrawable
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solbenex.MapsStandIn
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.startedFrom
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.account.texts
import com.solbenex.ui.features.userprofile.addresses.neighborhood.SelectNeighborhoodActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.CarsQuery
import app.wallet.TopUp
import app.wallet.TopUpType
import com.google.gson.Gson
import com.solbenex.R
import com.solbenex.ui.features.payment.PaymentActivity
import com.solbenex.ui.features.userprofile.cars.list.CarListView
import com.solbenex.ui.features.userprofile.cars.list.CarListViewModel
import com.solbenex.ui.features.userprofile.cars.list.adapter.CarInfo
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.Lifecycle
import app.address.list.AddressItem
import app.graphql.types.CustomerAddressTypeEnum
import app.graphql.types.ExtraFieldInput
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.maps.model.LatLng
import com.solbenex.StartRun
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.ui.features.userprofile.addresses.location.MapAndAddressSelectActivity
import com.solbenex.ui.features.userprofile.cars.detail.CarDetailsActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.ui.features.giftcard.browse.BrowseGiftCardActivity
import com.solbenex.ui.features.rewards.RewardsActivity
import com.solbenex.ui.features.userprofile.addresses.list.AddNewAddressItem
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListActivity
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListView
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListViewModel
import com.solbenex.ui.features.userprofile.addresses.list.SavedAddressItem
import com.solbenex.ui.features.userprofile.addresses.saveedit.AddressEditView
import com.solbenex.ui.features.userprofile.addresses.saveedit.AddressEditViewModel
import com.solbenex.ui.features.userprofile.cards.CardsListActivity
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.solbenex.ui.features.userprofile.cars.list.CarListActivity
import com.solbenex.ui.features.userprofile.giftcards.list.GiftCardListActivity
import com.solbenex.ui.features.userprofile.referral.ReferralActivity
import com.telvinia.address.Address
import com.telvinia.address.AddressResult
import com.telvinia.country.CountryAddressField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adds a white car of [model] with [plate] on the cars list's last row, its add-car form, as a customer types it. */
fun addCar(screen: CarListActivity, model: String, plate: String) {
    // Only the add-car row holds addCarSaveBtn, so the wait below lasts until that row exists.
    val list = screen.findViewById<RecyclerView>(R.id.carListRv)
    idleUntil("the cars list") { list.findViewById<View>(R.id.addCarSaveBtn) != null }
    // The add-car row is taken to be the list's last child.
    val row = list.getChildAt(list.childCount - 1)
    val save = row.findViewById<TextView>(R.id.addCarSaveBtn)
    // The button reads car_list_save only when the form is already open. Otherwise this first tap
    // opens the form, and the same button saves afterwards.
    if (save.text != screen.getString(R.string.car_list_save)) tapShown(save) // opens the form
    idleUntil("the car form") { row.findViewById<View>(R.id.addCarModelEdt).isShown } // laid out, so Save is scrolled to where it lies
    row.findViewById<EditText>(R.id.addCarModelEdt).setText(model)
    // The colour is always White, so the tests build a car's name with car_list_name_color(model,
    // "White").
    row.findViewById<EditText>(R.id.addCarColorEdt).setText("White")
    row.findViewById<EditText>(R.id.addCarLicenseEdt).setText(plate)
    // The same button now saves. With an empty plate, the form stays open and shows its license
    // error instead.
    tapShown(save)
}

// The account screens through the app's Koin (BaseApplication) and the stand-in backend, signed in
// as the seed's customer 1 (Kuwait; one saved address "a1", Home, neighbourhood n1).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class AccountScreensTest {

    /**
     * Keeps only what the tests read: the fields shown, every message, and in savedId the id of
     * the last field reported in error. navigateBack logs "back" among the messages, and all other
     * calls are ignored.
     */
    private class EditView : AddressEditView {
        var fields: List<CountryAddressField>? = null
        var savedId: String? = null
        val messages = mutableListOf<String?>()
        override fun hideLoading() {}
        override fun showLoading() {}
        override fun showMessage(message: String?) { messages += message }
        override fun navigateBack() { messages += "back" }
        override fun showTitle(title: String) {}
        override fun showAddressFields(title: String, addressResults: AddressResult.Results?, addressFields: List<CountryAddressField>) { fields = addressFields }
        override fun showFieldValue(fieldId: String, text: String?) {}
        override fun showFieldError(fieldId: String) { savedId = fieldId }
        override fun populateFields(address: Address.CustomerLocationAddress, addressFields: List<CountryAddressField>) {}
    }

    /**
     * Runs before every test, so each test begins signed in as customer 1 in Kuwait.
     */
    @Before
    fun signedInInKuwait() {
        selectKuwait()
        signInWithOtp("+96550000001")
    }

    /**
     * Stops the GlobalContext Koin that the view models and screens are taken from.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * Fetches through the list view model with a view that keeps the latest list shown, and
     * returns once one has arrived. A later showAddresses before the return would replace it.
     */
    private fun savedAddresses(): List<AddressItem> {
        var shown: List<AddressItem>? = null
        val presenter = GlobalContext.get().get<AddressesListViewModel<AddressesListView>>()
        // toList copies the list, so later changes to the list passed in do not reach the result.
        presenter.attachView(object : AddressesListView { override fun showAddresses(addressesList: List<AddressItem>) { shown = addressesList.toList() } })
        presenter.fetchData()
        idleUntil("the saved addresses") { shown != null }
        return shown!!
    }

    /**
     * One address result, "Salmiya, Kuwait", whose only component is the country Kuwait (KW). It
     * serves as the map pick in both the UI test and the view model test.
     */
    private fun kuwaitPick() = AddressResult.Results(listOf(AddressResult.Result("Salmiya, Kuwait",
        listOf(AddressResult.AddressComponent("Kuwait", "KW", listOf("country"))))))

    @Test
    fun `the saved addresses list loads from the backend through its presenter`() {
        val items = savedAddresses()

        // The first item is the add-new row. Every later item must be a SavedAddressItem, or the
        // cast throws.
        assertTrue(items.first() is AddNewAddressItem)
        assertTrue("a1" in items.drop(1).map { (it as SavedAddressItem).address.id })
    }

    @Test
    fun `two addresses added from the addresses list are saved and listed, and one with an empty required field is not sent`() {
        val main = tapOnAccountTab(R.id.addresses)
        val list = startedFrom(main, AddressesListActivity::class.java)
        /** Adds an address at a point picked on the map (a device's map: its pick is handed back) in Salmiya. */
        fun newAddress(): Activity {
            idleUntil("the addresses") { list.findViewById<View>(R.id.addNewAddressTv) != null }
            // Clicking add starts the map picker for a result. That request is answered at once
            // with a point and kuwaitPick(), under customer.selected.address and
            // locationAddressDetails.
            list.findViewById<View>(R.id.addNewAddressTv).performClick()
            shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("customer.selected.address", LatLng(29.33, 48.07)).putExtra("locationAddressDetails", kuwaitPick()))
            // The edit screen is started with a plain start, and its intent is built into a
            // running activity here.
            val edit = Robolectric.buildActivity(CreateOrEditAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            assertEquals(edit.getString(R.string.neighbourhood), edit.findViewById<TextView>(R.id.txtNeighbourhood).hint.toString())
            assertNoTextsOverlap(edit.window.decorView)
            // Tapping the neighbourhood field starts the neighbourhood picker for a result, which
            // is read below.
            tapShown(edit.findViewById(R.id.txtNeighbourhood))
            assertOneBelowAnother(edit.window.decorView, R.id.toolbarContainer, R.id.mapContainer, R.id.radioGroup, R.id.dynamicFieldContainerLl)
            assertTrue(texts(edit.window.decorView).containsAll(listOf(R.string.choose_on_map, R.string.other, R.string.save).map(edit::getString)))
            val pick = shadowOf(edit).nextStartedActivityForResult.intent
            val hoods = Robolectric.buildActivity(SelectNeighborhoodActivity::class.java, pick).setup().get().findViewById<RecyclerView>(R.id.neighborhoodsRv)
            // The wait lasts until a Salmiya row is among the list's texts.
            idleUntil("the neighbourhoods") { "Salmiya" in texts(hoods) }
            assertOneBelowAnother(hoods.rootView, R.id.toolbarContainer, R.id.txtSearch, R.id.neighborhoodsRv)
            assertNoTextsOverlap(hoods.rootView)
            (0 until hoods.childCount).map { hoods.getChildAt(it) }.first { "Salmiya" in texts(it) }.performClick()
            // Hands the picker's result intent back to the edit screen for the same request
            // intent, with result code 1544.
            shadowOf(edit).receiveResult(pick, 1544, shadowOf(hoods.context as Activity).resultIntent)
            return edit
        }
        /** The chosen tag's white word lies on the checked ground, the others' words on the unchecked one (it was white on white). */
        fun assertChosenTag(edit: Activity, chosen: Int) = listOf(R.id.tagCustom, R.id.tagHome, R.id.tagWork).map { edit.findViewById<RadioButton>(it) }.forEach { tag ->
            fun colour(ground: Drawable) = (ground as GradientDrawable).color!!.defaultColor
            // For each of the three tags, the expected background is the selected drawable only
            // for the chosen tag.
            val ground = if (tag.id == chosen) R.drawable.background_option_selected else R.drawable.background_option_unselected
            // The pair [text is white, background colour] must equal [tag is chosen, the expected
            // drawable's solid colour]. For an unchosen tag, the text must not be white and the
            // colour must match background_option_unselected.
            assertEquals(tag.text.toString(), listOf(tag.id == chosen, colour(edit.getDrawable(ground)!!)), listOf(tag.currentTextColor == Color.WHITE, colour(tag.background.current)))
        }
        // Chooses the tag and checks its look. Types block and street into the first two dynamic
        // fields, in that order, then taps save.
        fun save(edit: Activity, tag: Int, block: String, street: String) {
            tapShown(edit.findViewById(tag))
            assertChosenTag(edit, tag)
            val fields = edit.findViewById<ViewGroup>(R.id.dynamicFieldContainerLl)
            listOf(block, street).forEachIndexed { i, text -> fields.getChildAt(i).findViewById<EditText>(R.id.textInputEditText).setText(text) }
            tapShown(edit.findViewById(R.id.addressSaveTv))
        }

        val home = newAddress()
        // The custom tag is checked first, and its name field must show the address_name hint.
        tapShown(home.findViewById(R.id.tagCustom))
        assertChosenTag(home, R.id.tagCustom)
        assertNoTextsOverlap(home.window.decorView)
        assertEquals(home.getString(R.string.address_name), home.findViewById<TextInputLayout>(R.id.friendlyNameInputLayout).takeIf { it.isShown }?.hint?.toString()) // Other's name field said nothing
        // An empty street must keep the form open with the required-field error among the dynamic
        // fields' texts.
        save(home, R.id.tagHome, "4", "")
        assertTrue(home.getString(R.string.error_required_field) in texts(home.findViewById(R.id.dynamicFieldContainerLl)))
        save(home, R.id.tagHome, "4", "Main")
        // The screen finishing shows the save went through.
        idleUntil("the first address") { home.isFinishing }
        val work = newAddress()
        save(work, R.id.tagWork, "7", "Gulf")
        idleUntil("the second address") { work.isFinishing }

        tapShown(main.findViewById(R.id.addresses))
        val relisted = startedFrom(main, AddressesListActivity::class.java)
        val rows = relisted.findViewById<RecyclerView>(R.id.addressesRv)
        idleUntil("the new addresses listed") { rows.scrollToPosition(4); texts(rows).filter { it in setOf("Home", "Work") }.takeLast(2) == listOf("Home", "Work") } // scrolled to its end, after the seed's Home and Office
        val held = standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("addresses").drop(2).map { it.asJsonObject } // after the seed's two
        // The Work tag is stored with type OFFICE. Each address keeps its typed values in order in
        // extraFields.
        assertEquals(listOf("HOME" to listOf("4", "Main"), "OFFICE" to listOf("7", "Gulf")),
            held.map { a -> a["type"].asString to a.getAsJsonArray("extraFields").map { it.asJsonObject["value"].asString } })
        // Choosing Salmiya stored neighbourhood id n1 for both new addresses.
        assertEquals(listOf("n1", "n1"), held.map { it.getAsJsonObject("neighborhood")["id"].asString })
    }

    @Test
    fun `the addresses list's add row, tapped as shown, opens the map picker with back, pin, confirm and search apart, and back leaves it`() {
        val list = startedFrom(tapOnAccountTab(R.id.addresses), AddressesListActivity::class.java)
        idleUntil("the add row") { list.findViewById<View>(R.id.addNewAddressTv)?.isShown == true }
        assertEquals(list.getString(R.string.add_new_address), list.findViewById<TextView>(R.id.addNewAddressTv).text.toString())
        assertOneBelowAnother(list.window.decorView, R.id.toolbarContainer, R.id.addressesRv)
        tapShown(list.findViewById(R.id.addNewAddressTv))
        val picker = startedFrom(list, MapAndAddressSelectActivity::class.java)

        // Back, pin, confirm and search must lie one below another.
        assertOneBelowAnother(picker.window.decorView, R.id.backIv, R.id.pinpointIv, R.id.confirmAddress, R.id.placeSearch)
        picker.findViewById<View>(R.id.map).visibility = View.INVISIBLE // the host's map shows Play services' missing-service text where a device draws the map, under Back
        assertNoTextsOverlap(picker.window.decorView)
        // The map is shown again after the overlap check.
        picker.findViewById<View>(R.id.map).visibility = View.VISIBLE
        assertFalse(picker.findViewById<View>(R.id.progressBar).isShown) // no address looked up yet
        // The search field's hint is the search string.
        assertEquals(picker.getString(R.string.search), picker.findViewById<EditText>(R.id.placeSearch).hint.toString())
        tapWord(picker.window.decorView, picker.getString(R.string.back))
        // Tapping the Back word finishes the picker.
        assertTrue(picker.isFinishing)
    }

    /** The open bottom sheet's texts, once [tap] opened it; checks that they lie apart, then taps [answer] as shown. */
    private fun sheetTexts(tap: () -> Unit, answer: Int): List<String> {
        tap()
        // The sheet is the latest dialog; it counts as ready once the answer view in it is shown.
        idleUntil("the sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(answer)?.isShown == true }
        val sheet = ShadowDialog.getLatestDialog()
        val shown = texts(sheet.window!!.decorView)
        assertNoTextsOverlap(sheet.window!!.decorView)
        tapShown(sheet.findViewById(answer))
        // Answering must close the sheet.
        assertFalse(sheet.isShowing)
        // The texts are read before answering, for the caller to check the wording.
        return shown
    }

    @Test
    fun `the delete sheets of a car and of an address ask in words, No keeps the address and Remove deletes the car`() {
        val main = tapOnAccountTab(R.id.cars)
        val cars = startedFrom(main, CarListActivity::class.java)
        addCar(cars, "Civic", "24680")
        val list = cars.findViewById<RecyclerView>(R.id.carListRv)
        // The car's list name as the row shows it, built from model and colour.
        val name = cars.getString(R.string.car_list_name_color, "Civic", "White")
        idleUntil("the car") { (0 until list.childCount).any { name in texts(list.getChildAt(it)) } }
        assertOneBelowAnother(cars.window.decorView, R.id.toolbarContainer, R.id.carListRv)
        // Taps the content part of the row whose texts include that name.
        tapShown((0 until list.childCount).map(list::getChildAt).first { name in texts(it) }.findViewById(R.id.contentLayout))
        val turned = startedFrom(cars, CarDetailsActivity::class.java).apply { recreate() } // the phone turned: the car's screen comes back on its view model
        // Returns the resumed CarDetailsActivity other than the instance that was recreated, or
        // null until it has resumed.
        fun car() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<CarDetailsActivity>().singleOrNull { it !== turned }
        idleUntil("the car's screen turned") { car() != null }
        val car = car()!!
        assertNoTextsOverlap(cars.window.decorView)
        assertNoTextsOverlap(car.window.decorView)
        assertOneBelowAnother(car.window.decorView, R.id.titleToolbar, R.id.binIcon, R.id.carLicense, R.id.carDetailsSaveBtn)
        // The colour, model and plate inputs each show their own hint.
        assertEquals(listOf(R.string.car_color, R.string.car_model, R.string.car_plate_number).map(car::getString), listOf(R.id.carDetailColorTi, R.id.carDetailModelTi, R.id.carLicense).map { car.findViewById<TextInputLayout>(it).hint.toString() })
        // The same four strings are expected on both the car sheet and the address sheet.
        val asked = listOf(R.string.are_you_sure, R.string.remove, R.string.no, R.string.not_reversible_info).map(car::getString)
        // The car sheet is answered with its delete button, which must remove the car and finish
        // its screen.
        assertTrue(sheetTexts({ tapWord(car.window.decorView, car.getString(R.string.delete)) }, R.id.carDeleteBtn).containsAll(asked))
        idleUntil("the car deleted") { car.isFinishing }
        // The plate 24680 is gone from customer 1's cars in the backend.
        assertFalse("24680" in standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("cars").toString())

        tapShown(main.findViewById(R.id.addresses))
        val addresses = startedFrom(main, AddressesListActivity::class.java)
        idleUntil("the saved address") { addresses.findViewById<View>(R.id.addressName)?.isShown == true }
        tapShown(addresses.findViewById<View>(R.id.addressName).parent as View) // the row
        val address = startedFrom(addresses, CreateOrEditAddressActivity::class.java)
        assertNoTextsOverlap(addresses.window.decorView)
        idleUntil("the delete action") { address.findViewById<View>(R.id.address_delete)?.isShown == true }
        // The address sheet is answered with its not-delete view, so a1 must stay saved.
        assertTrue(sheetTexts({ tapShown(address.findViewById(R.id.address_delete)) }, R.id.addressNotDeleteTv).containsAll(asked))
        assertTrue("a1" in savedAddresses().filterIsInstance<SavedAddressItem>().map { it.address.id })
        listOf(cars, car, addresses).map { it.findViewById<TextView>(R.id.toolbarTitle) }.forEach { title -> // read dark on the brown, 1.8:1
            val ground = ((title.parent as View).background as MaterialShapeDrawable).fillColor!!.defaultColor
            assertTrue("${title.text}", title.text.isNotEmpty() && ColorUtils.calculateContrast(title.currentTextColor, ground) >= 4.5)
        }
    }

    @Test
    fun `a saved address whose screen turned while it was edited is saved with its new fields`() {
        val addresses = startedFrom(tapOnAccountTab(R.id.addresses), AddressesListActivity::class.java)
        idleUntil("the saved address") { addresses.findViewById<View>(R.id.addressName)?.isShown == true }
        tapShown(addresses.findViewById<View>(R.id.addressName).parent as View) // the row
        // The recreated screen must keep the address being edited.
        val address = startedFrom(addresses, CreateOrEditAddressActivity::class.java).apply { recreate() } // the phone turned: the screen comes back on its view model
        fun turned() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<CreateOrEditAddressActivity>().singleOrNull { it !== address }
        idleUntil("the address's screen turned") { turned() != null }
        val edit = turned()!!
        val fields = edit.findViewById<ViewGroup>(R.id.dynamicFieldContainerLl)
        // The two dynamic fields must be present before the block and street are typed.
        idleUntil("the address's fields") { fields.childCount >= 2 }
        listOf("4", "Main").forEachIndexed { i, text -> fields.getChildAt(i).findViewById<EditText>(R.id.textInputEditText).setText(text) }
        tapShown(edit.findViewById(R.id.addressSaveTv))

        idleUntil("the address saved") { edit.isFinishing }
        // Only a1 is checked: its extraFields values must now be 4 and Main, in that order.
        val held = standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("addresses").map { it.asJsonObject }.single { it["id"].asString == "a1" }
        assertEquals(listOf("4", "Main"), held.getAsJsonArray("extraFields").map { it.asJsonObject["value"].asString })
    }

    @Test
    fun `in Kuwait a new address is not sent without a neighbourhood`() {
        // The count read through the list view model before saving, to compare with the count
        // after.
        val before = savedAddresses().size
        val presenter = GlobalContext.get().get<AddressEditViewModel<AddressEditView>>()
        val view = EditView()
        presenter.attachView(view)

        // A map pick in Kuwait with no neighbourhood chosen.
        presenter.onAddressSelected(kuwaitPick(), LatLng(29.33, 48.07))
        // Saves as OFFICE with no extra fields.
        presenter.saveAddress("Office", CustomerAddressTypeEnum.OFFICE, emptyList())

        // The only view message is the empty-neighbourhood text. Any navigateBack would have added
        // "back" to the list.
        assertEquals(listOf<String?>("Empty neighborhood value!"), view.messages)
        // No address was added in the backend.
        assertEquals(before, savedAddresses().size)
    }

    @Test
    fun `each account screen opens on its own layout`() {
        for (screen in listOf(AddressesListActivity::class.java, CardsListActivity::class.java, CarListActivity::class.java,
            GiftCardListActivity::class.java, RewardsActivity::class.java, ReferralActivity::class.java, BrowseGiftCardActivity::class.java)) {
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(screen as Class<Activity>).setup()
            // Each screen must reach RESUMED; the class's simple name identifies the screen that
            // fails.
            assertEquals(screen.simpleName, Lifecycle.State.RESUMED, (controller.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState)
            // Each screen is torn down before the next one is built.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `two cars added on the cars list are listed and held, the first as the default, and one without a plate is refused`() {
        val screen = startedFrom(tapOnAccountTab(R.id.cars), CarListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.carListRv)
        idleUntil("the add-car row") { list.findViewById<View>(R.id.addCarSaveBtn) != null }
        // Before any car exists, the add row's button reads car_list_add_another_car.
        assertEquals(screen.getString(R.string.car_list_add_another_car), list.findViewById<TextView>(R.id.addCarSaveBtn).text.toString())

        // An empty plate must be refused with the license error shown under its input.
        addCar(screen, "Patrol", "")
        // The colour, plate and model inputs each show their own hint.
        assertEquals(listOf(R.string.car_color, R.string.car_plate_number, R.string.car_model).map(screen::getString), listOf(R.id.addCarColor, R.id.addCarLicense, R.id.addCarModel).map { list.findViewById<TextInputLayout>(it).hint.toString() })
        assertEquals(screen.getString(R.string.car_list_error_license_wrong_validation), list.findViewById<TextInputLayout>(R.id.addCarLicense).error)
        addCar(screen, "Patrol", "12345")
        // Two rows: the new car and the add row.
        idleUntil("the first car") { list.childCount == 2 }
        addCar(screen, "Sunny", "67890")
        idleUntil("the second car") { list.childCount == 3 }

        // The first two rows are the cars, in the order they were added.
        val listed = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.carNameTv).text.toString() }
        assertEquals(listOf("Patrol", "Sunny").map { screen.getString(R.string.car_list_name_color, it, "White") }, listed)
        val held = standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("cars").map { it.asJsonObject }
        // The first car is stored as the default and the second is not.
        assertEquals(listOf("12345" to true, "67890" to false), held.map { it["plateNumber"].asString to it["isDefault"].asBoolean })
    }

    @Test
    fun `the cards list's add row opens the card form, each field saying what it takes`() {
        val cards = startedFrom(tapOnAccountTab(R.id.cards), CardsListActivity::class.java)
        tapShown(cards.findViewById(R.id.addNewCardTv))
        val form = startedFrom(cards, SaveCardActivity::class.java)
        val fields = listOf(R.id.cardNameEt, R.id.cardNumberEt, R.id.expiryDateEt, R.id.CVVEt).map { form.findViewById<EditText>(it) }
        // All four inputs must be shown before their hints are read.
        idleUntil("the card form") { fields.all { it.isShown } }
        assertEquals(listOf(R.string.name_on_card, R.string.card_number, R.string.expiry_date, R.string.cvv).map(form::getString), fields.map { it.hint.toString() })
        // Name, number, expiry and CVV lie one below another.
        assertOneBelowAnother(form.window.decorView, R.id.cardNameEt, R.id.cardNumberEt, R.id.expiryDateEt, R.id.CVVEt)
    }

    @Test
    fun `the wallet top-up screen lists the payment methods for a fixed tier`() {
        // A fixed tier of 10.0 is passed as JSON under selected.topup.tier inside the
        // extra.arguments bundle.
        val tier = Bundle().apply { putString("selected.topup.tier", Gson().toJson(TopUp(id = "t1", type = TopUpType.Fixed, amount = 10.0))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("extra.arguments", tier)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val methods = activity.findViewById<RecyclerView>(R.id.paymentMethodsRv)!!

        // The wait lasts until the adapter holds at least one method.
        idleUntil("the payment methods") { (methods.adapter?.itemCount ?: 0) > 0 }
        assertOneBelowAnother(activity.window.decorView, R.id.titleToolbar, R.id.cofeCreditsTv, R.id.paymentMethodsRv, R.id.placeOrderLayout)
        // For a fixed tier, the amount input keeps the wallet_topup_custom_title hint, while the
        // amount field itself is not shown.
        assertEquals(activity.getString(R.string.wallet_topup_custom_title) to false, activity.findViewById<TextInputLayout>(R.id.inputAmount).hint.toString() to activity.findViewById<View>(R.id.editTextAmount).isShown)
        assertEquals(View.VISIBLE, methods.visibility)
    }
}
