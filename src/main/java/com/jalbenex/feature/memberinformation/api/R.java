package com.jalbenex.feature.memberinformation.api;

public final class R {}
