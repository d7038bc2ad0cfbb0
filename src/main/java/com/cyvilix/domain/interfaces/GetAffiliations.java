/*
 * Declares affiliation lookups: the full list, one by id, and icon strings for one image id or an
 * id array.
 */
package com.cyvilix.domain.interfaces;

import com.cyvilix.domain.models.Affiliation;

import java.util.ArrayList;

public interface GetAffiliations {
    ArrayList<Affiliation> requestAffiliations();
    Affiliation requestAffiliation(int affiliationId);
    String requestAffiliationIcon(int imageId);
    ArrayList<String> requestAffiliationIcons(int[] ids);

}
