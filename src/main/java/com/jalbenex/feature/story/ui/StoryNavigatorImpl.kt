/*
 * Decides whether to show a story and, on every path, ends by calling onComplete. The seen flag is
 * a shared preference keyed by the story id. It is written before the story activity starts, so a
 * story counts as seen even if the user leaves it early. When the feature flag is off or the story
 * was already seen, no activity starts and the caller continues at once.
 */
package com.jalbenex.feature.story.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.story.core.flipping.StoryFlipping
import com.jalbenex.feature.story.domain.model.Story
import com.jalbenex.feature.story.ui.activity.StoryActivity
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import org.jetbrains.anko.intentFor

class StoryNavigatorImpl @Inject constructor(
    private val preferencesManager: SharedPreferencesManager,
    private val flippingState: FlippingState
) : StoryNavigator {

    override fun startStory(
        context: AppCompatActivity,
        story: Story,
        force: Boolean,
        onComplete: () -> Unit
    ) {
        val title = context.getString(story.titleResId)
        // force always wins. A story with a null id is always shown, since there is no key to
        // record it under. Otherwise it shows only while its preference is still false.
        val shouldDisplayStory = force || story.id.let {
            it == null || !preferencesManager.getBoolean(it, false)
        }

        if (
            flippingState.isFeatureEnabled(StoryFlipping) &&
            shouldDisplayStory
        ) {
            story.id?.let {
                preferencesManager.putBoolean(
                    key = it,
                    value = true
                )
            }

            // Launches StoryActivity with the resolved title wrapped in Params under the "PARAMS"
            // extra. The listener below resumes the caller once that activity returns.
            InlineActivityResult.startForResult(
                context,
                RequestFabric.create(
                    context.intentFor<StoryActivity>(
                        "PARAMS" to StoryActivity.Params(title)
                    ),
                    null
                ),
                object : ActivityResultListener {
                    // Both callbacks call result.data and then onComplete, so the caller continues
                    // after any outcome.
                    override fun onFailed(result: Result?) {
                        result?.data
                        onComplete.invoke()
                    }

                    // Completes in every case, whatever result code the story returns
                    override fun onSuccess(result: Result?) {
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            result.data
                            onComplete.invoke()
                        } else {
                            result?.data
                            onComplete.invoke()
                        }
                    }
                }
            )
        } else {
            // Flag off or story already seen: the caller proceeds immediately.
            onComplete.invoke()
        }
    }

}
