package com.raltavik.link.core.data.request.configuration

/** @suppress */
class Configuration(
        val clientId: String,
        val redirectUri: String,
        val baseDomain: BaseDomain
)
