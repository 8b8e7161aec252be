/*
 * Detects whether the installed app's version name or code differs from the pair saved in the
 * private SP_GAIA_CACHE preferences. getPackageInfo2 reads the info for the app's own package,
 * logging and returning null if the package is not found. isVersionChanged compares both values
 * and saves the current pair on any difference, so the next call with the same version returns
 * false.
 */
package app.version;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import logging.Logger;

public class VersionChecker
{
    /**
     * 获取包信息
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 16384);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("Gaia >>> ", "获取包信息失败！");
        }
        return pi;
    }

    /**
     * 检查版本变化
     * @return true：版本发生变化 false：版本未发生变化
     */
    public static boolean isVersionChanged(Context context) {
        PackageInfo pi = getPackageInfo2(context);

        // Missing package info counts as a change. Nothing is saved in that case, so every such
        // call returns true.
        if (pi == null) {
            return true;
        }

        String currVersionName = pi.versionName;
        int currVersionCode = pi.versionCode;
        SharedPreferences pref = context.getSharedPreferences("SP_GAIA_CACHE", Context.MODE_PRIVATE);
        String lastVersionName = pref.getString("LAST_VERSION_NAME", null);
        // The null and -1 defaults never match a real pair, so the first run reports true and
        // stores it.
        int lastVersionCode = pref.getInt("LAST_VERSION_CODE", -1);

        if (currVersionName.equals(lastVersionName) && currVersionCode == lastVersionCode) {
            return false;
        } else {
            pref.edit().putString("LAST_VERSION_NAME", currVersionName).putInt("LAST_VERSION_CODE", currVersionCode).apply();
            return true;
        }
    }
}
