package com.obdator.engine.probe;

import android.content.Context;

import com.obdator.engine.util.ProcessScanner;

import java.util.HashSet;
import java.util.Set;

/**
 * The execution shield's watcher. While the check reports the shield running, it looks at the
 * running packages once a second and hands every package that started since the last look to
 * check.register, then calls check.reset. A process that sees only its own uid cannot see other
 * apps start, so there the engine does not run.
 */
public final class ShieldEngine {
	private static final long POLL_INTERVAL_MS = 1000L;

	private final Context context;
	private final PackageCheck check;
	private final boolean soleUidProcess;
	private final Set<String> knownPackages = new HashSet<String>();
	private Thread worker = null;
	private boolean stopped = false;
	private volatile boolean paused = false;

	public ShieldEngine(Context context, PackageCheck check, boolean soleUidProcess) {
		this.context = context.getApplicationContext();
		this.check = check;
		this.soleUidProcess = soleUidProcess;
	}

	public synchronized void start() {
		if (stopped || soleUidProcess || worker != null) {
			return;
		}
		knownPackages.addAll(ProcessScanner.collectPackageNames(context));
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				watch();
			}
		});
		worker.start();
	}

	/**
	 * Final: a stopped engine does not start again.
	 */
	public synchronized void stop() {
		stopped = true;
		if (worker != null) {
			worker.interrupt();
			worker = null;
		}
	}

	public void pause() {
		paused = true;
	}

	/**
	 * Packages that started while paused count as new at the next look.
	 */
	public void resume() {
		paused = false;
	}

	private void watch() {
		try {
			while (!Thread.currentThread().isInterrupted()) {
				Thread.sleep(POLL_INTERVAL_MS);
				if (!paused && check.isRunning(context)) {
					look();
				}
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}

	private void look() {
		Set<String> running = ProcessScanner.collectPackageNames(context);
		boolean registered = false;
		for (String packageName : running) {
			if (!knownPackages.contains(packageName) && !packageName.equals(context.getPackageName())) {
				check.register(context, packageName);
				registered = true;
			}
		}
		knownPackages.retainAll(running);
		knownPackages.addAll(running);
		if (registered) {
			check.reset();
		}
	}
}
