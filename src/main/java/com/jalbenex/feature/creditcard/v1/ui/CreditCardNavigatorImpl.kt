/*
 * Implements CreditCardNavigator by opening the add, edit and 3-D Secure card screens. Plain
 * navigation uses Anko's startActivity with intent extras. When a caller needs the outcome,
 * InlineActivityResult starts the screen for a result. Its listener maps RESULT_OK to the success
 * callback, and maps any other code or a launch failure to the cancel or failure callback. Adding
 * a card first goes through a limit check on the current activity.
 */
package com.jalbenex.feature.creditcard.v1.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator
import com.jalbenex.feature.creditcard.v1.domain.model.AddCreditCardActivityParams
import com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity
import com.jalbenex.feature.creditcard.v1.ui.activity.EditCreditCardActivity
import com.jalbenex.feature.creditcard.v2.ui.activity.CreditCardV2ThreeDSWebView
import com.jalbenex.feature.creditcard.v2.ui.activity.EditCreditCardV2Activity
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import app.strings.O
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreditCardNavigatorImpl @Inject constructor() : CreditCardNavigator {
	/**
	 * Only the card id is passed here. navigateToCreditCardSettings puts a whole CreditCardV2
	 * under the same "p-cb" key for a different activity.
	 */
	override fun navigateToCreditCardDetails(context: Context, creditCardId: String, accountId: Long?, reason: ExternalCardReason?) {
		context.startActivity<EditCreditCardActivity>(
			"p-cb" to creditCardId,
			"PARAM_FROM_ACCOUNT_ID" to accountId,
			"PARAM_REASON" to reason
		)
	}

	/**
	 * The context must be a BaseActivity, or the cast throws ClassCastException. The add screen
	 * opens only if checkLimitAndContinue invokes onContinue for the EXTERNAL_CREDIT_CARD_ACTIVE
	 * limit.
	 */
	override fun navigateToLinkBankAccount(
		context: Context,
		bankAccountIdToLink: String?,
		reason: ExternalCardReason?,
		onSuccess: (() -> Unit)?,
		onCancel: (() -> Unit)?
	) {
		(context as BaseActivity).checkLimitAndContinue(LimitType.EXTERNAL_CREDIT_CARD_ACTIVE, onContinue = {
			val paramsKey = O.a(3954)
			if (onSuccess == null) {
				// With no onSuccess, no result is needed, so the screen is started without a
				// result listener and onCancel is never called.
				context.startActivity<AddCreditCardActivity>(
					paramsKey to AddCreditCardActivityParams.Params(bankAccountIdToLink, reason)
				)
			} else {
				// The result API needs an AppCompatActivity, so the unwrapped context is cast, and
				// this throws if it is not one.
				val activity = context.getAppCompatActivity() as AppCompatActivity
				InlineActivityResult.startForResult(
					activity,
					RequestFabric.create(
						activity.intentFor<AddCreditCardActivity>(
							paramsKey to AddCreditCardActivityParams.Params(bankAccountIdToLink, reason)
						),
						null
					),
					object : ActivityResultListener {
						override fun onSuccess(result: Result?) {
							// Only RESULT_OK counts as a success, anything else is a cancellation
							if (result?.resultCode == Activity.RESULT_OK) {
								onSuccess.invoke()
							} else {
								onCancel?.invoke()
							}
						}

						override fun onFailed(result: Result?) {
							// A failed launch is reported to the caller as a cancellation.
							onCancel?.invoke()
						}
					}
				)
			}
		})
	}

	/**
	 * Runs the 3-D Secure web view for the given url. Each listener path calls just one of the two
	 * callbacks.
	 */
	override fun navigateToThreeDS(
		activity: AppCompatActivity,
		url: String,
		onSuccess: () -> Unit,
		onFailed: () -> Unit
	) {
		InlineActivityResult.startForResult(
			activity,
			RequestFabric.create(
				activity.intentFor<CreditCardV2ThreeDSWebView>(
					"PARAM_URL" to url
				),
				null
			),
			object : ActivityResultListener {
				override fun onSuccess(result: Result?) {
					// For example, RESULT_CANCELED after a back press reaches onFailed, just as a
					// launch failure does.
					if (result?.resultCode == Activity.RESULT_OK) {
						onSuccess.invoke()
					} else {
						onFailed.invoke()
					}
				}

				override fun onFailed(result: Result?) {
					onFailed.invoke()
				}
			}
		)
	}

	/**
	 * Opens the V2 edit screen for a result. onCreditCardDeleted fires only when that screen
	 * returns RESULT_OK, and every other outcome produces no callback.
	 */
	override fun navigateToCreditCardSettings(context: Context, creditCard: CreditCardV2, accountId: Long?, reason: ExternalCardReason?, onCreditCardDeleted: (() -> Unit)?) {
		val activity = context.getAppCompatActivity() as AppCompatActivity
		InlineActivityResult.startForResult(
			activity,
			RequestFabric.create(
				activity.intentFor<EditCreditCardV2Activity>(
					"p-cb" to creditCard,
					"PARAM_FROM_ACCOUNT_ID" to accountId,
					"PARAM_REASON" to reason
				),
				null
			),
			object : ActivityResultListener {
				override fun onSuccess(result: Result?) {
					if (result?.resultCode == Activity.RESULT_OK) {
						onCreditCardDeleted?.invoke()
					}
				}

				override fun onFailed(result: Result?) {
				}
			}
		)
	}
}
