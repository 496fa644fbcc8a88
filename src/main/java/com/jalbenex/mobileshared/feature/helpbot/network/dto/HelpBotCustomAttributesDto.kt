/*
 * Builds the help bot attribute payload from a member and member info, turning every field into a
 * non-empty string. fromMember reads each value, stringifies non-string ones and passes all
 * through orDefault, so null or empty text becomes a fallback string from NativeHelper. SerialName
 * renames four properties when serialized.
 */
package com.jalbenex.mobileshared.feature.helpbot.network.dto

import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.strings.NativeHelper

/**
 * Every property is a String, so the balance, the offer id and the verification flag are sent as
 * text.
 */
@Serializable
data class HelpBotCustomAttributesDto(
    val currency: String,
    @SerialName("memberId")
    val id: String,
    val address: String,
    @SerialName("zipcode")
    val zipCode: String,
    val city: String,
    val country: String,
    val photo: String,
    val birthday: String,
    val birthCity: String,
    val birthDepartment: String,
    val lydiaBalance: String,
    @SerialName("lydiaOfferId")
    val offerSubscriptionId: String,
    @SerialName("isKyc")
    val isKYC: String,
) {
    companion object {
        // Null or empty values are replaced by a fallback text
        fun String?.orDefault(): String =
            if (isNullOrEmpty()) NativeHelper.getString(10022) else this

        /**
         * lydiaOfferId uses a safe call, so a null id becomes null and then the fallback;
         * lydiaBalance and verifiedAccount are stringified without one.
         */
        fun fromMember(
            member: SharedMember,
            memberInfo: SharedMemberInfo,
        ) = HelpBotCustomAttributesDto(
            currency = member.currency.orDefault(),
            id = member.id.orDefault(),
            address = member.address.orDefault(),
            zipCode = member.zipCode.orDefault(),
            city = member.city.orDefault(),
            country = member.country.orDefault(),
            photo = member.photo.orDefault(),
            birthday = member.birthday.orDefault(),
            birthCity = member.birthCity.orDefault(),
            birthDepartment = member.birthDepartment.orDefault(),
            lydiaBalance = memberInfo.lydiaBalance.toString().orDefault(),
            offerSubscriptionId = memberInfo.lydiaOfferId?.toString().orDefault(),
            isKYC = memberInfo.verifiedAccount.toString().orDefault(),
        )
    }
}
