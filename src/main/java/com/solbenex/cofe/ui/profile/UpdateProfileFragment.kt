/*
 * Edits one profile field picked on the list, through the activity-scoped UpdateProfileViewModel
 * it shares with ProfileFragment. Setup shows only the input for the picked field and prefills the
 * inputs from the profile snapshot in selectedItem. On update, the fragment copies that snapshot
 * with the edited values and calls save. A ProfileEffectSave effect closes the screen, and
 * ProfileEffectRetry shows an error snackbar.
 */
package com.solbenex.cofe.ui.profile

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding2.UpdateProfileBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Edits the field picked on the profile list (name, email or birthday) and saves the profile.
 */
class UpdateProfileFragment : BaseSnackBarFragment(R.layout.fragment_update_profile) {
    private val binding by createViewBindingDelegate(UpdateProfileBinding::bind)
    private val viewModel: UpdateProfileViewModel by activityViewModel()
    /**
     * Birthdays are shown and parsed in the form "1990-05-17". Locale.US keeps the pattern's
     * digits the same whatever the device language.
     */
    private val birthdayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun getToolbar(): Toolbar = binding.updateProfileToolbar

    override fun setupViews() = with(binding) {
        val (type, profile) = viewModel.selectedItem
        // Phone and Unknown match none of the three inputs, so for them every input stays hidden.
        nameInput.root.isVisible = type == ProfileField.Name
        emailInput.root.isVisible = type == ProfileField.Email
        birthdayInput.root.isVisible = type == ProfileField.Birthday
        nameInput.firstNameEditText.setText(profile.firstName)
        nameInput.lastNameEditText.setText(profile.lastName)
        emailInput.updateProfileTextInputEditText.setText(profile.email)
        birthdayInput.updateProfileEditText.setText(profile.birthdate?.let { birthdayFormat.format(it) })
        updateButton.setOnClickListener {
            // Phone and Unknown fall to the else branch and save the snapshot unchanged.
            viewModel.save(
                when (type) {
                    ProfileField.Name -> profile.copy(
                        firstName = nameInput.firstNameEditText.text.toString().trim(),
                        lastName = nameInput.lastNameEditText.text.toString().trim()
                    )
                    ProfileField.Email -> profile.copy(email = emailInput.editTextNewEmail.text.toString().trim())
                    // A blank field saves a null birthdate. Text such as "17/05/1990" makes parse
                    // throw, so a snackbar is shown and the listener returns without calling save.
                    ProfileField.Birthday -> profile.copy(
                        birthdate = birthdayInput.updateProfileEditText.text.toString().takeIf { it.isNotBlank() }?.let { text ->
                            runCatching { birthdayFormat.parse(text) }.getOrElse {
                                showSnackBar(getString(R.string.error_update_profile), isError = true)
                                return@setOnClickListener
                            }
                        }
                    )
                    else -> profile
                }
            )
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { effect ->
                    when (effect) {
                        // The editor is left only after a successful save; a failed save keeps the
                        // screen and its input.
                        ProfileEffect.ProfileEffectSave -> findNavController().navigateUp()
                        ProfileEffect.ProfileEffectRetry -> showSnackBar(getString(R.string.error_update_profile), isError = true)
                        else -> Unit
                    }
                }
            }
        }
    }
}
