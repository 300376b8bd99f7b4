/*
 * Handles a language click that acts only while the stored language code is "ar". It saves the
 * English code under key_lang, restarts the app through MainActivity, and then moves the selected
 * styling onto the English view.
 */
package app.activity.handlers;

import android.content.SharedPreferences;
import android.view.View;

import app.core.Language;
import app.core.LocaleManager;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.MainActivity;

public class LanguageArabicClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageArabicClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // With any other current code the click does nothing, so a second click after the switch
        // has no effect.
        if (!activity.session.getLanguageCode().equals("ar"))
            return;
        LocaleManager session = activity.session;
        String code = Language.ENGLISH.code.toString();
        // apply writes the preference asynchronously, but the in-memory value is updated at once,
        // before restartApp runs.
        SharedPreferences.Editor editor = session.preferences.edit();
        editor.putString("key_lang", code);
        editor.apply();
        MainActivity.restartApp(activity);

        // The styling is applied after the restart call, on this same activity instance.
        activity.englishView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rect_selected));
        activity.arabicView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rect));
        activity.englishView.setTextColor(activity.getResources().getColor(R.color.black));
        activity.arabicView.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
