package com.jalbenex.feature.contextualhelp.api;

public final class R {
}
