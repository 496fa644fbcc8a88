package com.jalbenex.feature.signup.api;

public final class R {
}
