package com.jalbenex.feature.internalmailing.api;

public final class R {
}
