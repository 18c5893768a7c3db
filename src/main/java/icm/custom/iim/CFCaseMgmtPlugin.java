package icm.custom.iim;

import com.ibm.ecm.extension.Plugin;
import com.ibm.ecm.extension.PluginAction;

import icm.custom.iim.action.BulkQueueingOperation;
import icm.custom.iim.action.ConfigureNotifications;

import java.util.Locale;

/*
The plug-in class that the host loads, named by Plugin-Class in the jar's manifest. It hands the
host the case management actions.
*/

public class CFCaseMgmtPlugin extends Plugin
{

	@Override
	public String getId() {
		return "CFCaseMgmtPlugin";
	}

	@Override
	public String getName(Locale locale) {
		return "CF Case Management Plugin";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public PluginAction[] getActions() {
		return new PluginAction[] { new BulkQueueingOperation(), new ConfigureNotifications() };
	}
}
