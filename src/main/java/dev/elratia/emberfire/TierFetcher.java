package dev.elratia.emberfire;

import java.net.URL;
import java.util.Scanner;

/**
 * Looks up tiers in a remote JSON document cached for one minute, using plain string search rather
 * than a JSON parser.
 */
public class TierFetcher {
    private static String cachedJson = "";
    private static long lastFetch = 0L;
    private static final long REFRESH_INTERVAL = 60_000;
    private static final String URL = System.getProperty("emberfire.supporters.url", "https://supporters.example/supporters.json");

    public static void refresh() {
        long now = System.currentTimeMillis();
        // Only a successful read advances lastFetch; a failed fetch keeps the previous cache.
        if (now - lastFetch < REFRESH_INTERVAL) return;

        try {
            // The "\\A" delimiter makes next() return the whole stream as one token.
            Scanner s = new Scanner(new URL(URL).openStream()).useDelimiter("\\A");
            cachedJson = s.hasNext() ? s.next() : "";
            lastFetch = now;
        } catch (Exception ignored) {}
    }

    public static String getTier(String username) {
        refresh();
        if (cachedJson == null || cachedJson.isEmpty()) return null;

        String key = "\"mcUsername\":\"" + username + "\"";
        int idx = cachedJson.indexOf(key);
        if (idx == -1) return null;

        // Takes the first "tier" field after the username key, so each entry's tier must follow
        // its mcUsername.
        int tierIndex = cachedJson.indexOf("\"tier\":\"", idx);
        if (tierIndex == -1) return null;

        int start = tierIndex + "\"tier\":\"".length();
        int end = cachedJson.indexOf("\"", start);
        if (end == -1) return null;

        System.out.println(cachedJson.substring(start, end));

        return cachedJson.substring(start, end);
    }
}
