/*
 * Activity that only inflates the agent registration layout in onCreate, with no view model,
 * listeners or data loading.
 */
package com.sr.raadan.ui.agent.registerAgent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sr.raadan.shamel.R;

public class AgentRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_register);
    }
}
