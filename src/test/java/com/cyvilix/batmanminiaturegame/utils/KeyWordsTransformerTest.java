package com.cyvilix.batmanminiaturegame.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The {KEY} placeholder rules behind every trait name and description the card screens show. */
public class KeyWordsTransformerTest {

    @Test
    public void placeholdersBecomeImageTagsAndUnknownOnesVanish() {
        assertEquals("Roll [img src=ic_stun_icon/] or [img src=ic_blood_icon/]", KeyWordsTransformer.parse("Roll {STUN_ICON} or {BLOOD_ICON}"));
        assertEquals("a  b", KeyWordsTransformer.parse("a {FOO} b"));
        assertEquals("open { only", KeyWordsTransformer.parse("open { only"));
    }

    @Test
    public void eachTableHasItsOwnImages() {
        assertEquals("[img src=ic_aff_bane_icon_light/] [img src=ic_stun_icon/]", KeyWordsTransformer.parseLight("{AFF_BANE_ICON} {STUN_ICON}"));
        // Only the yellow table knows the paralyze effect.
        assertEquals("[img src=ic_eff_paralize_icon_yellow/]", KeyWordsTransformer.parseYellow("{EFF_PARALYZE_ICON}"));
        assertEquals("", KeyWordsTransformer.parseLight("{EFF_PARALYZE_ICON}"));
    }
}
