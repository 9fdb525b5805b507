package com.obdator.engine;

import android.content.Context;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import hooks.android.StringTable;

/* Manages the downloads observer lifecycle.
 */
class FileWatchManager {

  Context context;
  public FileWatchManager(Context ctx) {
    context = ctx;
  }
  
  /**
   * Tears down and recreates every observer. Because stopWatchingDownloads always nulls the list,
   * this returns true.
   */
  public boolean isWatching() {
    synchronized(this) {
      stopWatchingDownloads();
      return startWatchingDownloads();
    }
  }

  public void stopAll() {
    synchronized(this) {
      stopWatchingDownloads();
    }
  }

  private void startWatchingDir(File dir) {
    // A missing directory is skipped and gets no observer until the next restart.
    if ( ! dir.exists() ) {
      return;
    }
    
    // listen for download events, which report MOVED_TO/CLOSE_WRITE through the onEvent callback 
    DownloadObserver downloadObserver = new DownloadObserver(dir.getAbsolutePath()) {
      @Override
      public void onEvent(int event, String file) {
        final String path;
        if (file == null) return;
        
        path = this.getPath() + StringTable.get(1690) + file;

        if( (event & FileObserver.MODIFY) !=0 ) {
          // a modification cancels a pending scan, which might have happened after
          // a MOVE but before the scan delay timer expired.
          synchronized(pendingTimers) {
            if( pendingTimers.containsKey(path) ) {
              pendingTimers.get(path).cancel();
              pendingTimers.remove(path);
            }
          }
        }
        // The event is a bitmask, so one callback can carry both MODIFY and a completion flag.
        if ((event & FileObserver.MOVED_TO) !=0 || (event & FileObserver.CLOSE_WRITE) !=0) {
          EventIntents.sendFileDownloaded(context, path);
          
          // if the download has already been detected for scanning, skip it
          if(MalwareFoundFileList.getByFilePath(context.getApplicationContext(), path) != null) {
              return;
          }
          
          // initiate a scan after two seconds
          Timer timer = new Timer();
          
          synchronized(pendingTimers) {
            pendingTimers.put(path, timer);
          }
          timer.schedule(new TimerTask() {
            @Override
            public void run() {
              // The entry is removed before scanning, so a MODIFY arriving during the scan finds
              // nothing to cancel.
              synchronized(pendingTimers) {
                pendingTimers.remove(path);
              }
              ProtectionService.startFileScan(context, path);
            } 
          }, 2000L);
        }
      };
    };
    
    downloadObserver.startWatching();
    // stopWatchingDownloads reaches observers only through this list.
    observers.add(downloadObserver);
    Logger2.info(StringTable.get(29597) + dir.getAbsolutePath());
  }
  
  // watch for events related to Downloads folder
  private boolean startWatchingDownloads() {
    boolean started = false;

    // listen for downloads, waiting for event callback
    if( observers == null ) {
      observers = new ArrayList<DownloadObserver>();
      
      // Find all applicable storage paths to watch
      List<File> paths = StorageLocator.listReadableDirs();
      // With no readable storage roots, this falls back to the public Downloads directory.
      if ( paths.isEmpty() ) {
        File path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS );
        startWatchingDir(path);
      } else {
        for (File path : paths) {
          startWatchingDir( new File( path, Environment.DIRECTORY_DOWNLOADS) );
        }
      }
      
      started = true;
    }

    return started;
  }

  private void stopWatchingDownloads() {
    if( observers != null ) {
      Logger2.debug(StringTable.get(29598));

      for (FileObserver downloadObserver : observers) {
        if (downloadObserver != null) {
          downloadObserver.stopWatching();
          // drop the reference to the stopped observer
          observers.set(observers.indexOf(downloadObserver), null);         
        }
      }
      observers = null;
    }
  }

  abstract static class DownloadObserver extends FileObserver {

    String path;
    public DownloadObserver(String path) {
      super(path);
      this.path = path;
    };

    public String getPath() {
      return path;
    }
  }
  
  /**
   * Static, so it is shared by every FileWatchManager instance. Null means no watching is active.
   */
  private static ArrayList<DownloadObserver> observers = null;
  /**
   * Keyed by full file path. It holds only timers whose scan has not started yet.
   */
  final static Hashtable<String, Timer> pendingTimers = new Hashtable<String, Timer>();  
}
