/*
 * Shows the user's accounts as a Compose list with their IBANs and, when a row is tapped, opens
 * the account's RIB document as a PDF. The screen reads two view model flows, the account list and
 * a loading flag, and sends taps back through viewModel.getRib with the account id. The activity
 * observes viewModel.ribFile, and each file it emits is tracked and handed to PDFUtils to open.
 * Tracking of the screen opening happens once per onCreate.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLineLoading
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.AccountProperties
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.model.v2.account.toStartLineStyle
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaAccountIbanListViewModel
import com.jalbenex.feature.iban.tracking.IbanTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class LydiaAccountIbanListActivity : Hilt_LydiaAccountIbanListActivity() {

    /**
     * Scoped to this activity, so the same view model instance and its state survive configuration
     * changes.
     */
    private val viewModel: LydiaAccountIbanListViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var ibanTracker: IbanTracker

    @Composable
    fun LydiaIbanListScreen() {

        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val loading by viewModel.ibansLoading.collectAsStateWithLifecycle()

        ElectrumSubPageStringScaffold(
            title = stringResource(R.string.rib_account_list_title),
            onBackClick = { finish() },
            hasLazyContent = true
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Placeholders are added independently of the account rows, so if accounts are
                // already present while loading is true, both appear.
                if (loading) {
                    items(count = 10,
                        itemContent =
                        {
                            electrumInteractiveLineLoading()
                        })
                }

                // A null list renders no rows. Each account adds a row item, plus a divider item
                // between rows. For example, 3 accounts give 3 rows and 2 dividers, 5 items in
                // all.
                uiState.accounts?.let { items ->
                    val itemsToNotDisplayDivider = listOf<Int>()
                    items.withIndex().forEach { (index, item) ->
                        item {
                            // The click passes the account id up to getRib, whose result comes
                            // back later through ribFile rather than as a return value.
                            IbanItem(
                                account = item,
                                onItemClicked = { viewModel.getRib(it) }
                            )
                        }

                        // No divider after the last row or after excluded rows
                        if (index == items.size - 1) return@forEach
                        if (itemsToNotDisplayDivider.contains(index)) return@forEach
                        item {
                            divider()
                        }
                    }

                }
            }
        }
    }

    @Composable
    fun IbanItem(
        account: LydiaAccount,
        onItemClicked: (accountId: Long) -> Unit
    ) {
        electrumInteractiveLine(
            title = account.name,
            subtitle = account.iban?.iban?.let { Iban.groupIban(it) },
            startLineStyle = account.toStartLineStyle(),
            endLineStyle = EndLineStyle.Arrow,
            onClick = { onItemClicked(account.id) }
        )
    }

    @Preview
    @Composable
    fun PreviewIbanItem() {
        // The preview uses a SubAccount, which IbanItem accepts as a LydiaAccount, with an IBAN
        // set so the subtitle line is drawn.
        IbanItem(
            SubAccount(
                6629L, "Jane Sample", null, 2.3F, "possit", "leo", "vehicula", "omittam", 2661,
                LydiaAccountIban(
                    "tempor", 5685, "FR0000000000000000000000000", "solet", "Sam Example", "nisl",
                    null, true, LydiaAccountIbanCreationContext.MAIN
                ),
                Contributor(
                    false, false, false, false, "Max Placeholder", 6498L, false, false, false,
                    "Lee Demo", "https://www.google.com/#q=fuisset", "ubique", null, null
                ),
                false, false, false,
                emptyList(), emptyList(), LocalDateTime(),
                MoneyPotWebInfo(
                    7921L, null, "splendide", false, false, "leo", "https://www.google.com/#q=indoctum",
                    "https://www.google.com/#q=risus", "https://www.google.com/#q=pharetra", false
                ),
                null, null, AccountProperties(1274L, false, false, null, false), null, false, null
            ),
            onItemClicked = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI is set before tracking and observation, so the list renders even while those run.
        setContent {
            ElectrumTheme {
                LydiaIbanListScreen()
            }
        }
        // Runs on every onCreate, including recreation after a configuration change.
        ibanTracker.trackDocumentsRibOpened()
        // Registers onLydiaIbanPDF for each file emitted by viewModel.ribFile.
        observe(viewModel.ribFile, ::onLydiaIbanPDF)
    }

    private fun onLydiaIbanPDF(pdf: File) {
        // Tracking is recorded before the PDF is opened, with the DOCUMENTS reason for files
        // coming from this screen.
        ibanTracker.pdfGenerated(IbanTracker.Reason.DOCUMENTS)
        PDFUtils.openPdfFile(this, pdf)
    }
}
