package com.jalbenex.feature.identity.api;

public final class R {}
