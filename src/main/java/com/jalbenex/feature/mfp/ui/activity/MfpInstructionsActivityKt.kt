/*
 * Renders the forgotten-password instruction screen: each entry of `instructions` becomes a card
 * with a video or image thumbnail, its title and description, and a progress bar. State is read
 * per instruction from `MfpInstructionsViewModel.instructionStates` and drives both the card's
 * opacity and its bar. When a state is `Playing`, the bar fills linearly over its
 * `durationMillis`, and the end of that animation calls `markInstructionEnded` for the
 * instruction. Video cards hand their prepared `MediaPlayer` to the view model through
 * `registerMediaPlayer`, and the bottom button is enabled only when every stored state is `Ended`.
 */
package com.jalbenex.feature.mfp.ui.activity

import android.media.MediaPlayer
import android.view.TextureView
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.fitVideoToTexture
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.impl.R
import com.jalbenex.feature.mfp.ui.listener.MfpInstructionSurfaceTextureListener
import com.jalbenex.feature.mfp.ui.model.MfpInstruction
import com.jalbenex.feature.mfp.ui.model.instructions
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel.MfpInstructionState

/**
 * Shared by video and image thumbnails, so both kinds of card have the same 92×128 dp preview box.
 */
private val VideoSize = DpSize(92.dp, 128.dp)

@Composable
fun ForgottenPasswordInitScreen(
    onBackClick: () -> Unit,
    onCtaClick: () -> Unit,
    viewModel: MfpInstructionsViewModel
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.mfp_video_instruction_title),
            onBackClick = onBackClick
        ) { contentModifier ->
            Column(
                modifier = contentModifier
                    .padding(
                        start = ElectrumTheme.spacers.sm,
                        top = ElectrumTheme.spacers.m,
                        end = ElectrumTheme.spacers.sm,
                        bottom = ElectrumTheme.spacers.ml
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // An instruction with no entry in the state map is drawn as `Idle`. The enable
                // check further down only looks at entries that are present in the map.
                instructions.forEachIndexed { index, step ->
                    val instructionState =
                        viewModel.instructionStates[step] ?: MfpInstructionState.Idle
                    // With three instructions, only indexes 0 and 1 get a trailing spacer, so
                    // there is no extra gap above the weighted spacer.
                    val isLast = index == instructions.size - 1
                    // Built once per step so it captures that step. Both card kinds pass it down
                    // as the callback that runs when the progress animation finishes.
                    val onFinished = { viewModel.markInstructionEnded(step) }
                    when (step) {
                        is MfpInstruction.Video -> VideoMfpInstruction(
                            modifier = Modifier,
                            instruction = step,
                            state = instructionState,
                            onPrepared = { mediaPlayer ->
                                viewModel.registerMediaPlayer(step.video, mediaPlayer)
                            },
                            onFinished = onFinished
                        )

                        is MfpInstruction.Image -> ImageMfpInstruction(
                            modifier = Modifier,
                            image = step,
                            state = instructionState,
                            onFinished = onFinished
                        )

                        else -> Unit
                    }

                    if (!isLast) {
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                    }
                }

                // Takes up the remaining column height, which pushes the button to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // The CTA is enabled once every instruction has ended
                val allEnded =
                    viewModel.instructionStates.values.all { it == MfpInstructionState.Ended }

                // `all` returns true on an empty collection, so the button is also enabled when
                // the map holds no states.
                ElectrumButton(
                    enabled = allEnded,
                    text = stringResource(R.string.mfp_video_instruction_cta),
                    onClick = onCtaClick
                )
            }
        }
    }
}

/**
 * Wraps a `TextureView` in the shared card. When the texture listener supplies a `MediaPlayer`,
 * the video is first fitted to the texture and then the player is passed to `onPrepared`.
 */
@Composable
private fun VideoMfpInstruction(
    modifier: Modifier = Modifier,
    instruction: MfpInstruction.Video,
    state: MfpInstructionState,
    onPrepared: (MediaPlayer) -> Unit,
    onFinished: () -> Unit,
) {
    MfpInstructionContainer(
        modifier = modifier,
        instruction = instruction,
        onClick = onFinished,
        state = state
    ) {
        // The factory runs once, when the view is created. The listener and the captured
        // `instruction.video` therefore stay fixed for the life of this view and are not reapplied
        // on recomposition.
        AndroidView(
            modifier = modifier.size(VideoSize),
            factory = { context ->
                TextureView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                    surfaceTextureListener =
                        MfpInstructionSurfaceTextureListener(
                            context,
                            instruction.video
                        ) { mediaPlayer ->
                            fitVideoToTexture(mediaPlayer)

                            onPrepared(mediaPlayer)
                        }
                }
            }
        )
    }
}

/**
 * Image counterpart of the video card. It shows a static drawable at `VideoSize`, scaled with
 * `Fit`, so the whole image stays inside the box.
 */
@Composable
private fun ImageMfpInstruction(
    modifier: Modifier = Modifier,
    image: MfpInstruction.Image,
    state: MfpInstructionState,
    onFinished: () -> Unit,
) {
    MfpInstructionContainer(
        modifier = modifier,
        instruction = image,
        onClick = onFinished,
        state = state
    ) {
        Image(
            modifier = Modifier
                .size(VideoSize),
            painter = painterResource(image.image),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Holds the card's visual state. `Idle` maps to alpha 0.5 and progress 0, and any other state maps
 * to alpha 1 and progress 1. The alpha change is animated over 400 ms, and the progress target is
 * handed to `InstructionProgress`.
 */
@Composable
private fun MfpInstructionContainer(
    modifier: Modifier = Modifier,
    instruction: MfpInstruction,
    state: MfpInstructionState,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val initialAlpha = 0.5f
    val endedAlpha = 1f

    // Kept in `remember` so the target survives recomposition. The values are only set by the
    // effect below.
    val targetAlpha = remember { mutableStateOf(initialAlpha) }
    val progress = remember { mutableStateOf(0f) }
    val animatedAlpha = animateFloatAsState(
        targetValue = targetAlpha.value,
        animationSpec = tween(durationMillis = 400)
    )

    val finalModifier = modifier
        .fillMaxWidth()
        .alpha(animatedAlpha.value)


    // Keyed on `state`, so it runs again on every state change. For example, moving from `Idle` to
    // `Playing` raises the progress target from 0 to 1, and that starts the bar animation.
    LaunchedEffect(state) {
        if (state is MfpInstructionState.Idle) {
            progress.value = 0f
            targetAlpha.value = initialAlpha
        } else {
            progress.value = 1f
            targetAlpha.value = endedAlpha
        }
    }

    // `onClick` is never attached to a click modifier. It is only forwarded as the progress bar's
    // finish callback.
    Surface(
        modifier = finalModifier,
        shape = ElectrumTheme.radius.mShape,
        color = ElectrumTheme.colors.background.neutral.z1,
    ) {
        // The `Box` draws the progress bar over the bottom edge of the row instead of below it.
        Box {
            Row(
                modifier = Modifier
                    .padding(ElectrumTheme.spacers.sm),
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    shape = ElectrumTheme.radius.mShape,
                ) {
                    content()
                }
                TextualMfpInstruction(
                    modifier = Modifier,
                    instruction = instruction,
                )
            }

            // The finish callback reaches `onFinished` from the screen, which marks this
            // instruction as ended in the view model.
            InstructionProgress(
                modifier = Modifier.align(Alignment.BottomCenter),
                state = state,
                progress = progress.value,
                onFinished = onClick
            )
        }
    }
}

/**
 * Shows a 3 dp bar only while the state is `Playing`, fading in and out. The bar animates linearly
 * toward `progress` over the playing duration. Example: with `durationMillis` 3000, it is half
 * full after 1500 ms.
 */
@Composable
private fun InstructionProgress(
    modifier: Modifier = Modifier,
    state: MfpInstructionState,
    progress: Float,
    onFinished: () -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = state is MfpInstructionState.Playing,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        // The duration falls back to 0 when the state is not `Playing`, which makes any change
        // jump straight to its target. `finishedListener` fires whenever an animation run settles
        // and calls `onFinished`.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = (state as? MfpInstructionState.Playing)?.durationMillis ?: 0,
                easing = LinearEasing
            ),
            finishedListener = { onFinished() })

        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp),
            color = ElectrumTheme.colors.background.neutral.z4,
        )
    }
}

/**
 * Lays out the instruction's title in bold above its description in the tertiary text colour,
 * separated by the `xxs` spacer.
 */
@Composable
private fun TextualMfpInstruction(
    modifier: Modifier = Modifier,
    instruction: MfpInstruction,
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xxs),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(instruction.title),
            style = ElectrumTheme.typography.small.bold
        )
        Text(
            text = stringResource(instruction.description),
            style = ElectrumTheme.typography.small.regular.copy(color = ElectrumTheme.colors.text.tertiary)
        )
    }
}
