/*
 * Shows the loan details screen: a view-based layout with a toolbar hosts a Compose
 * `MyLoanDetails` body. `onCreate` wires view model streams to the screen. Label text shows or
 * hides the toolbar save button, and label update status drives a toast, the progress indicator
 * and a pending-result flag. Both toolbar home and system back go through `exitScreen`, which
 * reports `RESULT_OK` if a label was saved since the last report. `openBankStatement`, `sendEmail`
 * and `copyEmail` are public actions that use the latest credit line or the platform utilities.
 */
package com.jalbenex.feature.myloan.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.common.base.Optional
import com.jalbenex.core.R
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.header.addToolbarElectrumButtonAction
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.myloan.impl.databinding.ActivityMyloanMainBinding
import com.jalbenex.feature.myloan.ui.compose.MyLoanDetails
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanLabelUpdateStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.LocalDateTime

@AndroidEntryPoint
internal class MyLoanMainActivity : Hilt_MyLoanMainActivity(){
    @Inject
    lateinit var bankStatementNavigator: BankStatementNavigator

    private val viewModel: MyLoanViewModel by viewModels()
    /**
     * Set after each successful label update and cleared by `exitScreen`, so the result reflects
     * whether any save happened on this screen.
     */
    private var resultPending = false

    private lateinit var binding: ActivityMyloanMainBinding
    /**
     * Assigned only by the observer in `observeCreditLine`; `openBankStatement` reads whatever
     * value arrived last.
     */
    private lateinit var instantLoanCreditLine: Optional<CreditLine>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyloanMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        binding.myLoanComposeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    MyLoanDetails()
                }
            }
        }
        observeCreditLine()
        // Shows the button before the first label emission; afterwards a blank label, such as "
        // ", hides it.
        setupSaveButton(true)
        collectOnStarted(viewModel.labelState()) { label ->
            setupSaveButton(label.isNotBlank())
        }
        // On SUCCESS the toast is shown, `beginLabelEdit` is called and a result is marked
        // pending, all before the progress visibility is synced.
        collectOnStarted(viewModel.labelUpdateStatus()) { status ->
            if (status == MyLoanLabelUpdateStatus.SUCCESS) {
                showEditedToast()
                viewModel.beginLabelEdit()
                resultPending = true
            }
            // The indicator is visible only while LOADING; SUCCESS and every other status hide it.
            syncProgressVisibility(status == MyLoanLabelUpdateStatus.LOADING)
        }
        // Registered last with this activity as lifecycle owner, so back presses route through
        // `exitScreen` while the activity is alive.
        registerBackHandler()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            exitScreen()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun openBankStatement() {
        val creditLine = instantLoanCreditLine.orNull()
        // Navigation happens only for an OPEN credit line that has a truncated creation date;
        // otherwise the call does nothing.
        if (creditLine != null && creditLine.status == CreditLineEligibilityStatus.OPEN) {
            creditLine.getCreatedAtTruncated()?.let { creditLineCreationDateTime ->
                runCatching {
                    val localDateTime = LocalDateTime.parse(creditLineCreationDateTime)
                    bankStatementNavigator.openStatementsList(
                        this,
                        BankStatementOrigin.CreditLineAsExpressLoan,
                        localDateTime,
                    )
                }
            }
        }
    }

    private fun observeCreditLine() {

        observe(viewModel.getCreditLine()) { instantLoanCreditLine = it }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = exitScreen()
        })
    }

    private fun setupSaveButton(show: Boolean) {
        with(binding.root) {
            // Existing right-side actions are cleared first, so repeated label emissions never
            // stack more than one save button.
            clearRightToolbarActions()
            if (show) {
                addToolbarElectrumButtonAction(R.string.toolbar_default_save.styledOrPlain()) {
                    viewModel.cancelLabelEdit()
                }
            }
        }
    }

    private fun setupToolbar() {
        clearTitle()
        with(binding.root) {
            layoutHeader.hide()
            setHeaderDescription(null)
        }
    }

    private fun showEditedToast() {
        Toast.makeText(this, R.string.credit_detail_label_edited, Toast.LENGTH_LONG).show()
    }

    fun sendEmail(providerAddress: String, emailObject: String) {
        ContactUtil.sendEmailTo(this, providerAddress, emailObject)
    }

    fun copyEmail(emailSource: String) {
        ClipboardUtil.copyToClipboard(this, "COPY_EMAIL_CLIPBOARD_LABEL", emailSource)
    }

    private fun exitScreen() {
        // After the result is set the flag is reset, so only a new successful update sets
        // `RESULT_OK` again.
        if (resultPending) {
            setResult(RESULT_OK)
            resultPending = false
        }
        finish()
    }

    companion object
}
