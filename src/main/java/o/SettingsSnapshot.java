/*
 * Copies a JobInfoSchedulerService's logger flags, strings and naming strategy, plus its senderId
 * module, into public mutable fields. Values are read once in the constructor, so later
 * reassignments of service.logger's fields do not show here, and writes to these fields do not
 * flow back.
 */
package o;

import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.modules.SerializersModule;

import hooks.android.StringTable;

public final class SettingsSnapshot {
  public boolean debug;

  public boolean verbose;

  public SerializersModule sender;

  public String token;

  public boolean writable;

  public boolean keepAlive;

  public boolean cache;

  public JsonNamingStrategy receiver;

  public boolean port;

  public boolean secure;

  public String host;

  public boolean timeout;

  public boolean enabled;

  public boolean secureMode;

  public SettingsSnapshot(JobInfoSchedulerService service) {
    CardChangePinActivity.getCharacterSetECIByName(service, StringTable.a(21551));
    // Field names do not match their sources (keepAlive takes isEnabled, port takes isLimited,
    // host takes label), so map each field by these lines rather than by its name.
    this.keepAlive = service.logger.isEnabled;
    this.writable = service.logger.isPersistent;
    this.secure = service.logger.isRemote;
    this.verbose = service.logger.isDeferred;
    this.debug = service.logger.isSilent;
    this.timeout = service.logger.isLocal;
    this.host = service.logger.label;
    this.cache = service.logger.isTracked;
    this.port = service.logger.isLimited;
    this.token = service.logger.tag;
    this.enabled = service.logger.isFlushed;
    this.secureMode = service.logger.isSampled;
    this.receiver = service.logger.receiver;
    this.sender = service.senderId;
  }
}
