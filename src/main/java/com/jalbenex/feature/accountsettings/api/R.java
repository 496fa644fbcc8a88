package com.jalbenex.feature.accountsettings.api;

public final class R {
}
