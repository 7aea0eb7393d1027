/*
 * Holds one search history entry, which is just its keyword.
 */
package com.drabera.skyplumage.partybuild;

public class PartyBuildSearchHistoryItem {
    public String keyword;
}
