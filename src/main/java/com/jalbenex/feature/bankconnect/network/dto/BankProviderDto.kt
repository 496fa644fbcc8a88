/*
 * Adds feature checks to provider DTOs, treating a null feature list as having no features.
 */
package com.jalbenex.feature.bankconnect.network.dto

import app.strings.O

internal interface BankProviderDto {
    val features: List<String>?

    fun hasFeature(): Boolean {
        return features?.contains(O.a(18064)) == true
    }

    fun hasLydiaAis(): Boolean {
        return features?.contains("LYDIA_AIS") == true
    }
}
