/*
 * Expands {KEY} placeholders in game text into inline image tags of the form [img src=name/].
 * There are three variants, and they differ only in which lookup table they read. Each public
 * parse method builds its own static HashMap on first use. It then repeatedly takes the leftmost
 * complete brace pair, gets the inner text through getSpecialText, looks that text up, and
 * replaces the pair with the mapped tag, or with nothing when the key is unknown. The plain and
 * light tables share most values, while every yellow value names a _yellow image. Once a table is
 * built, the methods here only read it.
 */
package com.cyvilix.batmanminiaturegame.utils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyWordsTransformer {

    /**
     * Table for parse. It is null until the first parse call fills it through initializeMap, and
     * every later call reuses it.
     */
    static HashMap<String, String> map;
    /**
     * Table for parseLight. It has the same keys as map, but every AFF_ key and SPECIAL_ICON point
     * at a _light image. It is null until the first parseLight call.
     */
    static HashMap<String, String> lightMap;
    /**
     * Table for parseYellow. Every value names a _yellow image, and only this table also accepts
     * the EFF_PARALYZE_ICON spelling. It is null until the first parseYellow call.
     */
    static HashMap<String, String> yellowMap;

    /**
     * Replaces placeholders left to right, one per pass. For example, "Gain {KO_ICON}, then {FOO}"
     * becomes "Gain [img src=ic_ko_icon/], then {FOO}" after the first pass, and "Gain [img
     * src=ic_ko_icon/], then " after the second, because FOO has no entry. Keys match exactly, so
     * "{ko_icon}" and "{ KO_ICON }" are also dropped. text must not be null, because the matcher
     * throws on null input.
     */
    public static String parse(String text) {
        // Because of the null check, only the first call pays for building the table.
        if (map == null) initializeMap();

        // Only loop while a complete {KEY} placeholder remains, so a stray "{" cannot hang
        while (Pattern.compile("\\{(.*?)\\}").matcher(text).find()) {
            // This is the same leftmost match the loop test just found, so key always belongs to
            // the pair that replaceFirst removes below. Because .*? stops at the first }, "{A{B}"
            // yields the key "A{B". Because . does not match a newline, a pair split across lines
            // is never matched and stays in the text.
            String key = getSpecialText(text);

            String replacement = map.get(key);
            // An unknown key becomes empty text, which deletes the placeholder. If the pair were
            // left in place, the loop test would find it again on every pass and never end.
            if (replacement == null) replacement = "";

            // replaceFirst reads its second argument as a regex replacement string, so a table
            // value holding $ or \ would be read as a group reference or an escape; the current
            // values hold neither. The values also contain no braces, so each pass removes exactly
            // one closing brace and the loop must end. A value that contained a braced key would
            // be expanded again on the next pass, since the scan restarts at the start of the
            // text.
            text = text.replaceFirst("\\{(.*?)\\}", replacement);
        }

        // The result has no brace pair left on a single line. A lone { or } is kept as it was.
        return text;
    }

    /**
     * Runs the same loop as parse but reads lightMap, so only affiliation icons and SPECIAL_ICON
     * come out differently. For example, "{AFF_JOKER_ICON}" gives "[img
     * src=ic_aff_joker_icon_light/]", while "{KO_ICON}" gives the same tag that parse gives.
     */
    public static String parseLight(String text) {
        // The first call builds lightMap; this is independent of whether map or yellowMap exist
        // yet.
        if (lightMap == null) initializeLightMap();

        while (Pattern.compile("\\{(.*?)\\}").matcher(text).find()) {
            String key = getSpecialText(text);

            String replacement = lightMap.get(key);
            // As in parse, an unknown key becomes empty text so that the loop ends.
            // {EFF_PARALYZE_ICON} is such a key here, since only the yellow table lists that
            // spelling.
            if (replacement == null) replacement = "";

            text = text.replaceFirst("\\{(.*?)\\}", replacement);
        }

        return text;
    }

    /**
     * Runs the same loop against yellowMap. For example, "{KO_ICON} {AFF_BANE_ICON}" becomes "[img
     * src=ic_ko_icon_yellow/] [img src=ic_aff_bane_icon_yellow/]".
     */
    public static String parseYellow(String text) {
        // The first call builds yellowMap; the other two tables are not touched.
        if (yellowMap == null) initializeYellowMap();

        while (Pattern.compile("\\{(.*?)\\}").matcher(text).find()) {
            String key = getSpecialText(text);

            String replacement = yellowMap.get(key);
            // Unknown keys are deleted here as well. Without this, the same pair would be found
            // again forever.
            if (replacement == null) replacement = "";

            text = text.replaceFirst("\\{(.*?)\\}", replacement);
        }

        return text;
    }

    /**
     * Returns the inner text of the leftmost brace pair: the shortest run after a { up to the next
     * }. For example, "A{B}C{D}" gives "B". The while returns on its first hit, so it works as an
     * if. The "" fallback is reached only when no pair exists, and the three callers rule that out
     * by testing for a match first.
     */
    private static String getSpecialText(String text) {
        // The regex must stay identical to the one in the callers' loop test and replaceFirst, or
        // the extracted key could belong to a different pair than the one being replaced.
        Matcher m = Pattern.compile("\\{(.*?)\\}").matcher(text);
        while (m.find()) {
            return m.group(1);
        }

        return "";
    }


    /**
     * Builds the yellow table. Every value ends in _yellow just before the closing /].
     */
    private static void initializeYellowMap() {
        yellowMap = new HashMap<>();

        // Most images are named ic_ followed by the lower-cased key, with the colour suffix added
        // at the end.
        yellowMap.put("AFF_AMAZONS_ICON", "[img src=ic_aff_amazons_icon_yellow/]");
        yellowMap.put("AFF_BANE_ICON", "[img src=ic_aff_bane_icon_yellow/]");
        yellowMap.put("AFF_BATMAN_ICON", "[img src=ic_aff_batman_icon_yellow/]");
        yellowMap.put("AFF_BIRDS_ICON", "[img src=ic_aff_birds_icon_yellow/]");
        yellowMap.put("AFF_CCV_ICON", "[img src=ic_aff_ccv_icon_yellow/]");
        yellowMap.put("AFF_CRIME_ICON", "[img src=ic_aff_crime_icon_yellow/]");
        yellowMap.put("AFF_CULTS_ICON", "[img src=ic_aff_cults_icon_yellow/]");
        yellowMap.put("AFF_JOKER_ICON", "[img src=ic_aff_joker_icon_yellow/]");
        yellowMap.put("AFF_LEAGUE_ICON", "[img src=ic_aff_league_icon_yellow/]");
        yellowMap.put("AFF_MILITIA_ICON", "[img src=ic_aff_militia_icon_yellow/]");
        yellowMap.put("AFF_MRFREEZE_ICON", "[img src=ic_aff_mrfreeze_icon_yellow/]");
        yellowMap.put("AFF_OWLS_ICON", "[img src=ic_aff_owls_icon_yellow/]");
        yellowMap.put("AFF_PENGUIN_ICON", "[img src=ic_aff_penguin_icon_yellow/]");
        yellowMap.put("AFF_POISON_ICON", "[img src=ic_aff_poison_icon_yellow/]");
        yellowMap.put("AFF_RIDDLER_ICON", "[img src=ic_aff_riddler_icon_yellow/]");
        yellowMap.put("AFF_TWOFACE_ICON", "[img src=ic_aff_twoface_icon_yellow/]");
        yellowMap.put("AFF_UNKNOWN_ICON", "[img src=ic_aff_unknown_icon_yellow/]");

        // These affiliation keys have compound names; each underscore-separated word carries over
        // to the image name in lower case.
        yellowMap.put("AFF_BATMAN_WHO_LAUGHS_ICON", "[img src=ic_aff_batman_who_laughs_icon_yellow/]");
        yellowMap.put("AFF_CULTS_BLACKFIRE_ICON", "[img src=ic_aff_cults_blackfire_icon_yellow/]");
        yellowMap.put("AFF_CULTS_KOBRA_ICON", "[img src=ic_aff_cults_kobra_icon_yellow/]");
        yellowMap.put("AFF_HARLEY_QUINN_FRIENDS_ICON", "[img src=ic_aff_harley_quinn_friends_icon_yellow/]");
        yellowMap.put("AFF_LAW_FORCES_ICON", "[img src=ic_aff_law_forces_icon_yellow/]");
        yellowMap.put("AFF_ROYAL_FLUSH_ICON", "[img src=ic_aff_royal_flush_icon_yellow/]");
        yellowMap.put("AFF_SCARECROW_ICON", "[img src=ic_aff_scarecrow_icon_yellow/]");
        yellowMap.put("AFF_SPEEDFORCE_ICON", "[img src=ic_aff_speedforce_icon_yellow/]");
        yellowMap.put("AFF_SUICIDE_SQUAD_ICON", "[img src=ic_aff_suicide_squad_icon_yellow/]");
        yellowMap.put("AFF_VIGILANTES_ICON", "[img src=ic_aff_vigilantes_icon_yellow/]");
        yellowMap.put("AFF_VIGILANTES_TEEN_TITANS_ICON", "[img src=ic_aff_vigilantes_teen_titans_icon_yellow/]");
        yellowMap.put("AFF_VIGILANTES_BATFAMILY_ICON", "[img src=ic_aff_vigilantes_batfamily_icon_yellow/]");
        yellowMap.put("AFF_WATCHMEN_ICON", "[img src=ic_aff_watchmen_icon_yellow/]");

        // Keys from here on may contain + or -. The capture group accepts them, since it takes any
        // character except a newline. In image names, + becomes plus_ and - becomes less_ for ATT
        // and DEF, while MOV+n drops the sign and MOV-n becomes mov_minus_n.
        yellowMap.put("+ATT_ICON", "[img src=ic_plus_att_icon_yellow/]");
        yellowMap.put("-ATT_ICON", "[img src=ic_less_att_icon_yellow/]");
        yellowMap.put("AUDACITY_0_ICON", "[img src=ic_audacity_0_icon_yellow/]");
        yellowMap.put("AUDACITY_1_ICON", "[img src=ic_audacity_1_icon_yellow/]");
        yellowMap.put("BATCLAW_ICON", "[img src=ic_batclaw_icon_yellow/]");
        yellowMap.put("BLOOD_ICON", "[img src=ic_blood_icon_yellow/]");
        yellowMap.put("CROWN_ICON", "[img src=ic_crown_icon_yellow/]");
        yellowMap.put("+DEF_ICON", "[img src=ic_plus_def_icon_yellow/]");
        yellowMap.put("-DEF_ICON", "[img src=ic_less_def_icon_yellow/]");
        yellowMap.put("EFF_BLIND_ICON", "[img src=ic_eff_blind_icon_yellow/]");
        yellowMap.put("EFF_COOLED_ICON", "[img src=ic_eff_cooled_icon_yellow/]");
        yellowMap.put("EFF_ENERV1_ICON", "[img src=ic_eff_enerv1_icon_yellow/]");
        yellowMap.put("EFF_ENERV2_ICON", "[img src=ic_eff_enerv2_icon_yellow/]");
        yellowMap.put("EFF_ENERV3_ICON", "[img src=ic_eff_enerv3_icon_yellow/]");
        yellowMap.put("EFF_FIRE_ICON", "[img src=ic_eff_fire_icon_yellow/]");
        yellowMap.put("EFF_FREEZE_ICON", "[img src=ic_eff_freeze_icon_yellow/]");
        yellowMap.put("EFF_PARALIZE_ICON", "[img src=ic_eff_paralize_icon_yellow/]");
        // Both spellings map to the same paralize image here. The other two tables list only
        // EFF_PARALIZE_ICON, so parse and parseLight drop {EFF_PARALYZE_ICON}.
        yellowMap.put("EFF_PARALYZE_ICON", "[img src=ic_eff_paralize_icon_yellow/]");
        // In all three tables this key points at the affiliation poison image, while levels 2 to 4
        // have eff_poison images of their own.
        yellowMap.put("EFF_POISON1_ICON", "[img src=ic_aff_poison_icon_yellow/]");
        yellowMap.put("EFF_POISON2_ICON", "[img src=ic_eff_poison2_icon_yellow/]");
        yellowMap.put("EFF_POISON3_ICON", "[img src=ic_eff_poison3_icon_yellow/]");
        yellowMap.put("EFF_POISON4_ICON", "[img src=ic_eff_poison4_icon_yellow/]");
        yellowMap.put("EFF_SCARED_ICON", "[img src=ic_eff_scared_icon_yellow/]");
        yellowMap.put("EFF_STUNNED_ICON", "[img src=ic_eff_stunned_icon_yellow/]");
        yellowMap.put("EFF_TERROR1_ICON", "[img src=ic_eff_terror1_icon_yellow/]");
        yellowMap.put("EFF_TERROR2_ICON", "[img src=ic_eff_terror2_icon_yellow/]");
        yellowMap.put("EFF_TERROR3_ICON", "[img src=ic_eff_terror3_icon_yellow/]");
        yellowMap.put("EVENT_ICON", "[img src=ic_event_icon_yellow/]");
        yellowMap.put("FAITH_ICON", "[img src=ic_faith_icon_yellow/]");
        yellowMap.put("INTERROG_ICON", "[img src=ic_interrog_icon_yellow/]");
        yellowMap.put("KD_ICON", "[img src=ic_kd_icon_yellow/]");
        yellowMap.put("KO_ICON", "[img src=ic_ko_icon_yellow/]");
        yellowMap.put("MAGAZINE_ICON", "[img src=ic_magazine_icon_yellow/]");
        yellowMap.put("MOV+2_ICON", "[img src=ic_mov_2_icon_yellow/]");
        yellowMap.put("MOV+4_ICON", "[img src=ic_mov_4_icon_yellow/]");
        yellowMap.put("MOV+6_ICON", "[img src=ic_mov_6_icon_yellow/]");
        yellowMap.put("MOV-2_ICON", "[img src=ic_mov_minus_2_icon_yellow/]");
        yellowMap.put("MOV-4_ICON", "[img src=ic_mov_minus_4_icon_yellow/]");
        yellowMap.put("MOV-6_ICON", "[img src=ic_mov_minus_6_icon_yellow/]");
        yellowMap.put("OT_CONTROL_ICON", "[img src=ic_ot_control_icon_yellow/]");
        yellowMap.put("OT_MENACE_ICON", "[img src=ic_ot_menace_icon_yellow/]");
        yellowMap.put("OT_PROTECTION_ICON", "[img src=ic_ot_protection_icon_yellow/]");
        yellowMap.put("OT_VIOLENCE_ICON", "[img src=ic_ot_violence_icon_yellow/]");
        yellowMap.put("PHASE_I_ICON", "[img src=ic_phase_i_icon_yellow/]");
        yellowMap.put("PHASE_II_ICON", "[img src=ic_phase_ii_icon_yellow/]");
        yellowMap.put("PHASE_III_ICON", "[img src=ic_phase_iii_icon_yellow/]");
        yellowMap.put("PHASE_IV_ICON", "[img src=ic_phase_iv_icon_yellow/]");
        // RANK_ image names have no _icon part, and FREEAGENT is split into free_agent.
        yellowMap.put("RANK_FREEAGENT_ICON", "[img src=ic_rank_free_agent_yellow/]");
        yellowMap.put("RANK_HENCHMAN_ICON", "[img src=ic_rank_henchman_yellow/]");
        yellowMap.put("RANK_LEADER_ICON", "[img src=ic_rank_leader_yellow/]");
        yellowMap.put("RANK_SIDEKICK_ICON", "[img src=ic_rank_sidekick_yellow/]");
        yellowMap.put("RANK_VEHICLE_ICON", "[img src=ic_rank_vehicle_yellow/]");
        yellowMap.put("RESOURCE_ICON", "[img src=ic_resource_icon_yellow/]");
        yellowMap.put("ROF_ICON", "[img src=ic_rof_icon_yellow/]");
        yellowMap.put("SPECIAL_ICON", "[img src=ic_special_icon_yellow/]");
        yellowMap.put("STRENGTH_ICON", "[img src=ic_strength_icon_yellow/]");
        yellowMap.put("STUN_ICON", "[img src=ic_stun_icon_yellow/]");
        yellowMap.put("TICK_ICON", "[img src=ic_tick_icon_yellow/]");
        yellowMap.put("WING_ICON", "[img src=ic_wing_icon_yellow/]");
        yellowMap.put("WTS_INSTANT_ICON", "[img src=ic_wts_instant_icon_yellow/]");
        yellowMap.put("WTS_ROUND_ICON", "[img src=ic_wts_round_icon_yellow/]");
        yellowMap.put("WTS_SPECIAL_ICON", "[img src=ic_wts_special_icon_yellow/]");
    }

    /**
     * Builds the light table. Affiliation images take a _light suffix, while most other keys reuse
     * the plain image names found in map.
     */
    private static void initializeLightMap() {
        lightMap = new HashMap<>();

        // Each AFF_ entry here differs from map only by the _light suffix.
        lightMap.put("AFF_AMAZONS_ICON", "[img src=ic_aff_amazons_icon_light/]");
        lightMap.put("AFF_BANE_ICON", "[img src=ic_aff_bane_icon_light/]");
        lightMap.put("AFF_BATMAN_ICON", "[img src=ic_aff_batman_icon_light/]");
        lightMap.put("AFF_BIRDS_ICON", "[img src=ic_aff_birds_icon_light/]");
        lightMap.put("AFF_CCV_ICON", "[img src=ic_aff_ccv_icon_light/]");
        lightMap.put("AFF_CRIME_ICON", "[img src=ic_aff_crime_icon_light/]");
        lightMap.put("AFF_CULTS_ICON", "[img src=ic_aff_cults_icon_light/]");
        lightMap.put("AFF_JOKER_ICON", "[img src=ic_aff_joker_icon_light/]");
        lightMap.put("AFF_LEAGUE_ICON", "[img src=ic_aff_league_icon_light/]");
        lightMap.put("AFF_MILITIA_ICON", "[img src=ic_aff_militia_icon_light/]");
        lightMap.put("AFF_MRFREEZE_ICON", "[img src=ic_aff_mrfreeze_icon_light/]");
        lightMap.put("AFF_OWLS_ICON", "[img src=ic_aff_owls_icon_light/]");
        lightMap.put("AFF_PENGUIN_ICON", "[img src=ic_aff_penguin_icon_light/]");
        lightMap.put("AFF_POISON_ICON", "[img src=ic_aff_poison_icon_light/]");
        lightMap.put("AFF_RIDDLER_ICON", "[img src=ic_aff_riddler_icon_light/]");
        lightMap.put("AFF_TWOFACE_ICON", "[img src=ic_aff_twoface_icon_light/]");
        lightMap.put("AFF_UNKNOWN_ICON", "[img src=ic_aff_unknown_icon_light/]");

        lightMap.put("AFF_BATMAN_WHO_LAUGHS_ICON", "[img src=ic_aff_batman_who_laughs_icon_light/]");
        lightMap.put("AFF_CULTS_BLACKFIRE_ICON", "[img src=ic_aff_cults_blackfire_icon_light/]");
        lightMap.put("AFF_CULTS_KOBRA_ICON", "[img src=ic_aff_cults_kobra_icon_light/]");
        lightMap.put("AFF_HARLEY_QUINN_FRIENDS_ICON", "[img src=ic_aff_harley_quinn_friends_icon_light/]");
        lightMap.put("AFF_LAW_FORCES_ICON", "[img src=ic_aff_law_forces_icon_light/]");
        lightMap.put("AFF_ROYAL_FLUSH_ICON", "[img src=ic_aff_royal_flush_icon_light/]");
        lightMap.put("AFF_SCARECROW_ICON", "[img src=ic_aff_scarecrow_icon_light/]");
        lightMap.put("AFF_SPEEDFORCE_ICON", "[img src=ic_aff_speedforce_icon_light/]");
        lightMap.put("AFF_SUICIDE_SQUAD_ICON", "[img src=ic_aff_suicide_squad_icon_light/]");
        lightMap.put("AFF_VIGILANTES_ICON", "[img src=ic_aff_vigilantes_icon_light/]");
        lightMap.put("AFF_VIGILANTES_TEEN_TITANS_ICON", "[img src=ic_aff_vigilantes_teen_titans_icon_light/]");
        lightMap.put("AFF_VIGILANTES_BATFAMILY_ICON", "[img src=ic_aff_vigilantes_batfamily_icon_light/]");
        lightMap.put("AFF_WATCHMEN_ICON", "[img src=ic_aff_watchmen_icon_light/]");

        // From here on, only SPECIAL_ICON differs from map; every other value matches map exactly.
        lightMap.put("+ATT_ICON", "[img src=ic_plus_att_icon/]");
        lightMap.put("-ATT_ICON", "[img src=ic_less_att_icon/]");
        lightMap.put("AUDACITY_0_ICON", "[img src=ic_audacity_0_icon/]");
        lightMap.put("AUDACITY_1_ICON", "[img src=ic_audacity_1_icon/]");
        lightMap.put("BATCLAW_ICON", "[img src=ic_batclaw_icon/]");
        lightMap.put("BLOOD_ICON", "[img src=ic_blood_icon/]");
        lightMap.put("CROWN_ICON", "[img src=ic_crown_icon/]");
        lightMap.put("+DEF_ICON", "[img src=ic_plus_def_icon/]");
        lightMap.put("-DEF_ICON", "[img src=ic_less_def_icon/]");
        lightMap.put("EFF_BLIND_ICON", "[img src=ic_eff_blind_icon/]");
        lightMap.put("EFF_COOLED_ICON", "[img src=ic_eff_cooled_icon/]");
        lightMap.put("EFF_ENERV1_ICON", "[img src=ic_eff_enerv1_icon/]");
        lightMap.put("EFF_ENERV2_ICON", "[img src=ic_eff_enerv2_icon/]");
        lightMap.put("EFF_ENERV3_ICON", "[img src=ic_eff_enerv3_icon/]");
        lightMap.put("EFF_FIRE_ICON", "[img src=ic_eff_fire_icon/]");
        lightMap.put("EFF_FREEZE_ICON", "[img src=ic_eff_freeze_icon/]");
        lightMap.put("EFF_PARALIZE_ICON", "[img src=ic_eff_paralize_icon/]");
        lightMap.put("EFF_POISON1_ICON", "[img src=ic_aff_poison_icon/]");
        lightMap.put("EFF_POISON2_ICON", "[img src=ic_eff_poison2_icon/]");
        lightMap.put("EFF_POISON3_ICON", "[img src=ic_eff_poison3_icon/]");
        lightMap.put("EFF_POISON4_ICON", "[img src=ic_eff_poison4_icon/]");
        lightMap.put("EFF_SCARED_ICON", "[img src=ic_eff_scared_icon/]");
        lightMap.put("EFF_STUNNED_ICON", "[img src=ic_eff_stunned_icon/]");
        lightMap.put("EFF_TERROR1_ICON", "[img src=ic_eff_terror1_icon/]");
        lightMap.put("EFF_TERROR2_ICON", "[img src=ic_eff_terror2_icon/]");
        lightMap.put("EFF_TERROR3_ICON", "[img src=ic_eff_terror3_icon/]");
        lightMap.put("EVENT_ICON", "[img src=ic_event_icon/]");
        lightMap.put("FAITH_ICON", "[img src=ic_faith_icon/]");
        lightMap.put("INTERROG_ICON", "[img src=ic_interrog_icon/]");
        lightMap.put("KD_ICON", "[img src=ic_kd_icon/]");
        lightMap.put("KO_ICON", "[img src=ic_ko_icon/]");
        lightMap.put("MAGAZINE_ICON", "[img src=ic_magazine_icon/]");
        lightMap.put("MOV+2_ICON", "[img src=ic_mov_2_icon/]");
        lightMap.put("MOV+4_ICON", "[img src=ic_mov_4_icon/]");
        lightMap.put("MOV+6_ICON", "[img src=ic_mov_6_icon/]");
        lightMap.put("MOV-2_ICON", "[img src=ic_mov_minus_2_icon/]");
        lightMap.put("MOV-4_ICON", "[img src=ic_mov_minus_4_icon/]");
        lightMap.put("MOV-6_ICON", "[img src=ic_mov_minus_6_icon/]");
        lightMap.put("OT_CONTROL_ICON", "[img src=ic_ot_control_icon/]");
        lightMap.put("OT_MENACE_ICON", "[img src=ic_ot_menace_icon/]");
        lightMap.put("OT_PROTECTION_ICON", "[img src=ic_ot_protection_icon/]");
        lightMap.put("OT_VIOLENCE_ICON", "[img src=ic_ot_violence_icon/]");
        lightMap.put("PHASE_I_ICON", "[img src=ic_phase_i_icon/]");
        lightMap.put("PHASE_II_ICON", "[img src=ic_phase_ii_icon/]");
        lightMap.put("PHASE_III_ICON", "[img src=ic_phase_iii_icon/]");
        lightMap.put("PHASE_IV_ICON", "[img src=ic_phase_iv_icon/]");
        lightMap.put("RANK_FREEAGENT_ICON", "[img src=ic_rank_free_agent/]");
        lightMap.put("RANK_HENCHMAN_ICON", "[img src=ic_rank_henchman/]");
        lightMap.put("RANK_LEADER_ICON", "[img src=ic_rank_leader/]");
        lightMap.put("RANK_SIDEKICK_ICON", "[img src=ic_rank_sidekick/]");
        lightMap.put("RANK_VEHICLE_ICON", "[img src=ic_rank_vehicle/]");
        lightMap.put("RESOURCE_ICON", "[img src=ic_resource_icon/]");
        lightMap.put("ROF_ICON", "[img src=ic_rof_icon/]");
        // SPECIAL_ICON is the one non-affiliation key with a _light image.
        lightMap.put("SPECIAL_ICON", "[img src=ic_special_icon_light/]");
        lightMap.put("STRENGTH_ICON", "[img src=ic_strength_icon/]");
        lightMap.put("STUN_ICON", "[img src=ic_stun_icon/]");
        lightMap.put("TICK_ICON", "[img src=ic_tick_icon/]");
        lightMap.put("WING_ICON", "[img src=ic_wing_icon/]");
        lightMap.put("WTS_INSTANT_ICON", "[img src=ic_wts_instant_icon/]");
        lightMap.put("WTS_ROUND_ICON", "[img src=ic_wts_round_icon/]");
        lightMap.put("WTS_SPECIAL_ICON", "[img src=ic_wts_special_icon/]");
    }

    /**
     * Builds the default table used by parse. No value carries a colour suffix.
     */
    private static void initializeMap() {
        map = new HashMap<>();

        // The key set matches lightMap's, and the values match its non-affiliation entries except
        // SPECIAL_ICON.
        map.put("AFF_AMAZONS_ICON", "[img src=ic_aff_amazons_icon/]");
        map.put("AFF_BANE_ICON", "[img src=ic_aff_bane_icon/]");
        map.put("AFF_BATMAN_ICON", "[img src=ic_aff_batman_icon/]");
        map.put("AFF_BIRDS_ICON", "[img src=ic_aff_birds_icon/]");
        map.put("AFF_CCV_ICON", "[img src=ic_aff_ccv_icon/]");
        map.put("AFF_CRIME_ICON", "[img src=ic_aff_crime_icon/]");
        map.put("AFF_CULTS_ICON", "[img src=ic_aff_cults_icon/]");
        map.put("AFF_JOKER_ICON", "[img src=ic_aff_joker_icon/]");
        map.put("AFF_LEAGUE_ICON", "[img src=ic_aff_league_icon/]");
        map.put("AFF_MILITIA_ICON", "[img src=ic_aff_militia_icon/]");
        map.put("AFF_MRFREEZE_ICON", "[img src=ic_aff_mrfreeze_icon/]");
        map.put("AFF_OWLS_ICON", "[img src=ic_aff_owls_icon/]");
        map.put("AFF_PENGUIN_ICON", "[img src=ic_aff_penguin_icon/]");
        map.put("AFF_POISON_ICON", "[img src=ic_aff_poison_icon/]");
        map.put("AFF_RIDDLER_ICON", "[img src=ic_aff_riddler_icon/]");
        map.put("AFF_TWOFACE_ICON", "[img src=ic_aff_twoface_icon/]");
        map.put("AFF_UNKNOWN_ICON", "[img src=ic_aff_unknown_icon/]");

        map.put("AFF_BATMAN_WHO_LAUGHS_ICON", "[img src=ic_aff_batman_who_laughs_icon/]");
        map.put("AFF_CULTS_BLACKFIRE_ICON", "[img src=ic_aff_cults_blackfire_icon/]");
        map.put("AFF_CULTS_KOBRA_ICON", "[img src=ic_aff_cults_kobra_icon/]");
        map.put("AFF_HARLEY_QUINN_FRIENDS_ICON", "[img src=ic_aff_harley_quinn_friends_icon/]");
        map.put("AFF_LAW_FORCES_ICON", "[img src=ic_aff_law_forces_icon/]");
        map.put("AFF_ROYAL_FLUSH_ICON", "[img src=ic_aff_royal_flush_icon/]");
        map.put("AFF_SCARECROW_ICON", "[img src=ic_aff_scarecrow_icon/]");
        map.put("AFF_SPEEDFORCE_ICON", "[img src=ic_aff_speedforce_icon/]");
        map.put("AFF_SUICIDE_SQUAD_ICON", "[img src=ic_aff_suicide_squad_icon/]");
        map.put("AFF_VIGILANTES_ICON", "[img src=ic_aff_vigilantes_icon/]");
        map.put("AFF_VIGILANTES_TEEN_TITANS_ICON", "[img src=ic_aff_vigilantes_teen_titans_icon/]");
        map.put("AFF_VIGILANTES_BATFAMILY_ICON", "[img src=ic_aff_vigilantes_batfamily_icon/]");
        map.put("AFF_WATCHMEN_ICON", "[img src=ic_aff_watchmen_icon/]");

        // These values are identical to the lightMap entries with the same keys, apart from
        // SPECIAL_ICON.
        map.put("+ATT_ICON", "[img src=ic_plus_att_icon/]");
        map.put("-ATT_ICON", "[img src=ic_less_att_icon/]");
        map.put("AUDACITY_0_ICON", "[img src=ic_audacity_0_icon/]");
        map.put("AUDACITY_1_ICON", "[img src=ic_audacity_1_icon/]");
        map.put("BATCLAW_ICON", "[img src=ic_batclaw_icon/]");
        map.put("BLOOD_ICON", "[img src=ic_blood_icon/]");
        map.put("CROWN_ICON", "[img src=ic_crown_icon/]");
        map.put("+DEF_ICON", "[img src=ic_plus_def_icon/]");
        map.put("-DEF_ICON", "[img src=ic_less_def_icon/]");
        map.put("EFF_BLIND_ICON", "[img src=ic_eff_blind_icon/]");
        map.put("EFF_COOLED_ICON", "[img src=ic_eff_cooled_icon/]");
        map.put("EFF_ENERV1_ICON", "[img src=ic_eff_enerv1_icon/]");
        map.put("EFF_ENERV2_ICON", "[img src=ic_eff_enerv2_icon/]");
        map.put("EFF_ENERV3_ICON", "[img src=ic_eff_enerv3_icon/]");
        map.put("EFF_FIRE_ICON", "[img src=ic_eff_fire_icon/]");
        map.put("EFF_FREEZE_ICON", "[img src=ic_eff_freeze_icon/]");
        map.put("EFF_PARALIZE_ICON", "[img src=ic_eff_paralize_icon/]");
        map.put("EFF_POISON1_ICON", "[img src=ic_aff_poison_icon/]");
        map.put("EFF_POISON2_ICON", "[img src=ic_eff_poison2_icon/]");
        map.put("EFF_POISON3_ICON", "[img src=ic_eff_poison3_icon/]");
        map.put("EFF_POISON4_ICON", "[img src=ic_eff_poison4_icon/]");
        map.put("EFF_SCARED_ICON", "[img src=ic_eff_scared_icon/]");
        map.put("EFF_STUNNED_ICON", "[img src=ic_eff_stunned_icon/]");
        map.put("EFF_TERROR1_ICON", "[img src=ic_eff_terror1_icon/]");
        map.put("EFF_TERROR2_ICON", "[img src=ic_eff_terror2_icon/]");
        map.put("EFF_TERROR3_ICON", "[img src=ic_eff_terror3_icon/]");
        map.put("EVENT_ICON", "[img src=ic_event_icon/]");
        map.put("FAITH_ICON", "[img src=ic_faith_icon/]");
        map.put("INTERROG_ICON", "[img src=ic_interrog_icon/]");
        map.put("KD_ICON", "[img src=ic_kd_icon/]");
        map.put("KO_ICON", "[img src=ic_ko_icon/]");
        map.put("MAGAZINE_ICON", "[img src=ic_magazine_icon/]");
        map.put("MOV+2_ICON", "[img src=ic_mov_2_icon/]");
        map.put("MOV+4_ICON", "[img src=ic_mov_4_icon/]");
        map.put("MOV+6_ICON", "[img src=ic_mov_6_icon/]");
        map.put("MOV-2_ICON", "[img src=ic_mov_minus_2_icon/]");
        map.put("MOV-4_ICON", "[img src=ic_mov_minus_4_icon/]");
        map.put("MOV-6_ICON", "[img src=ic_mov_minus_6_icon/]");
        map.put("OT_CONTROL_ICON", "[img src=ic_ot_control_icon/]");
        map.put("OT_MENACE_ICON", "[img src=ic_ot_menace_icon/]");
        map.put("OT_PROTECTION_ICON", "[img src=ic_ot_protection_icon/]");
        map.put("OT_VIOLENCE_ICON", "[img src=ic_ot_violence_icon/]");
        map.put("PHASE_I_ICON", "[img src=ic_phase_i_icon/]");
        map.put("PHASE_II_ICON", "[img src=ic_phase_ii_icon/]");
        map.put("PHASE_III_ICON", "[img src=ic_phase_iii_icon/]");
        map.put("PHASE_IV_ICON", "[img src=ic_phase_iv_icon/]");
        map.put("RANK_FREEAGENT_ICON", "[img src=ic_rank_free_agent/]");
        map.put("RANK_HENCHMAN_ICON", "[img src=ic_rank_henchman/]");
        map.put("RANK_LEADER_ICON", "[img src=ic_rank_leader/]");
        map.put("RANK_SIDEKICK_ICON", "[img src=ic_rank_sidekick/]");
        map.put("RANK_VEHICLE_ICON", "[img src=ic_rank_vehicle/]");
        map.put("RESOURCE_ICON", "[img src=ic_resource_icon/]");
        map.put("ROF_ICON", "[img src=ic_rof_icon/]");
        map.put("SPECIAL_ICON", "[img src=ic_special_icon/]");
        map.put("STRENGTH_ICON", "[img src=ic_strength_icon/]");
        map.put("STUN_ICON", "[img src=ic_stun_icon/]");
        map.put("TICK_ICON", "[img src=ic_tick_icon/]");
        map.put("WING_ICON", "[img src=ic_wing_icon/]");
        map.put("WTS_INSTANT_ICON", "[img src=ic_wts_instant_icon/]");
        map.put("WTS_ROUND_ICON", "[img src=ic_wts_round_icon/]");
        map.put("WTS_SPECIAL_ICON", "[img src=ic_wts_special_icon/]");
    }
}
