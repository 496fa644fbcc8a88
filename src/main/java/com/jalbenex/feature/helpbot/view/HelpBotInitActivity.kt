/*
 * Collects a user's first question, then starts a help bot conversation once a chat session
 * exists. A button tap asks the view model to fetch a localized bot. Its result sets the
 * ClustaarManager language and starts session init for the member id, and the outcome comes back
 * as an "INIT_OK" or "INIT_KO" broadcast. On success the typed text goes to HelpBotNavigator,
 * which opens the bot screen for a result that decides whether this screen closes, clears its text
 * or forwards a scheme destination. The initialized flag is shared between the receiver and the
 * click path, and it lets later taps skip session setup.
 */
package com.jalbenex.feature.helpbot.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.setOnClickWithDelay
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpbot.network.ClustaarManager
import com.jalbenex.feature.helpbot.ui.viewmodel.HelpBotInitViewModel
import com.jalbenex.feature.helpbot.view.params.HelpBotParams
import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.ActivityHelpBotInitBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpBotInitActivity : Hilt_HelpBotInitActivity() {

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var flippingState: FlippingState

    private val viewModel: HelpBotInitViewModel by viewModels()
    /**
     * Inflated once on first access, which is the setContentView call in onCreate. No locking is
     * used, so access must stay on a single thread.
     */
    private val binding: ActivityHelpBotInitBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHelpBotInitBinding.inflate(layoutInflater)
    }

    /**
     * Set from the launch params in onCreate and passed on to the bot screen, so the human contact
     * mode survives after onResume strips the params extra.
     */
    private var showHumanContactSheet = false
    /**
     * Becomes true only after an "INIT_OK" broadcast; until then each conversation start goes
     * through session init.
     */
    private var initialized = false

    /**
     * On "INIT_OK" it marks the session ready and at once opens the bot with the current text. On
     * "INIT_KO" it stops the spinner and shows the error with an optional info link, leaving
     * initialized false so the next tap retries. Other actions are ignored.
     */
    private val initReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action == "INIT_OK" -> {
                    initialized = true
                    binding.button.setLoading(false)
                    sendMessage()
                }

                intent.action == "INIT_KO" -> {
                    binding.button.setLoading(false)
                    this@HelpBotInitActivity.showDialogWithAction(
                        message = intent.getStringExtra("error"),
                        linkButtonUrl = intent.getStringExtra("moreInfos"),
                        linkButtonText = intent.getStringExtra("moreInfosTitle")
                    )
                }
            }
        }
    }

    /**
     * On API 33 and above the typed lookup is used. Below that, the untyped lookup is cast with
     * as?, so an extra of another type gives null, as does a missing one.
     */
    private fun getActivityParams(): HelpBotParams.Params? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getParcelableExtra(
                "PARAMS",
                HelpBotParams.Params::class.java
            )
        } else {
            this.intent.getParcelableExtra<Parcelable>(
                "PARAMS"
            ) as? HelpBotParams.Params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        clearTitle()

        observe(viewModel.botResult, ::onBotLocalized)

        val params = getActivityParams()
        // Missing params count as no human contact.
        showHumanContactSheet = params?.isContactHuman ?: false
        if (showHumanContactSheet) {
            showBottomSheetHumanContact()
        }

        binding.edittext.typeface = ResourcesCompat.getFont(
            this,
            com.jalbenex.designsystem.R.font.proxima_nova_bold
        )

        // Empty text only shakes the field. While loading is not true, null included, a tap
        // fetches the bot, and that result continues in onBotLocalized. A tap during loading goes
        // straight to starting the conversation.
        binding.button.setOnClickWithDelay {

            if (binding.edittext.text.toString().isEmpty()) {
                binding.edittext.shake()
            } else if (viewModel.loading.value != true) {
                viewModel.fetchBot(binding.edittext.text.toString())
            } else {
                onStartConversationClick()
            }
        }

        KeyboardUtil.showKeyboardWithRetry(binding.edittext)

        // With text present the placeholder hides, the example shows and the button is enabled;
        // clearing the text reverses all three.
        binding.edittext.addOnTextChangedListener {
            binding.placeholder.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.exemple.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.button.isEnabled = it.isNotEmpty()
        }

        // Registered here and unregistered in onDestroy, so the receiver matches the activity's
        // lifetime.
        initReceiver.let {
            val initFilter = IntentFilter().apply {
                addAction("INIT_KO")
                addAction("INIT_OK")
            }

            this.registerBroadcastReceiver(it, initFilter)
        }
    }

    /**
     * A failed result falls back to French, so the conversation still starts after a fetch error.
     */
    private fun onBotLocalized(result: Result<HelpBotLocalized>) {
        val localized = result.getOrNull()
        ClustaarManager.getInstance(this)
            .setLanguage(localized ?: HelpBotLocalized.FRENCH)

        onStartConversationClick()
    }

    private fun onStartConversationClick() {
        if (!initialized) {
            binding.button.setLoading(true)

            // Each member value emitted starts a session for its id; the outcome arrives through
            // initReceiver rather than here.
            observe(viewModel.member) {
                ClustaarManager.getInstance(this).initSession(it.id)
            }
        } else {
            sendMessage()
        }
    }

    private fun showBottomSheetHumanContact() {
        val builder = ElectrumBottomSheetCustomBuilder(
            this@HelpBotInitActivity,
            BottomSheetAlignment.CENTER,
            cancelable = true,
        )

        builder.withTitle(getString(CoreR.string.human_banking_virtual_assistant_bottomsheet_open_title))
        builder.withDescription(getString(CoreR.string.human_banking_virtual_assistant_bottomsheet_open_desc))
        builder.addSecondaryButton(
            getString(CoreR.string.human_banking_virtual_assistant_bottomsheet_open_cta)
        ) {
            // The sheet closes before the toast shows, and the toast hides itself 3000 ms later.
            builder.dismiss()
            binding.toast.show()

            builder.postOnMainDelayed(delayMillis = 3000) {
                binding.toast.hide()
            }
        }
        builder.show()
    }

    private fun sendMessage() {
        val initialText = binding.edittext.text.toString()
        // Uses the field's current text, so the bot receives whatever the user typed by the time
        // init finished.
        helpBotNavigator.openHelpBotForResult(
            activity = this,
            param = initialText,
            isContactHuman = showHumanContactSheet
        )
    }


    /**
     * Results without data or from other requests go to the default handling. "close" wins over
     * "empty", which wins over a scheme destination; a result with none of them changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == HelpBotNavigator.REQUEST_CODE && data != null) {
            if (data.getBooleanExtra("close", false)) {
                finish()
            } else if (data.getBooleanExtra("empty", false)) {
                binding.edittext.setText("")
            } else if (data.getStringExtra("PARAM_SCHEME_DESTINATION") != null) {
                // Hand the destination back when the caller is the screen that opens it
                val className = callingActivity?.className
                val currentClassName = navigator.homeNavigator.createHomeIntent(this).component!!.className
                if (className == currentClassName) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    navigator.schemeNavigator.tryHandleSchemeUrl(this, data.getStringExtra("PARAM_SCHEME_DESTINATION"))
                    finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hides the keyboard, drops the receiver registered in onCreate and clears the manager's
     * session ids.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtil.hideKeyboard(this)
        unregisterReceiver(initReceiver)
        ClustaarManager.getInstance(this).clearSessionIds()
    }

    /**
     * onCreate runs first, so the contact flag is read before the extra is removed here. Removing
     * it means the initial text is applied only once; on later resumes, such as returning from the
     * bot screen, the field is cleared instead.
     */
    override fun onResume() {
        super.onResume()
        val params = getActivityParams()
        if (params != null) {
            binding.edittext.setText(params.initialText)
            intent.removeExtra("PARAMS")
        } else {
            binding.edittext.setText("")
        }
    }
}
