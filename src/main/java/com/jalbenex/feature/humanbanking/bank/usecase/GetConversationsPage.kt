/*
 * Declares an abstract paged conversation use case and its Params, leaving execution to
 * subclasses.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationsPage
import app.strings.NativeHelper

abstract class GetConversationsPage : SingleUseCase<GetConversationsPage.Params, HumanBankingConversationsPage>() {
    data class Params(
        val limit: Int = 10,
        val pageToken: String? = null,
    ) {
        override fun toString(): String {
            // Starts with a value from NativeHelper, then appends limit, pageToken and a closing
            // parenthesis.
            return NativeHelper.get(16798) + limit + ", pageToken=" + pageToken + ")"
        }
    }
}
