/*
 * Fills in the contact and subscription forms, checks how they report empty fields, and checks
 * what reaches the backend. Backend.stored maps each endpoint name to the list of forms posted to
 * it. The stored and lastStored helpers read that list, so a count taken before sending shows
 * whether anything new was posted. Each send must first flag the first empty field in the form's
 * order and post nothing. Once every field is filled, it must post trimmed values, show the
 * success toast and clear the fields. When the backend refuses a subscription, the form must show
 * the failure toast and keep what was typed.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.pelvazo.dxn.view.activity.Call_UsActivity;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * The success toast text that both forms show after a post the backend accepts.
     */
    static final String SENT = "تم ارسال طلبك بنجاح";

    /**
     * Returns 0 when the endpoint has no list yet, so a count can be taken before the first post.
     */
    static int stored(String endpoint) {
        List<Map<String, String>> posted = Backend.stored.get(endpoint);
        return posted == null ? 0 : posted.size();
    }

    static Map<String, String> lastStored(String endpoint) {
        List<Map<String, String>> posted = Backend.stored.get(endpoint);
        // Expects at least one post to the endpoint, so it is called only after the success toast.
        return posted.get(posted.size() - 1);
    }

    static List<String> texts(EditText... fields) {
        String[] texts = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            texts[i] = fields[i].getText().toString();
        }
        return Arrays.asList(texts);
    }

    @Test
    public void callUsFlagsTheFirstEmptyFieldThenSendsTheMessage() throws Exception {
        Host.signIn();
        Call_UsActivity form = Robolectric.buildActivity(Call_UsActivity.class).setup().get();
        int before = stored("messages");
        // The surrounding spaces check that the name is trimmed: " Sara " must be stored as
        // "Sara".
        form.nameField.setText(" Sara ");
        form.emailField.setText("sara@mail.test");
        form.sendButton.performClick();
        // Phone and message are both empty, but only phone, the first empty field, gets an error.
        assertEquals("رقم الهاتف", form.phoneField.getError().toString());
        assertNull(form.nameField.getError());
        assertNull(form.emailField.getError());
        Host.settle();
        // The test lets any reply arrive, and the unchanged count shows that the flagged send
        // posted nothing.
        assertEquals(before, stored("messages"));

        form.phoneField.setText("0100 ");
        form.messageField.setText("Hello");
        form.sendButton.performClick();
        Host.waitUntil(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("sender_email", "sara@mail.test");
        expected.put("sender_name", "Sara");
        expected.put("sender_phone", "0100");
        expected.put("msg_txt", "Hello");
        // Map equality ignores key order, so only the four keys and their trimmed values matter.
        assertEquals(expected, lastStored("messages"));
        // After a successful post, all four fields are emptied.
        assertEquals(Arrays.asList("", "", "", ""), texts(form.nameField, form.emailField, form.phoneField, form.messageField));
    }

    @Test
    public void subscriptionPicksTheDateFlagsEmptyFieldsThenSends() throws Exception {
        Host.signIn();
        Host.language("en");
        SubscriptionActivity form = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        int before = stored("dx-z-members");
        form.npName.setText("Omar");
        form.nSend.performClick();
        // Date of birth is the first empty field after the name, so it is the one flagged.
        assertEquals("Date of birth", form.npDob.getError().toString());
        assertNull(form.npName.getError());

        form.npDob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (2030, 0, 15) is 15 January and is shown as
        // "15-01-2030".
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> form.npDob.getText().length() > 0);
        assertEquals("15-01-2030", form.npDob.getText().toString());
        assertNull(form.npDob.getError());

        form.npPhone.setText("0555");
        form.npEmail.setText("omar@mail.test");
        form.nSend.performClick();
        // Phone and email are now filled, so country is the first empty field.
        assertEquals("Your country", form.npCountry.getError().toString());
        Host.settle();
        assertEquals(before, stored("dx-z-members"));

        form.npCountry.setText("Egypt");
        form.nSend.performClick();
        Host.waitUntil(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = lastStored("dx-z-members");
        assertEquals(Arrays.asList("Omar", "15-01-2030", "0555", "omar@mail.test", "Egypt"),
                Arrays.asList(sent.get("member_name"), sent.get("member_dob"), sent.get("member_phone"),
                        sent.get("member_email"), sent.get("member_country")));
        assertEquals(Arrays.asList("", "", "", "", ""), texts(form.npName, form.npDob, form.npPhone, form.npEmail, form.npCountry));
    }

    @Test
    public void subscriptionThatTheBackendRefusesSaysItWasNotSent() throws Exception {
        // Online without sign-in, the backend refuses the post. The fields stay filled with "x"
        // and the failure toast shows.
        Host.online("WIFI");
        SubscriptionActivity form = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        for (EditText field : Arrays.asList(form.npName, form.npDob, form.npPhone, form.npEmail, form.npCountry)) {
            field.setText("x");
        }
        form.nSend.performClick();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("تعذر ارسال طلبك", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("x", "x", "x", "x", "x"), texts(form.npName, form.npDob, form.npPhone, form.npEmail, form.npCountry));
    }
}
