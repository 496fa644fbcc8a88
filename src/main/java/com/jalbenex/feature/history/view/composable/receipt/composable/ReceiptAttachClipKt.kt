/*
 * Draws a receipt attachment strip in one of three forms: a pulsing clip icon when nothing is
 * attached, a clip icon with a message for a PDF, or a cropped picture for an image.
 * ReceiptAttachClip holds two remembered states, the attachment being shown and whether it counts
 * as attached, and passes them to ReceiptAttachClipContent with callbacks that write them back.
 * The content function copies the incoming attachment into that state when its path changes, and
 * each branch then sets the attached flag as it renders or as the picture loads. A tap goes to
 * onReceiptAttachmentClicked with the attachment type when the flag is set, and to onClick
 * otherwise.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalbenex.core.extension.animatedColorFilter
import com.jalbenex.core.extension.animateInfinitelyAFloat
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat

/**
 * Owns the state so it survives recomposition. The caller's receiptAttachment goes in as
 * previousAttachment, and the content function copies it into receiptAttachmentState.
 */
@Composable
fun ReceiptAttachClip(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    topPadding: Dp,
    receiptAttachment: HistoryReceiptImpl.ReceiptAttachment?,
    isEnabled: Boolean,
    isClickable: Boolean,
    onClick: () -> Unit,
    onReceiptAttachmentClicked: (HistoryReceiptImpl.ReceiptAttachmentType) -> Unit
) {
    // The flag starts false, so a tap that comes before any branch marks the attachment as
    // attached calls onClick.
    val isAttachedState = remember { mutableStateOf(false) }
    // Starts null even when a receiptAttachment is given. The path check in the content function
    // therefore copies the attachment in on the first composition, which triggers another pass.
    val receiptAttachmentState = remember { mutableStateOf<HistoryReceiptImpl.ReceiptAttachment?>(null) }

    ReceiptAttachClipContent(
        modifier = modifier,
        isAttached = isAttachedState.value,
        attachment = receiptAttachmentState.value,
        horizontalPadding = horizontalPadding,
        topPadding = topPadding,
        previousAttachment = receiptAttachment,
        isEnabled = isEnabled,
        isClickable = isClickable,
        onClick = onClick,
        onReceiptAttachmentClicked = onReceiptAttachmentClicked,
        onFlagChanged = { isAttachedState.value = it },
        onAttachmentChanged = { receiptAttachmentState.value = it }
    )
}

/**
 * Gets its state values and setters from ReceiptAttachClip and writes to them during composition.
 * Setting a mutable state to the value it already holds does not trigger another recomposition.
 */
@Composable
private fun ReceiptAttachClipContent(
    modifier: Modifier = Modifier,
    isAttached: Boolean,
    attachment: HistoryReceiptImpl.ReceiptAttachment?,
    horizontalPadding: Dp,
    topPadding: Dp,
    previousAttachment: HistoryReceiptImpl.ReceiptAttachment?,
    isEnabled: Boolean,
    isClickable: Boolean,
    onClick: () -> Unit,
    onReceiptAttachmentClicked: (HistoryReceiptImpl.ReceiptAttachmentType) -> Unit,
    onFlagChanged: (Boolean) -> Unit,
    onAttachmentChanged: (HistoryReceiptImpl.ReceiptAttachment?) -> Unit
) {
    // Only paths are compared, so a new attachment with the same path is not copied in. For
    // example, if the path changes from A to B, the shown attachment becomes B and the flag drops
    // to false until B's branch sets it again.
    if (previousAttachment?.path != attachment?.path) {
        onAttachmentChanged(previousAttachment)
        onFlagChanged(false)
    }

    val clipColor = ElectrumTheme.colors.background.transparent.copy(alpha = 0.9f)
    val clipShape = ElectrumTheme.radius.lShape
    // Top corners are squared so the clip sits flush against the content above it
    val receiptClipShape = clipShape.copy(
        topStart = CornerSize(0.dp),
        topEnd = CornerSize(0.dp)
    )

    // The height adds topPadding, and the inner content is pushed down by the same amount. With
    // topPadding 8.dp the box is 73.dp tall and its visible content area stays 65.dp.
    Box(
        modifier = modifier
            .height(65.dp + topPadding)
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .customShadow(
                alpha = 0.6f,
                blurRadius = 20.dp,
            )
            .modifierIf(attachment == null || attachment.type == HistoryReceiptImpl.ReceiptAttachmentType.PDF) {
                // The translucent background is drawn only for the empty and PDF states; a picture
                // fills the whole box itself.
                background(clipColor, receiptClipShape)
            }
            .clip(receiptClipShape)
            .modifierIf(isEnabled) {
                // Clicks are attached only when isEnabled is true. isClickable controls only the
                // animations, not whether a tap is handled.
                rippleClickable(
                    onLongClick = null,
                    onClick = {
                        if (isAttached) {
                            // If the attachment or its type is null, the tap does nothing.
                            attachment?.type?.let(onReceiptAttachmentClicked)
                        } else {
                            onClick()
                        }
                    }
                )
            }
            .zIndex(0f),
        contentAlignment = Alignment.TopStart
    ) {
        if (attachment != null) {
            // Types other than PDF and PICTURE draw nothing and leave the flag as it was.
            when (attachment.type) {
                HistoryReceiptImpl.ReceiptAttachmentType.PDF -> {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(top = topPadding)
                                .padding(horizontal = ElectrumTheme.spacers.s)
                                .weight(1f),
                            horizontalArrangement = Arrangement.Absolute.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_attach_clip),
                                contentDescription = null,
                                modifier = Modifier.size(ElectrumTheme.spacers.m),
                                tint = ElectrumTheme.colors.text.primary
                            )
                            Text(
                                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.s),
                                text = stringResource(id = R.string.receipt_attachment_file_exists_message),
                                color = ElectrumTheme.colors.text.primary,
                                style = ElectrumTheme.typography.body.regular
                            )
                        }
                    }
                    // The PDF branch marks the attachment as attached on every composition, so a
                    // tap on it reports the PDF type.
                    onFlagChanged(true)
                }
                HistoryReceiptImpl.ReceiptAttachmentType.PICTURE -> {
                    // Here the flag follows the image load. Until onSuccess fires, a tap calls
                    // onClick, and onError keeps the flag false, so a failed image behaves as if
                    // nothing were attached.
                    AsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = ImageRequest.Builder(LocalContext.current)
                            .crossfade(true)
                            .data(PictureFormat.Reduced.withFormat(attachment.path))
                            .build(),
                        contentDescription = null,
                        onSuccess = { onFlagChanged(true) },
                        onError = { onFlagChanged(false) },
                        contentScale = ContentScale.Crop,
                        colorFilter = animatedColorFilter(
                            startAnimation = isClickable && isEnabled,
                            startValue = 0f,
                            endValue = (-60f),
                            duration = 500,
                            endDuration = 200
                        )
                    )
                }
                else -> Unit
            }
        } else {
            // When isClickable and isEnabled are both true, the icon's alpha animates between 1
            // and 0.5 as a hint to tap it.
            Icon(
                modifier = Modifier
                    .padding(top = topPadding)
                    .size(ElectrumTheme.spacers.xl)
                    .align(Alignment.Center)
                    .graphicsLayer(
                        alpha = animateInfinitelyAFloat(
                            animate = isClickable && isEnabled,
                            startValue = 1f,
                            endValue = 0.5f,
                            duration = 500,
                            endDuration = 200
                        )
                    ),
                painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_attach_clip),
                contentDescription = null,
                tint = ElectrumTheme.colors.text.secondary
            )
            // Keeps the flag false while nothing is attached, so taps on the empty strip always
            // reach onClick.
            onFlagChanged(false)
        }
    }
}

/**
 * Shows the empty, clickable state with a null attachment inside the theme.
 */
@Preview
@Composable
private fun ReceiptAttachClipPreview() {
    ElectrumTheme {
        ReceiptAttachClip(
            horizontalPadding = 16.dp,
            topPadding = 8.dp,
            receiptAttachment = null,
            isEnabled = true,
            isClickable = true,
            onClick = {},
            onReceiptAttachmentClicked = {}
        )
    }
}
