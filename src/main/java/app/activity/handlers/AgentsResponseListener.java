/*
 * Volley success callback that fills AgentActivity's agent list from a JSON reply and updates the
 * screen. It clears the list, then builds one Agent per entry of the "data" array from its id, its
 * Arabic and English name, city and address, its country and its coordinates. It then switches
 * between the list and the empty view, reveals the country layout, stops the loading display and
 * rebinds the RecyclerView. A parse failure shows the error text and also stops the loading
 * display.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.locale.model.Agent;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.AgentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentsResponseListener implements Listener<String> {

    public final AgentActivity activity;

    public AgentsResponseListener(AgentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {

        Log.i("Test_Product", response);
        // Clearing before parsing keeps the results of an earlier request from mixing with this
        // one.
        AgentActivity.getAgents(activity).clear();
        // Parsing json
        try {
            JSONObject obj = new JSONObject(response);


            JSONArray dataArray = obj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {

                JSONObject dataobj = dataArray.getJSONObject(i);
                int DataId = dataobj.getInt("id");
                String agent_name_ar = dataobj.getString("agent_name_ar");
                String agent_name_en = dataobj.getString("agent_name_en");
                String agent_country = dataobj.getString("agent_country");
                String agent_city_ar = dataobj.getString("agent_city_ar");
                String agent_city_en = dataobj.getString("agent_city_en");
                String agent_address_ar = dataobj.getString("agent_address_ar");
                String agent_address_en = dataobj.getString("agent_address_en");
                String agent_lat = dataobj.getString("agent_lat");
                String agent_lon = dataobj.getString("agent_lon");

                AgentActivity.getAgents(activity).add(new Agent(DataId, agent_name_ar, agent_name_en, agent_country, agent_city_ar, agent_city_en, agent_address_ar, agent_address_en, agent_lat, agent_lon));

            }

            // Zero agents hides the list and shows the error view. The next check handles one or
            // more agents, so exactly one of the two views ends up visible.
            if (AgentActivity.getAgents(activity).size() == 0) {
                activity.recyclerView.setVisibility(View.GONE);
                activity.errorView.setVisibility(View.VISIBLE);
                
            }

            if (AgentActivity.getAgents(activity).size() > 0) {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.errorView.setVisibility(View.GONE);

            }


            activity.countryLayout.setVisibility(View.VISIBLE);
            activity.loadingIndicator.setVisibility(View.GONE);
            activity.hideLoading();
            // The adapter is notified after setupRecyclerView, so it redraws from the list that
            // was just filled.
            AgentActivity.setupRecyclerView(activity);
            AgentActivity.getAdapter(activity).notifyDataSetChanged();


        } catch (JSONException e) {
            // On a parse error the view toggles above are skipped, so the list and error views
            // keep their previous visibility. Any entries parsed before the failure stay in the
            // list.
            e.printStackTrace();
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            activity.loadingIndicator.setVisibility(View.GONE);
            activity.hideLoading();
        }
    }

}
