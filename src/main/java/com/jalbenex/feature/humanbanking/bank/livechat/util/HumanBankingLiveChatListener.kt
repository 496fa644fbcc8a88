package com.jalbenex.feature.humanbanking.bank.livechat.util

/**
 * Events of the live chat page that its host screen reacts to.
 */
interface HumanBankingLiveChatListener {
    fun onStopLoading()
    fun onUnreadMessages()
    fun onReloadWebview()
    fun onCloseWindow()
}
