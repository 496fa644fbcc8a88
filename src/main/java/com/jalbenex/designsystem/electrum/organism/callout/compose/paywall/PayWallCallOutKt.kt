/*
 * Draws a paywall call-out card inside PayWallContainer: a title, a description, an optional
 * underlined sub-action link, and a status-driven control. The control is a check icon when
 * unlocked, an unchecked switch when locked as a switch, or a pill button below the text when
 * locked as a button. A Locked status also makes the whole container clickable, so the container,
 * the switch and the button-styled pill all lead to the same onUnlockClick callback. Layout uses a
 * ConstraintLayout: the control row is pinned to the top-end corner, the text column fills the
 * width up to that row, and the button sits under the description. The previews render each status
 * variant with placeholder text.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.electrum.organism.callout.compose.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.organism.paywall.PayWallContainer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Only payWallCallOutStatus decides the look and the unlock wiring; action adds an optional link
 * under the description. Gap and inset go straight to PayWallContainer, with defaults of 0.dp and
 * ElectrumTheme.spacers.s.
 */
@Composable
fun PayWallCallOut(
    modifier: Modifier = Modifier,
    title : String,
    description : String,
    payWallCallOutStatus: PayWallCallOutStatus,
    action: PayWallCallOutSubAction? = null,
    gap: Dp = 0.dp,
    inset: Dp = ElectrumTheme.spacers.s,
) {
    // The modifier, inset and gap are passed positionally in that order, so reordering these
    // arguments changes which value the container receives.
    PayWallContainer(
        // A locked call-out is clickable as a whole and triggers the unlock action
        modifier.modifierIf(payWallCallOutStatus is PayWallCallOutStatus.Locked){
            // composed lets remember run inside a modifier factory, so each call-out keeps its own
            // MutableInteractionSource across recompositions, and the ripple is tinted with the
            // brand primary colour.
            composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = ElectrumTheme.colors.brand.primary),
                    onClick = { (payWallCallOutStatus as PayWallCallOutStatus.Locked).onUnlockClick.invoke() },
                )
            }
        },
        inset,
        gap,
    ) {
        // Computed once and reused for the text alignment, the title style and the button branch.
        // For example, Locked(Type.Button()) gives centred text with headLine1, while
        // Locked(Type.Switch) or Unlocked give start-aligned text with big.semiBold.
        val isLockedButton = payWallCallOutStatus is PayWallCallOutStatus.Locked &&
            payWallCallOutStatus.type is PayWallCallOutStatus.Locked.Type.Button
        val textAlign = if (isLockedButton) TextAlign.Center else TextAlign.Start
        // Four refs are created, but buttonRef is only attached to a composable in the
        // locked-button case; otherwise nothing is constrained to it.
        ConstraintLayout (
            modifier = Modifier.fillMaxWidth().padding(ElectrumTheme.spacers.m),
            content = {
                val (titleRef, descRef, buttonRef, iconRef) = createRefs()
                Row(
                    modifier = Modifier.wrapContentSize().constrainAs(iconRef) {
                        // The control row is anchored top-end, and both text blocks end at
                        // iconRef.start, so text can never run under the icon or switch. In the
                        // locked-button case the row has no children and wraps to zero width, so
                        // the text spans the full width.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The Unlocked branch shows a check mark and Locked shows a switch, but only
                    // for Type.Switch; a locked button draws its control further down instead.
                    when(payWallCallOutStatus) {
                        is PayWallCallOutStatus.Unlocked -> {
                            // Separates the check icon from the end of the title and description.
                            Spacer(modifier = Modifier.width(ElectrumTheme.spacers.xs))
                            Image(
                                modifier = Modifier.size(ElectrumTheme.spacers.m),
                                painter = painterResource(id = R.drawable.ic_check),
                                contentDescription = null,
                                colorFilter = ColorFilter.Companion.tint(ElectrumTheme.colors.text.secondary),
                            )
                        }
                        is PayWallCallOutStatus.Locked -> {
                            // Type.Button falls to the else branch and adds nothing here, because
                            // its control is placed under the description.
                            when(payWallCallOutStatus.type) {
                                is PayWallCallOutStatus.Locked.Type.Switch -> {
                                    Spacer(modifier = Modifier.width(ElectrumTheme.spacers.xxs))
                                    // checked is hard-coded to false, so the switch never shows as
                                    // on and the checked colours are never used. Toggling it only
                                    // calls onUnlockClick; the switch leaves the call-out only
                                    // when the caller passes a different status.
                                    Switch(
                                        checked = false,
                                        onCheckedChange = { payWallCallOutStatus.onUnlockClick.invoke() },
                                        enabled = true,
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = ElectrumTheme.colors.brand.primary,
                                            checkedTrackColor = ElectrumTheme.colors.background.neutral.z2,
                                            checkedTrackAlpha = 1f,
                                            uncheckedThumbColor = ElectrumTheme.colors.brand.primary,
                                            uncheckedTrackColor = ElectrumTheme.colors.brand.primary,
                                            uncheckedTrackAlpha = 1f,
                                        ),
                                    )
                                }
                                else -> {
                                    //Do nothing
                                }
                            }
                        }
                    }
                }
                Text(
                    modifier = Modifier.constrainAs(titleRef) {
                        // With fillToConstraints, the title's width is the gap between the parent
                        // start and the control row, so long titles wrap instead of pushing the
                        // icon out.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(iconRef.start)
                        width = Dimension.fillToConstraints
                    },
                    text = title,
                    color = ElectrumTheme.colors.text.primary,
                    textAlign = textAlign,
                    style = if (isLockedButton) ElectrumTheme.typography.headLine1 else ElectrumTheme.typography.big.semiBold,
                )
                Column (
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.xs)
                        .constrainAs(descRef) {
                            // Stacked under the title with the same horizontal bounds. Padding is
                            // applied before constrainAs, so the xs top spacing is part of the
                            // laid-out block.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(iconRef.start)
                            width = Dimension.fillToConstraints
                        },
                    horizontalAlignment = Alignment.Start,
                ){
                    // Shares textAlign with the title, so both text blocks centre together in the
                    // locked-button case.
                    Text(
                        text = description,
                        color = ElectrumTheme.colors.text.secondary,
                        textAlign = textAlign,
                        style = ElectrumTheme.typography.body.regular,
                    )
                    // The link only renders when an action is given. Its own clickable calls
                    // action.onClick, separate from the container's unlock click.
                    if (action != null) {
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
                        Text(
                            modifier = Modifier.clickable { action.onClick.invoke() },
                            text = action.text,
                            color = ElectrumTheme.colors.text.primary,
                            textAlign = textAlign,
                            textDecoration = TextDecoration.Underline,
                            style = ElectrumTheme.typography.body.regular,
                        )
                    }
                }
                if(payWallCallOutStatus is PayWallCallOutStatus.Locked && payWallCallOutStatus.type is PayWallCallOutStatus.Locked.Type.Button) {
                    // Start and end are both linked to the parent without fillToConstraints, so
                    // the wrap-sized button is centred horizontally under the description.
                    Box(
                        modifier = Modifier
                            .padding(top = ElectrumTheme.spacers.xs)
                            .constrainAs(buttonRef) {
                                top.linkTo(descRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    ) {
                        // Clip comes first, then the brand background, then the padding, so the
                        // background takes the floating shape and the padding falls inside the
                        // coloured area.
                        Surface(
                            modifier = Modifier
                                .clip(ElectrumButtonShape.Floating.createShape())
                                .background(color = ElectrumTheme.colors.brand.primary)
                                .padding(
                                    horizontal = ElectrumButtonSize.Small.paddingHorizontal,
                                    vertical = ElectrumButtonSize.Small.paddingVertical,
                                ),
                        ) {
                            Row (
                                modifier = Modifier.wrapContentSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                // The lock glyph uses the xs spacer as its size and is tinted with
                                // the primary text colour to match the label.
                                Image(
                                    modifier = Modifier.size(ElectrumTheme.spacers.xs),
                                    painter = painterResource(id = R.drawable.ic_lock_filled),
                                    contentDescription = null,
                                    contentScale = ContentScale.Fit,
                                    colorFilter = ColorFilter.Companion.tint(ElectrumTheme.colors.text.primary),
                                )
                                Spacer(modifier = Modifier.width(ElectrumTheme.spacers.xs))
                                // A null text on Type.Button falls back to the default unlock
                                // string resource. For example, the Button() preview below shows
                                // that default.
                                val unlockCta = payWallCallOutStatus.type.text ?: stringResource(R.string.paywall_call_out_default_unlock_cta)
                                Text(
                                    text = unlockCta,
                                    color = ElectrumTheme.colors.text.primary,
                                    textAlign = TextAlign.Center,
                                    style = ElectrumTheme.typography.body.bold,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Locked call-out with a button whose text is left unset, so the label comes from the string
 * resource.
 */
@Composable
@Preview
fun PayWallCallOutLockedButtonPreview() {
    PayWallCallOut(
        modifier = Modifier.fillMaxWidth(),
        title = "Title",
        description = "Description zrf zefz efjqerg kqrgfkgkq hrfbk qbrfk bk hb erk f bkqdbf  k",
        payWallCallOutStatus = PayWallCallOutStatus.Locked(
            type = PayWallCallOutStatus.Locked.Type.Button(),
        ),
        action = null,
    )
}

/**
 * Locked call-out with the trailing switch and start-aligned text.
 */
@Composable
@Preview
fun PayWallCallOutLockedSwitchPreview() {
    PayWallCallOut(
        modifier = Modifier.fillMaxWidth(),
        title = "Title",
        description = "Description zrf zefz efjqerg kqrgfkgkq hrfbk qbrfk bk hb erk f bkqdbf  k",
        payWallCallOutStatus = PayWallCallOutStatus.Locked(
            type = PayWallCallOutStatus.Locked.Type.Switch,
        ),
        action = null,
    )
}

/**
 * Same unlocked call-out as the plain preview, but with gap = 8.dp passed to the container.
 */
@Composable
@Preview
fun PayWallCallOutUnlockedElevationPreview() {
    PayWallCallOut(
        modifier = Modifier.fillMaxWidth(),
        title = "Title",
        description = "Description zrf zefz efjqerg kqrgfkgkq hrfbk qbrfk bk hb erk f bkqdbf  k",
        payWallCallOutStatus = PayWallCallOutStatus.Unlocked,
        action = null,
        gap = 8.dp,
    )
}

@Composable
@Preview
fun PayWallCallOutUnlockedPreview() {
    // Unlocked call-out with the check icon and no sub-action.
    PayWallCallOut(
        modifier = Modifier.fillMaxWidth(),
        title = "Title",
        description = "Description zrf zefz efjqerg kqrgfkgkq hrfbk qbrfk bk hb erk f bkqdbf  k",
        payWallCallOutStatus = PayWallCallOutStatus.Unlocked,
        action = null,
    )
}

@Composable
@Preview
fun PayWallCallOutUnlockedSubActionPreview() {
    // Unlocked call-out with the underlined sub-action link under the description.
    PayWallCallOut(
        modifier = Modifier.fillMaxWidth(),
        title = "Title",
        description = "Description zrf zefz efjqerg kqrgfkgkq hrfbk qbrfk bk hb erk f bkqdbf  k",
        payWallCallOutStatus = PayWallCallOutStatus.Unlocked,
        action = PayWallCallOutSubAction(
            text = "Sub action",
        ),
    )
}
