/*
 * Shows the confirmation screen after a card order. Card type and order origin come from a Params
 * object in the intent extra "PARAMS". The card type picks the illustration, title and
 * description. The view model's card order state supplies the callout and button labels, and it
 * decides where the main button goes: KYC, top-up, design selection or home. Closing the screen
 * goes to KYC init for sign-up orders and to home for every other origin.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.tooling.preview.Preview
import app.strings.NativeHelper
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import com.jalbenex.feature.lydiacardorder.domain.model.CardOrderState
import com.jalbenex.feature.lydiacardorder.impl.R as LydiaCardOrderR
import com.jalbenex.feature.lydiacardorder.viewmodel.LydiaCardOrderConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardOrderConfirmationActivity : Hilt_LydiaCardOrderConfirmationActivity() {

    companion object {}

    /**
     * Params are read back from the "PARAMS" extra. A null cardOrderOrigin is not SIGN_UP, so
     * closing or finishing goes home.
     */
    @Parcelize
    data class Params(
        val lydiaCardType: LydiaCardType,
        val cardOrderOrigin: CardOrderOrigin?
    ) : Parcelable

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: LydiaCardOrderConfirmationViewModel by viewModels()

    /**
     * The preview uses fixed standard resources and no-op callbacks, so it never touches the view
     * model or the intent.
     */
    @Composable
    @Preview
    private fun OrderConfirmationScreenPreview() {
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                illustrationResId = CoreR.drawable.card_order_success_standard,
                titleResId = LydiaCardOrderR.string.order_confirmation_title,
                textResId = LydiaCardOrderR.string.order_confirmation_description,
                callOutTextResId = LydiaCardOrderR.string.order_confirmation_kyc_information,
                mainButtonTextResId = LydiaCardOrderR.string.order_confirmation_kyc_button,
                actionLabelResId = LydiaCardOrderR.string.order_confirmation_finish_button,
                isDisplayingConfetti = true,
                onClose = {},
                onMainAction = {}
            )
        )
    }

    @Composable
    private fun OrderConfirmationScreen(
        successDrawableRes: Int,
        descriptionRes: Int,
        titleRes: Int
    ) {
        // observeAsState yields null until the LiveData emits, then recomposes the screen on each
        // new state.
        val data = viewModel.cardOrdersState.observeAsState().value
        // While there is no state yet, or the state is Error, the function returns early and
        // nothing is drawn. Only after this check are the state's label fields read.
        if (data == null || data is CardOrderState.Error) {
            return
        }
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                illustrationResId = successDrawableRes,
                titleResId = titleRes,
                textResId = descriptionRes,
                callOutTextResId = data.information,
                mainButtonTextResId = data.buttonLabel,
                actionLabelResId = data.finishButton,
                isDisplayingConfetti = true,
                onClose = {
                    if (origin == CardOrderOrigin.SIGN_UP) {
                        // Closing follows the same routing as the Finish action: sign-up orders
                        // continue to KYC init, and any other origin returns home.
                        navigator.signUpNavigator.startKycInit(this)
                    } else {
                        navigator.homeNavigator.navigateToHome(this)
                    }
                },
                onMainAction = {
                    when (data) {
                        CardOrderState.Kyc -> launchKycFlow()
                        // The Balance state sends the user to top-up and passes the NativeHelper
                        // value as the tracking argument.
                        CardOrderState.Balance -> navigator.topUpNavigator.navigateToTopUpWithTracking(
                            this,
                            NativeHelper.a(17817)
                        )

                        is CardOrderState.Contactless -> {
                            // A contactless order from a user without KYC must go through KYC
                            // first. Other users go on to pick a design for the ordered card type.
                            if (data.isNonKyc) {
                                launchKycFlow()
                            } else {
                                navigator.lydiaCardOrderNavigator.navigateToDesignSelection(
                                    this, LydiaCardType.toDesign(cardType)
                                )
                            }
                        }

                        // The Finish state routes the same way as the close callback.
                        CardOrderState.Finish -> {
                            if (origin == CardOrderOrigin.SIGN_UP) {
                                navigator.signUpNavigator.startKycInit(this)
                            } else {
                                navigator.homeNavigator.navigateToHome(this)
                            }
                        }

                        else -> {}
                    }
                }
            )
        )
    }

    /**
     * The intent is re-read on every access, and every property below derives from it. On API 33
     * and later the typed overload is used. Older versions cast with as?, so a wrong type becomes
     * null. A missing or wrong extra throws IllegalArgumentException.
     */
    private val params: Params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        } ?: throw IllegalArgumentException("Required value was null.")

    private val origin: CardOrderOrigin?
        get() = params.cardOrderOrigin

    private val cardType: LydiaCardType
        get() = params.lydiaCardType

    /**
     * Unlisted card types fall back to the standard illustration. For example, LYDIA_CARD_PREMIUM
     * maps to the premium image, while any other type not listed here maps to standard.
     */
    private val successDrawableRes: Int
        get() = when (cardType) {
            LydiaCardType.LYDIA_CARD_FREE -> CoreR.drawable.card_order_success_standard
            LydiaCardType.LYDIA_CARD_PREMIUM -> CoreR.drawable.card_order_success_premium
            LydiaCardType.LYDIA_CARD_PARIS2024 -> CoreR.drawable.illu_jo_card
            else -> CoreR.drawable.card_order_success_standard
        }

    /**
     * Only PARIS2024 gets its own title; every other card type uses the generic title.
     */
    private val titleRes: Int
        get() = when (cardType) {
            LydiaCardType.LYDIA_CARD_PARIS2024 -> LydiaCardOrderR.string.order_paris2024_confirmation_title
            else -> LydiaCardOrderR.string.order_confirmation_title
        }

    /**
     * As with the title, only PARIS2024 gets a distinct description.
     */
    private val descriptionRes: Int
        get() = when (cardType) {
            LydiaCardType.LYDIA_CARD_PARIS2024 -> LydiaCardOrderR.string.order_paris2024_confirmation_description
            else -> LydiaCardOrderR.string.order_confirmation_description
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource getters are evaluated while composing, so missing params fail when the
        // content is first built.
        setContent {
            ElectrumTheme {
                OrderConfirmationScreen(
                    successDrawableRes = successDrawableRes,
                    descriptionRes = descriptionRes,
                    titleRes = titleRes
                )
            }
        }
    }

    /**
     * Launch the KYC flow.
     */
    private fun launchKycFlow() {
        // When the caller passed no "Source" extra, "app" is used. That value is sent with the
        // fixed "card_activation" tracking label.
        val source = intent.getStringExtraOr("Source", "app")
        navigator.kycNavigator.navigateToKyc(this, KycInitTrackingParams("card_activation", source))
    }
}
