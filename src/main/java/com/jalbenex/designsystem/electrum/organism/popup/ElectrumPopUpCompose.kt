/*
 * Shows a design-system pop-up in a dialog, stacking an optional picture, title, description and
 * button slot from top to bottom inside a rounded surface. Each slot picks one source in a fixed
 * order: a bitmap before a drawable resource, title text before a string resource, and description
 * text before a resource before an annotated string. The spacers between slots depend on which
 * slots are present. Two previews render the shared description sample in dark and light theme.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpDescription
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpDescriptionPreview
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpPicture
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Renders the description sample inside the dark theme.
 */
@Composable
@Preview
fun ElectrumPopUpPreviewDark() = ElectrumTheme(darkTheme = true) {
    ElectrumPopUpDescriptionPreview()
}

/**
 * Renders the same sample inside the light theme, so both palettes can be compared.
 */
@Composable
@Preview
fun ElectrumPopUpPreviewLight() = ElectrumTheme(darkTheme = false) {
    ElectrumPopUpDescriptionPreview()
}

/**
 * @param picture, renders a bitmap image on top of the pop-up
 * @param pictureSize, determines the size of the illustration. See more in the [ElectrumPopupPictureSize]
 * @param buttons, this slot should be filled with one of the buttons interactions
 */
@Suppress("LongParameterList") // these parameters are optional
@Composable
fun ElectrumPopup(
    onDismissRequest: () -> Unit,
    title: String? = null,
    @StringRes titleRes: Int? = null,
    description: String? = null,
    @StringRes descriptionRes: Int? = null,
    annotatedDescription: AnnotatedString? = null,
    textAlign: TextAlign = TextAlign.Center,
    picture: Bitmap? = null,
    pictureSize: ElectrumPopupPictureSize = ElectrumPopupPictureSize.Illustration,
    horizontalPadding: Dp = ElectrumTheme.spacers.l,
    @DrawableRes pictureRes: Int? = null,
    properties: DialogProperties = DialogProperties(),
    buttons: (@Composable () -> Unit)? = null,
) {
    // Dismiss handling and window behaviour are passed straight through to the dialog.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // The horizontal padding keeps the rounded surface away from the dialog's side edges.
        Surface(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            shape = ElectrumTheme.radius.lShape,
            color = ElectrumTheme.colors.background.neutral.z0,
        ) {
            val spacing = ElectrumTheme.spacers.l
            val pictureColor = ElectrumTheme.colors.background.neutral.z0
            // Only the circle-icon size gets a painted circle behind the picture. Other sizes show
            // the bare image.
            val isCircle = pictureSize == ElectrumPopupPictureSize.CircleIcon

            // Builds a fresh padded modifier that paints a circle behind the icon
            val drawBehindCircle = remember(spacing, pictureColor, pictureSize) {
                { _: Modifier ->
                    Modifier.padding(spacing).drawBehind {
                        // The radius is the whole picture size, not half of it. For a 40dp size
                        // the circle is 80dp across, so it reaches past the icon bounds. The
                        // Modifier passed into the lambda is ignored, and a new padded chain is
                        // built instead.
                        drawCircle(color = pictureColor, radius = pictureSize.size.toPx())
                    }
                }
            }

            // A picture counts as present when either source is set, even if both are set.
            val hasPicture = picture != null || pictureRes != null

            // The order is top padding, then the optional circle backdrop, then the fixed size
            // from the chosen picture size.
            val pictureModifier = Modifier
                .padding(top = ElectrumTheme.spacers.s)
                .modifierIf(isCircle, drawBehindCircle)
                .size(pictureSize.size)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when {
                    // When both a bitmap and a drawable resource are given, only the bitmap is
                    // shown.
                    picture != null -> ElectrumPopUpPicture(modifier = pictureModifier, bitmap = picture)
                    pictureRes != null ->
                        ElectrumPopUpPicture(
                            modifier = pictureModifier,
                            drawableRes = pictureRes,
                        )
                }

                val hasTitle = title != null || titleRes != null

                when {
                    // Plain title text takes precedence over the string resource.
                    title != null -> ElectrumPopUpTitle(text = title)
                    titleRes != null -> ElectrumPopUpTitle(titleResId = titleRes)
                }

                val hasDescription = description != null || descriptionRes != null

                // With a description but no picture or title, this large spacer takes the place of
                // the top gap those slots would give. An annotated description is not counted in
                // hasDescription, so an annotated-only pop-up gets neither this spacer nor the
                // small one below.
                if (hasDescription && !hasPicture && !hasTitle) {
                    Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
                }

                when {
                    description != null -> ElectrumPopUpDescription(
                        text = description,
                        textAlign = textAlign,
                    )

                    descriptionRes != null -> ElectrumPopUpDescription(
                        textRes = descriptionRes,
                        textAlign = textAlign,
                    )

                    // The annotated string is used only when neither plain description text nor a
                    // description resource was given.
                    annotatedDescription != null -> ElectrumPopUpDescription(
                        text = annotatedDescription,
                        textAlign = textAlign,
                    )
                }

                // The small gap above the buttons appears only when at least one content slot was
                // rendered.
                if (hasPicture || hasTitle || hasDescription) {
                    Spacer(modifier = Modifier.size(ElectrumTheme.spacers.s))
                }

                // A null buttons slot renders nothing, which leaves the pop-up without buttons.
                buttons?.invoke()
            }
        }
    }
}
