/*
 * Keeps per-key counters in an in-memory list, and string values keyed by PlaybackEvents name in
 * the mipush_extra preferences file. getInstance creates one shared store lazily. Every counter
 * method locks the counters list, while the two preference methods lock the store itself, so
 * counter and preference calls never wait on each other. Counters are found by building a probe
 * CountEntry that holds only the key and matching it with equals.
 */
package app.push.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PushExtraStore {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built store to
     * other threads.
     */
    public static volatile PushExtraStore instance;
    public List<CountEntry> counters = new ArrayList();
    public Context context;

    /**
     * Keeps the application context, or the given context when getApplicationContext returns null.
     */
    public PushExtraStore(Context context) {
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing store and ignore
     * their argument.
     */
    public static PushExtraStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushExtraStore.class) {
                if (instance == null) {
                    instance = new PushExtraStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the count of the first entry equal to the probe, or 0 when no entry matches key.
     */
    public int getCount(String key) {
        synchronized (this.counters) {
            CountEntry countEntry = new CountEntry();
            countEntry.key = key;
            if (this.counters.contains(countEntry)) {
                for (CountEntry entry : this.counters) {
                    if (entry.equals(countEntry)) {
                        return entry.count;
                    }
                }
            }
            return 0;
        }
    }

    public synchronized String getExtra(PlaybackEvents pushEvent) {
        // Mode 0 is the private mode; returns an empty string when nothing is stored under the
        // event name.
        return this.context.getSharedPreferences("mipush_extra", 0).getString(pushEvent.name(), "");
    }

    public synchronized void putExtra(PlaybackEvents pushEvent, String value) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mipush_extra", 0);
        String key = pushEvent.name();
        // apply commits to memory at once and writes to disk in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Replaces any entry for key with a new one at count 0, so the key always ends up last in the
     * list.
     */
    public void reset(String key) {
        synchronized (this.counters) {
            CountEntry countEntry = new CountEntry();
            countEntry.count = 0;
            countEntry.key = key;
            if (this.counters.contains(countEntry)) {
                this.counters.remove(countEntry);
            }
            this.counters.add(countEntry);
        }
    }

    public boolean contains(String key) {
        synchronized (this.counters) {
            CountEntry countEntry = new CountEntry();
            countEntry.key = key;
            return this.counters.contains(countEntry);
        }
    }

    public void increment(String key) {
        synchronized (this.counters) {
            CountEntry countEntry = new CountEntry();
            countEntry.key = key;
            if (this.counters.contains(countEntry)) {
                Iterator<CountEntry> it = this.counters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CountEntry next = it.next();
                    if (countEntry.equals(next)) {
                        countEntry = next;
                        break;
                    }
                }
            }
            // With a match the found entry is bumped, e.g. 2 becomes 3; without one the probe
            // itself is bumped and added.
            countEntry.count++;
            // Removing then re-adding moves the entry to the end of the list, and keeps at most
            // one entry per key.
            this.counters.remove(countEntry);
            this.counters.add(countEntry);
        }
    }

    public void remove(String key) {
        synchronized (this.counters) {
            CountEntry countEntry = new CountEntry();
            countEntry.key = key;
            if (this.counters.contains(countEntry)) {
                this.counters.remove(countEntry);
            }
        }
    }
}
