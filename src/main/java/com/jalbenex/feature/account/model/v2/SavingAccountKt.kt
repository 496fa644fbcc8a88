@file:JvmName("SavingAccountKt")

package com.jalbenex.feature.account.model.v2

import app.strings.NativeHelper
import com.jalbenex.core.extension.now2
import com.jalbenex.feature.account.model.Contributor

/**
 * Top-level value, so createdAt is taken once when the file is first loaded and never refreshed.
 * The id -3 and the empty strings are fixed for every use of this value.
 */
val DEFAULT: SavingAccount = SavingAccount(
    id = -3,
    name = NativeHelper.a(24457),
    pictureUrl = null,
    goalAmount = 0f,
    goalName = "",
    currency = "",
    serviceLink = "",
    description = "",
    order = 7,
    goalDate = null,
    contributor = Contributor(
        isAccountOwner = false,
        isSeparateAccountOwner = false,
        roleName = "",
        displayPriority = 0,
        isMember = false,
        canGrantAccess = false,
        canSeeBalance = false,
        canSeeHistory = false,
        canSpend = false,
        firstName = "",
        lastName = "",
        statusName = "",
        iban = null,
        bic = null,
    ),
    isSelected = true,
    isDefaultSaving = false,
    isAutoSave = false,
    operationPdfDocuments = emptyList(),
    iconPdfDocuments = emptyList(),
    balance = "",
    createdAt = now2(),
    status = SavingAccount.Status.CLOSED,
    expirationDate = "",
    barValue = 0f,
)
