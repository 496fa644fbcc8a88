/*
 * Models the two request bodies for updating personal info as subclasses of one sealed type, both
 * with snake_case JSON keys. The abbreviated form sends email, phone identifier and OS, currency,
 * campaign, language, unique id and professional situation. The full form adds name, birth date,
 * birth place and nationality.
 */
package com.jalbenex.feature.signup.impl.data.network.dto

import com.google.gson.annotations.SerializedName

sealed class UpdatePersonalInfoParamsDto {

    /**
     * email, phoneIdentifier, phoneOS and uniqueId are non-null and have no defaults, so every
     * instance needs them. The other four may be null but must still be passed.
     */
    class UpdatePersonalInfoParamsAbreviatteDto(
        @SerializedName("email")
        val email: String,
        @SerializedName("phone_identifier")
        val phoneIdentifier: String,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("campaign")
        val campaign: String?,
        @SerializedName("phone_os")
        val phoneOS: String,
        @SerializedName("lang")
        val lang: String?,
        @SerializedName("unique_id")
        val uniqueId: String,
        @SerializedName("professional_situation")
        val professionalSituation: String?
    ) : UpdatePersonalInfoParamsDto() {
        /**
         * Two instances are equal only when both are this subclass and all eight properties match.
         * An abbreviated and a full instance with the same shared values therefore never compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePersonalInfoParamsAbreviatteDto) return false

            if (email != other.email) return false
            if (phoneIdentifier != other.phoneIdentifier) return false
            if (currency != other.currency) return false
            if (campaign != other.campaign) return false
            if (phoneOS != other.phoneOS) return false
            if (lang != other.lang) return false
            if (uniqueId != other.uniqueId) return false
            if (professionalSituation != other.professionalSituation) return false

            return true
        }

        /**
         * Mixes the fields in the same order equals checks them, and a null optional field adds 0,
         * so equal instances get equal hashes.
         */
        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + phoneIdentifier.hashCode()
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (campaign?.hashCode() ?: 0)
            result = 31 * result + phoneOS.hashCode()
            result = 31 * result + (lang?.hashCode() ?: 0)
            result = 31 * result + uniqueId.hashCode()
            result = 31 * result + (professionalSituation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UpdatePersonalInfoParamsAbreviatteDto(email=$email, phoneIdentifier=$phoneIdentifier, currency=$currency, campaign=$campaign, phoneOS=$phoneOS, lang=$lang, uniqueId=$uniqueId, professionalSituation=$professionalSituation)"
        }


    }

    /**
     * As a data class, its equals, hashCode, toString and copy all come from the fifteen
     * constructor properties. postCodeBirth is sent under birth_department, and countryBirth under
     * birth_country_alpha_2.
     */
    data class UpdatePersonalInfoParamsFullDto(
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("birth_date")
        val birthDate: String?,
        @SerializedName("phone_identifier")
        val phoneIdentifier: String,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("campaign")
        val campaign: String?,
        @SerializedName("phone_os")
        val phoneOS: String,

        @SerializedName("birth_country_alpha_2")
        val countryBirth: String?,
        @SerializedName("birth_city")
        val cityBirth: String?,
        @SerializedName("birth_department")
        val postCodeBirth: String?,
        @SerializedName("nationality")
        val nationality: String?,
        @SerializedName("professional_situation")
        val professionalSituation: String?,
        @SerializedName("lang")
        val lang: String?,
        @SerializedName("unique_id")
        val uniqueId: String
    ) : UpdatePersonalInfoParamsDto() {
        /**
         * The empty companion object gives other code a target for extension functions called on
         * the class name itself.
         */
        companion object
    }

}
