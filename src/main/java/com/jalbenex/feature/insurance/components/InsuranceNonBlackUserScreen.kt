/*
 * Renders a scrollable screen for users without access to the insurance feature: a locked-feature
 * header, a section title whose text depends on isBundle, then one expandable row per category.
 * The screen keeps which category is open in local state, starting with the first category. The
 * text, query and action callbacks are passed straight through to each row.
 */
package com.jalbenex.feature.insurance.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.model.InsuranceCategory

@Composable
fun InsuranceNonBlackUserScreen(
    modifier: Modifier = Modifier,
    list: List<InsuranceCategory> = emptyList(),
    onTextChanged: (String) -> Unit = {},
    onQueryChanged: (String) -> Unit = {},
    onActionClick: () -> Unit = {},
    isBundle: Boolean = false,
) {
    // Holds at most one open category at a time; null means every row is collapsed.
    var selectedCategory: InsuranceCategory? by remember { mutableStateOf<InsuranceCategory?>(null) }
    // Keyed on Unit, so this runs only once, on first composition; a list that is empty then and
    // filled later leaves nothing selected.
    LaunchedEffect(Unit) {
        selectedCategory = list.firstOrNull()
    }

    LazyColumn(
        modifier = modifier,
    ) {
        // header
        item {
            InsuranceFeatureLockedScreenHeader()
        }
        // title and action
        item {
            ElectrumSectionTitle(
                text = if (isBundle)
                    stringResource(id = R.string.insurance_feature_locked_bundle_header_title)
                else stringResource(id = R.string.insurance_feature_locked_black_card_header_title),
                action = stringResource(id = R.string.insurance_non_black_user_categories_section_action),
                modifier = Modifier
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(top = ElectrumTheme.spacers.l, bottom = ElectrumTheme.spacers.m),
                onAction = onActionClick
            )
        }
        // items
        items(list.size) {
            val index = it
            val item = list[index]
            // Compared with equals, so equal duplicate categories open and close together.
            val isActive = item == selectedCategory
            // An earlier item that is equal to the final element is also treated as last.
            val isLast = item == list.lastOrNull()
            // Tapping a different row replaces the selection. For example, with A open, tapping B
            // leaves only B open.
            simpleInsuranceCategoryDetails(
                item,
                isActive,
                null,
                null,
                false,
                isLast,
                false,
                onTextChanged,
                onQueryChanged,
                {
                    // tapping the open category closes it again
                    selectedCategory = if (item == selectedCategory) null
                    else item
                },
                onActionClick,
                isBundle,
            )
        }
    }
}

@Preview
@Composable
internal fun InsuranceNonBlackUserScreenPreview() {
    // Uses every default, so the list is empty and only the header and section title appear.
    InsuranceNonBlackUserScreen()
}
