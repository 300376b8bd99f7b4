/*
 * Collects a subscription form (name, birth date, phone, email, country) and submits it with
 * Volley. onCreate applies the stored locale, inflates the layout, binds the public fields and
 * attaches listener objects for submit, birth-date picking and back navigation. Those listeners
 * reach back through the public fields and the static refreshDobField and triggerSubmit entry
 * points. The cal field is shared state that formatDob reads, and validateForm checks the fields
 * before a request is sent.
 */
package com.pelvazo.dxn.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.core.LocaleManager;
import app.activity.handlers.SubscriptionBackClickListener;
import app.activity.handlers.SubscriptionDateSetListener;
import app.activity.handlers.SubscriptionDatePickerClickListener;
import app.activity.handlers.SubscriptionErrorListener;
import app.activity.handlers.SubscriptionRequest;
import app.activity.handlers.SubscriptionResponseListener;
import app.activity.handlers.SubscriptionSubmitClickListener;

import com.pelvazo.dxn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SubscriptionActivity extends AppCompatActivity {

    //Toolbar
    public Toolbar toolbar;
    public LocaleManager sessionManager;

    public EditText npName;
    public EditText npDob;
    public EditText npPhone;
    public EditText npEmail;
    public EditText npCountry;

    public Button nSend;

    public String token;


    public Calendar cal;

    public DatePickerDialog.OnDateSetListener date;


    /**
     * Fields are checked in form order and the chain stops at the first empty one, so at most one
     * field gets an error per call; with both name and phone empty, only the name is marked. A
     * whitespace-only value passes, since TextUtils.isEmpty tests only null or zero length.
     */
    public static boolean validateForm(SubscriptionActivity activity) {
        boolean valid = true;

        String name = activity.npName.getText().toString();
        String dob = activity.npDob.getText().toString();
        String phone = activity.npPhone.getText().toString();
        String email = activity.npEmail.getText().toString();
        String country = activity.npCountry.getText().toString();



        if (TextUtils.isEmpty(name)) {
            activity.npName.setError(activity.getText(R.string.name));
            valid = false;
        } else if (TextUtils.isEmpty(dob)) {
            activity.npDob.setError(activity.getText(R.string.datebirth));
            valid = false;
        } else if (TextUtils.isEmpty(phone)) {
            activity.npPhone.setError(activity.getText(R.string.telephonenumber));
            valid = false;
        } else if (TextUtils.isEmpty(email)) {
            activity.npEmail.setError(activity.getText(R.string.email));
            valid = false;
        } else if (TextUtils.isEmpty(country)) {
            activity.npCountry.setError(activity.getText(R.string.Yourcountry));
            valid = false;
        }
        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the inflated labels and hints are in
        // the chosen language.
        sessionManager = new LocaleManager(this);
        sessionManager.applyLocale();
        setContentView(R.layout.activity_subscription);
        toolbar = findViewById(R.id.subscription_tool);
        setSupportActionBar(toolbar);

        npName = findViewById(R.id.member_name);
        npDob = findViewById(R.id.member_dob);
        npPhone = findViewById(R.id.member_phone);
        npEmail = findViewById(R.id.member_email);
        npCountry = findViewById(R.id.member_country);
        nSend = (Button) findViewById(R.id.send);
        nSend.setOnClickListener(new SubscriptionSubmitClickListener(this));

        // The birth date is filled from a picker opened by this click listener, and formatDob
        // writes the chosen date into the field.
        npDob.setOnClickListener(new SubscriptionDatePickerClickListener(this));
        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Cambiar título de la toolbar
        setToolbarTitle("");
        toolbar.setNavigationIcon(R.drawable.icons_menu_back);
        //Eventos click en el botón de regreso
        toolbar.setNavigationOnClickListener(new SubscriptionBackClickListener(this));


        // If the key is absent, the fallback text is stored instead, so token is never null.
        SharedPreferences settings = getSharedPreferences("tokenapp", Context.MODE_PRIVATE);
        token = settings.getString("token", "No name defined");

        // cal is created here, and formatDob reads it when the date field is refreshed.
        cal = Calendar.getInstance();

        date = new SubscriptionDateSetListener(this);
    }

    // Entry points used by the listeners in the handlers package.
    public static void refreshDobField(SubscriptionActivity activity) {
        activity.formatDob();
    }

    public static void triggerSubmit(SubscriptionActivity activity) {
        activity.sendSubscription();
    }

    /**
     * The custom TextView fills the bar's width with centred text, and setTextSize(20) is in
     * scaled pixels.
     */
    public void setToolbarTitle(String title) {
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create a TextView programmatically.
        TextView tv1 = new TextView(this);
        tv1.setText(title);
        tv1.setTextSize(20);
        tv1.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv1.setGravity(Gravity.CENTER);
        tv1.setTextColor(getResources().getColor(R.color.white));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(tv1);
    }


    /**
     * The request is built with fixed query values, and its result goes to the response and error
     * listener objects. Each call creates a new request queue.
     */
    public final void sendSubscription() {

        // In Volley, method code 1 is Request.Method.POST.
        int method = 1;


        String URL = "https://portal.example/api/v1/dx-z-members?member_name=vv&member_dob=as&member_phone=as&member_email=as&member_country=as";

        SubscriptionRequest subscriptionRequest = new SubscriptionRequest(this, method, URL, new SubscriptionResponseListener(this), new SubscriptionErrorListener(this));

        Volley.newRequestQueue(this).add(subscriptionRequest);
    }


    /**
     * Shows cal as day-month-year; for example, 5 March 1990 becomes "05-03-1990". Locale.US keeps
     * the digits ASCII whatever locale was applied.
     */
    public final void formatDob() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        // Clears any required-field error that validateForm put on this field.
        npDob.setError(null);

        npDob.setText(sdf.format(cal.getTime()));
    }


}
