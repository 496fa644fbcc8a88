package com.jalbenex.feature.memberinformationfiscal.api;

public final class R {}
