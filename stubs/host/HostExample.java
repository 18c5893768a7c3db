package host;

import com.ibm.ecm.extension.Plugin;
import com.ibm.ecm.extension.PluginAction;
import com.ibm.json.java.JSONObject;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Locale;
import java.util.jar.JarFile;

/**
 * Example of the host's part, not the host: loads the plug-in class that the jar's manifest names
 * from the jar, and prints each action's definition as the host hands it to its web client.
 * Usage: HostExample PLUGIN_JAR LOCALE (such as fr_FR).
 */
public class HostExample
{
    public static void main(String[] args) throws Exception
    {
        File jar = new File(args[0]);
        Locale locale = Locale.forLanguageTag(args[1].replace('_', '-'));
        String pluginClass;
        try (JarFile jarFile = new JarFile(jar))
        {
            pluginClass = jarFile.getManifest().getMainAttributes().getValue("Plugin-Class");
        }
        ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, HostExample.class.getClassLoader());
        Plugin plugin = (Plugin) loader.loadClass(pluginClass).getDeclaredConstructor().newInstance();
        for (PluginAction action : plugin.getActions())
        {
            JSONObject cfg = action.getAdditionalConfiguration(locale);
            System.out.println();
            System.out.println("id: " + action.getId());
            System.out.println("name: " + action.getName(locale));
            System.out.println("icon: " + action.getIcon());
            System.out.println("privilege: " + action.getPrivilege());
            System.out.println("multiDoc: " + action.isMultiDoc());
            System.out.println("serverTypes: " + action.getServerTypes());
            System.out.println("menuTypes: " + Arrays.toString(action.getMenuTypes()));
            System.out.println("actionFunction: " + action.getActionFunction());
            System.out.println("actionModelClass: " + action.getActionModelClass());
            System.out.println("additionalConfiguration: " + (cfg == null ? null : cfg.serialize()));
        }
    }
}
