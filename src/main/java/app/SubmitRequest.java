/*
 * Sends an app-information request for a kit over the HTTP call that ApiCall builds. execute sets
 * three request properties, and applyParams then adds the app fields as named values. applyParams
 * optionally attaches an icon read from a raw resource, plus one version entry and one build-type
 * entry per listed kit. The request is then performed, the URL, icon details, a response header
 * and the status code are logged, and success means ResponseCodes.classify returned 0.
 */
package app;

import android.content.res.Resources;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;

import java.io.InputStream;
import java.util.Locale;

import hooks.android.StringTable;

abstract class SubmitRequest extends ApiCall {
   public SubmitRequest(KitComponent kit, String overrideUrl, String url, RequestFactory factory, HttpMethod method) {
      super(kit, overrideUrl, url, factory, method);
   }

   /**
    * Chains the valueOf calls and reassigns result each time, so the returned request carries
    * every field. A null source is still sent, as null, instead of being skipped.
    */
   private HttpRequest applyParams(HttpRequest request, AppInfoRequest data) {
      String closeMessage = StringTable.a(14825);
      HttpRequest result = request.valueOf(StringTable.a(14826), data.sessionId);
      String value = data.appId;
      result = result.valueOf(StringTable.a(14827), value);
      value = data.name;
      result = result.valueOf(StringTable.a(14828), value);
      value = data.osVersion;
      result = result.valueOf(StringTable.a(14829), value);
      String source;
      if (data.source != null) {
         source = data.source.toString();
      } else {
         source = null;
      }

      result = result.valueOf(StringTable.a(14830), source);
      value = data.instanceId;
      result = result.valueOf(StringTable.a(14831), value);
      value = data.minSdkVersion;
      result = result.valueOf(StringTable.a(14832), value);
      if (!CommonUtils.valueOf(data.builtSdkVersion)) {
         result.valueOf(StringTable.a(14833), data.builtSdkVersion);
      }

      // The icon is streamed from the raw resource with that id, with its hash, width and height
      // as separate entries. If the resource is missing, the id is logged and the request
      // continues without an icon.
      if (data.icon != null) {
         InputStream stream = null;
         try {
            stream = kit.getContext().getResources().openRawResource(data.icon.resourceId);
            HttpRequest withIcon = result.valueOf(StringTable.a(14834), data.icon.hash).values(StringTable.a(14835), StringTable.a(14836), StringTable.a(14837), stream);
            withIcon = withIcon.valueOf(StringTable.a(14838), Integer.toString(data.icon.width));
            withIcon.valueOf(StringTable.a(14839), Integer.toString(data.icon.height));
         } catch (Resources.NotFoundException e) {
            AppLogger logger = Logging.getLogger();
            StringBuilder message = new StringBuilder(StringTable.a(14840));
            message.append(data.icon.resourceId);
            logger.error(StringTable.a(14841), message.toString(), e);
         } finally {
            // CommonUtils.F receives the stream on every path, including null when opening the
            // resource failed.
            CommonUtils.F(stream, closeMessage);
         }
      }

      if (data.kits != null) {
         // Each kit adds two entries whose names are formatted with its identifier. Locale.US
         // keeps those names the same whatever the device locale.
         for (KitInfo info : data.kits) {
            Object[] idArgs = new Object[]{info.identifier};
            result.valueOf(String.format(Locale.US, StringTable.a(14842), idArgs), info.version);
            Object[] typeArgs = new Object[]{info.identifier};
            result.valueOf(String.format(Locale.US, StringTable.a(14843), typeArgs), info.buildType);
         }
      }

      return result;
   }

   public boolean execute(AppInfoRequest data) {
      HttpRequest request = this.getHttpRequest();
      String apiKey = data.apiKey;
      // The connection is created lazily before each use.
      if (request.aa == null) {
         request.aa = request.aa();
      }
      // The API key, a fixed value and the kit version are set as request properties before any
      // parameters are added.
      request.aa.setRequestProperty(StringTable.a(14844), apiKey);
      if (request.aa == null) {
         request.aa = request.aa();
      }
      request.aa.setRequestProperty(StringTable.a(14845), StringTable.a(14846));
      String version = kit.getVersion();
      if (request.aa == null) {
         request.aa = request.aa();
      }
      request.aa.setRequestProperty(StringTable.a(14847), version);
      // From here on, the request returned by applyParams is the one used.
      request = this.applyParams(request, data);
      AppLogger logger = Logging.getLogger();
      StringBuilder urlMessage = new StringBuilder(StringTable.a(14848));
      urlMessage.append(this.getUrl());
      String message = urlMessage.toString();
      String tag = StringTable.a(14849);
      logger.warn(tag, message);
      if (data.icon != null) {
         logger = Logging.getLogger();
         StringBuilder hashMessage = new StringBuilder(StringTable.a(14850));
         hashMessage.append(data.icon.hash);
         logger.warn(tag, hashMessage.toString());
         Logging.getLogger().warn(tag, (new StringBuilder(StringTable.a(14851))).append(data.icon.width).append(StringTable.a(14852)).append(data.icon.height).toString());
      }

      // The status code from request.F() drives both the logging and the returned result.
      int code = request.F();
      if (request.aa == null) {
         request.aa = request.aa();
      }
      String requestMethod = request.aa.getRequestMethod();
      String label;
      if (StringTable.a(14853).equals(requestMethod)) {
         label = StringTable.a(14854);
      } else {
         label = StringTable.a(14855);
      }

      AppLogger headerLogger = Logging.getLogger();
      StringBuilder headerMessage = new StringBuilder();
      headerMessage.append(label);
      headerMessage.append(StringTable.a(14856));
      request.getCharacterSetECIByName();
      if (request.aa == null) {
         request.aa = request.aa();
      }
      headerMessage.append(request.aa.getHeaderField(StringTable.a(14857)));
      headerLogger.warn(tag, headerMessage.toString());
      headerLogger = Logging.getLogger();
      StringBuilder codeMessage = new StringBuilder(StringTable.a(14858));
      codeMessage.append(code);
      headerLogger.warn(tag, codeMessage.toString());
      boolean success;
      // Any classification other than 0 returns false; a failing status does not throw here.
      if (ResponseCodes.classify(code) == 0) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }
}
