/*
 * Binds a list of agents into RecyclerView rows that show a name and an address, picked by the
 * language flag of the hosting activity. onCreateViewHolder inflates a row and hands it the
 * listener and context. onBindViewHolder stores the agent in the holder and registers the holder
 * as the row's click handler, so a tap reaches the listener through AgentViewHolder.onClick.
 */
package app.locale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AgentClickListener;
import app.locale.holder.AgentViewHolder;
import app.locale.model.Agent;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.AgentActivity;

import java.util.ArrayList;
import java.util.List;

public class AgentAdapter extends RecyclerView.Adapter {

    public List<Agent> agents = new ArrayList<>();
    public AgentClickListener listener;
    public Context context;

    /**
     * The passed list replaces the field's initial empty list and may be null, which getItemCount
     * turns into zero rows.
     */
    public AgentAdapter(List<Agent> agents, AgentClickListener l, Context c) {
        this.agents = agents;
        context = c;
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cauntry_layout, parent, false);
        return new AgentViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AgentViewHolder agentViewHolder = (AgentViewHolder) holder;
        Agent a = agents.get(position);
        agentViewHolder.agent = a;
        // The context must be an AgentActivity, or the cast throws ClassCastException.
        agentViewHolder.nameView.setText(((AgentActivity)agentViewHolder.context).isArabic() ? a.getEnglishName() : a.getArabicName());
        agentViewHolder.addressView.setText(((AgentActivity)agentViewHolder.context).isArabic() ? a.getEnglishAddress() : a.getArabicAddress());
        agentViewHolder.itemView.setOnClickListener(agentViewHolder);
    }

    @Override
    public int getItemCount() {
        return agents != null ? agents.size() : 0;
    }
}
