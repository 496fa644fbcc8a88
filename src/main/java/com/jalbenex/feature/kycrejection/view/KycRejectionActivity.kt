/*
 * Shows one KYC rejection screen for the first rejection type in the Params passed under the
 * intent extra key, then chains itself for the remaining types. Each close or retry callback sets
 * an OK result carrying RETRY_KYC; if more types remain, it starts a new instance with the rest of
 * the list through InlineActivityResult and forwards that child's result before finishing. The
 * close-KYC path sets CLOSE_KYC and finishes at once. Help buttons open internal mailing, and the
 * book-help button asks the view model for a phone call, whose emitted event is shown as a
 * message.
 */
package com.jalbenex.feature.kycrejection.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.showMessage
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycrejection.IdvHelpPhoneCallFlipping
import com.jalbenex.feature.kycrejection.model.KycRejectionEvent
import com.jalbenex.feature.kycrejection.model.KycRejectionType
import com.jalbenex.feature.kycrejection.model.KycRejectionType.AUTO_REJECTED
import com.jalbenex.feature.kycrejection.model.KycRejectionType.CONTACT
import com.jalbenex.feature.kycrejection.model.KycRejectionType.CRITICAL
import com.jalbenex.feature.kycrejection.model.KycRejectionType.NEED_HELP
import com.jalbenex.feature.kycrejection.model.KycRejectionType.TOO_MANY_ATTEMPTS
import com.jalbenex.feature.kycrejection.tracking.KycRejectedTracker
import com.jalbenex.feature.kycrejection.viewmodel.KycRejectionViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import app.strings.NativeHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.net.URLEncoder
import javax.inject.Inject
import org.jetbrains.anko.intentFor

@AndroidEntryPoint
internal class KycRejectionActivity : Hilt_KycRejectionActivity() {

    /**
     * RejectionAction values go into the result intent so the launching screen can tell a retry
     * from a close.
     */
    companion object {
        enum class RejectionAction {
            RETRY_KYC,
            CLOSE_KYC,
        }
    }

    private val viewModel by viewModels<KycRejectionViewModel>()

    /**
     * Hilt fills these during super.onCreate, so they must not be read before that call.
     */
    @Inject
    lateinit var tracker: KycRejectedTracker

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Params are read from the intent on every access. API 33+ uses the typed getter, and older
     * versions cast the untyped result. The !! throws if the extra is missing or of another type,
     * so every launcher must put a Params under this key.
     */
    private val params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("PARAMS_KYC_REJECTION_ACTIVITY", Params::class.java)!!
        else
            (intent.getParcelableExtra<Parcelable>("PARAMS_KYC_REJECTION_ACTIVITY") as? Params)!!

    private val numberVouchersRejected: Int
        get() = params.numberVouchersRejected

    private val rejectionTypes: List<KycRejectionType>
        get() = params.types

    // Opens a new screen for the remaining rejection types, or finishes when none are left.
    private val showNextOrFinishAction = {
        setResult(
            Activity.RESULT_OK, Intent().putExtra(NativeHelper.get(15964), RejectionAction.RETRY_KYC)
        )
        if (rejectionTypes.size > 1) {
            // With types [AUTO_REJECTED, CONTACT], the child gets [CONTACT] and the same voucher
            // count. A child whose list has one type finishes directly from its callback, so the
            // chain ends there.
            InlineActivityResult.startForResult(
                this,
                RequestFabric.create(
                    intentFor<KycRejectionActivity>(
                        "PARAMS_KYC_REJECTION_ACTIVITY" to Params(
                            rejectionTypes.subList(
                                1,
                                rejectionTypes.size
                            ).toList(),
                            numberVouchersRejected
                        )
                    ),
                    null
                ),
                object : ActivityResultListener {
                    // A failed launch still finishes, keeping the RETRY_KYC result already set
                    // above.
                    override fun onFailed(result: Result?) {
                        result?.data
                        finish()
                    }

                    override fun onSuccess(result: Result?) {
                        // An OK child with data replaces this activity's result, so the first
                        // caller sees the last screen's choice, for example CLOSE_KYC from a later
                        // screen. An OK child without data, or any other result code, leaves
                        // RETRY_KYC in place.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            result.data?.let {
                                setResult(Activity.RESULT_OK, it)
                            }
                            finish()
                        } else {
                            result?.data
                            finish()
                        }
                    }
                },
            )
        } else finish()
    }

    /**
     * Unlike showNextOrFinishAction, this skips every remaining rejection type.
     */
    private val closeKycAction = {
        setResult(
            Activity.RESULT_OK, Intent().putExtra(NativeHelper.get(5285), RejectionAction.CLOSE_KYC)
        )
        finish()
    }

    /**
     * Only FAILED_IDV_TOO_MANY_ATTEMPTS picks the other subject. closeKycAction is handed to the
     * mailing navigator as its callback.
     */
    fun navigateToInternalMailing(mailingReason: MailingReason = MailingReason.FAILED_IDV) {
        val subject = if (mailingReason == MailingReason.FAILED_IDV_TOO_MANY_ATTEMPTS) {
            getString(R.string.kyc_rejection_need_help_too_many_attempts_form_subject)
        } else {
            getString(R.string.kyc_rejection_need_help_form_subject)
        }
        navigator.internalMailingNavigator
            .navigateToInternalMailing(this, mailingReason, subject, closeKycAction)
    }

    /**
     * Only BookPhoneCall is acted on, and any other event type is ignored.
     */
    private fun handleEvent(event: KycRejectionEvent) {
        if (event is KycRejectionEvent.BookPhoneCall) {
            // First and last names are form-encoded as UTF-8, so a space becomes "+". Email and
            // phone are inserted into the format string unencoded.
            val publicNote = getString(
                R.string.kyc_rejection_book_help_calendar_link,
                URLEncoder.encode(event.firstName, Charsets.UTF_8.name()),
                URLEncoder.encode(event.lastName, Charsets.UTF_8.name()),
                event.email,
                event.phoneNumber
            )
            showMessage(msg = publicNote)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first type is shown here, because later types are handled by the chained
        // instances. An empty list gives null.
        val type = rejectionTypes.firstOrNull()

        // This runs on every onCreate, including a recreation of the activity.
        if (type == AUTO_REJECTED) {
            tracker.trackAutoRejected()
        }
        setContent {
            // Collection starts from null and pauses below the STARTED state. The LaunchedEffect
            // restarts only when the event changes, so an equal event emitted twice is not handled
            // again.
            val event by viewModel.eventFlow.collectAsStateWithLifecycle(null)
            LaunchedEffect(event) {
                event?.let(::handleEvent)
            }
            ElectrumTheme {
                when (type) {
                    AUTO_REJECTED -> {
                        KycRejectionAutoRejectScreen(
                            vouchersCount = numberVouchersRejected,
                            onCloseRequest = showNextOrFinishAction,
                            onRetryClicked = {
                                tracker.trackRetry()
                                showNextOrFinishAction()
                            },
                            onHelpClicked = { navigateToInternalMailing() },
                        )
                    }

                    NEED_HELP -> {
                        KycRejectionNeedHelpScreen(
                            onCloseRequest = showNextOrFinishAction,
                            onHelpClicked = { navigateToInternalMailing() },
                        )
                    }

                    CONTACT -> {
                        // The feature flag chooses between the booking screen and the plain
                        // contact screen.
                        if (flippingState.isFeatureEnabled(IdvHelpPhoneCallFlipping)) {
                            KycRejectionBookHelpScreen(
                                onCloseRequest = showNextOrFinishAction,
                                onBookHelpClicked = { viewModel.requestPhoneCall() },
                            )
                        } else {
                            // Here retry moves to the next type, and the close button ends the KYC
                            // flow instead.
                            KycRejectionContactScreen(
                                onRetryClicked = showNextOrFinishAction,
                                onCloseKycClicked = closeKycAction,
                            )
                        }
                    }

                    CRITICAL -> {
                        TODO("Not implemented yet: KRRD-9")
                    }

                    // This reuses the need-help screen with the too-many-attempts texts and hides
                    // retry, so the user can only close or ask for help.
                    TOO_MANY_ATTEMPTS -> {
                        KycRejectionNeedHelpScreen(
                            onCloseRequest = showNextOrFinishAction,
                            onHelpClicked = {
                                navigateToInternalMailing(MailingReason.FAILED_IDV_TOO_MANY_ATTEMPTS)
                            },
                            scaffoldTitleRes = R.string.kyc_rejection_need_help_too_many_attempts_title,
                            titleRes = R.string.kyc_rejection_need_help_too_many_attempts_subtitle,
                            descriptionRes = R.string.kyc_rejection_need_help_too_many_attempts_description,
                            contactButtonRes = R.string.kyc_rejection_need_help_too_many_attempts_contact_help_button,
                            showRetry = false
                        )
                    }

                    // With no types, the activity finishes without calling setResult, so the
                    // caller receives the default RESULT_CANCELED.
                    null -> finish()
                }
            }
        }
    }

    /**
     * Both fields have defaults, and an empty types list makes the screen finish immediately.
     */
    @Parcelize
    data class Params(
        val types: List<KycRejectionType> = emptyList(),
        val numberVouchersRejected: Int = 0,
    ) : Parcelable

}
