/*
 * Qualifier that marks the injected list of accepted preference notification IDs.
 */
package com.jalbenex.feature.signup.impl.core.di

import javax.inject.Qualifier

@Qualifier
annotation class AcceptedPreferenceNotificationIds
