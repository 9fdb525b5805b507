/*
 * Serializable holder for a shared-secret byte array that can be restored from an app-private
 * file. readData opens the file through Context.openFileInput, deserializes one object with
 * ObjectInputStream and casts it to this class. The read is done while holding the class lock.
 * Every checked failure is logged as a warning and turns into a null result, and the stream is
 * always closed. The public constructor only logs, so a fresh instance starts with sharedSecret
 * null.
 */
package com.rennora.fenvedex.client;

import android.content.Context;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import hooks.android.w;

/**
 * Storage for FenveDex data
 */
public class FenveDexData implements Serializable {

    /**
     * Fixed at 0, so a stream must carry the same value; a mismatch makes readObject throw
     * InvalidClassException, an IOException that the general catch below handles.
     */
    private static final long serialVersionUID = 0;

    /**
     * Shared secret
     */
    private byte[] sharedSecret;

    static {
        w.a(FenveDexData.class, 313);
    }

    /**
     * Read data from file
     * @param context The context to use to
     * open the file
     * @return the deserialized data, null
     * if an error occurred
     */
    private static FenveDexData readData(final Context context)
    {
        // Both start null so the finally block can tell whether the stream was opened, and so any
        // failure leaves null as the result.
        ObjectInputStream inputStream = null;
        FenveDexData data = null;
        /*
         * Read data from file
         */
        synchronized (FenveDexData.class)
        {
            // Holding the class lock means concurrent calls in this process read the file one at a
            // time.
            try
            {
                inputStream = new ObjectInputStream(context
                        .openFileInput(w.a(3252)));
                // A file holding an object of another type makes this cast throw
                // ClassCastException, which none of the catch clauses below handle.
                data = (FenveDexData) inputStream.readObject();
            }
            catch(final FileNotFoundException e)
            {
                Log.w(w.a(3259), w.a(3260), e);
            }
            catch(final StreamCorruptedException e)
            {
                Log.w(w.a(3257), w.a(3258), e);
            }
            catch(final IOException e)
            {
                // FileNotFoundException and StreamCorruptedException are subclasses of
                // IOException, so they must be caught above; this clause takes the rest, e.g.
                // EOFException for an empty or truncated file.
                Log.w(w.a(3255), w.a(3256), e);
            }
            catch(final ClassNotFoundException e)
            {
                Log.w(w.a(3253), w.a(3254), e);
            }
            finally
            {
                /*
                 * Close opened resources
                 */
                if(inputStream != null)
                {
                    try
                    {
                        // A failed close is ignored so it cannot replace the data already read or
                        // the warning already logged.
                        inputStream.close();
                    }
                    catch(final Exception e)
                    {
                        // Explicitly ignored
                    }
                }
            }

            return data;
        }
    }

    /**
     * Create new data
     */
    public FenveDexData()
    {
        // Only logs; sharedSecret is left null.
        Log.i(w.a(3250), w.a(3251));
    }

}
