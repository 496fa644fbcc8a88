/*
 * Shows the documents sections as a Compose list and sends each tapped row to its destination: a
 * statements screen, the past-fees flow, tickets, a web page or a PDF. The screen observes the
 * view model's UI state. It draws placeholder rows while loading and the real rows once items
 * arrive. All row taps go through one when over DocumentsListItemValues. A sticky event bus event
 * can also jump straight to fee statements or tickets, and that event is removed once handled.
 * Tracking calls fire on open, on the insurance link and on the terms links.
 */
package com.jalbenex.feature.documents.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postOnMain
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.itemsWithDividers
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.documents.impl.R
import com.jalbenex.feature.documents.tracking.event.SelectDocumentSectionEvent
import com.jalbenex.feature.documents.ui.activity.params.DocumentsActivityParams
import com.jalbenex.feature.documents.ui.tracking.DocumentsTrackingEvent
import com.jalbenex.feature.documents.ui.tracking.DocumentsTracker
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues
import com.jalbenex.feature.documents.ui.viewmodel.DocumentsActivityViewModel
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

@AndroidEntryPoint
class DocumentsActivity : Hilt_DocumentsActivity() {

    /**
     * Queried on each insurance tap, so the link chosen follows the flag's state at tap time, not
     * at launch.
     */
    @Inject lateinit var flippingState: FlippingState

    @Inject lateinit var documentsTracker: DocumentsTracker

    /**
     * Lazy, so the intent extra is read on first access in onCreate. It is null when the launching
     * intent has no such extra, and then no open-tracking event is sent.
     */
    private val params: DocumentsActivityParams.Params? by lazy {
        intent.getParcelableExtra(O.a(16863))
    }

    @Composable
    fun DocumentsActivityScreen(viewModel: DocumentsActivityViewModel = hiltViewModel()) {
        // Collection pauses while the activity is below STARTED and resumes when it returns to the
        // foreground, so the latest state is drawn then.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.documents_title),
            onCloseClick = { finish() },
        ) { padding ->

            if (uiState.isLoading) LoadingScreen()

            // This check is independent of the loading check above. While isLoading is true and
            // listItems is non-null, the placeholders and the real list are both placed in the
            // scaffold content.
            uiState.listItems?.let { items ->
                LazyColumn(modifier = Modifier
                    .fillMaxSize()
                    .padding(top = ElectrumTheme.spacers.xs)
                ) {
                    itemsWithDividers(items) { item ->
                        DocumentsListItem(item) { item ->
                            when (item) {
                                // Both statement rows open the same screen, and no extra tells it
                                // which row was picked.
                                DocumentsListItemValues.ACCOUNTS_STATEMENTS -> this@DocumentsActivity.startActivity<AccountStatementsActivity>()
                                DocumentsListItemValues.BANK_STATEMENTS -> this@DocumentsActivity.startActivity<AccountStatementsActivity>()
                                // Uses the same source and reason as the sticky event path below,
                                // so these values alone do not tell a tap from an event-driven
                                // opening.
                                DocumentsListItemValues.FEE_STATEMENTS -> navigator.limitsNavigator.openPastFees(
                                    this@DocumentsActivity,
                                    LimitPastFeesOpenSource.DOCUMENTS,
                                    LimitPastFeesReason.DOCUMENTS
                                )
                                DocumentsListItemValues.TARIFFS -> openWebView(getString(R.string.tariffs_url))
                                DocumentsListItemValues.INSURANCE -> {
                                    // With the flag on, the v2 premium insurance link is used;
                                    // with it off, the older link is used. Either string goes to
                                    // the same PDF opener.
                                    val cguUrl = if (flippingState.isFeatureEnabled(InsuranceQoverFlipping)) {
                                        getString(com.jalbenex.core.R.string.subscribe_premium_insurance_cgu_link_v2)
                                    } else {
                                        getString(com.jalbenex.core.R.string.subscribe_premium_axa_cgu_link)
                                    }
                                    // Opened through the PDF helper rather than a web view. The
                                    // tracking call follows the open call.
                                    PDFUtils.openPdfUrl(this@DocumentsActivity, cguUrl)
                                    documentsTracker.trackInsuranceOpened()
                                }
                                DocumentsListItemValues.TICKETS -> navigator.ticketsNavigator.open(this@DocumentsActivity)
                                DocumentsListItemValues.ACCOUNT_AGREEMENTS -> {
                                    openWebView(getString(R.string.account_agreement_url))
                                    documentsTracker.trackTermsOpened(DocumentsTrackingEvent.DocumentsTermsOpenedType.AGREEMENT)
                                }
                                DocumentsListItemValues.PRIVACY_POLICY ->  {
                                    openWebView(getString(R.string.privacy_policy_url))
                                    documentsTracker.trackTermsOpened(DocumentsTrackingEvent.DocumentsTermsOpenedType.PRIVACY)
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    fun DocumentsActivityScreenPreview() {
        ElectrumTheme {
            DocumentsActivityScreen()
        }
    }

    @Composable
    fun DocumentsListItem(item: DocumentsListItemValues, onItemClick: (DocumentsListItemValues) -> Unit) {

        electrumInteractiveLine(
            title = stringResource(id = item.title),
            endLineStyle = EndLineStyle.Arrow,
            onClick = { onItemClick(item) }
        )
    }

    @Composable
    fun LoadingScreen() {
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(top = ElectrumTheme.spacers.xs)
        ) {
            // Ten placeholder rows reuse the statements title with a no-op click, so a tap during
            // loading does nothing.
            items(10) {
                DocumentsListItem(DocumentsListItemValues.ACCOUNTS_STATEMENTS) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                DocumentsActivityScreen()
            }
        }

        // Runs on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        params?.documentsTrackingSource?.let { documentsTracker.trackProfileDocumentsOpened(it) }
    }

    /**
     * Because it is sticky, an event posted before this activity subscribes is still delivered on
     * registration. The main-thread mode delivers it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOpenDocumentSectionEvent(event: SelectDocumentSectionEvent) {
        // The navigation is posted to run after the bus callback returns instead of inside it.
        // removeSticky below therefore runs before the navigation starts.
        postOnMain {
            // Only these two sections navigate. Any other section is consumed silently, because
            // the sticky copy is removed either way.
            when(event.section) {
                SelectDocumentSectionEvent.DocumentSection.FEE_STATEMENTS -> navigator.limitsNavigator.openPastFees(
                    this,
                    LimitPastFeesOpenSource.DOCUMENTS,
                    LimitPastFeesReason.DOCUMENTS
                )
                SelectDocumentSectionEvent.DocumentSection.TICKETS -> navigator.ticketsNavigator.open(this)
                else -> Unit
            }
        }

        // Removing the sticky copy stops the same section from reopening when the activity
        // registers again, for example after recreation.
        removeSticky(event)
    }
}
