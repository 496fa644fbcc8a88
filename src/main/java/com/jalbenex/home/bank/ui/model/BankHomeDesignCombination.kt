/*
 * Defines twelve fixed singleton combinations, each pairing a card widget wallet design with a
 * home screen theme, under one sealed interface. A caller holding any combination can read both
 * values together. Each object exposes its pair through getters that return shared constants
 * rather than stored fields. Each object also replaces the generated data object name in toString
 * with a string fetched from NativeHelper.decode by a numeric key.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import app.strings.NativeHelper

/**
 * Because the interface is sealed, a when over it can cover all twelve objects below with no else
 * branch, and adding an object makes such whens fail to compile until they handle it.
 */
sealed interface BankHomeDesignCombination {
    /**
     * Each of the twelve objects returns a different wallet design, so this value alone tells the
     * combinations apart.
     */
    val walletDesign: LydiaCardWidgetWalletDesign
    /**
     * Themes repeat, unlike walletDesign: PianaBlack backs combinations 1, 7 and 12, SumeriaGreen
     * 2, 5 and 8, NightBlue 3, 9 and 11, and GarnetRed 4 and 10, so a theme cannot be mapped back
     * to one combination.
     */
    val theme: BankHomeTheme

    /**
     * As a data object it has a single instance, and its equals and hashCode depend only on its
     * type.
     */
    data object DesignCombination1 : BankHomeDesignCombination {
        /**
         * The override narrows the property type to the specific design, so code that refers to
         * DesignCombination1 directly gets Design14 without a cast; every object below uses the
         * same pattern for both properties.
         */
        override val walletDesign: LydiaCardWidgetWalletDesign.Design14
            get() = LydiaCardWidgetWalletDesign.Design14

        override val theme: BankHomeTheme.PianaBlack
            get() = BankHomeTheme.PianaBlack

        /**
         * Replaces the generated name with whatever decode returns for this key, computed again on
         * each call, so the text need not match the object name.
         */
        override fun toString(): String = NativeHelper.decode(17560)
    }

    /**
     * Shares SumeriaGreen with combinations 5 and 8 but pairs it with an event wallet design.
     */
    data object DesignCombination2 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.DesignEvent1
            get() = LydiaCardWidgetWalletDesign.DesignEvent1

        override val theme: BankHomeTheme.SumeriaGreen
            get() = BankHomeTheme.SumeriaGreen

        override fun toString(): String = NativeHelper.decode(17632)
    }

    data object DesignCombination3 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design9
            get() = LydiaCardWidgetWalletDesign.Design9

        override val theme: BankHomeTheme.NightBlue
            get() = BankHomeTheme.NightBlue

        override fun toString(): String = NativeHelper.decode(17643)
    }

    data object DesignCombination4 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design10
            get() = LydiaCardWidgetWalletDesign.Design10

        override val theme: BankHomeTheme.GarnetRed
            get() = BankHomeTheme.GarnetRed

        override fun toString(): String = NativeHelper.decode(17653)
    }

    data object DesignCombination5 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design17
            get() = LydiaCardWidgetWalletDesign.Design17

        override val theme: BankHomeTheme.SumeriaGreen
            get() = BankHomeTheme.SumeriaGreen

        override fun toString(): String = NativeHelper.decode(17661)
    }

    data object DesignCombination6 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design16
            get() = LydiaCardWidgetWalletDesign.Design16

        override val theme: BankHomeTheme.RoyalPurple
            get() = BankHomeTheme.RoyalPurple

        override fun toString(): String = NativeHelper.decode(17602)
    }

    data object DesignCombination7 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design8
            get() = LydiaCardWidgetWalletDesign.Design8

        override val theme: BankHomeTheme.PianaBlack
            get() = BankHomeTheme.PianaBlack

        override fun toString(): String = NativeHelper.decode(17609)
    }

    data object DesignCombination8 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design11
            get() = LydiaCardWidgetWalletDesign.Design11

        override val theme: BankHomeTheme.SumeriaGreen
            get() = BankHomeTheme.SumeriaGreen

        override fun toString(): String = NativeHelper.decode(17616)
    }

    data object DesignCombination9 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design12
            get() = LydiaCardWidgetWalletDesign.Design12

        override val theme: BankHomeTheme.NightBlue
            get() = BankHomeTheme.NightBlue

        override fun toString(): String = NativeHelper.decode(17622)
    }

    data object DesignCombination10 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design15
            get() = LydiaCardWidgetWalletDesign.Design15

        override val theme: BankHomeTheme.GarnetRed
            get() = BankHomeTheme.GarnetRed

        override fun toString(): String = NativeHelper.decode(22042)
    }

    /**
     * The second combination built on an event wallet design, here on the NightBlue theme.
     */
    data object DesignCombination11 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.DesignEvent2
            get() = LydiaCardWidgetWalletDesign.DesignEvent2

        override val theme: BankHomeTheme.NightBlue
            get() = BankHomeTheme.NightBlue

        override fun toString(): String = NativeHelper.decode(22033)
    }

    data object DesignCombination12 : BankHomeDesignCombination {
        override val walletDesign: LydiaCardWidgetWalletDesign.Design2
            get() = LydiaCardWidgetWalletDesign.Design2

        override val theme: BankHomeTheme.PianaBlack
            get() = BankHomeTheme.PianaBlack

        override fun toString(): String = NativeHelper.decode(22054)
    }
}
