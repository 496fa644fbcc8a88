package com.jalbenex.feature.sync.api;

public final class R {}
