/*
 * Shows a money-transfer widget inline in a host ComposeView and, when it expands, shows a second
 * copy of it in an overlay added to the activity's root FrameLayout. One shared animation-state
 * flow drives both copies, the back-press callback and the overlay's transitions. The inline copy
 * is always drawn collapsed and becomes invisible while any other state is active, so only the
 * overlay copy animates. Callers push data through setWidgetState; the widget's send, request and
 * top-up actions record tracking, open the matching flow and then collapse the overlay.
 */
package com.jalbenex.feature.payment.view.binders

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import com.jalbenex.core.extension.bringToTop
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.home.HomePopupHelper
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.model.TransferMoneyWidgetDesignType
import com.jalbenex.feature.payment.model.TransferMoneyWidgetState
import com.jalbenex.feature.payment.model.TransferMoneyWidgetTopUpWording
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.feature.payment.view.TransferMoneyWidgetBinder
import com.jalbenex.feature.payment.view.component.TransferMoneyWidgetAnimationState
import com.jalbenex.feature.payment.view.component.TransferMoneyWidgetOperation
import com.jalbenex.feature.payment.view.component.transferMoneyWidget
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.ui.TopUpNavigator
import com.jalbenex.home.api.HomeNavigator
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class TransferMoneyWidgetBinderImpl @Inject constructor(
    @param:ActivityContext private val activityContext: Context,
    private val accountNavigator: AccountNavigator,
    private val paymentNavigator: PaymentNavigator,
    private val abTestingState: ABTestingState,
    private val homeWidgetsTracker: HomeWidgetsTracker,
    private val topUpNavigator: TopUpNavigator,
    private val topUpTracker: TopUpTracker,
    private val homeNavigator: HomeNavigator,
) : TransferMoneyWidgetBinder {

    /**
     * Overlay created by initWidgetOnRootView; it stays null until the first expansion and is
     * replaced on each later one.
     */
    private var widgetContainer: ViewGroup? = null
    /**
     * Optional view the expanded overlay lines up with; when it is null, the overlay lines up with
     * the inline ComposeView instead.
     */
    var anchorView: View? = null

    /**
     * Single source of truth for expansion, shared by the inline widget, the overlay, the scrim
     * tap and the back-press callback.
     */
    private val animationState = MutableStateFlow(
        TransferMoneyWidgetAnimationState.COLLAPSED
    )

    /**
     * Remains Loading until setWidgetState is called; the design type and the account used by
     * onTransferMoney come from its Loaded value.
     */
    private val widgetState = MutableStateFlow<TransferMoneyWidgetState>(
        TransferMoneyWidgetState.Loading
    )

    init {
        // Created disabled so back presses go to other handlers until the widget leaves COLLAPSED.
        val backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Only starts the collapse; the overlay widget reports COLLAPSED when it finishes,
                // and its container is hidden then.
                animationState.value = TransferMoneyWidgetAnimationState.COLLAPSING
            }
        }
        (activityContext as? BaseActivity)?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback)
            // Keeps the callback enabled in every non-COLLAPSED state, including EXPANDING and
            // COLLAPSING.
            activity.collectOnStarted(animationState) { state ->
                backPressedCallback.isEnabled = state != TransferMoneyWidgetAnimationState.COLLAPSED
            }
        }
    }

    override fun bindTo(composeView: ComposeView) {
        composeView.setContent {
            ElectrumTheme {
                // Read here only to set alpha: the inline copy is fully visible only while
                // COLLAPSED and is hidden while the overlay copy is in use.
                val widgetAnimationState by animationState.asStateFlow().collectAsState()
                val designType = rememberDesignType()
                transferMoneyWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ElectrumTheme.spacers.s)
                        .alpha(if (widgetAnimationState == TransferMoneyWidgetAnimationState.COLLAPSED) 1f else 0f),
                    designType = designType,
                    topUpWording = resolveTopUpWording(),
                    animationState = TransferMoneyWidgetAnimationState.COLLAPSED,
                    onTransferMoney = ::onTransferMoney,
                    onAnimationStateChanged = { state ->
                        if (state == TransferMoneyWidgetAnimationState.EXPANDING) {
                            // Builds the overlay again on every expansion request; the earlier
                            // container is removed first, so overlays do not stack.
                            initWidgetOnRootView(composeView)
                            widgetContainer?.show()
                            // The container is shown and raised before the shared state changes,
                            // so the overlay is on screen before its transition starts.
                            widgetContainer?.bringToTop()
                            // The expanded overlay starts animating once it has been laid out
                            widgetContainer?.doOnLayout {
                                // Waiting for layout gives the overlay a measured position before
                                // the transitions read the view rectangles. If the root view is
                                // not a FrameLayout, no container is created and the state is
                                // never set to EXPANDING.
                                animationState.value = TransferMoneyWidgetAnimationState.EXPANDING
                            }
                        }
                    },
                )
            }
        }
    }

    override fun setWidgetState(state: TransferMoneyWidgetState) {
        widgetState.value = state
    }

    /**
     * The two lambdas given to map produce wording A and wording B respectively; this is read on
     * every composition of either widget copy.
     */
    private fun resolveTopUpWording(): TransferMoneyWidgetTopUpWording =
        abTestingState.valueFor(ABTestingKey.HP_TOP_UP_WORDING)
            .map({ TransferMoneyWidgetTopUpWording.A }, { TransferMoneyWidgetTopUpWording.B })

    @OptIn(ExperimentalComposeUiApi::class)
    private fun initWidgetOnRootView(composeView: ComposeView) {
        (composeView.rootView as? FrameLayout)?.let { rootView ->
            widgetContainer?.let { rootView.removeView(it) }

            // A separate ComposeView keeps the overlay's composition apart from the host's.
            val widgetComposeView = ComposeView(composeView.context)
            val container = FrameLayout(composeView.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                // WRAP_CONTENT height on both the container and its child lets the widget content
                // decide the overlay height.
                addView(
                    widgetComposeView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ),
                )
            }
            rootView.addView(container)

            // Sets the rootView's single insets listener and returns the insets unchanged, so
            // other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // Bottom padding equal to the system-bar inset keeps the overlay's content clear
                // of the navigation bar.
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    bottomInset,
                )
                insets
            }

            widgetComposeView.setContent {
                val widgetAnimationState by animationState.asStateFlow().collectAsState()
                val designType = rememberDesignType()
                // One transition keyed on the shared state drives the top offset, the scrim alpha
                // and the horizontal padding together, so all three move in step.
                val transition = updateTransition(widgetAnimationState, label = "stateTransition")
                val topUpWording = resolveTopUpWording()
                val spacers = ElectrumTheme.spacers

                // Only the top offset uses an explicit 250 ms tween; the alpha and padding
                // animations use the default spec.
                val widgetTopPadding = transition.animateDp(
                    transitionSpec = { tween(250) },
                    label = "topPadding",
                ) {
                    // Global visible rectangles are in pixels, so the top edge is converted to dp
                    // with the current density.
                    val density = LocalDensity.current
                    val rect = Rect()
                    // Expanded widget is aligned on the anchor view when there is one
                    (if (it.isExpandedOrExpanding()) anchorView else null)
                        ?.getGlobalVisibleRect(rect)
                        ?: composeView.getGlobalVisibleRect(rect)
                    with(density) {
                        // Example: a rect top of 480 px at density 2.0 gives a 240 dp top padding,
                        // which places the overlay widget level with that view.
                        RectF(rect).top.toDp()
                    }
                }.value

                val backgroundAlpha = transition.animateFloat(
                    label = "alpha",
                ) {
                    // The scrim fades to half of the transparent background colour while expanded
                    // and back to zero otherwise.
                    if (it.isExpandedOrExpanding()) 0.5f else 0f
                }.value

                val backgroundHorizontalPadding = transition.animateDp(
                    label = "padding",
                ) {
                    if (it.isExpandedOrExpanding()) {
                        // The horizontal padding grows from spacers.s to spacers.l while expanded.
                        // The collapsed value matches the inline copy's horizontal padding, so the
                        // two copies line up at the switch.
                        spacers.l
                    } else {
                        spacers.s
                    }
                }.value

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Full-size scrim behind the widget; it sits first in the Box, so the widget
                    // is drawn on top of it.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(ElectrumTheme.colors.background.transparent.copy(alpha = backgroundAlpha))
                            .pointerInteropFilter {
                                // Any pointer event reaching the scrim, not only a completed tap,
                                // starts the collapse. Returning true consumes the event so
                                // nothing beneath the overlay receives it.
                                animationState.value = TransferMoneyWidgetAnimationState.COLLAPSING
                                true
                            },
                    )
                    Box(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Adds the full padding at the top; the adding is clamped to zero so a
                        // negative rectangle top cannot produce a negative padding.
                        transferMoneyWidget(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = widgetTopPadding.coerceAtLeast(0.dp)),
                            designType = designType,
                            topUpWording = topUpWording,
                            animationState = widgetAnimationState,
                            paddingValues = PaddingValues(
                                start = backgroundHorizontalPadding,
                                end = backgroundHorizontalPadding,
                                bottom = spacers.s,
                            ),
                            onTransferMoney = ::onTransferMoney,
                            onAnimationStateChanged = { state ->
                                animationState.value = state

                                if (state == TransferMoneyWidgetAnimationState.COLLAPSED) {
                                    // The overlay is hidden, not removed, once the collapse ends;
                                    // the next expansion removes it from the root view and builds
                                    // a new one.
                                    container.hide()
                                }
                            },
                        )
                    }
                }
            }

            // Assigned after setContent; the earlier container is still referenced at the start of
            // this method so it can be removed.
            widgetContainer = container
        }
    }

    private fun onTransferMoney(
        amount: Float,
        operation: TransferMoneyWidgetOperation,
    ) {
        // Before any Loaded state arrives, the account is null: send and request open with no
        // preselected payment source, and top-up does nothing.
        val loadedState = widgetState.value as? TransferMoneyWidgetState.Loaded
        val account = loadedState?.account

        when (operation) {
            TransferMoneyWidgetOperation.SEND -> {
                // Each outgoing action first records a top-up cancellation tagged with its button
                // location.
                topUpTracker.trackCancelled(topUpLocation = "homepage_send_CTA")
                // A zero amount opens the flow without a prefilled amount; for example, 15f is
                // prefilled and also passed to the preselected source.
                paymentNavigator.navigateToPayOrRequest(
                    context = activityContext,
                    summaryPayParams = SummaryPayParams(
                        fundTransferAmount = amount,
                        shouldPrefillAmount = amount != 0f,
                        paymentSourceToPreSelect = account?.let {
                            PaymentSourceComponent.PaymentSourceToPreSelect(
                                meansType = it.getMeansType().code,
                                label = it.label,
                                amount = amount,
                            )
                        },
                        allowsSplitPayment = true,
                        shouldEnableSplitPayment = false,
                        shouldRefreshCredentialsOnSplitCanceled = true,
                        shouldPreventUserFromPurchasingPhysicalCard = true,
                    ),
                    allowCardPayment = false,
                    onRequestCallback = ::onTransferSuccess,
                )
            }

            // Same preselection rules as SEND, but built as request parameters with the amount
            // passed as defaultAmount.
            TransferMoneyWidgetOperation.REQUEST -> {
                topUpTracker.trackCancelled(topUpLocation = "homepage_request_CTA")
                paymentNavigator.navigateToPayOrRequest(
                    context = activityContext,
                    allowCardPayment = false,
                    summaryRequestParams = SummaryRequestParams(
                        type = TransactionType.REQUEST,
                        paymentSourceToPreSelect = account?.let {
                            PaymentSourceComponent.PaymentSourceToPreSelect(
                                meansType = it.getMeansType().code,
                                label = it.label,
                                amount = amount,
                            )
                        },
                        defaultAmount = amount,
                        shouldPrefillAmount = amount != 0f,
                    ),
                    onRequestCallback = ::onTransferSuccess,
                )
            }

            TransferMoneyWidgetOperation.TOP_UP -> {
                if (account == null) {
                    // Returns before the collapse check at the end, so the overlay stays open when
                    // there is no account to top up.
                    return
                }

                homeWidgetsTracker.trackHomeTopUpClicked(amount = amount)
                (activityContext as? BaseActivity)
                    ?.let {
                        // Requires a BaseActivity context; with any other context, the click is
                        // tracked but no navigation occurs.
                        topUpNavigator.navigateToTopUpLydiaAccount(
                            it,
                            amount,
                            account,
                            fromHomeWidget = true,
                            closeOnSuccess = false,
                            subHeaderId = "homepage",
                        )
                    }
            }
        }

        // Collapses only an open overlay, so actions taken from the inline copy do not change the
        // state.
        if (animationState.value.isExpandedOrExpanding()) {
            animationState.value = TransferMoneyWidgetAnimationState.COLLAPSING
        }
    }

    /**
     * Result callback for both send and request; it returns to home whatever the result data
     * holds.
     */
    private fun onTransferSuccess(data: Intent?) {
        val popupHelper = HomePopupHelper(activityContext)

        // Evaluated before navigating home, so the popup decision uses the result passed in.
        val isPopupShown = popupHelper.handleActivityResult(data)
        homeNavigator.navigateToHome(activityContext)

        if (!isPopupShown) {
            // The in-app review event is posted only when the popup helper reports that it showed
            // nothing, so the two never appear together.
            postSticky(InAppReviewEvent())
        }
    }

    @Composable
    private fun rememberDesignType(): TransferMoneyWidgetDesignType {
        // Collecting here recomposes both widget copies whenever setWidgetState pushes a new
        // value.
        val state by widgetState.collectAsState()
        val offer = (state as? TransferMoneyWidgetState.Loaded)?.memberInfo?.lydiaOffer
        return when {
            // Black is checked before Green, so an offer that has both flags gets the Black
            // design.
            offer?.isBlack == true -> TransferMoneyWidgetDesignType.Black

            offer?.isGreen == true -> TransferMoneyWidgetDesignType.Green

            else -> {
                // Covers the Loading state, a missing offer and an offer with neither flag.
                TransferMoneyWidgetDesignType.Default
            }
        }
    }
}
