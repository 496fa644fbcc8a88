/*
 * Models the account widget's three display states: loading, an error holding string resource ids,
 * or success holding the loaded widget.
 */
package com.jalbenex.feature.appwidget.account.ui.worker

import androidx.annotation.StringRes
import app.strings.NativeHelper
import com.jalbenex.feature.appwidget.account.domain.model.AccountWidget

sealed interface UIState {
    object Loading : UIState

    data class Error(
        @StringRes val message: Int,
        @StringRes val button: Int,
    ) : UIState {
        /**
         * The prefix text comes from NativeHelper.a(2846), and the resource ids are printed as raw
         * integers.
         */
        override fun toString(): String = NativeHelper.a(2846) + message + ", button=" + button + ")"
    }

    data class Success(
        val accountWidget: AccountWidget,
    ) : UIState
}
