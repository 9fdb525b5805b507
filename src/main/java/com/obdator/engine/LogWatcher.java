/*
 * Starts a child process whose output is read line by line on the thread that calls run, and
 * reacts to each new line. run first skips the existing backlog until a freshly logged random
 * marker appears, then passes each line to handleLine until the stream ends or stop is called.
 * handleLine may pause the execution shield using a URL parsed from the line. When secure browsing
 * is on and the device model matches, it may route an extracted URL to a web check through the
 * shared Handler. If that route did not take the line and the listener setting is on, a line
 * naming this app's package fires the registered ProtectionListener.
 */
package com.obdator.engine;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.obdator.engine.common.SharedPrefs;
import com.obdator.engine.secureweb.UrlCheckStarter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

import hooks.android.StringTable;

class LogWatcher implements Runnable {

    /**
     * Volatile so the reading thread sees a stop set from another thread, but it is only checked
     * after a line arrives, so a blocked readLine delays the stop until the next line.
     */
    private volatile boolean stopRequested = false;

    private Handler handler;
    private Context context;

    public LogWatcher(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Sets the flag before logging a new marker, so the line produced by that marker wakes a
     * blocked read in run or skipUntilMarker and the loop then sees the flag; run itself takes no
     * lock.
     */
    public void stop() {
        synchronized (this) {
            stopRequested = true;
            // Write the random marker to the log to ensure the thread gets a line to
            // read, otherwise Logcat does not return if no data is sent.
            newRandomMarker();
        }
    }

    @Override
    public void run() {
        String afterCloseMessage = StringTable.lookup(29650);
        String beforeDestroyMessage = StringTable.lookup(29651);
        String beforeCloseMessage = StringTable.lookup(29652);

        Logger2.debug(StringTable.lookup(29653));
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            // The command is a two-element array; its standard output is wrapped in a reader with
            // an 8192-character buffer.
            process =
                    Runtime.getRuntime().exec(
                            new String[] {
                                StringTable.lookup(29654), StringTable.lookup(29655)
                            });

            bufferedReader =
                    new BufferedReader(new InputStreamReader(process.getInputStream()),
                            8192);

            // Must run before the main loop so that lines already in the stream are discarded and
            // only lines written after the marker reach handleLine.
            skipUntilMarker(bufferedReader);

            Logger2.debug(StringTable.lookup(29656));
            String line = "";
            // Ends on end of stream, on an IOException, or on the first line read after a stop
            // request; that line is dropped unhandled.
            while ((line = bufferedReader.readLine()) != null) {
                if (stopRequested) {
                    break;
                }
                handleLine(line);
            }

            Logger2.debug(StringTable.lookup(29657));

        } catch (IOException e) {
            Logger2.error(StringTable.lookup(29658), e);
        } finally {
            // Closing the reader and destroying the process sit in separate try blocks so a
            // failure while closing still lets the process be destroyed; exceptions from both are
            // ignored.
            try {
                Logger2.debug(beforeCloseMessage);
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                Logger2.debug(afterCloseMessage);
            } catch (Exception e) {
            }

            try {
                Logger2.debug(beforeDestroyMessage);

                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }
        Logger2.debug(StringTable.lookup(29659));
    }

    /**
     * Formats a fresh random int with a string-table pattern and writes it at info level under a
     * string-table tag, so it shows up in the watched stream; the returned text is what
     * skipUntilMarker searches for.
     */
    private String newRandomMarker() {
        Object[] arr = new Object[] { new Random().nextInt() };
        String randomMarker = String.format(StringTable.lookup(29621), arr);
        Log.i(StringTable.lookup(29622), randomMarker);
        return randomMarker;
    }

    // Reads and discards lines up to and including the one after the random marker
    private void skipUntilMarker(BufferedReader bufferedReader) throws IOException {
        String randomMarker = newRandomMarker();
        boolean markerFound = false;
        String line = "";
        // If the stream ends or a stop arrives before the marker is seen, the method just returns
        // and run goes on to its main loop.
        while ((line = bufferedReader.readLine()) != null) {
            if (stopRequested) {
                break;
            }
            // Tested before the marker check, so one extra line after the marker line is consumed:
            // for lines A, marker, B, C, the lines A, marker and B are discarded and C is the
            // first one handled.
            if (markerFound) {
                break;
            }
            if (line.contains(randomMarker)) {
                markerFound = true;
            }
        }
    }

    /**
     * reportDetection runs for every line whatever the settings; both settings are re-read from
     * storage on each line.
     */
    private void handleLine(String line) {
        // Fire the pause event
        reportDetection(context, line);

        boolean secureWebEnabled =
                ActiveProtection.getSecureWebBrowsingEnabled(context);
        boolean listenerActivated =
                SharedPrefs.getBoolean(context,
                                StringTable.lookup(29614));
        // The fixed-offset substring parsing in extractAndRoute can throw
        // StringIndexOutOfBoundsException; it is logged together with the line, and the package
        // trigger below still runs.
        if (secureWebEnabled) {
                try {
                    applySecureWebSettings();
                    if (isTargetDevice()) {
                        boolean urlExtracted =
                                extractAndRoute(line);
                        // A line taken by the secure-web route skips the package trigger.
                        if (urlExtracted) {
                            return;
                        }
                }
            } catch (StringIndexOutOfBoundsException e) {
                String msg = StringTable.lookup(29615) + line;
                Logger2.error(msg, e);
            }
        }
        if (listenerActivated) {
            handlePackageTrigger(line);
        }
    }

    private void applySecureWebSettings() {
        ForegroundMonitor.checkForegroundChange(context);
    }

    /**
     * The trigger text is a string-table prefix, the app's package name and a suffix; any line
     * containing it fires the listener.
     */
    private void handlePackageTrigger(String line) {
        String tripPackage = StringTable.lookup(29616) + context.getPackageName()
                + StringTable.lookup(29617);
        if (line.contains(tripPackage)) {
            ListenerRegistry.notifyListener();
        }
    }

    /**
     * True only when the manufacturer matches one value and the model matches either of two
     * values, all compared case-insensitively.
     */
    public static boolean isTargetDevice() {
        return (Build.MANUFACTURER.equalsIgnoreCase(StringTable.lookup(29618))
                && (Build.MODEL.equalsIgnoreCase(StringTable.lookup(29619)) || Build.MODEL
                        .equalsIgnoreCase(StringTable.lookup(29620))));
    }

    /**
     * Returns true when the line counts as handled and false otherwise; any line containing this
     * process id as text is ignored, and because this is a plain substring test, pid 123 also
     * matches a line containing 1234.
     */
    private boolean extractAndRoute(String line) {
        if (line.contains(Integer.valueOf(android.os.Process.myPid()).toString())) {
            return false;
        }
        String firstMarker = StringTable.lookup(29623);
        String urlTerminator = StringTable.lookup(29624);
        String logPrefix = StringTable.lookup(29625);
        if (line.contains(firstMarker)
                && line.contains(StringTable.lookup(29626))
                && line.contains(StringTable.lookup(29627))) {
            String urlStart = StringTable.lookup(29628);
            // The fixed offsets (4, 8, 14, 19) skip past each start token, so a match at index 10
            // makes the URL start at index 14. A missing terminator makes indexOf return -1, and
            // substring(0, -1) then throws the exception caught in handleLine.
            line = line.substring(line.indexOf(urlStart) + 4);
            String url = line.substring(0, line.indexOf(urlTerminator));
            Logger2.debug(logPrefix + url);
            launchSecureWeb(url);
        } else {
            if (line.contains(StringTable.lookup(29629))) {
                String secondStart = StringTable.lookup(29630);
                if (line.contains(secondStart)
                        && !line.contains(StringTable.lookup(29631))) {
                    String token2 = secondStart;
                    String url =
                            line.substring(line.indexOf(token2)
                                    + 8);
                    // The end token must be present in the remainder, or this substring throws.
                    url = url.substring(0, url.indexOf(StringTable.lookup(29632)));
                    // A URL containing the terminator is not launched, yet the method still
                    // returns true, so the line counts as handled.
                    if (!url.contains(urlTerminator)) {
                        // The start is trimmed only when the prefix token sits at index 0; the cut
                        // skips 9 characters past another token, and the result is percent-decoded
                        // by Uri.decode before launch.
                        if (url.indexOf(StringTable.lookup(29633)) == 0) {
                            url =
                                    url.substring(url.indexOf(StringTable.lookup(29634)) + 9);
                        }
                        Logger2.debug(logPrefix + url);
                        launchSecureWeb(Uri.decode(url));
                    }
                    return true;
                }
            }
            if (line
                    .contains(StringTable.lookup(29635))) {
                String thirdStart = StringTable.lookup(29636);
                // Unlike the second pattern, the third and fourth take the rest of the line as the
                // URL, without any end token and without decoding.
                line = line.substring(line.indexOf(thirdStart) + 14);
                String url = line;
                Logger2.debug(logPrefix + url);
                launchSecureWeb(url);
            } else if (line.contains(StringTable.lookup(29637))) {
                String fourthStart = StringTable.lookup(29638);
                line = line.substring(line.indexOf(fourthStart) + 19);
                String url = line;
                Logger2.debug(logPrefix + url);
                launchSecureWeb(url);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Ignores lines without the trigger text. A parsed URL pauses the shield with that URL;
     * otherwise a fallback text in the line pauses it with a null URL.
     */
    private void reportDetection(Context context, String line) {
        if (!line.contains(StringTable.lookup(29612))) {
            return;
        }
        String url = parseUrlParameter(line);

        if (url == null) {
            String fallbackMarker = StringTable.lookup(29613);
            if (line.contains(fallbackMarker)) {
                ShieldController.pauseExecutionShield(context, null);
            }
        } else {
            ShieldController.pauseExecutionShield(context, url);
        }
    }

    /**
     * Returns the text after the first occurrence of two. If two is absent, indexOf gives -1 and
     * the result starts at two.length() - 1; for a 3-character token that is index 2, not an empty
     * string.
     */
    private static String textAfter(String one, String two) {
        return one.substring(one.indexOf(two) + two.length());
    }

    /**
     * Markers are tested in order and the first one found wins; the result is null when none
     * matches or when the extracted value is one of the rejected values below. The first two
     * branches cut after the delimiter rather than after the marker they tested.
     */
    private String parseUrlParameter(String input) {
        String url = null;
        String marker = StringTable.lookup(29639);
        String delimiter = StringTable.lookup(29640);
        if (input.contains(marker)) {

            url = textAfter(input, delimiter);

            // The check is > 0, not >= 0, so an end token at index 0 leaves the remainder uncut.
            if (url.indexOf(StringTable.lookup(29641)) > 0) {
                url = url.substring(0, url.indexOf(StringTable.lookup(29641)));
            }

        } else if (input.contains(StringTable.lookup(29642))) {
            url = textAfter(input, delimiter);

            if (url.indexOf(StringTable.lookup(29641)) > 0) {
                url = url.substring(0, url.indexOf(StringTable.lookup(29641)));
            }

        } else {
            marker = StringTable.lookup(29643);
            if (input.contains(marker)) {
                delimiter = StringTable.lookup(29644);

                url = textAfter(input, marker);

                // The second cut is only tried when the first cut happened.
                if (url.indexOf(delimiter) > 0) {
                    url = url.substring(0, url.indexOf(delimiter));

                    delimiter = StringTable.lookup(29645);
                    if (url.indexOf(delimiter) > 0) {
                        url = url.substring(0, url.indexOf(delimiter));
                    }

                }
                // An exact match of a string-table value turns the result back into null.
                if (url.equals(StringTable.lookup(29646))) {
                    url = null;
                }
            } else {
                marker = StringTable.lookup(29647);
                if (input.contains(marker)) {
                    url = textAfter(input, marker);

                    if (url.indexOf(StringTable.lookup(29641)) > 0) {
                        url =
                                url.substring(0, url.indexOf(StringTable.lookup(29641)));
                    }
                } else {
                    marker = StringTable.lookup(29648);

                    if (input.contains(marker)) {
                        url = textAfter(input, marker);

                        if (url.indexOf(StringTable.lookup(29641)) > 0) {
                            url =
                                    url.substring(0, url.indexOf(StringTable.lookup(29641)));
                        }
                        // Here any occurrence of a string-table value, not an exact match,
                        // discards the result.
                        if (url.contains(StringTable.lookup(29649))) {
                            url = null;
                        }
                    }
                }
            }
        }
        return url;
    }

    /**
     * Passes the URL, the context and the handler given at construction to UrlCheckStarter.
     */
    private void launchSecureWeb(String url) {
        UrlCheckStarter.startCheck(context, handler, url);
    }

}
