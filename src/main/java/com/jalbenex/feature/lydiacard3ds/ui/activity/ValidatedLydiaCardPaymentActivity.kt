/*
 * Shows a confirmation screen after a card payment is validated and picks one of several
 * text-and-action variants from the card and amounts passed to it. `onCreate` reads `Params` from
 * the intent, chooses a `ValidatedLydiaCardPaymentInfos` case, and passes it to the Compose
 * screen. The screen draws a check animation, titles and a callout from that case's resource IDs,
 * then two buttons that navigate elsewhere and finish the activity. Every private getter re-reads
 * the intent extra, so the `PARAMS` extra must be present before any of them is touched.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.lydiacard.model.ValidatedLydiaCardPaymentInfos
import com.jalbenex.monolith.R
import kotlinx.parcelize.Parcelize

/**
 * Holds no state of its own: `params` and the getters after it are recomputed from the intent on
 * each access.
 */
class ValidatedLydiaCardPaymentActivity : BaseActivity() {

    companion object

    /**
     * Splits the page into a top block of animation, texts and callout and a bottom block of two
     * buttons, pushed apart by `SpaceBetween` inside a full-height column.
     */
    @androidx.compose.runtime.Composable
    private fun ValidatedLydiaCardPaymentActivityScreen(
        infos: ValidatedLydiaCardPaymentInfos,
    ) {
        // The title is left empty, and the back action closes this activity without any
        // navigation.
        ElectrumSubPageStringScaffold(
            title = "",
            onBackClick = { finish() },
        ) { modifier ->
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .padding(all = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The delegated composition may be null until the raw animation resource
                        // has been parsed, and `LottieAnimation` accepts that null.
                        val composition by rememberLottieComposition(
                            spec = LottieCompositionSpec.RawRes(R.raw.lottie_check_small),
                        )
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(ElectrumTheme.spacers.xxl),
                        )
                        Text(
                            modifier = Modifier.padding(
                                top = ElectrumTheme.spacers.s,
                            ),
                            text = stringResource(id = infos.titleResId),
                            color = ElectrumTheme.colors.text.primary,
                            style = ElectrumTheme.typography.headLine1,
                        )
                        // Only cases with a description resource show this text, which is
                        // formatted with the ephemeral amount from the intent.
                        infos.descriptionResId?.let { resId ->
                            Text(
                                text = annotatedStringResource(
                                    resId,
                                    StringUtil.formatAmount(ephemeralAmount),
                                ),
                                color = ElectrumTheme.colors.text.primary,
                                style = ElectrumTheme.typography.body.regular,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    // The callout title is optional per case, but its description resource is
                    // always required.
                    ElectrumCallout(
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                        title = infos.calloutTitleResId?.let { stringResource(id = it) },
                        description = stringResource(id = infos.calloutDescriptionResId),
                        textAlign = TextAlign.Left,
                    )
                }
                // `weight(1F, fill = false)` lets the button column use at most the remaining
                // height without stretching to fill it.
                Column(
                    modifier = Modifier
                        .weight(1F, fill = false)
                        .padding(bottom = ElectrumTheme.spacers.xl),
                    verticalArrangement = Arrangement
                        .spacedBy(ElectrumTheme.spacers.m),
                ) {
                    // Opens the account screen for the card's emitter at this payment's history
                    // entry, then finishes, so this screen is not left on the back stack.
                    ElectrumButton(
                        text = stringResource(id = infos.primaryActionButtonResId),
                        shape = ElectrumButtonShape.Floating,
                        onClick = {
                            navigator.accountNavigator.navigateToAccountFromEmitter(
                                activity = this@ValidatedLydiaCardPaymentActivity,
                                emitterType = card.emitterType.toString(),
                                emitterId = card.emitterId,
                                historyId = historyId,
                            )
                            finish()
                        },
                    )
                    // Unlike the primary button, this button's behaviour depends on which case was
                    // chosen in `onCreate`.
                    ElectrumButton(
                        text = stringResource(id = infos.secondaryActionButtonResId),
                        type = ElectrumButtonType.Secondary,
                        shape = ElectrumButtonShape.Floating,
                        onClick = {
                            if (infos == ValidatedLydiaCardPaymentInfos.EphemeralCardNotDeleted) {
                                // When the flag from `Params` is set, the button only finishes and
                                // opens no new card screen.
                                if (!isFromDetailsLydiaCard) {
                                    navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(this@ValidatedLydiaCardPaymentActivity, card)
                                }
                                finish()
                            } else {
                                // Every case other than a kept ephemeral card goes to the full
                                // card list, with all card types shown and ephemeral card creation
                                // requested.
                                navigator.cardNavigator.navigateToAllCards(
                                    this@ValidatedLydiaCardPaymentActivity,
                                    CardsActivityParams(
                                        cardTypeFilter = CardsTypeFilters.ALL,
                                        openEphemeralCardCreation = true,
                                    ),
                                )
                                finish()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The preview renders the `OtherCards` variant only.
     */
    @androidx.compose.ui.tooling.preview.Preview
    @androidx.compose.runtime.Composable
    fun ValidatedLydiaCardPaymentActivityScreenPreview() {
        ValidatedLydiaCardPaymentActivityScreen(ValidatedLydiaCardPaymentInfos.OtherCards)
    }

    /**
     * Parcelable payload the launcher must put under the `PARAMS` intent key; `ephemeralAmount`
     * and `historyAmount` drive the case choice in `onCreate`.
     */
    @Parcelize
    data class Params(
        val card: LydiaCardV2,
        val ephemeralAmount: Float,
        val historyAmount: Float,
        val historyId: String,
        val isFromDetailsLydiaCard: Boolean,
    ) : Parcelable

    /**
     * On API 33 and later this uses the typed `getParcelableExtra` overload; older versions use
     * the untyped call with a safe cast. A missing extra or one of another type throws
     * `IllegalArgumentException`.
     */
    private val params: Params
        get() = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
            ) ?: throw IllegalArgumentException("Required value was null.")
    private val card: LydiaCardV2
        get() = params.card
    private val ephemeralAmount: Float
        get() = params.ephemeralAmount
    private val historyAmount: Float
        get() = params.historyAmount
    private val historyId: String
        get() = params.historyId
    private val isFromDetailsLydiaCard: Boolean
        get() = params.isFromDetailsLydiaCard

    /**
     * The case is chosen once here, before `setContent`, so the screen gets a fixed value rather
     * than re-deriving it on recomposition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Branches are checked in order, so `isEphemeral` must come before `isVirtualOrEphemeral`,
        // or ephemeral cards would fall into `OtherCards`. A card matching no branch makes `error`
        // throw `IllegalStateException`.
        val infos = when {
            card.isEphemeral -> {
                // Example: with an ephemeral amount of 25, a history amount of 20 gives
                // `EphemeralCardNotDeleted`, while 30 gives `EphemeralCardDeleted`; equal amounts
                // also count as not deleted.
                if (historyAmount <= ephemeralAmount) {
                    ValidatedLydiaCardPaymentInfos.EphemeralCardNotDeleted
                } else {
                    ValidatedLydiaCardPaymentInfos.EphemeralCardDeleted
                }
            }
            // This branch and the next two all give the same variant and differ only in which card
            // property matches.
            card.isVirtualOrEphemeral -> {
                ValidatedLydiaCardPaymentInfos.OtherCards
            }
            card.isDigitallyWalleted -> {
                ValidatedLydiaCardPaymentInfos.OtherCards
            }
            card.isPhysical -> {
                ValidatedLydiaCardPaymentInfos.OtherCards
            }
            else -> error(message = "State not implemented")
        }

        // The screen is wrapped in `ElectrumTheme` here, because its colours, spacers and
        // typography are read from that theme.
        setContent {
            ElectrumTheme {
                ValidatedLydiaCardPaymentActivityScreen(
                    infos = infos,
                )
            }
        }
    }
}
