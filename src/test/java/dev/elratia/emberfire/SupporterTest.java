/*
 * Exercises the supporter feature end to end: a server is started before each test and stopped
 * after it, and players join and chat through GameExample. The lookups read the document whose
 * file URI is held in the emberfire.supporters.url system property. In that document Ember has the
 * tier Gold and Ash has Diamond, and Bob is not listed. The tests check the chat line and name tag
 * given to listed players and the colours of the tier prefix. They also check that a lookup keeps
 * its last tier when the document cannot be read.
 */
package dev.elratia.emberfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.elratia.emberfire.api.SupporterManager;
import dev.elratia.emberfire.example.GameExample;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupporterTest {
    /**
     * JUnit gives each test its own new folder, so every server starts over an empty world.
     */
    @TempDir
    Path world;
    class_1132 server;

    @BeforeEach
    void start() {
        TestGame.load();
        server = GameExample.startServer(world);
    }

    @AfterEach
    void stop() {
        GameExample.stopServer(server);
    }

    @Test
    void listedPlayersChatIsBroadcastOnceWithTheirTierPrefixAndOthersChatNormally() {
        class_3222 ember = GameExample.join(server, "Ember");
        class_3222 bob = GameExample.join(server, "Bob");

        List<String> printed = TestGame.printed(() -> {
            GameExample.chat(ember, "hello");
            GameExample.chat(bob, "hi");
        });

        // TierFetcher prints each tier it reads.
        assertEquals(List.of("<Gold> Ember: hello", "<Bob> hi"), printed.stream().filter(line -> !line.equals("Gold")).toList());
    }

    @Test
    void gradientRunsFromYellowToRedCharacterByCharacter() {
        // Colours are checked on the prefix alone, with no player or server involved.
        class_2561 prefix = TierGradient.gradientPrefix("Gold");

        assertEquals("<Gold>", prefix.getString());
        // The six colours match the six characters of "<Gold>", one per sibling component, and run
        // from 0xFFFF00 at the first character to 0xFF0000 at the last.
        assertEquals(List.of(0xFFFF00, 0xFFCC00, 0xFF9900, 0xFF6500, 0xFF3200, 0xFF0000),
                prefix.method_10855().stream().map(c -> c.method_10866().method_10973().method_27716()).toList());
    }

    @Test
    void listedPlayersJoinWithTheirTierAsNameTag() {
        class_3222 ember = GameExample.join(server, "Ember");
        class_3222 bob = GameExample.join(server, "Bob");

        assertEquals("<Gold> Ember", ember.method_5797().getString());
        // Ember gets the tier prefix as a name tag that is shown, while Bob gets no custom name at
        // all and the flag stays false.
        assertTrue(ember.method_5807());
        assertNull(bob.method_5797());
        assertFalse(bob.method_5807());
    }

    @Test
    void lookupReadsEachSupportersOwnTierAndKeepsItWhenAFetchFails() throws Exception {
        assertTrue(SupporterManager.isSupporter("Ash"));
        assertFalse(SupporterManager.isSupporter("Bob"));
        assertEquals("Gold", SupporterManager.getTier("Ember"));
        assertEquals("Diamond", SupporterManager.getTier("Ash"));
        assertEquals("None", SupporterManager.getTier("Bob"));
        assertEquals("Diamond", TierFetcher.getTier("Ash"));
        assertNull(TierFetcher.getTier("Bob"));

        // The property holds a file URI, so the document can be moved aside on disk to make the
        // next fetch fail.
        Path document = Path.of(URI.create(System.getProperty("emberfire.supporters.url")));
        Path aside = document.resolveSibling("supporters.aside");
        Files.move(document, aside);
        try {
            // Zeroing the private static lastFetch in both classes makes their next call treat the
            // cached tiers as stale and fetch at once, instead of waiting out the interval.
            for (Class<?> lookup : List.of(TierFetcher.class, SupporterManager.class)) {
                Field lastFetch = lookup.getDeclaredField("lastFetch");
                lastFetch.setAccessible(true);
                lastFetch.setLong(null, 0L);
            }
            // With the document gone the fetch fails, yet each lookup still answers with the tier
            // it read before.
            assertEquals("Gold", TierFetcher.getTier("Ember"));
            assertEquals("Diamond", SupporterManager.getTier("Ash"));
            // A failed fetch is not tried again within the minute.
            Files.writeString(document, "{\"mcUsername\":\"Ash\",\"tier\":\"Iron\"}");
            // Ash reads Diamond, not Iron, because the failed fetch has just reset the timer, so
            // the rewritten document is not read yet.
            assertEquals("Diamond", TierFetcher.getTier("Ash"));
            assertEquals("Diamond", SupporterManager.getTier("Ash"));
        } finally {
            // REPLACE_EXISTING is needed because the test wrote a new file at the original path;
            // without it, restoring would fail and later tests would read Iron.
            Files.move(aside, document, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
