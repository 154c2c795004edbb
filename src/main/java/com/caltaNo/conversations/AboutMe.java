/*
 * Holds a name and an age in shared static fields.
 */
package com.caltaNo.conversations;

public class AboutMe {

    public static String name;
    public static int age;
}
