package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class NotificationSettingsItemMobileOutput
  extends setVerticalSeperatorEnabled
{
  public NotificationSettingsItemMobileOutput(SerialDescriptor descriptor)
  {
    // The descriptor is checked before the superclass constructor receives it.
    CardChangePinActivity.getCharacterSetECIByName(descriptor, StringTable.get(22094));
    super(descriptor, (byte) 0);
  }
  
  /**
   * The name is a fixed string-table entry.
   */
  @Override
  public final String valueOf()
  {
    return StringTable.get(22095);
  }
}
