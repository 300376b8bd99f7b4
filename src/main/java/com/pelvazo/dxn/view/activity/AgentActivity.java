/*
 * Agent finder screen: it requests a country list, and each spinner selection requests the agents
 * for that country while a loading indicator shows and the list is hidden. Tapping an agent opens
 * MapsActivity with the agent's names, addresses and coordinates. Replies are handled by separate
 * listener objects. The public static accessors at the bottom expose the countries, the agent
 * lists, the recycler view and the adapter, and setupRecyclerView builds the adapter over the
 * shared agents list. The countries list has to be set before the first spinner selection, because
 * onItemSelected indexes it by position.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AgentClickListener;
import app.core.LocaleManager;
import app.activity.handlers.AgentBackClickListener;
import app.activity.handlers.AgentCountriesResponseListener;
import app.activity.handlers.AgentsErrorListener;
import app.activity.handlers.AgentsRequest;
import app.activity.handlers.AgentsResponseListener;
import app.activity.handlers.CountriesErrorListener;
import app.activity.handlers.CountriesRequest;
import app.locale.model.Agent;
import app.locale.model.SearchResult;
import app.locale.adapter.AgentAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.pelvazo.dxn.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AgentClickListener {

    public Spinner countrySpinner;
    public Toolbar toolbar;
    public String selectedCountry;
    public TextView errorView;

    public AVLoadingIndicatorView loadingIndicator;


    public RecyclerView recyclerView;
    public LinearLayout countryLayout;
    public AgentAdapter adapter;

    /**
     * Created empty here and passed to AgentAdapter in initRecyclerView; getAgents returns this
     * same instance.
     */
    public List<Agent> agents = new ArrayList<>();
    public ArrayList<String> agentNames = new ArrayList<>();
    public String token;
    /**
     * Null until setCountries stores a list; its order has to match the spinner's items, because
     * onItemSelected looks entries up by position.
     */
    public ArrayList<SearchResult> countries;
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
        setContentView(R.layout.activity_agent);
        countrySpinner = findViewById(R.id.spinner_country);

        recyclerView = findViewById(R.id.Recycler_agent);
        countryLayout = findViewById(R.id.country_lin);
        errorView = findViewById(R.id.error);
        toolbar = findViewById(R.id.agent_tool);
        CardView cardView = findViewById(R.id.card_agent);
        loadingIndicator = findViewById(R.id.avi5);
        setSupportActionBar(toolbar);

        setTitleText("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.icons_menu_back);

        toolbar.setNavigationOnClickListener(new AgentBackClickListener(this));

        countrySpinner.setOnItemSelectedListener(this);

        // Falls back to the literal "No name defined" when no token was saved under "token".
        SharedPreferences sharedPref = getSharedPreferences("tokenapp", MODE_PRIVATE);
        token = sharedPref.getString("token", "No name defined");

        // Method 0 is GET in Volley's Request.Method; every request in this class gets a freshly
        // created request queue.
        CountriesRequest countriesRequest = new CountriesRequest(
                this,
                0,
                "http://shop-api.example/api/v1/countries",
                new AgentCountriesResponseListener(this),
                new CountriesErrorListener(this)
        );
        Volley.newRequestQueue(this).add(countriesRequest);


    } // end on create

    public final void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(AgentActivity.this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Builds the adapter over the shared agents list, with this activity as the click listener
        // so taps reach onAgentClick; calling it again replaces the adapter.
        adapter = new AgentAdapter(agents, this, AgentActivity.this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        String name = parent.getItemAtPosition(position).toString();
        // The spinner position indexes countries directly: position 2 takes
        // countries.get(2).identifier and passes it to loadAgents.
        selectedCountry = countries.get(position).identifier;
        loadAgents(selectedCountry);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void loadAgents(String selectedCountry) {
        showLoading();
        // Besides the indicator call in showLoading, the indicator is made VISIBLE directly and
        // the list is hidden while the request is pending.
        loadingIndicator.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The country identifier is appended as-is to the agents query string.
        AgentsRequest agentsRequest = new AgentsRequest(
                this,
                0,
                "http://shop-api.example/api/v1/agents?country=" + selectedCountry,
                new AgentsResponseListener(AgentActivity.this),
                new AgentsErrorListener(AgentActivity.this)
        );
        Volley.newRequestQueue(this).add(agentsRequest);
    }

    @Override
    public void onAgentClick(Agent agent, int position) {
        Intent intent = new Intent(AgentActivity.this, MapsActivity.class);

        // Each value goes under a fixed extra key, and the receiving screen has to read it by the
        // same key name.
        intent.putExtra("getAgent_address_ar", agent.englishAddress);
        intent.putExtra("getAgent_address_en", agent.arabicAddress);
        intent.putExtra("getAgent_name_ar", agent.englishName);
        intent.putExtra("getAgent_name_en", agent.arabicName);
        intent.putExtra("lat", agent.lat);
        intent.putExtra("lon", agent.lon);
        Log.d("onSelectChange: ", agent.lat + "--------" + agent.lon);
        startActivity(intent);

    }

    /**
     * The if/else returns exactly what helper.isArabic() gives.
     */
    public boolean isArabic() {
        if (helper.isArabic()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards to the indicator's b method; hideLoading forwards to its a method.
     */
    public void showLoading() {
        loadingIndicator.b();
    }

    public void hideLoading() {
        loadingIndicator.a();
    }

    // Static accessors for this activity's state
    public static ArrayList<SearchResult> getCountries(AgentActivity activity) {
        return activity.countries;
    }

    /**
     * Stores the list and returns the same reference, so the caller can assign it and use it in
     * one expression.
     */
    public static ArrayList<SearchResult> setCountries(AgentActivity activity, ArrayList<SearchResult> countries) {
        activity.countries = countries;
        return countries;
    }

    public static ArrayList<String> getAgentNames(AgentActivity activity) {
        return activity.agentNames;
    }

    public static List<Agent> getAgents(AgentActivity activity) {
        return activity.agents;
    }

    public static RecyclerView getRecyclerView(AgentActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Lets code outside the activity build the layout manager and adapter once the agents list
     * holds data.
     */
    public static void setupRecyclerView(AgentActivity activity) {
        activity.initRecyclerView();
    }

    public static AgentAdapter getAdapter(AgentActivity activity) {
        return activity.adapter;
    }
}// end class
