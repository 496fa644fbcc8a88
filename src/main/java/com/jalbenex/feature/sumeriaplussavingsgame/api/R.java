package com.jalbenex.feature.sumeriaplussavingsgame.api;

public final class R {}
