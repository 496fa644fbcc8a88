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

@AndroidEntryPoint
internal class PayWallBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetTheme_Rounded
    }

    /**
     * Hilt injects this. It is used only when the CTA is clicked.
     */
    @Inject
    lateinit var navigator: PayWallNavigator

    /**
     * This is sent under the "PARAMS" argument key. Null CTA or cancel texts are passed to the
     * content as they are.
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
            // A missing "PARAMS" argument or one of the wrong type fails with NullPointerException
            // at the trailing !! when the view is built.
            val params: Params =
                requireArguments().run {
                    // API 33 added a typed getParcelable; older releases only offer the deprecated
                    // untyped call, so the result is cast to Params, and a value of another type
                    // becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("PARAMS", Params::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>("PARAMS") as? Params
                    }
                }!!

            // This disposes the composition with the fragment's view lifecycle, so it does not
            // outlive the view or keep the click lambdas alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    payWallBuyBottomSheetContent(
                        modifier = Modifier
                            .padding(horizontal = ElectrumTheme.spacers.horizontal)
                            .padding(top = ElectrumTheme.spacers.top, bottom = ElectrumTheme.spacers.bottom),
                        title = params.title,
                        description = params.description,
                        redirectCtaText = params.payWallRedirectCtaText,
                        cancelText = params.cancelText,
                        onCtaClick = {
                            navigator.navigateToPayWall(
                                context = requireBaseActivity(),
                                paywallEntryPoint = params.payWallFeatureEntryPath,
                            )
                        },
                        onCancel = {
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    internal companion object
}

@Preview
@Composable
private fun PayWallBottomSheetPreview() {
    ElectrumTheme {
        payWallBuyBottomSheetContent(
            title = "Title",
            description = "Description",
        )
    }
}
