package com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * ElectrumOnboardingStepLine
 * Design System Component
 *
 * @param modifier [Modifier] for styling
 * @param stepNumber [String] representing the step number displayed
 * @param stepTitle [String] representing the title displayed in the step
 * @param stepDescription [String] representing the description displayed in the step (only with the Default style)
 * @param style [ElectrumOnboardingStepLineStyle] representing the style applied to the component
 * @param status [ElectrumOnboardingStepLineStatus] representing the component status
 *
 */
@Composable
public fun ElectrumOnboardingStepLine(
	modifier: Modifier = Modifier,
	stepNumber: String,
	stepTitle: String,
	stepDescription: String? = null,
	style: ElectrumOnboardingStepLineStyle = ElectrumOnboardingStepLineStyle.Minimal,
	status: ElectrumOnboardingStepLineStatus,
) {
	// Only this pairing gets the card layout. Checking style here also smart-casts it to Default,
	// which is what exposes actionText and onActionClicked for the button below.
	if (status is ElectrumOnboardingStepLineStatus.Todo &&
		style is ElectrumOnboardingStepLineStyle.Default
	) {
		// The color is read before the draw block, so the draw lambda only captures a plain color
		// value.
		val strokeColor = ElectrumTheme.colors.background.highlight.z0
		Column(
			modifier = modifier
				.clip(ElectrumTheme.radius.mShape)
				.drawWithCache {
					// The clip is applied before this draw modifier, so the full-bounds rectangle
					// is cut to the mShape outline and shows as a rounded background.
					onDrawBehind {
						drawRect(strokeColor)
					}
				},
			verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
			horizontalAlignment = Alignment.Start,
		) {
			// The row gets horizontal and top padding only. The column's xs spacing separates it
			// from the button, and the button's bottom padding closes the card.
			StepLineRow(
				modifier =
					Modifier.padding(horizontal = ElectrumTheme.spacers.m)
						.padding(top = ElectrumTheme.spacers.xs),
				stepNumber = stepNumber,
				stepTitle = stepTitle,
				stepDescription = stepDescription,
				style = style,
				status = status,
			)

			// The style was smart-cast to Default by the check above, so the action text and click
			// handler always come from that style.
			ElectrumButton(
				modifier =
					Modifier.padding(horizontal = ElectrumTheme.spacers.m)
						.padding(bottom = ElectrumTheme.spacers.m),
				text = style.actionText,
				onClick = style.onActionClicked,
			)
		}
	} else {
		// This path has no background or button. For example, a Later step in the Default style or
		// any Minimal step ends up here with m padding on every side.
		Box(
			modifier = modifier,
		) {
			StepLineRow(
				modifier = Modifier.padding(ElectrumTheme.spacers.m),
				stepNumber = stepNumber,
				stepTitle = stepTitle,
				stepDescription = stepDescription,
				style = style,
				status = status,
			)
		}
	}
}

@Composable
private fun StepLineRow(
	modifier: Modifier = Modifier,
	stepNumber: String,
	stepTitle: String,
	stepDescription: String? = null,
	style: ElectrumOnboardingStepLineStyle,
	status: ElectrumOnboardingStepLineStatus,
) {
	// The status supplies the badge fill, just as it supplies the text, title and icon colors used
	// below.
	val containerColor = status.stepNumberBackgroundColor

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The size, then the clip to CircleShape, then the fill turn the drawn rectangle into a
		// filled 40dp disc.
		Box(
			modifier = Modifier
				.size(40.dp)
				.clip(CircleShape)
				.drawWithCache {
					onDrawBehind {
						drawRect(containerColor)
					}
				},
			contentAlignment = Alignment.Center,
		) {
			when (status) {
				is ElectrumOnboardingStepLineStatus.Done ->
					Icon(
						modifier = Modifier.align(Alignment.Center),
						imageVector = ImageVector.vectorResource(R.drawable.ic_check_size_24),
						contentDescription = "",
						tint = status.stepNumberTextColor,
					)

				is ElectrumOnboardingStepLineStatus.Pending ->
					Icon(
						modifier = Modifier.align(Alignment.Center),
						imageVector = ImageVector.vectorResource(R.drawable.ic_clock_size_24),
						contentDescription = "",
						tint = status.stepNumberTextColor,
					)

				else ->
					Text(
						text = stepNumber,
						color = status.stepNumberTextColor,
						style = ElectrumTheme.typography.tiny.bold,
					)
			}
		}

		// A weight of 1f gives the text column all the width left over, which pushes any trailing
		// icon button to the end of the row.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// A Done step in the Minimal style overrides the status title color with the secondary
			// text color. In the Default style, Done keeps status.stepTitleTextColor.
			val titleTextColor =
				if (status is ElectrumOnboardingStepLineStatus.Done &&
					style is ElectrumOnboardingStepLineStyle.Minimal
				) {
					ElectrumTheme.colors.text.secondary
				} else {
					status.stepTitleTextColor
				}

			Text(
				text = stepTitle,
				color = titleTextColor,
				style = ElectrumTheme.typography.body.bold,
			)
			// The description appears only in the Default style and only when it is non-null, so
			// the Minimal style ignores a stepDescription even if one is passed. It uses the
			// status title color, not the Minimal Done override.
			if (style is ElectrumOnboardingStepLineStyle.Default) {
				if (stepDescription != null) {
					Text(
						text = stepDescription,
						color = status.stepTitleTextColor,
						style = ElectrumTheme.typography.tiny.regular,
					)
				}
			}
		}

		// The trailing button appears only when the Default style has a non-null onIconClicked. A
		// null iconRes falls back to the info icon.
		if (style is ElectrumOnboardingStepLineStyle.Default) {
			style.onIconClicked?.let {
				IconButton(
					onClick = it,
				) {
					val iconTint = status.stepIconTintColor
					Icon(
						imageVector = ImageVector.vectorResource(style.iconRes ?: R.drawable.ic_info_size_24),
						contentDescription = "",
						tint = iconTint,
					)
				}
			}
		}
	}
}

@Preview
@Composable
private fun ElectrumOnboardingStepLinePreview() {
	Column(
		verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
		horizontalAlignment = Alignment.Start,
	) {
		// Default style
		ElectrumOnboardingStepLine(
			stepNumber = "1",
			stepTitle = "Première étape",
			stepDescription = "Description de l'étape",
			style =
				ElectrumOnboardingStepLineStyle.Default(
					actionText = "Action de l'étape",
					onActionClicked = {},
				),
			status = ElectrumOnboardingStepLineStatus.Later,
		)
		ElectrumOnboardingStepLine(
			stepNumber = "2",
			stepTitle = "Deuxième étape",
			stepDescription = "Description de l'étape",
			style =
				ElectrumOnboardingStepLineStyle.Default(
					actionText = "Action de l'étape",
					onActionClicked = {},
				),
			status = ElectrumOnboardingStepLineStatus.Todo,
		)
		ElectrumOnboardingStepLine(
			stepNumber = "3",
			stepTitle = "Troisième étape",
			stepDescription = "Description de l'étape",
			style =
				ElectrumOnboardingStepLineStyle.Default(
					actionText = "Action de l'étape",
					onActionClicked = {},
				),
			status = ElectrumOnboardingStepLineStatus.Done,
		)

		// Minimal style
		ElectrumOnboardingStepLine(
			stepNumber = "1",
			stepTitle = "Première étape",
			status = ElectrumOnboardingStepLineStatus.Later,
		)
		ElectrumOnboardingStepLine(
			stepNumber = "2",
			stepTitle = "Deuxième étape",
			status = ElectrumOnboardingStepLineStatus.Todo,
		)
		// A Done step in the Minimal style shows the check badge, and its title takes the
		// secondary text color instead of the status title color.
		ElectrumOnboardingStepLine(
			stepNumber = "3",
			stepTitle = "Troisième étape",
			status = ElectrumOnboardingStepLineStatus.Done,
		)
	}
}
