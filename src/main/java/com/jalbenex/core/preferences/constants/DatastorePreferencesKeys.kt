/*
 * Exposes three Boolean preference keys, declared elsewhere in this package, through top-level
 * getters that return them unchanged.
 */
package com.jalbenex.core.preferences.constants

import androidx.datastore.preferences.core.Preferences

/*
 * Function access to the DataStore keys of DatastorePreferencesConstants.kt.
 */

fun getEncodedKey(): Preferences.Key<Boolean> = encodedKey

fun getAuthenticationOnAppOpening(): Preferences.Key<Boolean> = authenticationOnAppOpening

fun getChangePassword(): Preferences.Key<Boolean> = changePassword
