/*
 * Row holder that keeps an agent's name and address views plus the agent last bound to it, and
 * forwards a tap on the row to the AgentClickListener.
 */
package app.locale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.dxn.R;

import app.core.AgentClickListener;
import app.locale.model.Agent;

public class AgentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public Agent agent;
    public Context context;
    public TextView nameView;
    public TextView addressView;
    public AgentClickListener listener;

    public AgentViewHolder(View itemView, AgentClickListener l, Context c) {
        super(itemView);
        this.listener = l;
        this.context = c;
        addressView = (TextView) itemView.findViewById(R.id.agent_address_ar);
        nameView = (TextView) itemView.findViewById(R.id.agent_name_ar);
    }


    @Override
    public void onClick(View v) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row is tapped while
        // its data change is still pending layout.
        listener.onAgentClick(agent, getAdapterPosition());
    }
}
