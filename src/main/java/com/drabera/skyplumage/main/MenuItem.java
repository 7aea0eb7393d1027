/*
 * Data for one menu cell: an icon resource id and the title strings it shows.
 */
package com.drabera.skyplumage.main;

import java.io.Serializable;

class MenuItem implements Serializable {
    int icon;
    String[] title;
}
