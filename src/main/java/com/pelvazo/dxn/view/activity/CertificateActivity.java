/*
 * Shows a list of certificates fetched from the backend. onCreate applies the saved locale before
 * inflating the layout, sets up a toolbar with a back icon, reads the stored token and calls
 * loadCertificates. loadCertificates hides the list, shows the loading indicator and queues a
 * CertificateRequest whose response and error listeners each receive this activity. The list,
 * adapter, indicator and token are public fields, and static accessors expose them and
 * setupRecyclerView to any code that holds a CertificateActivity.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.activity.handlers.CertificateBackClickListener;
import app.activity.handlers.CertificateErrorListener;
import app.activity.handlers.CertificateRequest;
import app.activity.handlers.CertificateResponseListener;
import app.core.CertificateClickListener;
import app.core.LocaleManager;
import app.locale.adapter.CertificateAdapter;
import app.locale.model.Certificate;

import com.pelvazo.dxn.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CertificateActivity extends AppCompatActivity implements CertificateClickListener {

    // region Properties
    public RecyclerView recyclerView;
    /**
     * Null until setupRecyclerView runs, and onCreate never calls it.
     */
    public CertificateAdapter adapter;
    public Toolbar toolbar;
    /**
     * Starts empty and is passed to the adapter when setupRecyclerView builds it.
     */
    public List<Certificate> certificates = new ArrayList<>();
    public String token;
    public AVLoadingIndicatorView loadingIndicator;
    public LocaleManager session;
    // endregion

    // region Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        // The locale is applied before setContentView so that the layout inflates with the chosen
        // language's resources.
        session.applyLocale();
        setContentView(R.layout.activity_certificate);

        recyclerView = (RecyclerView) findViewById(R.id.Recycler_Certificate);
        toolbar = findViewById(R.id.certificate_tool);
        setSupportActionBar(toolbar);

        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi4);
        // Hidden at first. loadCertificates makes it visible again once the request starts.
        loadingIndicator.setVisibility(View.GONE);


        SharedPreferences prefs = getSharedPreferences("tokenapp", Context.MODE_PRIVATE);
        // If no token was saved, this holds the text "No name defined" rather than null.
        token = prefs.getString("token", "No name defined");

        setToolbarTitle("");
        // setToolbarTitle has just replaced every display flag with the custom-view flag, so
        // home-as-up has to be enabled again after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.icons_menu_back);

        toolbar.setNavigationOnClickListener(new CertificateBackClickListener(this));

        loadCertificates();
    }

    @Override
    public void onCertificateClick(Certificate certificate, int position) {
    }
    // endregion

    // region Helpers
    public boolean isArabic() {
        return session.isArabic();
    }
    /**
     * Must run before the list can show rows, because onCreate attaches no layout manager or
     * adapter to recyclerView.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CertificateAdapter(certificates, this, this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * These static accessors return this activity's fields, or run its setup step, for a caller
     * that holds the instance.
     */
    public static List<Certificate> getCertificates(CertificateActivity activity) {
        return activity.certificates;
    }
    public static RecyclerView getRecyclerView(CertificateActivity activity) {
        return activity.recyclerView;
    }
    public static void initRecyclerView(CertificateActivity activity) {
        activity.setupRecyclerView();
    }
    public static CertificateAdapter getAdapter(CertificateActivity activity) {
        return activity.adapter;
    }
    /**
     * Puts a centered, white, 20sp TextView in the action bar as its title. setDisplayOptions
     * replaces the whole flag set, so after this call only DISPLAY_SHOW_CUSTOM is on.
     */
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
    public void loadCertificates() {
        showLoading();
        // Set visible here as well, because onCreate left the indicator GONE.
        loadingIndicator.setVisibility(View.VISIBLE);
        // The list stays hidden until code outside this method shows it again.
        recyclerView.setVisibility(View.GONE);

        CertificateRequest request = new CertificateRequest(
                this, 0,
                "https://store-backend.example/api/v1/certificates/",
                new CertificateResponseListener(this),
                new CertificateErrorListener(this));

        // A new Volley request queue is created on every call.
        Volley.newRequestQueue(this).add(request);
    }
    public void showLoading() {
        loadingIndicator.b();
    }
    public void hideLoading() {
        loadingIndicator.a();
    }
    // endregion
}
