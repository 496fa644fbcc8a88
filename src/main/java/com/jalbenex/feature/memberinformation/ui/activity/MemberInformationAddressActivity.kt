/*
 * Lets the member edit a postal address. It observes the view model's member and builds address,
 * complement, postal code, city and country forms prefilled from it. On validation it sends their
 * values to UpdateAddress. The country form is added only when GetCurrentCountryDisplay succeeds,
 * so validation waits for it. Picking an address in the address form copies the result's postcode
 * and city into their fields. On success the activity returns RESULT_OK, and may first start the
 * birthday screen when an intent flag asks for it.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebLink
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.AddressForm
import com.jalbenex.core.platform.view.form.BaseForm
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.core.platform.view.text.LydiaForm
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay
import com.jalbenex.feature.member.usecase.UpdateAddress
import com.jalbenex.feature.memberinformation.impl.R
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.startActivity

@AndroidEntryPoint
class MemberInformationAddressActivity : Hilt_MemberInformationAddressActivity() {

    @Inject
    lateinit var getCurrentCountryDisplay: GetCurrentCountryDisplay

    @Inject
    lateinit var updateAddress: UpdateAddress

    @Inject
    lateinit var addressFragmentProvider: AddressFragmentProvider

    /**
     * These forms are assigned in setForm when a member arrives from the view model; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var addressForm: AddressForm
    private lateinit var addressComplementForm: CustomForm
    private lateinit var zipCodeForm: CustomForm
    private lateinit var cityForm: CustomForm
    /**
     * Set only inside the country use case's success callback, which is why onValidated checks
     * isInitialized before using it.
     */
    private lateinit var countryForm: CountryForm

    private val viewModel by viewModels<MemberInformationAddressViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.layoutHeader.setText(com.jalbenex.core.R.string.profile_postal_address)
        // The forms are built from the member delivered here rather than directly in onCreate.
        observe(viewModel.member, ::onMember)
    }

    private fun onMember(member: Member) {
        setForm(member)
    }

    private fun setForm(member: Member) {
        // Seeds the address picker with the stored city, postcode and street; the third argument
        // is an empty string and the last is 0f.
        val addressResult = AddressResult(member.city, member.zipCode, "", member.address, 0f)

        addressForm = AddressForm(
            StringOrRes.fromRes(R.string.profile_address_form_title),
            addressResult,
            StringOrRes.fromRes(R.string.profile_address_form_hint),
            binding.activityFormContainerId,
            supportFragmentManager,
            fragmentProvider = addressFragmentProvider
        ).also { addForm(it) }

        // The complement, postal code and city fields are plain CustomForm views added straight to
        // the container, while the address and country forms go through addForm.
        addressComplementForm = CustomForm(this).apply {
            text = member.addressComplement.orEmpty()
            title.text = getString(R.string.profile_address_complement_form_title)
            input.hint = getString(R.string.profile_address_complement_form_hint)
        }.also {
            binding.activityFormContainer.addView(it)
        }

        zipCodeForm = CustomForm(this).apply {
            text = member.zipCode
            title.text = getString(R.string.profile_postal_code_form_title)
            input.hint = getString(R.string.profile_postal_code_form_hint)
            // Numeric keyboard for the postal code; setAutofillHints is only called on API 26 and
            // above, where that method exists.
            input.inputType = InputType.TYPE_CLASS_NUMBER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                input.setAutofillHints("postalCode")
            }
        }.also {
            binding.activityFormContainer.addView(it)
        }

        cityForm = CustomForm(this).apply {
            text = member.city
            title.text = getString(R.string.profile_city_form_title)
            input.hint = getString(R.string.profile_city_form_hint)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                input.setAutofillHints("addressLocality")
            }
        }.also {
            binding.activityFormContainer.addView(it)
        }
        getCurrentCountryDisplay.executeOnSuccess(onSuccess = { country ->
            showCountryForm(country)
        })

        // A picked address overwrites the postal code or city only when its value is non-empty; a
        // null result or blank value leaves what the user typed. A complement that already holds
        // text is replaced with fallbackText, and an empty one stays empty.
        addressForm.onAddressChanged = { addressResult ->
            val fallbackText = app.strings.O.a(17464)
            if (!addressResult?.postcode.isNullOrEmpty()) {
                zipCodeForm.text = addressResult?.postcode ?: fallbackText
            }
            if (!addressResult?.city.isNullOrEmpty()) {
                cityForm.text = addressResult?.city ?: fallbackText
            }
            if (addressComplementForm.text.isNotEmpty()) {
                addressComplementForm.text = fallbackText
            }
        }
        // The keyboard goes to the first empty field among address, postal code and city, in that
        // order. For example, with a street filled in but no postal code, the postal code input is
        // focused. The complement and country are not checked.
        val firstEmptyForm = arrayOf<LydiaForm>(addressForm, zipCodeForm, cityForm)
            .firstOrNull { it.isEmpty }

        // A CustomForm exposes its input directly, while other BaseForm types are looked up in
        // formViews. If no field is empty, firstEmptyForm is null and no keyboard is shown.
        when (firstEmptyForm) {
            is CustomForm -> KeyboardUtil.showKeyboard(firstEmptyForm.input)
            is BaseForm -> KeyboardUtil.showKeyboard(formViews[firstEmptyForm])
        }
    }

    private fun showCountryForm(country: CountryDisplay) {
        // The link below the country picker opens the residence support URL read from string
        // resources.
        countryForm = CountryForm(
            title = StringOrRes.fromRes(R.string.profile_country_form_title),
            country = country,
            countryListFile = CountryListFile.ADDRESS,
            fragmentContainerId = com.jalbenex.monolith.R.id.activity_form_container_id,
            fragmentManager = supportFragmentManager,
            linkOrDescriptionText = StringOrRes.fromRes(com.jalbenex.core.R.string.profile_residence_support_title),
            onLinkClicked = {
                openWebLink(getString(com.jalbenex.core.R.string.profile_residence_support_link))
            },
        ).also { addForm(it) }
    }

    override fun onValidated() {
        // A tap before the country lookup has succeeded returns without sending anything.
        if (!::countryForm.isInitialized) return
        // countryCode is sent as an empty string when the country form has no selected country.
        updateAddress.executeWithCallbacks(
            UpdateAddress.Params(
                address = addressForm.value,
                addressComplement = addressComplementForm.text,
                zipCode = zipCodeForm.text,
                city = cityForm.text,
                country = countryForm.value,
                countryCode = countryForm.country?.code ?: ""
            ),
            onSuccess = {
                // Enchaîne sur la saisie de la date de naissance si l'intent le demande.
                if (intent.getBooleanExtra(app.strings.O.a(19277), false)) {
                    // The birthday screen is started before this activity finishes, so it opens on
                    // top of whatever launched this one.
                    startActivity<MemberInformationBirthdayInfoActivity>()
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    companion object
}
