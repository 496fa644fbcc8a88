/*
 * Shows an account's IBAN and BIC with copy actions, an optional bank-details PDF download, and
 * the account's enabled mandates, all in one Compose list. onCreate hands the IBAN from the launch
 * intent to IbanViewModel and then builds the UI from its LiveData: current account, IBAN,
 * mandates state and member info. The PDF flow is asynchronous. The button asks the view model for
 * a file, and the ribFileLiveData observer registered in onCreate later tracks the event and opens
 * it. Mandate rows and the "see all" button hand navigation off to the mandate navigator.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.common.base.Optional
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.viewmodel.IbanViewModel
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.member.model.MemberVerifiedState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class LydiaIbanActivity : Hilt_LydiaIbanActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call; used for
     * IBAN-copy and PDF-generated events.
     */
    @Inject
    lateinit var ibanTracker: IbanTracker

    /**
     * Used only when an unverified member taps the PDF button.
     */
    @Inject
    lateinit var kycNavigator: KycNavigator

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: IbanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null IBAN is passed through as-is when the intent has no Params or Params.iban is
        // null.
        viewModel.loadIban(readIban())
        // The observer is registered before setContent. A file emitted by a later downloadRib call
        // then reaches onLydiaIbanPDF even though no composable listens to it.
        observe(viewModel.ribFileLiveData, ::onLydiaIbanPDF)

        setContent {
            ElectrumTheme {
                IbanScreen()
            }
        }
    }

    @Composable
    private fun IbanScreen() {
        // Each of these is null until its LiveData first emits, so every block below must cope
        // with missing data.
        val accountOptional by viewModel.currentAccountLiveData.observeAsState()
        val ibanOptional by viewModel.ibanLiveData.observeAsState()
        val mandatesState by viewModel.state.observeAsState()
        val iban = ibanOptional?.orNull()
        val ibanOwner = accountOptional?.orNull()?.name.orEmpty()

        ElectrumSubPageStringScaffold(
            title = ibanOwner,
            subtitle = stringResource(R.string.iban_details_screen_header_description, ibanOwner),
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
            hasLazyContent = true,
        ) {
            LazyColumn(Modifier.padding(top = ElectrumTheme.spacers.l)) {
                // The IBAN block needs both the IBAN and a non-null account Optional. The Optional
                // may still be absent, which IbanBlock handles.
                if (iban != null) {
                    val optional = accountOptional
                    if (optional != null) {
                        item { IbanBlock(iban, optional) }
                    }
                }
                item { divider() }
                // Decides whether the empty message appears and whether the "see all" button gets
                // extra top padding.
                var isMandatesAdded = false
                // `isPresent != false` is true when the account Optional is null or present, and
                // false only when it is absent.
                if (mandatesState != null && accountOptional?.isPresent != false) {
                    val currentAccount = accountOptional?.get()
                    // Keeps enabled mandates belonging to the current account, e.g. account id 42
                    // keeps mandates whose lydiaAccountId converts to 42L. With no account loaded
                    // the list is empty, and the empty block is shown.
                    val mandates =
                        mandatesState!!.mandates.filter { it.enabled && currentAccount != null && it.lydiaAccountId.toLong() == currentAccount.id }
                    isMandatesAdded = mandates.isNotEmpty()
                    if (isMandatesAdded) {
                        renderMandates(mandates) {
                            navigator.mandateNavigator.openMandateDetails(this@LydiaIbanActivity, it, currentAccount)
                        }
                    }
                }
                if (!isMandatesAdded) {
                    item { MandatesEmptyBlock() }
                }
                item {
                    // When there are no mandates the button is styled for the empty-message
                    // layout, which adds top padding.
                    MandatesSeeAllBlock(showAsSecondary = !isMandatesAdded) {
                        navigator.mandateNavigator.openMandateList(this@LydiaIbanActivity)
                    }
                }
            }
        }
    }

    @Composable
    fun MandatesEmptyBlock() {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.m)
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.iban_no_mandates_message),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.body.regular
            )
        }
    }

    @Composable
    fun MandatesSeeAllBlock(showAsSecondary: Boolean, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
        ) {
            ElectrumButton(
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start)
                    .padding(top = if (showAsSecondary) ElectrumTheme.spacers.l else 0.dp),
                size = ElectrumButtonSize.Small,
                type = ElectrumButtonType.Tertiary,
                shape = ElectrumButtonShape.Stacked,
                text = stringResource(id = R.string.iban_all_mandates_button),
                onClick = onClick
            )
        }
    }

    @Composable
    fun IbanBlock(iban: Iban, ibanAccountOptional: Optional<LydiaAccount>) {
        // Observed inside the block so the PDF click reads the latest verification state.
        val member by viewModel.memberInfoLiveData.observeAsState()
        Column(
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.m,
                vertical = ElectrumTheme.spacers.s
            )
        ) {
            ElectrumSectionTitle(
                title = stringResource(R.string.iban_details_iban_title),
                type = ElectrumSectionTitleType.Tertiary
            )

            // Shows the formatted IBAN but copies the raw iban.iban value.
            electrumInteractiveLine(
                title = iban.formattedIban,
                endLineStyle = EndLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_copy_size_24),
                showDivider = false,
                onClick = {
                    if (ibanAccountOptional.isPresent) {
                        ibanTracker.ibanCopied(
                            IbanTracker.Reason.IBAN_DETAIL,
                            AccountTrackingEvent.AccountType.fromAccount(ibanAccountOptional.get())
                        )
                    }
                    copyToClipboard(
                        label = getString(R.string.iban_details_iban_title),
                        value = iban.iban,
                        toastMessage = StringOrRes.of(CoreR.string.iban_copied)
                    )
                },
            )
            divider(Modifier, 0.dp)
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
            ElectrumSectionTitle(
                title = stringResource(R.string.iban_details_bic_title),
                type = ElectrumSectionTitleType.Tertiary
            )

            // The BIC copy has no tracking event, unlike the IBAN copy.
            electrumInteractiveLine(
                title = iban.bic,
                endLineStyle = EndLineStyle.Icon(iconResId = com.jalbenex.designsystem.R.drawable.ic_copy_size_24),
                showDivider = false,
                onClick = {
                    copyToClipboard(
                        label = getString(R.string.iban_details_bic_title),
                        value = iban.bic,
                        toastMessage = StringOrRes.of(CoreR.string.bic_copied)
                    )
                },
            )

            // Turns the Optional into a nullable value so the checks below can smart-cast it.
            val lydiaAccount = ibanAccountOptional.takeIf { it.isPresent }?.get()
            // The PDF button is hidden for credit-line accounts and accounts without an IBAN.
            if (lydiaAccount != null && lydiaAccount !is CreditLineAccount && lydiaAccount.hasIban()) {
                ElectrumButton(
                    modifier = Modifier.padding(vertical = ElectrumTheme.spacers.xs),
                    text = stringResource(R.string.lydia_iban_pdf),
                    onClick = {
                        if (member?.verifiedState == MemberVerifiedState.VERIFIED) {
                            // Only starts the download. The file arrives through ribFileLiveData
                            // and is opened by onLydiaIbanPDF.
                            this@LydiaIbanActivity.viewModel.downloadRib(lydiaAccount.id)
                        } else {
                            kycNavigator.navigateToKycWithResult(
                                this@LydiaIbanActivity,
                                KycInitTrackingParams(app.strings.O.a(16651), "app")
                            )
                        }
                    }
                )
            }
        }
    }

    private fun copyToClipboard(label: String, value: String, toastMessage: StringOrRes) {
        // From Android 13 (TIRAMISU) the system shows its own clipboard confirmation, so null is
        // passed there to avoid a second toast. Below 13 the app toast is kept.
        val stringOrRes = toastMessage.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU }
        // The argument is nullable here, so this resolves to the imported core extension rather
        // than recursing into this method.
        copyToClipboard(label, value, stringOrRes)
    }

    /**
     * Emits one row per mandate plus dividers between rows. For three mandates the items are m0,
     * divider, m1, divider, m2.
     */
    private fun LazyListScope.renderMandates(
        mandates: List<Mandate>,
        openMandate: (Mandate) -> Unit
    ) {
        mandates.forEachIndexed { index, item ->
            item(key = item.id) {
                // Legacy mandates get a warning-styled end button instead of an arrow, and both
                // open the same details screen.
                if (item.legacy) {
                    // Falls back to the creditor name when the label is empty.
                    val creditorText = item.label.ifEmpty { item.creditorName }
                    electrumInteractiveLine(
                        title = creditorText,
                        endLineStyle = EndLineStyle.Button(
                            text = getString(R.string.iban_details_mandates_legacy_warning_text),
                            electrumButtonType = ElectrumButtonType.Warning
                        ),
                        onClick = { openMandate(item) }
                    )
                } else {
                    val creditorText = item.label.ifEmpty { item.creditorName }
                    electrumInteractiveLine(
                        title = creditorText,
                        endLineStyle = EndLineStyle.Arrow,
                        onClick = { openMandate(item) }
                    )
                }
            }

            // Add a divider after each item except the last one
            if (index != mandates.size - 1) {
                item {
                    divider()
                }
            }
        }
    }

    /**
     * Returns null when the extra is missing or is not a Params.
     */
    private fun readParams(): Params? {
        val intent = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the type-checked overload.
            return intent.getParcelableExtra("PARAMS_LYDIA_IBAN", Params::class.java)
        } else {
            // Older APIs use the untyped overload, and the safe cast turns a wrong type into null
            // instead of throwing.
            @Suppress("DEPRECATION")
            return intent.getParcelableExtra<Parcelable>("PARAMS_LYDIA_IBAN") as? Params
        }
    }

    private fun readIban(): String? {
        return readParams()?.iban
    }

    /**
     * Tracks the event before handing the file to the PDF viewer.
     */
    private fun onLydiaIbanPDF(ibanFile: File) {
        ibanTracker.pdfGenerated()
        PDFUtils.openPdfFile(this, ibanFile)
    }

    /**
     * Launch payload read from the "PARAMS_LYDIA_IBAN" extra. A null iban is passed straight on to
     * loadIban.
     */
    @Parcelize
    data class Params(val iban: String?) : Parcelable

    companion object
}
