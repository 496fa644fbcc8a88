/*
 * Routes a user's action on a pending transfer according to its type: a confirmation popup for
 * received funds, a web card form or the summary screen for requests to pay, an email or SMS
 * reminder for outgoing requests, and the summary screen for withdrawals. performPendingTransfer
 * is the entry point and hands REQUEST_IN and REMOTE_TO_PAY to handlePendingTransfer, which may
 * fall through to startSummaryViewWithPendingTransfer. Summary screens get their inputs as a list
 * of key/value pairs that is spread into intent extras. The refusal popup builds a type-specific
 * message and calls back only once the user confirms.
 */
package com.jalbenex.feature.pendingtransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.sendSmsDefaults
import com.jalbenex.core.models.iban.DefaultIban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.confirmationPopup
import com.jalbenex.core.platform.view.web.LegacySimpleWebViewActivity
import com.jalbenex.core.util.StringUtil
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.home.api.HomeNavigator
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Holds no mutable state of its own, only the injected tracker and home navigator, so one shared
 * instance can serve every screen.
 */
@Singleton
class RequestNavigator @Inject constructor(
	private val topUpTracker: TopUpTracker,
	private val homeNavigator: HomeNavigator
) {

	/**
	 * onAcceptReceived is used only for RECEIVED and only after the user confirms the popup; types
	 * not listed in the when do nothing.
	 */
	fun performPendingTransfer(
		context: BaseActivity, transfer: PendingTransfer,
		onAcceptReceived: (PendingTransfer) -> Unit
	) {
		when (transfer.type) {
			PendingTransfer.Type.RECEIVED -> {
				val sender = transfer.sender
				val popupMessage = context.getString(
					R.string.confirm_accept_remote_in,
					MappingManager.formatUserCurrency(context, transfer.amount), sender
				)
				context.confirmationPopup(StringOrRes.ofText(popupMessage)) {
					onAcceptReceived(transfer)
				}
			}
			PendingTransfer.Type.REQUEST_IN, PendingTransfer.Type.REMOTE_TO_PAY -> {
				handlePendingTransfer(context, transfer)
			}
			PendingTransfer.Type.REQUEST_OUT -> {
				// The reminder text embeds a payment link built from pubUuid and formats the
				// amount in the transfer's own currency, unlike the popups, which use
				// formatUserCurrency.
				val body = "https://pay.example/p/${transfer.pubUuid}".let {
					context.getString(
						R.string.remind_pending_txt,
						MappingManager.formatCurrency(transfer.amount, transfer.currency),
						it
					)
				}

				// A null realRecipient sends nothing; a value containing "@" is treated as an
				// email address, anything else as an SMS number.
				transfer.realRecipient?.let { realRecipient ->
					if (realRecipient.contains("@")) {
						ContactUtil.sendEmailWithBody(
							context,
							realRecipient,
							context.getString(R.string.remind_pending_object),
							body
						)
					} else {
						context.sendSmsDefaults(realRecipient, body)
					}
				}
			}
			PendingTransfer.Type.WITHDRAW_IN -> {
				// A DefaultIban leaves the withdrawal without opening any screen.
				if (transfer.iban is DefaultIban) return

				val summaryBundle =
					mutableListOf<Pair<String, Any?>>(
						"PARAM_AMOUNT" to transfer.amount, "PARAM_RECIPIENT_DISPLAY_PICTURE" to transfer.pictureUrl,
						"PARAM_RECIPIENT_DISPLAY_NAME" to transfer.memberName
					)

				// A LydiaAccountIban with a non-empty id is addressed by that id; with an empty
				// id, or for any other IBAN, the IBAN string is sent with recipient type "iban".
				transfer.iban.apply {
					when (this) {
						is LydiaAccountIban ->
							if (id.isNotEmpty()) summaryBundle.add("PARAM_RECIPIENT" to this.id) else {
								summaryBundle.add("PARAM_RECIPIENT" to transfer.iban?.iban)
								summaryBundle.add("PARAM_RECIPIENT_TYPE" to "iban")
							}
						else -> {
							summaryBundle.add("PARAM_RECIPIENT" to transfer.iban?.iban)

							summaryBundle.add(
								"PARAM_RECIPIENT_TYPE" to "iban"
							)
						}
					}
				}

				// The pairs become extras in list order, so a repeated key keeps its last value:
				// "0" replaces "iban" for a LydiaAccountIban and "11" for other IBANs. With a null
				// iban this block adds nothing, so the type stays "iban" and the recipient is
				// null.
				summaryBundle.run {
					transfer.iban?.let {
						when (it) {
							is LydiaAccountIban -> add(
								"PARAM_RECIPIENT_TYPE" to "0"
							)
							else -> add(
								"PARAM_RECIPIENT_TYPE" to "11"
							)
						}
					}
					add("PARAM_RECIPIENT_SELECTED_FROM_LIST" to SummaryViewActivity.RecipientSelected.WITHDRAW_IN)
					add("PARAM_REQUEST_ID" to "${transfer.remoteTransactionId}")
					add("PARAM_EMITTER_TYPE" to transfer.defaultEmitterType)
					add("PARAM_EMITTER_ID" to transfer.defaultEmitterId)
					add("PARAM_REQUEST_REASON" to transfer.message)
					add("PARAM_REQUEST_TYPE" to transfer.type.toString())
				}

				context.startActivity<SummaryViewActivity>(*summaryBundle.toTypedArray())
			}
			else -> Unit
		}
	}

	fun handlePendingTransfer(context: BaseActivity, pendingTransfer: PendingTransfer) {
		// When suggestCbForm is set, the payment opens in a web view whose title and URL travel in
		// the "p-title" and "p-u" extras; otherwise the native summary screen is used.
		if (pendingTransfer.suggestCbForm) {
			val i = Intent(context, LegacySimpleWebViewActivity::class.java)
			
			// A non-zero businessId shows the business name; 0 falls back to the member name.
			val recipientName =
				if (pendingTransfer.businessId != 0) pendingTransfer.businessName else pendingTransfer.memberName
			
			i.putExtra(
				"p-title",
				context.getString(R.string.web_payment, StringUtil.formatAmount(pendingTransfer.amount), recipientName)
			)
			
			i.putExtra("p-u", pendingTransfer.cbFormPaymentURL)
			context.startActivity(i)
		} else {
			startSummaryViewWithPendingTransfer(context, pendingTransfer)
		}
	}

	fun showCancelPendingTransferPopup(context: Context, transfer: PendingTransfer, onConfirm: () -> Unit) {
		// The message stays null for types not listed below, so no popup appears and onConfirm
		// never runs.
		var popupMessage: String? = null
		when (transfer.type) {
			PendingTransfer.Type.RECEIVED -> {
				val sender = transfer.sender
				popupMessage = context.getString(
					R.string.confirm_refuse_remote_in,
					MappingManager.formatUserCurrency(context, transfer.amount), sender
				)
			}
			PendingTransfer.Type.REQUEST_IN -> {
				val recipientName =
					if (transfer.businessId != 0) transfer.businessName else transfer.memberName
				
				popupMessage = context.getString(
					R.string.confirm_refuse_request_in,
					MappingManager.formatUserCurrency(context, transfer.amount), recipientName
				)
			}
			PendingTransfer.Type.REMOTE_TO_PAY -> {
				popupMessage = context.getString(
					R.string.confirm_refuse_remote_to_pay,
					MappingManager.formatUserCurrency(context, transfer.amount)
				)
			}
			// Withdrawals reuse the REMOTE_TO_PAY refusal text.
			PendingTransfer.Type.WITHDRAW_IN -> {
				popupMessage = context.getString(
					R.string.confirm_refuse_remote_to_pay,
					MappingManager.formatUserCurrency(context, transfer.amount)
				)
			}
			PendingTransfer.Type.REQUEST_OUT -> {
				val recipient = transfer.recipient
				popupMessage =
					context.getString(
						R.string.confirm_refuse_request_out,
						MappingManager.formatUserCurrency(context, transfer.amount),
						recipient
					)
			}
			else -> Unit
		}

		if (popupMessage != null) {
			context.confirmationPopup(StringOrRes.ofText(popupMessage)) {
				onConfirm()
			}
		}
	}

	fun startSummaryViewWithPendingTransfer(context: BaseActivity, pendingTransfer: PendingTransfer) {
		val summaryBundle = mutableListOf<Pair<String, Any?>>()
		// The picture defaults to pictureUrl; with hasRecipientDisplay the user picture is shown
		// instead, and the trimmed picture URL and display name are passed as separate collect
		// extras.
		var displayPicture = pendingTransfer.pictureUrl
		
		if (pendingTransfer.hasRecipientDisplay) {
			displayPicture = pendingTransfer.userPicture
			summaryBundle.add("PARAM_RECIPIENT_COLLECT_PICTURE" to pendingTransfer.trimmedPictureUrl)
			summaryBundle.add("PARAM_RECIPIENT_COLLECT_NAME" to pendingTransfer.displayName)
		}
		
		summaryBundle.run {
			addAll(listOf(
				"PARAM_REQUEST_ID" to "${pendingTransfer.id}",
				"PARAM_REQUEST_PUB_UUID" to pendingTransfer.pubUuid,
				"PARAM_AMOUNT" to pendingTransfer.amount,
				"PARAM_REQUEST_CURRENCY" to pendingTransfer.currency,
				"PARAM_RECIPIENT_DISPLAY_PICTURE" to displayPicture,
				"PARAM_RECIPIENT" to pendingTransfer.recipient,
				"PARAM_RECIPIENT_TYPE" to pendingTransfer.recipientType,
				"PARAM_EMITTER_TYPE" to pendingTransfer.defaultEmitterType,
				"PARAM_EMITTER_ID" to pendingTransfer.defaultEmitterId,
				"PARAM_REQUEST_REASON" to pendingTransfer.message,
				"PARAM_RECIPIENT_SELECTED_FROM_LIST" to SummaryViewActivity.RecipientSelected.REQUEST,
				"PARAM_REQUEST_TYPE" to pendingTransfer.type.toString()
			))
			
			// The business id is passed only when it is non-zero, and the display name follows the
			// same business-or-member choice as the web title.
			if (pendingTransfer.businessId != 0) {
				add("PARAM_REQUEST_BUSINESS_ID" to pendingTransfer.businessId)
				add("PARAM_RECIPIENT_DISPLAY_NAME" to pendingTransfer.businessName)
			} else {
				add("PARAM_RECIPIENT_DISPLAY_NAME" to pendingTransfer.memberName)
			}
		}

		// The "remote_request" event is tracked each time, before the summary screen is launched.
		topUpTracker.trackCancelled("remote_request")
		InlineActivityResult.startForResult(context, RequestFabric.create(
			context.intentFor<SummaryViewActivity>(*summaryBundle.toTypedArray()), null), object : ActivityResultListener {
			override fun onFailed(result: Result?) {
				result?.data
			}

			// Only a non-null result with RESULT_OK returns the user to the home screen; a failure
			// or any other result code leaves navigation unchanged.
			override fun onSuccess(result: Result?) {
				if (result != null && result.resultCode == Activity.RESULT_OK) {
					result.data
					homeNavigator.navigateToHome(context)
				} else {
					result?.data
				}
			}
		})
	}
}
