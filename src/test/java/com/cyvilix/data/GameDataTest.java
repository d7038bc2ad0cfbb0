/*
 * Checks the data layer under Robolectric against a StubServer that is started once for the class
 * on a free port. Before each test the providers are started, the data layer is pointed at the
 * server's URL and a fresh data source is built, and tearDown calls DataTests.reset. The single
 * test loads everything with GetDataImpl, then reads it back through each use-case implementation
 * over that same data source, comparing names, ids, counts and the rule document link with the
 * server's data.
 */
package com.cyvilix.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetTraits;
import com.cyvilix.domain.models.Character;
import com.cyvilix.domain.models.RuleDocument;
import com.cyvilix.stubserver.StubServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game data: /gamedata saved into Room, read back through the use cases. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameDataTest {
    /**
     * Static so that one server, started in startServer and stopped in stopServer, serves every
     * test of the class.
     */
    private static StubServer server;
    private AppDataDataSource dataSource;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 binds any free port, so server.url() is the only way to learn the address.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        DataTests.startProviders();
        DataTests.pointAt(server.url());
        dataSource = DataTests.newDataSource();
    }

    @After
    public void tearDown() {
        DataTests.reset();
    }

    /**
     * Keeps the list's order, so assertions built on map also check the order the use case
     * returns.
     */
    static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /**
     * Sorts the mapped values in natural order, so assertions built on this ignore the returned
     * order; ids compare numerically, so 304 comes before 314.
     */
    static <T, R extends Comparable<R>> List<R> sorted(List<T> list, Function<T, R> f) {
        return list.stream().map(f).sorted().collect(Collectors.toList());
    }

    @Test
    public void loadsGameDataAndReadsItBackThroughTheUseCases() throws Exception {
        DataTests.offMainThread(() -> {
            // Every later read depends on this load having stored the game data.
            assertTrue(new GetDataImpl(dataSource).requestData());

            assertEquals(Arrays.asList("Clockwork Court", "Drifters", "Harbor Syndicate", "Night Watch"),
                    sorted(new GetAffiliationsImpl(dataSource).requestAffiliations(), a -> a.getName()));

            GetCharacters characters = new GetCharactersImpl(dataSource);
            Character mara = characters.requestHydratedCharacter(301);
            assertEquals("The Harbormaster", mara.getAlias());
            assertArrayEquals(new int[]{1}, mara.getRank_ids());
            assertEquals(Arrays.asList("Rallying Cry", "Strategist"), map(mara.getTraits(), t -> t.getHydratedTrait().getName()));
            assertEquals(Arrays.asList(301, 302, 303, 304, 314), sorted(characters.requestCharactersForAffiliation(1), Character::getId));
            assertEquals(Arrays.asList(301, 305, 309), sorted(characters.requestCharactersWithTrait(806), Character::getId));

            // The affiliation's own equipment and the shared affiliation 23's, dearest first.
            assertEquals(Arrays.asList("Tide Charts", "Oilskin Coat", "Rope and Grapple"),
                    map(new GetEquipmentsImpl(dataSource).requestEquipmentsForAffiliation(1), e -> e.getName()));

            GetCardsImpl cards = new GetCardsImpl(dataSource);
            assertEquals(7, cards.requestCards().size());
            assertEquals(Arrays.asList(901, 905, 906, 907), sorted(cards.requestCardsForAffiliation(1), c -> c.getId()));

            GetWeaponsImpl weapons = new GetWeaponsImpl(dataSource);
            assertEquals(7, weapons.requestWeapons().size());
            assertEquals(2, weapons.requestWeaponData(701).getDamage().get(0).getCount());

            GetTraits traits = new GetTraitsImpl(dataSource);
            // Because of get(0), this also depends on the order in which requestAllTraitData
            // returns its traits.
            assertEquals("Blunt", traits.requestAllTraitData().get(0).getName());
            assertEquals(Arrays.asList("Burning", "Dazed", "Smoke Bomb"), map(traits.requestEffects(), t -> t.getName()));
            assertEquals(2, traits.requestTraitData(810).getSideboard_amount());

            List<RuleDocument> rules = new GetRuleDocumentsImpl(dataSource).requestAllRuleDocuments();
            // The expected names are not in alphabetical order, so this checks the order the use
            // case returns as well as the names.
            assertEquals(Arrays.asList("Crew Building", "Core Rules"), map(rules, RuleDocument::getName));
            // The stub server puts its own base URL in place of a placeholder in its game data, so
            // the expected link follows whatever port it was given.
            assertEquals(server.url() + "pdf/crew-building.pdf", rules.get(0).getUrl());

            // Only the start of the changelog is compared, so the rest of the text is not checked.
            assertTrue(new GetPreferencesImpl(dataSource).requestChangelog().startsWith("2024.06.1: "));
        });
    }
}
