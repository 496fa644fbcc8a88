/*
 * Builds a style-guide screen that renders the callout component in thirty-six combinations of
 * title size, alignment, button layout and action control, all showing one colour variant at a
 * time. A single remembered integer indexes two parallel five-entry lists, calloutTypes and
 * buttonTypes. Each callout's colour type and the type of any button inside it therefore come from
 * the same position. Tapping the scaffold's first icon advances that index, which recomposes every
 * header and callout with the next variant and, for the last variant, swaps the page background.
 * onCreate hosts the screen inside ElectrumTheme and sends its back action to the activity's
 * back-press dispatcher.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The activity holds the two variant lists as properties and supplies the back action through
 * onCreate. All interaction with the page happens inside the composable below.
 */
internal class ElectrumCalloutsComposeActivity : BaseActivity() {

    /**
     * The caller owns navigation: onBackClick is handed unchanged to the scaffold, so the preview
     * can pass a no-op while onCreate passes a real back press. From outside the screen takes no
     * other input; its only state is the internal variant index.
     */
    @Composable
    fun ElectrumCalloutsScreen(
        onBackClick: () -> Unit
    ) {
        // Index into calloutTypes and buttonTypes, valid from 0 to 4. remember keeps it across
        // recompositions, but it is not written to the instance-state bundle. Whenever the
        // activity is recreated, onCreate calls setContent again and the index restarts at 0
        // (Neutral). Assigning it through the delegated setter recomposes everything that reads
        // it.
        var state by remember { mutableStateOf(0) }
        // Read once per composition and captured by every click lambda below. It is the Context
        // that showRandomPraise is called on, so the handlers need no direct reference to the
        // activity.
        val context = LocalContext.current

        // The edit icon's click is the only place the variant index changes. The content lambda
        // receives a Modifier from the scaffold, which the Column below builds on.
        ElectrumSubPageScaffold(
            title = "Callouts(Compose)",
            onBackClick = onBackClick,
            onFirstIconClick = {
                state = when (state) {
                    // 5 - 1 is the last valid index of the two five-entry lists, so the counter
                    // wraps: 0 → 1 → 2 → 3 → 4 → 0, which is Neutral, Highlight, Warning, Error,
                    // White and back to Neutral. If either list changes size and this bound does
                    // not, a new entry is skipped or the index runs past the end and list access
                    // throws IndexOutOfBoundsException during composition.
                    5 - 1 -> 0
                    else -> state + 1
                }
            },
            firstIcon = R.drawable.ic_edit_black,
            // The white callout type gets a contrasting page background
            backgroundColor = if (state == 4) {
                // The check uses the literal index 4, which is White in calloutTypes. Reordering
                // that list moves this background to whatever type lands at position 4.
                ElectrumTheme.colors.background.neutral.z1
            } else {
                // Indices 0 through 3, Neutral to Error, keep the default neutral page background.
                ElectrumTheme.colors.background.neutral.z0
            }
        ) {
            // The scaffold's Modifier is extended rather than replaced, so whatever it already
            // carries is kept, and the fill and horizontal padding are added on top. spacedBy puts
            // the same m spacer between every header and callout. Alignment.Start places each
            // child at the start edge; the centred sections get their centring from arguments
            // passed to each callout, not from this column.
            Column(
                modifier = it
                    .fillMaxHeight()
                    .padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.Start
            ) {
                // LEFT + NORMAL
                Text(
                    text = "${calloutTypes[state].label} / Left Align / Normal Title",
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine1
                )

                // First of four sections. Each section holds nine callouts in the same order: no
                // button, Link, Button, ButtonAndLink twice, TwoButtons twice, TwoLinks twice. In
                // this section every callout has a normal title and start alignment. Each one has
                // an Arrow action whose click calls showRandomPraise on the captured context.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // A single link and no button, so buttonTypes is not read. Only the callout colour
                // follows the index.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Link(title = "Callout Link"),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // The button's type comes from buttonTypes at the same index as the callout type.
                // At index 2 a Warning callout gets a CalloutWarning button, and at index 3 an
                // Error callout gets CalloutDanger. Neutral, Highlight and White all pair with
                // Primary.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Button(
                        title = "Action Verb",
                        type = buttonTypes[state]
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Button and link use the library's default arrangement, since areOnTheSameLine is
                // omitted. The next call is identical except that it passes false, so the two
                // layouts appear one after the other.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link"
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Same content as the previous callout except for areOnTheSameLine = false. Any
                // visible difference between the two comes from that flag alone.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Both buttons read buttonTypes[state], so they always share one style. This
                // screen never shows two differently styled buttons in one callout.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state]
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Two buttons with areOnTheSameLine = false, the stacked counterpart of the call
                // above.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state],
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Links take no type argument here, so across the five variants only the callout
                // colour changes for this pair.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link"
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // Last callout of the left-aligned normal section: two links with areOnTheSameLine
                // = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Arrow(onClick = { context.showRandomPraise() })
                )

                // LEFT ALIGNED AND LARGE
                Text(
                    text = "${calloutTypes[state].label} / Left Align / Large Title",
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine1
                )

                // The second section repeats the nine button layouts with titleType = Large and
                // uses a Switch action instead of the Arrow. The onSwitch lambda uses no argument
                // and only calls showRandomPraise, so the screen keeps no switch state of its own.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Large title with a single link and the same Switch action. Arguments are named,
                // so titleType can follow actionType without affecting the call.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Link(title = "Callout Link"),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // The callout type and the button type both come from the index, so they change
                // together on every edit-icon tap.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Button(
                        title = "Action Verb",
                        type = buttonTypes[state]
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Button and link with a large title and the library's default arrangement. The
                // next callout is the same with areOnTheSameLine = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link"
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Large title with button and link stacked, since areOnTheSameLine is false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Two buttons sharing buttonTypes[state], large title, default arrangement.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state]
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Large-title counterpart of the stacked two-button callout.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state],
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Two links, large title and Switch action. Only the callout colour varies with
                // the index.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link"
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // Last callout of the large left-aligned section: two links with areOnTheSameLine
                // = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    actionType = ElectrumCalloutActionType.Switch(
                        onSwitch = { context.showRandomPraise() }
                    ),
                    titleType = ElectrumCalloutTitleType.Large
                )

                // CENTER ALIGNED AND NORMAL
                Text(
                    text = "${calloutTypes[state].label} / Center Align / Normal Title",
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine1
                )

                // The third section passes no actionType, so these callouts take whatever action
                // the library uses by default. Every centred callout, here and in the last
                // section, passes Alignment.CenterHorizontally together with TextAlign.Center.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred callout with a single link. buttonTypes is not read.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Link(title = "Callout Link"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred callout whose button type follows the same index as its colour.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Button(
                        title = "Action Verb",
                        type = buttonTypes[state]
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred button and link with the default arrangement.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link"
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred button and link stacked, since areOnTheSameLine is false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Two centred buttons sharing buttonTypes[state].
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state]
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Two centred buttons with areOnTheSameLine = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state],
                        areOnTheSameLine = false
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Two centred links with the default arrangement.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link"
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Last callout of the centred normal section: two links with areOnTheSameLine =
                // false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // CENTER ALIGNED AND LARGE
                Text(
                    text = "${calloutTypes[state].label} / Center Align / Large Title",
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine1
                )

                // The fourth section combines the Large title with centring and, like the third,
                // passes no actionType. It is the only section that sets titleType,
                // horizontalAlignment and textAlign together.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title callout with a single link.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Link(title = "Callout Link"),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title callout with one button typed by the current index.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.Button(
                        title = "Action Verb",
                        type = buttonTypes[state]
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title button and link with the default arrangement.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link"
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title button and link with areOnTheSameLine = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.ButtonAndLink(
                        buttonTitle = "Action Verb",
                        buttonType = buttonTypes[state],
                        linkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title callout with two buttons of the same type.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state]
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title callout with two buttons and areOnTheSameLine = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoButtons(
                        firstButtonTitle = "Action Verb",
                        firstButtonType = buttonTypes[state],
                        secondButtonTitle = "Action Verb",
                        secondButtonType = buttonTypes[state],
                        areOnTheSameLine = false
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Centred large-title callout with two links and the default arrangement.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link"
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )

                // Final callout on the page: centred, large title, two links and areOnTheSameLine
                // = false.
                callout(
                    title = "Callout Title",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
                    type = calloutTypes[state],
                    buttonType = ElectrumCalloutButtonType.TwoLinks(
                        firstLinkTitle = "Callout Link",
                        secondLinkTitle = "Callout Link",
                        areOnTheSameLine = false
                    ),
                    titleType = ElectrumCalloutTitleType.Large,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Callout colour variants in the order the edit icon cycles through them. The list size must
     * match buttonTypes, the wrap bound and the White background check, because all of them rely
     * on raw indices. As an instance property it is initialised when the activity is constructed,
     * before onCreate calls setContent.
     */
    private val calloutTypes = listOf(
        ElectrumCalloutType.Neutral,
        ElectrumCalloutType.Highlight,
        ElectrumCalloutType.Warning,
        ElectrumCalloutType.Error,
        ElectrumCalloutType.White
    )
    /**
     * Button style for each callout variant, matched by position to calloutTypes: Primary,
     * Primary, CalloutWarning, CalloutDanger, Primary. Both lists are read with the same index. If
     * this list is shorter, indexing throws; if its order differs, buttons are paired with the
     * wrong callout colour.
     */
    private val buttonTypes = listOf(
        ElectrumButtonType.Primary,
        ElectrumButtonType.Primary,
        ElectrumButtonType.CalloutWarning,
        ElectrumButtonType.CalloutDanger,
        ElectrumButtonType.Primary
    )

    /**
     * Renders the screen for the IDE preview with a back action that does nothing. It is wrapped
     * in ElectrumTheme as in onCreate, so the theme colours, spacers and typography the screen
     * reads come from the same wrapper in both places.
     */
    @Composable
    @Preview
    internal fun ElectrumCalloutsScreenPreview() {
        ElectrumTheme {
            ElectrumCalloutsScreen(
                onBackClick = {}
            )
        }
    }

    /**
     * super.onCreate runs first so the inherited activity setup finishes before the Compose
     * content is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContent installs the composition as the activity's content. The back callback goes
        // through onBackPressedDispatcher, so callbacks registered on the dispatcher receive the
        // event first. If none is enabled, the default back handling applies, the same path the
        // system back button takes.
        setContent {
            ElectrumTheme {
                ElectrumCalloutsScreen(
                    onBackClick = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    companion object
}
