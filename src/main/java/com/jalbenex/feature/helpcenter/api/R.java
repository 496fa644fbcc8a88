package com.jalbenex.feature.helpcenter.api;

public final class R {
}
