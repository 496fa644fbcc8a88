/*
 * Builds a KYC data-entry screen from the KycFormState held by the view model. onCreate renders
 * the header, then createForms turns each KycForm into a CustomForm row, records it in formInputs
 * and adds behaviour for some form types: country pickers, address search, birth department, birth
 * city autocomplete and zipcode. Typed text reaches each KycForm through its onUpdatedListener.
 * Birth-city text also triggers view-model lookups, and their results come back through
 * observeAddressSuggestions and observeAddressDetails to fill or unlock the city and department
 * rows. On submit, every visible row is validated; only when all of them pass does the screen
 * navigate to a KycUploadState, report tracking and finish.
 */
package com.jalbenex.feature.kycv3.view.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalbenex.core.extension.addDateMaskWatcher
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.form.AddressForm
import com.jalbenex.core.platform.view.form.AutocompleteForm
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.form.DepartmentForm
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.toKycParameterData
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.impl.databinding.ActivityKycFormBinding
import com.jalbenex.feature.kyc.model.KycDepartmentImpl
import com.jalbenex.feature.kycv3.model.KycForm
import com.jalbenex.feature.kycv3.state.KycAddressDetailsState
import com.jalbenex.feature.kycv3.state.KycAddressState
import com.jalbenex.feature.kycv3.state.KycAddressSuggestionsState
import com.jalbenex.feature.kycv3.state.KycFormState
import com.jalbenex.feature.kycv3.state.KycIdentityState
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycUploadState
import com.jalbenex.feature.kycv3.tracking.KycFormTracker
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.kycv3.view.adapter.AutocompleteCitiesArrayAdapter
import com.jalbenex.feature.kycv3.viewmodel.KycFormActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class KycFormActivity : Hilt_KycFormActivity(), KycCommonActivity {

    @Inject
    lateinit var countryDisplayUseCase: GetCurrentCountryDisplay

    @Inject
    lateinit var memberProvider: Provider<Member>

    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    @Inject
    lateinit var tracker: KycFormTracker

    @Inject
    lateinit var addressSearchFragmentProvider: AddressFragmentProvider

    /**
     * Set by initBirthCityInput and stays null when the state has no BirthCity form. The country,
     * suggestion and detail callbacks that touch it then do nothing.
     */
    private var cityAutocompleteForm: AutocompleteForm<AddressResult>? = null
    private var birthCityKycForm: KycForm.BirthCity? = null
    /**
     * Row of the BirthDepartment form. It is filled from address details, overwritten on any
     * country selection while a birth city row exists, and unlocked by clearDependentInputs.
     */
    private var birthDepartmentInput: CustomForm? = null
    private var departmentForm: DepartmentForm? = null
    private var birthDepartmentKycForm: KycForm.BirthDepartment? = null
    /**
     * The zipcode and city rows are only written inside the address form's onAddressChanged
     * callback, which fires after createForms has finished. So their position relative to the
     * Address form in the state does not matter.
     */
    private var zipcodeInput: CustomForm? = null
    private var cityInput: CustomForm? = null

    /**
     * onCreate attaches this delegate through initCommon before any title, navigation or fallback
     * call goes through it.
     */
    private val commonImpl = KycCommonActivityImpl()

    /**
     * Returns commonImpl.toolbarTitle. It is used as the title both in onCreate and after a
     * back-stack pop in onBackPressed.
     */
    fun getLayoutResId() = commonImpl.toolbarTitle

    /**
     * Maps each KycForm of the current state to its row. The jump-to-next logic, the initial
     * keyboard focus and submit validation all read it, and the latter two use !!. Every form in
     * the state must therefore have been added by createForms before those run.
     */
    private val formInputs: MutableMap<KycForm<*>, CustomForm> =
        mutableMapOf<KycForm<*>, CustomForm>()

    val viewModel: KycFormActivityViewModel by viewModels()

    /**
     * Inflated on first access in onCreate; the lazy requests no synchronisation.
     */
    private val binding: ActivityKycFormBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKycFormBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initCommon(this, viewModel)
        setTitleRes(getLayoutResId())

        // When the view model reports a rejection, a skip action is added to the toolbar.
        // Confirming in the bottom sheet reopens the KYC start.
        if (viewModel.shouldShowRejection()) {
            displaySkipToolbarAction {
                kycInternalNavigator.showSkipKycBottomSheet(this) {
                    kycInternalNavigator.openKycInit(this@KycFormActivity)
                }
            }
        }

        // Only a KycFormState can be rendered. Any other state is handed to commonImpl for
        // recovery, and setup stops here.
        val currentState = viewModel.currentState as? KycFormState
        if (currentState == null) {
            showFallback()
            return
        }

        currentState.icon
            ?.let { iconId ->
                binding.icon.setImageDrawable(getDrawableOrNull(iconId))
            }
            ?: binding.icon.hide()
        binding.root.setHeaderTitle(currentState.titleRes)
        binding.root.setHeaderDescription(currentState.descriptionRes)

        // Place the header below the toolbar
        binding.root.findViewById<ConstraintLayout>(com.jalbenex.monolith.R.id.header_constraint_out_all_container)
            .apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The header is anchored to the toolbar's bottom, and topToTop is unset so the
                    // two top constraints do not compete. requestLayout then applies the new
                    // params.
                    topToBottom = com.jalbenex.monolith.R.id.header_constraint_toolbar
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }
            }.requestLayout()

        // Forms are created before the submit button is bound and before the keyboard is focused,
        // because both read formInputs.
        createForms(currentState)
        bindSubmitButton(currentState)

        if (currentState.completed)
            // For a completed state, the keyboard opens on the first form's row. This relies on
            // the state holding at least one form.
            KeyboardUtil.showKeyboardWithRetry(formInputs[currentState.forms[0]]!!._input)

        // The collectors start after createForms, so cityAutocompleteForm and the department row
        // already exist when results arrive.
        observeAddressSuggestions()
        observeAddressDetails()
    }

    private fun observeAddressDetails() =
        collectOnStarted(viewModel.detailsFlow) {
            // A failed detail lookup falls back to manual entry. A success fills the birth city
            // and department only when cityDetails is present; Loading changes nothing.
            when (it) {
                is KycAddressDetailsState.Error -> clearDependentInputs()
                is KycAddressDetailsState.Loading -> Unit
                is KycAddressDetailsState.Success -> it.cityDetails?.let { cityDetails ->
                    fillCityAndDepartment(cityDetails.city, cityDetails.context)
                }
            }
        }

    private fun observeAddressSuggestions() =
        collectOnStarted(viewModel.suggestionsFlow) {
            // Each successful suggestion result replaces the autocomplete list entirely. An error
            // unlocks manual entry, the same way a failed detail lookup does.
            when (it) {
                is KycAddressSuggestionsState.Error -> clearDependentInputs()
                is KycAddressSuggestionsState.Loading -> Unit
                is KycAddressSuggestionsState.Success ->
                    cityAutocompleteForm?.adapter?.replaceItems(it.suggestions)
            }
        }

    /**
     * Builds one row per KycForm in the state's order. Each row gets a hint, title, input type and
     * type-specific setup, and is appended to formsLayout.
     */
    private fun createForms(currentState: KycFormState) {
        currentState.forms.forEachIndexed { index, kycForm ->
            val customForm = CustomForm(this)
            customForm.input.hint = kycForm.hintId?.let(::getString)
            customForm.title.setText(getString(kycForm.titleId))
            customForm.input.inputType = kycForm.inputType
            kycForm.bind(customForm.input)
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
            binding.formsLayout.addView(customForm, -1, -2)
            // Every edit is pushed into the KycForm together with the input view, and clears the
            // row's info or error text.
            customForm.input.addOnTextChangedListener { text ->
                kycForm.onUpdatedListener.invoke(text, customForm.input)
                customForm.infos.clearText()

                // Jump to next input
                if (kycForm.maxSize != -1 &&
                    index < currentState.forms.size - 1 &&
                    text.length == kycForm.maxSize
                ) {
                    // Once the text reaches maxSize (-1 means no limit) on any form but the last,
                    // focus moves to the first later row that is enabled and visible. For example,
                    // with maxSize 2 on form 0 and form 1 hidden, typing the second character
                    // focuses form 2. If no later row qualifies, focus stays put.
                    for (j in index + 1 until currentState.forms.size) {
                        val nextForm = formInputs[currentState.forms[j]]
                        if (nextForm != null && nextForm.isEnabled && nextForm.isVisible) {
                            nextForm.requestFocus()
                            return@addOnTextChangedListener
                        }
                    }
                }
            }
            (kycForm as? KycForm.BaseTaxIdNumber)?.required?.observe(this) {
                customForm.isVisible = it
            }

            // Custom config
            if (kycForm is KycForm.Civility) {
                // Civility becomes a dropdown of all Member.Civility values, preselecting the
                // entry whose id equals the form's current value. If none matches, nothing is
                // preselected.
                Member.Civility.values().map {
                    DropdownForm.Entry(it, styledOrPlain(it.stringKey))
                }.let {
                    DropdownForm(
                        title = styledOrPlain(kycForm.titleId),
                        initialSelectedEntry = it.find { entry ->
                            entry.id == kycForm.value
                        },
                        entries = it
                    )
                }.bind(customForm)
            }

            if (kycForm is KycForm.DateOfBirth)
                customForm.input.addDateMaskWatcher()

            if (kycForm is KycForm.BirthCountry)
                // Birth country lists come from the NATIONALITY file; the other country rows use
                // the ADDRESS default.
                initCountryInput(kycForm, customForm, listFile = CountryListFile.NATIONALITY)

            if (kycForm is KycForm.Address)
                initAddressInput(kycForm, customForm)

            if (kycForm is KycForm.City) {
                // The city row gets no special input. It is kept so address selection can fill it.
                cityInput = customForm
            }

            if (kycForm is KycForm.BirthDepartment) {
                initDepartmentInput(kycForm, customForm)
            }

            if (kycForm is KycForm.BirthCity) {
                initBirthCityInput(kycForm, customForm)
            }
            
            if (kycForm is KycForm.Zipcode) {
                initZipcodeInput(customForm)
            }

            if (kycForm is KycForm.FiscalResidenceSecond)
                // The second fiscal residence is the only country row given a resetId, which makes
                // it non-mandatory and offers a reset entry.
                initCountryInput(
                    kycForm,
                    customForm,
                    resetId = com.jalbenex.core.R.string.profile_fiscal_residency_second_none
                )

            if (kycForm is KycForm.FiscalResidence)
                initCountryInput(kycForm, customForm)

            // The residence country row adds a support link that opens a web view.
            if (kycForm is KycForm.Country)
                initCountryInput(
                    kycForm,
                    customForm,
                    linkText = styledOrPlain(com.jalbenex.core.R.string.profile_residence_support_title),
                    onLinkClicked = {
                        openWebView(getString(com.jalbenex.core.R.string.profile_residence_support_link))
                    }
                )

            // Assigns a new filter array, so any filter already present on the input is replaced
            // rather than extended.
            if (kycForm.maxSize != -1) {
                customForm.input.filters = arrayOf(
                    InputFilter.LengthFilter(kycForm.maxSize)
                )
            }

            // setAutofillHints needs API 26 (O). Older devices simply skip the hint.
            kycForm.autofillHint?.let { autofillHint ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    customForm.input.setAutofillHints(autofillHint)
                }
            }

            // Rows are stored after configuration. The jump logic reads formInputs at typing time,
            // when every row exists.
            formInputs[kycForm] = customForm
        }
    }

    /**
     * Validates each visible row, marks invalid ones with an error flag and their error text, and
     * keeps going so every error shows at once. Hidden rows are skipped.
     */
    private fun onSubmitClick(currentState: KycFormState, activity: KycFormActivity, view: View) {
        var checkForms = true

        for (kycForm in currentState.forms) {
            // Only visible forms are validated.
            val customForm = formInputs[kycForm]!!
            if (customForm.visibility == View.VISIBLE) {
                // Check if valid input
                val formValidation = kycForm.validation

                // Rows that are already valid are not reset here. Their error text is cleared only
                // when their text changes.
                if (!formValidation.valid) {
                    customForm.setError(true)
                    customForm.infos.setText(
                        activity.getString(
                            formValidation.errorId
                        )
                    )
                }

                // Every visible form has to be valid
                checkForms = checkForms && formValidation.valid
            }
        }

        // Only when every visible row is valid is a voucher built from the state, with
        // isMainIdState false. The screen then moves to the upload state, tracks, and closes.
        if (checkForms) {
            val voucherParams = UploadKycVoucher.Params.VoucherParams(
                voucher = currentState.createVoucher(),
                isMainIdState = false,
                kycSource = currentState.source
            )
            val newState = KycUploadState(currentState.source, voucherParams)
            navigateToState(newState)
            trackStateChange(currentState)
            finish()
        }
    }

    /**
     * The click handler captures the state read in onCreate, not a later value of
     * viewModel.currentState.
     */
    private fun bindSubmitButton(currentState: KycFormState) {
        binding.nextButton.setOnClickListener {
            onSubmitClick(currentState, this@KycFormActivity, it)
        }
    }

    /**
     * Navigation and fallback are delegated unchanged to commonImpl.
     */
    override fun navigateToState(state: KycState, forResult: Boolean) =
        commonImpl.navigateToState(state, forResult)

    override fun navigateToNextStateOrFail(onNavigated: (() -> Unit)?, onError: ((Throwable) -> Unit)?) =
        commonImpl.navigateToNextStateOrFail(onNavigated, onError)

    fun initCommon(activity: Activity, viewModel: KycCommonViewModel) =
        commonImpl.attach(activity, viewModel)

    fun showFallback() = commonImpl.recoverStateAndFinish()

    private fun initCountryInput(
        kycForm: KycForm<CountryDisplay>,
        customForm: CustomForm,
        @StringRes resetId: Int? = null,
        listFile: CountryListFile = CountryListFile.ADDRESS,
        linkText: StringOrRes? = null,
        onLinkClicked: (() -> Unit)? = null
    ) {
        // A country row is mandatory unless a reset text is supplied.
        val isMandatory = resetId == null
        val resetText =
            resetId?.let { getString(resetId) }

        CountryForm(
            title = styledOrPlain(kycForm.titleId),
            country = kycForm.value,
            countryListFile = listFile,
            fragmentContainerId = binding.fragmentContainer.id,
            fragmentManager = supportFragmentManager,
            isMandatory = isMandatory,
            resetCountryText = resetText,
            linkOrDescriptionText = linkText,
            onLinkClicked = onLinkClicked,
        ).apply {
            // This callback is set on every country row. When a birth city row exists, any country
            // selection overwrites the birth city and department text. The city row then switches
            // to autocomplete for code "FR" and to plain text for any other or null country.
            onCountrySelected = {
                cityAutocompleteForm?.let { autocomplete ->
                    val text = app.strings.O.a(14382)
                    autocomplete.customForm.setText(text)
                    birthDepartmentInput?.setText(text)

                    if (it?.code == "FR") {
                        autocomplete.customForm.showAutoCompleteInput()
                    } else {
                        autocomplete.customForm.showEditTextInput()
                    }
                }
            }
        }.bind(customForm)
    }

    private fun initAddressInput(
        kycForm: KycForm<AddressResult>, customForm: CustomForm,
    ) = AddressForm(
        title = styledOrPlain(kycForm.titleId),
        fragmentContainer = binding.fragmentContainer,
        fragmentManager = supportFragmentManager,
        fragmentProvider = addressSearchFragmentProvider
    ).apply {
        // Copies the chosen address's postcode and city into the zipcode and city rows. Null or
        // empty values leave those rows unchanged.
        onAddressChanged = { address ->
            if (!address?.postcode.isNullOrEmpty()) {
                zipcodeInput?.setText(address?.postcode)
            }

            if (!address?.city.isNullOrEmpty()) {
                cityInput?.setText(address?.city)
            }
        }
    }.bind(customForm)

    private fun initDepartmentInput(
        kycForm: KycForm.BirthDepartment,
        customForm: CustomForm
    ) {
        birthDepartmentKycForm = kycForm
        birthDepartmentInput = customForm

        departmentForm = DepartmentForm(
            title = styledOrPlain(kycForm.titleId),
            department = kycForm.value,
            departmentList = kycForm.departmentList,
            fragmentManager = supportFragmentManager,
            false
        ).apply {
            bind(customForm)
        }

        // The department row starts unavailable; clearDependentInputs opens it after a failed
        // lookup.
        departmentForm?.setAvailable(customForm, false)

        // The row is visible only while the form's required LiveData is true.
        kycForm.required.observe(this) {
            customForm.isVisible = it
        }
    }

    /**
     * Besides setting the text, this invokes each form's onUpdatedListener directly, so the
     * KycForm values follow the filled-in city and department.
     */
    private fun fillCityAndDepartment(
        city: String,
        departmentName: String
    ) {
        cityAutocompleteForm?.let { autocomplete ->
            autocomplete.customForm.setText(city)
            birthCityKycForm?.onUpdatedListener?.invoke(city, autocomplete.customForm._input)
        }

        birthDepartmentInput?.let { departmentForm ->
            departmentForm.setText(departmentName)
            // The tag carries the department, with code set to the text before the first comma.
            // "75, Paris" gives code "75"; a name with no comma gives the whole name.
            departmentForm.input.tag = KycDepartmentImpl(
                name = departmentName,
                code = departmentName.substringBefore(",")
            )
            birthDepartmentKycForm?.onUpdatedListener?.invoke(departmentName, departmentForm.input)
        }
    }

    private fun initBirthCityInput(
        kycForm: KycForm.BirthCity,
        customForm: CustomForm
    ) {
        // The form is kept so fillCityAndDepartment can push values into it.
        birthCityKycForm = kycForm

        // A prefilled birth city is stored as viewModel.query, which trackStateChange later
        // compares against the current text. At 3 or more characters it also requests details to
        // refill the department; "Aix" qualifies, "Ai" does not.
        kycForm.value?.let {
            viewModel.query = it
            if (it.length >= 3) {
                viewModel.requestAddressDetails(it)
            }
        }

        val citiesAdapter = AutocompleteCitiesArrayAdapter(context = customForm.context)

        // Picking a suggestion fills the city and department, closes the dropdown and hides the
        // keyboard.
        citiesAdapter.setOnItemClickListener { item ->
            fillCityAndDepartment(
                city = item.city,
                departmentName = item.context
            )
            cityAutocompleteForm?.let {
                it.customForm.autoCompleteTextView.dismissDropDown()
                KeyboardUtil.hideKeyboardFromView(this, it.customForm._input)
            }
        }

        // The threshold of 3 matches the 3-character minimum below which no suggestion request is
        // made.
        cityAutocompleteForm = AutocompleteForm(
            title = styledOrPlain(kycForm.titleId),
            threshold = 3,
            adapter = citiesAdapter,
            onTextChanged = { text ->
                if (text.length >= 3) {
                    viewModel.requestAddressSuggestions(text)
                }
            }
        ).also {
            it.bind(customForm)
        }
    }

    /**
     * Zipcode input is shown in capitals and gets a 9-character limit appended to its existing
     * filters.
     */
    private fun initZipcodeInput(customForm: CustomForm) {
        customForm.input.isAllCaps = true
        customForm.input.filters += InputFilter.LengthFilter(9)
        zipcodeInput = customForm
    }

    /**
     * Runs after a failed suggestion or detail lookup. It returns early if the department input is
     * already enabled. Otherwise it makes the department row available, forces plain-text city
     * entry, and tracks the fallback.
     */
    private fun clearDependentInputs() {
        // clear department
        birthDepartmentInput?.let {
            if (it.input.isEnabled) return@let

            departmentForm?.setAvailable(it, true)

            // force edit text
            cityAutocompleteForm?.customForm?.showEditTextInput()
            tracker.trackBirthCityNoAutocomplete()
        }
    }

    /**
     * For address states, tracks the selected country's localized name. For identity states,
     * tracks the birth year, and reports a birth-city edit when the autocomplete text differs from
     * viewModel.query. For example, a query of "Lyon" with text "Lyons" is reported.
     */
    fun trackStateChange(currentState: KycFormState) {
        when (currentState) {
            is KycAddressState -> {
                tracker.trackAddress(
                    data = viewModel.params.toKycParameterData(),
                    country = currentState.country.value?.localizedName
                )
            }
            is KycIdentityState -> {
                tracker.trackDob(
                    data = viewModel.params.toKycParameterData(),
                    birthYear = currentState.birthDate?.value?.year
                )

                val initialCity = viewModel.query
                val modifiedCity = cityAutocompleteForm?.customForm?._input?.text?.toString()
                // When no prefilled city set query, query is null. Any existing autocomplete text,
                // even an empty one, then counts as edited.
                if (cityAutocompleteForm != null && initialCity != modifiedCity) {
                    tracker.trackBirthCityEdited()
                }
            }
            else -> Unit
        }
    }

    /**
     * While the fragment back stack has entries, back pops one entry, restores the title and hides
     * the keyboard. The activity itself is left only when the stack is empty.
     */
    override fun onBackPressed() =
        if (supportFragmentManager.backStackEntryCount > 0) {
            setTitleRes(getLayoutResId())
            KeyboardUtil.hideKeyboard(this)
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()

    /**
     * The toolbar home button follows the same back path and always reports the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
}
