/*
 * Lets a member change their first and last name in a two-field form and submits the change
 * through the UpdateName use case. The view model's state is a pair of the member and optional
 * member info, and its first emission builds both forms. Validation rejects a name that is
 * unchanged, and a confirmation popup must be accepted before anything is sent. Verified members
 * get disabled inputs and a form button that opens a deeplink; if such a member still reaches
 * submission, the KYC selfie video flow runs before the update. A failed update re-enables the
 * inputs and hides progress.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.os.Bundle
import android.text.InputType
import android.widget.Toast
import androidx.activity.viewModels
import com.google.common.base.Optional
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.form.BaseForm
import com.jalbenex.core.util.ValidationUtil
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.UpdateName
import com.jalbenex.feature.memberinformation.impl.R
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationNameFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MemberInformationNameFormActivity :
    Hilt_MemberInformationNameFormActivity() {

    /**
     * These stay null until the first state emission creates them, and later emissions reuse them
     * so no duplicate forms are added. While they are null, onValidated and changeName do nothing.
     */
    private var firstNameForm: BaseForm? = null
    private var lastNameForm: BaseForm? = null

    @Inject
    lateinit var updateName: UpdateName
    @Inject
    lateinit var kycNavigator: KycNavigator

    private val viewModel: MemberInformationNameFormViewModel by viewModels()

    override fun onValidated() {
        val firstName = firstNameForm?.value
        val lastName = lastNameForm?.value

        // If either value is null or fails ValidationUtil.isValidName, the method returns quietly
        // without setting any error of its own.
        if (firstName != null && lastName != null) {
            if (ValidationUtil.isValidName(firstName) && ValidationUtil.isValidName(lastName)) {
                // Progress appears only once the user accepts the popup. It stays visible until
                // enableInputs runs on failure or finish closes the activity on success.
                showConfirmationPopup {
                    syncProgressVisibility(true)
                    uploadIdBeforeUpdate()
                }
            }
        }
    }

    /**
     * The base validation runs first. Then, if both entries equal the current member's names, both
     * fields are flagged and the form is invalid. If the state has no value yet, the current names
     * are null, so any non-null entry counts as a change.
     */
    override fun isFormValid(): Boolean {
        return if (super.isFormValid()) {
            val currentMember = viewModel.state.value?.first
            val currentFirstname = currentMember?.firstName
            val currentLastname = currentMember?.lastName

            // An unchanged name is flagged on both fields
            return if (firstNameForm?.value == currentFirstname && lastNameForm?.value == currentLastname) {
                // The info text is cleared so that only the error state marks each field.
                formViews[firstNameForm]?.infos?.text = ""
                formViews[firstNameForm]?.setError(true)
                formViews[lastNameForm]?.infos?.text = ""
                formViews[lastNameForm]?.setError(true)

                false
            } else true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.layoutHeader.setText(R.string.change_name_title)
        observe(viewModel.state, ::onMember)
    }

    private fun uploadIdBeforeUpdate() {
        val viewState = viewModel.state.value
        val memberInfo = viewState?.second?.orNull()

        // Verified members go through the KYC flow before the name is changed
        if (memberInfo?.verifiedState == MemberVerifiedState.VERIFIED) {
            // changeName and enableInputs are passed to the KYC navigator as its two callbacks, so
            // the name update runs only when the navigator invokes the first one.
            kycNavigator.navigateToSivtSelfieVideo(
                this,
                this::changeName,
                this::enableInputs)
        } else {
            changeName()
        }
    }

    private fun changeName() {
        val firstName = firstNameForm?.value
        val lastName = lastNameForm?.value

        if (firstName != null && lastName != null) {
            // On success a toast is shown and the activity finishes. On error the stack trace is
            // printed and enableInputs restores the fields and hides progress.
            updateName.executeWithCallbacks(
                params = UpdateName.Params(firstName, lastName),
                onSuccess = {
                    Toast.makeText(this, R.string.change_name_success_toast, Toast.LENGTH_SHORT).show()
                    finish()
                },
                onError = {
                    it.printStackTrace()
                    enableInputs()
                }
            )
        }
    }

    /**
     * Both inputs are re-enabled, including ones disabled for verified members, and the progress
     * shown after confirmation is hidden.
     */
    private fun enableInputs() {
        formViews[firstNameForm]?.input?.isEnabled = true
        formViews[lastNameForm]?.input?.isEnabled = true
        syncProgressVisibility(false)
    }

    private fun onMember(viewState: Pair<Member, Optional<MemberInfo>>) {
        updateForms(viewState.first, viewState.second)
    }

    private fun updateForms(member: Member, memberInfo: Optional<MemberInfo>) {
        // Each form is prefilled with the member's current name, capitalises words and accepts at
        // most 50 characters.
        if (firstNameForm == null) {
            firstNameForm = BaseForm(
                member.firstName,
                StringOrRes.of(R.string.change_name_firstname),
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                maxSize = 50
            ).also {
                addForm(it)
            }
        }

        if (lastNameForm == null) {
            lastNameForm = BaseForm(
                member.lastName,
                StringOrRes.of(R.string.change_name_lastname),
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                maxSize = 50
            ).also {
                addForm(it)
            }
        }

        val hasVerifiedInfo = memberInfo.isPresent &&
                memberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED

        // Verified members can't edit here: both inputs are disabled and the form button's click
        // opens the verified-user deeplink instead.
        if (hasVerifiedInfo) {
            formViews[firstNameForm]?.input?.isEnabled = false
            formViews[lastNameForm]?.input?.isEnabled = false

            binding.activityFormButton.textView.text = getString(R.string.change_name_verified_user_button)
            binding.activityFormButton.setOnClickListener {
                navigateToDeeplink(navigator.schemeNavigator, getString(R.string.change_name_verified_user_link))
            }
        }
    }

    private fun showConfirmationPopup(onAccept: () -> Unit) {
        val popup = CustomPopUp.Builder()
            .setTitleStringRef(R.string.change_name_popup_title)
            .setTextStringRef(R.string.change_name_popup_description)
            .setStringResource(R.string.change_name_popup_ok)
            .setCloseButtonStringRef(R.string.change_name_popup_cancel)
            .showPopUp(this)

        // onAccept runs before the popup closes, so progress is already showing when the popup
        // animates away.
        popup.blueButton.setOnClickListener {
            onAccept()
            popup.closeWithAnimation()
        }
    }
}
