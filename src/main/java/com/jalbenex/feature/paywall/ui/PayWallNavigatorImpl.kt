/*
 * Routes the user into the paywall flow. If the paywall-enabled state is true, it runs the
 * caller's continuation; if not, it opens the interstitial screen, optionally after playing a
 * story. navigateToPayWall picks a view model and a coroutine scope. launchEnsurePayWall reads the
 * first value of that view model's payWallEnabledState. navigateToPayInterstitial starts the
 * screen. When the shared viewModel field is null, an activity-scoped view model and the
 * activity's lifecycle scope are used instead.
 */
package com.jalbenex.feature.paywall.ui

import android.content.Context
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.paywall.PayWallFeatureEntryPath
import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity
import com.jalbenex.feature.paywall.ui.viewmodel.PayWallViewModelImpl
import com.jalbenex.feature.story.domain.model.Story
import com.jalbenex.feature.story.ui.StoryNavigator
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

internal class PayWallNavigatorImpl @Inject constructor(
    private val storyNavigator: StoryNavigator
) : PayWallNavigator {

    private var viewModel: PayWallViewModelImpl? = null

    override fun navigateToPayInterstitial(
        context: Context,
        story: Story?,
        payWallFeatureEntryPath: PayWallFeatureEntryPath,
        trackingSource: OfferTrackingEvent.Source
    ) {
        // Null when the context does not resolve to an AppCompatActivity; in that case any story
        // is skipped.
        val activity = context.getAppCompatActivity()
        // Kept as a lambda so the same launch can run directly or as the story's completion
        // callback. The extras carry the entry path and the tracking source.
        val payInterstitialAction = {
            context.startActivity<PayWallInterstitialActivity>(
                O.a(16425) to payWallFeatureEntryPath,
                "TRACKING_SOURCE" to trackingSource
            )
        }

        // A story plays first only when there is both an activity to host it and a story;
        // otherwise the interstitial opens at once.
        if (activity != null && story != null) {
            storyNavigator.startStory(
                context = activity,
                story = story,
                onComplete = {
                    payInterstitialAction()
                }
            )
        } else {
            payInterstitialAction()
        }
    }

    override fun navigateToPayWall(
        context: Context,
        story: Story?,
        payWallFeatureEntryPath: PayWallFeatureEntryPath,
        trackingSource: OfferTrackingEvent.Source,
        onContinue: () -> Unit
    ) {
        // When no AppCompatActivity can be found, returns without doing anything, and onContinue
        // is not called.
        val activity = context.getAppCompatActivity() ?: return
        val localViewModel = viewModel
        if (localViewModel == null) {
            // Without an attached view model, fall back to one scoped to the activity
            val activityViewModel: PayWallViewModelImpl by activity.viewModels()
            // The activity's lifecycle scope cancels the check if the activity is destroyed before
            // the state emits.
            launchEnsurePayWall(
                onContinue,
                activity,
                story,
                payWallFeatureEntryPath,
                trackingSource,
                activity.lifecycleScope,
                activityViewModel
            )
        } else {
            // The stored view model's own scope runs the check, so the check is cancelled when
            // that view model is cleared.
            launchEnsurePayWall(
                onContinue,
                activity,
                story,
                payWallFeatureEntryPath,
                trackingSource,
                localViewModel.viewModelScope,
                localViewModel
            )
        }
    }

    private fun launchEnsurePayWall(
        onContinue: () -> Unit,
        activity: AppCompatActivity,
        story: Story?,
        payWallFeatureEntryPath: PayWallFeatureEntryPath,
        trackingSource: OfferTrackingEvent.Source,
        coroutineScope: CoroutineScope,
        payWallViewModel: PayWallViewModelImpl
    ) {
        with(payWallViewModel) {
            coroutineScope.launch {
                // Converts the state to a Flow and suspends until its first value. True continues;
                // false routes to the interstitial. If no value ever arrives, the coroutine waits
                // until its scope is cancelled.
                if (payWallEnabledState.asFlow().first()) {
                    onContinue()
                } else {
                    // Passes the activity as the context, so a given story can still play before
                    // the screen opens.
                    navigateToPayInterstitial(
                        context = activity,
                        story = story,
                        payWallFeatureEntryPath = payWallFeatureEntryPath,
                        trackingSource = trackingSource
                    )
                }
            }
        }
    }
}
