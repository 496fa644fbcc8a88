/*
 * Shows one story in a stories player and ends the activity when the player finishes. Callers put
 * a Params parcel under the "PARAMS" intent key. onCreate reads its storyId through the params
 * getter and passes it as the alias to JOINStories.show, together with a PlayerConfiguration built
 * from design-system colours. The listener given to show sends both dismissal and errors to
 * finishWithCancel, so either outcome ends the activity the same way.
 */
package com.jalbenex.feature.story.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.telverio.androidsdk.JOINStories
import com.telverio.androidsdk.JOINStoriesListener
import com.telverio.androidsdk.OnDismissState
import com.telverio.androidsdk.PlayerConfiguration
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.preventScreenshots
import com.jalbenex.designsystem.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class StoryActivity : Hilt_StoryActivity() {

    companion object

    @Parcelize
    data class Params(
        val storyId: String
    ) : Parcelable

    /**
     * The intent is read again on every access rather than cached. requireNotNull throws
     * IllegalArgumentException when the extra is missing. Below API 33 it also throws when the
     * extra is some other Parcelable, because the as? cast then yields null.
     */
    val params: Params
        get() {
            // The typed overload of getParcelableExtra is only available from API 33.
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
            return requireNotNull(extra)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preventScreenshots(false)

        val backgroundColor = ContextCompat.getColor(this, R.color.background_neutral_z2)
        val actionColor = ContextCompat.getColor(this, R.color.brand_primary)
        val borderColor = ContextCompat.getColor(this, R.color.black_alpha_80)
        // show runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is never consulted.
        JOINStories.show(
            context = this,
            alias = params.storyId,
            configuration = PlayerConfiguration(
                playerVerticalAnchor = PlayerVerticalAnchor.CENTER,
                playerCornerRadius = 16,
                playerBackgroundColor = backgroundColor,
                playerProgressBarThickness = 4,
            ),
            stateListener = object : JOINStoriesListener {
                override fun onDismiss(onDismissState: OnDismissState) {
                    super.onDismiss(onDismissState)
                    finishWithCancel()
                }

                override fun onError(errorMessage: String) {
                    super.onError(errorMessage)
                    finishWithCancel()
                }
            }
        )
    }
}
