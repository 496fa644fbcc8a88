package com.jalbenex.feature.handle2fa.api;

public final class R {
}
