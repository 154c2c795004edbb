/*
 * Works out the app's language and gives the text that depends on it: the chat hint and random
 * replies. The language code is read once from the "PREFS" preferences under "lang" and then
 * cached for the whole process. Only "ru" selects Russian text; every other code selects English.
 */
package com.caltaNo.conversations;

import android.app.Activity;
import android.content.Context;

import java.util.Random;

public class InternationalUse {
    /**
     * Cached language; while the process lives, later changes to the preference are not seen here.
     */
    private static String sLanguage;

    public static String get(Context context) {
        if (sLanguage == null) {
            // If no language has been saved, the default is "ru".
            sLanguage = context.getSharedPreferences("PREFS", Activity.MODE_PRIVATE).getString("lang", "ru");
        }

        return sLanguage;
    }

    public static String getAnswerMessage(Context context) {
        // nextInt(5) returns 0 to 4. Cases 1 to 4 have their own phrase and 0 falls through to
        // default, so each of the five phrases has the same chance.
        int rand = new Random().nextInt(5);
        switch (get(context)) {
            case "ru":
                switch (rand) {
                    case 1:
                        return "Так так так...";
                    case 2:
                        return "Приятно познакомиться))";
                    case 3:
                        return "В каких целях вы мне пишите?)";
                    case 4:
                        return "Добрый день!";
                    default:
                        return "Хочешь познакомиться?)";
                }
            default:
                switch (rand) {
                    case 1:
                        return "So so so...";
                    case 2:
                        return "Nice to meet you))";
                    case 3:
                        return "For what purpose do you write to me?)";
                    case 4:
                        return "Good morning!";
                    default:
                        return "Do you want to meet me?)";
                }
        }
    }

    public static String getHintChat(Context context){
        if(get(context).equals("ru")){
            return "Написать сообщение";
        }
        else {
            return "Write a message";
        }
    }
}
