/*
 * Shows a bottom sheet built from one AccountInterstitial: a cropped picture that fades into the
 * sheet, a title, a checklist of argument strings, an optional subtitle row with a switch, and up
 * to three actions. newInstance stores the params Parcelable in the fragment arguments under
 * "ElectrumDialogFragmentParams", and onViewCreated reads it back, configures the dialog and sets
 * Compose content on the inflated binding's root. Each action posts a fragment result under
 * "RESULT_BOTTOM_SHEET_CALLBACKS" so the host can react, and the primary and secondary actions
 * then dismiss the sheet. The binding is only held between onCreateView and onDestroyView.
 */
package com.jalbenex.feature.account.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.strings.NativeHelper
import com.jalbenex.core.databinding.AccountInterstitialBottomSheetBinding
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetDialogFragment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.view.model.interstitial.AccountInterstitial

/**
 * The constructor arguments are passed unchanged to ElectrumBottomSheetDialogFragment. newInstance
 * supplies them and also attaches the params bundle.
 */
class AccountInterstitialBottomSheetDialogFragment(
    cancelable: Boolean = true,
    cancelableTouchOutside: Boolean = true,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
) : ElectrumBottomSheetDialogFragment(
    cancelable = cancelable,
    cancelableTouchOutside = cancelableTouchOutside,
    onCancelListener = onCancelListener,
    onDismissListener = onDismissListener,
) {

    /**
     * Renders the whole sheet from the given AccountInterstitial. The switch value stays inside
     * this composable and leaves it only as the argument to onPrimaryClick. onSecondaryClick can
     * only fire when tertiaryCtaResId is non-null, because that is the only case in which its
     * button is drawn.
     */
    @Composable
    private fun AccountInterstitialContent(
        modifier: Modifier = Modifier,
        accountInterstitial: AccountInterstitial,
        onPrimaryClick: (showAccountInterstitial: Boolean) -> Unit,
        onSecondaryClick: (() -> Unit)? = null,
        onHyperlinkClick: () -> Unit,
    ) {
        // Starts unchecked. Because this uses remember rather than rememberSaveable, the value
        // survives recomposition but resets when the content is recreated.
        var switchState by remember { mutableStateOf(false) }

        // Fades the picture into the sheet background
        val linearGradient = Brush.verticalGradient(
            colors = listOf(
                Color.Transparent,
                ElectrumTheme.colors.background.neutral.z0
            )
        )

        // The picture area takes whatever height is left over, and the lower text-and-actions
        // panel sizes to its own content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .testableHierarchy(),
            verticalArrangement = Arrangement.Top,
        ) {
            // weight(1f) gives this box the height that remains after the lower panel is measured.
            // Its top corners are rounded by spacers.m.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(
                        RoundedCornerShape(
                            topStart = ElectrumTheme.spacers.m,
                            topEnd = ElectrumTheme.spacers.m
                        )
                    )
            ) {
                // Crop fills the height and cuts off any overflow, so the picture never leaves
                // empty bands inside the rounded box.
                Image(
                    modifier = Modifier.fillMaxHeight(),
                    painter = painterResource(id = accountInterstitial.pictureResId),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

                // Sits over the picture and is tinted with the sheet background colour, which
                // keeps it visible on top of the image.
                Icon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ElectrumTheme.spacers.xxs),
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.pull_to_close_indicator),
                    contentDescription = null,
                    tint = ElectrumTheme.colors.background.neutral.z0
                )

                // Drawn last in the box, so the gradient overlays the picture. Its top is
                // transparent, which keeps the upper image visible while the bottom blends into
                // z0.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(linearGradient)
                )
            }

            // Uses the same z0 colour that the gradient ends on, so the seam between picture and
            // panel disappears.
            Column(
                modifier = Modifier.background(ElectrumTheme.colors.background.neutral.z0),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.ml)
                        .padding(horizontal = ElectrumTheme.spacers.l),
                    text = stringResource(id = accountInterstitial.titleResId),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine2,
                    textAlign = TextAlign.Center
                )

                Column(
                    modifier = Modifier
                        .padding(vertical = ElectrumTheme.spacers.ml)
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
                ) {
                    // Adds one CheckLine per id, in list order. An empty list leaves only this
                    // column's padding.
                    accountInterstitial.argumentResIds.forEach { argumentResId ->
                        CheckLine(text = stringResource(id = argumentResId))
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.m)
                        .padding(bottom = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                ) {
                    // This row is shown only when subtitleResId is non-null. Its second text line
                    // takes its string from secondaryCtaResId.
                    accountInterstitial.subtitleResId?.let { subtitleResId ->
                        Row(
                            modifier = Modifier
                                .padding(horizontal = ElectrumTheme.spacers.xs)
                                .padding(bottom = ElectrumTheme.spacers.xs),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
                        ) {
                            // weight(1f) lets the texts take the free width, leaving the switch
                            // its natural size at the end of the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = stringResource(id = subtitleResId),
                                    color = ElectrumTheme.colors.text.primary,
                                    style = ElectrumTheme.typography.body.regular
                                )

                                Text(
                                    text = stringResource(
                                        id = accountInterstitial.secondaryCtaResId ?: 0
                                    ),
                                    color = ElectrumTheme.colors.text.secondary,
                                    style = ElectrumTheme.typography.tiny.semiBold
                                )
                            }

                            // A controlled switch: checked reads switchState, and each toggle
                            // writes the new value back, which triggers recomposition.
                            ElectrumSwitch(
                                onCheckedChange = {
                                    switchState = it
                                },
                                checked = switchState
                            )
                        }
                    }

                    // Sends the current switch value to the caller. When there is no subtitle row
                    // the switch is never shown, so the value passed is false.
                    ElectrumButton(
                        modifier = Modifier.testTag("electrum_bottom_sheet_primary_button"),
                        text = stringResource(id = accountInterstitial.primaryCtaResId),
                        onClick = {
                            onPrimaryClick(switchState)
                        }
                    )

                    // This secondary-styled button appears only when tertiaryCtaResId is set. Its
                    // click goes to onSecondaryClick and does nothing if that callback is null.
                    accountInterstitial.tertiaryCtaResId?.let { tertiaryCtaResId ->
                        ElectrumButton(
                            type = ElectrumButtonType.Secondary,
                            text = stringResource(id = tertiaryCtaResId),
                            onClick = {
                                onSecondaryClick?.invoke()
                            }
                        )
                    }

                    // A full-width, text-only button with underlined text, so it looks like a
                    // link.
                    ElectrumButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = ElectrumButtonType.TextOnly(),
                        text = stringResource(id = accountInterstitial.hyperlinkResId ?: 0),
                        decoration = TextDecoration.Underline,
                        onClick = onHyperlinkClick
                    )
                }
            }
        }
    }

    /**
     * One checklist row: a default-size check icon followed by the text. The icon has no content
     * description because it is decorative.
     */
    @Composable
    private fun CheckLine(modifier: Modifier = Modifier, text: String) = Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
    ) {
        Icon(
            painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_check_size_default),
            contentDescription = null
        )

        Text(
            text = text,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }

    /**
     * Preview with empty callbacks. It omits onSecondaryClick, so any tertiary button in this
     * preview does nothing.
     */
    @Preview
    @Composable
    private fun BudgetAccountInterstitialContentPreview() = AccountInterstitialContent(
        accountInterstitial = AccountInterstitial.BudgetAccountInterstitial,
        onPrimaryClick = {

        },
        onHyperlinkClick = {

        }
    )

    /**
     * Preview that also passes a secondary callback, for an interstitial that may show the
     * tertiary button.
     */
    @Preview
    @Composable
    private fun GroupAccountInterstitialContentPreview() = AccountInterstitialContent(
        accountInterstitial = AccountInterstitial.GroupAccountInterstitial,
        onPrimaryClick = {

        },
        onSecondaryClick = {

        },
        onHyperlinkClick = {

        }
    )

    /**
     * Preview with empty primary and hyperlink callbacks, in the same form as the budget preview.
     */
    @Preview
    @Composable
    private fun ProjectAccountInterstitialContentPreview() = AccountInterstitialContent(
        accountInterstitial = AccountInterstitial.ProjectAccountInterstitial,
        onPrimaryClick = {

        },
        onHyperlinkClick = {

        }
    )

    /**
     * Nullable so the view tree is not referenced after onDestroyView. It is assigned in
     * onCreateView.
     */
    private var binding: AccountInterstitialBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        val binding = AccountInterstitialBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the binding does not outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are null, or no matching params are found, the method returns before
        // configureDialog and setContent. The sheet then keeps only the empty inflated root.
        val params =
            arguments?.let {
                // From API 33 the typed getParcelable is used. Older versions use the deprecated
                // call with a safe cast, so a value of the wrong type yields null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "ElectrumDialogFragmentParams",
                        AccountInterstitialDialogFragmentParams::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(
                        "ElectrumDialogFragmentParams"
                    ) as? AccountInterstitialDialogFragmentParams
                }
            } ?: return

        // Runs only once params have been read successfully.
        configureDialog()

        // The binding root serves as the Compose host, and the safe calls skip content if the
        // binding has already been cleared.
        binding?.root?.setContent {
            val accountInterstitial = params.accountInterstitial

            // All three callbacks post to the same request key, and each tags its bundle with an
            // action string under a key from NativeHelper.a. The primary bundle also carries
            // IS_SWITCH_ENABLED with the switch value, for example false when the user never
            // toggled it. The primary and secondary callbacks dismiss the sheet, but the hyperlink
            // callback leaves it open.
            AccountInterstitialContent(
                accountInterstitial = accountInterstitial,
                onPrimaryClick = { showAccountInterstitial ->
                    setFragmentResult(
                        "RESULT_BOTTOM_SHEET_CALLBACKS",
                        bundleOf(
                            NativeHelper.a(2188) to "BUTTON_PRIMARY_CLICKED",
                            "IS_SWITCH_ENABLED" to showAccountInterstitial
                        )
                    )
                    dismiss()
                },
                onSecondaryClick = {
                    setFragmentResult(
                        "RESULT_BOTTOM_SHEET_CALLBACKS", bundleOf(
                            NativeHelper.a(2181) to "BUTTON_SECONDARY_CLICKED"
                        )
                    )
                    dismiss()
                },
                onHyperlinkClick = {
                    setFragmentResult(
                        "RESULT_BOTTOM_SHEET_CALLBACKS",
                        bundleOf(NativeHelper.a(2204) to "HYPERLINK_CLICKED")
                    )
                }
            )
        }
    }

    /**
     * Factory that builds the fragment and attaches its params.
     */
    companion object {
        /**
         * The cancel and dismiss settings go to the constructor, while params travel in the
         * arguments bundle, where onViewCreated looks for them.
         */
        fun newInstance(
            params: AccountInterstitialDialogFragmentParams,
            cancelable: Boolean,
            cancelableTouchOutside: Boolean,
            onCancelListener: (() -> Unit)?,
            onDismissListener: (() -> Unit)?,
        ): AccountInterstitialBottomSheetDialogFragment =
            AccountInterstitialBottomSheetDialogFragment(
                cancelable = cancelable,
                cancelableTouchOutside = cancelableTouchOutside,
                onCancelListener = onCancelListener,
                onDismissListener = onDismissListener
            ).also {
                // The key must match the one read in onViewCreated. Otherwise the lookup finds
                // nothing and the sheet shows no content.
                it.arguments = Bundle().apply {
                    putParcelable(
                        "ElectrumDialogFragmentParams",
                        params
                    )
                }
            }
    }
}
