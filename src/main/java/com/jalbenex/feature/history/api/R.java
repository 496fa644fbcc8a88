package com.jalbenex.feature.history.api;

public final class R {}
