/*
 * Chooses which band character carries the boss flag. ProcessTeamLeader tries, in priority order,
 * a character whose affiliation entry for the band is marked always team boss, then the first
 * leader, then the first sidekick, then the first free agent. It stops at the first tier that
 * applies. When it moves the flag it clears every existing boss flag first. The helpers search the
 * band in list order and return the first match or null.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.CharacterAffiliation;

import java.util.ArrayList;

public class TeamProcessor {
    public static void ProcessTeamLeader(Band band) {
        // Read before anything changes, so the sidekick and free-agent tiers can keep a boss that
        // already fits their tier.
        com.cyvilix.domain.models.Character boss = getCurrentBoss(band.getCharacters());
        com.cyvilix.domain.models.Character teamBoss = getCharacterWithAlwaysBossAsTrue(band);
        // Check if team is A band with always team leader
        if (teamBoss != null) {
            removeAllTeamBosses(band.getCharacters());
            teamBoss.setBoss(true);
            return;
        }

        // Check if there is a leader
        if (LeaderProcessor.isThereALeader(band.getCharacters())) {
            removeAllTeamBosses(band.getCharacters());
            com.cyvilix.domain.models.Character leader =
                    getLeaderOfTheTeam(band.getCharacters());
            leader.setBoss(true);
            return;
        }

        // Check if there is at least one sidekick
        if (SideKickProcessor.getNumberOfSideKicks(band.getCharacters()) > 0) {
            // Check if boss is not sidekick
            if (boss == null || !SideKickProcessor.isASideKick(boss)) {
                com.cyvilix.domain.models.Character newBoss =
                        getFirstSideKickOfTheTeam(band.getCharacters());
                if (!newBoss.isBoss() && newBoss != null) {
                    removeAllTeamBosses(band.getCharacters());
                    newBoss.setBoss(true);
                }
            }
            // The method returns here even when nothing changed, so free agents are never
            // considered while a counted sidekick exists.
            return;
        }

        // Check if there is at least one freeagent
        if (FreeAgentProcessor.isThereAFreeAgent(band.getCharacters())) {
            // Check if boss is not freeagent
            if (!FreeAgentProcessor.isFreeAgent(boss)) {
                com.cyvilix.domain.models.Character newBoss =
                        getFirstFreeAgentOfTheTeam(band.getCharacters());
                if (!newBoss.isBoss() && newBoss != null) {
                    removeAllTeamBosses(band.getCharacters());
                    newBoss.setBoss(true);
                }
            }
        }
    }

    public static com.cyvilix.domain.models.Character getCurrentBoss(ArrayList<com.cyvilix.domain.models.Character> band) {
        // Returns the first flagged character in list order, or null when none is flagged.
        return band.stream().filter((character -> character.isBoss())).findFirst().orElse(null);
    }

    private static void removeAllTeamBosses(ArrayList<com.cyvilix.domain.models.Character> band) {
        band.stream().filter(character -> character.isBoss()).forEach(bossCharacter -> bossCharacter.setBoss(false));
    }

    private static com.cyvilix.domain.models.Character getFirstFreeAgentOfTheTeam(ArrayList<com.cyvilix.domain.models.Character> band) {
        return band.stream().filter(character -> FreeAgentProcessor.isFreeAgent(character)).findFirst().orElse(null);
    }

    private static com.cyvilix.domain.models.Character getFirstSideKickOfTheTeam(ArrayList<com.cyvilix.domain.models.Character> band) {
        return band.stream().filter((character -> SideKickProcessor.isASideKick(character))).findFirst().orElse(null);
    }

    private static com.cyvilix.domain.models.Character getLeaderOfTheTeam(ArrayList<com.cyvilix.domain.models.Character> band) {
        for (com.cyvilix.domain.models.Character c : band) {
            if (LeaderProcessor.isALeader(c)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns the first character in band order whose affiliation matching the band's affiliation
     * id is marked always team boss, or null.
     */
    private static com.cyvilix.domain.models.Character getCharacterWithAlwaysBossAsTrue(Band band) {
        for (com.cyvilix.domain.models.Character c : band.getCharacters()) {
            // Characters with no affiliation entry for the band's affiliation id are skipped.
            CharacterAffiliation affiliation = c.getAffiliations().stream().filter((affil -> affil.getAffiliation_id() == band.getAffiliationId())).findFirst().orElse(null);
            if (affiliation != null && affiliation.isAlways_team_boss()) return c;
        }
        return null;
    }

    private static com.cyvilix.domain.models.Character getTeamBoss(ArrayList<com.cyvilix.domain.models.Character> band) {
        return band.stream().filter((character -> character.isBoss())).findFirst().orElse(null);
    }
}
