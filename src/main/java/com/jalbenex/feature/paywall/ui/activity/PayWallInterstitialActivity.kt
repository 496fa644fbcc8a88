package com.jalbenex.feature.paywall.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent.Reason
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent.Source
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.paywall.PayWallFeatureEntryPath
import com.jalbenex.feature.paywall.PayWallTracker
import com.jalbenex.feature.paywall.PayWallTrackingProperties
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PayWallInterstitialActivity : Hilt_PayWallInterstitialActivity() {
    @Inject lateinit var payWallTracker: PayWallTracker
    @Inject lateinit var lydiaOfferTracker: LydiaOfferTracker
    @Inject lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getParcelableExtra overload is used. Older releases only have the
        // untyped one, so its value is cast, and a missing or mismatched extra yields null.
        val entryPath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "PAY_WALL_FEATURE_ENTRY_PATH",
                    PayWallFeatureEntryPath::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>("PAY_WALL_FEATURE_ENTRY_PATH")
                    as? PayWallFeatureEntryPath
            }

        // Read the same way as the entry path, so an absent or wrongly typed extra also gives
        // null.
        val trackingSource =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("TRACKING_SOURCE", Source::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("TRACKING_SOURCE") as? Source
            }

        // A missing source defaults to APP, so tracking and both subscription flows always receive
        // a non-null source.
        val source = trackingSource ?: Source.APP

        // entryPath may still be null here. The skip-trial and subscribe flows fall back to
        // Reason.PAYWALL when it is.
        val properties =
            PayWallTrackingProperties(
                entryPath = entryPath,
                source = source,
            )

        // The click is tracked once the screen is created, before anything is shown. Dismiss and
        // subscribe later track a view with these same properties.
        payWallTracker.trackClick(properties)

        setContent {
            ElectrumTheme {
                PayWallInterstitialContent(
                    onDismiss = {
                        payWallTracker.trackView(properties)
                        finish()
                    },
                    onSkipTrial = {
                        val trackerReason: LydiaOfferTrackerReason = entryPath ?: Reason.PAYWALL

                        val subscriptionType = SubscriptionLydiaOfferType.LIMIT_FLOW

                        lydiaOfferNavigator.navigateToSubscribePlan(
                            context = this@PayWallInterstitialActivity,
                            params = LydiaCardSubscribePlanActivityParams.Params(
                                subscriptionLydiaOfferType = subscriptionType,
                                trackerReason = trackerReason,
                                paywallSource = source,
                            ),
                            onLydiaOfferResult = { isOfferSubscribed, _ ->
                                if (isOfferSubscribed) {
                                    // The screen closes with OK only when the offer was
                                    // subscribed. Otherwise the user stays on the paywall.
                                    finishWithResultOk()
                                }
                            },
                        )
                    },
                    onSubscribe = {
                        payWallTracker.trackView(properties)

                        val activityIntent =
                            lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                                context = this@PayWallInterstitialActivity,
                                returnOfferAfterPurchase = true,
                                paywallSource = source,
                                backNavigationReason =
                                (entryPath?.name ?: Reason.PAYWALL.value),
                            )

                        InlineActivityResult.g(
                            this@PayWallInterstitialActivity,
                            RequestFabric.a(activityIntent, null),
                            object : ActivityResultListener {
                                override fun a(result: Result?) {
                                    result?.a()
                                }

                                override fun b(result: Result?) {
                                    // Only a non-null result matching RESULT_OK ends this screen
                                    // with OK. A null result or any other value leaves the paywall
                                    // open.
                                    if (result != null && result.d() == RESULT_OK) {
                                        result.a()
                                        finishWithResultOk()
                                    } else {
                                        result?.a()
                                    }
                                }
                            },
                        )
                    },
                )
            }
        }
    }
}
