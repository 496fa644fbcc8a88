/*
 * Declares the abstract address-update use case and the values it receives.
 */
package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class UpdateAddress : CompletableUseCase<UpdateAddress.Params>() {

    class Params(val address: String, val addressComplement: String, val zipCode: String, val city: String, val country: String, val countryCode: String)
}
