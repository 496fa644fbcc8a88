package com.jalbenex.feature.onetimepassword.api;

public final class R {}
