/*
 * Runs the screen where the signed-in member sets or changes a password. onCreate picks one of
 * three PasswordState modes from a stored flag and the member's data, then uses that mode to set
 * the header, description, old-password field visibility and initial focus. A button tap validates
 * the form, may ask for confirmation, and sends old and new password to the view model. Observed
 * view model states drive the rest: on success the flag is cleared, the new password is offered to
 * Smart Lock, and the screen either returns RESULT_OK or logs the member out.
 */
package com.jalbenex.feature.password

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import com.braze.support.emptyToNull
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.PasswordUtil
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.security.SmartLockGoogleUtil
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.password.impl.R as FeatureR
import com.jalbenex.feature.password.impl.databinding.ActivityPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class PasswordActivity : Hilt_PasswordActivity() {

    @Inject
    lateinit var member: Provider<Member>

    @Inject
    lateinit var prefs: SharedPreferencesManager

    /**
     * Assigned in onCreate before any click or state callback can read it; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var passwordState: PasswordState
    /**
     * Stays null until onCreate registers it; while null, initSmartLock skips saving and goes
     * straight to onPasswordSaved.
     */
    private var smartLockLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Unsynchronized lazy is enough because only main-thread UI code touches the binding; the
     * first access, in setContentView, inflates it.
     */
    private val binding: ActivityPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPasswordBinding.inflate(layoutInflater)
    }
    private val viewModel: PasswordViewModel by viewModels()

    /**
     *  Type of password to be changed/set
     */
    enum class PasswordState(
        val title: Int,
        val description: Int,
        val oldPasswordRequired: Boolean,
        @IdRes val focus: Int
    ) {
        /**
         *  Change password without asking for the old one.
         */
        CHANGE_PASSWORD_FROM_MFP(
            title = FeatureR.string.password_change_title,
            description = FeatureR.string.password_change_description,
            oldPasswordRequired = false,
            focus = FeatureR.id.new_password
        ),

        /**
         *  Check old password and request new one.
         */
        CHANGE_PASSWORD(
            title = FeatureR.string.password_change_title,
            description = FeatureR.string.password_change_description,
            oldPasswordRequired = true,
            focus = FeatureR.id.old_password
        ),

        /**
         *  Set initial password.
         */

        SET_PASSWORD(
            title = FeatureR.string.password_set_title,
            description = FeatureR.string.password_set_description,
            oldPasswordRequired = false,
            focus = FeatureR.id.new_password
        )
    }

    /**
     * Read from the launching intent on each call, false when the extra is absent.
     */
    private fun isSetWithResult() = intent.getBooleanExtra("PARAM_SET_WITH_RESULT", false)

    private fun finishPasswordChange() {
        Toast.makeText(this, FeatureR.string.new_password_toast, Toast.LENGTH_SHORT).show()
        // Flows started for a result, and the MFP mode, end by returning RESULT_OK; every other
        // flow ends in a logout whose reason string records the mode and flag.
        if (isSetWithResult() || passwordState == PasswordState.CHANGE_PASSWORD_FROM_MFP) {
            setResult(RESULT_OK)
            finish()
        } else logoutHandler.logout(
            "User changed password (passwordState=${passwordState.name}, setWithResult=${isSetWithResult()})"
        )
    }

    private fun formValidated() {
        // Uses the same condition as finishPasswordChange: flows that return skip the popup, while
        // flows that end in logout first show it. Only its OK button sends the request, and cancel
        // just dismisses it and leaves the form as it is.
        if (isSetWithResult() || passwordState == PasswordState.CHANGE_PASSWORD_FROM_MFP) {
            submitPasswordChangeRequest()
        } else {
            ElectrumPopupBuilder(this).apply {
                setImage(R.drawable.popup_icon_alert)
                setTitle(getString(FeatureR.string.password_popup_title))
                setDescription(getString(FeatureR.string.password_popup_description))

                addBrandButton(getString(R.string.password_popup_button_ok)) {
                    submitPasswordChangeRequest()
                    it.dismiss()
                }
                closeButton(getString(FeatureR.string.password_popup_button_cancel)) {
                    it.dismiss()
                }
            }.show()
        }
    }

    private fun initSmartLock() {
        // Hands the member's email and new password to Smart Lock with two callbacks; a save error
        // is recorded and then follows the same onPasswordSaved path, so a failed save does not
        // stop the flow.
        smartLockLauncher?.let {
            SmartLockGoogleUtil.savePassword(
                this,
                it,
                member.get().email,
                binding.newPassword.text,
                { onPasswordSaved() },
                { error ->
                    BugTracker.recordException(error)
                    onPasswordSaved()
                }
            )
        } ?: onPasswordSaved()
    }

    private fun openPasswordUpdatedPopup() {
        ElectrumPopupBuilder(this).apply {
            // Not cancelable, so the button below, and with it finishPasswordChange, is the only
            // way out of this popup.
            setCancelable(false)
            setTitle(getString(FeatureR.string.change_password_popup_finished_title))
            setDescription(getString(FeatureR.string.change_password_popup_finished_description))
            addBrandButton(getString(FeatureR.string.change_password_popup_finished_button)) { finishPasswordChange() }
        }.show()
    }

    private fun submitPasswordChangeRequest() {
        // The spinner stays on until passwordValidated handles the view model's answer.
        binding.button.isLoading = true
        // An empty old-password field is sent as null, which is what modes that hide that field
        // send.
        viewModel.changePassword(binding.oldPassword.text.emptyToNull(), binding.newPassword.text)
    }

    //region Handle response events
    private fun onPasswordSaved() {
        // The MFP mode skips the "password updated" popup and finishes at once.
        if (passwordState != PasswordState.CHANGE_PASSWORD_FROM_MFP) {
            openPasswordUpdatedPopup()
        } else {
            finishPasswordChange()
        }
    }

    private fun passwordValidated(state: PasswordViewModel.PasswordState) {
        if (state is PasswordViewModel.PasswordState.Success) {
            binding.button.resetProgress()
            // Clearing the flag means a later launch no longer picks CHANGE_PASSWORD_FROM_MFP in
            // onCreate.
            prefs.putBoolean("CHANGE_PASSWORD_LATER", false)
            initSmartLock()
        } else {
            // Any non-Success state only stops the spinner so the member can try again; no message
            // is shown here.
            binding.button.isLoading = false
        }
    }
    //endregion

    private fun validateForm() {
        // Checks run in order and stop at the first failure, and earlier fields' error marks are
        // not always cleared. Example: old "abc", new "x1", confirm "x2" passes the first two
        // checks, then clears the new field's error and flags the confirm field.
        when {
            // The old password is required only while its field is visible, which is the
            // CHANGE_PASSWORD mode.
            binding.oldPassword.visibility == View.VISIBLE && binding.oldPassword.text.isEmpty() -> {
                binding.oldPassword.setError(true)
            }
            binding.newPassword.text.isEmpty() -> {
                binding.oldPassword.setError(false)
                binding.newPassword.setError(true)
            }
            binding.newPassword.text != binding.newPasswordConfirm.text -> {
                binding.newPassword.setError(false)
                binding.newPasswordConfirm.setError(true)
            }
            else -> {
                binding.oldPassword.setError(false)
                binding.newPassword.setError(false)
                binding.newPasswordConfirm.setError(false)
                formValidated()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registered in onCreate because result launchers must be registered before the activity
        // starts. Whatever the result code, the callback ends the flow through
        // finishPasswordChange.
        smartLockLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data
            } else {
                result.data
            }
            result.data
            finishPasswordChange()
        }
        // The stored flag is checked first. Example: a member who already has a password, with the
        // flag set, gets CHANGE_PASSWORD_FROM_MFP and is not asked for the old password.
        passwordState = when {
            prefs.getBoolean("CHANGE_PASSWORD_LATER", false) ->
                PasswordState.CHANGE_PASSWORD_FROM_MFP
            member.get().isMemberHasSetPassword ->
                PasswordState.CHANGE_PASSWORD
            else ->
                PasswordState.SET_PASSWORD
        }

        binding.root.setHeaderTitle(passwordState.title)
        binding.description.setText(passwordState.description)
        binding.oldPassword.visibility =
            if (passwordState.oldPasswordRequired) View.VISIBLE else View.GONE
        binding.oldPasswordEye.visibility =
            if (passwordState.oldPasswordRequired) View.VISIBLE else View.GONE
        PasswordUtil.setUpPasswordToggle(binding.oldPasswordEye, binding.oldPassword)
        PasswordUtil.setUpPasswordToggle(binding.newPasswordEye, binding.newPassword)
        PasswordUtil.setUpPasswordToggle(binding.newPasswordConfirmEye, binding.newPasswordConfirm)

        // Focus follows the mode's id, which is the old-password field for CHANGE_PASSWORD and the
        // new-password field otherwise.
        KeyboardUtil.showKeyboard(findViewById<View>(passwordState.focus))

        binding.button.setOnClickListener {
            validateForm()
        }

        // Each state the view model emits goes to passwordValidated, which ends the loading state
        // started by submitPasswordChangeRequest.
        observe(viewModel.state, ::passwordValidated)
    }

    companion object
}
