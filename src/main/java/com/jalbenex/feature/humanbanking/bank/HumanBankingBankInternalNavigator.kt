/*
 * Routes the human-banking screens. Some methods launch an activity through InlineActivityResult
 * and pass what it returns to a callback supplied by the caller. Others start an activity, show a
 * popup or bottom sheet, open a web view, or hand a file to an outside viewer. Two feature flags
 * read from the injected FlippingState pick branches: one chooses the extra key for a message card
 * id, the other replaces the contact bottom sheet with an email. helpBotNavigator and tracker are
 * public, so click handlers such as OpenContactSupportBottomSheetClickListener reach them through
 * this navigator. No state is kept beyond the injected dependencies.
 */
package com.jalbenex.feature.humanbanking.bank

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.featureflipping.humanbanking.ContentCardFlipping
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity
import com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationActivity
import com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationFinishActivity
import com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatActivity
import com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessageImpl
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingCommentSurveyActivity
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import app.strings.O
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class HumanBankingBankInternalNavigator @Inject constructor(
    val helpBotNavigator: HelpBotNavigator,
    val tracker: HumanBankingBankInternalTracker,
    private val humanBankingNavigator: HumanBankingNavigator,
    private val flippingState: FlippingState,
) {

    /**
     * Starts the comment survey for result, passing conversation id, survey id and score as
     * extras. onSuccess runs only when the survey finishes with RESULT_OK; a cancel, another
     * result code or a failed launch produces no callback.
     */
    fun navigateToCommentSurvey(
        context: FragmentActivity,
        conversationId: String,
        surveyId: String,
        score: Int,
        onSuccess: () -> Unit
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<HumanBankingCommentSurveyActivity>(
                    "CONVERSATION" to conversationId,
                    "SURVEY" to surveyId,
                    "SCORE" to score
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onSuccess.invoke()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Opens a conversation and reports back a status string read from the result intent. When the
     * result is not RESULT_OK or carries no intent, onStatus is not called at all. A null onStatus
     * means the result is read and dropped.
     */
    fun navigateToConversation(
        context: FragmentActivity,
        conversation: HumanBankingConversation,
        onStatus: ((status: String) -> Unit)?
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<HumanBankingConversationActivity>("CONVERSATION" to conversation),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            // The elvis turns a missing extra into an empty string, so onStatus
                            // always receives a non-null value once the intent is present.
                            val status = data.getStringExtra(O.a(18803)) ?: ""
                            onStatus?.invoke(status)
                        }
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Passes conversation, last message and the createConversation flag (false by default) to the
     * reply screen as a single Params extra. On RESULT_OK the returned message is read back and
     * handed to onSuccess.
     */
    fun navigateToConversationReply(
        context: FragmentActivity,
        conversation: HumanBankingConversation,
        lastMessage: HumanBankingConversationMessage?,
        createConversation: Boolean = false,
        onSuccess: (HumanBankingConversationMessage) -> Unit,
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<HumanBankingConversationReplyActivity>(
                    "PARAMS" to HumanBankingConversationReplyActivity.Params(
                        conversation,
                        lastMessage,
                        createConversation
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            val key = O.a(26002)
                            // From API 33 (TIRAMISU) the typed getParcelableExtra overload is
                            // used. Older versions use the untyped call plus a safe cast, so an
                            // extra of another type becomes null and onSuccess is skipped.
                            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra(key, HumanBankingConversationMessageImpl::class.java)
                            } else {
                                data.getParcelableExtra<Parcelable>(key) as? HumanBankingConversationMessageImpl
                            }
                            if (extra != null) {
                                onSuccess.invoke(extra)
                            }
                        }
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Launch only; nothing is reported back to the caller.
     */
    fun navigateToEscalation(context: Context, conversationId: String) {
        context.startActivity<HumanBankingEscalationActivity>(
            "CONVERSATION" to conversationId,
        )
    }

    fun navigateToEscalationFinish(context: Context) {
        context.startActivity<HumanBankingEscalationFinishActivity>()
    }

    /**
     * Does not open the live chat directly. It first shows an emergency popup, and only the brand
     * button starts HumanBankingLiveChatActivity. The close button just dismisses the popup.
     */
    fun navigateToLiveChat(context: Context) {
        val builder = ElectrumPopupBuilder(context)
        builder.setTitleRes(R.string.human_banking_live_chat_emergency_title)
        builder.setDescriptionRes(R.string.human_banking_live_chat_emergency_description)
        builder.addBrandButton(context.getString(R.string.human_banking_live_chat_emergency_cta)) { dialog ->
            context.startActivity<HumanBankingLiveChatActivity>()
            // The popup is dismissed after the launch request, so it is not left over the live
            // chat screen.
            dialog.dismiss()
        }

        builder.closeButton(context.getString(R.string.human_banking_live_chat_closed_cta)) { dialog ->
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * ContentCardFlipping is read at launch time. The message screen receives the id under
     * PARAM_SELECTED_CONTENT_CARD_ID when the flag is on and under PARAM_SELECTED_CARD_TAG
     * otherwise, never both.
     */
    fun navigateToMessage(context: Context, cardId: String) {
        context.startActivity<HumanBankingMessageActivity>(
            if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
                "PARAM_SELECTED_CONTENT_CARD_ID" to cardId
            } else {
                "PARAM_SELECTED_CARD_TAG" to cardId
            }
        )
    }

    /**
     * Fills the formatted string resource with member fields in positional order. First and last
     * names are URL-encoded as UTF-8, while email, mobile number and id are inserted unchanged. A
     * null bookCallReason falls back to HELP, whose reason string fills the last slot.
     */
    fun navigateToBookCall(activity: Activity, member: Member, bookCallReason: SumeriaPlusBookCallReason?) {
        val url = activity.getString(
            R.string.help_sumplus_contact_book_calendly,
            URLEncoder.encode(member.firstName, Charsets.UTF_8.name()),
            URLEncoder.encode(member.lastName, Charsets.UTF_8.name()),
            member.email,
            member.mobileNumber,
            member.id,
            (bookCallReason ?: SumeriaPlusBookCallReason.HELP).reason
        )
        // The finished string is opened in the app's web view through the core openWebView
        // extension.
        activity.openWebView(url)
    }

    /**
     * Exposes the file to other apps as a content URI from FileProvider with authority packageName
     * + ".provider". The file must lie under a path configured for that provider, or getUriForFile
     * throws before the try block is reached.
     */
    fun openFile(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // FileProvider URIs use the content scheme, so the resolver lookup is the usual path. The
        // extension map is the fallback for other schemes, and the extension is lowercased first,
        // so "PDF" is looked up as "pdf".
        val mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault()))
        }
        // The URI and type are attached together, and only when a type was found.
        if (mimeType != null) {
            intent.setDataAndType(uri, mimeType)
        }
        // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the chosen
        // app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, context.getString(com.jalbenex.core.R.string.popup_open_file_title))
        // If no app can take the chooser or the launch throws any RuntimeException
        // (ActivityNotFoundException included), a dialog is shown instead.
        try {
            context.startActivity(chooser)
        } catch (exception: RuntimeException) {
            context.showDialog()
        }
    }

    /**
     * With HumanBankingNoVirtualAssistantFlipping on, the sheet is skipped and ContactUtil opens
     * an email. Otherwise a rounded bottom sheet offers three buttons: start chat, book a call and
     * cancel. Each button dismisses the sheet after its action.
     */
    fun showContactOptionsBottomSheet(context: Activity, source: ContactSupportSource, member: Member) {
        if (flippingState.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping)) {
            ContactUtil.sendEmailWithSubject(context, "")
        } else {
            LydiaBottomSheet.create(
                context,
                com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded
            ).apply {
                addItem(
                    LydiaDialogItem.Button(
                        R.string.human_banking_escalation_manager_start_chat.styledOrPlain().resolve(this.context),
                        false, 17, false, null, null, null
                    ).setOnClick {
                        // The cast means the Activity passed in must be a BaseActivity, or the
                        // click throws ClassCastException.
                        humanBankingNavigator.contactSupport(context as BaseActivity, source)
                        dismiss()
                    }
                )
                addItem(
                    LydiaDialogItem.Button(
                        R.string.human_banking_escalation_manager_book_call.styledOrPlain().resolve(this.context),
                        false, 17, false, null, null, null
                    ).setOnClick {
                        // A null reason makes navigateToBookCall use HELP.
                        navigateToBookCall(
                            context as BaseActivity,
                            member,
                            null
                        )
                        dismiss()
                    }
                )
                addItem(
                    LydiaDialogItem.Button(
                        R.string.human_banking_escalation_manager_cancel_contact.styledOrPlain().resolve(this.context),
                        false, 17, false, null, null, null
                    ).setOnClick {
                        dismiss()
                    }
                )
            }.show()
        }
    }
}
