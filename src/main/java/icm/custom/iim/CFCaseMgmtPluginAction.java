package icm.custom.iim;

import com.ibm.ecm.extension.PluginAction;
import com.ibm.json.java.JSONObject;

import java.util.Locale;

/*
This Class extends com.ibm.ecm.extension.PluginAction and provides ICM Repository type property values 
needed for getServerTypes and getMenuTypes functions. It also provides default value for getActionFunction 
function as "performAction". The id has to be implemented by specific Action classes; name and additional
configuration are looked up through ActionDefinitionResource.
*/

public abstract class CFCaseMgmtPluginAction extends PluginAction
{

	private static final String CONST_ACTION_NAME = "name";
	private static final String CONST_SVR_TYPE = "p8";
	private static final String CONST_FUNC_NAME = "performAction";
	private static final String CONST_MENUTYPE_NAME = "ICMMenuType";
	
	/**
	 * Falls back to getId() when there is no configuration or it has no "name" entry.
	 */
	@Override
	public String getName(Locale locale)
	{
        JSONObject customAdditionalCfg = ActionDefinitionResource.getActionAdditionalCfg(locale, getId());

        // for cases, where additional configuration are not provided, we just use the ActionId as display name
        String name = customAdditionalCfg == null ? null : (String) customAdditionalCfg.get(CONST_ACTION_NAME);

        if (name == null)
        {
            name = getId();
        }
        return name;
	}

    /**
     * Each call gets a fresh copy, or null when actions.json has no entry for this id.
     */
    @Override
    public JSONObject getAdditionalConfiguration(Locale locale) 
    {
        return ActionDefinitionResource.getActionAdditionalCfg(locale, getId());
    }

	@Override
	public String getActionFunction() {
		return CONST_FUNC_NAME;
	}

	/**
	 * Restricts the action to P8 repositories.
	 */
	@Override
	public String getServerTypes()
	{
		return CONST_SVR_TYPE;
	}
	
	/**
	 * A new array each call, so callers cannot alter it for others.
	 */
	@Override
	public String[] getMenuTypes() 
	{
		return new String[] { CONST_MENUTYPE_NAME };
	}
}
