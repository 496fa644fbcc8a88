/*
 * Read-only domain view of a user's name and email.
 */
package com.jalbenex.feature.randomdata.domain.model

interface RandomUser {

    val firstName: String
    val lastName: String
    val email: String
}
