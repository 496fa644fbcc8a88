/*
 * Parcelable data class for a member's profile, with getters that derive display strings,
 * completeness and age from the stored fields. The getters recompute on every read, so a change to
 * firstName, lastName, photo or publicKey shows up at once. Data-class equality covers every
 * constructor property, vars included, so mutating one changes equals and hashCode. Only
 * constructor properties are parcelled; the derived values are not stored.
 */
package com.jalbenex.core.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalbenex.core.model.R
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * The current user. firstName, lastName, photo and publicKey are mutable and come last, so
 * positional construction lists them after the fixed fields.
 */
@Parcelize
data class Member(
    val accountHash: String,
    val address: String,
    val addressComplement: String?,
    val authToken: String,
    val birthCity: String,
    val birthCountry: String?,
    val birthCountryAlpha2: String?,
    val birthDepartment: String,
    val birthday: LocalDate?,
    val city: String,
    val civility: Civility?,
    val country: String,
    val currency: String,
    val email: String,
    val fiscalResidency: String?,
    val fiscalResidencySecond: String?,
    val taxIdentificationNumber: String?,
    val taxIdentificationNumberSecond: String?,
    val id: String,
    val isReopener: Boolean,
    val isNeedKyc: Boolean,
    val keyBase: List<Key>,
    val kycScore: String,
    val isMemberHasSetPassword: Boolean,
    val mobileNumber: String,
    val nationality: String?,
    val netMonthlyIncome: String?,
    val netSourceOfIncome: String?,
    val professionalSituation: String?,
    val publicKeyFile: String,
    val publicToken: String?,
    val zipCode: String,
    var firstName: String,
    var lastName: String,
    var photo: String,
    var publicKey: String,
    /** The server's flag for members who must confirm their identity before a withdrawal: "1" when set. */
    val gbpFlag: String? = null,
) : Parcelable {

    /**
     * Not trimmed: an empty lastName leaves a trailing space, so "Ann" with an empty last name
     * gives "Ann ".
     */
    val fullName: String
        get() = "$firstName $lastName"

    /** The non-blank address parts, street first, then zip code and city, then country. */
    val fullAddress: String
        get() = listOf(address, addressComplement.orEmpty(), "$zipCode $city".trim(), country)
            .filter { it.isNotBlank() }
            .joinToString(", ")

    /** The public key as a bare Base64 X.509 body: publicKeyFile without its PEM armour lines. */
    val publicKeyPem: String
        get() = publicKeyFile.lines().filterNot { it.startsWith("-----") }.joinToString("") { it.trim() }

    /** True when the postal address, the birthplace and the birthday are all known. */
    val isProfileComplete: Boolean
        get() = hasPostalAddress() && hasFrenchBirthplace() && hasBirthday()

    /**
     * addressComplement and country are not required here, though fullAddress shows them.
     * isProfileComplete checks this first.
     */
    fun hasPostalAddress(): Boolean =
        address.isNotBlank() && zipCode.isNotBlank() && city.isNotBlank()

    /** A French birthplace is told by its city and its department. */
    fun hasFrenchBirthplace(): Boolean =
        birthCity.isNotBlank() && birthDepartment.isNotBlank()

    /**
     * Only checks presence. isOver25 and age read the same field, giving false and 0 when it is
     * null.
     */
    fun hasBirthday(): Boolean = birthday != null

    /** True when the birthday is known and lies at least 25 years back. */
    val isOver25: Boolean
        get() = birthday?.let { !it.plusYears(25).isAfter(LocalDate.now()) } ?: false

    /** Whole years since the birthday; 0 when the birthday is unknown. */
    val age: Int
        get() = birthday?.let { org.joda.time.Years.yearsBetween(it, LocalDate.now()).years } ?: 0

    /**
     * code holds the short text "Mr" or "Mrs", and stringKey the string resource displayed for it.
     */
    enum class Civility(val code: String, @StringRes val stringKey: Int) {
        MR("Mr", R.string.core_model_member_civility_mr),
        MRS("Mrs", R.string.core_model_member_civility_mrs);

        companion object
    }

    /**
     * Empty companions, here and on Civility and Key, give extension functions a receiver such as
     * Member.Companion to attach to.
     */
    companion object
}
