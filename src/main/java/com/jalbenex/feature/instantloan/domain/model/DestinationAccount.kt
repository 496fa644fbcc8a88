/*
 * Mutable holder for an account's emitter type, IBAN, name and optional picture.
 */
package com.jalbenex.feature.instantloan.domain.model

class DestinationAccount(
    var emitterType: String,
    var iban: String,
    var name: String,
    var picture: String?,
) {
    companion object
}
