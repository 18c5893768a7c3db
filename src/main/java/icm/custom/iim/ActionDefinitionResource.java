/*
 * Loads per-locale action definitions from JSON files on the classpath, caches them in a
 * synchronized map keyed by locale string, and returns a copy of one action's entry.
 * getActionAdditionalCfg tries the full locale first, then the part before the last underscore,
 * then the JVM default locale, then "en". In the chosen document it looks up the "Actions" object
 * by action id. The entry is serialized and parsed again under a lock, so each caller gets its own
 * object rather than the shared cached one.
 */
package icm.custom.iim;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class is used to load Action generic resources. As it has generic
 * properties like name, description, icon, etc, they are kept per locale
 * in JSON resource files instead of in each CFCaseMgmtPluginAction.
 * Also it is easy to maintain them all in one place.
 */
public class ActionDefinitionResource 
{
    /**
     * Keys are locale strings such as "pt_BR". A null value means the file has not been loaded yet
     * or was not found, so it is looked up again on the next request.
     */
    private final static Map<String, JSONObject> RESOURCE_MAP;
    private final static String JSON_ACTIONS = "Actions";
    private final static String DEFAULT_LANG = "en";

    static 
    {
        RESOURCE_MAP = Collections.synchronizedMap(new HashMap<String, JSONObject>());
        // initializing the map with available locales
        RESOURCE_MAP.put("en", null);
        RESOURCE_MAP.put("fr", null);
        RESOURCE_MAP.put("pt_BR", null);
    }

    private static String getResourceName(String lang) 
    {
        // For example, "pt_BR" gives icm/custom/iim/actionDefinition/pt_BR/actions.json.
        return "icm/custom/iim/actionDefinition/" + lang +"/actions.json";
    }

    private static String getBaseLang(String lang)
    {
        // "pt_BR" gives "pt", while "en" has no underscore and gives null, so the caller skips
        // that fallback.
        int index = lang.lastIndexOf('_');
        if (index != -1) 
        {
            return lang.substring(0, index);
        }

        return null;
    }

    private static JSONObject loadResourceAsJson(String resource) 
    {
        // A resource that is not on the classpath yields null rather than an exception, and the
        // caller then falls back to another locale.
        InputStream in = ActionDefinitionResource.class.getClassLoader().getResourceAsStream(resource);

        if (in == null) 
        {
            return null;
        }

        JSONObject json = null;

        // The stream is closed whether or not parsing succeeds; a parse failure leaves json null.
        try (InputStream stream = in)
        {
            json = JSONObject.parse(stream);
        } catch (Exception e) 
        {
            e.printStackTrace();
        }
        return json;
    }

    private static JSONObject getActionConfig(JSONObject actions, String actionId)
    {
        JSONObject actionJson = null;

        // Cached documents are shared across threads, so reads lock the whole document.
        synchronized(actions)
        {
            JSONObject actionsJson = (JSONObject) actions.get(JSON_ACTIONS);

            if (actionsJson == null)
            {
                return null;
            }

            actionJson = (JSONObject) actionsJson.get(actionId);
        }

        return actionJson;
    }

    private static JSONObject getActionResource(String lang)
    {
        JSONObject json = RESOURCE_MAP.get(lang);

        if (json == null)
        {
            String resourceName = getResourceName(lang);
            json = loadResourceAsJson(resourceName);
            // A failed load stores null, so the slot stays empty rather than recording a permanent
            // miss.
            RESOURCE_MAP.put(lang, json);
        }

        return json;
    }

    public static JSONObject getActionAdditionalCfg(Locale locale, String actionId) 
    {
        JSONObject jsonResource = null;

        try
        {
            String lang = locale.toString();
            jsonResource = getActionResource(lang);

            if (jsonResource == null)
            {
                String baseLang = getBaseLang(lang);

                if (baseLang != null && ! baseLang.equals(lang))
                {
                    jsonResource = getActionResource(baseLang);
                }

                if (jsonResource == null)
                {
                    // Falls back to the server's default locale, for example "fr_FR" when "de_AT"
                    // and "de" have no file.
                    lang = Locale.getDefault().toString();
                    jsonResource = getActionResource(lang);
                    if (jsonResource == null)
                    {
                        // "en" is the last resort; if it too is missing, the method returns null.
                        jsonResource = getActionResource(DEFAULT_LANG);
                    }
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();           
        }

        if (jsonResource == null)
        {
            return null;
        }

        // Also null when the document has no "Actions" object or has no entry for this id.
        JSONObject actionCfg = getActionConfig(jsonResource, actionId);
        
        if (actionCfg == null)
            return null;

        String strcfg = null;
        // Do cloning to avoid modifying the object by others
        synchronized (actionCfg) 
        {
            try 
            {
                // Serializing and re-parsing gives a deep copy, so callers can change the result
                // without touching the cached document.
                strcfg = actionCfg.serialize();
            } catch (IOException e) 
            {
                e.printStackTrace();
                return null;
            }
        }
        JSONObject json = null;
        try 
        {
            json = JSONObject.parse(strcfg);
        } catch (IOException e) 
        {
            e.printStackTrace();
        }

        return json;
    }
}
