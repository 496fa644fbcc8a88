/*
 * Abstract single-result use case that takes a lydiaAccountId in Params and returns a File.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import app.strings.O
import java.io.File

abstract class GetRibPdf : SingleUseCase<GetRibPdf.Params, File>() {

    /**
     * This id is an Int, unlike the Long ids in the other use case Params.
     */
    data class Params(val lydiaAccountId: Int) {
        override fun toString(): String {
            // Printed form is O.a(25794), then the id, then ")".
            return O.a(25794) + lydiaAccountId + ")"
        }
    }
}
