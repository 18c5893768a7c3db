/*
 * Pins down how ConfigureNotifications looks up its name and extra configuration from its id and a
 * locale. It covers fallback to the base language, ids that have no entry, and whether the
 * returned objects are independent of each other.
 */
package icm.custom.iim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.json.java.JSONObject;

import icm.custom.iim.action.ConfigureNotifications;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ActionDefinitionResourceTest
{
    private final ConfigureNotifications action = new ConfigureNotifications();

    @Test
    void nameComesFromTheLocaleOrItsBaseLanguage()
    {
        assertEquals("Configurer les notifications", action.getName(Locale.FRANCE));
        assertEquals("Configurar Notificações", action.getName(new Locale("pt", "BR")));
        // Canada French is expected to give the same name as France French, the base language of
        // that locale.
        assertEquals("Configurer les notifications", action.getName(Locale.CANADA_FRENCH));
    }

    @Test
    void localeWithNoFileFallsBackToEnglish()
    {
        Locale saved = Locale.getDefault();
        // An Italian default keeps the expected English result from coming from the JVM default
        // locale, and finally restores that default so later tests are unaffected.
        Locale.setDefault(Locale.ITALY);
        try
        {
            assertEquals("Configure Notifications", action.getName(Locale.GERMANY));
        } finally
        {
            Locale.setDefault(saved);
        }
    }

    @Test
    void actionWithNoEntryIsNamedByItsId()
    {
        // Overriding only the id shows that both lookups are keyed by getId.
        ConfigureNotifications unknown = new ConfigureNotifications()
        {
            public String getId()
            {
                return "iim.action.Unknown";
            }
        };
        assertEquals("iim.action.Unknown", unknown.getName(Locale.ENGLISH));
        assertNull(unknown.getAdditionalConfiguration(Locale.ENGLISH));
    }

    @Test
    void eachCallReturnsAFreshCopy()
    {
        JSONObject first = action.getAdditionalConfiguration(Locale.ENGLISH);
        // A change to the first result must not show up in the next call's result.
        first.put("name", "changed");
        assertEquals("Configure Notifications", action.getAdditionalConfiguration(Locale.ENGLISH).get("name"));
    }
}
