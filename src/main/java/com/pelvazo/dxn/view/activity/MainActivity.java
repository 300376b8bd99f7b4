/*
 * Hosts the home screen inside a navigation drawer. onCreate applies the locale, sets the toolbar,
 * and connects an ActionBarDrawerToggle whose default indicator is replaced by a custom icon and
 * click listener. It also wires the language button and initializes Mobile Ads, and it adds a
 * HomeFragment only on a fresh start. Picking a drawer item opens another screen and then closes
 * the drawer, and the back key closes an open drawer before leaving. The language dialog
 * highlights the current language, and restartToSplash finishes this screen and launches Splash,
 * which applies the saved locale in its own onCreate.
 */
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.activity.handlers.LanguageArabicClickListener;
import app.activity.handlers.LanguageEnglishClickListener;
import app.activity.handlers.MainDrawerClickListener;
import app.activity.handlers.MainMenuClickListener;
import app.activity.handlers.MainPlaceholderListener;
import app.core.LocaleManager;
import app.home.HomeFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.pelvazo.dxn.R;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    // region Properties
    public DrawerLayout drawerLayout;
    /**
     * Created in onCreate. Every language check in this screen goes through it.
     */
    public LocaleManager session;
    /**
     * A new dialog is built on each showLanguageDialog call.
     */
    public BottomSheetDialog languageDialog;
    public TextView arabicView;
    public TextView englishView;
    public ImageView langButton;
    // endregion

    // region Activity Lifecycle
    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer. Only when the drawer is already closed does the
        // screen handle back normally.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        // The locale is set before the layout is inflated, so the views use that language's
        // resources.
        session.applyLocale();
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // Registering the toggle as a drawer listener keeps its indicator in step with the drawer
        // sliding open and closed.
        drawerLayout.addDrawerListener(drawerToggle);

        // sync the drawer indicator with the current drawer state
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // replace the drawer indicator with the custom menu icon
        drawerToggle.setDrawerIndicatorEnabled(false);
        // With the indicator disabled, a tap on the toolbar navigation button no longer toggles
        // the drawer. It goes to MainDrawerClickListener instead.
        drawerToggle.setToolbarNavigationClickListener(new MainDrawerClickListener(this));
        drawerToggle.setHomeAsUpIndicator(R.drawable.icon_meun);

        langButton = (ImageView) findViewById(R.id.lang);
        langButton.setOnClickListener(new MainMenuClickListener(this));

        MainPlaceholderListener placeholderListener = new MainPlaceholderListener(this);
        // MainPlaceholderListener receives the callback when Mobile Ads initialization completes.
        MobileAds.initialize(this, placeholderListener);

        // A recreated screen keeps the home fragment that it restored, so only a fresh start adds
        // one into R.id.replace_fragmant.
        if (savedInstanceState != null) {
            return;
        }
        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.replace_fragmant, homeFragment);
        transaction.commit();
    }
    // endregion

    // region Navigation
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Each known item id starts its screen. An id with no case starts nothing, but the drawer
        // still closes and true is returned, which marks the item as selected.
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
        // This looks the drawer up again by the same id as the drawerLayout field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    // endregion

    // region Language
    public boolean isArabic() {
        return session.isArabic();
    }
    public final void showLanguageDialog() {
        languageDialog = new BottomSheetDialog(MainActivity.this);
        languageDialog.setContentView(R.layout.dialoglang);
        languageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        englishView = languageDialog.findViewById(R.id.english);
        arabicView = languageDialog.findViewById(R.id.arabic);

        TextView selectedView;

        // When the saved code is "ar", Arabic gets the selected background and black text and
        // English gets the plain background. Otherwise the two swap roles.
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

        // selectedView is the option that is not the current language, so that one turns white
        // while the current one keeps the black text set above.
        selectedView.setTextColor(getResources().getColor(R.color.white));

        arabicView.setOnClickListener(new LanguageEnglishClickListener(this));
        englishView.setOnClickListener(new LanguageArabicClickListener(this));

        languageDialog.show();
    }
    /**
     * These static forwarders let code holding a MainActivity open the dialog or restart the app.
     */
    public static void openLanguageDialog(MainActivity activity) {
        activity.showLanguageDialog();
    }
    public static void restartApp(MainActivity activity) {
        activity.restartToSplash();
    }
    public final void restartToSplash() {
        Intent intent = new Intent(this, Splash.class);
        // finish only marks this activity to end, so startActivity still runs. Splash then starts
        // fresh and reapplies the locale, and this screen does not stay on the back stack.
        finish();
        startActivity(intent);
    }
    // endregion
}
