/*
 * Runs the subscription form for an instant loan: the user fills in gender, address, postal code,
 * city and birth department, ticks three terms boxes, and confirming starts an authentication
 * screen under request code 333. A successful result creates a profile from the form, then checks
 * eligibility along one of two paths picked by partnerCredit. The YOUNITED_CREDIT path calls
 * RequestCredit and routes the returned offers to YCInsuranceInitActivity or to refusal popups.
 * Any other partner calls SubmitInstantLoanRequest, then GetFloaHtmlForm, and ends on a success
 * popup that opens CasinoPaymentCBCreditActivity. userInformation from a known profile fills in
 * any field the form hides, and departments turns the chosen department text back into a code.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.isCheckedOrShake
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView
import com.jalbenex.core.platform.view.web.BaseWebViewActivity
import com.jalbenex.feature.credit.model.Department
import com.jalbenex.feature.credit.model.Gender
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.model.InstantLoanProfileState
import com.jalbenex.feature.credit.model.PartnerCredit
import com.jalbenex.feature.credit.model.UserInformation
import com.jalbenex.feature.credit.usecase.GetDepartments
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.instantloan.domain.model.CreditEligibilityForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentSchedules
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequest
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.domain.usecase.CreateInstantLoanProfile
import com.jalbenex.feature.instantloan.domain.usecase.GetFloaHtmlForm
import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanProfile
import com.jalbenex.feature.instantloan.domain.usecase.SubmitInstantLoanRequest
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditSubscriptionBinding
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel
import com.jalbenex.feature.instantloan.yc.domain.model.YCRequestCreditError
import com.jalbenex.feature.instantloan.yc.domain.model.usecase.RequestCredit
import com.jalbenex.feature.instantloan.yc.ui.activity.YCInsuranceInitActivity
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity

/**
 * Hilt injects the use cases and the navigator before onCreate runs, so onCreate and every later
 * callback can use them.
 */
@Suppress("TooManyFunctions", "ComplexMethod")
@AndroidEntryPoint
class SubscriptionCreditActivity : Hilt_SubscriptionCreditActivity() {

    companion object {
        /**
         * Builds the extras a caller passes when starting this screen. paymentSchedules may be
         * null; paymentsSchedule then reads back null through its safe cast.
         */
        fun createArguments(
            amount: Float,
            instantLoanDeliveryOption: InstantLoanDeliveryOption,
            paymentSchedules: InstantLoanPaymentSchedules?
        ): Bundle = Bundle().apply {
            putFloat("AMOUNT_KEY", amount)
            // Read back by instantLoanRequest and by showSuccessPopup through a non-null cast, so
            // the launching intent must carry a delivery option under this key.
            putSerializable("DELIVERY_OPTION_KEY", instantLoanDeliveryOption)
            putParcelable("PARAM_PAYMENTS_SCHEDULE", paymentSchedules)
        }
    }

    /**
     * Used once, by setupDepartmentField, to fill the department bottom sheet.
     */
    @Disposable
    @Inject
    lateinit var getDepartments: GetDepartments

    /**
     * Called only when the launching intent carries no USER_INFORMATION_KEY extra.
     */
    @Disposable
    @Inject
    lateinit var getInstantLoanProfile: GetInstantLoanProfile

    /**
     * Called by createProfile, whose success starts the eligibility check.
     */
    @Disposable
    @Inject
    lateinit var createInstantLoanProfile: CreateInstantLoanProfile

    /**
     * Read only when instantLoanRequest is first built, so the member is fetched at submit time
     * and not when the screen is created.
     */
    @Inject
    lateinit var memberProvider: Provider<Member>

    /**
     * Used only on the YOUNITED_CREDIT path of getCreditEligibility.
     */
    @Disposable
    @Inject
    lateinit var requestCredit: RequestCredit

    /**
     * Used on the path for any partner other than YOUNITED_CREDIT.
     */
    @Disposable
    @Inject
    lateinit var submitInstantLoanRequest: SubmitInstantLoanRequest

    /**
     * Called from requestFloaHtml once SubmitInstantLoanRequest has returned an eligibility form.
     */
    @Disposable
    @Inject
    lateinit var getFloaHtmlForm: GetFloaHtmlForm

    /**
     * Assigned only in the getDepartments success callback. The department field can only get text
     * from the bottom sheet that this same callback installs, so buildUserInformation finds the
     * list set whenever that field is non-empty.
     */
    lateinit var departments: List<Department>

    /**
     * Stays null until bindProfileState receives a Known state. It then supplies the gender, birth
     * department and hasLoan values for fields the form hides or leaves empty.
     */
    var userInformation: UserInformation? = null

    /**
     * Set first thing in onCreate by loadPartnerCredit. getCreditEligibility, the terms links and
     * showSuccessPopup all read it.
     */
    lateinit var partnerCredit: PartnerCredit

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    /**
     * Built on first access, which only happens on the submit path. The amount falls back to 0F
     * when the extra is missing.
     */
    private val instantLoanRequest: InstantLoanRequest by lazy {
        InstantLoanRequest(
            phoneIdentifier = memberProvider.get().mobileNumber,
            amount = intent.getFloatExtra(app.strings.O.a(22579), 0F),
            label = getString(R.string.instant_loan_default_label),
            instantLoanDeliveryOption = intent.getSerializableExtra("DELIVERY_OPTION_KEY") as InstantLoanDeliveryOption
        )
    }

    /**
     * Inflated on first access, at setContentView. It is only touched from the main thread, so no
     * lock is needed.
     */
    private val binding: ActivityCreditSubscriptionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * The safe cast gives null when the extra is missing or holds another Parcelable type.
     */
    private val paymentsSchedule: InstantLoanPaymentSchedules? by lazy {
        intent.getParcelableExtra<Parcelable>(app.strings.O.a(8671)) as? InstantLoanPaymentSchedules
    }

    /**
     * The order matters. loadPartnerCredit runs first so partnerCredit is set before any listener
     * can read it. initForms runs before loadProfile, so prefilled profile values pass through the
     * validate watchers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadPartnerCredit()
        initForms()
        setupGenderField()
        setupDepartmentField()
        bindConfirmButton()
        bindTermsLinks()
        loadProfile()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Returns early when the intent is null.
        if (intent == null) {
            return
        }
        // The error popup takes precedence: when both flags are set, no profile is created.
        if (intent.getBooleanExtra("DISPLAY_ERROR_POPUP", false)) {
            val popup = CustomPopUp.Builder().apply {
                setIconDrawableRef(com.jalbenex.core.R.drawable.ic_alert_orange)
                setTitleStringRef(R.string.credit_bca_payment_fail_popup_title)
                setTextStringRef(R.string.credit_bca_payment_fail_popup_text)
                setStringResource(com.jalbenex.core.R.string.ok)
            }.showPopUp(this)
            // The popup's only button just closes it; the form stays as it was for another
            // attempt.
            popup.blueButton.setOnClickListener { popup.dismiss() }
        } else if (intent.getBooleanExtra("PARAM_BANK_CONNECTED", false)) {
            createProfile()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the authentication and the bank connection results lead to the profile creation
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            333 -> createProfile()
            18495 -> createProfile()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProfileState(profileState: InstantLoanProfileState) {
        if (profileState is InstantLoanProfileState.Known) {
            userInformation = profileState.userInformation
            userInformation?.run {
                binding.subscriptionCreditGender.visibility = if (gender == null) View.VISIBLE else View.GONE
                binding.subscriptionCreditAddress.input.setText(address)
                binding.postalCode.input.setText(zipCode)
                binding.subscriptionCreditCity.input.setText(city)
                binding.subscriptionCreditDepartment.visibility =
                    if (birthDepartment.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The success callback tracks the event, opens the success popup and stops the button loader.
     * An error only stops the loader and shows no message.
     */
    private fun requestFloaHtml(creditEligibilityForm: CreditEligibilityForm) {
        getFloaHtmlForm(
            creditEligibilityForm,
            { instantLoanPaymentForm ->
                trackEligibilityConfirmed()
                showSuccessPopup(instantLoanPaymentForm, creditEligibilityForm)
                binding.subscriptionCreditConfirm.stopLoading()
            },
            onError = { binding.subscriptionCreditConfirm.stopLoading() }
        )
    }

    private fun loadProfile() {
        if (intent.hasExtra("USER_INFORMATION_KEY")) {
            // An intent that already holds the profile state skips the network call. The extra
            // must hold an InstantLoanProfileState or the cast fails.
            val profileState = intent.getParcelableExtra<Parcelable>("USER_INFORMATION_KEY")!! as InstantLoanProfileState
            bindProfileState(profileState)
        } else {
            // When the profile cannot be loaded, focus goes to the address field so the user can
            // start typing the form by hand.
            getInstantLoanProfile(
                onSuccess = { profileState ->
                    bindProfileState(profileState)
                },
                onError = { binding.subscriptionCreditAddress.input.requestFocus() }
            )
        }
    }

    /**
     * Turns the current form into the UserInformation sent by createProfile. Each value that can
     * be hidden falls back to the loaded profile.
     */
    fun buildUserInformation(): UserInformation {
        // Empty text falls back to the profile gender, which may be null. Text equal to Gender.M's
        // string gives M, and any other non-empty text gives F. For example, a hidden gender field
        // over a profile with F leaves the text empty and keeps F.
        val gender = when {
            binding.subscriptionCreditGender.input.text.isNullOrEmpty() -> {
                userInformation?.gender
            }

            binding.subscriptionCreditGender.input.text.toString() == getString(Gender.M.stringId) -> {
                Gender.M
            }

            else -> {
                Gender.F
            }
        }

        // The field text has the form "code - name", as built in setupDepartmentField. The
        // department whose code starts the text, followed by the separator, is used.
        val birthPlace = if (binding.subscriptionCreditDepartment.text.isNotEmpty()) {
            // The separator keeps codes that share a prefix apart: with codes "7" and "75", the
            // text "75 - name" does not start with "7 - ", so only "75" matches. If nothing
            // matches, birthPlace is null.
            departments.find { binding.subscriptionCreditDepartment.text.startsWith(it.code + " - ") }?.code
        } else {
            userInformation?.birthDepartment
        }

        // hasLoan is not on the form; it comes from the profile and defaults to false.
        return UserInformation(
            gender = gender,
            address = binding.subscriptionCreditAddress.text,
            zipCode = binding.postalCode.text,
            birthDepartment = birthPlace,
            city = binding.subscriptionCreditCity.text,
            hasLoan = userInformation?.hasLoan ?: false
        )
    }

    /**
     * Runs after a profile has been created. The partner chooses between the RequestCredit flow
     * and the SubmitInstantLoanRequest flow. On both paths the callbacks stop the confirm button
     * loader.
     */
    private fun getCreditEligibility() {
        if (partnerCredit == PartnerCredit.YOUNITED_CREDIT) {
            TrackingManager.getInstance(this).trackEvent("loan_yc_terms")
            // The full-screen loader stays up until one of the RequestCredit callbacks hides it.
            binding.bigLoader.visibility = View.VISIBLE
            // The launching intent must carry a RequestCreditModel under this key. Its address is
            // replaced with the form values before toDto, so the request always uses what the user
            // typed.
            val requestCreditModel =
                intent.getParcelableExtra<Parcelable>("PARAM_REQUEST_CREDIT")!! as RequestCreditModel
            requestCreditModel.address = RequestCreditModel.Address(
                address = binding.subscriptionCreditAddress.text,
                city = binding.subscriptionCreditCity.text,
                zipcode = binding.postalCode.text
            )

            // Integer division below turns the elapsed milliseconds into whole seconds; for
            // example, 2500 ms is tracked as 2.
            val start = System.currentTimeMillis()

            // The offer picked on success must match the requested maturity in months and have an
            // insurance rate of exactly 0F. The retryable flag is checked first, whatever the
            // offers are. After that, an empty or null list beats a missing match, and only a
            // match opens the insurance screen directly.
            requestCredit(
                params = requestCreditModel.toDto(),
                onSuccess = { response ->
                    val duration = (System.currentTimeMillis() - start) / 1000
                    TrackingManager.getInstance(this).trackEvent("loan_yc_loader", bundleOf("duration" to duration))
                    val offers = response.offers
                    var offerWithoutInsurance = offers?.find { offer ->
                        offer.maturity.months == requestCreditModel.maturity.months &&
                            offer.insurance!!.annualPercentageRate == 0F
                    }

                    val isRetryable = response.retryable
                    if (isRetryable) {
                        // This popup cannot be dismissed. The bank button starts the bank
                        // connection and leaves the popup open. The close button dismisses it and
                        // finishes the activity.
                        val popupRetryable = LydiaPopup.create(this, null).apply {
                            addDrawable(com.jalbenex.core.R.drawable.illustration_virtual_cards)
                            addTitle(
                                StringOrRes.fromRes(R.string.yc_request_credit_refused_connect_bank_title),
                                description = StringOrRes.fromRes(R.string.yc_request_credit_refused_connect_bank)
                            )
                            button(
                                StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_bank_account_button),
                                true
                            ) {
                                instantLoanNavigator.navigateToBankConnection(this@SubscriptionCreditActivity)
                            }
                            button(StringOrRes.fromRes(R.string.yc_request_credit_refused_connect_bank_close), false) {
                                dismiss()
                                finish()
                            }
                            dismissible = false
                        }

                        val activity = getAppCompatActivity()
                        // Shows the popup only while the host activity is not finishing and the
                        // popup is not already showing; a null activity also lets it show. The
                        // other popups below use the same guard.
                        if (activity?.isFinishing != true && !popupRetryable.isShowing) {
                            popupRetryable.show()
                        }
                        // Only this refusal adds a cause to the event; the other refusals send the
                        // response flag alone.
                        TrackingManager.getInstance(this).trackEvent("loan_yc_response", Bundle().apply {
                            putBoolean("response", false)
                            putString("cause", "need_bank_account")
                        })
                    } else {
                        when {
                            offers.isNullOrEmpty() -> {
                                // A situation refusal. Its primary button builds a
                                // DeliveryFallbackClick from this activity and the request model,
                                // then invokes it with the root view. Its close button finishes
                                // the screen.
                                val popup = LydiaPopup.create(this, null).apply {
                                    addDrawable(com.jalbenex.monolith.R.drawable.illustration_barrier)
                                    addTitle(
                                        StringOrRes.fromRes(R.string.yc_request_credit_refused_situtation_title),
                                        description = StringOrRes.fromRes(R.string.yc_request_credit_refused_situation)
                                    )
                                    button(R.string.instant_loan_floa_fallback_button.stringOrRes(), true) {
                                        DeliveryFallbackClick(
                                            this@SubscriptionCreditActivity,
                                            requestCreditModel
                                        )(binding.root)
                                    }
                                    button(StringOrRes.fromRes(R.string.yc_request_credit_refused_situation_close), false) {
                                        dismiss()
                                        finish()
                                    }
                                    dismissible = false
                                }
                                val activity = getAppCompatActivity()
                                if (activity?.isFinishing != true && !popup.isShowing) {
                                    popup.show()
                                }
                                TrackingManager.getInstance(this).trackEvent("loan_yc_response", Bundle().apply {
                                    putBoolean("response", false)
                                })
                            }

                            // There are offers, but none at the requested maturity with a
                            // zero-rate insurance.
                            offerWithoutInsurance == null -> {
                                val popup = LydiaPopup.create(this, null).apply {
                                    addTitle(
                                        StringOrRes.fromRes(R.string.yc_request_credit_choose_another_maturity_title),
                                        description = StringOrRes.fromRes(R.string.yc_request_credit_choose_another_maturity_description)
                                    )
                                    button(StringOrRes.fromRes(R.string.yc_request_credit_choose_another_maturity_ok), true) {
                                        dismiss()
                                        // Picks the first zero-rate offer at any maturity and
                                        // passes that offer's own months on. openInsuranceInit
                                        // then looks for the insured offer at that same maturity.
                                        // If no zero-rate offer exists, the popup just closes and
                                        // nothing opens.
                                        offerWithoutInsurance = offers.firstOrNull { offer ->
                                            offer.insurance?.annualPercentageRate == 0F
                                        }
                                        offerWithoutInsurance?.let { offer ->
                                            openInsuranceInit(response.requestId, offers, offer, offer.maturity.months)
                                        }
                                    }
                                    dismissible = false
                                }

                                val activity = getAppCompatActivity()
                                if (activity?.isFinishing != true && !popup.isShowing) {
                                    popup.show()
                                }
                                TrackingManager.getInstance(this).trackEvent("loan_yc_response", Bundle().apply {
                                    putBoolean("response", false)
                                })
                            }

                            else -> {
                                // The earlier branches leave offerWithoutInsurance non-null here.
                                // The requested maturity is passed so the insured counterpart
                                // matches it.
                                openInsuranceInit(
                                    response.requestId,
                                    offers,
                                    offerWithoutInsurance!!,
                                    requestCreditModel.maturity.months
                                )
                                TrackingManager.getInstance(this).trackEvent("loan_yc_response", Bundle().apply {
                                    putBoolean("response", true)
                                })
                            }
                        }
                    }
                    binding.subscriptionCreditConfirm.stopLoading()
                    binding.bigLoader.visibility = View.GONE
                },
                onError = { error ->
                    showRequestCreditError(error)
                    binding.subscriptionCreditConfirm.stopLoading()
                    binding.bigLoader.visibility = View.GONE
                }
            )
        } else {
            TrackingManager.getInstance(this).trackEvent("loan_bca_terms")
            // The lazy instantLoanRequest is built here on the first confirm and reused on later
            // attempts. A success hands the returned form to requestFloaHtml.
            submitInstantLoanRequest(
                params = SubmitInstantLoanRequest.Params(instantLoanRequest),
                onSuccess = { form ->
                    requestFloaHtml(form)
                    TrackingManager.getInstance(this).trackEvent("loan_bca_response", Bundle().apply {
                        putBoolean("response", true)
                    })
                },
                onError = { error ->
                    binding.subscriptionCreditConfirm.stopLoading()
                    val cause: String? = if (error is SubmitInstantLoanRequest.EligibilityError) {
                        // The checks run in order and the first match wins. For example, an error
                        // with needBankAccount true and a non-null amountMax shows the amount
                        // popup. The value of this when becomes the cause sent to tracking.
                        when {
                            (error.code == 8002 || error.amountMax != null) -> {
                                val popup = LydiaPopup.create(this, null).apply {
                                    addDrawable(com.jalbenex.core.R.drawable.illustration_hand_cash)
                                    addTitle(
                                        StringOrRes.fromRes(R.string.credit_subscription_error_amount_max_popup_title),
                                        description = StringOrRes.fromRes(R.string.credit_subscription_error_amount_max_popup_description)
                                    )
                                    // Unlike the other refusal popups, this one stays dismissible.
                                    // Its confirm button finishes the screen, while cancel only
                                    // closes the popup and keeps the form.
                                    button(StringOrRes.fromRes(R.string.credit_subscription_error_amount_max_popup_ok), true) {
                                        dismiss()
                                        finish()
                                    }
                                    button(StringOrRes.fromRes(R.string.credit_subscription_error_amount_max_popup_cancel), false) {
                                        dismiss()
                                    }
                                }
                                val activity = getAppCompatActivity()
                                if (activity?.isFinishing != true && !popup.isShowing) {
                                    popup.show()
                                }
                                "amount_max"
                            }

                            // Its primary button closes the popup before starting the bank
                            // connection; cancel closes and finishes the activity.
                            error.needBankAccount -> {
                                val popup = LydiaPopup.create(this, null).apply {
                                    addDrawable(com.jalbenex.core.R.drawable.illustration_virtual_cards)
                                    addTitle(
                                        StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_title),
                                        description = StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_description)
                                    )
                                    button(
                                        StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_bank_account_button),
                                        true
                                    ) {
                                        dismiss()
                                        instantLoanNavigator.navigateToBankConnection(this@SubscriptionCreditActivity)
                                    }
                                    button(StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_cancel), false) {
                                        dismiss()
                                        finish()
                                    }
                                    dismissible = false
                                }
                                val activity = getAppCompatActivity()
                                if (activity?.isFinishing != true && !popup.isShowing) {
                                    popup.show()
                                }
                                "need_bank_account"
                            }

                            // Its primary button closes the popup and opens the add-card screen;
                            // cancel closes and finishes the activity.
                            error.needCard -> {
                                val popup = LydiaPopup.create(this, null).apply {
                                    addDrawable(com.jalbenex.core.R.drawable.illustration_l_card)
                                    addTitle(
                                        StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_title),
                                        description = StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_description)
                                    )
                                    button(StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_card_button), true) {
                                        dismiss()
                                        navigator.cardNavigator.navigateToAddCreditCard(this@SubscriptionCreditActivity)
                                    }
                                    button(StringOrRes.fromRes(R.string.credit_subscription_error_not_eligible_popup_cancel), false) {
                                        dismiss()
                                        finish()
                                    }
                                    dismissible = false
                                }
                                val activity = getAppCompatActivity()
                                if (activity?.isFinishing != true && !popup.isShowing) {
                                    popup.show()
                                }
                                "need_card"
                            }

                            else -> {
                                // Any other eligibility error goes to the loan summary. Its cause
                                // is null, so tracking sends no cause for it.
                                instantLoanNavigator.navigateToLoanSummary(this)
                                null
                            }
                        }
                    } else {
                        // Errors that are not EligibilityError show the generic error dialog and
                        // are tracked with a null cause.
                        showErrorDialog()
                        null
                    }

                    TrackingManager.getInstance(this).trackEvent("loan_bca_response", Bundle().apply {
                        putBoolean("response", false)
                        putString("cause", cause)
                    })
                }
            )
        }
    }

    /**
     * Every field revalidates after each text change, so an error marker clears as soon as the
     * input becomes valid.
     */
    private fun initForms() {
        val forms = arrayOf(
            binding.subscriptionCreditGender,
            binding.subscriptionCreditAddress,
            binding.postalCode,
            binding.subscriptionCreditCity,
            binding.subscriptionCreditDepartment
        )
        // Add listeners
        binding.postalCode.input.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_NEXT || action == EditorInfo.IME_ACTION_DONE) {
                // Next or Done on the postal code moves focus to the city field. Returning false
                // lets the default IME handling run as well.
                binding.subscriptionCreditCity.input.requestFocus()
            }
            false
        }

        forms.forEach { form ->
            form.setInputFont(com.jalbenex.designsystem.R.font.proxima_nova_semibold)
            form.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    form.validate()
                }
            })
        }
    }

    /**
     * The input is not focusable, so no keyboard opens. A tap opens a bottom sheet instead, and
     * the chosen label becomes the field text. buildUserInformation compares that text with
     * Gender.M's string.
     */
    private fun setupGenderField() {
        with(binding.subscriptionCreditGender.input) {
            isFocusable = false
            setOnClickListener {
                LydiaBottomSheet.create(this@SubscriptionCreditActivity).apply {
                    addItem(
                        LydiaDialogItem.Button(com.jalbenex.core.R.string.credit_subscription_gender_male)
                            .setOnClick {
                                dismiss()
                                setText(com.jalbenex.core.R.string.credit_subscription_gender_male)
                            }
                    )
                    addItem(
                        LydiaDialogItem.Button(com.jalbenex.core.R.string.credit_subscription_gender_female)
                            .setOnClick {
                                dismiss()
                                setText(com.jalbenex.core.R.string.credit_subscription_gender_female)
                            }
                    )
                    show()
                }
            }
        }
    }

    /**
     * The click listener is only installed once the departments have loaded. Until then, and when
     * loading fails, tapping the field does nothing.
     */
    private fun setupDepartmentField() {
        with(binding.subscriptionCreditDepartment.input) {
            isFocusable = false
            getDepartments(onSuccess = { list ->
                departments = list
                setOnClickListener {
                    LydiaBottomSheet.create(this@SubscriptionCreditActivity).apply {
                        list.forEach { department ->
                            val textDepartment: String = department.code + " - " + department.name
                            addItem(
                                LydiaDialogItem.Button(
                                    textDepartment,
                                    textGravity = Gravity.START or Gravity.CENTER_VERTICAL
                                ).setOnClick {
                                    // The label makes the sheet the receiver of dismiss. setText
                                    // goes to the input, which is the receiver of the outer with.
                                    this@apply.dismiss()
                                    setText(textDepartment)
                                }
                            )
                        }
                        setDismissOnTapOutside(true)
                        show()
                    }
                }
            })
        }
    }

    private fun loadPartnerCredit() {
        // The launching intent must carry a PartnerCredit; the cast fails otherwise.
        partnerCredit = intent.getSerializableExtra("PARAM_CREDIT_PARTNER") as PartnerCredit
        // Only YOUNITED_CREDIT changes the image and terms title; other partners keep what the
        // layout defines.
        if (partnerCredit == PartnerCredit.YOUNITED_CREDIT) {
            binding.partnerImage.setImageResource(com.jalbenex.core.R.drawable.ic_younited_credit)
            binding.bcaTermsTitle.setText(R.string.yc_subscribe_accept_terms)
        }
    }

    private fun bindConfirmButton() {
        binding.subscriptionCreditConfirm.setOnClickListener { startAuthentication() }
    }

    /**
     * Authentication starts only when validateForm passes. Its OK result under 333 reaches
     * onActivityResult, which calls createProfile.
     */
    private fun startAuthentication() {
        val formsValid = validateForm()
        if (formsValid) {
            startActivityForResult(
                navigator.checkAuthNavigator.checkAuthIntent(this),
                333
            )
        }
    }

    /**
     * Uses the non-short-circuit and so every field runs validate and shows its own error. A
     * gender or department field that fails still passes when the profile already holds that
     * value.
     */
    private fun validateForm(): Boolean {
        val genderValid = binding.subscriptionCreditGender.validate() || userInformation?.gender != null

        val validFields = genderValid and
            binding.subscriptionCreditAddress.validate() and
            binding.postalCode.validate() and
            binding.subscriptionCreditCity.validate()

        val department = binding.subscriptionCreditDepartment.validate() || userInformation?.birthDepartment != null

        val validForm = validFields and department

        // Each unchecked box shakes, since every isCheckedOrShake call runs.
        val validCheckboxes = binding.subscriptionCreditLydiaTermsCheck.isCheckedOrShake()
            .and(binding.subscriptionCreditLydiaDatasTermsCheck.isCheckedOrShake())
            .and(binding.subscriptionCreditBcaTermsCheck.isCheckedOrShake())

        // Scrolls to the top only for field errors. For example, an empty address with all boxes
        // ticked scrolls up and returns false, while valid fields with an unticked box return
        // false without scrolling.
        if (!validForm) {
            val parent: ViewGroup = binding.header.scrollView
            if (parent is CustomNestedScrollView) {
                parent.smoothScrollTo(0, 0)
            }
        }

        return validForm && validCheckboxes
    }

    /**
     * Each link opens the web view with a URL resource from the current partner. The data sharing
     * and terms links share the same title string.
     */
    private fun bindTermsLinks() {
        // Data sharing terms
        binding.subscriptionCreditLydiaDatasTerms.setOnClickListener {
            val intent = Intent(this, BaseWebViewActivity::class.java).apply {
                putExtra("PARAM_URL", getString(partnerCredit.urlDataSharing))
                putExtra(
                    "PARAM_TITLE",
                    getString(R.string.credit_subscription_lydia_sales_conditions)
                )
            }
            startActivity(intent)
        }

        // Terms of service
        binding.subscriptionCreditLydiaTerms.setOnClickListener {
            val intent = Intent(this, BaseWebViewActivity::class.java).apply {
                putExtra("PARAM_URL", getString(partnerCredit.urlLydiaTerms))
                putExtra(
                    "PARAM_TITLE",
                    getString(R.string.credit_subscription_lydia_sales_conditions)
                )
            }
            startActivity(intent)
        }

        // Partner sales conditions
        binding.subscriptionCreditBcaTerms.setOnClickListener {
            val intent = Intent(this, BaseWebViewActivity::class.java).apply {
                putExtra("PARAM_URL", getString(partnerCredit.urlPartnerTerms))
                putExtra(
                    "PARAM_TITLE",
                    getString(R.string.credit_subscription_casino_sales_conditions)
                )
            }
            startActivity(intent)
        }
    }

    /**
     * The loader started here is stopped by the eligibility callbacks on success, or right away
     * when profile creation fails.
     */
    private fun createProfile() {
        binding.subscriptionCreditConfirm.startLoading()
        createInstantLoanProfile(
            params = CreateInstantLoanProfile.Params(buildUserInformation()),
            onSuccess = { getCreditEligibility() },
            onError = { binding.subscriptionCreditConfirm.stopLoading() }
        )
    }

    /**
     * A popup appears only for a YCRequestCreditError that has an errorType. Any other failure
     * shows nothing, though the caller still stops both loaders.
     */
    private fun showRequestCreditError(networkError: Throwable) {
        val error = networkError as? YCRequestCreditError
        val errorType = error?.errorType
        errorType?.let {
            val popup = LydiaPopup.create(this, null).apply {
                addTitle(description = errorType.descriptionRes)
                addButton(StringOrRes.fromRes(com.jalbenex.core.R.string.ok))
            }
            val activity = getAppCompatActivity()
            if (activity?.isFinishing != true && !popup.isShowing) popup.show()
        }
    }

    private fun showSuccessPopup(instantLoanPaymentForm: InstantLoanPaymentForm, creditEligibilityForm: CreditEligibilityForm) {
        // CustomPopUp reads its icon, texts and button label from these Intent extras. The text is
        // formatted with the partner's display name.
        val customPopUpData = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", com.jalbenex.core.R.drawable.ic_popup_confirm)
            putExtra(
                "TEXT_STRING",
                getString(
                    R.string.credit_subscription_popup_success_text,
                    getString(partnerCredit.prettyProviderName)
                )
            )
            putExtra("TITLE_STRING_REF", R.string.credit_subscription_popup_success_title)
            putExtra(
                "BLUE_BUTTON_STRING_REF",
                R.string.credit_subscription_popup_success_lets_go
            )
        }

        CustomPopUp(
            this,
            com.jalbenex.core.R.style.Lydia_Popup_V10,
            customPopUpData,
            false
        ).apply {
            show()
            // Closes the popup and opens the card payment screen with the payment form, the
            // delivery option re-read from the launching intent, the eligibility form and the
            // payment schedule, which may be null.
            blueButton.setOnClickListener {
                dismiss()
                startActivity(
                    Intent(
                        this@SubscriptionCreditActivity,
                        CasinoPaymentCBCreditActivity::class.java
                    ).apply {
                        val deliveryOption = this@SubscriptionCreditActivity.intent
                            .getSerializableExtra("DELIVERY_OPTION_KEY") as InstantLoanDeliveryOption
                        putExtras(
                            CasinoPaymentCBCreditActivity.createArguments(
                                instantLoanPaymentForm,
                                deliveryOption,
                                creditEligibilityForm,
                                paymentsSchedule
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Opens the insurance screen with the full offer list, the chosen zero-rate offer, and the
     * offer at the same maturity with a rate above 0F. first throws NoSuchElementException when no
     * such insured offer exists.
     */
    private fun openInsuranceInit(
        requestId: String,
        offers: List<Offer>,
        selectedOffer: Offer,
        maturity: Int
    ) {
        startActivity<YCInsuranceInitActivity>(
            "PARAM_REQUEST_ID" to requestId,
            "PARAM_LIST_OFFERS" to offers,
            "PARAM_SELECTED_OFFER" to selectedOffer,
            "PARAM_SELECTED_OFFER_WITH_INSURANCE" to offers.first { offer ->
                offer.maturity.months == maturity &&
                    offer.insurance!!.annualPercentageRate > 0F
            }
        )
    }

    /**
     * Called only from the requestFloaHtml success callback, before the success popup shows.
     */
    private fun trackEligibilityConfirmed() {
        TrackingManager.getInstance(this).trackEvent("credit_eligibility_confirmed")
    }
}
