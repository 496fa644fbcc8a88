/*
 * Collects sign-up details, checks them as the user edits, and sends them to RegisterViewModel. An
 * intent extra picks the layout: a contact-only layout with the two email fields, or a full layout
 * that adds name, birth date, professional situation, birth country, birth city and nationality.
 * Field listeners call validateForm, which marks errors and enables the verify button. A click
 * asks for or assumes a marketing choice, and RegisterViewModel's marketing event then calls
 * submitRegistration. FastPresentationActivityViewModel supplies the situation list and city
 * suggestions, and each RegisterViewModel result event turns the button's loading state off.
 */
package com.jalbenex.feature.signup.impl.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.isWebUrl
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.form.AutocompleteForm
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.util.ValidationUtil
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.domain.model.departmentNumbers
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.signup.SignupDesignPresentation
import com.jalbenex.feature.signup.api.tracking.RegistrationSendEmailToCC
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.signup.impl.R
import com.jalbenex.feature.signup.impl.databinding.FastPresentationActivityLayoutBinding
import com.jalbenex.feature.signup.impl.domain.usecase.GetRandomSignupInfo
import com.jalbenex.feature.signup.impl.ui.adapter.AutocompleteCitiesArrayAdapter
import com.jalbenex.feature.signup.impl.ui.form.SignupBirthdayForm
import com.jalbenex.feature.signup.impl.ui.viewmodel.FastPresensationAddressSuggestionsState
import com.jalbenex.feature.signup.impl.ui.viewmodel.FastPresentationActivityViewModel
import com.jalbenex.feature.signup.impl.ui.viewmodel.RegisterViewModel
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Also implements MfpScreenPart.MfpScreenListener: it attaches itself to mfpScreenPart in onCreate
 * and sends new intents to it in onNewIntent.
 */
@AndroidEntryPoint
class FastPresentationActivity : Hilt_FastPresentationActivity(), MfpScreenPart.MfpScreenListener {

    @Inject lateinit var splashNavigator: SplashNavigator
    @Inject lateinit var signUpNavigator: SignUpNavigator
    @Inject lateinit var signUpTracker: SignUpTracker
    @Inject lateinit var cookieNavigator: CookieNavigator
    @Inject lateinit var flippingState: FlippingState
    /**
     * Attached in onCreate with this activity as both host and listener, filled with the email
     * when the MFP choice is accepted, and given every intent delivered to onNewIntent.
     */
    @Inject lateinit var mfpScreenPart: MfpScreenPart
    /**
     * shouldShowEmailVerification decides whether a click on the verify button first opens the
     * communications bottom sheet or submits with marketing refused.
     */
    @Inject lateinit var appConfig: AppConfig

    /**
     * Assigned and bound at the start of onCreate, before any listener can run; validateForm and
     * submitRegistration both read it.
     */
    private lateinit var dobForm: SignupBirthdayForm
    /**
     * Stays null until taxInformationState emits Editing or Error; until then validateForm counts
     * the situation as invalid.
     */
    private var situationForm: DropdownForm<Situation>? = null
    /**
     * Its selected country code picks the city input through cityInput and turns the France-only
     * rule in validateForm on or off.
     */
    private var placeOfBirthCountryForm: CountryForm? = null
    private var cityForm: AutocompleteForm<AddressResult>? = null
    /**
     * Non-null only after a suggestion is picked in setCity or set by the debug prefill;
     * submitRegistration then takes the city and postcode from it instead of from the typed text.
     */
    private var selectedAddress: AddressResult? = null
    private var nationalityForm: CountryForm? = null

    /**
     * Inflated on first access, which is setContentView in onCreate; it has no locking, so it must
     * only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FastPresentationActivityLayoutBinding.inflate(layoutInflater) }
    private val registerViewModel: RegisterViewModel by viewModels()
    private val fastViewModel: FastPresentationActivityViewModel by viewModels()

    private val emailRegex = Regex(O.a(19157))

    /**
     * Builds a text-change callback for an email field. If removeSpaces changes the text, the
     * field is rewritten and the cursor is moved to the end so typing continues at the right
     * place. The rewrite fires the callback again, but the text then equals its cleaned form, so
     * the loop stops after one extra pass.
     */
    private fun createListenerEmail(editText: EditText): (String) -> Unit {
        return { s ->
            if (s.isNotEmpty()) {
                val cleaned = s.removeSpaces()
                if (s != cleaned) {
                    editText.setText(cleaned)
                    editText.setSelection(cleaned.length)
                }
            }
        }
    }

    /**
     * Shared by the email, confirm-email, first-name, last-name and birth-date inputs. It
     * revalidates only when focus leaves a field, so errors do not appear while the user is still
     * typing.
     */
    private val emailFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            binding.verifyKycButton.isEnabled = validateForm()
        }
    }

    /**
     * When the city input loses focus, the picked suggestion is dropped if the text no longer
     * contains both its city name and its department numbers. For example, deleting the department
     * from a chosen city clears selectedAddress, and validateForm then fails the France rule.
     * Validation runs on every focus change, gained or lost.
     */
    private val cityFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            selectedAddress?.let { city ->
                if (!cityInput.text.toString().contains(city.city) ||
                    !cityInput.text.toString().contains(city.postcode.departmentNumbers())
                ) {
                    selectedAddress = null
                }
            }
        }
        binding.verifyKycButton.isEnabled = validateForm()
    }

    /**
     * Attached to the birth-date input in onFormState. On the Next action it clears focus, hides
     * the keyboard and scrolls to the nationality dropdown, then returns true so the default focus
     * move is skipped. Any other action returns false and is left to the system.
     */
    private val editTextActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.birthdateForm.input.clearFocus()
            UIUtil.hideKeyboard(this@FastPresentationActivity)
            binding.root.scrollView.scrollTo(0, binding.nationalityDropdownForm.y.toInt())
            consumed = true
        }
        consumed
    }

    /**
     * Builds the professional-situation dropdown from the view model state. Editing offers the
     * list with nothing preselected, so the user must choose. Error falls back to the default list
     * with its first entry preselected, or with nothing selected when that list is empty. Any
     * other state keeps the current situationForm and binds it again if it exists.
     */
    private fun onFormState(formState: FastPresentationActivityViewModel.FormState) {
        when (formState) {
            is FastPresentationActivityViewModel.FormState.Editing -> {
                val entries = formState.professionalSituationList.map {
                    DropdownForm.Entry(it, StringOrRes.of(it.titleId))
                }
                situationForm = DropdownForm(
                    StringOrRes.of(com.jalbenex.core.R.string.profile_fiscal_situation_title),
                    null,
                    entries,
                    true
                )
            }

            is FastPresentationActivityViewModel.FormState.Error -> {
                val entries = formState.professionalSituationDefaultList.map {
                    DropdownForm.Entry(it, StringOrRes.of(it.titleId))
                }
                situationForm = DropdownForm(
                    StringOrRes.of(com.jalbenex.core.R.string.profile_fiscal_situation_title),
                    entries.firstOrNull(),
                    entries,
                    true
                )
            }

            else -> {}
        }
        situationForm?.bind(binding.professionalSituationDropdownForm)
        // Set on every call so the Next action on the birth date reaches editTextActionListener.
        binding.birthdateForm.input.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.birthdateForm.input.setOnEditorActionListener(editTextActionListener)

        // Only debug builds fill the form with random test data when registerViewModel publishes
        // it.
        if (isDebugMode()) {
            observe(registerViewModel.randomSignupInfoData, ::prefillForTestAccount)
        }
    }

    /**
     * Shows the MFP choice for the trimmed email and the phone suffix from the event. Accepting
     * fills mfpScreenPart with the email only and no phone.
     */
    private fun openPopupRedirection(phoneSuffix: String) {
        splashNavigator.showMfpChoice(
            activity = this@FastPresentationActivity,
            email = trimmedEmail,
            suffixNumber = phoneSuffix,
            onMfpChoice = {
                mfpScreenPart.fillContact(trimmedEmail, phone = null)
            }
        )
    }

    /**
     * The birth country text is set before the city because the country watcher in onCreate clears
     * the city input when the country changes. Setting the situation text triggers a validation
     * before selectedEntry is assigned, so a final validateForm call sets the button state.
     */
    private fun prefillForTestAccount(info: GetRandomSignupInfo.RandomSignupInfo) {
        with(binding) {
            emailForm.setText(info.email)
            confirmEmailForm.setText(info.email)
            firstnameForm.setText(info.firstName)
            lastnameForm.setText(info.lastName)
            birthdateForm.setText(info.birthDate.printLocalDateSlash())
            // Each country form keeps its chosen value apart from the text in its view, so both
            // are written.
            placeOfBirthCountryForm?.country = info.country
            placeOfBirthCountryDropdownForm.setText(placeOfBirthCountryForm?.country?.localizedName)
            selectedAddress = info.address
            placeOfBirthCity.setText(
                StringOrRes.of(
                    R.string.fast_kyc_city_department_format,
                    info.address.city,
                    info.address.postcode.departmentNumbers()
                ).resolve(this@FastPresentationActivity).toString()
            )
            nationalityForm?.country = info.country
            nationalityDropdownForm.setText(nationalityForm?.country?.localizedName)
            professionalSituationDropdownForm.setText(getString(info.professionalSituation.titleId))
            situationForm?.selectedEntry =
                DropdownForm.Entry(info.professionalSituation, info.professionalSituation.titleId.styledOrPlain())
            binding.verifyKycButton.isEnabled = validateForm()
        }
    }

    /**
     * Does nothing while cityForm is null. Otherwise it stores the address and shows the city with
     * its department numbers, the same text cityFocusChangeListener later checks for.
     */
    private fun setCity(city: AddressResult) {
        cityForm?.let { form ->
            selectedAddress = city
            form.customForm.setText(
                StringOrRes.of(R.string.fast_kyc_city_department_format, city.city, city.postcode.departmentNumbers())
                    .resolve(this).toString()
            )
        }
    }

    /**
     * A null isMarketing skips tracking but still submits. Blank first or last names and an empty
     * birth date are sent as null. The birth city comes from the picked suggestion, else from the
     * trimmed typed text, else null. The postcode is the picked address's department numbers, or
     * "99" when no suggestion was picked, for example a city typed freely for a non-French
     * country.
     */
    private fun submitRegistration(isMarketing: Boolean?) {
        isMarketing?.let { hasMarketing ->
            signUpTracker.trackFlowMarketing("no", if (hasMarketing) "yes" else "no")
        }
        registerViewModel.updatePersonalInfos(
            email = trimmedEmail,
            firstName = binding.firstnameForm.text.trim().toString().ifEmpty { null },
            lastName = binding.lastnameForm.text.trim().toString().ifEmpty { null },
            birthDate = if (dobForm.value.isNotEmpty()) {
                dobForm.getDate()
            } else null,
            phoneIdentifier = DeviceIdentifier.getDeviceId(this@FastPresentationActivity),
            campaign = StorageOperations.getCampaign(this@FastPresentationActivity),
            professionalSituation = situationForm?.selectedEntry?.id?.key,
            countryBirth = placeOfBirthCountryForm?.country?.code,
            cityBirth = selectedAddress?.city ?: cityInput.text.toString().trim().ifEmpty { null },
            postCodeBirth = selectedAddress?.postcode?.let { it.departmentNumbers() } ?: "99",
            nationality = nationalityForm?.country?.code,
        )
    }

    /**
     * Every result observer switches the button's loading state off, so the user can try again
     * after an error, a popup or navigation.
     */
    private fun addObservers() {
        observe(registerViewModel.error) {
            binding.verifyKycButton.isLoading = false
        }
        // The marketing choice made on click comes back here as an event, and only this event
        // calls submitRegistration.
        observeEvents(registerViewModel.marketingPreferencesEvents) { acceptMarketing ->
            submitRegistration(isMarketing = acceptMarketing)
        }
        // A successful terms acceptance records the sign-up as finished and leaves through
        // splashNavigator. A failure only stops the loader.
        observeEvents(registerViewModel.cguAcceptedEvents) { success ->
            if (success) {
                signUpTracker.trackSignUpFinished()
                splashNavigator.navigateAfterAccountDeletion(this, true)
            }
            binding.verifyKycButton.isLoading = false
        }
        observeEvents(registerViewModel.redirectToMfpEvents) { event ->
            openPopupRedirection(phoneSuffix = event.phoneSuffix)
            binding.verifyKycButton.isLoading = false
        }
        observeEvents(registerViewModel.emailAlreadyUsedEvents) { event ->
            openPopupRedirection(phoneSuffix = event.phoneSuffix)
            binding.verifyKycButton.isLoading = false
        }
        // Blacklisted users get the email-to-CC error screen, with the error code as text in the
        // reason field.
        observeEvents(registerViewModel.userBlacklistedEvents) { (error, reason) ->
            navigators.signUpNavigator.openEmailToCCError(
                this,
                RegistrationSendEmailToCC(error.errorMessage.orEmpty(), error.code.toString(), trimmedEmail, reason)
            )
            binding.verifyKycButton.isLoading = false
        }
        // Unlike the blacklist case, the reason field uses the Cresus string resource instead of
        // an error code.
        observeEvents(registerViewModel.emailCresusEvents) { (emailCresus, reason) ->
            navigators.signUpNavigator.openEmailToCCError(
                this,
                RegistrationSendEmailToCC(
                    emailCresus.errorMessage.orEmpty(),
                    getString(R.string.signup_error_reason_email_cresus),
                    trimmedEmail,
                    reason
                )
            )
            binding.verifyKycButton.isLoading = false
        }
        // Same screen and reason as the Cresus case, plus a description resource for the
        // blocked-product popup.
        observeEvents(registerViewModel.memberProductBlockedEvents) { (error, reason) ->
            navigators.signUpNavigator.openEmailToCCError(
                this,
                RegistrationSendEmailToCC(
                    error.errorMessage.orEmpty(),
                    getString(R.string.signup_error_reason_email_cresus),
                    trimmedEmail,
                    reason,
                    R.string.member_product_blocked_popup_description
                )
            )
            binding.verifyKycButton.isLoading = false
        }

        observeAddressSuggestions()
    }

    /**
     * Only Success changes anything: it replaces the autocomplete adapter's items. Error and
     * Loading keep the last suggestions shown.
     */
    private fun observeAddressSuggestions() {
        collectOnStarted(fastViewModel.addressSuggestionsState) { state ->
            when (state) {
                is FastPresensationAddressSuggestionsState.Error -> {}

                FastPresensationAddressSuggestionsState.Loading -> {}

                is FastPresensationAddressSuggestionsState.Success -> {
                    cityForm?.adapter?.replaceItems(state.suggestions)
                }

                else -> {}
            }
        }
    }

    /**
     * Both marks errors on the views and returns whether the form can be submitted. Most fields
     * show an error only when they hold text, so an untouched form is not covered in red. The
     * confirm email must match the email's raw text exactly, not its trimmed value.
     */
    private fun validateForm(): Boolean {
        var confirmEmailValid = false
        val emailValid = ValidationUtil.isValidEmail(trimmedEmail).also { isValid ->
            binding.emailForm.setError(!isValid && binding.emailForm.text.isNotEmpty())
            confirmEmailValid = binding.emailForm.text == binding.confirmEmailForm.text
            binding.confirmEmailForm.setError(!confirmEmailValid && binding.confirmEmailForm.text.isNotEmpty())
        }

        // The contact-only layout hides the detail fields, so only the two email checks count
        // there.
        val detailsValid = if (designPresentation == SignupDesignPresentation.FAST_PRESENTATION.ordinal) {
            val dateValid = dobForm.validate(binding.birthdateForm)
                .also { isValid -> binding.birthdateForm.setError(!isValid && binding.birthdateForm.text.isNotEmpty()) }

            val firstNameValid = ValidationUtil.isValidName(binding.firstnameForm.text)
                .also { isValid -> binding.firstnameForm.setError(!isValid && binding.firstnameForm.text.isNotEmpty()) }

            val lastNameValid = ValidationUtil.isValidName(binding.lastnameForm.text)
                .also { isValid -> binding.lastnameForm.setError(!isValid && binding.lastnameForm.text.isNotEmpty()) }

            val situationValid = (situationForm?.validate(binding.professionalSituationDropdownForm) ?: false)
                .also { isValid -> binding.professionalSituationDropdownForm.setError(!isValid && binding.professionalSituationDropdownForm.text.isNotEmpty()) }

            val birthCountryValid = (placeOfBirthCountryForm?.validate(binding.placeOfBirthCountryDropdownForm) ?: false)
                .also { isValid -> binding.placeOfBirthCountryDropdownForm.setError(!isValid && binding.placeOfBirthCountryDropdownForm.text.isNotEmpty()) }

            // Unlike the other fields, an empty city is flagged even before the user types.
            val cityValid = cityInput.text.toString().isNotEmpty()
            binding.placeOfBirthCity.setErrorMessage(
                StringOrRes.of(com.jalbenex.core.R.string.form_validation_not_empty).resolve(this).toString()
            )
            binding.placeOfBirthCity.setError(!cityValid)

            // A French birth city must have been picked from the suggestions
            val isFrance = placeOfBirthCountryForm?.country?.code == "FR"
            // Example: with a birth country of France, a freely typed city leaves selectedAddress
            // null and fails; with any other country code the check passes whatever was typed.
            val withoutDepartmentValid = (selectedAddress != null && isFrance) || !isFrance
            binding.placeOfBirthCity.setErrorMessage(
                StringOrRes.of(R.string.fast_kyc_birth_city_no_department_error).resolve(this).toString()
            )
            binding.placeOfBirthCity.setError(withoutDepartmentValid.not() && cityInput.text.toString().isNotEmpty())

            val nationalityValid = (nationalityForm?.validate(binding.nationalityDropdownForm) ?: false)
                .also { isValid -> binding.nationalityDropdownForm.setError(!isValid && binding.nationalityDropdownForm.text.isNotEmpty()) }

            // Every detail check must pass; the birth country and city checks sit together with
            // the others here.
            dateValid && firstNameValid && lastNameValid && situationValid && nationalityValid && birthCountryValid &&
                cityValid && withoutDepartmentValid
        } else {
            true
        }

        return emailValid && confirmEmailValid && detailsValid
    }

    /**
     * Shows or hides the detail fields and sets the header and callout texts. Only the full layout
     * gets a callout action, and it opens the configured URL only if isWebUrl accepts it. Any
     * other design value leaves the layout as inflated.
     */
    private fun setupContentDesign() {
        when (designPresentation) {
            SignupDesignPresentation.FAST_PRESENTATION.ordinal -> {
                binding.apply {
                    birthdateForm.show()
                    firstnameForm.show()
                    lastnameForm.show()
                    nationalityDropdownForm.show()
                    callout.setText(getString(R.string.fast_kyc_description))
                    root.layoutHeader.text = getString(R.string.fast_kyc_title)
                    callout.setOnActionClickListener {
                        getString(R.string.fast_presentation_callout_url).takeIf { it.isWebUrl() }
                            ?.let { url ->
                                openWebView(url)
                            }
                    }
                }
            }

            SignupDesignPresentation.WHERE_TO_CONTACT_YOU.ordinal -> {
                binding.apply {
                    birthdateForm.hide()
                    firstnameForm.hide()
                    lastnameForm.hide()
                    nationalityDropdownForm.hide()

                    callout.setText(getString(R.string.fast_kyc_where_to_contact_you_callout))
                    root.layoutHeader.text = getString(R.string.fast_kyc_where_to_contact_you_title)
                }
            }
        }
    }

    override fun setLoading(loading: Boolean) {
    }

    /**
     * Read again from the intent on every access. It defaults to the FAST_PRESENTATION ordinal,
     * and because ordinals are compared, changing the enum's order changes which layout a stored
     * value selects.
     */
    private val designPresentation: Int
        get() = intent.getIntExtra(
            "DESIGN_PRESENTATION_ACTIVITY",
            SignupDesignPresentation.FAST_PRESENTATION.ordinal
        )

    // The autocomplete input is used for French birth cities, the plain one otherwise
    private val cityInput: EditText
        get() = if (placeOfBirthCountryForm?.country?.code == "FR") {
            // The result follows the current birth country, which is why the country watcher in
            // onCreate switches the input kind and then clears whichever input is active.
            binding.placeOfBirthCity._input
        } else {
            binding.placeOfBirthCity.input
        }

    /**
     * Back only pops the country search fragment while it is visible. Otherwise the activity stays
     * open: the loader stops and a cookie popup opens that cannot be dismissed by cancelling.
     */
    override fun onBackPressed() {
        val searchCountryFragment =
            supportFragmentManager.findFragmentByTag("SearchCountryFragment")
        if (searchCountryFragment?.isVisible == true) {
            super.onBackPressed()
        } else {
            //stop loader for action button
            binding.verifyKycButton.isLoading = false
            cookieNavigator.showCookiePopUp(context = this, cancelable = false)
        }
    }

    /**
     * Recomputed on every read. The trim removes every character up to and including the space
     * from both ends, so control characters go too.
     */
    private val trimmedEmail: String get() = binding.emailForm.text.trim { it <= ' ' }.toString()

    /**
     * setContentView must come before any binding use. dobForm is created before validation can
     * run, and the verify button starts disabled until the first validation enables it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        setContentView(binding.root)
        mfpScreenPart.attach(this, this)
        dobForm = SignupBirthdayForm(
            title = R.string.fast_kyc_birthdate_title.styledOrPlain(),
            hint = com.jalbenex.core.R.string.profile_birthday_form_hint.styledOrPlain(),
        )
        dobForm.bind(binding.birthdateForm)
        // The click validates again, because the button state can lag behind edits that do not
        // trigger a listener. Each branch turns the loader on before sending the marketing choice.
        binding.verifyKycButton.setOnClickListener {
            if (validateForm()) {
                if (appConfig.shouldShowEmailVerification) {
                    signUpNavigator.openBSAskCommunicationsAuthorization(
                        activity = this@FastPresentationActivity,
                        acceptCommunications = {
                            binding.verifyKycButton.isLoading = true
                            registerViewModel.onMarketingPreferences(true)
                        },
                        refuseCommunications = {
                            binding.verifyKycButton.isLoading = true
                            registerViewModel.onMarketingPreferences(false)
                        },
                    )
                } else {
                    binding.verifyKycButton.isLoading = true
                    registerViewModel.onMarketingPreferences(false)
                }
            }
        }
        setupContentDesign()
        addObservers()
        binding.verifyKycButton.disable()

        // The combined Editing/Error branch does not smart-cast, so the cast is needed to call
        // onFormState.
        collectOnStarted(fastViewModel.taxInformationState) { state ->
            when (state) {
                is FastPresentationActivityViewModel.FormState.Editing,
                is FastPresentationActivityViewModel.FormState.Error -> {
                    onFormState(state as FastPresentationActivityViewModel.FormState)
                }
                else -> {}
            }
        }

        // Both email inputs get their own space-stripping callback, bound to their own EditText.
        binding.emailForm.input.addOnTextChangedListener(createListenerEmail(binding.emailForm.input))
        binding.confirmEmailForm.input.addOnTextChangedListener(createListenerEmail(binding.confirmEmailForm.input))
        binding.emailForm.input.onFocusChangeListener = emailFocusChangeListener
        binding.confirmEmailForm.input.onFocusChangeListener = emailFocusChangeListener
        binding.firstnameForm.input.onFocusChangeListener = emailFocusChangeListener
        binding.lastnameForm.input.onFocusChangeListener = emailFocusChangeListener
        binding.birthdateForm.input.onFocusChangeListener = emailFocusChangeListener
        binding.apply {
            // A dropdown selection writes text into this input, so validating after every change
            // keeps the button current.
            professionalSituationDropdownForm.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.apply {
                        verifyKycButton.isEnabled = validateForm()
                    }
                }
            })
        }

        // Both country forms open their pickers in the same countryFramelayoutPicker container and
        // use the same NATIONALITY list.
        placeOfBirthCountryForm = CountryForm(
            title = StringOrRes.of(R.string.fast_kyc_birth_country_title),
            country = null,
            countryListFile = CountryListFile.NATIONALITY,
            fragmentContainerId = binding.countryFramelayoutPicker.id,
            fragmentManager = supportFragmentManager
        )
        placeOfBirthCountryForm?.bind(binding.placeOfBirthCountryDropdownForm)

        binding.apply {
            placeOfBirthCountryDropdownForm.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // After validating, a country code equal to O.a(14733) shows the autocomplete city
                // input and any other code shows the plain input. The input active after that
                // switch is then cleared, so a city typed for the old country does not stay
                // behind.
                override fun afterTextChanged(s: Editable?) {
                    verifyKycButton.isEnabled = validateForm()
                    if (placeOfBirthCountryForm?.country?.code == O.a(14733)) {
                        cityForm?.customForm?.showAutoCompleteInput()
                    } else {
                        cityForm?.customForm?.showEditTextInput()
                    }
                    cityInput.clearText()
                }
            })

            val citiesAdapter = AutocompleteCitiesArrayAdapter(placeOfBirthCity.context)
            // Picking a suggestion stores it through setCity, closes the dropdown, hides the
            // keyboard from the autocomplete input and revalidates.
            citiesAdapter.setOnItemClickListener { city ->
                setCity(city)
                cityForm?.let { form ->
                    form.customForm.autoCompleteTextView.dismissDropDown()
                    KeyboardUtil.hideKeyboardFromView(this@FastPresentationActivity, form.customForm._input)
                }
                verifyKycButton.isEnabled = validateForm()
            }
            // Suggestions are requested only from three characters on, matching the threshold:
            // typing "Ly" sends nothing, and "Lyo" starts a search.
            cityForm = AutocompleteForm(
                title = StringOrRes.of(R.string.fast_kyc_birth_city_title),
                threshold = 3,
                adapter = citiesAdapter,
                onTextChanged = { query ->
                    if (query.length >= 3) fastViewModel.searchAddresses(query)
                }
            )
            cityForm?.bind(placeOfBirthCity)
            // Both inputs get the focus listener because either one may be visible, depending on
            // the birth country.
            cityForm?.customForm?.input?.onFocusChangeListener = cityFocusChangeListener
            cityForm?.customForm?._input?.onFocusChangeListener = cityFocusChangeListener

            nationalityForm = CountryForm(
                title = StringOrRes.of(R.string.fast_kyc_nationality_title),
                country = null,
                countryListFile = CountryListFile.NATIONALITY,
                fragmentContainerId = binding.countryFramelayoutPicker.id,
                fragmentManager = supportFragmentManager
            )
            nationalityForm?.bind(binding.nationalityDropdownForm)
            nationalityDropdownForm.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    verifyKycButton.isEnabled = validateForm()
                }
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Results that come back through a new intent go to mfpScreenPart.
        mfpScreenPart.handleResultIntent(intent)
    }

    companion object
}
