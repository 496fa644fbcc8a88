/*
 * Routes the login feature's navigation: it starts the login, help and password-authentication
 * screens, shows a two-factor link popup, and waits for SMS codes through the SMS User Consent
 * API. observeSmsCode chains the retriever client, a broadcast receiver, an inline activity result
 * and regex matching, and ties the receiver's removal to the activity's destruction. showMfpDialog
 * and showLinkDialog both hand off to showLinkPopup and differ only in the title and description
 * they pass. The class keeps no fields, so the one injected singleton can be shared by all
 * callers.
 */
package com.jalbenex.feature.login.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalbenex.core.R as coreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.platform.receiver.SMSBroadcastReceiver
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.legacy.view.LoginActivity
import com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity
import com.jalbenex.feature.login.revamp.view.AuthenticationHelpActivity
import app.strings.O
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginNavigatorImpl @Inject constructor() : LoginNavigator {

    override fun observeSmsCode(
        activity: AppCompatActivity,
        listRegex: List<Regex>,
        onCodeReceived: (String) -> Unit,
    ) {
        // A null sender lets consent be requested for a message from any number, so only the regex
        // list decides which messages yield a code.
        SmsRetriever.getClient(activity).startSmsUserConsent(null)

        val receiver = SMSBroadcastReceiver().apply {
            // The broadcast carries a consent intent; launching it for a result shows the system
            // prompt, and the SMS text comes back only if the user approves.
            callback = { smsIntent: Intent? ->
                smsIntent?.let {
                    InlineActivityResult.startForResult(
                        activity,
                        RequestFabric.create(it, null),
                        object : ActivityResultListener {

                            override fun onSuccess(result: Result?) {
                                // Each regex is tried on its own, so two patterns that both match
                                // call onCodeReceived twice, once per pattern in list order.
                                if (result != null && result.resultCode == Activity.RESULT_OK) {
                                    result.data?.let { resultIntent ->
                                        resultIntent.getStringExtra(O.a(20275))?.let { sms ->
                                            listRegex.forEach { regexp ->
                                                regexp.find(sms)?.value?.let { code ->
                                                    onCodeReceived(code)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    result?.data
                                }
                            }

                            override fun onFailed(result: Result?) {
                                result?.data
                            }
                        },
                    )
                }
            }
        }

        // This action string is the one the retriever broadcasts to; the filter must match it or
        // the callback never fires.
        activity.registerBroadcastReceiver(
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
        )

        // Each call to observeSmsCode registers its own receiver and observer, so calling it twice
        // on one activity means two receivers, each removed in onDestroy.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                activity.unregisterReceiver(receiver)
            }
        })
    }

    override fun openLoginHelp(context: Context) {
        context.startActivity<AuthenticationHelpActivity>()
    }

    /**
     * description is a string resource id; it is wrapped as a resource, so a raw text value cannot
     * be passed here.
     */
    override fun showMfpDialog(
        context: Context,
        enableMfpButton: Boolean,
        onReceiveLink: () -> Unit,
        onCancel: () -> Unit,
        onMfp: (() -> Unit)?,
        description: Int,
    ) {
        showLinkPopup(
            context,
            enableMfpButton,
            onReceiveLink,
            onCancel,
            onMfp,
            StringOrRes.of(R.string.login_2fa_forced_title),
            StringOrRes.of(
                description,
            ),
        )
    }

    /**
     * The PhoneID travels under "phone_id_key", and the started activity has to read that same key
     * to get it back.
     */
    override fun openPhoneIdFlow(context: Context, phoneID: PhoneID) {
        context.startActivity(
            Intent(context, AuthenticationByPasswordActivity::class.java).putExtra("phone_id_key", phoneID),
        )
    }

    /**
     * Extras are copied first and the flags are added after. With needClearTop, CLEAR_TOP combined
     * with SINGLE_TOP reuses a LoginActivity already in the task and clears the activities above
     * it, instead of stacking a new one.
     */
    override fun navigateToLogin(activity: Activity, extras: Bundle?, needClearTop: Boolean) {
        val intent = Intent(activity, LoginActivity::class.java).apply {
            extras?.let { putExtras(it) }
            if (needClearTop) {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            }
        }
        // The result comes back to this activity's onActivityResult under request code 2.
        activity.startActivityForResult(intent, 2)
    }

    override fun finishLoginFlow(activity: Activity) {
        activity.startActivity<AuthenticationHelpActivity>()
    }

    /**
     * Unlike navigateToLogin, this intent carries no extras or flags, and the caller decides how
     * to launch it.
     */
    override fun createLoginIntent(activity: Activity): Intent = Intent(activity, LoginActivity::class.java)

    override fun showLinkDialog(
        context: Context,
        enableMfpButton: Boolean,
        onReceiveLink: () -> Unit,
        onCancel: () -> Unit,
        onMfp: (() -> Unit)?,
    ) {
        showLinkPopup(
            context,
            enableMfpButton,
            onReceiveLink,
            onCancel,
            onMfp,
            StringOrRes.of(R.string.login_2fa_receive_title),
            StringOrRes.of(R.string.login_2fa_issue_message),
        )
    }

    /**
     * Builds a popup with two or three buttons, in this order: confirm, an optional changed-phone
     * button, and cancel. Since it cannot be cancelled, the user must pick one of them.
     */
    fun showLinkPopup(
        context: Context,
        enableMfpButton: Boolean,
        onReceiveLink: () -> Unit,
        onCancel: () -> Unit,
        onMfp: (() -> Unit)?,
        title: StringOrRes,
        description: StringOrRes,
    ) {
        val popup = LydiaPopup.create(context, null)
        popup.apply {
            setCancelable(false)

            addTitle(title, description = description)

            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(R.string.login_2fa_issue_ok).resolve(popup.context),
                    blueColor = true,
                    Gravity.CENTER,
                    false,
                ).setOnClick {
                    // The confirm button calls back before it dismisses, while the other two
                    // dismiss first and then call back.
                    onReceiveLink()
                    popup.dismiss()
                },
            )

            // If the button is enabled but onMfp is null, tapping it only dismisses the popup.
            if (enableMfpButton) {
                addItem(
                    LydiaDialogItem.Button(
                        StringOrRes.of(R.string.login_2fa_issue_changed_phone_number).resolve(
                            popup.context,
                        ),
                        false,
                        Gravity.CENTER,
                        false,
                    ).setOnClick { popup.dismiss(); onMfp?.invoke() },
                )
            }

            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(coreR.string.cancel).resolve(popup.context),
                    false,
                    Gravity.CENTER,
                    false,
                ).setOnClick { popup.dismiss(); onCancel() },
            )
        }.also {
            // getAppCompatActivity may return null. In that case null != true holds, so the popup
            // is still shown.
            val activity = context.getAppCompatActivity()

            // Shown unless the hosting activity is known to be finishing
            if (activity?.isFinishing != true && !it.isShowing) {
                it.show()
            }
        }
    }
}
