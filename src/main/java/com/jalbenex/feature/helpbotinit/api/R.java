package com.jalbenex.feature.helpbotinit.api;

public final class R {
}
