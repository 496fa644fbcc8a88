package com.jalbenex.feature.contextualhelp.bank;

public final class R {
}
