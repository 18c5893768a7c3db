/*
 * Defines a bulk queueing action that extends PluginAction directly, so it does not use the shared
 * per-locale definitions. Its id, name, server type and model class are fixed strings. Its
 * additional configuration is parsed from an inline JSON string, which sets the ICM compatibility
 * flag, a name, a description and one published broadcast event.
 */
package icm.custom.iim.action;

import com.ibm.ecm.extension.PluginAction;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.Locale;

public class BulkQueueingOperation extends PluginAction {
    
    public String getIcon() {
        return "";
    }
    
    @Override
    public String getId() {
        // This id is also the id of the event declared in getAdditionalConfiguration.
        return "iim.action.BulkQueueingAction";
    }
    
    public String getName(Locale locale) {
        // Returned for every locale, and it differs from the "name" value in the JSON
        // configuration.
        return "Add Bulk Operation";
    }
    
    public String getPrivilege() {
        return "";
    }
    
    public String getServerTypes() {
        return "p8";
    }
    
    public boolean isMultiDoc() {
        return true;
    }
    
    public String getActionModelClass() {
        return "com.ibm.im.i2solutionfraud.action.BulkQueueingAction";
    }
    
    public JSONObject getAdditionalConfiguration(Locale locale) {
        String jsonString =
            "{\r\n" + "\t        \"ICM_ACTION_COMPATIBLE\": true,\r\n" + "\t        \"context\": null,\r\n" +
            "            \"name\": \"Bulk Queueing Operation\"," + "\r\n\t    \"description\": \"Perform Bulk Queueing Operation" +
            "\"," + "\r\n            \"events\":[\r\n                {\r\n                \"id\":\"iim.action.BulkQueueingAction\"," +
            "\r\n                \"title\":\"Open BulkQueueingOperation Page\"," + "\r\n                \"direction\":\"published\"," +
            "\r\n                \"type\":\"broadcast\"," +
            "\r\n                \"description\":\"Open BulkQueueingOperation Page\"\r\n                }\r\n            ]\r\n" +
            "\t}";
        try {
            // Each call parses a new object; a parse error results in null.
            return JSONObject.parse(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @Override
    public String getActionFunction() {
        return "performAction";
    }
    
}
