/*
 * Screen where the user writes a text to escalate a conversation, whose id comes from the
 * "CONVERSATION" intent extra. The send button starts disabled and is enabled once the text is
 * non-empty. Pressing it hides the keyboard, shows a loading state and passes the id and text to
 * the view model. The view model's sending result drives the rest: true tracks completion, opens
 * the finish screen and closes this one. Pressing back asks for confirmation before leaving.
 */
package com.jalbenex.feature.humanbanking.bank.escalation

import android.os.Bundle
import androidx.activity.viewModels
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.enable
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingEscalationBinding
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HumanBankingEscalationActivity : Hilt_HumanBankingEscalationActivity() {

    @Inject
    lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker

    /**
     * Inflated on first access, which is the setContentView call in onCreate; lazy without locking
     * holds while only the main thread reads it, as in this class.
     */
    private val binding: ActivityHumanBankingEscalationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingEscalationBinding.inflate(layoutInflater)
    }

    private val viewModel: HumanBankingEscalationViewModel by viewModels()

    override fun onBackPressed() {
        KeyboardUtil.hideKeyboard(this)
        val popup = LydiaPopup.create(this, null)
        popup.addTitle(
            title = R.string.human_banking_escalation_report_popup_title.styledOrPlain(),
            description = R.string.human_banking_escalation_report_popup_description.styledOrPlain()
        )
        // Keep writing: reopens the keyboard on the text field and dismisses the popup, so the
        // draft stays in place.
        popup.addItem(
            LydiaDialogItem.Button(
                text = R.string.human_banking_escalation_report_popup_keep_writing.styledOrPlain().resolve(popup.context),
                blueColor = true,
                17,
                false
            ).setOnClick {
                KeyboardUtil.showKeyboard(binding.edittext)
                popup.dismiss()
            }
        )
        popup.addItem(
            LydiaDialogItem.Button(
                text = R.string.human_banking_escalation_report_popup_quit.styledOrPlain().resolve(popup.context),
                blueColor = false,
                17,
                false
            ).setOnClick {
                // Calls the superclass directly, since calling this override again would only
                // build another popup instead of leaving.
                super.onBackPressed()
            }
        )
        // Shows the popup only when the activity is not finishing and the popup is not already on
        // screen.
        if (this.getAppCompatActivity()?.isFinishing() != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.header)
        val conversationId = intent.getStringExtra("CONVERSATION") ?: ""
        // Runs on every creation, so a recreated activity tracks another start.
        tracker.trackEscalationStarted()
        binding.button.disable()
        binding.button.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            binding.button.setLoading(true)
            viewModel.sendEscalation(conversationId, binding.edittext.text.toString())
        }
        binding.edittext.requestFocus()
        binding.edittext.addOnTextChangedListener {
            if (it.isNotEmpty()) {
                binding.button.enable()
            }
        }
        // A false result only clears the loading state, so the text stays and the user can press
        // send again.
        observe(viewModel.sending) { isOk ->
            binding.button.setLoading(false)
            if (isOk) {
                tracker.trackEscalationCompleted()
                humanBankingBankInternalNavigator.navigateToEscalationFinish(this)
                finish()
            }
        }
    }
}
