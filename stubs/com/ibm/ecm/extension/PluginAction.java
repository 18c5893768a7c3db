package com.ibm.ecm.extension;

import com.ibm.json.java.JSONObject;

import java.util.Locale;

/**
 * Stand-in for the host's plug-in action API: only the members that this project's actions
 * override and that the host example calls. The real class comes with the host at run time.
 */
public abstract class PluginAction
{
    public abstract String getId();

    public abstract String getName(Locale locale);

    public abstract String getIcon();

    public abstract String getPrivilege();

    public abstract boolean isMultiDoc();

    public abstract String getServerTypes();

    public abstract String getActionFunction();

    public abstract String getActionModelClass();

    public abstract JSONObject getAdditionalConfiguration(Locale locale);

    /** No menu type unless the action names one. */
    public String[] getMenuTypes()
    {
        return new String[0];
    }
}
