/*
 * Starts the help bot by reading the stored member and its info from the local repository, then
 * passing both to the remote repository's ask. If either lookup yields null, the run returns
 * NoMemberFailure before any remote call is made.
 */
package com.jalbenex.mobileshared.feature.helpbot.usecase

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import com.jalbenex.mobileshared.core.functional.getOrNull
import com.jalbenex.mobileshared.core.interactor.SharedUseCase
import com.jalbenex.mobileshared.feature.helpbot.HelpBotRepository
import com.jalbenex.mobileshared.feature.member.SharedMemberRepository
import com.jalbenex.mobileshared.feature.member.exception.NoMemberFailure
import org.kodein.di.instance

class InitHelpBot: SharedUseCase<String, Unit>() {

    /**
     * Kodein resolves this lazily on first access, and the tag chooses which HelpBotRepository
     * binding is used.
     */
    private val remoteHelpBotRepository: HelpBotRepository by SharedAppInjector.injector.instance(tag = "REMOTE")

    private val localMemberRepository: SharedMemberRepository by SharedAppInjector.injector.instance(tag = "LOCAL")

    /**
     * The params argument is never read, because the member comes from local storage.
     */
    override suspend fun run(params: Unit?): Either<SharedFailure, String> {
        val member = localMemberRepository
            .getMember().getOrNull()
            ?: return Either.Left(NoMemberFailure)

        val memberInfo = localMemberRepository
            .getMemberInfo().getOrNull()
            ?: return Either.Left(NoMemberFailure)

        return remoteHelpBotRepository.ask(member, memberInfo) ?: return Either.Left(NoMemberFailure)
    }
}
