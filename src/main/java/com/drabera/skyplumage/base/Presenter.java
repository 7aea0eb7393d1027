/*
 * A presenter's single entry point; the base views call start once their views are ready.
 */
package com.drabera.skyplumage.base;

public interface Presenter {
    void start();
}
