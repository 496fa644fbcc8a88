/*
 * Binds the help bot init repository to its local implementation and GetBotByLanguage to its
 * implementation, both unscoped in the singleton component.
 */
package com.jalbenex.feature.helpbotinit.core.di

import com.jalbenex.feature.helpbotinit.data.HelpBotInitRepository
import com.jalbenex.feature.helpbotinit.data.local.HelpBotInitLocalRepository
import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguage
import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguageImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HelpBotInitModule {

    /**
     * Changing the implementation here changes where every GetBotByLanguageImpl gets its bot from.
     */
    @Provides
    fun provideHelpBotInitLocalRepository(localRepository: HelpBotInitLocalRepository): HelpBotInitRepository =
        localRepository

    @Provides
    fun provideGetBotByLanguage(impl: GetBotByLanguageImpl): GetBotByLanguage = impl
}
