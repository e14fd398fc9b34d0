package com.belnolia.gadha.utils;

import android.content.Context;

public class LocaleUtils {

    /**
     * The Arabic text when the context's locale is Arabic, the English one otherwise.
     */
    public static String getLocaledText(Context context, String english, String arabic) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return "ar".equals(language) ? arabic : english;
    }
}
