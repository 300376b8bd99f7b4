/*
 * Enum of language codes whose toString returns the code string, so getArabicCode yields "ar".
 */
package app.core;

public enum Language {
    KEY("lang"),
    ARABIC("ar"),
    ENGLISH("en");

    public String code;

    public static String getArabicCode() {
        return ARABIC.toString();
    }

    private Language(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return this.code;
    }
}
