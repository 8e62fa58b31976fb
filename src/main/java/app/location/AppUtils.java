/*
 * Static helpers that list installed packages as AppModel entries and check whether the GPS
 * location provider is on. A third helper logs the user out by clearing the stored login state and
 * restarting the app from the splash screen, launched from the top activity.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;

import com.example.gn.APP;
import com.example.gn.model.AppModel;
import com.example.gn.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ActivityNavigator;
import app.json.ActivityStack;
import app.json.SpUtils;

public final class AppUtils {



    public static List<AppModel>  getInstalledApps(Context context){
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        List<AppModel> appList = new ArrayList<>();
        for(int i =0;i<packageInfoList.size();i++ ){
            PackageInfo packageInfo = packageInfoList.get(i);
            // ApplicationInfo.name holds the package's custom Application class name, so packages
            // without one are left out, along with those lacking a package name; the display name
            // comes from loadLabel instead.
            if(TextUtils.isEmpty(packageInfo.packageName) || TextUtils.isEmpty(packageInfo.applicationInfo.name)){
                continue;
            }
            AppModel appModel = new AppModel();
            appModel.pkgName = packageInfo.packageName;
            appModel.name = packageInfo.applicationInfo.loadLabel(pm).toString();
            appModel. versionName = packageInfo.versionName;
            appModel.versionCode = packageInfo.versionCode;
            appModel.appIcon = packageInfo.applicationInfo.loadIcon(pm);
            appList.add(appModel);
        }
        return appList;
    }


    public static boolean isGpsEnabled(Context context){
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; having network location turned on does not count.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    public static void logout() {
        // The token is cleared to an empty string and IsLogin is set to false first, so the stored
        // state is logged out before any activity closes.
        SpUtils.getInstance(APP.instance).putString("token", "");
        SpUtils.getInstance(APP.instance).putBoolean("IsLogin", false);

        // Finish every activity except the top one, then restart from the splash screen
        Activity main = null;
        if (ActivityStack.getInstance().stack != null && ActivityStack.getInstance().stack.size() > 0)
            main = ActivityStack.getInstance().stack.lastElement();
        int size = ActivityStack.getInstance().stack.size();
        for (int i = 0; i < size; i++) {
            if (ActivityStack.getInstance().stack.get(i) != null) {
                if (main != ActivityStack.getInstance().stack.get(i)) {
                    Activity activity = ActivityStack.getInstance().stack.get(i);
                    if (activity != null && !activity.isFinishing())
                        activity.finish();
                }
            }
        }
        ActivityStack.getInstance().stack.clear();
        // The stack is reset to hold only the kept activity, which then starts SplashActivity and
        // finishes itself; this needs the stack to hold at least one activity beforehand.
        ActivityStack.getInstance().stack.add(main);


        ActivityNavigator.start(main, SplashActivity.class);
        main.finish();

    }
}
