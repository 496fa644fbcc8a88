package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionLayout

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgressState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.O

/**
 * A customizable navigation bar component that supports collapsing/expanding states,
 * back navigation, action buttons, and refresh progress.
 *
 * It handles:
 * - Collapsing/expanding animations using MotionLayout
 * - Title and subtitle display with scaling when collapsed
 * - Back navigation and action buttons
 * - Refresh progress indicators
 * - Custom compositions for subtitles
 *
 * The navigation bar adjusts its size and layout based on the collapse state,
 * transitioning between expanded and collapsed states.
 *
 * @param modifier [Modifier] for layout customization.
 * @param title The navigation bar title content. Scales appropriately when collapsed.
 * @param subtitle Optional subtitle content displayed below the title. Fades out as the bar collapses.
 * @param onSubtitleClick Callback invoked when the subtitle is clicked.
 * @param subtitleComposable Optional custom composable displayed below the title.
 * @param showBackButton Whether to display the back navigation button.
 * @param onBackClick Callback invoked when the back button is clicked.
 * @param onFirstActionClick Callback invoked when the first action button is clicked.
 * @param onSecondActionClick Callback invoked when the second action button is clicked.
 * @param showTextButton Whether to show a text button instead of the action icon buttons.
 * @param actionText Optional text for the action button.
 * @param onActionTextClick Optional callback for text button clicks.
 * @param backIconRes Drawable resource for the back button icon.
 * @param firstActionIconRes Optional drawable resource for the first action button icon.
 * @param secondActionIconRes Optional drawable resource for the second action button icon.
 * @param backIconColor Color of the back button icon.
 * @param firstActionColor Color of the first action button icon.
 * @param secondActionColor Color of the second action button icon.
 * @param isCollapsed Whether the navigation bar is in collapsed state (overrides progress).
 * @param isExpanded Whether the navigation bar is explicitly expanded (overrides progress).
 * @param progress Animation progress from 0.0 (expanded) to 1.0 (collapsed).
 * @param refreshProgressState Optional refresh progress indicator state, shown next to the title.
 * @param backgroundColor Background color of the navigation bar.
 * @param titleColor Color of the title text.
 */
@OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
@Composable
fun ElectrumBaseNavigationBar(
	modifier: Modifier = Modifier,
	title: ElectrumAnnotatedString,
	subtitle: ElectrumAnnotatedString? = null,
	onSubtitleClick: () -> Unit = {},
	subtitleComposable: (@Composable () -> Unit)? = null,
	showBackButton: Boolean = true,
	onBackClick: () -> Unit = {},
	onFirstActionClick: () -> Unit = {},
	onSecondActionClick: () -> Unit = {},
	showTextButton: Boolean = false,
	actionText: String? = null,
	onActionTextClick: (() -> Unit)? = null,
	actions: (@Composable () -> Unit)? = null,
	@DrawableRes backIconRes: Int = R.drawable.back_arrow,
	@DrawableRes firstActionIconRes: Int? = null,
	@DrawableRes secondActionIconRes: Int? = null,
	backIconColor: Color = ElectrumTheme.colors.text.primary,
	firstActionColor: Color = ElectrumTheme.colors.text.primary,
	secondActionColor: Color = ElectrumTheme.colors.text.primary,
	isCollapsed: Boolean = false,
	isExpanded: Boolean = false,
	progress: Float = 1F,
	refreshProgressState: RefreshProgressState? = null,
	backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
	titleColor: Color = ElectrumTheme.colors.text.primary,
	subtitleColor: Color = ElectrumTheme.colors.text.secondary,
) {
	// Collapsable height
	val canCollapse = !isCollapsed && !isExpanded
	// isCollapsed wins over isExpanded when both are true. Either flag pins progress to 1 or 0, so
	// the caller's progress is ignored.
	val currentProgress = if (isCollapsed) 1F else if (isExpanded) 0F else progress
	val navigateBack = showBackButton

	val subtitleSize = ElectrumTheme.typography.big.regular.fontSize

	// Title size ranges from the headline size when expanded down to the title-large size when
	// collapsed. It is truncated to whole sp.
	val titleFontSize: Int =
			calculateTitleSize(currentProgress,
							   ElectrumTheme.typography.headLine1.fontSize.value,
							   ElectrumTheme.typography.headLine1.fontSize.value)
	// With the default min of 1F this is (1 - progress) * 100 clamped to [1, subtitle size]. With
	// a size of 16 the subtitle keeps full size until about 0.84 progress, then shrinks to 1 at
	// full collapse.
	val subtitleFontSize: Int =
			calculateTitleSize(currentProgress, subtitleSize.value)

	// 1 when expanded and 0 when collapsed. It scales alpha and paddings so they vanish as the bar
	// collapses.
	val expandRatio = 1F - currentProgress
	// A null subtitle and one with empty text both count as absent, which switches the layout to
	// the composable subtitle slot.
	val hasSubtitle = subtitle?.annotatedString?.text.isNullOrEmpty().not()

	// This padding is applied only with a back button or when progress drives the bar. It is
	// multiplied by expandRatio, so it reaches zero when fully collapsed.
	val bottomPadding = ElectrumTheme.spacers.l

	// region Constraints layout
	// The bottom padding shrinks while the bar collapses
	val barModifier: Modifier =
			modifier.fillMaxWidth()
					.background(backgroundColor)
					.modifierIf(navigateBack || canCollapse) { padding(bottom = bottomPadding * expandRatio) }
					.padding(horizontal = ElectrumTheme.spacers.xs)
					.padding(top = ElectrumTheme.spacers.xs)
					.statusBarsPadding()

	// The start set is the expanded layout and the end set is the collapsed one. Both depend on
	// expandRatio, so they are rebuilt whenever progress changes.
	val startConstraintSet = constraintSet(false, expandRatio, hasSubtitle, navigateBack)
	val endConstraintSet = constraintSet(true, expandRatio, hasSubtitle, navigateBack)

	MotionLayout(start = startConstraintSet,
				 end = endConstraintSet,
				 progress = currentProgress,
				 modifier = barModifier) {
		// Without a back button a Spacer keeps the NAVIGATE_BACK_BUTTON id, because the title
		// constraints link to that reference in both sets.
		if (navigateBack) {
			IconButton(onClick = onBackClick,
					   modifier = Modifier.layoutId(NavigationBarItem.NAVIGATE_BACK_BUTTON)) {
				Icon(painter = painterResource(id = backIconRes),
					 contentDescription = null,
					 tint = backIconColor)
			}
		} else {
			// No back action is available
			Spacer(modifier =
				   Modifier.layoutId(NavigationBarItem.NAVIGATE_BACK_BUTTON).size(ElectrumTheme.spacers.l))
		}

		// Action buttons
		if (showTextButton) {
			// Text button instead of the action icon buttons
			ElectrumButton(modifier = Modifier.layoutId(NavigationBarItem.FIRST_ACTION_BUTTON)
										.padding(vertical = ElectrumTheme.spacers.m),
						   size = ElectrumButtonSize.Normal,
						   type = ElectrumButtonType.TextOnly(false,
															  ElectrumTheme.colors.text.highlight.action),
						   text = actionText,
						   onClick = onActionTextClick ?: {})
		} else {
			// Some icon buttons
			firstActionIconRes?.let {
				IconButton(onClick = onFirstActionClick,
						   modifier = Modifier.layoutId(NavigationBarItem.FIRST_ACTION_BUTTON)) {
					Icon(painter = painterResource(id = it),
						 contentDescription = null,
						 tint = firstActionColor)
				}
			}

			secondActionIconRes?.let {
				IconButton(onClick = onSecondActionClick,
						   modifier = Modifier.layoutId(NavigationBarItem.SECOND_ACTION_BUTTON)) {
					Icon(painter = painterResource(id = it),
						 contentDescription = null,
						 tint = secondActionColor)
				}
			}
		}

		// Trailing content takes the first action slot when no action icon or text button is set.
		if (!showTextButton && firstActionIconRes == null) {
			actions?.let { Box(modifier = Modifier.layoutId(NavigationBarItem.FIRST_ACTION_BUTTON)) { it() } }
		}

		if (title.annotatedString.text.isNotBlank()) {

			Row(modifier = Modifier.layoutId(NavigationBarItem.TITLE)
								.padding(end = ElectrumTheme.spacers.m),
				verticalAlignment = Alignment.CenterVertically) {
				Text(text = title.annotatedString,
					 color = titleColor,
					 modifier = Modifier.padding(end = ElectrumTheme.spacers.m),
					 fontSize = titleFontSize.sp,
					 inlineContent = title.inlineContentMap,
					 style = ElectrumTheme.typography.headLine1)

				refreshProgressState?.let {
					RefreshProgress(modifier = Modifier.padding(start = ElectrumTheme.spacers.s), state = it)
				}
			}
		}

		// This is composed even without a subtitle, using a fallback text. It fades with
		// expandRatio, its top padding shrinks to zero, and it stays clickable at every progress.
		Text(color = subtitleColor,
			 text = subtitle?.annotatedString ?: AnnotatedString(O.a(15739)),
			 modifier = Modifier.layoutId(NavigationBarItem.SUBTITLE)
					 .graphicsLayer(alpha = expandRatio)
					 .padding(top = ElectrumTheme.spacers.s * expandRatio)
					 .padding(end = ElectrumTheme.spacers.m)
					 .noRippleClickable { onSubtitleClick() },
			 fontSize = subtitleFontSize.sp,
			 inlineContent = subtitle?.inlineContentMap ?: emptyMap(),
			 style = ElectrumTheme.typography.big.regular)

		// The composable is only constrained when there is no text subtitle, so a text subtitle
		// and this composable are not laid out together.
		subtitleComposable?.let { content ->
			Box(modifier = Modifier.layoutId(NavigationBarItem.SUBTITLE_COMPOSABLE)
							.graphicsLayer(alpha = expandRatio)
							.padding(top = ElectrumTheme.spacers.s * expandRatio)
							.padding(end = ElectrumTheme.spacers.m)) {
				content.invoke()
			}
		}
	}

	// endregion
}

@Preview
@Composable
private fun CollapsedNavigationBar() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitle = ElectrumAnnotatedString(AnnotatedString("Subtitle")),
								  isCollapsed = true)
	}
}

/**
 * Font size derived from the collapse progress, kept between [titleMinSize] and [titleMaxSize].
 */
internal fun calculateTitleSize(progress: Float,
								titleMaxSize: Float,
								titleMinSize: Float = 1F): Int {

	// Worked example with max 32 and min 22: progress 0 gives (1 / 32) * 22 * 100 = 68, coerced
	// down to 32; progress 0.5 gives 34, still 32; progress 0.7 gives 20, coerced up to 22. The
	// size stays at max until about 0.54 progress, then drops to min. When min is left at 1F the
	// divisor is 1F, so the value is (1 - progress) * 100. coerceIn throws if min.toInt() exceeds
	// max.toInt(), so min must not be larger than max.
	return ((1F - progress) / (titleMaxSize.takeIf { titleMinSize != 1F } ?: 1F) * titleMinSize * 100F).toInt().coerceIn(
		titleMinSize.toInt(), titleMaxSize.toInt())

}


/**
 * Composable because it reads spacing from ElectrumTheme.
 */
@Composable
fun constraintSet(isEndSet: Boolean = false,
				  expandRatio: Float,
				  hasSubtitle: Boolean,
				  showBackButton: Boolean): ConstraintSet {
	val padding = ElectrumTheme.spacers.l
	val halfPadding = ElectrumTheme.spacers.l
	val subtitleStartPadding = ElectrumTheme.spacers.xl
	// Reaches zero when collapsed, so the subtitle closes up under the title.
	val subtitleTopPadding = ElectrumTheme.spacers.xxl * expandRatio

	return ConstraintSet {
		val backButton = createRefFor(NavigationBarItem.NAVIGATE_BACK_BUTTON)
		val firstActionButton = createRefFor(NavigationBarItem.FIRST_ACTION_BUTTON)
		val secondActionButton = createRefFor(NavigationBarItem.SECOND_ACTION_BUTTON)
		val titleRef = createRefFor(NavigationBarItem.TITLE)
		val subtitle = createRefFor(NavigationBarItem.SUBTITLE)
		val subtitleCompo = createRefFor(NavigationBarItem.SUBTITLE_COMPOSABLE)

		constrain(backButton) {
			start.linkTo(parent.start)
			top.linkTo(parent.top)
		}

		constrain(firstActionButton) {
			top.linkTo(parent.top)
			// The first action is anchored to the left of the second, and the second is pinned to
			// the parent end.
			end.linkTo(secondActionButton.start)
		}

		constrain(secondActionButton) {
			top.linkTo(parent.top)
			end.linkTo(parent.end)
		}

		constrain(titleRef) {
			if (isEndSet) {
				// Collapsed: the title sits next to the back button
				start.linkTo(backButton.end)
				// When collapsed, the title is centred on the back button or on the Spacer that
				// stands in for it.
				centerVerticallyTo(backButton)
			} else {
				start.linkTo(parent.start, halfPadding)
				// When expanded, the title sits on its own line below the back button row.
				top.linkTo(backButton.bottom, padding)
			}
		}

		// hasSubtitle selects which of the two subtitle slots receives constraints; the other slot
		// gets none.
		if (hasSubtitle) {
			constrain(subtitle) {
				start.linkTo(parent.start, subtitleStartPadding)
				top.linkTo(titleRef.bottom, subtitleTopPadding)
			}
		} else {
			constrain(subtitleCompo) {
				// Width spans from the start anchor to the parent end, so long custom content
				// wraps instead of overflowing.
				width = Dimension.fillToConstraints
				// Indented only when a back button is shown; otherwise it starts at the parent
				// edge.
				if (showBackButton) {
					start.linkTo(parent.start, subtitleStartPadding)
				} else {
					start.linkTo(parent.start)
				}
				end.linkTo(parent.end)
				top.linkTo(titleRef.bottom, subtitleTopPadding)
			}
		}
	}
}

@Preview
@Composable
private fun ExpandedNavigationBar() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitle = ElectrumAnnotatedString(AnnotatedString("Subtitle")),
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun ExpandedNavigationBarWithActionButtons() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitle = ElectrumAnnotatedString(AnnotatedString("Subtitle")),
								  firstActionIconRes = R.drawable.back_arrow,
								  secondActionIconRes = R.drawable.back_arrow,
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun ExpandedNavigationBarWithActionTextButton() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitle = ElectrumAnnotatedString(AnnotatedString("Subtitle")),
								  showTextButton = true,
								  actionText = "Action",
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun ExpandedNavigationBarWithNoDescription() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun ExpandedNavigationBarWithNoDescriptionNoBackButton() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  showBackButton = false,
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun ExpandedNavigationBarWithSubtitleComposable() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitleComposable = { Text(text = "Subtitle") },
								  isExpanded = true)
	}
}

@Preview
@Composable
private fun SemiCollapsedNavigationBar() {
	ElectrumTheme {
		ElectrumBaseNavigationBar(title = ElectrumAnnotatedString(AnnotatedString("Title")),
								  subtitle = ElectrumAnnotatedString(AnnotatedString("Subtitle")),
								  progress = 0.5F)
	}
}
