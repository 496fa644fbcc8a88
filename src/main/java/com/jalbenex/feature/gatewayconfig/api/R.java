package com.jalbenex.feature.gatewayconfig.api;

public final class R {}
