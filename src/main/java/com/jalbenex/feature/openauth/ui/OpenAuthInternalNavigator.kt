/*
 * An empty singleton that the injector can build with no constructor arguments.
 */
package com.jalbenex.feature.openauth.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenAuthInternalNavigator @Inject constructor()
