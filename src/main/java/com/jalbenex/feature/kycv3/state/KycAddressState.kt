/*
 * Holds the address step of the KYC flow as a set of form fields, filled from a Member and turned
 * into a KycAddressVoucher. create resolves the country fields through CountryUtil and wires the
 * dependent forms. The zip code form reads the country form, and each tax id form reads its fiscal
 * residence form, so these must be the same instances that the state exposes. The fields are
 * exposed through forms and the KycFormActivity intent, and createVoucher later reads their
 * values.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import androidx.annotation.WorkerThread
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile.ALL
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycForm
import com.jalbenex.feature.kycv3.model.KycForm.Address
import com.jalbenex.feature.kycv3.model.KycForm.City
import com.jalbenex.feature.kycv3.model.KycForm.Civility
import com.jalbenex.feature.kycv3.model.KycForm.Country
import com.jalbenex.feature.kycv3.model.KycForm.FiscalResidence
import com.jalbenex.feature.kycv3.model.KycForm.FiscalResidenceSecond
import com.jalbenex.feature.kycv3.model.KycForm.TaxIdNumber
import com.jalbenex.feature.kycv3.model.KycForm.TaxIdNumberSecond
import com.jalbenex.feature.kycv3.model.KycForm.Zipcode
import com.jalbenex.feature.kycv3.model.ZipCodeUtils
import com.jalbenex.feature.kycv3.view.activity.KycFormActivity

/**
 * The constructor is private, so instances come only from create, which shares the country and
 * fiscal residence instances with the forms that depend on them.
 */
class KycAddressState private constructor(
    override val source: String,
    val civility: KycForm<Member.Civility>,
    val address: KycForm.Address,
    val zipCode: KycForm<String>,
    val city: KycForm<String>,
    val country: KycForm<CountryDisplay>,
    val fiscalResidency: KycForm<CountryDisplay>,
    val fiscalResidencySecond: KycForm<CountryDisplay>,
    val taxIdNumber: KycForm.BaseTaxIdNumber,
    val taxIdNumberSecond: KycForm.BaseTaxIdNumber
) : KycFormState() {

    /**
     * The order differs from the constructor: each tax id form comes right after the fiscal
     * residence form it reads.
     */
    override val forms: List<KycForm<*>> = listOf(
        civility,
        address,
        zipCode,
        city,
        country,
        fiscalResidency,
        taxIdNumber,
        fiscalResidencySecond,
        taxIdNumberSecond
    )

    /**
     * The base declares completed read-only, and this override makes it writable. It starts false.
     */
    override var completed: Boolean = false
    /**
     * Typed Nothing?, so it can only hold null: this step has no icon.
     */
    override var icon: Nothing? = null
    override val titleRes: Int = R.string.kycv4_address_header_title
    override val descriptionRes: Int = R.string.kycv4_address_header_description

    /**
     * Mandatory fields are read with requireValue. Civility and the second fiscal residence use
     * value and may be null. The country is read twice, once for its localized name and once for
     * its code.
     */
    override fun createVoucher(): KycVoucher {
        // A tax id is sent only when its form's required value is exactly true. When required is
        // false or null, null is sent even if a number was entered.
        return KycAddressVoucher(
            civility = civility.value,
            address = address.requireValue().name,
            zipcode = zipCode.requireValue(),
            city = city.requireValue(),
            country = country.requireValue().localizedName,
            countryCode = country.requireValue().code,
            fiscalResidency = fiscalResidency.requireValue().localizedName,
            fiscalResidencySecond = fiscalResidencySecond.value?.localizedName,
            taxIdentificationNumber = taxIdNumber.value?.takeIf { taxIdNumber.required.value == true },
            taxIdentificationNumberSecond = taxIdNumberSecond.value?.takeIf {
                taxIdNumberSecond.required.value == true
            }
        )
    }

    /**
     * No extras are added, so the intent carries only the target activity.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, KycFormActivity::class.java)
    }

    companion object {

        /**
         * Marked for worker threads because it loads country lists and zip code formats through
         * the context.
         */
        @WorkerThread
        fun create(source: String, member: Member, context: Context): KycAddressState {
            // The with block makes selectCountry and findCountryByName callable unqualified, and
            // it yields the built state.
            return with(CountryUtil) {
                // The first fiscal residence and the country go through selectCountry. The second
                // fiscal residence uses findCountryByName instead. All three look in the ALL
                // country list.
                val fiscalResidency = FiscalResidence(
                    initialValue = selectCountry(
                        context,
                        ALL,
                        member.fiscalResidency
                    )
                )
                val fiscalResidencySecond = FiscalResidenceSecond(
                    initialValue = findCountryByName(
                        context,
                        ALL,
                        member.fiscalResidencySecond
                    )
                )
                // Built ahead of the state so that one instance serves both as the country field
                // and as the zip code form's countryForm.
                val country = Country(
                    initialValue = selectCountry(
                        context,
                        ALL,
                        member.country
                    )
                )
                // Each tax id form gets the same fiscal residence instance that is passed as a
                // field, tying the tax id form to what is entered there.
                KycAddressState(
                    source = source,
                    civility = Civility(
                        initialValue = member.civility
                    ),
                    address = Address(
                        initialValue = member.address
                    ),
                    zipCode = Zipcode(
                        initialValue = member.zipCode,
                        countryForm = country,
                        zipCodeFormats = ZipCodeUtils
                            .getZipCodeFormatPerCountryCodes(context)
                    ),
                    city = City(
                        initialValue = member.city
                    ),
                    country = country,
                    fiscalResidency = fiscalResidency,
                    fiscalResidencySecond = fiscalResidencySecond,
                    taxIdNumber = TaxIdNumber(
                        fiscalResidence = fiscalResidency,
                        initialValue = member.taxIdentificationNumber
                    ),
                    taxIdNumberSecond = TaxIdNumberSecond(
                        fiscalResidence = fiscalResidencySecond,
                        initialValue = member.taxIdentificationNumberSecond
                    )
                )
            }
        }
    }
}
