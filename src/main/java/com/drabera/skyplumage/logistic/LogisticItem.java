/*
 * Serializable row of the logistics list. type holds one of the three TYPE constants, which the
 * detail presenter switches on to pick its request.
 */
package com.drabera.skyplumage.logistic;

import java.io.Serializable;

public class LogisticItem implements Serializable {
    public static final int TYPE_HOTEL = 1;
    public static final int TYPE_TRAFFIC = 2;
    public  static final int TYPE_ENTRYANDEXIT = 3;
    int type;
    String id;
    String time;
    String title;
    String content;
}
