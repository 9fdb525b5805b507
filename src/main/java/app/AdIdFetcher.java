/*
 * Fetches advertising id info for the context held by contextHolder and turns every exception into
 * a logged error and a null result, so callers must handle null.
 */
package app;

import java.io.IOException;

import hooks.android.StringTable;

final class AdIdFetcher
  implements AdIdSource
{
  private final ContextHolder contextHolder;
  
  AdIdFetcher(ContextHolder contextHolder)
  {
    this.contextHolder = contextHolder;
  }
  
  @Override
  public final com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getInfo()
  {
    try
    {
      com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this.contextHolder.context);
      return info;
    }
    catch (IllegalStateException e)
    {
      Logs.error(StringTable.get(30618), e);
      return null;
    }
    catch (com.google.android.gms.common.GooglePlayServicesRepairableException e)
    {
      Logs.error(StringTable.get(30617), e);
      return null;
    }
    catch (IOException e)
    {
      Logs.error(StringTable.get(30616), e);
      return null;
    }
    catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e)
    {
      // Only the unavailable case also reports to contextHolder, and it does so before logging.
      this.contextHolder.onPlayServicesUnavailable();
      Logs.error(StringTable.get(30615), e);
      return null;
    }
    catch (Exception e)
    {
      Logs.error(StringTable.get(30614), e);
      return null;
    }
  }
}
