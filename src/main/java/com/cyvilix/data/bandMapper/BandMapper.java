/*
 * Rebuilds a full Band from its MinimizedBand form. fromMinimizedBand copies the scalar fields,
 * then gathers character, equipment and card ids. It fetches the full objects through the injected
 * GetCharacters, GetEquipment and GetCards, and then copies per-item data (boss flag, equipment
 * ids, rank and sideboard) from the minimized entries onto the fetched objects before storing them
 * on the band.
 */
package com.cyvilix.data.bandMapper;

import com.cyvilix.domain.interfaces.GetCards;
import com.cyvilix.domain.interfaces.GetCharacters;
import com.cyvilix.domain.interfaces.GetEquipment;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.Card;
import com.cyvilix.domain.models.MinimizedBand;
import com.cyvilix.domain.models.MinimizedCard;
import com.cyvilix.domain.models.MinimizedCharacter;

import java.util.ArrayList;

import javax.inject.Inject;

public class BandMapper {
    private GetCards getCards;
    private GetCharacters getCharacters;
    private GetEquipment getEquipment;

    @Inject
    public BandMapper(GetCharacters getCharacters,
                      GetCards getCards,
                      GetEquipment getEquipment) {
        this.getCards = getCards;
        this.getCharacters = getCharacters;
        this.getEquipment = getEquipment;
    }

    public Band fromMinimizedBand(MinimizedBand minimizedBand) {
        Band band = new Band();
        band.setOwn(minimizedBand.isOwn());
        band.setName(minimizedBand.getName());
        band.setLastUpdate(minimizedBand.getLast_updated());
        band.setAffiliationId(minimizedBand.getAffiliation_id());
        band.setMaxFunding(minimizedBand.getMax_funding());
        band.setMaxReputation(minimizedBand.getMax_reputation());
        // ids collects the character ids, and equipmentIds collects every character's equipment
        // ids in order. Duplicates are kept, so two characters carrying the same item add its id
        // twice.
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Integer> cardIds = new ArrayList<>();
        ArrayList<Integer> equipmentIds = new ArrayList<>();
        for (MinimizedCharacter mc : minimizedBand.getCharacters()) {
            ids.add(mc.getId());
            if (mc.getEquipment_ids().length != 0) {
                for (int i : mc.getEquipment_ids()) {
                    equipmentIds.add(i);
                }
            }
        }
        ArrayList<com.cyvilix.domain.models.Character> characters = getCharacters.requestCharactersWithIds(ids);
        // Boss flags, equipment ids and ranks are matched by id, not position, so lookup order does
        // not matter. An id missing from the result is skipped.
        for (MinimizedCharacter mc : minimizedBand.getCharacters()) {
            // If the result holds several characters with one id, each minimized entry updates
            // only one of them.
            com.cyvilix.domain.models.Character character = characters.stream()
                    .filter(c -> c.getId() == mc.getId()).findAny().orElse(null);
            if (character == null) continue;
            character.setBoss(mc.isBoss());
            character.setEquipment_ids(mc.getEquipment_ids());
            // A rank id of 0 is treated as unset and replaced by 10. For example, rank_id 0 gives
            // rank_ids {10}, while 3 gives {3}.
            character.setRank_ids(new int[]{mc.getRank_id() != 0 ? mc.getRank_id() : 10});
        }
        band.setCharacters(characters);
        // Equipment for all characters is fetched in one call. The band holds a flat list, while
        // each character keeps only its own ids.
        band.setEquipments(getEquipment.requestEquipmentsWithId(equipmentIds));
        // cardIds is filled only here, from the band's card entries, in their order.
        for (MinimizedCard mc : minimizedBand.getCards()) {
            cardIds.add(mc.getId());
        }
        ArrayList<Card> cards = getCards.requestCardsWithIds(cardIds);
        // Sideboard flags use the same id match. A card id missing from the result is skipped.
        for (MinimizedCard mc : minimizedBand.getCards()) {
            cards.stream().filter(card -> card.getId() == mc.getId()).findAny()
                    .ifPresent(card -> card.setSideboard(mc.getSideboard()));
        }
        band.setCards(cards);
        return band;
    }
}
