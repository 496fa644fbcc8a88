package com.jalbenex.feature.insurance.api;

public final class R {}
