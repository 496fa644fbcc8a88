/*
 * Parcelable identity voucher typed BIRTH_DAY_INFO whose birth date, names and place of birth are
 * all optional.
 */
package com.jalbenex.feature.kyc.model

import android.os.Parcelable
import app.strings.O
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class KycIdentityVoucher(val dateOfBirth: LocalDate?,
                              val firstname: String?,
                              val lastname: String?,
                              val placeOfBirth: PlaceOfBirth?) : KycVoucher(KycVoucher.Type.BIRTH_DAY_INFO) {

    @Parcelize
    data class PlaceOfBirth(val country: String?, val countryCode: String?, val departmentCode: String?, val city: String?) : Parcelable {
        /**
         * Replaces the generated data class string with a prefix from O.a followed by the fields;
         * null fields print as null.
         */
        override fun toString(): String {
            return "${O.a(16974)}$country, countryCode=$countryCode, departmentCode=$departmentCode, city=$city)"
        }
    }
    /**
     * Uses the same scheme and embeds the nested place's own toString.
     */
    override fun toString(): String {
        return "${O.a(25217)}$dateOfBirth, firstname=$firstname, lastname=$lastname, placeOfBirth=$placeOfBirth)"
    }
}
