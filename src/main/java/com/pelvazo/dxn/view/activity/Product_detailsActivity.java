/*
 * Shows the details of one product fetched by id, with share and action buttons and a banner ad.
 * onCreate applies the locale, sets the toolbar, binds the views and their click listeners, and
 * reads the "id" extra and the stored token. loadProduct then hides the scrolling content behind
 * the loading indicator and queues a ProductRequest whose response and error listeners receive
 * this activity. After that request is queued, Mobile Ads is initialized and a banner ad is
 * requested into adView.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.activity.handlers.ProductBackClickListener;
import app.activity.handlers.ProductEmptyResultListener;
import app.activity.handlers.ProductErrorListener;
import app.activity.handlers.ProductRequest;
import app.activity.handlers.ProductResponseListener;
import app.activity.handlers.ProductRetryClickListener;
import app.activity.handlers.ProductToMembershipClickListener;
import app.core.LocaleManager;
import app.core.Language;

import com.pelvazo.dxn.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.wang.avi.AVLoadingIndicatorView;

public class Product_detailsActivity extends AppCompatActivity {

    // region Properties
    public Toolbar toolbar;
    public LocaleManager session;
    public TextView nameView;
    public TextView summaryView;
    public TextView detailsView;
    public ImageView prodImage;
    /**
     * Read from the "id" extra. It is 0 when that extra is missing.
     */
    public int productId;
    public LinearLayout actionButton;
    public ImageView shareImage;
    public String token;
    public AdView adView;
    /**
     * Bound in bindViews. loadProduct, showLoading and hideLoading all need it set first.
     */
    public AVLoadingIndicatorView loadingIndicator;
    public NestedScrollView scrollView;
    // endregion

    // region Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        session.applyLocale();
        setContentView(R.layout.product_details);

        toolbar = findViewById(R.id.details_tool);
        setSupportActionBar(toolbar);


        // This must run before loadProduct, which uses loadingIndicator and scrollView. Without it
        // they would still be null there.
        bindViews();

        productId = getIntent().getIntExtra("id", 0);

        SharedPreferences prefs = getSharedPreferences("tokenapp", Context.MODE_PRIVATE);
        // This falls back to the text "No name defined" when no token was saved.
        token = prefs.getString("token", "No name defined");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle("");
        toolbar.setNavigationIcon(R.drawable.icons_menu_back);
        toolbar.setNavigationOnClickListener(new ProductBackClickListener(this));

        loadProduct();

        ProductEmptyResultListener adListener = new ProductEmptyResultListener(this);
        // ProductEmptyResultListener receives the initialization-complete callback.
        MobileAds.initialize(this, adListener);
        adView = findViewById(R.id.adView3);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // A default AdRequest with no extra targeting is loaded into the banner.
        adView.loadAd(adRequest);
    }
    // endregion

    // region Helpers
    public void setToolbarTitle(String title) {
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(getResources().getColor(R.color.white));

        // display the custom title view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(titleView);
    }
    public void loadProduct() {
        showLoading();
        loadingIndicator.setVisibility(View.VISIBLE);
        // The product content stays hidden until code outside this method shows it again.
        scrollView.setVisibility(View.GONE);

        // The request path ends with productId, so a missing extra asks for product 0.
        ProductRequest request = new ProductRequest(
                this, 0,
                "https://store-backend.example/api/v1/products/" + productId,
                new ProductResponseListener(this),
                new ProductErrorListener(this));

        // A new Volley request queue is created for each load.
        Volley.newRequestQueue(this).add(request);
    }
    public void bindViews() {
        nameView = findViewById(R.id.prod_txtname);
        prodImage = findViewById(R.id.prod_image);
        summaryView = findViewById(R.id.prod_txt_sumarry);
        detailsView = findViewById(R.id.prod_txt_det);
        actionButton = findViewById(R.id.btn);
        loadingIndicator = findViewById(R.id.avi);
        scrollView = findViewById(R.id.nested);
        shareImage = findViewById(R.id.image_share);

        // The share image gets ProductRetryClickListener, and the action layout gets
        // ProductToMembershipClickListener.
        actionButton.setOnClickListener(new ProductToMembershipClickListener(this));
        shareImage.setOnClickListener(new ProductRetryClickListener(this));
    }
    public boolean isArabic() {
        // Compares the saved language code with Language.getArabicCode() after string
        // concatenation turns it into text. Unlike the other screens, this does not call
        // LocaleManager.isArabic.
        return session.getLanguageCode().equals("" + Language.getArabicCode());
    }
    public void shareApp() {
        // Offers a chooser of apps that accept plain text. The app name is the subject and a store
        // link built from this package name is the body.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.action_share_app)));
    }
    public void showLoading() {
        loadingIndicator.b();
    }
    public void hideLoading() {
        loadingIndicator.a();
    }
    // endregion
}
