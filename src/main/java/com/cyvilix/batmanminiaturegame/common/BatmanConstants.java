/*
 * Holds app-wide constants. These are numeric IDs for ranks, affiliations, characters, traits and
 * cards; string keys for extras and arguments; fixed names matched against card data; crew rule
 * texts; and one mutable login flag. Every member is static, so values are read directly from the
 * class and never from an instance. The numeric groups reuse the same values across categories, so
 * an ID only means something when compared with the right kind of field.
 */
package com.cyvilix.batmanminiaturegame.common;

public class BatmanConstants {

    // Versions codes
    public static final int UP_TO_DATE = 0;
    /**
     * The three version status codes 0, 1 and 2 are all distinct, so a single int can report
     * exactly one of them.
     */
    public static final int NOT_UP_TO_DATE = 1;
    public static final int NO_INTERNET = 2;

    // Affiliations IDs
    public static final int SIDEKICK_RANK_ID = 2;
    /**
     * Rank and affiliation IDs overlap in value: 2 is both the sidekick rank and the Bat Family
     * affiliation, and 3 is both the free agent rank and the Batman affiliation. Compare each only
     * with its own kind of field.
     */
    public static final int FREE_AGENT_RANK_ID = 3;
    public static final int LEADER_RANK_ID = 1;
    public static final int HENCHMAN_RANK_ID = 5;
    public static final int BATMAN_AFFILIATION_ID = 3;
    public static final int BAT_FAMILY_AFFILIATION_ID = 2;
    public static final int CULT_AFFILIATION_ID = 8;
    public static final int PENGUIN_AFFILIATION_ID = 12;
    public static final int THE_COURT_OF_OWLS_AFFILIATION_ID = 20;
    public static final int LEAGUE_OF_ASSASINS_AFFILIATION_ID = 9;
    public static final int BIRDS_OF_PREY_AFFILIATION_ID = 4;
    public static final int SOLDIERS_OF_FORTUNE_AFFILIATION_ID = 14;
    public static final int TWO_FACE_AFFILIATION_ID = 22;
    public static final int TEEN_TITANS_AFFILIATION_ID = 17;
    public static final int UNKNOWN_AFFILIATION_ID = 23;
    public static final int BATMAN_WHO_LAUGHS_AFFILIATION_ID = 18;
    /**
     * This is a card ID, not an affiliation ID. Its value 5 equals HENCHMAN_RANK_ID.
     */
    public static final int DIRTY_JOB_CARD_ID = 5;
    public static final int SUICIDE_SQUAD_AFFILIATION_ID = 15;
    public static final int WATCHMENT_AFFILIATION_ID = 24;
    /**
     * final fixes only the array reference, so any code can still change its nine elements.
     */
    public static final int [] TEAMS_IDS_ARRAY = new int[]{2, 5, 6, 15, 16, 17, 18, 19, 24};

    /**
     * Holds the fixed count of 30 cards.
     */
    public static final int TOTAL_AVAILABLE_CARDS = 30;

    // Whether the user is logged in
    public static boolean isLoggedIn = false;

    // Account sign-up page
    public final static String URL_SIGN_UP = "https://shop.example/en/my-account";

    // Crews constants
    public final static String BAND = "band";
    /**
     * These crew keys are distinct strings, and each must match exactly wherever the same extra or
     * argument is read back.
     */
    public final static String BANDS = "bands";
    public final static String SELECTED_BAND = "selectedBand";
    public final static String IS_NEW_BAND = "isNewBand";
    public final static String IS_BOSS = "isBoss";
    public final static String FRAGMENT_PARAMS = "fragmentParams";
    public final static String BAND_MAX_SIZE = "bandMaxSize";
    public static final String SELECTED_AFFILIATION = "selectedAffiliation";
    public final static String BAND_NAME = "bandName";
    public final static String BAND_NAMES_LIST = "bandNamesList";
    /**
     * This is a numeric base value of 350 placed among the crew keys; it is not a key.
     */
    public static final int FREE_AGENTS_BAND_REPUTATION_BASE = 350;

    // Games
    public final static String GAME = "game";
    /**
     * The game keys must match exactly between the code that stores a value and the code that
     * reads it.
     */
    public final static String GAME_NAME = "gameName";
    public final static String GAME_NAMES_LIST = "gameNamesList";
    public static final String IS_NEW_GAME = "isNewGame";

    // Affiliations constants
    public final static String FULL_CHARACTER = "fullCharacter";
    /**
     * "cards" also serves as the sectionType value that BMGActivity.launchCardsView passes to the
     * card viewer.
     */
    public final static String CARDS = "cards";
    public final static String CARD_TYPE = "cardType";
    public final static String FRAGMENT_NUMBER = "fragmentNumber";
    /**
     * Unlike its neighbours, this key uses an underscore, "affiliation_id". Any reader must use
     * the same spelling.
     */
    public final static String AFFILIATION_ID = "affiliation_id";
    public final static String AFFILIATION_NAME = "affiliationName";
    public final static String EDIT_TEXT_FILTER = "filterEditText";
    public final static String ADD_TRAIT_TO_HENCHMEN = "addTraitToHenchMen";
    public static final String AFFILIATION_IMAGES = "affiliationImages";
    public static final String AFFILIATION_ICONS = "affiliationIcons";
    public static final String CHARACTER_CARD = "characterCard";
    public static final String CARD_TO_SHOW = "cardToShow";
    public static final String CHARACTER_EQUIPMENT = "characterEquipment";

    /**
     * BMGActivity.launchCardsView uses this as the key for the CARDS value.
     */
    public static final String SECTION_TYPE = "sectionType";

    // References to specific characters
    public final static int OZYMANDIAS_CHARACTER_ID = 448;
    /**
     * The three Dollotron IDs are consecutive, 103 to 105.
     */
    public static final int DOLLOTRON_1_CHARACTER_ID = 103;
    public static final int DOLLOTRON_2_CHARACTER_ID = 104;
    public static final int DOLLOTRON_3_CHARACTER_ID = 105;
    public static final int THE_SIDEKICK_CHARACTER_ID = 270;
    /**
     * This shares the value 270 with THE_SIDEKICK_CHARACTER_ID, so the two names are
     * interchangeable in comparisons.
     */
    public static final int BOY_WONDER_CHARACTER_ID = 270;
    public static final int CHARACTER_SEWER_SWARM = 459;
    /**
     * This shares the value 459 with CHARACTER_SEWER_SWARM.
     */
    public static final int RAT_SWARM_1_CHARACTER_ID = 459;
    public static final int CHARACTER_THE_TALON_ID = 338;
    public static final int CHARACTER_BATMAN_WHO_LAUGHS_ID = 580;
    public static final int CHARACTER_ROBIN_WHO_LAUGHS_ID = 582;
    public static final int BATMAN_MODERN_AGE_CHARACTER_ID = 43;
    public static final int CHARACTER_THE_GRIM_KNIGHT_ID = 597;
    public static final int RATCATCHER_CHARACTER_ID = 458;
    public static final int RATCATCHER_2_CHARACTER_ID = 696;
    /**
     * The three Ratcatcher IDs, 458, 696 and 824, are separate character entries.
     */
    public static final int RATCATCHER_2_SS_CHARACTER_ID = 824;
    public static final int COBRA_SWARM_CHARACTER_ID = 508;
    public static final int CHARACTER_COMISSIONER_GORDON_ID = 535;
    public static final int GOLIATH_CHARACTER_ID = 437;
    public static final int DEATHSTROKE_THE_TERMINATOR_CHARACTER_ID = 586;
    public static final int CHARACTER_GREEN_ARROW_ID = 574;
    public static final int PROFESSOR_PYG_CHARACTER_ID = 243;
    public static final int CHARACTER_BANE_THE_BAT_ID = 550;
    /**
     * This is a character ID even though its name has no ID suffix.
     */
    public static final int KAOS_AGENT = 182;
    /**
     * The equipment ID 253 and the character ID 532 sit in separate number spaces, so never
     * compare one with the other.
     */
    public static final int BUBASTIS_EQUIPMENT_ID = 253;
    public static final int BUBASTIS_CHARACTER_ID = 532;
    /**
     * Despite the _ID suffix, this holds the equipment's name text, not a number.
     */
    public final static String VENOM_LABORATORY_EQUIPMENT_ID = "Venom Laboratory";
    public static final String VENOM_DOSE = "Venom Dose";
    public static final int CHARACTER_SUGAR_ID = 600;
    public static final int CHARACTER_SPICE_ID = 601;
    /**
     * This is matched as text, so its case and spelling must match the data exactly.
     */
    public static final String MERCENARY_ALIAS_OR_NAME_REQUIRED_IN_BAND = "Bane";
    public static final String BRUCE_WAYNE_CHARACTER_NAME = "Bruce Wayne";
    public static final String DAMIAN_WAYNE_CHARACTER_NAME = "Damian Wayne";
    /**
     * The value is all lower case, unlike the other character names.
     */
    public static final String UNKNOWN_CHARACTER_NAME = "unknown";

    // Traits IDs's
    public final static String TRUE_LOVE_TEXT = "True Love ([])";
    /**
     * The trailing space is part of the value, as it is for AFFINITY_TEXT; removing it changes any
     * comparison made with it.
     */
    public final static String REQUIRED_TEXT = "Required ";
    public final static String AFFINITY_TEXT = "Affinity ";
    public final static String BOSS_TEXT = "Boss";
    public final static String TEAM_WORK_1_ALL_TRAIT = "Teamwork (1) (All)";
    /**
     * This is the numeric ID 330. The string TEAM_WORK_1_ALL_TRAIT above is a separate text form.
     */
    public final static int TEAM_WORK_ALL_TRAIT = 330;
    public final static int TRUE_LOVE_TRAIT_ID = 358;
    public final static int TRAIT_ID_AFFINITY = 6;
    public final static int TRAIT_ID_FULLY_EQUIPPED = 135;
    public final static int TRAIT_ID_COP = 72;
    public final static int TRAIT_ID_DIRTY_MONEY = 96;
    public final static int TRAIT_ID_ELITE_BOSS = 110;
    public final static int TRAIT_ID_ELITE = 109;
    public final static int TRAIT_ID_FOR_THE_FAMILY = 134;
    public final static int TRAIT_ID_CORRUPT = 73;
    public final static int TRAIT_ID_BLUFF = 36;
    public final static int TRAIT_ID_TREACHEROUS = 356;
    public final static int TRAIT_ID_TRICKSTER = 357;
    public final static int TRAIT_ID_PLAY_NICE = 260;
    public final static int TRAIT_ID_LIMITED_EQUIPPMENT = 715;
    public final static int TRAIT_ID_THE_UNTOUCHABLE = 344;
    /**
     * The value 43 equals BATMAN_MODERN_AGE_CHARACTER_ID, but one is a trait ID and the other a
     * character ID.
     */
    public static final int BOY_WONDER_TRAIT = 43;
    public static final int TRAIT_ID_ASSASSIN = 20;
    public static final int TRAIT_ID_ANIMAL = 15;
    public static final int TRAIT_ID_ICEBERG = 516;
    public static final int TRAIT_ID_ABSOLUTE_POWER = 2;
    /**
     * This is a separate ID, 3, not the Corrupt trait's ID, which is 73.
     */
    public static final int TRAIT_ID_CORRUPT_LIMIT = 3;
    public static final String TRAIT_ALTERNATE_NAME_ASSASSIN_2 = "Assassin 2";
    public static final int TRAIT_ID_BUSSINESS_AGENT = 48;
    public static final int TRAIT_ID_VOID_PRIEST = 562;
    /**
     * This is the numeric ID 755. REQUIRED_TEXT above is a separate text form.
     */
    public static final int TRAIT_ID_REQUIRED = 755;
    public static final int TRAIT_ID_LORD_OF_BUSSINESS = 204;
    public static final int TRAIT_ID_INCORRUPTIBLE = 694;
    /**
     * The three *_FUNDING_INCREMENT values, 500, 350 and 300, share their names with the trait IDs
     * 204, 48 and 96.
     */
    public static final int LORD_OF_BUSSINESS_FUNDING_INCREMENT = 500;
    public static final int BUSSINESS_AGENT_FUNDING_INCREMENT = 350;
    public static final int DIRTY_MONEY_FUNDING_INCREMENT = 300;
    public static final int TRAIT_ID_REINFORCED_GLOBES = 190;
    public final static int TRAIT_ID_MENTORING = 511;
    public final static int TRAIT_ID_PUBLIC_RESOURCES = 274;
    /**
     * This 300 equals DIRTY_MONEY_FUNDING_INCREMENT but is a separate constant, so changing one
     * leaves the other unchanged.
     */
    public final static int PUBLIC_RESOURCES_FUNDING_INCREMENT = 300;
    public final static int TRAIT_ID_MILLIONAIRE = 222;
    /**
     * Holds a fixed increment of 400.
     */
    public final static int MILLIONAIRE_DOLLARS_INCREMENT = 400;
    public final static int INSPIRE_TRAIT_ID = 170;
    public final static int TRAIT_ID_AMAZON = 10;
    public final static int TRAIT_ID_AMAZON_LINEAGE = 11;
    public final static int TRAIT_ID_AVERSION = 25;
    /**
     * This is a prefix that keeps its trailing space, "Aversion ".
     */
    public final static String TRAIT_AVERSION_ALTERNATE_NAME_PREFIX = "Aversion ";
    public final static int TRAIT_ID_MERCENARY = 220;
    public final static int TRAIT_ID_MINION = 227;
    /**
     * MINION_TRAIT_MAX_NUM_OF_COPIES caps copies at 3, and HORDE_TRAIT_MAX_NUM_OF_COPIES below
     * caps them at 4.
     */
    public final static int MINION_TRAIT_MAX_NUM_OF_COPIES = 3;
    public final static int TRAIT_ID_VOCATIONAL = 620;
    public final static int TRAIT_ID_HORDE = 629;
    public final static int SMUGGLER_TRAIT_ID = 306;
    public final static int TRAIT_ID_COBRA_CULTIST = 683;
    /**
     * The value 696 equals RATCATCHER_2_CHARACTER_ID, but this is a trait ID and that is a
     * character ID.
     */
    public final static int TRAIT_ID_QUILTS_HELMET = 696;
    public final static int LIEUTENANT_TRAIT_ID = 692;
    public final static int TRAIT_ID_EXPENDABLE_PENGUIN = 698;
    /**
     * At 1005 this is the largest trait ID defined here.
     */
    public final static int EXPLOSIVE_PERSONALITY_TRAIT_ID = 1005;
    public final static int HORDE_TRAIT_MAX_NUM_OF_COPIES = 4;
    public final static int VENGEANCE_TRAIT_ID = 890;
    public final static int MAYOR_COBBLEPOT_TRAIT_ID = 900;
    public final static int HIDDEN_PENGUINS_TRAIT_ID = 901;
    public final static int PENGUIN_CALLER_TRAIT_ID = 517;
    /**
     * SECRET_EQUIPMENT_BASES_CARD_ID and STAGE_PLAY_CARD_ID are card IDs placed among the trait
     * IDs.
     */
    public final static int SECRET_EQUIPMENT_BASES_CARD_ID = 215;
    public final static int STAGE_PLAY_CARD_ID = 408;
    public final static int TRAIT_ID_DOTS_SUIT = 680;
    /**
     * RADIO_EQUIPMENT and MAGAZINES_EQUIPMENT hold equipment names as text, the latter in the
     * singular "Magazine".
     */
    public final static String RADIO_EQUIPMENT = "Radio";
    /**
     * This is a cost amount of 50, not an ID.
     */
    public final static int REDUCED_COST_OF_VENOM_DOSE_IN_SOLDIERS_OF_FORTUNE = 50;
    public final static int TRAIT_ID_CHARISMATIC = 57;
    public final static int TRAIT_ID_CONTRACTOR = 638;
    public final static int TRAIT_ID_DUO = 671;
    public final static String MAGAZINES_EQUIPMENT = "Magazine";

    // Affiliations description
    public static String crews_creator_ignore_rank_requirements = "• This affiliation ignores standard rank requirements.";
    /**
     * These rule texts are not final, so any code can reassign them. Each one begins with a bullet
     * and a space.
     */
    public static String crews_creator_can_include_characters_with_same_name = "• This affiliation can include characters with the same name (but different alias).";
    public static String crews_creator_must_select_leader_as_boss = "• This affiliation must select a Leader as a Boss.";
    public static String crews_creator_only_allow_affiliation_characters = "• This affiliation cannot hire characters that are not in the Affiliation.";
    public static String crews_creator_only_allow_affiliation_cards = "• This affiliation cannot add objective cards that are not in the Affiliation.";
    public static String crews_creator_only_allow_affiliation_keyword_characters = "• This affiliation can only hire characters that share both the Affiliation, and either have the chosen Boss Affiliation Keyword, or have no Affiliation Keywords.";
    public static String crews_creator_only_allow_affiliation_keyword_cards = "• This affiliation can only add objective cards that share the chosen Boss Affiliation Keyword, or that have no Affiliation Keywords.";
    public static String crews_creator_affiliation_keyword_boss_must_be_leader = "• This affiliation must select a Leader as a Boss, even if they have Sidekicks with an Affiliation Keyword.";
    public static String crews_creator_only_allow_affiliation_keyword_characters_except_unknown = "• This affiliation can only hire characters that share the chosen Boss Affiliation Keyword, or that have no Affiliation Keywords.";
    /**
     * This text holds two bullet lines separated by \r\n. Each line carries the literal token
     * {AFF_LAW_FORCES_ICON}, which stays in the string as written.
     */
    public static String crews_creator_birds_of_prey = "• When creating a crew with this affiliation, hiring characters with Rivals: {AFF_LAW_FORCES_ICON} will prevent hiring characters with Affiliation: {AFF_LAW_FORCES_ICON} in the same crew.\r\n" +
                                                        "• When creating a crew with this affiliation, hiring characters with Affiliation: {AFF_LAW_FORCES_ICON} will prevent hiring characters with Rivals: {AFF_LAW_FORCES_ICON} in the same crew.";

    // Web view
    public static final String WEBVIEW_URL = "webViewURL";
}
