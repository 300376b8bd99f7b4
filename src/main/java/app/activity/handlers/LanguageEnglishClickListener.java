/*
 * Handles a language click that acts only while the stored language code is "en". It saves the
 * Arabic code under key_lang, restarts the app through MainActivity, and then moves the selected
 * styling onto the Arabic view.
 */
package app.activity.handlers;

import android.content.SharedPreferences;
import android.view.View;

import app.core.Language;
import app.core.LocaleManager;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.MainActivity;

public class LanguageEnglishClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageEnglishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With any other stored code the click is a no-op, so the switch happens once per state.
        if (!activity.session.getLanguageCode().equals("en"))
            return;
        LocaleManager session = activity.session;
        String code = Language.getArabicCode();
        // apply updates the in-memory preference immediately and persists it asynchronously, so
        // the restart already sees the new code.
        SharedPreferences.Editor editor = session.preferences.edit();
        editor.putString("key_lang", code);
        editor.apply();
        MainActivity.restartApp(activity);

        // These view changes run after restartApp returns, on the activity that handled the click.
        activity.arabicView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rect_selected));
        activity.englishView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rect));
        activity.arabicView.setTextColor(activity.getResources().getColor(R.color.black));
        activity.englishView.setTextColor(activity.getResources().getColor(R.color.white));

    }
}
