/*
 * Reads the saved language code from a private preferences file and applies it as the app locale.
 * The code defaults to "ar" when nothing is stored. isArabic compares the code with Language's
 * Arabic code. applyLocale sets both the JVM default locale and the context's resource
 * configuration from the code.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

    public class LocaleManager {
        public final SharedPreferences preferences;
        public Context context;

        public LocaleManager(Context context) {
            this.context = context;
            this.preferences = context.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        }

        public String getLanguageCode() {
            return this.preferences.getString("key_lang", "ar");
        }

        public boolean isArabic() {
           if(getLanguageCode().equals(Language.getArabicCode())) {
               return true;
          }
            return false;
        }

        public void applyLocale() {
            Locale locale = new Locale(this.getLanguageCode());
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // Resources read through this context after the call use the new locale.
            this.context.getResources().updateConfiguration(config, this.context.getResources().getDisplayMetrics());
        }
    }
