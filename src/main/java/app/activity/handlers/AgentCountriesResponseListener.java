/*
 * Volley success callback that turns a countries JSON reply into the entries of AgentActivity's
 * country spinner. It parses the body and resets the activity's country list. It then appends one
 * SearchResult per entry of the "data" array, with the Arabic name as title, the code as
 * identifier and the English name as subtitle. Finally it binds the list to countrySpinner through
 * an ArrayAdapter.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.ArrayAdapter;

import app.locale.model.SearchResult;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.AgentActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentCountriesResponseListener implements Listener<String> {
    public final AgentActivity activity;

    public AgentCountriesResponseListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.d("strrrrr", ">>" + response);
        try {
            JSONObject jsonObj = new JSONObject(response);

            // The list is replaced with a fresh one before parsing, so a repeated reply never
            // appends to the entries of an earlier one.
            AgentActivity.setCountries(activity, new ArrayList<>());

            JSONArray receipts = jsonObj.getJSONArray("data");

            for (int i = 0; i < receipts.length(); i++) {
                SearchResult bookModel = new SearchResult();


                JSONObject receipt = receipts.getJSONObject(i);

                String lan = receipt.getString("country_arName");
                String country_code = receipt.getString("country_code");
                String english_countryname = receipt.getString("country_enName");


                bookModel.setTitle(lan);
                bookModel.setIdentifier(country_code);
                bookModel.setSubtitle(english_countryname);


                AgentActivity.getCountries(activity).add(bookModel);


            }

            // The adapter wraps the same list the activity holds and shows each SearchResult
            // through its toString().
            ArrayAdapter<SearchResult> aa = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, AgentActivity.getCountries(activity));


            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.countrySpinner.setAdapter(aa);
            Log.d("onResponse: ", "" + AgentActivity.getCountries(activity).size());

        } catch (JSONException e) {
            // A malformed reply or a missing key lands here; entries parsed before the failure
            // stay in the list, but no adapter is set.
            e.printStackTrace();
        }

    }
}
