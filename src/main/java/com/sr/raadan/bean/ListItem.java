/*
 * Base for list rows. Each subclass reports its row kind through getType.
 */
package com.sr.raadan.bean;

public abstract class  ListItem {

    public static final int TYPE_SECTION =0;
    public static final int TYPE_GENERAL =1;

    public  abstract  int getType();
}
