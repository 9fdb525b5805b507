package com.obdator.engine;

/**
 * Receives the events of a scan. startScan clears registered listeners after a successful full
 * scan.
 */
public interface ScannerListener {
    enum ScanProgressEventType {
        UpdatingDefs,
        ScanningInstalledApps,
        ScanningFiles,
        ScanCanceled;
    }
    
	/**
	 * Called when the scan starts.
	 */
	void scanStarting();
	
	/**
	 * Called as the scan progresses.
	 * 
	 * @param eventType
	 * @param count
	 * @param status
	 */
	void scanProgressUpdate(ScanProgressEventType eventType, int count, String status);

	/**
	 * Called after a package has been scanned.
	 * 
	 * @param pkgName package that was scanned
	 * @param isInfected True if scanning this package found threats.
	 * @param defVersion version of the definitions
	 */
	void packageScanned(String pkgName, boolean isInfected, String defVersion);
	
	/**
	 * Called after a file has been scanned.
	 * 
	 * @param filename full path of file scanned.
	 * @param isInfected True if scanning this file found threats.
	 * @param defVersion version of the definitions
	 */
	void fileScanned(String filename, boolean isInfected, String defVersion);

	/**
	 * Called when the scan completes.
	 */
	void scanComplete(int cleanCount, int infectedCount, int skippedCount);

	/**
	 * Called with the exception raised when updating definitions fails.
	 */
	boolean defUpdateFailed(Exception e);
}
