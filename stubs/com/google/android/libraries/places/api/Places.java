// Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x needs Kotlin 2.4, Compose 1.10
// and material 1.12, which neither compile with Kotlin 2.1.20 nor link against API 29): keeps the API key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String key) { apiKey = key; }

    public static boolean isInitialized() { return apiKey != null; }
}
