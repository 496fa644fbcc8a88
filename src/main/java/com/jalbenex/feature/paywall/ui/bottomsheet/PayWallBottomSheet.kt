/*
 * Shows a bottom sheet that asks the user to subscribe, drawn with Compose inside a Material
 * bottom sheet dialog fragment. The fragment reads a Params object from its argument bundle and
 * passes its fields to PayWallBuyBottomSheetContent. Tapping the buy button asks the injected
 * navigator to open the paywall for the given entry path, then dismisses the sheet. Tapping the
 * cancel link only dismisses it. Button and link texts that are null fall back to string
 * resources.
 */
package com.jalbenex.feature.paywall.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalbenex.core.R
import com.jalbenex.core.extension.requireBaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.paywall.PayWallFeatureEntryPath
import com.jalbenex.feature.paywall.PayWallNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButton
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonType
import com.jalbenex.feature.paywall.impl.R as PayWallR

@AndroidEntryPoint
internal class PayWallBottomSheet : Hilt_PayWallBottomSheet() {

    /**
     * Supplies the dialog style for the sheet window. The style comes from the core module's
     * resources, not this feature's.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetTheme_Rounded
    }

    /**
     * Hilt sets this field when the fragment is attached, which is before onCreateView runs. So
     * the buy click lambda can use it.
     */
    @Inject
    lateinit var navigator: PayWallNavigator

    /**
     * Holds the fragment arguments, which are stored in the bundle under the key "PARAMS". A null
     * payWallRedirectCtaText or cancelText makes the content show the default string resource
     * instead.
     */
    @Parcelize
    data class Params(
        val title: String,
        val description: String,
        val payWallFeatureEntryPath: PayWallFeatureEntryPath,
        val payWallRedirectCtaText: String?,
        val cancelText: String?,
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // API 33 and above use the typed getParcelable. Older versions use the untyped call
            // with a safe cast. Either way the result is null if the key is absent or holds
            // another type. The trailing !! then throws, as requireArguments does when there is no
            // bundle at all. So the fragment must be created with Params under "PARAMS".
            val params: Params =
                requireArguments().run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("PARAMS", Params::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>("PARAMS") as? Params
                    }
                }!!

            // Disposes the composition when the view tree's lifecycle owner is destroyed. This
            // ties the composition to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    // The two padding calls add up to spacer m on every side. The buy callback
                    // passes the base activity as context and an empty onContinue, so nothing
                    // extra runs after the paywall continues.
                    PayWallBuyBottomSheetContent(
                        modifier = Modifier
                            .padding(horizontal = ElectrumTheme.spacers.m)
                            .padding(top = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
                        title = params.title,
                        description = params.description,
                        takeSubCtaText = params.payWallRedirectCtaText,
                        cancelText = params.cancelText,
                        onBuyClick = {
                            navigator.navigateToPayWall(
                                context = requireBaseActivity(),
                                path = params.payWallFeatureEntryPath, onContinue = {},
                            )
                        },
                        onCancelClick = {
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    internal companion object
}

/**
 * Renders with only the title and description. The button and link therefore show the default
 * resource strings, and both callbacks do nothing.
 */
@Preview
@Composable
private fun PayWallBottomSheetPreview() {
    ElectrumTheme {
        PayWallBuyBottomSheetContent(
            title = "Title",
            description = "Description",
        )
    }
}

/**
 * A stateless layout that stacks the title, description, buy button and cancel link in a
 * horizontally centred column. All user actions are reported through the two callbacks, which
 * default to no-ops.
 */
@Composable
fun PayWallBuyBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    takeSubCtaText: String? = null,
    cancelText: String? = null,
    onBuyClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Inset by spacer m on each side, on top of any padding the caller applied through
        // modifier.
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.m,
            ),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine1.copy(
                color = ElectrumTheme.colors.text.primary,
            )
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.m))
        Text(
            text = description,
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.m,
            ),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular.copy(
                color = ElectrumTheme.colors.text.secondary,
            )
        )
        // Uses the ml spacer, so the button sits further from the text than the title does from
        // the description.
        Spacer(Modifier.height(ElectrumTheme.spacers.ml))
        // onClick runs onBuyClick and then onCancelClick. In the fragment this means the paywall
        // navigation is requested before the sheet is dismissed.
        PayWallButton(
            type = PayWallButtonType.Text(
                text = takeSubCtaText ?: stringResource(PayWallR.string.paywall_bottom_sheet_default_take_sub_cta),
                false,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onBuyClick(); onCancelClick() },
        )
        // Tapping fires onCancelClick with no ripple effect. A null cancelText falls back to the
        // default cancel string.
        Text(
            text = cancelText ?: stringResource(PayWallR.string.paywall_bottom_sheet_default_cancel),
            modifier = Modifier
                .padding(
                    ElectrumTheme.spacers.m,
                )
                .noRippleClickable { onCancelClick() },
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.link
                .regular
                .copy(
                    color = ElectrumTheme.colors.text.primary,
                ),
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Renders the same defaults-only state as the preview above.
 */
@Preview
@Composable
private fun PayWallBuyBottomSheetContentPreview() {
    ElectrumTheme {
        PayWallBuyBottomSheetContent(
            title = "Title",
            description = "Description",
        )
    }
}
