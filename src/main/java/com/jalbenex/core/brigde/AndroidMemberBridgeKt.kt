/*
 * Maps the Android Member model onto the shared module's SharedMember, field by field.
 */
@file:JvmName("AndroidMemberBridgeKt")

package com.jalbenex.core.brigde

import com.jalbenex.core.extension.printLocalDateSlash
import com.jalbenex.core.models.Member
import com.jalbenex.mobileshared.feature.member.model.SharedMember

/**
 * The birthday is the only field converted, turned into a slash-formatted date string; a null
 * birthday stays null, and every other field is copied as is.
 */
fun Member.toSharedMember(): SharedMember =
    SharedMember(
        id = id,
        email = email,
        mobileNumber = mobileNumber,
        firstName = firstName,
        lastName = lastName,
        address = address,
        zipCode = zipCode,
        city = city,
        photo = photo,
        country = country,
        currency = currency,
        birthday = birthday?.printLocalDateSlash(),
        birthCity = birthCity,
        birthDepartment = birthDepartment,
    )
