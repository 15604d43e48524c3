/*
 * Wraps a Context so that service starts made through it target a service in this app's own
 * package, while all other calls pass to the base context.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.tasks.util.ListUtils;

class ServiceRedirectContext extends ContextWrapper {
    ServiceRedirectContext(final ServiceRedirectHost holder, final Context base) {
        super(base);
        this.holder = holder;
    }

    final ServiceRedirectHost holder;

    @Override
    public Context getApplicationContext() {
        // Returning the wrapper itself means code that asks for the application context still goes
        // through the redirect.
        return this;
    }

    // Makes an implicit service intent explicit by targeting the first resolved service
    // that belongs to this application's package.
    @Override
    public ComponentName startService(Intent service) {
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentServices(service, 0);

        // If nothing resolves, the original intent goes to the base context unchanged.
        if (ListUtils.isEmpty(resolveInfoList)) {
            return super.startService(service);
        }

        ResolveInfo resolveInfo = null;
        String ownPackageName = getPackageName();
        for (ResolveInfo candidate : resolveInfoList) {
            if (candidate != null && candidate.serviceInfo != null
                    && ownPackageName.equals(candidate.serviceInfo.packageName)) {
                resolveInfo = candidate;
                break;
            }
        }

        // If every match belongs to another package, the intent is passed on as given.
        if (resolveInfo == null) {
            return super.startService(service);
        }

        String packageName = resolveInfo.serviceInfo.packageName;
        String className = resolveInfo.serviceInfo.name;

        ComponentName componentName = new ComponentName(packageName, className);
        // The copy leaves the caller's intent unmodified but keeps its action, data and extras.
        Intent intent = new Intent(service);
        intent.setComponent(componentName);
        return super.startService(intent);
    }
}
