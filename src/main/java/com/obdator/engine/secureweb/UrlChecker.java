/*
 * Turns a reputation lookup for a URL into a classification and decides, with the listener
 * registry, whether to block it. resolveUrl runs a lookup with a 30-second timeout and passes the
 * result to handleResult. handleResult stores the classification in a field, and openUrl later
 * reports that field to listeners. Because the field belongs to the instance, openUrl always
 * reports the classification of the last URL this checker resolved.
 */
package com.obdator.engine.secureweb;

import android.content.Context;

import com.obdator.engine.secureweblib.UrlHistory;
import com.obdator.engine.secureweblib.MonitorManager;

import hooks.android.StringTable;

public class UrlChecker implements MonitorManager.Callback {
    /**
     * When true, a confirmed block is reported to listeners through openUrl and resolveUrl returns
     * null. When false, the block message is returned to the caller instead.
     */
    private boolean usedByCallback;
    private UrlClassificationEnum classification = UrlClassificationEnum.Unknown;

    public UrlChecker(boolean usedByCallback) {
        this.usedByCallback = usedByCallback;
    }

    @Override
    public String resolveUrl(Context context, String resolvedUrl) {
        UrlReputationChecker checker = new UrlReputationChecker();
        UrlReputationChecker.LookupResult result = checker.check(context, resolvedUrl, 30000);
        return handleResult(resolvedUrl, result);
    }

    @Override
    public void openUrl(String urlToOpen) {
        ListenerRegistry.notifyBlocked(urlToOpen, classification);
    }

    /**
     * Status 0 maps to Unknown, as in handleResult. Status 9 maps to Unknown here.
     */
    public static UrlClassificationEnum classifyUrl(Context context, String url, int timeoutMillis) {
        // Unlike handleResult, this only classifies and never notifies listeners. Codes -1 and 4
        // fall through to Unknown by way of default.
        UrlReputationChecker checker = new UrlReputationChecker();
        UrlReputationChecker.LookupResult result = checker.check(context, url, timeoutMillis);
        switch (result.status) {
            case 5:
                return UrlClassificationEnum.Clean;
            case 1:
                return UrlClassificationEnum.KnownBadPage;
            case 2:
                return UrlClassificationEnum.KnownBadDomain;
            case 3:
                return UrlClassificationEnum.Suspicious;
            case 6:
                return UrlClassificationEnum.Phishing;
            case 8:
                return UrlClassificationEnum.InIgnoreList;
            case 0:
            default:
                return UrlClassificationEnum.Unknown;
        }
    }

    private String handleResult(String resolvedUrl, UrlReputationChecker.LookupResult result) {
        AppLog.logInfo(StringTable.get(28587) + result.status);
        // The reset comes first, so a status outside the cases below leaves Unknown rather than
        // the previous URL's classification.
        classification = UrlClassificationEnum.Unknown;

        String blockMsg = StringTable.get(28588);
        String errorMsg = null;
        switch (result.status) {
            case -1:
            case 0:
            case 4:
                classification = UrlClassificationEnum.Unknown;
                break;
            case 1:
                classification = UrlClassificationEnum.KnownBadPage;
                errorMsg = blockMsg;
                break;
            case 2:
                classification = UrlClassificationEnum.KnownBadDomain;
                errorMsg = blockMsg;
                break;
            case 3:
                classification = UrlClassificationEnum.Suspicious;
                errorMsg = blockMsg;
                break;
            case 5:
                classification = UrlClassificationEnum.Clean;
                break;
            case 6:
                classification = UrlClassificationEnum.Phishing;
                errorMsg = blockMsg;
                break;
            case 8:
                classification = UrlClassificationEnum.InIgnoreList;
                break;
            case 9:
                classification = UrlClassificationEnum.InBlockList;
                errorMsg = blockMsg;
                break;
            default:
                break;
        }

        // If the error hasn't been set to something specific, then we tell listeners about
        // any categories that have been provided.
        if (errorMsg == null) {
            // Status 0 skips the listener round. Every other status that does not block, including
            // -1, 4, 5, 8 and unlisted codes, goes to notifyClassified with the normalized URL,
            // and a rejection there turns it into a block.
            if (result.status != 0) {
                UrlCategory[] categories = new UrlCategory[result.categories.size()];
                String normalizedUrl = UrlHistory.normalizeUrl(resolvedUrl);
                boolean ok = ListenerRegistry.notifyClassified(normalizedUrl, classification,
                        result.categories.toArray(categories), result.confidence);
                if (!ok)
                    errorMsg = blockMsg;
            }
        }

        if (errorMsg != null) {
            // The flag is recorded before listeners are asked, so it is set even when a listener
            // later vetoes the block.
            SecureWebBrowsing.setWasLastBlockFromSecureWeb(this.usedByCallback);
            boolean ok = ListenerRegistry.notifyWillBlock(resolvedUrl, classification);
            // A veto returns null and lets the URL through. Otherwise a non-callback checker
            // returns the message for the caller to show. A callback checker reports the block
            // itself, using the classification just set, and also returns null.
            if (ok) {
                if (!this.usedByCallback) {
                    return errorMsg;
                }
                openUrl(resolvedUrl);
            }
        }
        return null;
    }
}
