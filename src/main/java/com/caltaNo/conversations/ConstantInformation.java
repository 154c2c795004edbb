/*
 * Keeps the app's remote addresses as Base64 text and decodes one each time its getter is called.
 * The first address can be replaced at run time by a system property. The analytics key is
 * returned as stored, without decoding.
 */
package com.caltaNo.conversations;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ConstantInformation {

    private static final String LINK_1="aHR0cHM6Ly9sdW1lcnRldHJlZXRlZW4ucnUvQjFtaXJrLw==";
    private static final String LINK_2="aW5kZXgucGhw";
    private static final String PRIVACY ="aHR0cHM6Ly9zaXRlcy5nb29nbGUuY29tL3ZpZXcvd3FlZHNmZWczL3BvbGljeQ==";

    private static final String APP_METRICA = "YOUR_APPMETRICA_API_KEY";

    /**
     * Decodes with Base64.DEFAULT flags and reads the bytes as UTF-8, so the constants must hold
     * Base64 of UTF-8 text.
     */
    private static String getBase(String par){
        return new String(Base64.decode(par, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The Java system property link1, when set, points the start-page request at another server.
     */
    public static String getLink1(){
     String link1 = System.getProperty("link1");
     if (link1 != null) return link1;
     return getBase(LINK_1);
    }

    public static String getLink2(){
        return getBase(LINK_2);
    }

    public static String getPRIVACY(){
        return getBase(PRIVACY);
    }

    public static String getAppMetrica(){
        return APP_METRICA;
    }

}
