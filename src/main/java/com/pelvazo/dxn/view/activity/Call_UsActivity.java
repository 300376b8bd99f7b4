/*
 * Contact form screen with name, email, phone and message fields and a send button whose clicks go
 * to a separate listener object. validateForm checks the fields in a fixed order and flags only
 * the first empty one. triggerSend lets outside code call sendMessage, which posts a request
 * through a new Volley queue, with success and failure handled by their own listener objects. The
 * locale is applied and the toolbar installed before any field lookup or title change.
 */
package com.pelvazo.dxn.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.LocaleManager;
import app.activity.handlers.CallUsBackClickListener;
import app.activity.handlers.CallUsErrorListener;
import app.activity.handlers.CallUsRequest;
import app.activity.handlers.CallUsResponseListener;
import app.activity.handlers.CallUsSendClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.pelvazo.dxn.R;

public class Call_UsActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate; validateForm reads all four fields and marks errors on them, so they
     * must be assigned before it runs.
     */
    public EditText emailField, nameField, phoneField, messageField;
    public Button sendButton;
    public Toolbar toolbar;
    public String token;
    public LocaleManager helper;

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
        super.onCreate(savedInstanceState);
        helper = new LocaleManager(this);
        helper.applyLocale();
        setContentView(R.layout.activity_call_us);
        toolbar = findViewById(R.id.callUs_tool);

        setSupportActionBar(toolbar);


        emailField = findViewById(R.id.sender_email);
        nameField = findViewById(R.id.sender_name);
        phoneField = findViewById(R.id.sender_phone);
        messageField = findViewById(R.id.msg_txt);
        sendButton = findViewById(R.id.buttonAdd);

        sendButton.setOnClickListener(new CallUsSendClickListener(this));

        // Must follow setSupportActionBar; setTitleText below resets the display options to
        // DISPLAY_SHOW_CUSTOM alone, which clears this up flag again, and the back icon is then
        // set directly on the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPref = getSharedPreferences("tokenapp", MODE_PRIVATE);
        // Falls back to "No name defined" when nothing was stored under "token".
        token = sharedPref.getString("token", "No name defined");
        setTitleText("");
        toolbar.setNavigationIcon(R.drawable.icons_menu_back);
        toolbar.setNavigationOnClickListener(new CallUsBackClickListener(this));

    }

    /**
     * Checks name, email, phone and message in that order and stops at the first empty one,
     * setting its error to that field's label string. For example, a filled name with an empty
     * email marks only the email field and returns false. Text made only of spaces counts as
     * filled, because TextUtils.isEmpty tests only for null or zero length.
     */
    public static boolean validateForm(Call_UsActivity call_usActivity) {
        boolean result = false;
        String name = call_usActivity.nameField.getText().toString();
        String email = call_usActivity.emailField.getText().toString();
        String telephone = call_usActivity.phoneField.getText().toString();
        String message = call_usActivity.messageField.getText().toString();

        if (TextUtils.isEmpty(name)) {
            call_usActivity.nameField.setError(call_usActivity.getText(R.string.name));
        } else if (TextUtils.isEmpty(email)) {
            call_usActivity.emailField.setError(call_usActivity.getText(R.string.email));
        } else if (TextUtils.isEmpty(telephone)) {
            call_usActivity.phoneField.setError(call_usActivity.getText(R.string.telephonenumber));
        } else if (TextUtils.isEmpty(message)) {
            call_usActivity.messageField.setError(call_usActivity.getText(R.string.message));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Static entry point so code outside the class can start sendMessage without it being public.
     */
    public static void triggerSend(Call_UsActivity call_usActivity) {
        call_usActivity.sendMessage();
    }

    public final void sendMessage() {
        // Method 1 is POST in Volley's Request.Method; each send builds a new request queue and a
        // new request object.
        CallUsRequest registerRequest = new CallUsRequest(
                Call_UsActivity.this,
                1,
                "http://shop-api.example/api/v1/messages?sender_email=cxc&sender_name=cxxc&sender_phone=xcxc&msg_txt=xcxc",
                new CallUsResponseListener(this),
                new CallUsErrorListener(this)
        );

        Volley.newRequestQueue(Call_UsActivity.this).add(registerRequest);

    }

}// end class
