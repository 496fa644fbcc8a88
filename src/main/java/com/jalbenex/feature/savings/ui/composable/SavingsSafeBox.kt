/*
 * Draws a savings safe card: a looping Lottie animation behind a safe image with the balance laid
 * over the image's bottom, and, below that, a small floating button whose label comes from a
 * string resource. SafeBox owns the layout and the button. SafeBoxWithAmount turns the nullable
 * amount into two styled spans, and TextShimmer takes the amount's place while loading or in
 * error. The previews build SafeBox inputs from getError, getSuccessAccountSuccess and similar
 * state helpers, and only the success preview passes a real amount.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.core.R

/**
 * In the error state the amount area shows the shimmer and the button is not composed, so textRes,
 * isEnabled and onClick have no effect then.
 */
@Composable
internal fun SafeBox(
	modifier: Modifier = Modifier,
	@StringRes
	textRes: Int,
	amount: Float?,
	isError: Boolean,
	isLoading: Boolean,
	isEnabled: Boolean,
	onClick: () -> Unit
) {
	// The composition loads asynchronously and is null until ready, so the animation appears only
	// once loading finishes.
	val composition by rememberLottieComposition(
		LottieCompositionSpec.RawRes(R.raw.lottie_breath_safe)
	)

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Box(
			modifier = modifier
				.height(280.dp)
				.fillMaxWidth(),
			contentAlignment = Alignment.Center
		) {
			// Box stacks children in order, so the animation is drawn first and the safe and
			// amount sit on top of it; IterateForever keeps it looping.
			LottieAnimation(
				composition = composition,
				modifier = Modifier
					.fillMaxWidth(),
				iterations = LottieConstants.IterateForever,
				contentScale = ContentScale.Crop
			)

			SafeBoxWithAmount(
				amount = amount,
				isError = isError,
				isLoading = isLoading
			)
		}

		// The button is left out entirely rather than shown disabled when isError is true.
		if (!isError) {
			ElectrumButton(
				size = ElectrumButtonSize.Small,
				shape = ElectrumButtonShape.Floating,
				enabled = isEnabled,
				text = stringResource(textRes),
				onClick = onClick
			)
		}

	}
}

@Composable
@Preview
private fun SafeBoxPreviewError() {
	val errorState = getError()

	SafeBox(
		textRes = errorState.ctaTextRes,
		amount = null,
		isError = true,
		isLoading = false,
		isEnabled = errorState.isEnabled,
		onClick = {}
	)
}

/**
 * Reuses the success state but passes a null amount with isLoading true, so the shimmer shows
 * instead of a balance.
 */
@Composable
@Preview
private fun SafeBoxPreviewLoading() {
	val successState = getSuccessAccountSuccess()

	SafeBox(
		textRes = successState.ctaTextRes,
		amount = null,
		isError = false,
		isLoading = true,
		isEnabled = successState.isEnabled,
		onClick = {}
	)
}

@Composable
@Preview
private fun SafeBoxPreviewNeedCreation() {
	val needCreationState = getNeedAccountCreation()

	SafeBox(
		textRes = needCreationState.ctaTextRes,
		amount = null,
		isError = false,
		isLoading = false,
		isEnabled = needCreationState.isEnabled,
		onClick = {}
	)
}

@Composable
@Preview
private fun SafeBoxPreviewNeedKyc() {
	val needKycState = getNeedKyc()

	SafeBox(
		textRes = needKycState.ctaTextRes,
		amount = null,
		isError = false,
		isLoading = false,
		isEnabled = needKycState.isEnabled,
		onClick = {}
	)
}

@Composable
@Preview
private fun SafeBoxPreviewRefused() {
	val refusedState = getSuccessRefused()

	SafeBox(
		textRes = refusedState.ctaTextRes,
		amount = null,
		isError = false,
		isLoading = false,
		isEnabled = refusedState.isEnabled,
		onClick = {}
	)
}

/**
 * The only preview that passes a non-null amount, taken from the state's maxAmount.
 */
@Composable
@Preview
private fun SafeBoxPreviewSuccess() {
	val successState = getSuccessAccountSuccess()

	SafeBox(
		textRes = successState.ctaTextRes,
		amount = successState.maxAmount,
		isError = false,
		isLoading = false,
		isEnabled = successState.isEnabled,
		onClick = {}
	)
}

@Composable
private fun SafeBoxWithAmount(
	amount: Float?,
	isLoading: Boolean,
	isError: Boolean
) {
	// A null amount becomes 0f so the split always has a value. While loading or in error the
	// result is unused because the shimmer is shown. Otherwise, for example in the need-creation
	// preview, the formatted zero is displayed.
	val balanceSplitted = BalanceFormat(amount ?: 0f).split()
	val formattedAmount = balanceSplitted.balance
	val decimal = balanceSplitted.decimal

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = ElectrumTheme.spacers.m)
			.height(216.dp)
	) {
		Image(
			painter = painterResource(R.drawable.safe),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			contentScale = ContentScale.FillWidth
		)

		// The shimmer and the text both use this modifier, so the placeholder sits exactly where
		// the amount will appear: bottom-centred and lifted by the l spacer.
		val modifiedAmount = Modifier
			.align(Alignment.BottomCenter)
			.padding(bottom = ElectrumTheme.spacers.l)

		if (isLoading || isError) {
			TextShimmer(modifier = modifiedAmount)
		} else {
			// The whole part and the decimal part go into one Text with separate spans: the first
			// larger and in the action highlight colour, the second smaller and in the secondary
			// colour.
			Text(
				modifier = modifiedAmount,
				text = buildAnnotatedString {
					withStyle(
						style = ElectrumTheme.typography.largeTitle.toSpanStyle()
							.copy(color = ElectrumTheme.colors.text.highlight.action)
					) {
						append(formattedAmount)
					}
					withStyle(
						style = ElectrumTheme.typography.big.regular.toSpanStyle()
							.copy(color = ElectrumTheme.colors.text.secondary)
					) {
						append(decimal)
					}
				}
			)
		}
	}
}

/**
 * The inner 156x24 dp bar fixes the placeholder's size, because the outer box wraps it. The outer
 * box is clipped, filled with the z1 background and given the shimmer effect, while the bar uses
 * the z2 colour.
 */
@Composable
internal fun TextShimmer(modifier: Modifier) {
	Box(
		modifier = modifier
			.clip(ElectrumTheme.radius.mShape)
			.background(color = ElectrumTheme.colors.background.neutral.z1)
			.shimmer(500)
	) {
		Box(
			modifier = Modifier
				.width(156.dp)
				.height(24.dp)
				.clip(ElectrumTheme.radius.mShape)
				.background(color = ElectrumTheme.colors.background.neutral.z2)
		)
	}
}
