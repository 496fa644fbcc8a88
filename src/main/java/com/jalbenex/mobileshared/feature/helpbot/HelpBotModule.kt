/*
 * Registers the help bot's dependencies in a Kodein module named helpbot, meant to be imported
 * into a container that also binds the Json both clients resolve.
 */
package com.jalbenex.mobileshared.feature.helpbot

import com.jalbenex.mobileshared.core.network.defaultHttpClientConfig
import com.jalbenex.mobileshared.feature.helpbot.network.service.HelpBotService
import com.jalbenex.mobileshared.feature.helpbot.usecase.InitHelpBot
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Help bot bindings: the two JSON clients HelpBotService reads by tag, the service, the remote
 * repository InitHelpBot asks for under "REMOTE", and the use case itself.
 */
val helpBotModule = DI.Module(name = "helpbot") {
    // Tags keep the two HttpClient bindings apart; each singleton is built once per container, on
    // its first request.
    bind<HttpClient>(tag = "helpbot") with singleton {
        HttpClient {
            defaultHttpClientConfig(json = instance())
            // Every request from this client carries a JSON content type unless the request sets
            // another one.
            defaultRequest { contentType(ContentType.Application.Json) }
        }
    }

    bind<HttpClient>(tag = "helpbot_admin") with singleton {
        HttpClient {
            defaultHttpClientConfig(json = instance())
            defaultRequest { contentType(ContentType.Application.Json) }
        }
    }

    bind<HelpBotService>() with singleton { HelpBotService() }

    bind<HelpBotRepository>(tag = "REMOTE") with singleton { HelpBotRepository.Network(instance()) }

    // provider builds a new InitHelpBot on each retrieval, unlike the singletons above.
    bind<InitHelpBot>() with provider { InitHelpBot() }
}
