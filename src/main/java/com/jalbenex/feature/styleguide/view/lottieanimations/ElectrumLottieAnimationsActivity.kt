/*
 * Shows a styleguide screen listing a fixed set of Lottie animations, each under a text label and
 * looping forever. onCreate hands Compose the screen composable, which wraps everything in
 * ElectrumTheme and a sub-page scaffold titled "Lottie animations". The scaffold's back click is
 * routed to the activity's back dispatcher. The list entries come from the private animations
 * field, one lazy row per label and raw resource pair.
 */
package com.jalbenex.feature.styleguide.view.lottieanimations

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import app.strings.O

class ElectrumLottieAnimationsActivity : BaseActivity() {

    /**
     * Label and raw resource id pairs, shown top to bottom in this order. The first label is
     * fetched through O.a(2148), while the other two are literals.
     */
    private val animations = listOf(
        O.a(2148) to R.raw.chatbot_down,
        "Check" to R.raw.success_check,
        "Low network" to R.raw.low_network
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Going through onBackPressedDispatcher lets any registered back callbacks run first.
            // With none enabled, it falls back to the activity's default back handling.
            ElectrumLottieAnimationsScreen(onBackPressed = {
                onBackPressedDispatcher.onBackPressed()
            })
        }
    }

    @Composable
    fun ElectrumLottieAnimationsScreen(onBackPressed: () -> Unit) {
        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = "Lottie animations",
                onBackClick = onBackPressed,
                hasLazyContent = true
            ) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
                ) {
                    // Each Pair is destructured into its label and raw resource id. No key is
                    // given, so rows are identified by their position in the list.
                    items(animations) { (label, rawRes) ->
                        Text(
                            text = label,
                            color = ElectrumTheme.colors.text.primary,
                            style = ElectrumTheme.typography.small.regular
                        )

                        Spacer(modifier = Modifier.padding(vertical = ElectrumTheme.spacers.s))
                        // The composition loads asynchronously and is null until parsing finishes,
                        // so the animation draws nothing at first. Because it is remembered inside
                        // the item, each row loads its own resource.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(rawRes)
                        )
                        // Each sample loops endlessly
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )
                        // Progress is passed as a lambda, so the state is read when drawing. This
                        // avoids recomposing the whole row on every animation frame.
                        LottieAnimation(composition = composition, progress = { progress })
                    }
                }
            }
        }
    }
}
