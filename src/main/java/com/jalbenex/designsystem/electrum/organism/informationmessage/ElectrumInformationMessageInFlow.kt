/*
 * Renders an in-flow information screen as one scrolling lazy list: a headline title, a subtitle,
 * an optional description, then one or two actions. The caller's modifier comes first, then the
 * column fills the available size and takes horizontal and bottom padding from the theme spacers.
 * The presence of a secondary action decides both the vertical arrangement and whether its item is
 * added.
 */
package com.jalbenex.designsystem.electrum.organism.informationmessage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumInformationMessageInFlow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String? = null,
    mainActionState: ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain,
    secondaryActionState: ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionSecondary? = null,
) {
    // The arrangement gets true only when secondaryActionState is non-null, the same test that
    // adds the last item below.
    LazyColumn(
        modifier = modifier.then(
            Modifier
                .fillMaxSize()
                .padding(
                    start = ElectrumTheme.spacers.m,
                    end = ElectrumTheme.spacers.m,
                    bottom = ElectrumTheme.spacers.s
                )
        ),
        verticalArrangement = ElectrumInformationMessageInFlowArrangement(secondaryActionState != null),
    ) {
        item {
            // Only the end is padded here, so the title starts at the column's edge while the
            // subtitle and description, padded on both sides, sit one m spacer further in.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = ElectrumTheme.spacers.m),
                text = title,
                style = ElectrumTheme.typography.headLine2
            )
        }
        item {
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
        }
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ElectrumTheme.spacers.m,
                        end = ElectrumTheme.spacers.m
                    ),
                text = subtitle,
                style = ElectrumTheme.typography.body.regular,
                color = ElectrumTheme.colors.text.primary,
            )
        }
        // Null, empty or whitespace-only descriptions are skipped. The check also smart-casts
        // description to String for the Text below. Its spacer shares the item, so no gap is left
        // when it is skipped.
        if (!description.isNullOrBlank()) {
            item {
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m
                        ),
                    text = description,
                    style = ElectrumTheme.typography.body.regular,
                    color = ElectrumTheme.colors.text.secondary,
                )
            }
        }
        item {
            ElectrumInformationMessageInFlowActionComposable(mainActionState)
        }

        // The larger ml gap shares this item, so leaving out the secondary action leaves no
        // trailing spacer.
        if (secondaryActionState != null) {
            item {
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.ml))
                ElectrumInformationMessageInFlowActionComposable(secondaryActionState)
            }
        }
    }
}
