/*
 * Abstract Room database whose fifteen abstract methods each hand out one DAO; DatabaseHelper
 * reaches the tables it refreshes through these accessors, replacing their rows with each DAO's
 * removeAll and insertAll.
 */
package com.cyvilix.room;

import androidx.room.RoomDatabase;

import com.cyvilix.room.daos.AffiliationCharacterCrossRefDao;
import com.cyvilix.room.daos.AffiliationDao;
import com.cyvilix.room.daos.AffiliationEquipmentCrossRefDao;
import com.cyvilix.room.daos.BandDao;
import com.cyvilix.room.daos.CardDao;
import com.cyvilix.room.daos.CharacterDao;
import com.cyvilix.room.daos.CharacterRankCrossRefDao;
import com.cyvilix.room.daos.CharacterTraitCrossRefDao;
import com.cyvilix.room.daos.DamageDao;
import com.cyvilix.room.daos.EquipmentDao;
import com.cyvilix.room.daos.GameDao;
import com.cyvilix.room.daos.RivalAffiliationCharacterCrossRefDao;
import com.cyvilix.room.daos.RuleDocumentDao;
import com.cyvilix.room.daos.TraitDao;
import com.cyvilix.room.daos.WeaponDao;

/**
 * Left abstract because Room supplies the concrete subclass that implements each accessor, so
 * instances come from Room's database builder rather than from a constructor.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract AffiliationDao affiliationDao();
    /**
     * The cross-reference DAOs in this list link characters, affiliations, equipment, ranks and
     * traits; DatabaseHelper rebuilds their rows after it has replaced the main tables they refer
     * to.
     */
    public abstract AffiliationCharacterCrossRefDao affiliationCharacterCrossRefDao();
    public abstract AffiliationEquipmentCrossRefDao affiliationEquipmentCrossRefDao();
    public abstract BandDao bandDao();
    public abstract CardDao cardDao();
    public abstract CharacterDao characterDao();
    public abstract CharacterRankCrossRefDao characterRankCrossRefDao();
    public abstract CharacterTraitCrossRefDao characterTraitCrossRefDao();
    public abstract DamageDao damageDao();
    public abstract EquipmentDao equipmentDao();
    public abstract GameDao gameDao();
    public abstract RivalAffiliationCharacterCrossRefDao rivalAffiliationCharacterCrossRefDao();
    public abstract RuleDocumentDao ruleDocumentDao();
    public abstract TraitDao traitDao();
    public abstract WeaponDao weaponDao();
}
