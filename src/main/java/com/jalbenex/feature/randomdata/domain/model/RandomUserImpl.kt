/*
 * Domain model of a random user, built from the network DTO, with a randomly chosen avatar URL in
 * place of the DTO's avatar.
 */
package com.jalbenex.feature.randomdata.domain.model

import com.jalbenex.feature.randomdata.data.network.dto.RandomUserDto
import kotlin.random.Random

data class RandomUserImpl(
    val id: Int,
    val avatar: String,
    override val email: String,

    override val firstName: String,
    override val lastName: String,

    val phoneNumber: String,
    val username: String,
) : RandomUser {

    companion object {
        /**
         * nextInt(53) picks one of 53 image indices; a draw of 7 gives a URL ending in "7.jpg".
         */
        fun randomAvatarUrl(): String {
            // Generate a random number between 0-52
            val randomNumber = Random.nextInt(53)
            return "https://xsgames.co/randomusers/assets/avatars/pixel/$randomNumber.jpg"
        }

        /**
         * Copies every DTO field except avatar, so mapping the same DTO twice can give different
         * avatars.
         */
        fun fromDto(dto: RandomUserDto): RandomUserImpl =
            RandomUserImpl(
                id = dto.id,
                avatar = randomAvatarUrl(),
                email = dto.email,
                firstName = dto.firstName,
                lastName = dto.lastName,
                phoneNumber = dto.phoneNumber,
                username = dto.username,
            )
    }
}
