/*
 * An empty class that a javax.inject container can build and keep as one scoped instance.
 */
package com.jalbenex.feature.deleteaccount.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteAccountInternalNavigator @Inject constructor()
