/*
 * Caches a supporter JSON document fetched over HTTP and answers two questions from it by string
 * search: whether a username is listed and what tier it has. Both queries call refresh, which
 * refetches at most once a minute and keeps the old text when a fetch fails. The cache and timer
 * are separate from TierFetcher's, so the two may fetch the same URL independently.
 */
package dev.elratia.emberfire.api;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class SupporterManager {
    private static String cachedJson = "";
    private static long lastFetch = 0L;
    private static final long REFRESH_INTERVAL = 60_000; // 1 minute
    private static final int TIMEOUT = 5_000; // 5 seconds, for connecting and for reading
    private static final String SUPPORTERS_URL = System.getProperty("emberfire.supporters.url", "https://supporters.example/supporters.json");

    // Refresh the cached data
    public static void refresh() {
        long now = System.currentTimeMillis();
        // Because lastFetch starts at 0, the first call always fetches; a failed fetch still moves
        // lastFetch forward, so the next try waits a full minute while the previous cache stays in
        // use.
        if (now - lastFetch < REFRESH_INTERVAL) return;
        lastFetch = now;

        try {
            URLConnection connection = new URL(SUPPORTERS_URL).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            try (Scanner s = new Scanner(connection.getInputStream()).useDelimiter("\\A")) {
                cachedJson = s.hasNext() ? s.next() : "";
            }
        } catch (Exception ignored) {}
    }

    // Check if a player is a supporter
    public static boolean isSupporter(String username) {
        refresh();
        if (cachedJson == null || cachedJson.isEmpty()) return false;
        // Matches only the exact compact key with its closing quote, so Ann does not match Anna,
        // and any spacing around the colon makes the check miss.
        return cachedJson.contains("\"mcUsername\":\"" + username + "\"");
    }

    // Get the tier of a player if they exist
    public static String getTier(String username) {
        refresh();
        // Every case without a readable tier returns the string None rather than null, so a tier
        // literally named None cannot be told apart from no tier.
        if (cachedJson == null || cachedJson.isEmpty()) return "None";

        String key = "\"mcUsername\":\"" + username + "\"";
        int idx = cachedJson.indexOf(key);
        if (idx == -1) return "None";

        int tierIndex = cachedJson.indexOf("\"tier\":\"", idx);
        if (tierIndex == -1) return "None";

        int start = tierIndex + "\"tier\":\"".length();
        int end = cachedJson.indexOf("\"", start);
        if (end == -1) return "None";

        return cachedJson.substring(start, end);
    }
}
