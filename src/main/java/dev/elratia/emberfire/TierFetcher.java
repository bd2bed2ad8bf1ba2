/*
 * Keeps one cached copy of a supporter JSON document fetched over HTTP and pulls a player's tier
 * out of it by plain string search, without a JSON parser. getTier calls refresh first, which
 * refetches at most once a minute; all state is static and shared by every caller. Unlike
 * SupporterManager, a player with no readable tier yields null rather than a placeholder string.
 */
package dev.elratia.emberfire;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class TierFetcher {
    private static String cachedJson = "";
    private static long lastFetch = 0L;
    private static final long REFRESH_INTERVAL = 60_000;
    private static final int TIMEOUT = 5_000; // 5 seconds, for connecting and for reading
    private static final String URL = System.getProperty("emberfire.supporters.url", "https://supporters.example/supporters.json");

    public static void refresh() {
        long now = System.currentTimeMillis();
        // A failed fetch keeps the previous cache and, like a successful one, waits out the
        // interval before the next try.
        if (now - lastFetch < REFRESH_INTERVAL) return;
        lastFetch = now;

        try {
            URLConnection connection = new URL(URL).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body leaves the cache empty.
            try (Scanner s = new Scanner(connection.getInputStream()).useDelimiter("\\A")) {
                cachedJson = s.hasNext() ? s.next() : "";
            }
        } catch (Exception ignored) {}
    }

    public static String getTier(String username) {
        refresh();
        if (cachedJson == null || cachedJson.isEmpty()) return null;

        // The search needs the compact form with no spaces around the colon, and takes the first
        // "tier" field after the match, e.g. {"mcUsername":"Ann","tier":"Gold"} yields Gold. The
        // closing quote in the key keeps Ann from matching Anna.
        String key = "\"mcUsername\":\"" + username + "\"";
        int idx = cachedJson.indexOf(key);
        if (idx == -1) return null;

        int tierIndex = cachedJson.indexOf("\"tier\":\"", idx);
        if (tierIndex == -1) return null;

        int start = tierIndex + "\"tier\":\"".length();
        int end = cachedJson.indexOf("\"", start);
        if (end == -1) return null;

        System.out.println(cachedJson.substring(start, end));

        return cachedJson.substring(start, end);
    }
}
