/*
 * Shows a contact details form for an investment checkpoint flow and passes the entered values to
 * the hosting activity. Address, postal code, city and email are prefilled from the injected
 * member when the view is created. The country picker is built once the current country loads, and
 * the phone number form is built whenever the view model emits the registered country with its
 * phone country list. On submit, the values are collected only if every form in the container is
 * valid. Both pickers are lateinit and are created only by those callbacks, so they must exist
 * before submit runs.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.form.PhoneNumberCountryForm
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentContactDetailsFormBinding
import com.jalbenex.feature.investment.model.InvestmentContactInfos
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel
import com.jalbenex.feature.member.model.nationalNumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
class ContactDetailsFormFragment : Hilt_ContactDetailsFormFragment() {

    /**
     * A Provider is used, so each get() call below asks it for a Member instead of holding one
     * fixed reference in this field.
     */
    @Inject
    lateinit var member: Provider<Member>

    @Inject
    lateinit var getCurrentCountryDisplay: GetCurrentCountryDisplay

    private val binding by fragmentViewBinding(FragmentContactDetailsFormBinding::bind)
    private lateinit var phoneNumberCountryForm: PhoneNumberCountryForm
    private lateinit var countryForm: CountryForm

    /**
     * The view model is scoped to this fragment, not shared with the activity.
     */
    private val viewModel: InvestmentCheckPointViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_contact_details_form,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            addressForm.text = member.get().address
            postalCodeForm.text = member.get().zipCode
            cityForm.text = member.get().city
            registrationEmailForm.text = member.get().email
        }

        // The country form is created only on success; no failure handler is passed here.
        getCurrentCountryDisplay.executeOnSuccess(onSuccess = { countryDisplay ->
            showCountryForm(countryDisplay)
        })

        binding.nextButton.setOnClickListener { onSubmitClicked(it) }

        // Every emission replaces the previous phone form with a new one bound to the same view.
        observe(viewModel.registeredCountryPair, ::updateWithCountry)
    }

    private fun updateWithCountry(pair: Pair<CountryPhone, List<CountryPhone>>) {
        val (registeredCountry, countryPhones) = pair

        phoneNumberCountryForm = PhoneNumberCountryForm(
            title = StringOrRes.of(CoreR.string.registration_step1_phone_label),
            phoneNumber = member.get().nationalNumber,
            selectedCountryPhone = registeredCountry,
            countriesList = countryPhones,
            enabled = true,
        ).apply {
            // Binding the form links its state to the included phone number view, which submit
            // later reads through phoneNumberCountryForm.
            bind(binding.contactDetailsFormPhoneNumber)
        }
    }

    private fun showCountryForm(countryDisplay: CountryDisplay) {
        // The country is optional here (isMandatory = false), and the picker opens in
        // R.id.country_framelayout_picker through the parent fragment manager.
        countryForm = CountryForm(
            title = StringOrRes.of(R.string.remunerated_savings_kyc_form_country_title),
            country = countryDisplay,
            isMandatory = false,
            countryListFile = CountryListFile.ALL,
            fragmentContainerId = R.id.country_framelayout_picker,
            fragmentManager = parentFragmentManager
        ).apply {
            bind(binding.contactDetailsFormCountryForm)
        }
    }

    private fun onSubmitClicked(view: View) {
        // If any form is invalid, nothing is sent and the click has no further effect here. The
        // cast requires the host activity to be InvestmentConfirmInformationsActivity.
        // checkNotNull throws IllegalStateException if no country is set at this point.
        if (binding.formsContainer.allFormsValid()) {
            (requireActivity() as InvestmentConfirmInformationsActivity).setContactInfos(
                InvestmentContactInfos(
                    address = binding.addressForm.text,
                    postalCode = binding.postalCodeForm.text,
                    city = binding.cityForm.text,
                    country = checkNotNull(countryForm.country),
                    phoneNumberCountryPhone = phoneNumberCountryForm.selectedCountryPhone,
                    phoneNumber = phoneNumberCountryForm.phoneNumber,
                    mailAddress = binding.registrationEmailForm.text,
                )
            )
        }
    }
}
