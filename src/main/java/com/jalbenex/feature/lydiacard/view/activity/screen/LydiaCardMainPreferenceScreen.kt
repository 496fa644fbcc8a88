/*
 * Renders a settings page that shows the current default card and a callout linking to more
 * information, inside the Electrum theme and a sub-page scaffold with a title, subtitle and back
 * button. The screen holds no logic of its own. Taps on the card row, the callout link and the
 * back button all go to lambdas the caller passes in. The confirmation toast reads a MutableState
 * the caller owns, so the caller shows it by writing true to that state. A preview function feeds
 * the screen a sample card so it can be rendered in the IDE.
 */
package com.jalbenex.feature.lydiacard.view.activity.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.lydiacard.UsageContext
import com.jalbenex.core.models.lydiacard.XPayState
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.impl.R

import kotlin.collections.emptyList

/**
 * lydiaCard defaults to null, and then the row inside the shadowed box has no children.
 * confirmationVisible is handed to the toast unchanged, so this screen never sets it itself.
 */
@Composable
internal fun LydiaCardMainPreferenceScreen(
    confirmationVisible: MutableState<Boolean>,
    onBackPressed: () -> Unit,
    lydiaCard: LydiaCardV2? = null,
    onDefaultCardClicked: () -> Unit,
    onLinkClicked: () -> Unit
) {
    // The theme wraps the whole tree so that every ElectrumTheme spacer, colour, radius and
    // typography token read below is resolved inside it.
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.main_lydia_card_preference_title),
            subtitle = stringResource(id = R.string.main_lydia_card_preference_subtitle),
            onBackClick = onBackPressed,
        ) { modifier ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Gives a medium gap between the scaffold header and the card box.
                Spacer(
                    Modifier.height(
                        ElectrumTheme.spacers.m
                    )
                )
                // The shadow uses xs elevation and the lShape outline, but both shadow colours are
                // transparent. Because clip is false, the background drawn afterwards is not cut
                // to that shape and keeps the box's rectangular bounds.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .shadow(
                            ElectrumTheme.spacers.xs,
                            shape = ElectrumTheme.radius.lShape,
                            clip = false,
                            ambientColor = ElectrumTheme.colors.background.transparent,
                            spotColor = ElectrumTheme.colors.background.transparent
                        )
                        .background(ElectrumTheme.colors.background.neutral.z0),
                    contentAlignment = Alignment.Center
                ) {
                    // The row wraps its content, so the clickable area is only as wide as the
                    // spacers, texts and icon. A tap anywhere in that area calls
                    // onDefaultCardClicked.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable(onClick = onDefaultCardClicked),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Every child, including the outer l-sized spacers, is inside this let.
                        // With a null card the row therefore has nothing to lay out.
                        lydiaCard?.let {
                            Spacer(
                                Modifier.width(
                                    ElectrumTheme.spacers.l
                                )
                            )
                            // Both texts get vertical padding of spacers.l. The row's height is
                            // then set by the taller text style plus that padding, and the icon is
                            // centred vertically within it.
                            Text(
                                text = it.name,
                                modifier = Modifier.padding(
                                    vertical = ElectrumTheme.spacers.l
                                ),
                                style = ElectrumTheme.typography.headLine2
                            )
                            Spacer(
                                Modifier.width(
                                    ElectrumTheme.spacers.xxs
                                )
                            )
                            // The masked card number sits only an xxs gap after the name, so the
                            // two texts read as one label.
                            Text(
                                text = it.parenthesizedMaskedPan,
                                modifier = Modifier.padding(
                                    vertical = ElectrumTheme.spacers.l
                                ),
                                style = ElectrumTheme.typography.body.semiBold
                            )
                            Spacer(
                                Modifier.width(
                                    ElectrumTheme.spacers.l
                                )
                            )
                            // The edit icon uses a fixed 20dp size rather than a theme spacer. Its
                            // null contentDescription lets accessibility services skip it, since
                            // the row's click already carries the action.
                            Icon(
                                painter = painterResource(id = com.jalbenex.core.R.drawable.ic_edit_black),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = ElectrumTheme.colors.text.primary
                            )
                            Spacer(
                                Modifier.width(
                                    ElectrumTheme.spacers.l
                                )
                            )
                        }
                    }
                }
                // The callout sits below the card box. Its two chained padding modifiers add up: a
                // top gap of m, then s on the left and right. The Link button type sends its tap
                // to onLinkClicked.
                callout(
                    title = stringResource(id = R.string.main_lydia_card_preference_callout_info_title),
                    description = stringResource(id = R.string.main_lydia_card_preference_callout_info_subtitle),
                    type = ElectrumCalloutType.Neutral,
                    buttonType = ElectrumCalloutButtonType.Link(
                        title = stringResource(id = R.string.main_lydia_card_preference_callout_info_button),
                        onLinkClick = onLinkClicked
                    ),
                    modifier = Modifier
                        .padding(
                            top = ElectrumTheme.spacers.m
                        )
                        .padding(
                            horizontal = ElectrumTheme.spacers.s
                        )
                )
            }
            // The toast is placed in the scaffold content after the Column, and its visibility
            // follows confirmationVisible from the caller.
            ElectrumToast(
                visible = confirmationVisible,
                text = stringResource(id = R.string.main_lydia_card_preference_confirmation)
            )
        }
    }
}

/**
 * Builds the screen with no-op callbacks and a sample card. The card's arguments are all
 * positional, so this call must follow the LydiaCardV2 constructor's parameter order, and adding,
 * removing or reordering constructor parameters breaks the preview.
 */
@Composable
@Preview(showBackground = true)
fun LydiaCardMainPreferenceScreenPreview(
) {
    // remember keeps the same state object across recompositions. Starting it at false keeps the
    // toast hidden in the preview.
    val defaultCardDisplay = remember { mutableStateOf(false) }
    LydiaCardMainPreferenceScreen(
        confirmationVisible = defaultCardDisplay,
        onBackPressed = {},
        lydiaCard = LydiaCardV2(
            "iisque",
            "Camille Durand",
            "reque",
            LydiaCardType.PHYSICAL,
            "elit",
            3746,
            null,
            null,
            "vel",
            "commodo",
            null,
            null,
            null,
            "8889",
            "1234567890123456",
            State.ACTIVE,
            "adversarium",
            false,
            false,
            false,
            false,
            0.1f,
            "docendi",
            "Sam Porter",
            "eum",
            emptyList(),
            XPayState.ACTIVE,
            XPayState.ACTIVE,
            XPayState.ACTIVE,
            false,
            false,
            null,
            null,
            emptyList(),
            Design.SUMERIA_BLACK,
            null,
            null,
            false,
            null,
            false,
            UsageContext.UNKNOWN
        ),
        onDefaultCardClicked = {},
        onLinkClicked = {}
    )
}
