/*
 * Builds the list of cards and characters that the user may still add to a band. getValidRows
 * passes the candidate rows through a fixed chain of processors: clones, affiliation ranks and
 * membership, keyword traits and boss, affinities and requirements, removal of what is already
 * chosen, rank roles, reputation, funding, cards and trait-specific rules. Each step takes and
 * returns the row list, and several also edit the band object returned by ProcessLinkedCharacters.
 * Later steps read what earlier ones left, so their order matters, and the activity's UI filters
 * are applied last. Other helpers remove cards tied to a character being removed and decide which
 * character is boss.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.classes;

import android.util.Log;

import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.Character;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class BandBuildContingency {

    //the band is all the chosen character for the band
    //the rows is all the cards and characters that will appear in the list.
    public static ArrayList<Object> getValidRows(BatmanTabbedActivityBands batmanTabbedActivity, Band band, ArrayList<Object> rows){
        // Taken from the band at entry; the already-chosen removal, the leader, sidekick and free
        // agent steps, and the aversion steps compare against these lists rather than band1's.
        ArrayList<Character> chosenCharacters = band.getCharacters();
        ArrayList<Card> chosenCards = band.getCards();

        // Runs ahead of the affiliation check, so clone handling applies even when no affiliation
        // is set.
        rows = BandProcessor.ProcessClones(rows);

        Affiliation affiliation = batmanTabbedActivity.getAffiliation();
        if (affiliation != null) {
            rows = CharacterProcessor.ProcessAffiliationRanks(rows, band.getAffiliationId());

            if (band.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
                rows = CharacterProcessor.ProcessContractor(rows);
            }

            // Every later band-based step uses band1, the band returned here, not the band
            // argument.
            Band band1 = CharacterProcessor.ProcessLinkedCharacters(band);

            // Cards are left alone here, and the Rat Swarm character is kept even when it is
            // outside the affiliation.
            if (affiliation.isOnly_allow_affiliation_characters()){
                //only characters belonging to the chosen affiliation will show
                rows = AffiliationProcessor.RemoveNonAffiliationCharacters(rows,band1.getAffiliationId());
            }

            if (affiliation.isOnly_allow_affiliation_keyword_characters()){
                //only characters that have the keyword traits will show

                if (affiliation.getAffiliation_keyword_trait_ids().length > 0) {

                    // The keyword branch splits on whether a boss is already chosen: with none,
                    // rows and band are narrowed to possible bosses; with one, they are narrowed
                    // to that boss's keyword trait.
                    boolean isThereABoss = BandProcessor.IsThereABoss(band1.getCharacters());
                    if (!isThereABoss){

                        //for some affiliations the boss must be a leader
                        if (affiliation.isAffiliation_keyword_boss_must_be_leader()) {
                            // Both rows and band1 are filtered, so an unsuitable character already
                            // in the band is dropped along with the candidates.
                            rows = LeaderProcessor.RemoveNonLeaders(rows);
                            band1 = LeaderProcessor.RemoveNonLeaders(band1);
                        }
                        else {//the boss does not need to be a leader type character
                            rows = RankProcessor.RemoveNonPotentialLeaders(rows);
                            band1 = RankProcessor.RemoveNonPotentialLeaders(band1);
                        }

                        //if there is more than one character in the band only the first one is kept
                        ArrayList<Character> leaderList = band1.getCharacters();
                        if (leaderList.size() > 1){
                            Character aLeader = leaderList.get(0);
                            leaderList.clear();
                            leaderList.add(aLeader);
                        }
                        band1.setCharacters(leaderList);

                        // While no boss exists, cards carrying any of the affiliation's keyword
                        // traits are removed from both the rows and the band.
                        rows = CardProcessor.RemoveCardsWithTraits(rows,affiliation.getAffiliation_keyword_trait_ids());
                        band1 = CardProcessor.RemoveCardsWithTraits(band1,affiliation.getAffiliation_keyword_trait_ids());
                    } else {
                        // A result of 0 skips the keyword narrowing below, leaving rows and band
                        // as they are.
                        int bossAffilitationTraitId = BandProcessor.GetBossAffiliationTraitKeywordId(band1,affiliation);

                        if (bossAffilitationTraitId != 0){
                            //first exclude characters and cards that do not fit the boss keyword trait
                            rows = TraitProcessor.RemoveCharactersWithWrongTrait(rows,bossAffilitationTraitId,affiliation.getAffiliation_keyword_trait_ids(),affiliation.getId(),!affiliation.isOnly_allow_affiliation_characters());
                            band1 = TraitProcessor.RemoveCharactersWithWrongTrait(band1,bossAffilitationTraitId,affiliation.getAffiliation_keyword_trait_ids(),affiliation.getId(),!affiliation.isOnly_allow_affiliation_characters());
                            rows = CardProcessor.RemoveCardsWithoutTrait(rows,bossAffilitationTraitId);
                            band1 = CardProcessor.RemoveCardsWithoutTrait(band1,bossAffilitationTraitId);

                            //now get the ids that are leftover
                            int[] nonBossKeywordTraits = Arrays.stream(affiliation.getAffiliation_keyword_trait_ids()).filter(id -> id != bossAffilitationTraitId).toArray();
                            for (int id:nonBossKeywordTraits){
                            }

                            if (!affiliation.isOnly_allow_affiliation_characters()) {
                                //you also need to exclude all characters with the other keyword traits
                                rows = TraitProcessor.RemoveCharactersWithTraits(rows,nonBossKeywordTraits,true);
                            }
                        }
                    }
                }
            }

            // Runs after the keyword pruning, so it and the affinity and requirement steps see
            // band1's characters as narrowed above.
            rows = TraitProcessor.ProcessAmazonLineage(rows,band1);

            //Some characters can only join the band when another specific character is already in the band
            //these rules need to be processed otherwise List will include characters that do not qualify
            rows = AffinityProcessor.ProcessAffinities(band1.getAffiliationId(),band1.getCharacters(),rows);

            rows = RequiredProcessor.ProcessRequireds(band1.getAffiliationId(),band1.getCharacters(),rows);

            rows = TraitProcessor.ProcessLieutenantTrait(rows, band1);

            // Chosen characters leave the rows here, but any that TraitProcessor says may be taken
            // again come back as clones at the end of the list.
            rows = removeEntitiesAlreadyInBand(band1, chosenCharacters, chosenCards, rows);

            //however you do not want the rival characters from that affiliation to join even as free agent
            rows = UnknownAffiliationProcessor.filterOutAffiliationRivals(band1,rows);

            //teams skip the sidekick and free agent processing
            if (!affiliation.isTeam()) {
                rows = LeaderProcessor.processLeaders(chosenCharacters, rows);
                rows = SideKickProcessor.processSidekicks(band1,rows);
                rows = FreeAgentProcessor.processFreeAgents(chosenCharacters, rows,band1);
            } else {
                // Team affiliations replace the leader, sidekick and free agent trio with this
                // single leader step.
                rows = LeaderProcessor.processLeadersWithoutSidekicks(chosenCharacters, rows);
            }

            rows = CharacterProcessor.filterOutCharactersWithTheSameName(band1,rows,affiliation);

            rows = ReputationProcessor.processReputation(band1,rows);

            rows = FundingProcessor.processFundings(band1,rows);

            rows = CardProcessor.processAvailableCards(band1,rows,affiliation);

            //this will remove cards
            CardProcessor.removeCardsInBandWhereAPreventingTraitExists(band1);

            rows = TraitProcessor.processElites(band1,rows);

            rows = SpecialRulesProcessor.processSpecialCharactersWithMinions(band1,rows);

            if (band1.getAffiliationId() == BatmanConstants.LEAGUE_OF_ASSASINS_AFFILIATION_ID) {
                rows = TraitProcessor.processMercenaryRule(band1, rows);
            }

            rows = TraitProcessor.CheckTheSideKickRule(band1,rows);

            rows = CharacterProcessor.CheckRobinWhoLaughsRestriction(band1,rows);

            //remove aversions against the chosen characters
            rows = TraitProcessor.removeAversions(chosenCharacters,rows);
            rows = TraitProcessor.removePossibleAversions(band1,chosenCharacters,rows);
            rows = TraitProcessor.ProcessIncorruptible(band1,rows);

            // Soldiers of Fortune gets the Talon processing, Court of Owls and Suicide Squad leave
            // that character untouched, and any other affiliation deletes it from the rows.
            if (band1.getAffiliationId() == BatmanConstants.SOLDIERS_OF_FORTUNE_AFFILIATION_ID){
                rows = TraitProcessor.processTheTalon(band1,rows);
            }
            else if (band1.getAffiliationId() != BatmanConstants.THE_COURT_OF_OWLS_AFFILIATION_ID && band1.getAffiliationId() != BatmanConstants.SUICIDE_SQUAD_AFFILIATION_ID){
                //outside these affiliations character 338 cannot be picked
                TraitProcessor.deleteSingleCharacterFromTheList(rows,BatmanConstants.CHARACTER_THE_TALON_ID);
            }

            if (band1.getAffiliationId() == BatmanConstants.BIRDS_OF_PREY_AFFILIATION_ID){
                rows = TraitProcessor.processBirdsOfPreyBatmanAffinityRules(band1,rows);
            }

            if (band1.getAffiliationId() == BatmanConstants.PENGUIN_AFFILIATION_ID) {
                rows = TraitProcessor.ProcessExpendablePenguins(rows, band1);
            }

            rows = CharacterProcessor.ProcessGoliath(rows,band1);

            // The rows returned by ProcessCops go straight into a second ProcessLinkedCharacters
            // pass over band1.
            rows = CharacterProcessor.ProcessLinkedCharacters(TraitProcessor.ProcessCops(band1.getAffiliationId(), band1.getCharacters(), rows), band1);

            // Funding is reset and then recalculated, and from here band refers to that result, so
            // mentoring and the affiliation filter read it.
            band = BandCalculator.resetMaxFunding(band1);
            band = BandCalculator.calculateMaxFunding(band);


            rows = TraitProcessor.ProcessMentoring(band.getCharacters(), rows);

            ArrayList<Integer> yourFilters = new ArrayList<>();
            // Rank filters switched on in the activity are gathered together, and processRanks
            // receives all of them at once; with none on, rank filtering is skipped.
            if (batmanTabbedActivity.leaderFilterOn) {
                yourFilters.add(BatmanConstants.LEADER_RANK_ID);
            }

            if (batmanTabbedActivity.sidekickFilterOn) {
                yourFilters.add(BatmanConstants.SIDEKICK_RANK_ID);
            }

            if (batmanTabbedActivity.henchmanFilterOn) {
                yourFilters.add(BatmanConstants.HENCHMAN_RANK_ID);
            }
            if (batmanTabbedActivity.freeAgentFilterOn) {
                yourFilters.add(BatmanConstants.FREE_AGENT_RANK_ID);
            }


            if (yourFilters.size() > 0) {
                rows = RankProcessor.processRanks(rows, yourFilters);
            }

            // The card, affiliation and name filters come last, so they only narrow a list that is
            // already valid for the band.
            if (batmanTabbedActivity.cardFilterOn) {
                rows = CardProcessor.removeNonCards(rows);
            }

            if (batmanTabbedActivity.affiliationFilterOn) {
                rows = AffiliationProcessor.removeNonCards(rows, band.getAffiliationId());
            }

            // An empty text filter means no name search; a null textFilter would throw a
            // NullPointerException here.
            if (!batmanTabbedActivity.textFilter.equals("")) {
                rows = BandProcessor.filterByName(rows, batmanTabbedActivity.textFilter);
            }
        }

        // Runs on both paths, so funding is recalculated on the band object even when no
        // affiliation is chosen.
        BandCalculator.resetMaxFunding(band);
        BandCalculator.calculateMaxFunding(band);

        return rows;
    }

    /**
     * A row character whose id matches a chosen character is removed, and if
     * CharacterCanBeAddedMoreTimes allows it, a clone is queued first. Cards whose id matches a
     * chosen card are removed. Clones are appended only after the loop, because adding to the list
     * while its iterator is open would throw ConcurrentModificationException.
     */
    private static ArrayList<Object> removeEntitiesAlreadyInBand(Band band,ArrayList<Character> chosenCharacters,ArrayList<Card> chosenCards, ArrayList<Object> fullList) {
        ArrayList<Character> duplicateCharacters = new ArrayList<>();

        for (Iterator<Object> iterator = fullList.iterator(); iterator.hasNext(); ) {
            Object entity = iterator.next();
                if (entity instanceof Character){
                    Character character = (Character) entity;
                    if (isThereACharacterWithId(character.getId(),chosenCharacters)) {
                        if (TraitProcessor.CharacterCanBeAddedMoreTimes(band,character)){
                            duplicateCharacters.add(CharacterProcessor.cloneCharacter(character));
                        }
                        iterator.remove();
                    }
                }
                if (entity instanceof Card){
                    Card card = (Card) entity;
                    if (isThereACardWithId(card.getId(),chosenCards)) {
                        iterator.remove();
                    }
                }
        }



        for (Character duplicate : duplicateCharacters) {
            fullList.add(duplicate);
        }

        return fullList;
    }

    //position of the first card in the rows
    private static int getFirstCardPosition(ArrayList<Object> rows){
        int rowPosition = 0;
        for(Object row: rows){
            if (row instanceof Card){
                return rowPosition;
            }
            rowPosition++;
        }
        return rowPosition;
    }

    private static boolean isThereACardWithId(int id,ArrayList<Card> cards){
        return cards.stream().anyMatch(n -> n.getId() == id);
    }

    /**
     * Matches by id, so a cloned character with the same id also counts as chosen.
     */
    private static boolean isThereACharacterWithId(int id, ArrayList<Character> characters){
        return characters.stream().anyMatch(n -> n.getId() == id);
    }

    //cards that are associated with the removed character are also removed here
    public static ArrayList<Object> removeCardsAssociatedWithCharacterId(int id, ArrayList<Object> rows, Band band, BatmanTabbedActivityBands batmanTabbedActivity){
        // The sideboard limit is computed as if the character with this id were already gone, then
        // compared with the current sideboard count.
        int maxSideBoard = band.GetHighestSideboardAmountExcludingCharacter(id);
        int currentSideBoard = band.GetCurrentSideboardAmount();

        Log.d("maximum sideboard with charactre removed",String.valueOf(maxSideBoard));
        Log.d("current sideboard with charactre removed",String.valueOf(currentSideBoard));

        for (Iterator<Object> iterator = rows.iterator(); iterator.hasNext(); ) {
            Object row = iterator.next();
            if (row instanceof Card){
                Card card = (Card) row;
                //if there are no required characters then we only need to worry about sideboard
                if (card.getRequired_character_ids().length > 0){
                    for (int characterId: card.getRequired_character_ids()){
                        if (characterId == id){
                            iterator.remove();
                        }
                    }
                }
                else {
                    //sideboards only apply to cards without required characters
                    //if  there are more than the max sideboard then this card can also be removed
                    //unless this card is also has a required character.
                    if (card.getSideboard() && currentSideBoard > maxSideBoard){
                        iterator.remove();
                        currentSideBoard--;
                    }
                }
            }
        }
        return rows;
    }



    /**
     * Acts only when the band has a leader. A character whose first rank is leader becomes boss
     * unless the snapshot already holds a boss with that first rank, and a character whose first
     * rank is sidekick loses boss. Characters with no ranks are skipped. ArrayList.clone copies
     * only the list, so the snapshot shares the Character objects. Once one leader is set as boss,
     * the check finds it, so with leaders A and B and no boss, only A becomes boss.
     */
    public static void determineBoss(Band band){
        ArrayList<Character> originalCharacters = (ArrayList<Character>) band.getCharacters().clone();

        if (LeaderProcessor.isThereALeader(band.getCharacters())) {
            for (Character character: band.getCharacters()){
                if (character.getRank_ids().length > 0) {
                    if (character.getRank_ids()[0] == BatmanConstants.LEADER_RANK_ID){
                        //loop through the original character to see if any of them are alread a boss, if so you can skip
                        if (!originalCharacters.stream().anyMatch(c -> c.isBoss() && c.getRank_ids()[0] == BatmanConstants.LEADER_RANK_ID)){
                            character.setBoss(true);
                        }
                    }
                    else if (character.getRank_ids()[0] == BatmanConstants.SIDEKICK_RANK_ID){
                        character.setBoss(false);
                    }
                }
            }
        }
    }

    /**
     * Sets boss on every band character with the same id as the given one and clears it on all
     * others; matching by id means clones sharing that id also become boss.
     */
    public static void SetCharacterAsBoss(Character character, Band band){
        for (Character c : band.getCharacters()){
            if (c.getId() != character.getId()){
                c.setBoss(false);
            }
            else {
                c.setBoss(true);
            }
        }
    }
}
