/*
 * Hosts the credit line navigation graph, choosing its start screen from intent extras, and keeps
 * the header title, subtitle and info action in step with the current screen. Each destination
 * change is reported to CreditLineViewModel, whose headerStates emissions then redraw the header.
 * On the ACPR screen, the checkpoint view model's selected question index also replaces the header
 * with that question's text. A new intent pops back to either the bank connection screen or the
 * checkpoint screen.
 */
package com.jalbenex.feature.creditline

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ActivityCreditLineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CreditLineActivity : Hilt_CreditLineActivity(), OnACPRQuestionAnswered {

    /**
     * Built on first access, which is the setContentView call in onCreate; the lazy mode uses no
     * locking.
     */
    private val binding: ActivityCreditLineBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditLineBinding.inflate(layoutInflater)
    }

    private val creditLineViewModel by viewModels<CreditLineViewModel>()
    private val checkPointViewModel by viewModels<CreditLineCheckPointViewModel>()
    private val bankConnectionViewModel by viewModels<CreditLineBankConnectionViewModel>()

    /**
     * Set once in onCreate from an intent extra; it picks the start destination and the ACPR
     * header title.
     */
    private var isFromExpressLoan = false

    private fun setHeader(title: StringOrRes?, subtitle: StringOrRes?) {
        // A null title leaves the current header title in place, but a null subtitle is passed on
        // and clears the description.
        title?.let { binding.root.setHeaderTitle(it.resolve(this)) }
        binding.root.setHeaderDescription(subtitle?.resolve(this)?.toString())
    }

    private fun setupACPRCheckpointHeader(index: Int) {
        // Does nothing until headerStates has a value; first throws if no state is marked as the
        // current screen.
        val headerStates = creditLineViewModel.headerStates.value ?: return
        val currentState = headerStates.first { it.isCurrentScreen }
        when (currentState) {
            is CreditLineHeaderState.CreditLineACPRHeaderState -> {
                val questions = checkPointViewModel.questions.value ?: return
                // The index is not range checked, so an index outside questions throws here.
                val title = StringOrRes.of(questions[index].titleResourceId)
                // A question without a subtitle gets empty text.
                val subtitle = (questions[index].subtitle?.styledOrPlain()) ?: textOf("")
                setHeader(title, subtitle)
            }
            else -> {}
        }
    }

    private fun applyHeaderState(currentState: CreditLineHeaderState) {
        if (currentState is CreditLineHeaderState.CreditLineACPRHeaderState) {
            // When isFromExpressLoan is false, takeUnless keeps the occupation question title;
            // when it is true, takeUnless yields null and the elvis picks the ACPR additional info
            // string.
            setHeader(
                (com.jalbenex.core.R.string.express_loan_occupation_question_title.takeUnless { isFromExpressLoan }
                    ?: com.jalbenex.core.R.string.credit_line_acpr_additional_info).styledOrPlain(),
                textOf("")
            )
        } else {
            // Null resource ids leave the title unchanged and clear the description.
            val title = currentState.titleRes?.let { StringOrRes.of(it) }
            val subtitle = currentState.descriptionRes?.let { StringOrRes.of(it) }
            setHeader(title, subtitle)
        }
    }

    private fun setupHeader() {
        clearTitle()
    }

    /**
     * Shows the info action at the right of the header while [isVisible]; it is removed otherwise.
     */
    private fun setHeaderAction(isVisible: Boolean, onClick: () -> Unit) {
        // The action is removed before any add, so repeated calls replace it rather than stack it.
        binding.root.removeToolbarAction(HEADER_ACTION_INFO)
        if (isVisible) {
            binding.root.addToolbarAction(
                HEADER_ACTION_INFO,
                com.jalbenex.core.R.drawable.ic_info,
                com.jalbenex.designsystem.R.color.text_primary,
                onClick
            )
        }
    }

    override fun onQuestionAnswered(questionView: LoanQuestionView) {
        checkPointViewModel.answerQuestion(questionView)
    }

    private fun setupNavGraph() {
        val isFromLoan = intent.getBooleanExtra(PARAM_LYDIA_LOAN, false)
        val isCreditAcpr = intent.getBooleanExtra("PARAM_CREDIT_ACPR", false)
        // The start destination is changed on the inflated graph before setGraph attaches it.
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.credit_line)
        // Express loan starts on the ACPR questions, loan and ACPR flows on the bank connection
        if (isFromLoan || isFromExpressLoan || isCreditAcpr) {
            // Express loan is tested first, so if both it and isFromLoan are true, the start is
            // the ACPR fragment.
            graph.setStartDestination(if (isFromExpressLoan) R.id.credit_line_acpr_fragment
            else if (isFromLoan || isCreditAcpr) R.id.credit_line_bank_connect_fragment
            else graph.startDestinationId)
        }
        navigationController = navHostFragment.navController
        navigationController.setGraph(graph, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // navigateUp returns false at the start destination, and the activity then finishes.
        if (!navigationController.navigateUp()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must be read before setupNavGraph, which depends on it.
        isFromExpressLoan = intent.getBooleanExtra("PARAM_IS_FROM_EXPRESS_LOAN", false)
        // The cast throws if that container does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_line) as NavHostFragment
        setupNavGraph()
        setupHeader()

        observe(creditLineViewModel.headerStates) {
            val currentState = it.first { screen -> screen.isCurrentScreen }
            // The info action shows only on the checkpoint state and opens the credit line intro.
            setHeaderAction(
                currentState is CreditLineHeaderState.CreditLineCheckpointHeaderState,
                { navigator.creditLineNavigator.openCreditLineIntro(this@CreditLineActivity) },
            )
            applyHeaderState(currentState)
        }
        // Each index emission overwrites the ACPR header that applyHeaderState drew.
        observe(checkPointViewModel.selectedIndex, ::setupACPRCheckpointHeader)

        // Feeding the destination id back changes headerStates, which triggers the header observer
        // above.
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            creditLineViewModel.setCurrentScreen(destination.id)
        }
    }

    // With PARAM_BANK_ADDED set, go back to the bank connection screen, otherwise to the checkpoint.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let {
            // Missing extras give null, and null is handled like false below.
            val bankConnected = it.extras?.getBoolean("PARAM_BANK_ADDED", false)
            it.removeExtra("PARAM_BANK_ADDED")
            if (bankConnected == true) {
                bankConnectionViewModel.setConnected(true)
                // With inclusive false, this pops down to the bank connection screen and keeps it
                // on the stack.
                navigationController.popBackStack(R.id.credit_line_bank_connect_fragment, false)
            } else {
                navigationController.popBackStack(R.id.credit_line_checkpoint_fragment, false)
            }
        }
    }

    companion object {
        /**
         * Key used both to add the info toolbar action and to remove it.
         */
        private const val HEADER_ACTION_INFO = "CREDIT_LINE_HEADER_INFO"
    }
}
