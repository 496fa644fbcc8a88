/*
 * Holds a member's profile, built from the network DTO through fromDto. firstName, lastName and
 * photo are var, so they can change after construction, while every other field stays fixed.
 */
package com.jalbenex.mobileshared.feature.member.model

import com.jalbenex.mobileshared.feature.member.network.dto.SharedMemberDto

data class SharedMember(
    val id: String,
    val email: String,
    val mobileNumber: String,
    var firstName: String,
    var lastName: String,
    val address: String,
    val zipCode: String,
    val city: String,
    var photo: String,
    val country: String,
    val currency: String,
    val birthday: String?,
    val birthCity: String,
    val birthDepartment: String
) {
    companion object {
        /**
         * Copies the DTO field by field. Optional text fields fall back to empty strings, so they
         * are never null; birthday is the exception and stays null when missing.
         */
        fun fromDto(memberDto: SharedMemberDto): SharedMember {
            return SharedMember(
                id = memberDto.id,
                email = memberDto.email,
                mobileNumber = memberDto.mobileNumber,
                firstName = memberDto.firstName,
                lastName = memberDto.lastName,
                address = memberDto.address ?: "",
                zipCode = memberDto.zipCode ?: "",
                city = memberDto.city ?: "",
                photo = memberDto.photo ?: "",
                country = memberDto.country ?: "",
                currency = memberDto.currency,
                birthday = memberDto.birthday,
                birthCity = memberDto.birthCity ?: "",
                birthDepartment = memberDto.birthDepartment ?: ""
            )
        }
    }
}
