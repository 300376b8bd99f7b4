/*
 * Callback through which a tapped agent row reports its agent and adapter position.
 */
package app.core;

import app.locale.model.Agent;

public interface AgentClickListener {
    public void onAgentClick(Agent agent, int position);
}
