package com.jalbenex.feature.investment.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module declares no bindings. It only registers an empty module with Hilt.
 */
@Module
@InstallIn
abstract class InvestmentRepositoryModule
