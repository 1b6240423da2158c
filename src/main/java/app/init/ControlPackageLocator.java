package app.init;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Finds the installed package that serves the QuickSet control services.
 */
public class ControlPackageLocator {

	/** The package of the com.uei.control.Service that answers com.uei.control.IControl, or null. */
	public static String locate(Context context) {
		List<ResolveInfo> services = context.getPackageManager()
				.queryIntentServices(new Intent("com.uei.control.IControl"), 0);
		for (ResolveInfo info : services) {
			if (info.serviceInfo != null && IRBlaster.getControlServiceName().equals(info.serviceInfo.name)) {
				return info.serviceInfo.packageName;
			}
		}
		return null;
	}
}
