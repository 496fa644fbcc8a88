/*
 * Builds the serializable payload that describes a member to the help bot. It copies identity and
 * contact fields from SharedMember and nests custom attributes built from both SharedMember and
 * SharedMemberInfo.
 */
package com.jalbenex.mobileshared.feature.helpbot.network.dto

import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized, userId is written under the key "userID"; the other properties keep their own
 * names.
 */
@Serializable
internal data class HelpBotAttributesDto(
    @SerialName("userID")
    val userId: String,
    val type: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val customAttributes: HelpBotCustomAttributesDto
) {

    companion object {
        /**
         * Lets callers write HelpBotAttributesDto(member, memberInfo) like a constructor; type is
         * always "interlocutor" and phoneNumber is taken from mobileNumber.
         */
        operator fun invoke(member: SharedMember, memberInfo: SharedMemberInfo) =
            HelpBotAttributesDto(
                userId = member.id,
                type = "interlocutor",
                firstName = member.firstName,
                lastName = member.lastName,
                email = member.email,
                phoneNumber = member.mobileNumber,
                customAttributes = HelpBotCustomAttributesDto.fromMember(
                    member,
                    memberInfo
                )
            )
    }
}
