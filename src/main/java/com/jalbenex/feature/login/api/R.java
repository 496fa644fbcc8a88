package com.jalbenex.feature.login.api;

public final class R {}
