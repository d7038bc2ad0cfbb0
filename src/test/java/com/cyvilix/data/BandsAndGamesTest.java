/*
 * Checks through the data layer, with no screen, that removing a crew removes its games. One
 * StubServer serves the whole class. Before each test the setup starts the providers, points the
 * app at the server, builds a new AppDataDataSource and loads the game data. The storage calls run
 * on a worker thread through DataTests.offMainThread, and the system properties are cleared after
 * each test.
 */
package com.cyvilix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Game;
import com.cyvilix.stubserver.StubServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Crew and game storage: a crew's games go with it when it is removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BandsAndGamesTest {
    private static StubServer server;
    private AppDataDataSource dataSource;
    private GetBands bands;
    private GetGames games;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for all tests and stopped after the last one.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        DataTests.startProviders();
        DataTests.pointAt(server.url());
        dataSource = DataTests.newDataSource();
        // Loading must succeed first, since band looks up characters and cards in the loaded data.
        DataTests.offMainThread(() -> assertTrue(new GetDataImpl(dataSource).requestData()));
        bands = new GetBandsImpl(dataSource);
        games = new GetGamesImpl(dataSource);
    }

    @After
    public void tearDown() {
        // Clears the server properties so the next setup starts from none.
        DataTests.reset();
    }

    /**
     * Builds an own crew of affiliation 1 with characters 303 and 301 and card 901. It queries the
     * data source, so it is called inside offMainThread.
     */
    private Band band(String name) {
        Band band = new Band();
        band.setName(name);
        band.setOwn(true);
        band.setAffiliationId(1);
        band.setMaxReputation(350);
        GetCharactersImpl characters = new GetCharactersImpl(dataSource);
        band.addCharacter(characters.requestCharacterData("303"));
        band.addCharacter(characters.requestCharacterData("301"));
        band.setCards(new GetCardsImpl(dataSource).requestCardsWithIds(new ArrayList<>(Arrays.asList(901))));
        return band;
    }

    private Game game(String name, Band band) {
        Game game = new Game();
        game.setName(name);
        game.setBand(band);
        game.setRound(1);
        return game;
    }

    @Test
    public void aCrewsGamesAreRemovedWithIt() throws Exception {
        DataTests.offMainThread(() -> {
            assertTrue(bands.saveBand(true, band("Dockers")));
            assertTrue(bands.saveBand(true, band("Visitors")));
            assertTrue(games.saveGame(true, game("Night one", bands.requestBand("Dockers"))));
            assertTrue(games.saveGame(true, game("Day one", bands.requestBand("Visitors"))));

            // Removing Dockers must leave only Visitors and only the game saved with it, Day one.
            bands.removeBand("Dockers");
            assertEquals(Arrays.asList("Visitors"), bands.getBandNames());
            assertEquals(Arrays.asList("Day one"), games.getGameNames());
        });
    }
}
