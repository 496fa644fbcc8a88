/*
 * Presents an editable or read-only form for a member's birthday, birth city, birth department,
 * birth country and civility, driven by states collected from the view model. Each distinct state
 * is cached in a field, and then either shows loading, finishes after a successful save, or
 * rebuilds every form from the member data. The confirm button's action depends on the cached
 * state: it sends an update through the view model, launches the KYC flow, or opens a popup
 * offering a support email. A view model error shows a blocking popup that closes the screen.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.form.BaseForm
import com.jalbenex.core.platform.view.form.BaseFormActivity
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.form.DateForm
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.core.platform.view.text.LydiaForm
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import com.jalbenex.feature.memberinformation.impl.R
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationBirthdayInfoState
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationBirthdayInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalbenex.core.R as CoreR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class MemberInformationBirthdayInfoActivity : Hilt_MemberInformationBirthdayInfoActivity() {
    private val viewModel by viewModels<MemberInformationBirthdayInfoViewModel>()

    @Inject
    lateinit var kycNavigator: KycNavigator

    private lateinit var dobForm: DateForm

    private lateinit var birthCityForm: BaseForm

    private lateinit var birthDepartmentForm: BaseForm

    private lateinit var birthCountryForm: CountryForm

    private lateinit var civilityDropdownForm: DropdownForm<Member.Civility>

    /**
     * Last state accepted by bindState. It stays null until the first emission, and onValidated
     * and shouldBlockExit both read it.
     */
    private var state: MemberInformationBirthdayInfoState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.layoutHeader.setText(R.string.profile_dop_pob)
        // The state stream is turned into LiveData so that it is observed with this activity's
        // lifecycle, and every emission goes through bindState.
        observe(viewModel.state.asLiveData(), ::bindState)
        viewModel.error.observe(this, ::onError)
    }

    private fun bindForms(member: Member, canEdit: Boolean, country: CountryDisplay?) {
        // Clearing first lets bindForms run again on a later state without adding a second copy of
        // each form.
        clearForms()

        // A missing birthday gives an empty date field, not a null value.
        dobForm = DateForm(
            value = member.birthday?.printLocalDateSlash() ?: "",
            title = StringOrRes.fromRes(CoreR.string.profile_birthday_form_title),
            hint = StringOrRes.fromRes(CoreR.string.profile_birthday_form_hint),
            enabled = canEdit,
        )
        addForm(dobForm)

        birthCityForm = BaseForm(
            value = member.birthCity,
            title = StringOrRes.fromRes(CoreR.string.profile_birth_city_form_title),
            hint = StringOrRes.fromRes(CoreR.string.profile_birth_city_form_hint),
            autofillHint = "addressLocality",
            enabled = canEdit,
        )
        addForm(birthCityForm)

        birthDepartmentForm = BaseForm(
            value = member.birthDepartment,
            title = StringOrRes.fromRes(R.string.profile_birth_department_form_title),
            hint = StringOrRes.fromRes(R.string.profile_birth_department_form_hint),
            enabled = canEdit,
        )
        addForm(birthDepartmentForm)

        birthCountryForm = CountryForm(
            title = StringOrRes.fromRes(R.string.profile_country_form_title),
            country = country,
            countryListFile = CountryListFile.ALL,
            fragmentContainerId = MonolithR.id.activity_form_container_id,
            fragmentManager = supportFragmentManager,
            enabled = canEdit,
        )
        addForm(birthCountryForm)

        // One dropdown entry per Civility constant, in the enum's declaration order, with the
        // constant itself as the entry id.
        val civilities = Member.Civility.values().map { civility ->
            DropdownForm.Entry(
                id = civility,
                title = civility.stringKey.toStringOrRes()
            )
        }

        civilityDropdownForm = DropdownForm(
            title = R.string.profile_civility_form_title.toStringOrRes(),
            initialSelectedEntry = member.civility?.let { civility ->
                civilities.firstOrNull { entry -> entry.id == civility }
            },
            entries = civilities,
            enabled = canEdit,
        )
        addForm(civilityDropdownForm)

        // When the fields are disabled, the button gets its own label and onValidated takes the
        // KYC or email path instead of saving.
        if (!canEdit) {
            setButtonText(R.string.profile_dop_pob_button.toStringOrRes())
        } else {
            // Only the birthday form is checked. If it is empty, the keyboard opens on its input:
            // a CustomForm's own input view, or the registered view for a BaseForm.
            arrayOf<LydiaForm>(dobForm).firstOrNull { form -> form.isEmpty }
                ?.let { emptyForm ->
                    when (emptyForm) {
                        is CustomForm -> KeyboardUtil.showKeyboard(emptyForm.input)
                        is BaseForm -> KeyboardUtil.showKeyboard(formViews[emptyForm])
                        else -> {}
                    }
                }

            setButtonText(CoreR.string.base_form_button_confirm.toStringOrRes())
        }
    }

    override fun onValidated() {
        // Nothing happens on confirm until a state with both member and memberInfo has arrived.
        val currentState = state ?: return
        val member = currentState.member ?: return

        val currentInfo = currentState.memberInfo ?: return
        // Example: with isUnverified false and verifiedState UNVERIFIED, the KYC flow starts. With
        // isUnverified false and any other verifiedState, the support email popup opens.
        if (currentState.isUnverified) {
            viewModel.updateBirthdayInfo(
                params = UpdateBirthdayInfo.Params(
                    birthday = dobForm.getDate(),
                    birthCity = birthCityForm.value,
                    birthDepartment = birthDepartmentForm.value,
                    birthCountry = birthCountryForm.value,
                    birthCountryCode = birthCountryForm.country?.code ?: "",
                    civility = civilityDropdownForm.selectedEntry?.id,
                )
            )
        } else if (
            currentInfo.verifiedState == MemberVerifiedState.UNVERIFIED
        ) {
            // The same string serves as both tracking source and reason, and it is also inserted
            // into the support email body.
            val source = getString(R.string.profile_dop_pob_cc_email_source)
            kycNavigator.navigateToKyc(
                activity = this,
                trackingParams = KycInitTrackingParams(
                    trackingSource = source,
                    trackingReason = source,
                ),
                onSuccess = {
                    viewModel.loadBirthCountryDisplay()
                },
            )
        } else {
            openEmailToCC(member)
        }
    }

    /**
     * Exit is blocked whenever a loaded state has read-only fields. Otherwise the decision is left
     * to the base form activity.
     */
    override fun shouldBlockExit(): Boolean {
        val currentState = state
        return (currentState != null && !currentState.isUnverified) || super.shouldBlockExit()
    }

    private fun bindState(state: MemberInformationBirthdayInfoState) {
        // Skipping an equal state keeps forms from being rebuilt from the member's stored values,
        // which would discard what the user has typed.
        if (state == this.state) {
            return
        }
        this.state = state

        // On a successful save, the toast is shown and RESULT_OK is set before finish, so the
        // caller receives the result.
        if (state.savingState is Result.Success<*>) {
            showToastResIdDefaults(R.string.change_name_success_toast)
            setResult(RESULT_OK)
            finish()
        } else if (state.savingState == Result.Loading || state.member == null || state.countryDisplay == null || state.memberInfo == null) {
            loading = true
        } else {
            loading = false
            bindForms(state.member, state.isUnverified, state.countryDisplay)
        }
    }

    /**
     * The popup cannot be cancelled, so the only way out is its button, which also finishes the
     * activity.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()

        ElectrumPopupBuilder(this).apply {
            setTitleRes(CoreR.string.error_title)
            setDescriptionRes(CoreR.string.error_default)
            setCancelable(false)
            closeButton(text = getString(CoreR.string.ok)) { dialog ->
                dialog.dismiss()
                finish()
            }
            show()
        }
    }

    private fun openEmailToCC(member: Member) {
        // A single-button popup whose click dismisses it and opens an email to the support
        // address.
        val popup = LydiaPopup.create(this, null)
        popup.addTitle(
            title = R.string.profile_dop_pob_popup_title.toStringOrRes(),
            description = R.string.profile_dop_pob_popup_description.toStringOrRes(),
        )
        popup.apply {
            addItem(
                item = LydiaDialogItem.Button(
                    text = R.string.profile_dop_pob_popup_button.toStringOrRes().resolve(context),
                    blueColor = true,
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    dismiss()
                    // The body string is formatted with the member id and the same source text
                    // used for KYC tracking.
                    ContactUtil.sendEmailWithBody(
                        this@MemberInformationBirthdayInfoActivity,
                        getString(CoreR.string.email_support),
                        getString(R.string.profile_dop_pob_cc_email_subject),
                        getString(
                            R.string.profile_dop_pob_cc_email_body,
                            member.id,
                            getString(R.string.profile_dop_pob_cc_email_source),
                        )
                    )
                }
            )
        }

        // Only show the popup while the hosting activity is not finishing
        val activity = getAppCompatActivity()
        // Showing is also allowed when no activity is found (the null check passes), and the
        // isShowing check keeps the same popup from being shown twice.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}
