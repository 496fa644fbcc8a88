package com.jalbenex.feature.checkauth.api;

public final class R {
}
