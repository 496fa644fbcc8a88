/*
 * Shows a themed modal bottom sheet by wrapping Material's ModalBottomSheetLayout around a
 * vertical column of optional header parts and a list of typed items. ElectrumBottomSheet does the
 * setup: it turns the window's bottom inset into padding, loads a Lottie composition when an
 * animation is given, and watches the sheet state so that onDismiss runs each time the sheet
 * becomes Hidden. It then passes everything to ElectrumBottomSheetContent. That function draws the
 * parts in a fixed order and picks a renderer for each item by its runtime type. Expandable items
 * render one further level of content through the same dispatch, limited to fewer types, and
 * clickable-text items share one private helper at both levels.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.calloutWithAnnotatedDescription
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetAnimation
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetCalloutItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetClickableTextItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetExpandableItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetImage
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetSeparatorItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetSpacers
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetTextItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.spacerSize
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.spacerSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.flow.drop

/**
 * Electrum themed bottom sheet
 *
 * @param sheetState state of the bottom sheet (passed to ModalBottomSheetLayout)
 * @param title title of bottom sheet (optional)
 * @param description description of bottom sheet (optional)
 * @param image optional image displayed at the top, above the title
 * @param animation optional animation displayed at the top, above the title
 * @param items bottom sheet items
 * @param horizontalPadding horizontal padding
 * @param verticalPadding vertical padding
 * @param backgroundColor sheet background color
 * @param contentColor content color
 * @param scrimColor scrim color
 * @param contentModifier modifier applied to the bottom sheet content
 * @param onDismiss on bottom sheet close
 * @param content main content
 */
@Composable
fun ElectrumBottomSheet(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = ElectrumTheme.radius.lShape.copy(
        bottomStart = CornerSize(0.dp),
        bottomEnd = CornerSize(0.dp),
    ),
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    title: String? = null,
    description: String? = null,
    image: ElectrumBottomSheetImage? = null,
    animation: ElectrumBottomSheetAnimation? = null,
    textAlign: TextAlign = TextAlign.Center,
    items: List<ElectrumBottomSheetItem>? = null,
    radioStyle: ElectrumRadioChoiceStyle? = null,
    selectedItem: ElectrumRadioBoxItem? = radioStyle?.items?.firstOrNull(),
    onItemSelected: (item: ElectrumRadioBoxItem) -> Unit = {},
    showCloseIndicator: Boolean = true,
    horizontalPadding: Dp = ElectrumTheme.spacers.m,
    verticalPadding: Dp = ElectrumTheme.spacers.m,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    contentColor: Color = ElectrumTheme.colors.text.primary,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    contentModifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    primaryContent: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The host view supplies the window insets and the density converts them from pixels to dp;
    // both are remember keys, so the padding is recomputed only when one of them changes.
    val view: View = LocalView.current
    // Read from the composition so that the inset conversion below uses the screen's real pixel
    // density.
    val density: Density = LocalDensity.current
    val insetsPadding = remember(
        view, density,
    ) {
        // rootWindowInsets can be null, for example before the view is attached, and then no inset
        // padding is added. The value is in pixels: 48 px at density 2 becomes 24.dp of bottom
        // padding.
        view.rootWindowInsets?.let { insets ->
            PaddingValues(
                bottom = density.run { insets.systemWindowInsetBottom.toDp() },
            )
        } ?: PaddingValues()
    }
    // Null when no animation is given, and then the content skips the Lottie branch. Otherwise the
    // result's value stays null until the raw resource has been parsed.
    val composition =
        animation?.let { rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animation.animation)) }

    // Keyed on Unit, so it starts once when this composable enters composition and keeps observing
    // the sheetState and onDismiss it captured at that point.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first and then only on changes. drop(1) skips that
        // first emission, so a sheet that starts Hidden does not report a dismissal on its own.
        snapshotFlow { sheetState.currentValue }
            .drop(1)
            .collect { currentValue ->
                // "Hidden" value is set when the sheet is dismissed
                if (currentValue == ModalBottomSheetValue.Hidden) {
                    // Runs once per transition into Hidden, whether the user swipes the sheet,
                    // taps the scrim, or code hides it.
                    onDismiss?.invoke()
                }
            }
    }

    // The inset padding is appended after the caller's contentModifier and before the content's
    // own paddings. The bottom gap is therefore the system inset plus verticalPadding, e.g. 24.dp
    // + spacers.m.
    ModalBottomSheetLayout(
        sheetContent = {
            ElectrumBottomSheetContent(
                modifier = contentModifier.padding(insetsPadding),
                showCloseIndicator = showCloseIndicator,
                image = image,
                animation = animation,
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                title = title,
                titleTextAlign = textAlign,
                description = description,
                items = items,
                radioStyle = radioStyle,
                selectedItem = selectedItem,
                onItemSelected = onItemSelected,
                lottieComposition = composition,
                primaryContent = primaryContent
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = shape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,
        scrimColor = scrimColor,
        content = { content() }
    )
}


/**
 * Lays out the sheet body top to bottom: close indicator, animation, image, title, description,
 * primaryContent, radio choice, then items in list order. Top padding is always spacers.m;
 * verticalPadding applies only at the bottom and horizontalPadding on both sides. Each part is
 * skipped when its argument is null, so an all-null call draws only the close indicator.
 */
@Composable
@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
private fun ElectrumBottomSheetContent(
    modifier: Modifier = Modifier,
    showCloseIndicator: Boolean = true,
    image: ElectrumBottomSheetImage? = null,
    animation: ElectrumBottomSheetAnimation? = null,
    horizontalPadding: Dp = ElectrumTheme.spacers.m,
    verticalPadding: Dp = ElectrumTheme.spacers.m,
    title: String? = null,
    titleTextAlign: TextAlign = TextAlign.Center,
    description: String? = null,
    items: List<ElectrumBottomSheetItem>? = null,
    radioStyle: ElectrumRadioChoiceStyle? = null,
    selectedItem: ElectrumRadioBoxItem? = radioStyle?.items?.firstOrNull(),
    onItemSelected: (item: ElectrumRadioBoxItem) -> Unit = {},
    lottieComposition: LottieCompositionResult? = null,
    primaryContent: @Composable (() -> Unit)? = null,
) = Column(
    modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ElectrumTheme.spacers.m)
        .padding(bottom = verticalPadding)
        .padding(horizontal = horizontalPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
) {
    // The drag indicator drawable spans the full width and has no content description, so
    // accessibility services treat it as decorative.
    if (showCloseIndicator) {
        Image(
            painter = painterResource(id = R.drawable.pull_to_close_indicator),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
        )
    }

    // Both are needed. The animation supplies the size and the composition supplies the frames.
    // ElectrumBottomSheet creates the composition only from a non-null animation, so there the two
    // are always set together.
    if (lottieComposition != null && animation != null) {
        // The width and height come from the animation model and do not depend on the
        // composition's intrinsic size. A top gap of spacers.sm separates it from the indicator.
        LottieAnimation(
            composition = lottieComposition.value,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.sm)
                .width(animation.width)
                .height(animation.height)
        )
    }

    image?.let {
        // A null tintColor leaves the drawable's own colors; otherwise every drawn pixel is tinted
        // with that color.
        val tintColor = image.tintColor
        val colorFilter = if (tintColor != null) {
            ColorFilter.tint(
                tintColor,
            )
        } else {
            null
        }
        // The image gets the same top gap and explicit sizing as the animation. If both are given,
        // they stack, with the animation first.
        Image(
            painter = painterResource(image.image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.sm)
                .width(image.width)
                .height(image.height),
            colorFilter = colorFilter,
        )
    }

    // The title always uses the primary text color, not the contentColor passed to the sheet, and
    // is aligned with titleTextAlign.
    title?.let {
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ElectrumTheme.spacers.xs,
                    bottom = ElectrumTheme.spacers.xs
                ),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
            textAlign = titleTextAlign,
        )
    }

    // The description reuses titleTextAlign, so title and description are always aligned the same
    // way.
    description?.let {
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ElectrumTheme.spacers.xs),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.big.regular,
            textAlign = titleTextAlign,
        )
    }

    // Caller-supplied composable placed after the texts and before the radio choice and items.
    primaryContent?.invoke()

    // selectedItem is passed as given. When the caller relies on the default, it is the first
    // radio item, or null if the style has no items.
    radioStyle?.let {
        ElectrumRadioChoice(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xs),
            style = radioStyle,
            item = selectedItem,
            onItemSelected = onItemSelected,
        )
    }

    // Items render in list order. Any subtype not matched below falls into the else branch and
    // draws nothing.
    items?.forEach { item ->
        when (item) {
            is ElectrumBottomSheetButtonItem -> {
                // Each button gets its own top gap of spacers.l, so consecutive buttons are spaced
                // apart. A missing shape falls back to Stacked and a missing decoration to None.
                ElectrumButton(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.l),
                    size = item.size,
                    type = item.type,
                    shape = item.shape ?: ElectrumButtonShape.Stacked,
                    decoration = item.textDecoration ?: TextDecoration.None,
                    enabled = item.enabled,
                    text = item.text,
                    endIcon = item.endIconButtonSettings,
                    onClick = item.onClick,
                )
            }
            is ElectrumBottomSheetTextItem -> {
                // The rippleClickable modifier is added only when at least one of the two
                // callbacks is set. Both lambdas use safe calls, so a null callback makes that
                // gesture a no-op. Because clickable comes before padding, the touch area includes
                // the top and bottom padding.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .modifierIf(
                            item.onClick != null || item.onLongClick != null,
                            modifier = {
                                rippleClickable(
                                    onClick = {
                                        item.onClick?.invoke()
                                    },
                                    onLongClick = {
                                        item.onLongClick?.invoke()
                                    }
                                )
                            })
                        .padding(
                            top = spacerSize(item.topPadding),
                            bottom = spacerSize(item.bottomPadding)
                        ),
                    text = item.text,
                    color = item.textColor,
                    style = ElectrumTheme.typography.body.regular,
                    textAlign = item.textAlign,
                )
            }
            is ElectrumBottomSheetSeparatorItem -> {
                // The separator's spacing comes from item values mapped through spacerSize, not
                // from the sheet's paddings.
                divider(
                    color = item.color,
                    verticalPadding = spacerSize(item.verticalPadding),
                    horizontalPadding = spacerSize(item.horizontalPadding),
                )
            }
            is ElectrumBottomSheetCalloutItem -> {
                // Callout text alignment is fixed to Start, whatever textAlign the sheet was
                // given.
                calloutWithAnnotatedDescription(
                    description = item.description,
                    type = item.type,
                    shape = item.shape,
                    textAlign = TextAlign.Start,
                    onClick = item.onClick,
                    onLongClick = item.onLongClick,
                )
            }
            is ElectrumBottomSheetClickableTextItem -> {
                // Shared renderer, also used for clickable text inside expandable items.
                InternalElectrumBottomSheetClickableTextItem(item)
            }
            is ElectrumBottomSheetExpandableItem -> {
                // The state starts from item.isExpanded and keeps toggles made inside the card
                // across recompositions. It is created again when a different item is passed.
                val expanded = remember(item) { mutableStateOf(item.isExpanded) }
                // The card gets the MutableState object itself, so expanding or collapsing writes
                // back into the remembered state.
                ElectrumExpandableCard(
                    title = item.title,
                    type = item.type,
                    state = expanded,
                    content = {
                        Column(
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                        ) {
                            // Nested content supports only callouts, text and clickable text;
                            // buttons, separators and nested expandables fall into else and are
                            // not drawn. Nested entries are spaced by spacers.xs from the
                            // surrounding Column.
                            item.content.forEach {
                                when (it) {
                                    is ElectrumBottomSheetCalloutItem -> {
                                        calloutWithAnnotatedDescription(
                                            description = it.description,
                                            type = it.type,
                                            shape = it.shape,
                                            textAlign = TextAlign.Start,
                                            onClick = it.onClick,
                                            onLongClick = it.onLongClick,
                                        )
                                    }
                                    is ElectrumBottomSheetTextItem -> {
                                        // Unlike top-level text items, nested text has no
                                        // fillMaxWidth, no item paddings and no textAlign, so it
                                        // wraps its content and uses the default alignment.
                                        Text(
                                            text = it.text,
                                            modifier = Modifier.modifierIf(
                                                it.onClick != null || it.onLongClick != null,
                                                modifier = {
                                                    rippleClickable(
                                                        onClick = {
                                                            it.onClick?.invoke()
                                                        },
                                                        onLongClick = {
                                                            it.onLongClick?.invoke()
                                                        }
                                                    )
                                                }),
                                            color = it.textColor,
                                            style = ElectrumTheme.typography.body.regular,
                                        )
                                    }
                                    is ElectrumBottomSheetClickableTextItem -> {
                                        // Clickable text keeps its item paddings and fillWidth
                                        // setting here, because the helper applies them itself.
                                        InternalElectrumBottomSheetClickableTextItem(it)
                                    }
                                    else -> { /* no-op */
                                    }
                                }
                            }
                        }
                    },
                )
            }
            else -> { /* no-op */
            }
        }
    }
}


/**
 * Preview of the sheet body alone, without ModalBottomSheetLayout. Both animation and
 * lottieComposition are supplied, because the Lottie branch draws only when both are non-null.
 */
@Preview
@Composable
private fun ElectrumBottomSheetContentPreview() {
    // Four buttons cover the Primary, Secondary, Tertiary and TextOnly types, and the radio style
    // has three options. selectedItem is not passed, so the first option is shown selected.
    ElectrumBottomSheetContent(
        animation = ElectrumBottomSheetAnimation(
            R.raw.success_check,
            width = 40.dp,
            height = 40.dp
        ),
        title = "Title",
        description = "Description",
        items = listOf(
            ElectrumBottomSheetButtonItem(
                text = "Primary Action",
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Stacked,
                onClick = {},
            ),
            ElectrumBottomSheetButtonItem(
                text = "Secondary Action",
                type = ElectrumButtonType.Secondary,
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Stacked,
                onClick = {},
            ),
            ElectrumBottomSheetButtonItem(
                text = "Tertiary Action",
                type = ElectrumButtonType.Tertiary,
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Stacked,
                onClick = {},
            ),
            ElectrumBottomSheetButtonItem(
                text = "TextOnly Action",
                type = ElectrumButtonType.TextOnly(),
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Stacked,
                textDecoration = TextDecoration.Underline,
                onClick = {},
            ),
        ),
        radioStyle = ElectrumRadioChoiceStyle.Vertical(
            (1..3).map {
                // The range value goes into each description, giving "Description 1" to
                // "Description 3", so the three options can be told apart.
                ElectrumRadioBoxItem.Horizontal(
                    title = "Title",
                    description = "Description $it",
                )
            }
        ),
        lottieComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(
                R.raw.success_check
            )
        ),
    )
}

/**
 * Draws an optional icon followed by text that responds only to taps on annotated characters. It
 * is used for top-level items and for items inside expandable cards.
 */
@Composable
private fun InternalElectrumBottomSheetClickableTextItem(
    item: ElectrumBottomSheetClickableTextItem
) {
    // Both paddings come from the item, so the spacing is the same wherever the item appears.
    val topPadding = spacerSize(item.topPadding)
    val bottomPadding = spacerSize(item.bottomPadding)
    // fillMaxWidth is applied only when the item asks for it; otherwise the row is as wide as its
    // icon and text.
    Row(
        modifier = Modifier
            .modifierIf(
                item.fillWidth,
                modifier = { fillMaxWidth() }
            )
            .padding(
                top = topPadding,
                bottom = bottomPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is tinted with the primary text color and followed by an end gap of spacers.xs
        // before the text.
        item.startIconRes?.let {
            Image(
                painter = painterResource(id = it),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = ElectrumTheme.spacers.xs),
                colorFilter = ColorFilter.tint(ElectrumTheme.colors.text.primary),
                contentDescription = ""
            )

        }
        // ClickableText reports the character offset that was tapped, not a plain click, so the
        // handler decides from the text's annotations.
        ClickableText(
            text = item.text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = ElectrumTheme.typography.body.regular,
            onClick = { offset ->
                item.text.getStringAnnotations(offset, offset)
                    .firstOrNull()?.let {
                        // Fires only when the tapped character carries at least one string
                        // annotation, whatever its tag or value. A tap on unannotated text, or on
                        // text with no annotations at all, does nothing.
                        item.onClick.invoke()
                    }
            },
        )
    }
}

/**
 * Preview with one entry of each item type the content can render, including an expandable card
 * that starts open.
 */
@Preview
@Composable
private fun SimpleElectrumBottomSheet() {
    val context = LocalContext.current
    // Typed as the base item type so that the mixed subtypes fit in one list.
    val items = listOf<ElectrumBottomSheetItem>(
        ElectrumBottomSheetButtonItem(
            text = "Tertiary Action",
            type = ElectrumButtonType.Danger,
            shape = ElectrumButtonShape.Floating,
            size = ElectrumButtonSize.Normal,
            onClick = {},
        ),
        ElectrumBottomSheetButtonItem(
            text = "TextOnly Action",
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Small,
            shape = ElectrumButtonShape.Stacked,
            textDecoration = TextDecoration.Underline,
            onClick = {},
        ),
        ElectrumBottomSheetTextItem(
            text = AnnotatedString("ElectrumBottomSheetTextItem"),
            textColor = Color.Black,
            onClick = {},
            onLongClick = {},
        ),
        ElectrumBottomSheetClickableTextItem(
            text = AnnotatedString("ElectrumBottomSheetClickableTextItem"),
            startIconRes = R.drawable.ic_clock_size_16,
            fillWidth = true,
            topPadding = ElectrumBottomSheetSpacers.SM,
            onClick = {},
        ),
        ElectrumBottomSheetCalloutItem(
            description = "ElectrumBottomSheetCalloutItem".toElectrumAnnotatedString(),
            type = ElectrumCalloutType.Neutral,
            shape = ElectrumCalloutShape.Stacked,
            onClick = {},
            onLongClick = {},
        ),
        ElectrumBottomSheetExpandableItem(
            title = "ElectrumBottomSheetExpandableItem",
            isExpanded = true,
            type = ElectrumExpandableCardType.Inlined,
            content = mutableListOf<ElectrumBottomSheetItem>().apply {
                // Nested text item; inside the card it is drawn without width fill or item
                // paddings.
                add(
                    ElectrumBottomSheetTextItem(
                        text = AnnotatedString("ElectrumBottomSheetTextItem"),
                        textColor = Color.Black,
                        onClick = { },
                        onLongClick = { },
                    )
                )
                // Nested clickable text keeps fillWidth and uses the default paddings from the
                // item model.
                add(
                    ElectrumBottomSheetClickableTextItem(
                        text = AnnotatedString("ElectrumBottomSheetClickableTextItem"),
                        startIconRes = R.drawable.ic_clock_size_16,
                        fillWidth = true,
                        onClick = { },
                    )
                )
                // Nested callout, drawn with Start alignment like the top-level one.
                add(
                    ElectrumBottomSheetCalloutItem(
                        description = "ElectrumBottomSheetCalloutItem".toElectrumAnnotatedString(),
                        type = ElectrumCalloutType.Neutral,
                        shape = ElectrumCalloutShape.Stacked,
                        onClick = { },
                        onLongClick = { },
                    )
                )
            }
        ),
    )
    // Only title and items are set, so the close indicator shows by default and no image,
    // animation, description or radio choice is drawn.
    ElectrumBottomSheetContent(
        title = "Title",
        items = items
    )
}
