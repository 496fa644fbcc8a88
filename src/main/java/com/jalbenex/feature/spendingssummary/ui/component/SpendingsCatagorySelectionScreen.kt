/*
 * Renders a category picker as a column with rounded top corners: a fixed header with a back arrow
 * and a title, then a scrolling list with a summary callout, one switch row per category, and a
 * bottom spacer. The screen keeps no selection state of its own. The caller supplies
 * `selectedCategories` and receives each toggle through `onSelectionChanged`, so a switch only
 * changes after the caller passes an updated list back in. `CategoryRow` maps one category to an
 * interactive line with its emoji and a switch. The previews render sample data.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.R as coreR
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.impl.R
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory

/**
 * Sample with five categories and no selection, so the callout shows the zero-selection texts; no
 * `onSelectionChanged` is passed, so toggling a switch does nothing.
 */
@Preview
@Composable
private fun CategoriesSelectionBottomSheetScreenPreview(
) {
    CategoriesSelectionScreen(
        allCategories = listOf(
            SpendingsCategory(
                id = "0",
                title = "Courses",
                emoji = "🛒"
            ),
            SpendingsCategory(
                id = "1",
                title = "Restaurants",
                emoji = "🍔"
            ),
            SpendingsCategory(
                id = "2",
                title = "Bars",
                emoji = "🍻"
            ),
            SpendingsCategory(
                id = "3",
                title = "Sorties",
                emoji = "🎯"
            ),
            SpendingsCategory(
                id = "4",
                title = "Abonnements",
                emoji = "🧾"
            )
        ),
        onBackPressed = {},
    )
}

/**
 * Stateless screen. Each row's checked flag comes from `selectedCategories.contains(category)`, so
 * it relies on `SpendingsCategory` equality, and each row scans the selection list once.
 */
@Composable
internal fun CategoriesSelectionScreen(
    allCategories: List<SpendingsCategory>,
    selectedCategories: List<SpendingsCategory> = emptyList(),
    onBackPressed: () -> Unit,
    onSelectionChanged: ((SpendingsCategory, Boolean) -> Unit)? = null
) {
    // Both top corners get the same theme radius: topEnd reads it through this local and topStart
    // reads it directly.
    val radius = ElectrumTheme.radius.l
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = ElectrumTheme.radius.l,
                    topEnd = radius,
                )
            )
            .background(ElectrumTheme.colors.background.neutral.z0)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
        ) {
            // The right-arrow drawable rotated 90 degrees serves as the back control. The
            // clickable modifier comes first, so the top padding is part of the tap area.
            Icon(
                painter = painterResource(coreR.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        onBackPressed()
                    }
                    .padding(top = ElectrumTheme.spacers.xs)
                    .size(ElectrumTheme.spacers.m)
                    .rotate(90f)
            )
            Text(
                modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
                text = stringResource(R.string.spendings_summary_filters_bs_title),
                style = ElectrumTheme.typography.headLine2,
            )
        }
        // The header sits outside this list, so it stays fixed while the callout and rows scroll.
        LazyColumn {
            item {
                // Both the quantity and the format argument are the selection size: with three
                // selected, the plural form for 3 is picked and given 3. An empty selection uses a
                // separate string, because Android plurals do not use the "zero" quantity in
                // languages like English.
                val title = if (selectedCategories.isNotEmpty()) {
                    pluralStringResource(
                        R.plurals.spendings_summary_filters_callout_title,
                        selectedCategories.size,
                        selectedCategories.size
                    )
                } else {
                    stringResource(R.string.spendings_summary_filters_callout_title_zero)
                }
                val description = if (selectedCategories.isNotEmpty()) {
                    pluralStringResource(
                        R.plurals.spendings_summary_filters_callout_description,
                        selectedCategories.size,
                        selectedCategories.size
                    )
                } else {
                    stringResource(R.string.spendings_summary_filters_callout_description_zero)
                }
                callout(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .padding(top = ElectrumTheme.spacers.m),
                    title = title,
                    description = description,
                    type = ElectrumCalloutType.Neutral,
                    buttonType = ElectrumCalloutButtonType.None,
                    actionType = ElectrumCalloutActionType.None,
                    titleType = ElectrumCalloutTitleType.Normal,
                    horizontalAlignment = Alignment.Start,
                    textAlign = TextAlign.Start
                )
            }
            // Each category adds a row item and, except for the last, a divider item. For five
            // categories the list holds 1 callout + 5 rows + 4 dividers + 1 spacer = 11 items. No
            // keys are given, so items are tracked by position.
            allCategories.forEachIndexed { i, category ->
                item {
                    // When `onSelectionChanged` is null the row's callback does nothing, and the
                    // switch stays as `selectedCategories` says.
                    CategoryRow(
                        category = category,
                        checked = selectedCategories.contains(category),
                        onCheckedChanged = { checked ->
                            onSelectionChanged?.invoke(category, checked)
                        }
                    )
                }
                // Dividers go between rows only, not after the last one
                if (i != allCategories.size - 1) {
                    item {
                        divider()
                    }
                }
            }
            // Leaves space after the last row so it does not end flush with the list's bottom
            // edge.
            item {
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            }
        }
    }
}

/**
 * Stateless row. A click reports the opposite of the `checked` value it was given, so the switch
 * only moves once the caller recomposes the row with the new value. `CategoriesSelectionScreen`
 * never passes `enabled`, so its rows always stay enabled.
 */
@Composable
internal fun CategoryRow(
    modifier: Modifier = Modifier,
    category: SpendingsCategory,
    checked: Boolean = false,
    onCheckedChanged: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true
) {
    electrumInteractiveLine(
        modifier = modifier,
        title = category.title,
        startLineStyle = StartLineStyle.Emoji(emojiText = category.emoji),
        endLineStyle = EndLineStyle.Switch(isChecked = checked),
        isEnabled = enabled,
        onClick = { onCheckedChanged?.invoke(!checked) },
    )
}

/**
 * Shows a single row with the defaults: unchecked, enabled, and no click callback.
 */
@Preview
@Composable
private fun CategoryRowPreview() {
    CategoryRow(
        category = SpendingsCategory(
            id = "0",
            title = "Shopping",
            emoji = "🎁"
        ),
    )
}
