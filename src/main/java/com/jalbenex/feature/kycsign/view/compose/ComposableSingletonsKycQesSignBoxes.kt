/*
 * Holds a preview lambda that renders KycQesContractSheetContent with a two-clause sample contract
 * and no-op close, PDF and sign callbacks. It is stored as a static field on a singleton object.
 */
package com.jalbenex.feature.kycsign.view.compose

import androidx.compose.runtime.Composable
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractClause
import com.jalbenex.feature.kycsign.model.KycQesContractPdf

internal object ComposableSingletonsKycQesSignBoxesKt {
    /**
     * Each clause pairs a title, a PDF given by URL and the confirmation sentence passed as
     * validText. The footers list is empty. Because the callbacks do nothing, close, view PDF and
     * sign have no effect here.
     */
    @JvmField
    val preview: @Composable () -> Unit = {
        KycQesContractSheetContent(
            contract = KycQesContract(
                clauses = listOf(
                    KycQesContractClause(
                        id = "ID",
                        title = "Contrat de vérification d'identité",
                        pdf = KycQesContractPdf.PdfUrl("https://finora.example"),
                        validText = "J’ai lu et j’accepte le contrat de vérification d’identité"
                    ),
                    KycQesContractClause(
                        id = "ID",
                        title = "Résumé des informations d’identité",
                        pdf = KycQesContractPdf.PdfUrl("https://finora.example"),
                        validText = "Je confirme l’exactitude des informations d’identité transmises."
                    )
                ),
                footers = listOf()
            ),
            onCloseClick = {},
            onViewPdfClick = {},
            onSignClick = {}
        )
    }
}
