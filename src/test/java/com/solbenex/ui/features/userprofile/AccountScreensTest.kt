package com.solbenex.ui.features.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import app.graphql.types.CustomerAddressType2
import app.graphql.types.ExtraFieldInput
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.maps.model.LatLng
import com.solbenex.StartRun
import com.solbenex.cofe.ui.auth.idleUntil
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

// The account screens through the app's Koin (BaseApplication) and the stand-in backend, signed in
// as the seed's customer 1 (Kuwait; one saved address "a1", Home, neighbourhood n1).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class AccountScreensTest {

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

    @Before
    fun signedInInKuwait() {
        selectKuwait()
        signInWithOtp("+96550000001")
    }

    @After
    fun tearDown() { stopKoin() }

    private fun savedAddresses(): List<AddressItem> {
        var shown: List<AddressItem>? = null
        val presenter = GlobalContext.get().get<AddressesListViewModel<AddressesListView>>()
        presenter.attachView(object : AddressesListView { override fun showAddresses(addressesList: List<AddressItem>) { shown = addressesList.toList() } })
        presenter.fetchData()
        idleUntil("the saved addresses") { shown != null }
        return shown!!
    }

    private fun kuwaitPick() = AddressResult.Results(listOf(AddressResult.Result("Salmiya, Kuwait",
        listOf(AddressResult.AddressComponent("Kuwait", "KW", listOf("country"))))))

    @Test
    fun `the saved addresses list loads from the backend through its presenter`() {
        val items = savedAddresses()

        assertTrue(items.first() is AddNewAddressItem)
        assertTrue("a1" in items.drop(1).map { (it as SavedAddressItem).address.id })
    }

    @Test
    fun `a new address is saved with its neighbourhood and Kuwait's fields and then listed`() {
        val presenter = GlobalContext.get().get<AddressEditViewModel<AddressEditView>>()
        val view = EditView()
        presenter.attachView(view)

        presenter.onAddressSelected(kuwaitPick(), LatLng(29.33, 48.07))
        assertEquals(listOf("block", "street"), view.fields?.map { it.id })
        presenter.onNeighborhoodSelected("n1", "Salmiya")
        presenter.saveAddress("Office", CustomerAddressType2.OFFICE,
            listOf(ExtraFieldInput("block", Optional.present("4")), ExtraFieldInput("street", Optional.present("Main"))))
        idleUntil("the saved address") { view.savedId != null || view.messages.isNotEmpty() }

        assertEquals(emptyList<String?>(), view.messages)
        val listed = savedAddresses().drop(1).map { (it as SavedAddressItem).address }
        assertEquals(view.savedId, listed.single { it.title == "Office" }.id)
    }

    @Test
    fun `in Kuwait a new address is not sent without a neighbourhood`() {
        val before = savedAddresses().size
        val presenter = GlobalContext.get().get<AddressEditViewModel<AddressEditView>>()
        val view = EditView()
        presenter.attachView(view)

        presenter.onAddressSelected(kuwaitPick(), LatLng(29.33, 48.07))
        presenter.saveAddress("Office", CustomerAddressType2.OFFICE, emptyList())

        assertEquals(listOf<String?>("Empty neighborhood value!"), view.messages)
        assertEquals(before, savedAddresses().size)
    }

    @Test
    fun `each account screen opens on its own layout`() {
        for (screen in listOf(AddressesListActivity::class.java, CardsListActivity::class.java, CarListActivity::class.java,
            GiftCardListActivity::class.java, RewardsActivity::class.java, ReferralActivity::class.java, BrowseGiftCardActivity::class.java)) {
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(screen as Class<Activity>).setup()
            assertEquals(screen.simpleName, Lifecycle.State.RESUMED, (controller.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `a car added on the cars list comes back in the list`() {
        var listed: List<CarsQuery.CarItem>? = null
        val errors = mutableListOf<String?>()
        val presenter = GlobalContext.get().get<CarListViewModel<CarListView>>()
        presenter.attachView(object : CarListView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun showError(message: String?) { errors += message }
            override fun showFilteredCars(filteredCars: MutableList<CarsQuery.CarItem>) {}
            override fun showCars(cars: List<CarsQuery.CarItem>) { listed = cars }
            override fun showEmptyState() {}
        })

        presenter.addCar(CarInfo("Patrol", "White", "12345"))
        idleUntil("the saved car") { listed != null || errors.isNotEmpty() }

        assertEquals(emptyList<String?>(), errors)
        assertEquals(listOf("Patrol" to "12345"), listed!!.filter { it.plateNumber == "12345" }.map { it.brand to it.plateNumber })
    }

    @Test
    fun `the wallet top-up screen lists the payment methods for a fixed tier`() {
        val tier = Bundle().apply { putString("selected.topup.tier", Gson().toJson(TopUp(id = "t1", type = TopUpType.Fixed, amount = 10.0))) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("extra.arguments", tier)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val methods = activity.findViewById<RecyclerView>(R.id.paymentMethodsRv)!!

        idleUntil("the payment methods") { (methods.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, methods.visibility)
    }
}
