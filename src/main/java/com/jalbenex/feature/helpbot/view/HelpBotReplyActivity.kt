/*
 * Runs the help bot chat. onCreate registers for the REPLY_OK and REPLY_KO broadcasts, then sends
 * the starting query through the ClustaarManager singleton, which keeps the latest action list. On
 * REPLY_OK, showActions reads that list, appends the text answers and rebuilds the button list; on
 * REPLY_KO, the screen shows the error view and a dialog. The receiver is unregistered in
 * onDestroy, where a pending reply task is also cancelled unless the screen is only being
 * recreated.
 */
package com.jalbenex.feature.helpbot.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpbot.impl.databinding.ActivityHelpBotReplyBinding
import com.jalbenex.feature.helpbot.impl.databinding.ItemClustaarAnswerBinding
import com.jalbenex.feature.helpbot.model.ClustaarAction
import com.jalbenex.feature.helpbot.network.ClustaarManager
import com.jalbenex.feature.helpbot.network.dto.HelpBotQuickReplyDto
import com.jalbenex.feature.helpbot.tracking.HelpBotEventTracker
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.premium.SubscriptionPremiumManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The conversation with the help bot. The first message comes from the "text" extra (from
 * HelpBotInitActivity) or the story identifier extra; each bot reply is rendered as answers, and
 * its buttons as the list at the bottom.
 */
@AndroidEntryPoint
class HelpBotReplyActivity : Hilt_HelpBotReplyActivity() {

    @Inject
    @NetworkGson
    lateinit var gson: Gson

    @Inject
    lateinit var helpBotEventTracker: HelpBotEventTracker

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var humanBankingEventTracker: HumanBankingEventTracker

    @Inject
    lateinit var ibanNavigator: IbanNavigator

    @Inject
    lateinit var memberProvider: Provider<Member>

    @Inject
    lateinit var memberInfoProvider: Provider<MemberInfo>

    @Inject
    lateinit var memberInformationNavigator: MemberInformationNavigator

    @Inject
    lateinit var subscriptionPremiumManager: SubscriptionPremiumManager

    /**
     * Used only on the main thread, so it needs no locking; it is first built when onCreate sets
     * the content view.
     */
    internal val binding: ActivityHelpBotReplyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHelpBotReplyBinding.inflate(layoutInflater)
    }

    /**
     * Registered for both actions in onCreate; any other action falls through the when and is
     * ignored.
     */
    private val replyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "REPLY_OK" -> showActions(ClustaarManager.getInstance(this@HelpBotReplyActivity).actionList)
                "REPLY_KO" -> {
                    binding.error.visibility = View.VISIBLE
                    // The dialog's texts come from the broadcast's "error", "moreInfos" and
                    // "moreInfosTitle" extras; an absent extra reaches it as null.
                    this@HelpBotReplyActivity.showDialogWithAction(
                        message = intent.getStringExtra("error"),
                        linkButtonUrl = intent.getStringExtra("moreInfos"),
                        linkButtonText = intent.getStringExtra("moreInfosTitle")
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered before any query is sent, so a fast reply cannot be broadcast before the
        // receiver exists.
        registerBroadcastReceiver(replyReceiver, IntentFilter().apply {
            addAction("REPLY_OK")
            addAction("REPLY_KO")
        })

        // A story identifier starts that story; otherwise the member's text is the first question.
        val query = intent.getStringExtra(HelpBotNavigator.PARAM_STORY_IDENTIFIER)
            ?: intent.getStringExtra("text")
        // After recreation, the answers are rebuilt from the manager's stored action list instead
        // of sending the query again, which would repeat the question and its tracking.
        if (savedInstanceState != null) {
            showActions(ClustaarManager.getInstance(this).actionList)
        } else if (query != null) {
            // The story start is tracked only on a fresh screen that has a query; with neither
            // extra, nothing is sent.
            helpBotEventTracker.enterStory(query)
            sendQuery(query)
        }
    }

    /**
     * Sends a text to the bot; the reply arrives through REPLY_OK.
     */
    fun sendQuery(query: String) {
        // Clears the error left by a previously failed reply before the new attempt.
        binding.error.visibility = View.GONE
        helpBotEventTracker.sendQuestion(query)
        ClustaarManager.getInstance(this).sendMessage(query, false)
    }

    /**
     * Adds one bot answer below the previous ones, with the member's query it answers.
     */
    fun appendAnswer(text: String?, query: String) {
        // Inflated without attaching, so the addView below places it last, after the earlier
        // answers.
        val item = ItemClustaarAnswerBinding.inflate(layoutInflater, binding.answersLayout, false)
        item.answerText.text = text
        item.answerProgress.visibility = View.GONE
        item.userInput.setText(query)
        binding.answersLayout.addView(item.root)
        // Posted so that the scroll runs after the new item is laid out; scrolling at once would
        // stop above it.
        binding.answerContainer.post { binding.answerContainer.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Leaves the chat and tells HelpBotInitActivity to close as well.
     */
    fun exitChat() {
        helpBotEventTracker.abortStory()
        setResult(Activity.RESULT_OK, Intent().putExtra("close", true))
        finish()
    }

    private fun showActions(actions: List<ClustaarAction>) {
        // Cleared first so that, when no action carries buttons, the check at the end hides the
        // shadow.
        binding.buttonsList.adapter = null
        actions.forEach { action ->
            when (action.getType()) {
                // Only send-text actions with non-empty text add an answer, with an empty query
                // line. For example, actions [text "Hi", buttons only, text ""] add a single
                // answer, "Hi".
                action.sendTextAction -> action.text?.takeIf { it.isNotEmpty() }?.let { appendAnswer(it, "") }
                else -> Unit
            }
            // The last action carrying buttons sets the choices offered to the member.
            action.buttons?.let { buttons ->
                val replies = (0 until buttons.length()).map { index ->
                    val button = buttons.getJSONObject(index)
                    // optString gives "" for a missing payload or title, so a reply never holds
                    // null.
                    HelpBotQuickReplyDto(payload = button.optString("payload"), title = button.optString("title"))
                }
                binding.buttonsList.adapter = HelpBotButtonAdapter(this, replies)
                val listener = AnswerItemClickListener(action, this)
                // Each action with buttons replaces both the adapter and the listener, so a
                // clicked position always matches the replies of that same action.
                binding.buttonsList.setOnItemClickListener { parent, view, position, id ->
                    listener(parent, view, position, id)
                }
            }
        }
        // The shadow under the buttons shows only when some action set an adapter.
        binding.buttonsShadow.visibility = if (binding.buttonsList.adapter != null) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered on every destroy, including recreation, because the new instance registers
        // its own receiver.
        unregisterReceiver(replyReceiver)
        // A reply still pending across a configuration change is kept for the recreated screen.
        if (!isChangingConfigurations) ClustaarManager.getInstance(this).cancelReplyTask()
    }
}
