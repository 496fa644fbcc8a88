/*
 * Declares a singleton object that has no members or state.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

object AccountWidgetAnimatedSection
