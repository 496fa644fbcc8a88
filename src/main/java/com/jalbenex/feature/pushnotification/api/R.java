package com.jalbenex.feature.pushnotification.api;

public final class R {
}
