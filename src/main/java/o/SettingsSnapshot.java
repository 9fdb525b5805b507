package o;

import hooks.android.StringTable;

public final class SettingsSnapshot {
  boolean debug;

  public boolean verbose;

  public getSenderId sender;

  String token;

  boolean writable;

  public boolean keepAlive;

  boolean cache;

  CampaignTrackingReceiver receiver;

  boolean port;

  public boolean secure;

  String host;

  boolean timeout;

  boolean enabled;

  boolean secureMode;

  /**
   * Copies the settings once, so later changes to service.logger are not reflected here.
   * Reassigning these fields does not affect the service. receiver and sender are shared
   * references, not copies.
   */
  public SettingsSnapshot(JobInfoSchedulerService service) {
    CardChangePinActivity.getCharacterSetECIByName(service, StringTable.a(21551));
    this.keepAlive = service.logger.keepAlive;
    this.writable = service.logger.getCharacterSetECIByValue;
    this.secure = service.logger.RemoteActionCompatParcelizer;
    this.verbose = service.logger.getValue;
    this.debug = service.logger.getCharacterSetECIByName;
    this.timeout = service.logger.read;
    this.host = service.logger.MediaBrowserCompatMediaItem;
    this.cache = service.logger.cache;
    this.port = service.logger.MediaBrowserCompatItemReceiver;
    this.token = service.logger.values;
    this.enabled = service.logger.valueOf;
    this.secureMode = service.logger.onReceiveResult;
    this.receiver = service.logger.write;
    this.sender = service.getCharacterSetECIByName;
  }
}
