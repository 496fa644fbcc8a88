package com.jalbenex.feature.profile.bank;

public final class R {
}
