/*
 * Holds reusable composable lambdas for the QES init contract screen: a header and a spacer meant
 * to run as lazy list item content, and a preview that renders KycQesInitContractScreen with
 * sample data. Each lambda is a @JvmField on a singleton object, so every caller shares one static
 * instance. The preview is a sample contract built from the model types, with no-op callbacks, so
 * toggling the checkbox or pressing accept changes nothing.
 */
package com.jalbenex.feature.kycsign.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.model.KycQesInitContractClause
import com.jalbenex.feature.kycsign.model.KycQesInitContractClauseUrl

internal object ComposableSingletonsKycQesInitContractScreenKt {
    /**
     * Runs in a LazyItemScope, so it is meant to be passed as the content of a lazy list item. The
     * title gets extra end padding (xl) and fills the width. The centred subtitle callout has l
     * spacing above and m below, which sets the gap between the title and whatever item follows.
     */
    @JvmField
    val titleItem: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.kyc_qes_init_title),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m, end = ElectrumTheme.spacers.xl)
                .fillMaxWidth()
        )
        callout(
            modifier = Modifier.padding(
                top = ElectrumTheme.spacers.l,
                bottom = ElectrumTheme.spacers.m
            ),
            description = stringResource(R.string.kyc_qes_init_subtitle),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Gives a fixed gap of the theme's s spacer. It ignores its LazyItemScope receiver, so it only
     * adds vertical space between neighbouring list items.
     */
    @JvmField
    val spacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ElectrumTheme.spacers.s)
        )
    }

    /**
     * The contract has two clauses of different kinds: a plain-text clause and a link-list clause.
     * This lets one preview show both clause layouts. The footers list is empty.
     */
    @JvmField
    val preview: @Composable () -> Unit = {
        KycQesInitContractScreen(
            contract = KycQesInitContract(
                clauses = listOf(
                    KycQesInitContractClause.PlainText(
                        id = "ID1",
                        text =
                            """
        En cliquant sur « Accepter» :
        Je confirme que le données personnelles que j’ai fournies sont vraies et exactes;
        Je demande à InfoCert S.p.A. de délivrer un Certificat Qualifié selon les termes spécifiés dans les conditions générales de service;
        Je reconnais que le service fourni par InfoCert S.p.A est conditionné à une identification réussie ;
        Je reconnais qu’en raison de sa nature, le service sera exécuté immédiatement.
        J’accepte le transfert de Finora vers InfoCert des Informations Biométriques nécessaires à mon identification notamment du selfie vidéo. (Vous pouvez refuser de consentir au transfert de vos informations biométriques, auquel vous ne pourriez pas finaliser la vérification de votre identité.)
                        """.trimIndent()
                    ),
                    KycQesInitContractClause.LinkList(
                        id = "ID2",
                        urls = listOf(
                            KycQesInitContractClauseUrl(
                                url = "http://finora.example",
                                label = "PKI Disclosure Statement"
                            ),
                            KycQesInitContractClauseUrl(
                                url = "http://finora.example",
                                label = "Déclaration de confidentialité"
                            ),
                            KycQesInitContractClauseUrl(
                                url = "http://finora.example",
                                label = "Demande d'actionvation et conditions générales de service"
                            ),
                        )
                    )
                ),
                footers = listOf()
            ),
            onCheckboxToggle = {},
            onAcceptButtonClick = {}
        )
    }
}
