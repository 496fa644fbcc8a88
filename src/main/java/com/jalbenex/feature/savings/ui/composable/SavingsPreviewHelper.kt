/*
 * Defines fixed SavingsUIState values and a list of question strings for the savings screens. Each
 * Success state starts from baseUser and uses data-class copy to override only the fields it
 * names. Every other field, including the savingsAccount timestamps, is therefore shared across
 * fixtures. Where a fixture changes the account status, it copies baseUser.savingsAccount instead
 * of building a new one, which keeps the IBAN, amounts and dates intact.
 */
package com.jalbenex.feature.savings.ui.composable

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.feature.savings.domain.model.SavingsMaritalStatus
import com.jalbenex.feature.savings.domain.model.SavingsProduct
import com.jalbenex.feature.savings.domain.model.SavingsProfile
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsUser
import com.jalbenex.feature.savings.domain.model.SavingsWallet
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import app.strings.O

/**
 * Baseline that the other fixtures copy, changing only the fields they name. Every step is MISSING
 * while the account is COMPLETED. syncedAt and createdAt come from nowInDefaultZone() once, when these
 * top-level values are first initialized.
 */
internal val baseUser = SavingsUser(
    signingStatus = SavingsStatus.MISSING,
    documentsStatus = SavingsStatus.MISSING,
    firstPaymentStatus = SavingsStatus.MISSING,
    firstPaymentLeft = 0f,
    savingsAccount = SavingsUser.SavingsAccount(
        status = SavingsStatus.COMPLETED,
        iban = O.a(668),
        bic = "your_bic_number",
        balance = "1000.00",
        comingSavings = "500.00",
        comingInterest = "50.00",
        comingBonus = "20.00",
        syncedAt = nowInDefaultZone(),
        createdAt = nowInDefaultZone(),
    ),
    totalInterest = 0f,
    interest = 0f,
    wallet = SavingsWallet(
        bic = "your_bic_number",
        iban = "your_iban_number"
    ),
    profile = SavingsProfile(
        maritalStatus = SavingsMaritalStatus.MARRIED
    ),
    products = emptyList(),
)

/**
 * Only products differs from baseUser: it holds one CUSTOMER_COLLECTING product in EUR with every
 * amount and rate at zero, and all step statuses stay MISSING.
 */
internal val successWithProduct = SavingsUIState.Success(
    user = baseUser.copy(
        products = listOf(
            SavingsProduct(
                id = 0,
                state = SavingsProduct.SavingsProductStatus.CUSTOMER_COLLECTING,
                kind = "CFCAL",
                label = "",
                bankName = "",
                currency = "EUR",
                comingSavings = 0f,
                comingBonus = 0f,
                comingInterest = 0f,
                balance = 0f,
                interestRate = 0f
            )
        )
    ),
    needsMigration = false
)

/**
 * firstPaymentLeft goes from 0f to 100f, while the steps stay MISSING and needsMigration stays
 * false.
 */
internal val successWithBalance = SavingsUIState.Success(
    user = baseUser.copy(
        firstPaymentLeft = 100f
    ),
    needsMigration = false
)

/**
 * Only the signing step is REJECTED; documents and first payment stay MISSING.
 */
internal val successRejected = SavingsUIState.Success(
    user = baseUser.copy(
        signingStatus = SavingsStatus.REJECTED
    ),
    needsMigration = false
)

/**
 * Marks only documentsStatus as REJECTED; the wallet keeps baseUser's values.
 */
internal val successRejectedWallet = SavingsUIState.Success(
    user = baseUser.copy(
        documentsStatus = SavingsStatus.REJECTED
    ),
    needsMigration = false
)

/**
 * This is the only fixture here with needsMigration set to true. firstPaymentLeft is set to 0f,
 * the same as in baseUser, so firstPaymentStatus is the only user field that changes.
 */
internal val successAccepted = SavingsUIState.Success(
    user = baseUser.copy(
        firstPaymentStatus = SavingsStatus.ACCEPTED,
        firstPaymentLeft = 0f
    ),
    needsMigration = true
)

/**
 * Every step and the account are SUCCESS. The single ACCEPTED product has 25 coming savings, 4
 * bonus, 3 interest and a balance of 5, with kind and currency left empty.
 */
internal val successAccountSuccess = SavingsUIState.Success(
    user = baseUser.copy(
        signingStatus = SavingsStatus.SUCCESS,
        documentsStatus = SavingsStatus.SUCCESS,
        firstPaymentStatus = SavingsStatus.SUCCESS,
        firstPaymentLeft = 0f,
        savingsAccount = baseUser.savingsAccount.copy(
            status = SavingsStatus.SUCCESS
        ),
        products = listOf(
            SavingsProduct(
                id = 0,
                state = SavingsProduct.SavingsProductStatus.ACCEPTED,
                kind = "",
                label = "",
                bankName = "",
                currency = "",
                comingSavings = 25f,
                comingBonus = 4f,
                comingInterest = 3f,
                balance = 5f,
                interestRate = 0f
            )
        )
    ),
    needsMigration = false
)

/**
 * Loading, Error and NeedKYC are referenced as single objects and carry no data.
 */
internal val loading = SavingsUIState.Loading
internal val error = SavingsUIState.Error
internal val needKyc = SavingsUIState.NeedKYC
/**
 * Account-creation state with isMaintenanceDisabled set to false; needAccountCreationCopy below is
 * built with the same argument.
 */
internal val needAccountCreation = SavingsUIState.NeedAccountCreation(
    isMaintenanceDisabled = false
)
/**
 * Four fixed French question strings in a read-only list whose order does not change.
 */
internal val eligibilityQuestions = listOf(
    "Quel est le prénom de votre arrière-grand-mère maternelle ?",
    "Dans quelle ville vos parents se sont-ils rencontrés ?",
    "Quelle est la couleur de votre première voiture ?",
    "Comment s’appelait votre premier animal de compagnie ?"

)
/**
 * All three steps and the account status are REFUSED; firstPaymentLeft and products keep
 * baseUser's 0f and empty list.
 */
internal val successRefused = SavingsUIState.Success(
    user = baseUser.copy(
        signingStatus = SavingsStatus.REFUSED,
        documentsStatus = SavingsStatus.REFUSED,
        firstPaymentStatus = SavingsStatus.REFUSED,
        savingsAccount = baseUser.savingsAccount.copy(
            status = SavingsStatus.REFUSED
        )
    ),
    needsMigration = false
)
/**
 * Every step and the account are PENDING, with the same zero-amount CUSTOMER_COLLECTING EUR
 * product as successWithProduct.
 */
internal val successPendingWithProduct = SavingsUIState.Success(
    user = baseUser.copy(
        signingStatus = SavingsStatus.PENDING,
        documentsStatus = SavingsStatus.PENDING,
        firstPaymentStatus = SavingsStatus.PENDING,
        firstPaymentLeft = 0f,
        savingsAccount = baseUser.savingsAccount.copy(
            status = SavingsStatus.PENDING
        ),
        products = listOf(
            SavingsProduct(
                id = 0,
                state = SavingsProduct.SavingsProductStatus.CUSTOMER_COLLECTING,
                kind = "CFCAL",
                label = "",
                bankName = "",
                currency = "EUR",
                comingSavings = 0f,
                comingBonus = 0f,
                comingInterest = 0f,
                balance = 0f,
                interestRate = 0f
            )
        )
    ),
    needsMigration = false
)
/**
 * A separate instance built with the same isMaintenanceDisabled false argument as
 * needAccountCreation.
 */
internal val needAccountCreationCopy = SavingsUIState.NeedAccountCreation(
    isMaintenanceDisabled = false
)
