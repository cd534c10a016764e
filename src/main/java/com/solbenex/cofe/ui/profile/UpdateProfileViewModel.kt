/*
 * Holds the profile list state and the field picked for editing, for the profile screens. Every
 * read goes to the stored session through currentProfile, which toItem maps into one
 * ProfileViewItem per field. onItemClicked snapshots that profile with the picked field and emits
 * ProfileEffectEdit. save reports the use case's result as ProfileEffectSave or
 * ProfileEffectRetry.
 */
package com.solbenex.cofe.ui.profile

import androidx.lifecycle.viewModelScope
import app.repository.UserPreferences
import com.telvinia.core.presentation.BaseViewModel
import java.text.DateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shared by the profile screens (list, field editor): builds the items from the
 * signed-in customer and saves an edited profile through UpdateProfileUseCase.
 */
class UpdateProfileViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val labels: ProfileLabels,
    private val dataManager: UserPreferences
) : BaseViewModel<ProfileEffect>() {

    private val mutableState = MutableStateFlow<ProfileState>(ProfileState.Idle)
    val state = mutableState.asStateFlow()

    /** The field picked on the list, over the profile it was picked from. */
    var selectedItem = ProfileItemUiState()
        private set

    fun loadProfile() {
        // Fields appear in this fixed order; ProfileField.Unknown is never listed.
        val profile = currentProfile()
        mutableState.value = ProfileState.Success(
            listOf(ProfileField.Name, ProfileField.Phone, ProfileField.Email, ProfileField.Birthday)
                .map { toItem(it, profile) }
        )
    }

    fun onItemClicked(item: ProfileViewItem) {
        selectedItem = ProfileItemUiState(item.type, currentProfile())
        dispatch(ProfileEffect.ProfileEffectEdit)
    }

    fun save(profile: Profile) {
        // The result callback only dispatches effects and leaves the state at Loading. A later
        // loadProfile call replaces it with a fresh Success.
        mutableState.value = ProfileState.Loading
        viewModelScope.launch {
            updateProfileUseCase.execute(profile) { result ->
                result.fold(
                    ifLeft = { dispatch(ProfileEffect.ProfileEffectRetry) },
                    ifRight = { dispatch(ProfileEffect.ProfileEffectSave) }
                )
            }
        }
    }

    // The customer as the save's reload left it (an e-mail change clears its verified flag).
    private fun currentProfile(): Profile = dataManager.sessionInfo?.let {
        // Without session info, the no-argument Profile() is returned.
        Profile(
            firstName = it.firstName,
            lastName = it.lastName,
            phone = it.phoneNumber,
            email = it.email,
            birthdate = it.birthday,
            isPhotoAvailable = !it.photo.isNullOrEmpty(),
            photoUrl = it.photo.orEmpty(),
            isEmailVerified = it.isEmailVerified
        )
    } ?: Profile()

    private fun toItem(field: ProfileField, profile: Profile) = ProfileViewItem(
        title = labels.titleFor(field),
        subtitle = when (field) {
            // For first name "Ana" and last name "", this gives "Ana"; trim removes the separating
            // space.
            ProfileField.Name -> "${profile.firstName} ${profile.lastName}".trim()
            ProfileField.Phone -> profile.phone.orEmpty()
            ProfileField.Email -> profile.email.orEmpty()
            // Uses the default-locale date format, unlike the editor's fixed yyyy-MM-dd text.
            ProfileField.Birthday -> profile.birthdate?.let { DateFormat.getDateInstance().format(it) }.orEmpty()
            ProfileField.Unknown -> ""
        },
        hint = labels.hintFor(field),
        type = field,
        status = when {
            // Only the Email row, and only when hasEmail() is true, gets Verified or Unverified;
            // every other row gets None.
            field != ProfileField.Email || !profile.hasEmail() -> VerificationStatus.None
            profile.isEmailVerified -> VerificationStatus.Verified
            else -> VerificationStatus.Unverified
        }
    )
}
