/*
 * Checks that the agent list shows seeded agents' names and mobile numbers once it loads, while a
 * seeded customer does not appear, and that the agent registration screen shows its title.
 */
package com.sr.raadan.ui.agent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.shamel.R;
import com.sr.raadan.ui.agent.registerAgent.AgentRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import start.Screen;
import testutil.TestSession;

@RunWith(RobolectricTestRunner.class)
public class AgentListActivityTest {

    @Test
    public void agentCardsShowNameAndMobile() throws Exception {
        TestSession.login("agent");
        AgentListActivity activity = Robolectric.setupActivity(AgentListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);

        // The list loads asynchronously, so the test waits until at least two cards are bound
        // before reading their texts.
        assertTrue(Screen.waitFor(() -> list.getChildCount() >= 2));
        // Screen.texts gathers the texts shown under the list, so names and numbers are checked
        // wherever they appear on a card.
        List<String> shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "محمد أحمد الوكيل", "777000001", "فؤاد علي الحميري", "777000005")));
        // customers are not agents
        assertFalse(shown.contains("علي حسن سعيد"));
    }

    @Test
    public void agentRegisterShowsItsScreen() {
        Activity activity = Robolectric.setupActivity(AgentRegisterActivity.class);
        // No login is made here; the screen only has to show its title text.
        assertTrue(Screen.texts(activity.findViewById(android.R.id.content)).contains("تسجيل وكيل"));
    }
}
