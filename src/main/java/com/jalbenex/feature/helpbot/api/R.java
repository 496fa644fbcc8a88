package com.jalbenex.feature.helpbot.api;

public final class R {}
