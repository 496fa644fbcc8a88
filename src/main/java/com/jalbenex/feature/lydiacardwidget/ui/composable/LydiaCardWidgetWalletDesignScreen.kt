/*
 * Renders a settings screen where the user toggles whether initials appear and picks one wallet
 * design for the card widget. The screen holds no state of its own: the selected design, the
 * design list and the toggle value come in as parameters, and every user action goes out through a
 * callback, so the caller must pass back updated values for the UI to change. The designs are
 * split by type into three sections, and each section is laid out by WalletTypeSection as a
 * two-column grid that cannot scroll. Each cell is drawn by WidgetWalletDesignItem, which animates
 * a rounded background behind the selected design.
 */
package com.jalbenex.feature.lydiacardwidget.ui.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.jalbenex.lydiacardwidget.ui.model.allDesigns

import com.jalbenex.core.extension.isEven
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.impl.R
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import com.jalbenex.lydiacardwidget.ui.model.WalletDesignType

/**
 * Preview that feeds the same list as both the catalogue and, through its first element, the
 * selection, so one cell shows as selected.
 */
@Composable
@Preview
private fun LydiaCardWidgetWalletDesignScreenPreview() {
    ElectrumTheme {
        LydiaCardWidgetWalletDesignScreen(
            selectedDesign = allDesigns.first(),
            walletDesigns = allDesigns,
            showInitials = true,
            onShowInitialsClick = { },
            onBackPressed = {},
            onLydiaCardWalletDesignSelected = {}
        )
    }
}

/**
 * Top-level stateless screen; each of the three sections is built from walletDesigns on every
 * recomposition.
 */
@Composable
internal fun LydiaCardWidgetWalletDesignScreen(
    selectedDesign: LydiaCardWidgetWalletDesign,
    walletDesigns: List<LydiaCardWidgetWalletDesign>,
    showInitials: Boolean,
    onShowInitialsClick: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    onLydiaCardWalletDesignSelected: (LydiaCardWidgetWalletDesign) -> Unit
) {

    // Read once here and captured by the three selection lambdas below, so every section gives the
    // same feedback before forwarding the choice.
    val haptic = LocalHapticFeedback.current

    ElectrumSubPageStringScaffold(
        stringResource(R.string.wallet_preferences_screen_header_title),
        stringResource(R.string.wallet_preferences_screen_header_description),
        onBackClick = onBackPressed,
    ) { modifier ->

        Column(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.m)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null checked value from the switch is passed on as false, so the callback always
            // receives a non-null Boolean.
            ElectrumInteractiveLine(
                name = stringResource(R.string.wallet_preferences_screen_inscription_setting_title),
                sequence = stringResource(R.string.wallet_preferences_screen_inscription_setting_description),
                endStyle = EndLineStyle.Switch(showInitials),
                onCheckedChange = { onShowInitialsClick(it ?: false) }
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            ElectrumSectionTitle(title = stringResource(R.string.wallet_preferences_title_section1))
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            // Only EVENT designs go in this section, ordered by ascending sortOrder; designs of
            // any type other than the three filtered here are not shown on this screen.
            WalletTypeSection(
                walletDesigns = walletDesigns.filter { it.type == WalletDesignType.EVENT }.sortedBy { it.sortOrder },
                numberColumns = 2,
                selectedDesign = selectedDesign,
                onDesignSelected = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLydiaCardWalletDesignSelected(it)
                }
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            ElectrumSectionTitle(title = stringResource(R.string.wallet_preferences_title_section2))
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            WalletTypeSection(
                walletDesigns = walletDesigns.filter { it.type == WalletDesignType.OLD_SCHOOL }.sortedBy { it.sortOrder },
                numberColumns = 2,
                selectedDesign = selectedDesign,
                onDesignSelected = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLydiaCardWalletDesignSelected(it)
                }
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            ElectrumSectionTitle(title = stringResource(R.string.wallet_preferences_title_section3))
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
            WalletTypeSection(
                walletDesigns = walletDesigns.filter { it.type == WalletDesignType.MODERN }.sortedBy { it.sortOrder },
                numberColumns = 2,
                selectedDesign = selectedDesign,
                onDesignSelected = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLydiaCardWalletDesignSelected(it)
                }
            )
        }
    }
}

/**
 * Lays out one group of designs as a fixed-height grid, measuring the first cell to work out how
 * tall the whole grid must be.
 */
@Composable
private fun WalletTypeSection(
    walletDesigns: List<LydiaCardWidgetWalletDesign>,
    selectedDesign: LydiaCardWidgetWalletDesign,
    numberColumns: Int,
    onDesignSelected: (LydiaCardWidgetWalletDesign) -> Unit
) {
    // Starts at 0.dp and is written by the first cell's position callback; that write triggers a
    // recomposition in which gridHeight uses the measured height.
    val itemHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val spacing = ElectrumTheme.spacers.xs
    // Row count: integer division plus one row when the size is not even, which with two columns
    // gives a partial last row; for example 5 designs give 5 / 2 = 2, plus 1, so 3 rows.
    val heightColumns = (walletDesigns.size / numberColumns) + if (!walletDesigns.size.isEven()) 1 else 0
    // The grid sits inside a scrolling column, so its height is fixed from the first item's measured size
    val gridHeight = heightColumns * (itemHeight.value + spacing)

    // A lazy grid nested in a vertically scrolling Column cannot be measured with unbounded
    // height, so requiredHeight gives it a finite size and its own scrolling is turned off. For
    // example 3 rows with an 180.dp first cell and 8.dp spacing give 3 * 188 = 564.dp. On the
    // first frame the height is only rows times spacing, because itemHeight is still zero.
    LazyVerticalGrid(
        columns = GridCells.Fixed(numberColumns),
        modifier = Modifier
            .requiredHeight(gridHeight)
            .fillMaxWidth(),
        contentPadding = PaddingValues(bottom = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        userScrollEnabled = false
    ) {

        // A cell counts as selected when its skinId equals the selected design's skinId, so
        // equality of the objects themselves is not required.
        itemsIndexed(walletDesigns) { index, design ->

            WidgetWalletDesignItem(
                modifier = Modifier
                    .debounceClickable {
                        onDesignSelected(design)
                    }
                    .modifierIf(index == 0) {
                        // Only the cell at index 0 gets this callback, so all rows are sized from
                        // the first cell's height; an empty list never sets itemHeight and the
                        // grid's height stays zero.
                        onGloballyPositioned { layoutCoordinates ->
                            itemHeight.value = with(density) {
                                // The first cell's height, converted from pixels to dp, is stored
                                // as the row height, so each row is laid out as tall as its
                                // content.
                                layoutCoordinates.size.height.toDp().value
                            }.dp
                        }
                    },
                selected = design.skinId == selectedDesign.skinId,
                design = design
            )
        }
    }
}

/**
 * Preview of a single cell in its selected state.
 */
@Composable
@Preview
private fun WidgetWalletDesignItemPreview() {
    ElectrumTheme {
        WidgetWalletDesignItem(
            selected = true,
            design = allDesigns.first()
        )
    }
}

/**
 * Draws one design cell: a background layer that switches on selection, with the thumbnail, title
 * and radio button centred on top of it.
 */
@Composable
internal fun WidgetWalletDesignItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    design: LydiaCardWidgetWalletDesign
) {
    val bgColor = ElectrumTheme.colors.background.neutral.z0
    // CornerRadius in a draw scope is given in pixels, so the 12.dp radius is converted with the
    // current density.
    val cornerRadius = with(LocalDensity.current) { 12.dp.toPx() }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Switching selected makes AnimatedContent transition between the filled and the empty
        // branch; both sit in a 176.dp tall, full-width area centred in the cell.
        AnimatedContent(
            modifier = Modifier.align(Alignment.Center).height(176.dp).fillMaxWidth(),
            targetState = selected,
            label = "animated background"
        ) { select ->
            if (select) {
                // This Box is given no size of its own, so it takes the fixed 176.dp by full-width
                // constraints of AnimatedContent, and drawBehind paints the rounded rectangle over
                // those bounds.
                Box(
                    modifier = Modifier
                        .drawBehind {
                            drawRoundRect(
                                color = bgColor,
                                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                            )
                        }
                )
            } else {
                // The empty branch keeps the same 176.dp height, so the layer's size stays the
                // same whether or not the design is selected.
                Spacer(
                    modifier = Modifier.height(176.dp).fillMaxWidth()
                )
            }
        }

        // Placed after the background in the same Box, so it is drawn on top of it and centred
        // independently of it.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            // The thumbnail has no content description; the title text below names the design.
            Image(
                painter = painterResource(design.thumbnailResId),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
            Text(
                text = stringResource(design.titleResId),
                style = ElectrumTheme.typography.small.regular.copy(
                    color = ElectrumTheme.colors.text.primary
                )
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
            // The radio button only shows the state passed in; taps are handled by the clickable
            // modifier on the whole cell.
            ElectrumRadioButton(
                isSelected = selected
            )
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
        }
    }
}
