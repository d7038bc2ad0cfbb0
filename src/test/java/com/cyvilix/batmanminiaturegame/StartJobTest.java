package com.cyvilix.batmanminiaturegame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyvilix.batmanminiaturegame.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppStart {

    @Test
    public void firstStartLoadsTheGameDataAndOpensTheMainScreen() {
        Activity main = startApp();
        assertEquals(MainActivity.class, main.getClass());
    }
}
