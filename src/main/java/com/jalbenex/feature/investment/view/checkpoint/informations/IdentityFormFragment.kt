/*
 * Shows the identity step of the investment information check, prefilled from the injected member.
 * The first and last names come from the member, and the birth city is filled and locked when one
 * is known. The nationality picker starts from the member's nationality. Pressing next runs the
 * field checks, then the tax and citizenship answers, and only if both pass does it build an
 * InvestmentIdentity and hand it to the hosting activity. The picker must be set up in
 * onViewCreated before the button listener exists, because submit reads it.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentIdentityFormBinding
import com.jalbenex.feature.investment.model.InvestmentIdentity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
internal class IdentityFormFragment : Hilt_IdentityFormFragment() {

    /**
     * A Provider rather than a plain Member, so every get() call asks the graph for the current
     * member instead of reusing one captured instance.
     */
    @Inject
    lateinit var member: Provider<Member>

    @Inject
    lateinit var getCurrentCountryDisplay: GetCurrentCountryDisplay

    private val binding by fragmentViewBinding(FragmentIdentityFormBinding::bind)

    /**
     * Assigned in onViewCreated before the next button gets its listener, so submit never reads it
     * uninitialized.
     */
    private lateinit var citizenshipForm: CountryForm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_identity_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstNameForm.setText(member.get().firstName)
        binding.lastNameForm.setText(member.get().lastName)

        // A blank birth city leaves the field empty and editable so the user can type one. A
        // non-blank value is shown read-only.
        if (member.get().birthCity.isNotBlank()) {
            binding.cityOfBirthForm.setText(member.get().birthCity)
            binding.cityOfBirthForm.setNotEditable()
        }

        // The picker is preselected from the member's nationality and uses the nationality list in
        // file order rather than locale order. Its chooser fragment goes into
        // nationality_framelayout_picker through the parent fragment manager.
        citizenshipForm =
            CountryForm(
                title = StringOrRes.of(R.string.remunerated_savings_kyc_nationality_title),
                country = CountryUtil.selectCountry(
                    requireContext(),
                    CountryListFile.NATIONALITY,
                    member.get().nationality
                ),
                setUpCountryListOrderBasedOnLocale = false,
                countryListFile = CountryListFile.NATIONALITY,
                fragmentContainerId = R.id.nationality_framelayout_picker,
                fragmentManager = parentFragmentManager
            ).also { it.bind(binding.identityFormNationality) }

        binding.nextButton.setOnClickListener { view -> submit(view) }
    }

    /**
     * The cast means this fragment only works inside InvestmentConfirmInformationsActivity, since
     * any other host throws ClassCastException. Each switch stores isLeftChecked, so the left
     * option means true, and for the first switch true means paying tax in France.
     */
    private fun submit(view: View) {
        if (validateForm()) {
            (requireActivity() as InvestmentConfirmInformationsActivity).setIdentity(
                InvestmentIdentity(
                    isFemale = binding.civilitySwitch.switchRadioView.isLeftChecked,
                    firstName = binding.firstNameForm.text,
                    lastName = binding.lastNameForm.text,
                    birthCity = binding.cityOfBirthForm.text,
                    citizenship = citizenshipForm.country!!,
                    payTaxInFrance = binding.payTaxesSwitch.switchRadioView.isLeftChecked,
                    payTaxOtherCountry = binding.payTaxesElsewhereSwitch.switchRadioView.isLeftChecked,
                    isUsCitizen = binding.usCitizenSwitch.switchRadioView.isLeftChecked
                )
            )
        }
    }

    // Shows an error popup and rejects the form when a tax answer does not allow going on
    private fun validateForm(): Boolean {
        with(binding) {
            // If any field in the container is invalid, the method returns false without a popup
            // and leaves the field errors to the forms.
            return if (formsContainer.allFormsValid()) {
                // The right answer to the France tax switch, or the left answer to the
                // other-country tax or US citizen switch, blocks progress. For example, left on US
                // citizen alone gives true here and shows the popup.
                if (payTaxesSwitch.switchRadioView.isRightChecked || payTaxesElsewhereSwitch.switchRadioView.isLeftChecked || usCitizenSwitch.switchRadioView.isLeftChecked) {
                    LydiaPopup.create(requireContext(), null).also { popup ->
                        popup.addDrawable(drawableId = CoreR.drawable.popup_icon_alert)
                        popup.addTitle(
                            title = StringOrRes.of(R.string.invest_confirm_informations_error_popup_title),
                            description = StringOrRes.of(R.string.invest_confirm_informations_error_popup_description)
                        )
                        popup.addButton(StringOrRes.of(CoreR.string.ok))
                    }.also { popup ->
                        if (!(requireContext().getAppCompatActivity()?.isFinishing == true || popup.isShowing)) {
                            popup.show()
                        }
                    }
                    // The form stays rejected after the popup, so setIdentity is not called.
                    false
                } else {
                    true
                }
            } else false
        }
    }
}
