package com.jalbenex.core.preferences.constants

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.strings.NativeHelper

/**
 * The key name comes from NativeHelper.getString at first use; it must return the same string
 * every launch, or the stored flag is lost.
 */
internal val encodedKey = booleanPreferencesKey(NativeHelper.getString(5762))

internal val kycModeSession = booleanPreferencesKey("KYC_MODE_SESSION")

internal val isClosingSavingAccount = booleanPreferencesKey("IS_CLOSING_SAVING_ACCOUNT")

internal val isSigningPending = booleanPreferencesKey("IS_SIGNING_PENDING")

/**  authentication on app opening */
internal val authenticationOnAppOpening = booleanPreferencesKey("authentication_on_app_opening")

/** Can Session user change terminal password */
internal val changePassword = booleanPreferencesKey("CHANGE_PASSWORD")

/** is Checkpoint customisation of the user has already done*/
internal val checkpointCustomisationDone = booleanPreferencesKey("CHECKPOINT_CUSTOMISATION_DONE")

/** targeted typed account for operations */
internal val destinationAccountId = longPreferencesKey("DESTINATION_ACCOUNT_ID")

internal val sumeriaPlusSavingsGameEnabled =
    booleanPreferencesKey("SUMERIA_PLUS_SAVINGS_GAME_ENABLED")

/**
 * Stored as Float, so amounts with many significant digits lose precision.
 */
internal val bonusMeAmount = floatPreferencesKey("BONUS_ME_AMOUNT")
