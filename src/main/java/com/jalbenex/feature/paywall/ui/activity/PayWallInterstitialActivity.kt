/*
 * Shows a full-screen paywall interstitial and routes the user either to a single subscription
 * plan or to the full list of plans. The activity reads the entry path and tracking source from
 * its intent, builds one set of tracking properties, and hands three callbacks to
 * PayWallInterstitialScreen. The screen stacks a looping Lottie background under a transparent
 * scaffold that holds a vertical list of feature items, a shimmering subscribe button and an
 * underlined "see all plans" link. The activity finishes with an OK result only when the subscribe
 * flow or the plans screen reports success; the back callback finishes without one.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.core.appendLydiaPlusIcon
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.paywall.shimmerTheme
import com.jalbenex.feature.paywall.domain.model.PayWallFeatureCarouselItem
import com.jalbenex.feature.paywall.impl.R
import com.jalbenex.feature.paywall.ui.components.PayWallFeatureInterstitialItem
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.shimmer

/**
 * Reads its inputs only from intent extras and owns no saved state, so a recreated activity
 * rebuilds everything in onCreate. The injected trackers and navigator are used only inside
 * onCreate and its callbacks.
 */
@AndroidEntryPoint
internal class PayWallInterstitialActivity : Hilt_PayWallInterstitialActivity() {
    @Inject lateinit var payWallTracker: PayWallTracker
    @Inject lateinit var lydiaOfferTracker: LydiaOfferTracker
    @Inject lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later, the typed getParcelableExtra is used. Older versions use the
        // untyped call with a safe cast, so a missing extra or one of another type yields null
        // rather than an exception.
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

        // Read the same way as the entry path, under its own extra key.
        val trackingSource =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("TRACKING_SOURCE", Source::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("TRACKING_SOURCE") as? Source
            }

        // A caller that passes no source is tracked as Source.APP.
        val source = trackingSource ?: Source.APP

        // A missing entry path is passed through as a null reason. This one properties object is
        // shared by the create-time click event and by the back and see-all callbacks.
        val properties =
            PayWallTrackingProperties(
                reason = entryPath,
                source = source,
            )

        // Sent on every onCreate, so a configuration change that recreates the activity sends it
        // again.
        payWallTracker.trackClick(properties)

        setContent {
            ElectrumTheme {
                // Back sends trackView and then finishes with no result. Subscribe opens the
                // LIMIT_FLOW plan screen with the entry path as reason, or Reason.PAYWALL when the
                // entry path is null. See-all sends trackView and starts the plans screen for a
                // result, with the entry path's name or Reason.PAYWALL.value as the tracking
                // event.
                PayWallInterstitialScreen(
                    onBackClick = {
                        payWallTracker.trackView(properties)
                        finish()
                    },
                    onSubscribeClick = {
                        val trackerReason: LydiaOfferTrackerReason = entryPath ?: Reason.PAYWALL

                        val subscriptionType = SubscriptionLydiaOfferType.LIMIT_FLOW

                        lydiaOfferNavigator.navigateToSubscribePlan(
                            context = this@PayWallInterstitialActivity,
                            params = LydiaCardSubscribePlanActivityParams.Params(
                                subscriptionLydiaOfferType = subscriptionType,
                                reason = trackerReason,
                                source = source,
                            ),
                            hasSubscribed = { isOfferSubscribed, _ ->
                                if (isOfferSubscribed) {
                                    // Runs only when the plan screen reports isOfferSubscribed
                                    // true. When it is false, the interstitial stays open so the
                                    // user can pick another option.
                                    finishWithResultOk()
                                }
                            },
                        )
                    },
                    onSeeAllPlansClick = {
                        payWallTracker.trackView(properties)

                        val activityIntent =
                            lydiaOfferNavigator.getNavigateToSubscribeLydiaOfferIntent(
                                context = this@PayWallInterstitialActivity,
                                launchWithResult = true,
                                source = source,
                                offerTrackingEvent =
                                (entryPath?.name ?: Reason.PAYWALL.value),
                            )

                        InlineActivityResult.startForResult(
                            this@PayWallInterstitialActivity,
                            RequestFabric.create(activityIntent, null),
                            object : ActivityResultListener {
                                override fun onFailed(result: Result?) {
                                    result?.data
                                }

                                override fun onSuccess(result: Result?) {
                                    // The interstitial closes with OK only when the plans screen
                                    // returns RESULT_OK. A null result or any other code keeps it
                                    // on screen.
                                    if (result != null && result.resultCode == RESULT_OK) {
                                        result.data
                                        finishWithResultOk()
                                    } else {
                                        result?.data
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

/**
 * Builds one row per PayWallFeatureCarouselItem entry, in the enum's declaration order. An enum
 * with no entries renders an empty list.
 */
@Composable
internal fun CarouselFeatureItems(modifier: Modifier = Modifier) {
    val state = rememberLazyListState()
    // An array lets the rows be looked up by index below, so the item count always matches the
    // entries.
    val items = PayWallFeatureCarouselItem.entries.toTypedArray()

    BoxWithConstraints(modifier = modifier) {
        // Center arrangement groups the rows in the middle of the space they are given when they
        // are shorter than it. When they are taller, the list scrolls.
        LazyColumn(
            state = state,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and description are resolved from string resources on each composition, so
            // they follow the current locale.
            items(items.size) { index ->
                val item = items[index]
                PayWallFeatureInterstitialItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = stringResource(item.titleRes),
                    description = stringResource(item.descriptionRes),
                    iconRes = item.iconRes,
                )
            }
        }
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Background
// ──────────────────────────────────────────────────────────────────────────────

@Composable
private fun PayWallBackground(modifier: Modifier = Modifier) {
    // The composition loads asynchronously and is null until ready. LottieAnimation draws nothing
    // during that time.
    val composition by
        rememberLottieComposition(LottieCompositionSpec.RawRes(DesignSystemR.raw.lottie_paywall_full_screen_background))
    // With IterateForever, the progress loops from 0 to 1 for as long as this composable is on
    // screen.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )

    // Inspection mode is true in Compose preview and tooling. There the Lottie animation does not
    // play, so a static drawable is shown instead.
    if (LocalInspectionMode.current) {
        // Static placeholder, animations do not run in previews
        Image(
            painterResource(DesignSystemR.drawable.paywall_lottie_preview_placeholder),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            contentDescription = null,
        )
    } else {
        // FillHeight scales the animation to the full screen height. Its width may then be cropped
        // or letterboxed depending on the aspect ratio.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier.fillMaxWidth().fillMaxHeight(),
            contentScale = ContentScale.FillHeight,
        )
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Interstitial screen
// ──────────────────────────────────────────────────────────────────────────────

@Composable
internal fun PayWallInterstitialScreen(
    onBackClick: () -> Unit = {},
    onSubscribeClick: () -> Unit = {},
    onSeeAllPlansClick: () -> Unit = {},
) {
    // Provides the shimmer theme that Modifier.shimmer() on the subscribe button reads further
    // down this tree.
    CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
        // The Box draws the background first and the scaffold over it. The scaffold's transparent
        // background keeps the animation visible behind the content.
        Box {
            PayWallBackground()
            // The title gets an icon appended at 0.7em in the brand primary colour, so the icon
            // scales with the title's font size.
            ElectrumSubPageScaffold(
                title =
                    stringResource(R.string.paywall_interstitial_title)
                        .toElectrumAnnotatedString()
                        .appendLydiaPlusIcon(0.7.em, color = ElectrumTheme.colors.brand.primary),
                subtitle = stringResource(R.string.paywall_interstitial_description).toElectrumAnnotatedString(),
                onBackClick = onBackClick,
                backgroundColor = Color.Transparent,
            ) { scaffoldPadding ->
                Column(
                    modifier = scaffoldPadding.padding(horizontal = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // weight with fill = false lets the list take at most the height left after
                    // the unweighted button block is measured, and shrink to its content when it
                    // is shorter. This keeps the button and link visible, and the list scrolls if
                    // the features overflow.
                    CarouselFeatureItems(Modifier.weight(1f, fill = false))

                    Column(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Keeps a fixed gap between the last feature row and the button, even when
                        // the list is given its full weighted height.
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))

                        // The shimmer uses the theme provided at the top of this screen.
                        ElectrumButton(
                            text = stringResource(R.string.paywall_interstitial_take_sub_cta),
                            onClick = { onSubscribeClick() },
                            modifier = Modifier.shimmer(),
                        )
                        // clickable comes after padding in the chain, so only the text area inside
                        // the padding responds to taps. Align centres the link horizontally in the
                        // column.
                        Text(
                            text = stringResource(R.string.paywall_interstitial_see_all_plans_cta),
                            style = ElectrumTheme.typography.body.regular,
                            textDecoration = TextDecoration.Underline,
                            modifier =
                                Modifier
                                    .padding(ElectrumTheme.spacers.m)
                                    .align(Alignment.CenterHorizontally)
                                    .clickable { onSeeAllPlansClick() },
                        )
                    }
                }
            }
        }
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Previews
// ──────────────────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun PayWallInterstitialScreenPreview() {
    // The preview uses the default no-op callbacks, and the background falls back to the
    // placeholder image because inspection mode is on.
    ElectrumTheme {
        PayWallInterstitialScreen()
    }
}
