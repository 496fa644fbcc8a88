package com.jalbenex.feature.cvv.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class CvvModule
