/*
 * Builds the identity step of the KYC flow: buildState turns the required voucher types and an
 * optional earlier identity voucher into nullable forms, one per requested value, and
 * createVoucher reads the entered values back into a KycIdentityVoucher. The country, city and
 * department forms all depend on the single PLACE_OF_BIRTH type, so they exist together or not at
 * all. The department form is also handed the country form itself.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import androidx.annotation.WorkerThread
import com.jalbenex.core.extension.runIfTrue
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.utils.DepartmentUtil
import com.jalbenex.feature.kycv3.model.KycForm
import com.jalbenex.feature.kycv3.view.activity.KycFormActivity
import app.strings.O
import org.joda.time.LocalDate

/**
 * [KycIdentityState] generates a [KycForm] for each of the required identity values:
 * first name, last name, birth date, birth country, birth department and birth city.
 */
class KycIdentityState private constructor(
    override val source: String,
    val birthDate: KycForm<LocalDate>?,
    val birthCountry: KycForm<CountryDisplay>?,
    val birthDepartment: KycForm.BirthDepartment?,
    val birthCity: KycForm<String>?,
    val firstName: KycForm<String>?,
    val lastName: KycForm<String>?
) : KycFormState() {

    override val icon = R.drawable.ic_kyc_identity
    override val titleRes = R.string.kycv4_identity_header_title
    override val descriptionRes = R.string.kycv4_identity_header_description
    override val completed = true

    /**
     * Absent forms are dropped and the rest keep this order, not the constructor's; for example
     * requiring only FIRSTNAME and DATE_OF_BIRTH yields [firstName, birthDate].
     */
    override val forms = listOfNotNull(
        firstName, lastName, birthDate, birthCountry, birthCity, birthDepartment
    )

    override fun createIntent(context: Context) =
        Intent(context, KycFormActivity::class.java)

    /**
     * Each field becomes null when its form was not built. Because buildState creates the country,
     * city and department forms together, the takeIf test below is true for all of them or none:
     * when PLACE_OF_BIRTH was not required, placeOfBirth is null rather than carrying the default
     * "99".
     */
    override fun createVoucher(): KycVoucher {
        return KycIdentityVoucher(
            dateOfBirth = birthDate?.value,
            firstname = firstName?.value,
            lastname = lastName?.value,
            placeOfBirth = KycIdentityVoucher.PlaceOfBirth(
                country = birthCountry?.value?.localizedName,
                // When the birthDepartment is not required, the default department code 99 is sent.
                departmentCode = if (birthDepartment?.required?.value == true) {
                    // Reached only when the department form exists and is required, so
                    // birthDepartment is non-null here, though its value may still be null if
                    // nothing was picked.
                    birthDepartment.value?.code
                } else {
                    "99"
                },
                countryCode = birthCountry?.value?.code,
                city = birthCity?.value
            ).takeIf {
                // If the form displays at least one information then send the whole birthplace
                birthCity != null || birthCountry != null || birthDepartment != null
            }
        )
    }

    companion object {

        /**
         * Meant for a worker thread; it reads country and department data through the given
         * context.
         */
        @WorkerThread
        fun buildState(
            context: Context,
            source: String,
            requiredTypes: List<KycVoucher.Type>,
            birthdayInfoVoucher: KycIdentityVoucher?
        ): KycIdentityState {
            // Each flag only tests membership, so duplicate types in requiredTypes change nothing.
            val hasCountry = requiredTypes.contains(KycVoucher.Type.PLACE_OF_BIRTH)
            val hasDateOfBirth = requiredTypes.contains(KycVoucher.Type.DATE_OF_BIRTH)
            val hasFirstname = requiredTypes.contains(KycVoucher.Type.FIRSTNAME)
            val hasLastname = requiredTypes.contains(KycVoucher.Type.LASTNAME)
            val birthCountry = hasCountry.runIfTrue {
                // The birth country starts from CountryUtil's pick in the nationality list, not
                // from the earlier voucher's country.
                val defaultCountry = CountryUtil.selectCountry(context, CountryListFile.NATIONALITY, null)
                KycForm.BirthCountry(defaultCountry)
            }
            val birthDate = hasDateOfBirth.runIfTrue {
                KycForm.DateOfBirth(birthdayInfoVoucher?.dateOfBirth)
            }
            // Guarded by the same hasCountry flag as birthCountry, which is why the non-null
            // assertion below holds.
            val birthDepartment = hasCountry.runIfTrue {
                KycForm.BirthDepartment(
                    initialValue = null,
                    countryForm = birthCountry!!, // Never null here
                    departmentList = DepartmentUtil.loadDepartments(context)
                )
            }
            val birthCity = hasCountry.runIfTrue {
                // When the earlier voucher, its birthplace or its city is null, the fixed O.a
                // string is used instead.
                KycForm.BirthCity(initialValue = birthdayInfoVoucher?.placeOfBirth?.city ?: O.a(13761))
            }
            val firstName = hasFirstname.runIfTrue {
                // First and last name follow the same rule: the voucher value first, then a fixed
                // O.a string.
                KycForm.FirstName(initialValue = birthdayInfoVoucher?.firstname ?: O.a(23838))
            }
            val lastName = hasLastname.runIfTrue {
                KycForm.LastName(initialValue = birthdayInfoVoucher?.lastname ?: O.a(5221))
            }

            return KycIdentityState(
                source = source,
                birthDate = birthDate,
                birthCountry = birthCountry,
                birthDepartment = birthDepartment,
                birthCity = birthCity,
                firstName = firstName,
                lastName = lastName
            )
        }
    }
}
