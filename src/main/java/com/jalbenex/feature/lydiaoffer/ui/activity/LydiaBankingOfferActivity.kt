/*
 * Shows a banking-offer screen in Compose and lets the user open a modal payment sheet that hosts
 * a subscription fragment. The offer string in the intent's parcelable params selects two plans:
 * resolveUiPlan picks the one for the screen and for tracking, and resolvePlan picks the one for
 * the sheet. Both are built once in onCreate. The view model's uiState supplies the age, offer and
 * card-customization flags read during composition. The sheet's plan is held in Compose state, and
 * the screen's callback switches it before the sheet is shown.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.ui.compose.LydiaBankingOfferScreen
import com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl
import com.jalbenex.feature.lydiaoffer.ui.model.SubscribeLydiaOfferUIState
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaBankingOfferViewModel
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment
import dagger.hilt.android.AndroidEntryPoint
import app.strings.NativeHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LydiaBankingOfferActivity : Hilt_LydiaBankingOfferActivity() {
    /**
     * Its uiState supplies isUnder25, lydiaOffer, skipCardCustomization and
     * isSumeriaPlusPaywallContentDisplayed, which the composition reads.
     */
    private val viewModel: LydiaBankingOfferViewModel by viewModels()

    @Inject
    lateinit var tracker: LydiaOfferTracker

    companion object {
        /**
         * Key of the intent extra from which params is read.
         */
        private const val PARAMS_KEY = "PARAMS"
    }

    /**
     * Resolved on first access and then cached. The !! throws if the extra is missing, and on
     * older APIs it also throws if the extra is not a LydiaOfferSubscribeActivityParams, because
     * the safe cast yields null.
     */
    private val params: LydiaOfferSubscribeActivityParams by lazy {
        // API 33 added the typed overload; older versions need the deprecated untyped call
        // followed by a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS_KEY, LydiaOfferSubscribeActivityParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>(PARAMS_KEY) as? LydiaOfferSubscribeActivityParams)!!
        }
    }

    @Composable
    private fun BottomSheetPayment(plan: LydiaPlan, under25: Boolean) {
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ElectrumTheme.colors.background.neutral.z0)

        // Hosts the fragment inside Compose: the factory creates an empty container, and update
        // puts a fresh subscription fragment into it.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                FrameLayout(context).apply {
                    // A fragment transaction locates its container by view id, so each container
                    // needs a unique one.
                    id = ViewCompat.generateViewId()
                }
            },
            update = { it ->
                val transaction: FragmentTransaction =
                    supportFragmentManager.beginTransaction()
                transaction.replace(
                    it.id,
                    SubscribeLydiaOfferFragmentImpl.newInstance(
                        SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams(
                            plan = plan,
                            reason = params.offerTrackingEventReason,
                            offerTrackingReason = OfferTrackingEvent.Reason.NONE,
                            infoCallout = params.infoCallout,
                            under25 = under25,
                        ),
                    ),
                )
                transaction.commit()
            },
        )
    }

    /**
     * Maps "CLASSIC_CARD" and "OFFER_SUMERIA" to the Sumeria plan and every other offer to the
     * bundle plan, then wraps the result in a UI plan. Unlike resolvePlan, it has no
     * "OFFER_BLACK_CARD" case, so that offer resolves to the bundle here.
     */
    fun resolveUiPlan() = when (params.offer) {
        "CLASSIC_CARD",
        "OFFER_SUMERIA",
        -> LydiaPlan.BankingSumeria(
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT),
        )

        else -> LydiaPlan.BankingBundle(
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY),
        )
    }.let { SubscribeLydiaOfferUIState.Plan.from(it) }

    /**
     * Same mapping as resolveUiPlan except that "OFFER_BLACK_CARD" becomes the card-premium plan.
     * For example, with offer "OFFER_BLACK_CARD", the screen is given the bundle UI plan while the
     * sheet starts on the premium plan.
     */
    fun resolvePlan() = when (params.offer) {
        "OFFER_BLACK_CARD" ->
            LydiaPlan.BankingCardPremium(
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK),
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY),
            )
        "CLASSIC_CARD",
        "OFFER_SUMERIA",
        ->
            LydiaPlan.BankingSumeria(
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA),
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY),
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT),
            )
        else ->
            LydiaPlan.BankingBundle(
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE),
                LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY),
            )
    }

    /**
     * offerType comes from a newly computed UI plan, so a black-card offer is reported with the
     * bundle's offer type.
     */
    fun trackScreenShown() {
        tracker.trackPlanDiscoveryScreen(
            offerTrackingEventReason = params.offerTrackingEventReason,
            source = params.source,
            offerType = resolveUiPlan().plan.offerType,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields during super.onCreate, so tracker cannot be used before this call.
        super.onCreate(savedInstanceState)

        val uiPlan = resolveUiPlan()
        val lydiaPlan = resolvePlan()

        // Sent on every onCreate, including when the activity is recreated, because
        // savedInstanceState is not checked.
        trackScreenShown()

        setContent {
            ElectrumTheme {
                val viewModelState by viewModel.uiState.collectAsStateWithLifecycle()
                val scope = rememberCoroutineScope()

                // The plan shown in the sheet. It starts as lydiaPlan and is changed only by
                // onChangeBottomSheetContent.
                var plan by remember { mutableStateOf(lydiaPlan) }
                // skipHalfExpanded makes show() go straight from hidden to fully expanded.
                val sheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true,
                    )
                var sheet: PaymentBottomSheet by remember { mutableStateOf<PaymentBottomSheet>(PaymentBottomSheet.Nothing) }

                // OfferPaymentBottomSheet shows the UI plan in the sheet, and any other value
                // restores lydiaPlan. The trailing Unit makes the lambda return Unit rather than
                // the Job returned by launch.
                val onChangeBottomSheetContent = { value: PaymentBottomSheet ->
                    sheet = value
                    plan = when (value) {
                        PaymentBottomSheet.OfferPaymentBottomSheet -> uiPlan.plan
                        else -> lydiaPlan
                    }
                    scope.launch { sheetState.show() }
                    Unit
                }

                val shape =
                    RoundedCornerShape(
                        topStart = ElectrumTheme.radius.l,
                        topEnd = ElectrumTheme.radius.l,
                    )

                ModalBottomSheetLayout(
                    sheetContent = {
                        BottomSheetPayment(
                            plan = plan,
                            under25 = viewModelState.isUnder25,
                        )
                    },
                    modifier = Modifier.background(ElectrumTheme.colors.background.neutral.z0),
                    sheetState = sheetState,
                    sheetShape = shape,
                    content = {
                        val reason = params.offerTrackingEventReason.toString()
                        val isBlack =
                            viewModelState.lydiaOffer?.isBlack == true ||
                                viewModelState.lydiaOffer?.isBlackCard == true
                        val contentPaywallDisplayed = viewModelState.isSumeriaPlusPaywallContentDisplayed
                        LydiaBankingOfferScreen(
                            plan = uiPlan,
                            bottomSheetPlan = lydiaPlan,
                            onNavigateBack = { finish() },
                            openBottomSheetPayment = onChangeBottomSheetContent,
                            openCardCustomization = {
                                navigator.lydiaOfferNavigator.navigateToPhysicalCardCustomization(
                                    activity = this@LydiaBankingOfferActivity,
                                    reason = NativeHelper.decode(25407),
                                    cardToRenew = params.cardToRenew,
                                    design = params.design,
                                    skipCardCustomization = viewModelState.skipCardCustomization,
                                )
                            },
                            trackerPlanDiscoveryManual = {
                                tracker.trackPlanDiscoveryManual(
                                    reason = params.offerTrackingEventReason.toString(),
                                    offerType = uiPlan.plan.offerType,
                                )
                            },
                            reason = reason,
                            isCardList = isBlack,
                            abTesting = contentPaywallDisplayed,
                        )
                    },
                )

                // Keyed on Unit, so it runs once each time this content enters composition. Plan
                // is not changed here, so the sheet opens on the plan it already holds, which is
                // lydiaPlan on first entry.
                LaunchedEffect(Unit) {
                    if (params.openBottomSheet) {
                        sheet = PaymentBottomSheet.CardPaymentBottomSheet
                        sheetState.show()
                    }
                }
            }
        }
    }
}
