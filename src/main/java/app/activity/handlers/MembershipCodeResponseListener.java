/*
 * Volley success callback that reads a membership code from the "data" array of a JSON reply into
 * the activity's memberName and shows it in codeText. A parse error is shown as a toast instead.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.Membership_InformationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCodeResponseListener implements Listener<String> {


    public final Membership_InformationActivity activity;

    public MembershipCodeResponseListener(Membership_InformationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {


        Log.i("Test_Product", response);
        // Parsing json
        try {
            JSONObject obj = new JSONObject(response);


            JSONArray dataArray = obj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {

                JSONObject dataobj = dataArray.getJSONObject(i);
                // The id is read and dropped, so its only effect is that a missing id throws and
                // stops the update.
                dataobj.getInt("id");
                // Each entry overwrites memberName, so with several entries the last code_no is
                // shown. With an empty array, memberName keeps its earlier value.
                activity.memberName = dataobj.getString("code_no");

            }

            activity.codeText.setText("" + activity.memberName);


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }
    }
}
