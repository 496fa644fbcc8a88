/*
 * A contributor to an account, with a nullable id and a fixed name; picture and amount can be
 * changed in place.
 */
package com.jalbenex.feature.account.model

class AccountContributor(
    val id: String?,
    val name: String,
    var picture: String?,
    var amount: Float,
)
