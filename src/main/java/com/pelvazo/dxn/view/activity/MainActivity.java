package com.pelvazo.dxn.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.a.c_2;
import b.b.a.n;
import b.l.a.D;

import app.activity.handlers.LanguageArabicClickListener;
import app.activity.handlers.LanguageEnglishClickListener;
import app.activity.handlers.MainDrawerClickListener;
import app.activity.handlers.MainMenuClickListener;
import app.activity.handlers.MainPlaceholderListener;
import app.core.LocaleManager;
import app.home.HomeFragment;
import c.c.b.b.h.a.Jca;
import c.c.b.c.e.h;

import com.pelvazo.dxn.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Home screen with a navigation drawer, a language picker dialog and the home fragment.
 */
public class MainActivity extends n implements NavigationView.a_2 {

    // region Properties
    public DrawerLayout drawerLayout;
    public LocaleManager session;
    public h languageDialog;
    public TextView arabicView;
    public TextView englishView;
    public ImageView langButton;
    // endregion

    // region Activity Lifecycle
    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first and only leaves the screen when the drawer is
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.f(Gravity.START)) {
            drawer.a(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        session = new LocaleManager(this);
        session.applyLocale();

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        c_2 drawerToggle = new c_2(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.a(drawerToggle);

        // sync the drawer indicator with the current drawer state
        drawerToggle.a(drawerToggle.b.f(Gravity.START) ? 1.0F : 0.0F);
        if (drawerToggle.f) {
            drawerToggle.a(drawerToggle.c, drawerToggle.b.f(Gravity.START) ? drawerToggle.h : drawerToggle.g);
        }
        navigationView.setNavigationItemSelectedListener(this);

        // replace the drawer indicator with the custom menu icon
        if (drawerToggle.f) {
            drawerToggle.a(drawerToggle.e, 0);
            drawerToggle.f = false;
        }
        drawerToggle.i = new MainDrawerClickListener(this);
        Drawable menuIcon = drawerToggle.b.getResources().getDrawable(R.drawable.icon_meun);
        // Falls back to drawerToggle.a.c() when the menu drawable resolves to null.
        drawerToggle.e = menuIcon == null ? drawerToggle.a.c() : menuIcon;
        // Redraws with the new icon, because f was set to false above.
        if (!drawerToggle.f) {
            drawerToggle.a(drawerToggle.e, 0);
        }

        langButton = (ImageView) findViewById(R.id.lang);
        langButton.setOnClickListener(new MainMenuClickListener(this));

        MainPlaceholderListener placeholderListener = new MainPlaceholderListener(this);
        // Passes null for the two middle arguments and only supplies the listener.
        Jca.a().a(this, null, null, placeholderListener);

        HomeFragment homeFragment = new HomeFragment();
        D transaction = h().a();
        // Adds the home fragment into R.id.replace_fragmant once per onCreate, so recreation adds
        // it again.
        transaction.a(R.id.replace_fragmant, homeFragment, null, 2);
        transaction.a();
    }
    // endregion

    // region Navigation
    @Override
    public boolean a(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_agent:
                intent = new Intent(MainActivity.this, AgentActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_About:
                intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_certificate:
                intent = new Intent(MainActivity.this, CertificateActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_order_product:
                intent = new Intent(MainActivity.this, SubscriptionActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_subscription_order:
                intent = new Intent(MainActivity.this, Membership_InformationActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_call_us:
                intent = new Intent(MainActivity.this, Call_UsActivity.class);
                startActivity(intent);
                break;
        }
        // Closes the drawer after any selection.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.a(Gravity.START);
        return true;
    }
    // endregion

    // region Language
    public boolean isLoggedIn() {
        return session.isArabic();
    }
    public final void showLanguageDialog() {
        languageDialog = new h(MainActivity.this);
        languageDialog.setContentView(R.layout.dialoglang);
        languageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        englishView = languageDialog.findViewById(R.id.english);
        arabicView = languageDialog.findViewById(R.id.arabic);

        TextView selectedView;

        // The current language gets the selected background; the other option is marked for white
        // text below.
        if (session.getLanguageCode().equals("ar")) {
            arabicView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_selected));
            englishView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect));
            arabicView.setTextColor(getResources().getColor(R.color.black));
            selectedView = englishView;
        } else {
            englishView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_selected));
            arabicView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect));
            englishView.setTextColor(getResources().getColor(R.color.black));
            selectedView = arabicView;
        }

        selectedView.setTextColor(getResources().getColor(R.color.white));

        // Listener names are swapped relative to the views they are attached to; behaviour depends
        // on those classes.
        arabicView.setOnClickListener(new LanguageEnglishClickListener(this));
        englishView.setOnClickListener(new LanguageArabicClickListener(this));

        languageDialog.show();
    }
    public static void openLanguageDialog(MainActivity activity) {
        activity.showLanguageDialog();
    }
    public static void restartApp(MainActivity activity) {
        activity.restartToSplash();
    }
    /**
     * Finishes this screen before launching Splash so the locale is applied again from a fresh
     * start.
     */
    public final void restartToSplash() {
        Intent intent = new Intent(this, Splash.class);
        finish();
        startActivity(intent);
    }
    // endregion
}
