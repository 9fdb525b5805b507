/*
 * Holds a Status plus an emitter and a writer, and guards every use of them with the released
 * flag. release() nulls those fields after passing this object to store and closing the emitter.
 * From then on each access either does nothing or reports a failure through start.fail, and the
 * reads return fixed fallback text.
 */
package o;

import com.google.android.gms.common.api.Status;

import hooks.android.StringTable;

final class CustomVersionedParcelable
    implements ReleasableResult
{

    @Override
    public final Status getStatus()
    {
        return status;
    }

    public final void cancel()
    {
        synchronized (this)
        {
            // Flushing happens only before release. After release, the call reports a failure and
            // leaves the nulled writer alone.
            if (!released)
            {
                writer.flush();
            } else
            {
                start.fail(StringTable.get(16143));
            }
            return;
        }
    }

    @Override
    public final void release()
    {
        synchronized (this)
        {
            if (!released)
            {
                // The flag is set before the fields are cleared, so any call that checks it
                // afterwards takes the failure branch instead of touching a null field.
                released = true;
                store.values(this);
                emitter.close();
                emitter = null;
                callback = null;
                writer = null;
                journal = null;
            } else
            {
                // A second release call changes nothing and only reports a failure.
                start.fail(StringTable.get(16144));
            }
            return;
        }
    }

    public final void writeToEmitter(String s)
    {
        synchronized (this)
        {
            // Unlike writeToWriter, a write after release is dropped silently, with no failure
            // reported.
            if (!released)
            {
                emitter.write(s);
            }
        }
    }

    final String readFromEmitter()
    {
        if (!released)
        {
            return emitter.read();
        } else
        {
            // After release a failure is reported and a fixed fallback string is returned in place
            // of emitter content.
            start.fail(StringTable.get(16145));
            return StringTable.get(16146);
        }
    }

    final void writeToWriter(String s)
    {
        if (released)
        {
            start.fail(StringTable.get(16149));
            return;
        } else
        {
            writer.write(s);
            return;
        }
    }

    final String readFromWriter()
    {
        if (!released)
        {
            return writer.readAll();
        } else
        {
            start.fail(StringTable.get(16147));
            return StringTable.get(16148);
        }
    }

    private boolean released;
    private Status status;
    private getStartDelay store;
    private getEpicenter emitter;
    private getEpicenter callback;
    private getChangingConfigurations writer;
    private setRootAlpha journal;
}
