package com.jalbenex.feature.emojiskeyboard.api;

public final class R {
}
