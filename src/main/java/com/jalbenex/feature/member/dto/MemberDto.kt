package com.jalbenex.feature.member.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import app.strings.NativeHelper

/**
 * Gson fills this through the no-argument constructor, so the defaults below apply when a key is
 * missing. A lateinit field whose key is absent or null stays unset, and equals, hashCode and
 * toString then throw UninitializedPropertyAccessException, because they read every lateinit
 * field.
 */
class MemberDto {
    /**
     * Gson accepts the value or any alternate when reading, but always writes the value. If one
     * object holds several matching names, the last one read wins.
     */
    @SerializedName(alternate = ["accountHash"], value = "account_hash")
    lateinit var accountHash: String
    @SerializedName("address")
    var address: String? = null
    @SerializedName(alternate = ["addressComplement"], value = "address_complement")
    var addressComplement: String? = null
    @SerializedName(alternate = ["authToken"], value = "auth_token")
    lateinit var authToken: String
    @SerializedName(alternate = ["birthCity"], value = "birth_city")
    var birthCity: String? = null
    @SerializedName(alternate = ["birthCountry"], value = "birth_country")
    var birthCountry: String? = null
    /**
     * Only the snake_case name is accepted here. There is no camelCase alternate, unlike the birth
     * fields around it.
     */
    @SerializedName("birth_country_alpha_2")
    var birthCountryAlpha2: String? = null
    @SerializedName(alternate = ["birthDepartment"], value = "birth_department")
    var birthDepartment: String? = null
    @SerializedName("birthday")
    var birthday: LocalDate? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("civility")
    var civility: CivilityDto? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("currency")
    lateinit var currency: String
    @SerializedName("email")
    lateinit var email: String
    @SerializedName(alternate = ["firstName", "firstname"], value = "first_name")
    lateinit var firstName: String
    @SerializedName(alternate = ["fiscalResidency"], value = "fiscal_residency")
    var fiscalResidency: String? = null
    @SerializedName(alternate = ["fiscalResidencySecond"], value = "fiscal_residency_second")
    var fiscalResidencySecond: String? = null
    /**
     * The JSON key is plain "id", and toString also prints it as "id".
     */
    @SerializedName("id")
    lateinit var memberId: String
    /**
     * If the key is missing, this keeps false and never becomes null, unlike needKyc and
     * memberHasSetPassword.
     */
    @SerializedName("is_reopener")
    var isReopener: Boolean = false
    @SerializedName("need_kyc")
    var needKyc: Boolean? = null
    @SerializedName(alternate = ["keyBase"], value = "key_base")
    var keyBase: List<KeyDto>? = null
    @SerializedName(alternate = ["kycScore"], value = "kyc_score")
    var kycScore: String? = null
    @SerializedName(alternate = ["lastName", "lastname"], value = "last_name")
    lateinit var lastName: String
    @SerializedName("member_has_set_password")
    var memberHasSetPassword: Boolean? = null
    @SerializedName(alternate = ["mobileNumber", "mobilenumber"], value = "mobile_number")
    lateinit var mobileNumber: String
    @SerializedName("nationality")
    var nationality: String? = null
    @SerializedName(alternate = ["netMonthlyIncome"], value = "net_monthly_income")
    var netMonthlyIncome: String? = null
    @SerializedName(alternate = ["netSourceOfIncome"], value = "net_source_of_income")
    var netSourceOfIncome: String? = null
    @SerializedName("photo")
    var photo: String? = null
    @SerializedName(alternate = ["professionalSituation"], value = "professional_situation")
    var professionalSituation: String? = null
    @SerializedName(alternate = ["publicKey", "publickey"], value = "public_key")
    lateinit var publicKey: String
    @SerializedName(alternate = ["publicKeyFile", "publickey_file"], value = "public_key_file")
    lateinit var publicKeyFile: String
    @SerializedName(alternate = ["publicToken"], value = "public_token")
    lateinit var publicToken: String
    @SerializedName("tax_identification_number")
    var taxIdentificationNumber: String? = null
    @SerializedName("tax_identification_number_second")
    var taxIdentificationNumberSecond: String? = null
    @SerializedName("zipcode")
    var zipCode: String? = null

    /**
     * Every field is compared. A field added to the class must be added here and to hashCode, or
     * equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is MemberDto)) return false

        if (accountHash != other.accountHash) return false
        if (address != other.address) return false
        if (addressComplement != other.addressComplement) return false
        if (authToken != other.authToken) return false
        if (birthCity != other.birthCity) return false
        if (birthCountry != other.birthCountry) return false
        if (birthCountryAlpha2 != other.birthCountryAlpha2) return false
        if (birthDepartment != other.birthDepartment) return false
        if (birthday != other.birthday) return false
        if (city != other.city) return false
        if (civility != other.civility) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (fiscalResidency != other.fiscalResidency) return false
        if (fiscalResidencySecond != other.fiscalResidencySecond) return false
        if (memberId != other.memberId) return false
        if (isReopener != other.isReopener) return false
        if (needKyc != other.needKyc) return false
        if (keyBase != other.keyBase) return false
        if (kycScore != other.kycScore) return false
        if (lastName != other.lastName) return false
        if (memberHasSetPassword != other.memberHasSetPassword) return false
        if (mobileNumber != other.mobileNumber) return false
        if (nationality != other.nationality) return false
        if (netMonthlyIncome != other.netMonthlyIncome) return false
        if (netSourceOfIncome != other.netSourceOfIncome) return false
        if (photo != other.photo) return false
        if (professionalSituation != other.professionalSituation) return false
        if (publicKey != other.publicKey) return false
        if (publicKeyFile != other.publicKeyFile) return false
        if (publicToken != other.publicToken) return false
        if (taxIdentificationNumber != other.taxIdentificationNumber) return false
        if (taxIdentificationNumberSecond != other.taxIdentificationNumberSecond) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    /**
     * Standard 31-multiplier fold. Int overflow wraps silently, which is harmless for hashing.
     * Null fields add 0.
     */
    override fun hashCode(): Int {
        var result = accountHash.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (addressComplement?.hashCode() ?: 0)
        result = 31 * result + authToken.hashCode()
        result = 31 * result + (birthCity?.hashCode() ?: 0)
        result = 31 * result + (birthCountry?.hashCode() ?: 0)
        result = 31 * result + (birthCountryAlpha2?.hashCode() ?: 0)
        result = 31 * result + (birthDepartment?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (civility?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (fiscalResidency?.hashCode() ?: 0)
        result = 31 * result + (fiscalResidencySecond?.hashCode() ?: 0)
        result = 31 * result + memberId.hashCode()
        // Contributes 1 or 0 rather than Boolean.hashCode. It stays consistent with equals,
        // because only the value matters.
        result = 31 * result + (if (isReopener) 1 else 0)
        result = 31 * result + (needKyc?.hashCode() ?: 0)
        // A null keyBase and an empty list hash differently (0 versus 1), and equals also treats
        // them as different.
        result = 31 * result + (keyBase?.hashCode() ?: 0)
        result = 31 * result + (kycScore?.hashCode() ?: 0)
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (memberHasSetPassword?.hashCode() ?: 0)
        result = 31 * result + mobileNumber.hashCode()
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (netMonthlyIncome?.hashCode() ?: 0)
        result = 31 * result + (netSourceOfIncome?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (professionalSituation?.hashCode() ?: 0)
        result = 31 * result + publicKey.hashCode()
        result = 31 * result + publicKeyFile.hashCode()
        result = 31 * result + publicToken.hashCode()
        result = 31 * result + (taxIdentificationNumber?.hashCode() ?: 0)
        result = 31 * result + (taxIdentificationNumberSecond?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }

    /**
     * The decoded prefix comes just before accountHash. The rest of the fields carry inline labels
     * in declaration order.
     */
    override fun toString(): String =
        NativeHelper.decode(11564) + "$accountHash, " +
                "address=$address, " +
                "addressComplement=$addressComplement, " +
                "authToken=$authToken, " +
                "birthCity=$birthCity, " +
                "birthCountry=$birthCountry, " +
                "birthCountryAlpha2=$birthCountryAlpha2, " +
                "birthDepartment=$birthDepartment, " +
                "birthday=$birthday, " +
                "city=$city, " +
                "civility=$civility, " +
                "country=$country, " +
                "currency=$currency, " +
                "email=$email, " +
                "firstName=$firstName, " +
                "fiscalResidency=$fiscalResidency, " +
                "fiscalResidencySecond=$fiscalResidencySecond, " +
                "id=$memberId, " +
                "isReopener=$isReopener, " +
                "needKyc=$needKyc, " +
                "keyBase=$keyBase, " +
                "kycScore=$kycScore, " +
                "lastName=$lastName, " +
                "memberHasSetPassword=$memberHasSetPassword, " +
                "mobileNumber=$mobileNumber, " +
                "nationality=$nationality, " +
                "netMonthlyIncome=$netMonthlyIncome, " +
                "netSourceOfIncome=$netSourceOfIncome, " +
                "photo=$photo, " +
                "professionalSituation=$professionalSituation, " +
                "publicKey=$publicKey, " +
                "publicKeyFile=$publicKeyFile, " +
                "publicToken=$publicToken, " +
                "taxIdentificationNumber=$taxIdentificationNumber, " +
                "taxIdentificationNumberSecond=$taxIdentificationNumberSecond, " +
                "zipCode=$zipCode)"

    /**
     * An unrecognised civility string becomes null through Gson's enum handling rather than
     * failing the parse.
     */
    enum class CivilityDto {
        @SerializedName(value = "Mr", alternate = ["mr", "MR"])
        MR,

        /**
         * The "ms" spellings are read as MRS, and output is always written as "Mrs".
         */
        @SerializedName(value = "Mrs", alternate = ["mrs", "MRS", "ms", "Ms", "MS"])
        MRS
    }

    class KeyDto {

        @SerializedName("code")
        lateinit var code: String

        /**
         * Stays 0 when the key is absent, so a missing id cannot be told apart from an id of 0.
         */
        @SerializedName("id")
        var keyId: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KeyDto) return false

            if (code != other.code) return false
            if (keyId != other.keyId) return false

            return true
        }

        /**
         * Example: code "a" (hash 97) and keyId 2 give 97 * 31 + 2 = 3009.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + keyId
            return result
        }

        /**
         * Throws if code was never set, like equals and hashCode.
         */
        override fun toString(): String =
            NativeHelper.decode(22280) + "$code, " +
                    "id=$keyId)"
    }
}
