/*
 * Holds a placeholder saving account used as a default value: a negative id, zero balance, closed
 * status, empty strings and lists, and a current contributor with every permission turned off.
 */
@file:JvmName("SavingAccountKt")

package com.jalbenex.feature.account.model.v2

import app.strings.NativeHelper
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.feature.account.model.Contributor

/**
 * Top-level, so it is built once, when this file's class is first loaded; creationDate therefore
 * records that moment, not the time DEFAULT is read.
 */
val DEFAULT: SavingAccount = SavingAccount(
    id = -3,
    name = NativeHelper.a(24457),
    pictureUrl = null,
    balance = 0f,
    currency = "",
    emoji = "",
    emitterId = "",
    emitterType = "",
    order = 7,
    iban = null,
    currentContributor = Contributor(
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = false,
        canSpend = false,
        firstName = "",
        id = 0L,
        isKyc = false,
        isMeta = false,
        isOwner = false,
        lastName = "",
        pictureUrl = "",
        status = "",
        inviteId = null,
        sharedHistoryRevocationDate = null,
    ),
    displayBalance = false,
    displayImage = false,
    displayHistory = false,
    contributors = emptyList(),
    recentHistory = emptyList(),
    savingId = "",
    creationDate = nowInDefaultZone(),
    status = SavingAccount.Status.CLOSED,
    type = "",
    comingSavings = 0f,
)
