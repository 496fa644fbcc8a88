/*
 * Registers member dependencies in a Kodein module: one MemberService singleton and two
 * SharedMemberRepository singletons, which are told apart by the tags REMOTE and LOCAL.
 */
package com.jalbenex.mobileshared.feature.member

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.member.network.service.MemberService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val memberModule = DI.Module(NativeHelper.a(7841)) {
    bind<MemberService>() with singleton { MemberService() }

    // instance() resolves the MemberService singleton bound above.
    bind<SharedMemberRepository>("REMOTE") with singleton {
        SharedMemberRepository.Network(service = instance())
    }

    bind<SharedMemberRepository>("LOCAL") with singleton {
        SharedMemberRepository.Local()
    }
}
