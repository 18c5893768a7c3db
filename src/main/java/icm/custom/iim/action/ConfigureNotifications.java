/*
 * Defines a case-management action whose display name and extra configuration come from the
 * inherited per-locale lookup, keyed by the id returned below.
 */
package icm.custom.iim.action;

import icm.custom.iim.CFCaseMgmtPluginAction;

public class ConfigureNotifications extends CFCaseMgmtPluginAction
{

	public String getId() {
		return "iim.action.ConfigureNotifications";
	}

	public String getIcon() {
		return "";
	}
	
	public boolean isMultiDoc() {
		return true;
	}
	
	public String getPrivilege ()
	{
		return "";
	}
	
	public String getActionModelClass()
	{
		return "com.ibm.im.i2solutionfraud.action.ChangeDestination";
					
	}
}
