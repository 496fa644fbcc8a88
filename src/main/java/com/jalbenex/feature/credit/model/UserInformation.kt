/*
 * Holds a user's instant-loan profile and converts it between three forms: the database object
 * UserInstantLoanProfileDO, the network UserInformationDto and this Parcelable model. Gender is
 * stored as its string resource id in the database form and as its enum name in the DTO.
 * Converting to the DTO drops hasLoanProfile and the last subscription date, so a round trip
 * through the DTO loses the date.
 */
package com.jalbenex.feature.credit.model

import android.os.Parcelable
import com.jalbenex.database.features.credit.entity.UserInstantLoanProfileDO
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class UserInformation(
    val gender: Gender? = null,
    val address: String? = null,
    val zipCode: String? = null,
    val birthDepartment: String? = null,
    val city: String? = null,
    val hasLoan: Boolean = false,
    val hasLoanProfile: Boolean = false,
    val lastInstantLoanSubscriptionDate: LocalDateTime? = null
) : Parcelable {
    companion object {
        fun fromInstantLoanProfileDO(
            userInstantLoanProfileDO: UserInstantLoanProfileDO
        ) = with(userInstantLoanProfileDO) {
            UserInformation(
                gender = Gender.fromStringRes(genderLabelResId),
                address = address,
                zipCode = zipcode,
                birthDepartment = birthDepartment,
                city = city,
                hasLoan = hasLoan,
                hasLoanProfile = hasLoanProfile,
                lastInstantLoanSubscriptionDate = lastInstantLoanSubscriptionDateTime
            )
        }

        /**
         * Every DTO yields hasLoanProfile = true, whatever it contains; the date comes from the
         * JSON key lastPaidExpressLoanDate.
         */
        fun fromUserInformationDto(userInformationDto: UserInformationDto) = UserInformation(
            Gender.fromName(userInformationDto.gender),
            address = userInformationDto.address,
            zipCode = userInformationDto.zipCode,
            birthDepartment = userInformationDto.birthDepartment,
            city = userInformationDto.city,
            hasLoan = userInformationDto.hasLoan,
            hasLoanProfile = true,
            lastInstantLoanSubscriptionDate = userInformationDto.lastExpressLoanSubscriptionDate
        )
    }

    /**
     * A null gender is stored as a null resource id, and fromInstantLoanProfileDO later passes
     * that id to Gender.fromStringRes.
     */
    fun toInstantLoanProfileDO() = UserInstantLoanProfileDO(
        genderLabelResId = gender?.stringId,
        address = address,
        zipcode = zipCode,
        birthDepartment = birthDepartment,
        city = city,
        hasLoan = hasLoan,
        hasLoanProfile = hasLoanProfile,
        lastInstantLoanSubscriptionDateTime = lastInstantLoanSubscriptionDate
    )

    fun toUserInformationDto() = UserInformationDto(
        gender = gender?.name,
        address = address,
        zipCode = zipCode,
        birthDepartment = birthDepartment,
        city = city,
        hasLoan = hasLoan
    )
}
