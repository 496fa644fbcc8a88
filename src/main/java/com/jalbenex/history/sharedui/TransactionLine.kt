/*
 * Renders one row of a transaction history list in Compose: a title line, an amount line styled by
 * status, and an optional picture pinned to the right edge. TransactionLine reads a
 * TransactionLineUIState and passes its fields to three private composables: Title builds the
 * title text, Details styles the amount, and Picture loads the image with Coil. When showPicture
 * is true, the text row reserves end padding so it never runs under the picture, which is overlaid
 * at CenterEnd of the same Box. The previews build sample states and switch to the dark palette
 * through the darkTheme flag.
 */
package com.jalbenex.history.sharedui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.designsystem.electrum.theme.LocalElectrumColors
import com.jalbenex.history.shared_ui.darkElectrumColors

import org.joda.time.LocalDateTime

/**
 * Draws the amount line. For the color, isPositive is checked before isReversed, so a positive
 * reversed amount uses the action color. Weight and decoration are decided separately: a positive
 * reversed amount is bold and also struck through, because the line-through depends only on
 * isReversed.
 */
@Composable
private fun Details(
    text: String,
    isPositive: Boolean,
    isReversed: Boolean,
    isSelfPayment: Boolean,
    isSharedPayment: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The self-payment icon comes before the amount, with an s-sized spacer between them.
        if (isSelfPayment) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_update_size_16),
                contentDescription = null,
                tint = ElectrumTheme.colors.text.secondary,
            )

            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.s))
        }

        // A single ellipsized line keeps a long formatted amount from wrapping and making the row
        // taller.
        Text(
            text = text,
            color = if (isPositive) ElectrumTheme.colors.text.highlight.action else if (isReversed) ElectrumTheme.colors.text.secondary else ElectrumTheme.colors.text.primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ElectrumTheme.typography.body.semiBold.copy(
                fontWeight = if (isPositive) FontWeight.Bold else FontWeight.Normal,
                textDecoration = if (isReversed) TextDecoration.LineThrough else TextDecoration.None,
            ),
        )

        // The shared-payment icon comes after the amount, mirroring the self-payment icon before
        // it.
        if (isSharedPayment) {
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.s))

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_group_size_16_fill),
                contentDescription = null,
                tint = ElectrumTheme.colors.text.secondary,
            )
        }
    }
}

/**
 * Always takes a 48dp square clipped to sShape. In the small case, the image is a 24dp circle
 * centered on a tinted tile; otherwise it fills the whole 48dp and is cropped to fit.
 */
@Composable
private fun Picture(
    url: String,
    isSmall: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(ElectrumTheme.radius.sShape),
        contentAlignment = Alignment.Center,
    ) {
        // Box draws its children in order, so this background tile is drawn first and the small
        // image sits on top of it.
        if (isSmall) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(ElectrumTheme.radius.mShape)
                    .background(ElectrumTheme.colors.background.highlight.z2),
            )
        }
        // modifierIf adds the circular clip only for the 24dp image; the 48dp image relies on the
        // outer sShape clip.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(
                    if (isSmall) {
                        24.dp
                    } else {
                        48.dp
                    },
                )
                .modifierIf(isSmall) { clip(CircleShape) }
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * A non-blank userLabel replaces the title. The subtitle is added only when the title is shown.
 * For example, title "Long long long title" with subtitle "Subtitle" and no label gives "Long long
 * long title • Subtitle", while the same values with userLabel "UserLabel" give just "UserLabel".
 */
@Composable
private fun Title(
    title: String,
    subtitle: String?,
    userLabel: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val annotatedString = buildAnnotatedString {
            withStyle(
                ElectrumTheme.typography.small.regular.toSpanStyle().copy(
                    color = ElectrumTheme.colors.text.primary,
                ),
            ) {
                // isNullOrBlank treats null, empty and whitespace-only labels the same, so the
                // title is shown in each of those cases.
                if (userLabel.isNullOrBlank()) {
                    append(title)
                } else {
                    append(userLabel)
                }
            }
            // The subtitle is only shown next to the title, not next to a user label.
            if (userLabel.isNullOrBlank() && !subtitle.isNullOrBlank()) {
                withStyle(
                    ElectrumTheme.typography.small.semiBold.toSpanStyle().copy(
                        color = ElectrumTheme.colors.text.tertiary,
                    ),
                ) {
                    append(" • $subtitle")
                }
            }
        }

        // The two text styles sit in one annotated string, so they wrap and ellipsize together
        // across at most two lines.
        Text(
            text = annotatedString,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Previews a pending positive amount whose user label hides both the title and the subtitle, and
 * which has no picture URL. createdAt comes from LocalDateTime.now(), so it differs on every
 * render.
 */
@Composable
@Preview
fun TransactionLinePreview(darkTheme: Boolean = false) {
    ElectrumTheme {
        val now = LocalDateTime.now()
        TransactionLine(
            transactionLineUIState = TransactionLineUIState(
                id = "ABCDE12345",
                title = "Long long long title",
                amount = 100.0f,
                subtitle = "Subtitle",
                userLabel = "UserLabel",
                merchantPictureUrl = null,
                createdAt = now,
                status = TransactionLineStatus.PENDING,
                isSelfPayment = false,
                isSharedPayment = false,
            ),
            darkTheme = darkTheme,
        )
    }
}

/**
 * Reuses the light preview with darkTheme set, so the palette swap happens inside TransactionLine
 * rather than in ElectrumTheme.
 */
@Composable
@Preview
fun TransactionLineDarkThemePreview() {
    TransactionLinePreview(darkTheme = true)
}

/**
 * Previews a negative, done, shared payment whose long title tests the two-line ellipsis on the
 * title.
 */
@Composable
@Preview
fun TransactionLineNegativeAmountPreview(darkTheme: Boolean = false) {
    ElectrumTheme {
        val now = LocalDateTime.now()
        TransactionLine(
            transactionLineUIState = TransactionLineUIState(
                id = "ABCDE12345",
                title = "Really really long long long Long long long long long Long long long title",
                amount = -100.0f,
                subtitle = "Subtitle",
                userLabel = null,
                merchantPictureUrl = "",
                createdAt = now,
                status = TransactionLineStatus.DONE,
                isSelfPayment = false,
                isSharedPayment = true,
            ),
            darkTheme = darkTheme,
        )
    }
}

@Composable
@Preview
fun TransactionLineNegativeAmountDarkThemePreview() {
    TransactionLineNegativeAmountPreview(darkTheme = true)
}

/**
 * Previews a reversed negative amount, which is drawn in the secondary color with a line-through.
 */
@Composable
@Preview
fun TransactionLineNegativeAmountReversedPreview(darkTheme: Boolean = false) {
    ElectrumTheme {
        val now = LocalDateTime.now()
        TransactionLine(
            transactionLineUIState = TransactionLineUIState(
                id = "ABCDE12345",
                title = "Long long long title",
                amount = -100.0f,
                subtitle = "Subtitle",
                userLabel = null,
                merchantPictureUrl = null,
                createdAt = now,
                status = TransactionLineStatus.REVERSED,
                isSelfPayment = false,
                isSharedPayment = true,
            ),
            darkTheme = darkTheme,
        )
    }
}

@Composable
@Preview
fun TransactionLineNegativeAmountReversedDarkThemePreview() {
    TransactionLineNegativeAmountReversedPreview(darkTheme = true)
}

/**
 * Public entry point for one history row. The picture is overlaid on the text Row inside a Box
 * rather than placed inside the Row. The end padding on the text is what keeps the two from
 * overlapping.
 */
@Composable
fun TransactionLine(
    transactionLineUIState: TransactionLineUIState,
    modifier: Modifier = Modifier,
    showPicture: Boolean = true,
    darkTheme: Boolean = false,
) {
    // When darkTheme is true, every composable below reads darkElectrumColors. When it is false,
    // the current value is provided again, so the caller's palette is left unchanged.
    CompositionLocalProvider(LocalElectrumColors provides if (darkTheme) darkElectrumColors() else LocalElectrumColors.current) {
        // The 48dp minimum height matches the picture, so a short text column still leaves room
        // for it. wrapContentHeight centers the content when the incoming constraints are taller.
        Box(
            modifier = modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically),
        ) {
            // The 64dp end padding covers the 48dp picture plus a 16dp gap. It depends only on
            // showPicture, so it is still reserved when pictureUrl is null and nothing is drawn
            // there.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .modifierIf(condition = showPicture) { padding(end = 64.dp) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An m-sized gap separates the title from the amount line.
                Column(
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Title(
                        title = transactionLineUIState.title,
                        subtitle = transactionLineUIState.subtitle,
                        userLabel = transactionLineUIState.userLabel,
                    )

                    Details(
                        text = transactionLineUIState.formattedAmount,
                        isPositive = transactionLineUIState.isPositive,
                        isReversed = transactionLineUIState.isReversed,
                        isSelfPayment = transactionLineUIState.isSelfPayment,
                        isSharedPayment = transactionLineUIState.isSharedPayment,
                    )
                }
            }

            // The picture is drawn only when both showPicture is true and pictureUrl is non-null.
            // hasNoPictures selects the small, tiled form of the picture.
            if (showPicture) {
                transactionLineUIState.pictureUrl?.let {
                    Picture(
                        url = it,
                        isSmall = transactionLineUIState.hasNoPictures,
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                    )
                }
            }
        }
    }
}
