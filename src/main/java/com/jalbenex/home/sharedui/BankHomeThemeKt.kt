/*
 * Lists every theme for id lookup and names the fallback theme.
 */
@file:JvmName("BankHomeThemeKt")

package com.jalbenex.home.sharedui

val themes =
    listOf(
        BankHomeTheme.SumeriaGreen,
        BankHomeTheme.PianaBlack,
        BankHomeTheme.NightBlue,
        BankHomeTheme.GarnetRed,
        BankHomeTheme.AmberYellow,
        BankHomeTheme.RoyalPurple,
    )

/**
 * fromId returns this for unmatched ids.
 */
val defaultTheme = BankHomeTheme.SumeriaGreen
