/*
 * Contract for moving through the login flow: building and opening the login screen, help, the
 * phone ID flow and the MFP or link dialogs, and watching incoming SMS codes against a list of
 * regexes.
 */
package com.jalbenex.feature.login.api.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.login.api.domain.model.PhoneID
import app.strings.O

interface LoginNavigator {

    fun createLoginIntent(activity: Activity): Intent

    fun openLoginHelp(context: Context)

    fun navigateToLogin(activity: Activity, extras: Bundle? = null, needClearTop: Boolean = false)

    fun finishLoginFlow(activity: Activity)

    fun showMfpDialog(
        context: Context,
        enableMfpButton: Boolean,
        onReceiveLink: () -> Unit,
        onCancel: () -> Unit,
        onMfp: (() -> Unit)?,
        description: Int
    )

    fun showLinkDialog(
        context: Context,
        enableMfpButton: Boolean,
        onReceiveLink: () -> Unit,
        onCancel: () -> Unit,
        onMfp: (() -> Unit)?,
    )


    fun openPhoneIdFlow(context: Context, phoneID: PhoneID)

    fun observeSmsCode(
        activity: AppCompatActivity,
        listRegex: List<Regex>,
        onCodeReceived: (String) -> Unit
    )

    companion object {

        val codeRegex: Regex = Regex(O.a(3412))

        // Lazily captures the text after a space followed by 1, up to the next space, leaving both
        // delimiters out; for example " 1abc def" yields abc.
        val tokenRegex: Regex = "(?<=\\ 1)(.*?)(?=\\ )".toRegex()

    }


}
