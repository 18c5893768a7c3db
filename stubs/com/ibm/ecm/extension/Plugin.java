package com.ibm.ecm.extension;

import java.util.Locale;

/**
 * Stand-in for the host's plug-in API: only the members that this project's plug-in overrides
 * and that the host example calls. The real class comes with the host at run time.
 */
public abstract class Plugin
{
    public abstract String getId();

    public abstract String getName(Locale locale);

    public abstract String getVersion();

    public abstract PluginAction[] getActions();
}
