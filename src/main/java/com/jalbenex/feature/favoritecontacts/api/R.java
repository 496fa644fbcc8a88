package com.jalbenex.feature.favoritecontacts.api;

public final class R {
}
