/*
 * Shows member code information and a WhatsApp contact button. onCreate applies the locale, binds
 * the toolbar and the WhatsApp image, and reads the stored token. It then queues a
 * MembershipRequest whose response and error listeners receive this activity, binds codeText, and
 * sets up a toolbar with a back icon. openWhatsApp opens a WhatsApp chat link for a number built
 * from a code, or shows a toast when the WhatsApp package is not installed.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.activity.handlers.MembershipBackClickListener;
import app.activity.handlers.MembershipCallClickListener;
import app.activity.handlers.MembershipCodeResponseListener;
import app.activity.handlers.MembershipErrorListener;
import app.activity.handlers.MembershipRequest;
import app.core.LocaleManager;

import com.pelvazo.dxn.R;

public class Membership_InformationActivity extends AppCompatActivity {

    // region Properties
    public Toolbar toolbar;
    public ImageView whatsappButton;
    /**
     * Bound in onCreate only after the member-code request has been queued.
     */
    public TextView codeText;
    public String token;
    public String memberName;
    public LocaleManager session;
    // endregion

    // region Helpers
    public void openWhatsApp(Context context, String code) {
        // "+20" is put in front of the code, so code "123" gives "+20123" in the phone parameter.
        String formattedCode = "+20" + code;
        String url = "https://api.whatsapp.com/send?phone=" + formattedCode;
        try {
            // getPackageInfo throws NameNotFoundException when com.whatsapp is not installed. That
            // skips the intent below and shows the toast instead.
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // The link opens through a plain VIEW intent. The package check above only decides
            // whether to try.
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Puts a centered, white, 20sp TextView in the action bar as its title. setDisplayOptions then
     * leaves only DISPLAY_SHOW_CUSTOM set, including over the home-as-up flag enabled just before
     * it.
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
    public void loadMemberCodes() {
        MembershipRequest request = new MembershipRequest(
                this,
                0,
                "https://store-backend.example/api/v1/member-codes",
                new MembershipCodeResponseListener(this),
                new MembershipErrorListener(this));

        // A new Volley request queue is created for each call.
        Volley.newRequestQueue(this).add(request);
    }
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        session.applyLocale();
        setContentView(R.layout.activity_membership__information);

        toolbar = findViewById(R.id.membership__information_tool);
        whatsappButton = findViewById(R.id.image_whatsapp);


        SharedPreferences prefs = getSharedPreferences("tokenapp", Context.MODE_PRIVATE);
        // This falls back to the text "No name defined" when no token was saved under "tokenapp".
        token = prefs.getString("token", "No name defined");

        loadMemberCodes();
        whatsappButton.setOnClickListener(new MembershipCallClickListener(this));

        codeText = findViewById(R.id.text_code);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after home-as-up is enabled, so its flag reset wins. The back icon shown comes
        // from the toolbar navigation icon set next.
        setToolbarTitle("");
        toolbar.setNavigationIcon(R.drawable.icons_menu_back);
        toolbar.setNavigationOnClickListener(new MembershipBackClickListener(this));
    }
}
