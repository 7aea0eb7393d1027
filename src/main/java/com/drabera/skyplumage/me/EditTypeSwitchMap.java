/*
 * Maps each AccountField constant's ordinal to a small case number: EMAIL is 1, PASSWORD is 2 and
 * MOBILE is 3, while any other slot stays 0.
 */
package com.drabera.skyplumage.me;

class EditTypeSwitchMap {
    static final int[] FIELD_CASES = new int[AccountApi.AccountField.values().length];

    static {
        // A NoSuchFieldError for a missing constant is swallowed, which leaves that slot at 0.
        try {
            FIELD_CASES[AccountApi.AccountField.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_CASES[AccountApi.AccountField.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_CASES[AccountApi.AccountField.MOBILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
