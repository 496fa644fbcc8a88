package com.jalbenex.feature.paywall.api;

public final class R {}
