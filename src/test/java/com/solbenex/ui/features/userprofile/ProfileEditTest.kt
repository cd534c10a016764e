package com.solbenex.ui.features.userprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.ImageRequest
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.ui.account.AccountFragment
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.account.texts
import com.solbenex.cofe.ui.profile.PhoneNumberFragment
import com.solbenex.cofe.ui.profile.ProfileFragment
import com.solbenex.cofe.ui.profile.UpdateProfileFragment
import org.robolectric.annotation.Config
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.repository.UserPreferences
import com.solbenex.R
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.cofe.ui.profile.Profile
import com.solbenex.cofe.ui.profile.ProfileEffect
import com.solbenex.cofe.ui.profile.ProfileField
import com.solbenex.cofe.ui.profile.ProfileState
import com.solbenex.cofe.ui.profile.UpdateProfileViewModel
import com.solbenex.ui.features.userprofile.edit.changephoto.ImageCropActivity
import com.solbenex.ui.features.userprofile.edit.email.UpdateEmailActivity
import com.solbenex.ui.features.userprofile.profile.ProfileEditDialog
import com.sun.net.httpserver.HttpServer
import com.telvinia.country.CountryManager
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

// Editing the profile as the seed's customer 1 (Kuwait), through the app's Koin (BaseApplication)
// and the stand-in backend: the profile screens from the account tab for name and e-mail, the crop
// screen for the photo.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class ProfileEditTest {

    /**
     * The country is selected before signing in, and the number signed in with is the one the
     * phone test later expects to be kept.
     */
    @Before
    fun signedInInKuwait() {
        selectKuwait()
        signInWithOtp("+96550000001")
    }

    /**
     * Stops the global Koin context so the next test does not get this test's instances from
     * GlobalContext.
     */
    @After
    fun tearDown() { stopKoin() }

    /** Picks [field] on the profile list, then saves the picked profile as [edit] changes it. */
    private fun save(field: ProfileField, edit: (Profile) -> Profile): List<ProfileEffect> {
        // Collection is launched before loadProfile and onItemClicked, so the effect that opens
        // the editor is caught rather than missed.
        val viewModel = GlobalContext.get().get<UpdateProfileViewModel>()
        val effects = mutableListOf<ProfileEffect>()
        viewModel.viewModelScope.launch { viewModel.collectEvents { effects += it } }
        viewModel.loadProfile()
        // The cast throws if loadProfile has not produced a Success state by this point, and first
        // throws if no profile item has the requested type.
        viewModel.onItemClicked((viewModel.state.value as ProfileState.Success).profileItems.first { it.type == field })
        idleUntil("the editor") { effects.isNotEmpty() }
        // Clearing here means the returned list holds only the effects of the save, not the
        // editor-opening one.
        effects.clear()
        viewModel.save(edit(viewModel.selectedItem.profile))
        idleUntil("the saved profile") { effects.isNotEmpty() }
        // Blocks until the settings stream gives its first value before the effects are returned.
        GlobalContext.get().get<UserPreferences>().getSettings().blockingFirst()
        return effects
    }

    @Test
    fun `two profile edits, the e-mail (then not verified) and the name, reach the profile list, the account header and the stand-in`() {
        val host = tapOnAccountTab(R.id.profileContainer).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Returns the current navigation fragment only once it is resumed, else null, so idleUntil
        // checks wait for a screen change to finish.
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!.takeIf { it.isResumed }
        /** Edits [fields] of the profile list's [row] as shown; gives their hints. */
        fun edit(row: Int, vararg fields: Pair<Int, String>): List<String?> {
            // Waits for the four profile rows, opens the given row, checks the editor's layout,
            // then taps, fills and reads the hint of each field in order before saving. For
            // example, edit(2, emailId to text) returns a single hint.
            val rows = shown()!!.requireView().findViewById<RecyclerView>(R.id.profileRecyclerView)
            idleUntil("the profile rows") { rows.childCount == 4 }
            rows.getChildAt(row).performClick()
            idleUntil("the editor") { shown() is UpdateProfileFragment }
            assertNoTextsOverlap(shown()!!.requireView())
            // Asserts this top-to-bottom order: toolbar, birthday, e-mail, name, then the update
            // button.
            assertOneBelowAnother(shown()!!.requireView(), R.id.updateProfileToolbar, R.id.birthdayInputLayout, R.id.emailInputLayout, R.id.nameInputLayout, R.id.updateButton)
            val hints = fields.map { (id, text) -> shown()!!.requireView().findViewById<EditText>(id).run { tapShown(this); setText(text); hint?.toString() } }
            shown()!!.requireView().findViewById<View>(R.id.updateButton).performClick()
            idleUntil("the profile list") { shown() is ProfileFragment }
            return hints
        }

        idleUntil("the profile") { shown() is ProfileFragment }
        assertNoTextsOverlap(shown()!!.requireView())
        val rows = shown()!!.requireView().findViewById<RecyclerView>(R.id.profileRecyclerView)
        idleUntil("the profile rows") { rows.childCount == 4 }
        assertOneBelowAnother(shown()!!.requireView(), R.id.profileToolbar, R.id.profileRecyclerView)
        val pictures = mutableListOf<Any>() // what the screens ask Coil to draw
        // Replaces Coil's loader with one that records the data of every request it starts, so the
        // flag URL asked for can be checked.
        Coil.setImageLoader(ImageLoader.Builder(host.requireContext()).eventListener(object : EventListener { override fun onStart(request: ImageRequest) { pictures += request.data } }).build())
        // With Saudi Arabia selected, the test still expects the Kuwait flag below, so the flag
        // follows the number rather than the selected country.
        GlobalContext.get().get<CountryManager>().selectCountry("SA") // the app in Saudi Arabia: the flag stays the number's own
        tapShown(rows.getChildAt(1)) // the phone: its screen reads title, flag and number in phoneInputLayout, then change
        idleUntil("the phone number") { shown() is PhoneNumberFragment }
        val phone = shown()!!.requireView()
        assertNoTextsOverlap(phone)
        assertOneBelowAnother(phone, R.id.phoneNumberToolbar, R.id.phoneInputLayout, R.id.changeButton)
        // Both the flag and the number must sit directly inside phoneInputLayout; the left side is
        // that same layout listed twice, compared with their two parents.
        assertEquals(List(2) { phone.findViewById<View>(R.id.phoneInputLayout) }, listOf(R.id.phoneCountryFlagImageView, R.id.phoneTextView).map { phone.findViewById<View>(it).parent })
        assertTrue(texts(phone).containsAll(listOf(host.getString(R.string.profile_phone_title), "+96550000001")))
        idleUntil("the flag of the number's country") { "https://media.example/flags/kw.png" in pictures }
        // Puts back the application's own image loader, which the cast requires the application to
        // implement.
        Coil.setImageLoader(host.requireActivity().application as ImageLoaderFactory)
        GlobalContext.get().get<CountryManager>().selectCountry("KW")
        tapShown(phone.findViewById(R.id.changeButton))
        // The change screen is ready once its prefix reads +965, the Kuwait code selected just
        // before.
        idleUntil("the phone screen") { host.requireActivity().findViewById<TextView>(R.id.phonePrefixPhoneTv)?.text?.toString() == "+965" }
        val picker = host.requireActivity().findViewById<View>(R.id.prefixContainerPhone)
        // The prefix text's visible bounds must lie inside the picker's, so a tap on the code
        // lands on the picker.
        assertTrue(Rect().also(picker::getGlobalVisibleRect).contains(Rect().also(host.requireActivity().findViewById<View>(R.id.phonePrefixPhoneTv)::getGlobalVisibleRect)))
        tapShown(picker) // the code shows where the country picker is tapped
        idleUntil("the country codes") { host.requireActivity().findViewById<View>(R.id.selectPhoneRecyclerView) != null }
        // Pops back to the profile list without removing it, dropping the phone and country-code
        // screens.
        host.navController.popBackStack(R.id.profileFragment, false)
        idleUntil("the profile again") { shown() is ProfileFragment }
        assertEquals(listOf(host.getString(R.string.edt_hint_email)), edit(2, R.id.editTextNewEmail to "noura@example.com"))
        val notVerified = RuntimeEnvironment.getApplication().getString(R.string.user_profile_not_verified)
        // After the new e-mail is saved, the list must show the not-verified label.
        idleUntil("the new e-mail not verified") { notVerified in texts(shown()?.view) }
        val hints = edit(0, R.id.firstNameTextInputEditText to "Noura", R.id.lastNameTextInputEditText to "Saleh")
        // The name editor's hints come back in field order: first name, then last name.
        assertEquals(listOf(R.string.first_name, R.string.last_name).map(host::getString), hints)
        val list = texts(shown()!!.view)
        assertTrue(list.toString(), "Noura Saleh" in list && "noura@example.com" in list)
        // The toolbar's navigation button is found as its first ImageButton child.
        tapShown(shown()!!.requireView().findViewById<Toolbar>(R.id.profileToolbar).run { (0 until childCount).map(::getChildAt).first { it is ImageButton } }) // back
        idleUntil("the account header") { "Noura Saleh" in texts((shown() as? AccountFragment)?.view) }

        val held = standInState("customers").asJsonArray[0].asJsonObject
        assertEquals(listOf("Noura", "Saleh", "noura@example.com"), listOf("firstName", "lastName", "email").map { held[it].asString })
    }
    @Test
    fun `a new phone number without its one-time code is refused and the profile keeps the old one`() {
        // Saving a new phone with no one-time code must yield exactly one retry effect and leave
        // the session's phone unchanged.
        val effects = save(ProfileField.Phone) { it.copy(phone = "+96550000999") }

        assertEquals(listOf(ProfileEffect.ProfileEffectRetry), effects)
        assertEquals("+96550000001", sessionInfo().phoneNumber)
    }

    @Test
    fun `the e-mail screen shows the current e-mail and saves a new one`() {
        val activity = Robolectric.buildActivity(UpdateEmailActivity::class.java).setup().get()
        // Waits until the current-email field shows the session's e-mail, so the screen has loaded
        // before a new one is typed.
        idleUntil("the current e-mail") { activity.findViewById<TextView>(R.id.currentEmailInput).text.toString() == sessionInfo().email }
        val newEmail = activity.findViewById<TextView>(R.id.newEmailInput)

        newEmail.text = "noura@example.com"
        activity.findViewById<View>(R.id.updateEmailButton).performClick()
        // A successful save finishes the activity; the result code and the session's e-mail are
        // then checked.
        idleUntil("the saved e-mail") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("noura@example.com", sessionInfo().email)
    }

    @Test
    fun `the profile-updates sheet sends a refusal as the customer's e-mail and SMS consent and closes`() {
        // The e-mail activity serves only as a host for the sheet's fragment manager.
        val host = Robolectric.buildActivity(UpdateEmailActivity::class.java).setup().get()
        val sheet = ProfileEditDialog.newInstance()
        sheet.show(host.supportFragmentManager, "sheet")
        idleUntil("the sheet") { sheet.view != null }

        sheet.requireView().findViewById<View>(R.id.btn_deny).performClick()
        idleUntil("the sheet to close") { !sheet.isAdded }

        // After the deny button, both e-mail and SMS consent must be stored as false.
        val settings = GlobalContext.get().get<UserPreferences>().getSettings().blockingFirst().data!!.getCustomerByAuth!!.notificationSettings
        assertEquals(false to false, settings.allowEmail to settings.allowSms)
    }

    /**
     * The !! throws if no session is stored, which the sign-in before each test is there to
     * prevent.
     */
    private fun sessionInfo() = GlobalContext.get().get<UserPreferences>().sessionInfo!!

    /** Crops a picked picture on the crop screen and saves it to an upload address that answers [status]. */
    private fun cropAndUpload(status: Int): Pair<Activity, List<String>> {
        val received = mutableListOf<String>()
        // Port 0 binds a free ephemeral port, read back below to build the upload address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/photo") { exchange ->
            received += exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val picked = File(context.cacheDir, "picked.png")
            // Writes a 2048 by 1536 PNG to the cache directory as the picked picture the crop
            // screen opens.
            picked.outputStream().use { Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val intent = Intent(context, ImageCropActivity::class.java)
                .putExtra(ImageCropActivity.PROFILE_PIC_URI_EXTRA, Uri.fromFile(picked))
                .putExtra(ImageCropActivity.UPLOAD_URL_KEY, "http://127.0.0.1:${server.address.port}/photo")
            val activity = Robolectric.buildActivity(ImageCropActivity::class.java, intent).setup().get()
            idleUntil("the picture") { activity.findViewById<ImageView>(R.id.cropImageView).drawable != null }
            activity.findViewById<View>(R.id.saveBtn).performClick()
            // Stops waiting either when the activity finishes or when the progress bar is no
            // longer visible, which covers success and refusal alike.
            idleUntil("the upload's outcome") { activity.isFinishing || activity.findViewById<View>(R.id.imageCropProgressBar).visibility != View.VISIBLE }
            return activity to received
        } finally {
            // The server is stopped even if waiting fails; the received list is returned to the
            // caller as it stands.
            server.stop(0)
        }
    }

    @Test
    fun `a cropped photo is uploaded under the customer's id and the crop screen closes with OK`() {
        val (activity, received) = cropAndUpload(200)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val customerId = sessionInfo().id
        // The upload is a multipart part named file whose filename is the customer's id.
        assertTrue(received.single().contains("name=\"file\"; filename=\"$customerId\""))
        // The part is sent as JPEG even though the picked file was a PNG.
        assertTrue(received.single().contains("Content-Type: image/jpeg"))
    }

    @Test
    fun `a refused upload keeps the crop screen open`() {
        val (activity, received) = cropAndUpload(500)

        // A 500 response must leave exactly one request received and the crop screen still open.
        assertEquals(1, received.size)
        assertFalse(activity.isFinishing)
    }
}
