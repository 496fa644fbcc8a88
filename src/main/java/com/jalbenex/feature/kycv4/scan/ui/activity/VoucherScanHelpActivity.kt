/*
 * Requests help for a scanned voucher file and shows the outcome. On creation the activity reads
 * its parcelled parameters from the intent and asks the view model to send the error type, file
 * URI and the file's MIME type. It then renders the view model's help state with Compose. A loader
 * shows while the state is LOADING, and any other state shows a success message. Closing the
 * screen, pressing system back and pressing the success button all navigate home.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toFile
import com.jalbenex.core.extension.getFileMimeType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoaderScreen
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingEvent
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingManager
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanHelpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import com.jalbenex.designsystem.R as DesignSystemR

@AndroidEntryPoint
internal class VoucherScanHelpActivity : Hilt_VoucherScanHelpActivity() {

    @Inject
    lateinit var tracker: VoucherScanTrackingManager

    private val viewModel: VoucherScanHelpViewModel by viewModels()
    /**
     * The getter reads the intent again on each access. requireNotNull throws
     * IllegalArgumentException when the extra is missing or is not a Params. Both onCreate and the
     * success content read it.
     */
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed overload is used. Older versions use the untyped
                // call with a safe cast, so an extra of the wrong type becomes null and then fails
                // requireNotNull.
                intent.getParcelableExtra(PARAMS, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback replaces the default finish-on-back, so back navigates home instead of
        // returning to the previous activity.
        onBackPressedDispatcher.addCallback { goHome() }
        setContent {
            // LOADING is the initial value until the flow emits, so the loader is always the first
            // frame.
            val state by viewModel.helpState.collectAsState(
                VoucherScanHelpViewModel.VoucherScanHelpState.LOADING,
            )

            // The close icon dispatches a back press, which runs the callback registered above.
            // Close and system back therefore both end in goHome.
            VoucherScanHelpScreen(
                state,
            ) { onBackPressedDispatcher.onBackPressed() }
        }

        // toFile only accepts a file-scheme URI and throws for any other scheme, such as content.
        // The MIME type is therefore derived from a local file path.
        viewModel.requestHelp(params.errorType, params.fileUri, params.fileUri.toFile().getFileMimeType())
    }

    @Composable
    internal fun VoucherScanHelpScreen(
        state: VoucherScanHelpViewModel.VoucherScanHelpState,
        onClose: () -> Unit,
    ) = ElectrumTheme {
        ElectrumSubPageScaffold(
            title = "",
            onBackClick = onClose,
            backIcon = com.jalbenex.core.R.drawable.ic_cross,
            showBackButton = true,
        ) {
            // Every state other than LOADING shows the success message, not only SUCCESS.
            when (state) {
                VoucherScanHelpViewModel.VoucherScanHelpState.LOADING -> {
                    VoucherScanHelpLoadingContent()
                }

                else -> {
                    VoucherScanHelpSuccessContent(
                        state,
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    internal fun VoucherScanHelpScreenSuccessPreview() {
        VoucherScanHelpScreen(
            VoucherScanHelpViewModel.VoucherScanHelpState.SUCCESS,
        ) { onBackPressedDispatcher.onBackPressed() }
    }

    @Preview
    @Composable
    internal fun VoucherScanHelpScreenLoadingPreview() {
        VoucherScanHelpScreen(
            VoucherScanHelpViewModel.VoucherScanHelpState.LOADING,
        ) { onBackPressedDispatcher.onBackPressed() }
    }

    @Composable
    internal fun VoucherScanHelpLoadingContent() {
        ElectrumLoaderScreen(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = ElectrumTheme.spacers.xxxl,
                ),
            title = stringResource(R.string.kyc_voucher_scan_help_loader_title),
            description = stringResource(R.string.kyc_voucher_scan_help_loader_description),
        )
    }

    @Composable
    fun VoucherScanHelpSuccessContent(state: VoucherScanHelpViewModel.VoucherScanHelpState) {
        // The tracking call runs during composition, so it fires whenever this content composes
        // with SUCCESS. Other non-loading states show the same message without tracking.
        if (state == VoucherScanHelpViewModel.VoucherScanHelpState.SUCCESS) {
            tracker.trackCcMessageSent(
                params.trackingReason,
                params.voucherType,
            )
        }
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                titleResId = R.string.kyc_voucher_scan_help_success_title,
                textResId = R.string.kyc_voucher_scan_help_success_description,
                mainButtonTextResId = R.string.kyc_voucher_scan_help_success_button,
                iconOrAnim = IconOrAnim.Anim(DesignSystemR.raw.success_check),
                onMainAction = ::goHome,
            ),
        )
    }

    private fun goHome() {
        navigator.homeNavigator.navigateToHome(this)
    }

    /**
     * Params travels in the intent under the PARAMS key. errorType and fileUri feed the help
     * request, while trackingReason and voucherType are used only for tracking.
     */
    @Parcelize
    internal data class Params(
        val trackingReason: VoucherScanTrackingEvent.Reason,
        val voucherType: VoucherScanTrackingEvent.Type,
        val fileUri: Uri,
        val errorType: SidvErrorType,
    ) : Parcelable

    companion object {
        private const val PARAMS = "PARAMS"
    }
}
