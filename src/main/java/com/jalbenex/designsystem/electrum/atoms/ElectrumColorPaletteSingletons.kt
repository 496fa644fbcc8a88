/*
 * Holds a composable lambda that draws a swatch grid for the entries of namedColors. Entries are
 * grouped by their letters-only name, and each group becomes one row: a fixed-width label followed
 * by one square swatch per color.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ElectrumColorPaletteSingletons {

    val colorPaletteLambda = @Composable {
        Column {
            // Colors sharing the same name once digits and symbols are stripped go on one row
            namedColors.entries.groupBy { (name, _) ->
                name.replace("[^A-Za-z]".toRegex(), "")
            }.forEach { (colorName, namedColors) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label has a fixed 60dp width, so the first swatch starts at the same x
                    // position on every row, whatever the length of the group name.
                    Text(
                        text = colorName,
                        modifier = Modifier.width(60.dp),
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.body.regular
                    )
                    // The inner namedColors is this group's list and shadows the outer map.
                    // groupBy keeps keys in order of first appearance and keeps entry order within
                    // each group, so for example Blue100 and Blue-200 share the Blue row in their
                    // original order.
                    namedColors.forEach { (_, color) ->
                        Box(
                            Modifier
                                .size(ElectrumTheme.spacers.ml)
                                .background(color)
                        )
                    }
                }
            }
        }
    }
}
