/*
 * Applies the saved locale and inflates the layout. It installs the toolbar as the action bar,
 * with an empty centred title and a back icon whose clicks go to a separate listener object.
 */
package com.pelvazo.dxn.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.LocaleManager;
import app.activity.handlers.AboutBackClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvazo.dxn.R;

public class AboutActivity extends AppCompatActivity
{
    public LocaleManager helper;
    public Toolbar toolbar;

    /**
     * Replaces the title with a centred, 20sp, white TextView; setDisplayOptions with
     * DISPLAY_SHOW_CUSTOM alone clears the other display flags, including the up flag enabled just
     * above.
     */
    public void setTitleText(String text) {
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(20);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        helper = new LocaleManager(this);
        // Runs before setContentView, so any locale change it makes is in place when the layout is
        // inflated.
        helper.applyLocale();
        setContentView(R.layout.activity_about);
        toolbar = findViewById(R.id.about_tool);
        // Comes before setTitleText and the later getSupportActionBar() calls, which follow on from this toolbar.
        setSupportActionBar(toolbar);

        setTitleText("");
        // Turns the up flag back on after setTitleText's setDisplayOptions call cleared it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.icons_menu_back);

        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));
    } // End onCreate
}
