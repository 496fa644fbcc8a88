/*
 * Collects every combination in one ordered list, and JvmName makes Java callers reach it through
 * BankHomeDesignCombinationKt.
 */
@file:JvmName("BankHomeDesignCombinationKt")

package com.jalbenex.home.bank.ui.model

/**
 * Index i holds DesignCombination(i+1), so index 0 is DesignCombination1; sealing does not add new
 * objects here, so each must be listed by hand.
 */
val combinations: List<BankHomeDesignCombination> = listOf(
    BankHomeDesignCombination.DesignCombination1,
    BankHomeDesignCombination.DesignCombination2,
    BankHomeDesignCombination.DesignCombination3,
    BankHomeDesignCombination.DesignCombination4,
    BankHomeDesignCombination.DesignCombination5,
    BankHomeDesignCombination.DesignCombination6,
    BankHomeDesignCombination.DesignCombination7,
    BankHomeDesignCombination.DesignCombination8,
    BankHomeDesignCombination.DesignCombination9,
    BankHomeDesignCombination.DesignCombination10,
    BankHomeDesignCombination.DesignCombination11,
    BankHomeDesignCombination.DesignCombination12,
)
