/*
 * Wraps a ShieldEngine and supplies its PackageCheck callbacks. Running follows the execution
 * shield setting, register asks ProtectionService to scan the package, installed reads a stored
 * flag, and reset signals LockdownWatcher. After stop discards the engine, start, pause and resume
 * do nothing.
 */
package com.obdator.engine;

import android.content.Context;

import com.obdator.engine.probe.PackageCheck;
import com.obdator.engine.probe.ShieldEngine;

import com.obdator.engine.common.SharedPrefs;
import com.obdator.engine.util.PathUtils;

import hooks.android.StringTable;

class ShieldManager
{
    private ShieldEngine engine;

    ShieldManager(Context context)
    {
        PackageCheck check = new PackageCheck()
        {
            @Override
            public boolean isRunning(Context context)
            {
                return ActiveProtection.getExecutionShieldEnabled(context);
            }

            @Override
            public void register(Context context, String packageName)
            {
            	ProtectionService.scanPackage(context, packageName);                
            }

            @Override
            public boolean isInstalled(Context context)
            {
                return SharedPrefs.getBoolean(context,StringTable.get(23341));
            }

            @Override
            public void reset()
            {
                LockdownWatcher.notifyLockdownReinstate();
            }
        };

        engine = new ShieldEngine(context, check, PathUtils.isSoleUidProcess(context));
    }

    public void stop()
    {
        if (engine != null) engine.stop();
        // Nulling the field makes stop final for this instance; nothing here creates a new engine.
        engine = null;
    }

    public void start()
    {
        if (engine != null) engine.start();
    }

    public void pause()
    {
        if (engine != null) engine.pause();
    }

    public void resume()
    {
        if (engine != null) engine.resume();
    }
}
