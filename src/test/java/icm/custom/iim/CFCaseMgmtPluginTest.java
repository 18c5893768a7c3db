/*
 * Checks the plug-in's action list, meaning its ids and their order. Also checks that the bulk
 * queueing action's configuration carries an event under the action's own id.
 */
package icm.custom.iim;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ecm.extension.PluginAction;
import com.ibm.json.java.JSONObject;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class CFCaseMgmtPluginTest
{
    @Test
    void registersBothActions()
    {
        PluginAction[] actions = new CFCaseMgmtPlugin().getActions();
        String[] ids = new String[actions.length];
        for (int i = 0; i < actions.length; i++)
        {
            ids[i] = actions[i].getId();
        }
        assertArrayEquals(new String[] { "iim.action.BulkQueueingAction", "iim.action.ConfigureNotifications" }, ids);
    }

    @Test
    void bulkQueueingConfigurationPublishesItsOwnEvent()
    {
        PluginAction bulk = new CFCaseMgmtPlugin().getActions()[0];
        // A French locale still yields the English name, so this action is expected to have no
        // French entry.
        JSONObject cfg = bulk.getAdditionalConfiguration(Locale.FRENCH);
        assertEquals("Bulk Queueing Operation", cfg.get("name"));
        // The events value is read as a list of JSON objects, which is the shape the JSON stub
        // builds for arrays.
        JSONObject event = (JSONObject) ((List<?>) cfg.get("events")).get(0);
        assertEquals(bulk.getId(), event.get("id"));
    }
}
