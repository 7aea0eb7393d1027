/*
 * Gson type token that captures List<PartyBuildSearchHistoryItem>, so a JSON array can be parsed
 * into that list with its element type kept.
 */
package com.drabera.skyplumage.partybuild;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PartyBuildSearchKeywordType extends TypeToken<List<PartyBuildSearchHistoryItem>> {
    PartyBuildSearchKeywordType(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    private final PartyBuildSearchActivity activity;
}
