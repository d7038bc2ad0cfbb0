package com.cyvilix.data;

import static com.cyvilix.data.GameDataTest.map;
import static com.cyvilix.data.GameDataTest.sorted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyvilix.domain.interfaces.GetBands;
import com.cyvilix.domain.interfaces.GetGames;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Character;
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

/** J8, J9 and J12's storage: crews and games saved, listed and removed in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BandsAndGamesTest {
    private static StubServer server;
    private AppDataDataSource dataSource;
    private GetBands bands;
    private GetGames games;

    @BeforeClass
    public static void startServer() throws IOException {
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
        DataTests.offMainThread(() -> assertTrue(new GetDataImpl(dataSource).requestData()));
        bands = new GetBandsImpl(dataSource);
        games = new GetGamesImpl(dataSource);
    }

    @After
    public void tearDown() {
        DataTests.reset();
    }

    private Band band(String name, boolean own) {
        Band band = new Band();
        band.setName(name);
        band.setOwn(own);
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
    public void bandsAndGamesAreSavedListedAndRemovedWithTheirBand() throws Exception {
        DataTests.offMainThread(() -> {
            assertTrue(bands.saveBand(true, band("Dockers", true)));
            assertTrue(bands.saveBand(true, band("Visitors", false)));

            Band dockers = bands.requestBand("Dockers");
            assertEquals(Arrays.asList(301, 303), map(dockers.getCharacters(), Character::getId));
            assertEquals(901, dockers.getCards().get(0).getId());
            assertEquals(Arrays.asList("Dockers"), map(bands.requestOwnBands(), Band::getName));
            Band visitors = bands.requestSharedBands().get(0);
            assertEquals("Visitors", visitors.getName());
            assertFalse(visitors.isOwn());
            assertEquals(Arrays.asList("Dockers", "Visitors"), sorted(bands.getBandNames(), n -> n));

            Game night = game("Night one", dockers);
            assertTrue(games.saveGame(true, night));
            assertTrue(games.saveGame(true, game("Day one", visitors)));
            night.setRound(3);
            assertTrue(games.saveGame(false, night));
            Game stored = games.requestGame("Night one");
            assertEquals("Dockers", stored.getBandName());
            assertEquals(3, stored.getRound());
            assertEquals(2, stored.getCharacters().size());
            assertEquals(Arrays.asList("Day one", "Night one"), map(games.requestGames(), Game::getName));

            bands.removeBand("Dockers");
            assertEquals(Arrays.asList("Visitors"), bands.getBandNames());
            assertEquals(Arrays.asList("Day one"), games.getGameNames());
            games.removeGame("Day one");
            assertTrue(games.requestGames().isEmpty());
        });
    }
}
