/*
 * Empty Hilt module for the discover screen, installed in the activity-retained component; it
 * declares no bindings.
 */
package com.jalbenex.feature.humanbanking.bank.di.discover

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class HumanBankingDiscoverActivityRetainedModule
