/*
 * Keeps a nested configuration map built by merging incoming maps, and reports each map to
 * listeners and, when it carries a duration, to a sink. process queues a map under a reentrant
 * lock, and only the outermost holder drains the queue, so a listener that pushes data again only
 * queues it. Each drained map has its keys split into nested maps and deep-merged into store, then
 * listeners receive the map as it arrived. If the incoming map holds a duration at the path
 * keyParts, it is flattened into key/value entries and passed to the sink with that duration in
 * milliseconds. pushWhenReady blocks until the ready latch reaches zero.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class ConfigTree {
  /**
   * Path of map keys walked in process to find the expiry value inside an incoming map.
   */
  private static final String[] keyParts = StringTable.lookup(1088).split(StringTable.lookup(1089));

  /**
   * Receives the tree's init listener and the flattened entries together with their expiry.
   */  
  interface Sink{
    void onInit(InitListener listener);
    void onEntries(List<ConfigTree.Entry> drivers, long expiry);
  }

  /**
   * Notified with every map that the ConfigTree processes.
   */
  public interface Listener {
    void onData(Map<String,Object> data);
  }

  /**
   * Equality and hash use both key and value, so a null key or value makes these methods throw
   * NullPointerException.
   */
  static final class Entry {
    public final String key;
    public final Object value;

    Entry(String k, Object v) {
      this.key = k;
      this.value = v;
    }

    @Override
    public final String toString() {
      return new StringBuilder(
          String.valueOf(key).length() +
          13 +
          String.valueOf(value.toString()).length()).
          append(StringTable.lookup(1429)).
          append(key).
          append(StringTable.lookup(1430)).
          append(value.toString()).toString();
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(new Integer[] {key.hashCode(), value.hashCode()});
    }

    @Override
    public final boolean equals(Object o) {
      if(!(o instanceof Entry)) {
        return false;
      }
      Entry e = (Entry)o;
      return key.equals(e.key) && value.equals(e.value);
    }
  }

  private static final Pattern DURATION_PATTERN = Pattern.compile(StringTable.lookup(1090));
  /**
   * List element that leaves the existing element in place when lists are merged.
   */
  public static final Object LOCK = new Object();

  private final ReentrantLock lock;
  /**
   * Only the key set is read here, as the set of listeners to notify; the Integer values are not
   * used.
   */
  final ConcurrentHashMap<Listener,Integer> listeners;
  private final Sink sink;
  private final Map<String,Object> store;
  private final LinkedList<Map<String,Object>> pending;
  /**
   * One-count latch that pushWhenReady waits on before processing anything.
   */
  final CountDownLatch ready;

  ConfigTree() {
    this(new DefaultConfigSink());
  }

  ConfigTree(Sink sink) {
    this.sink = sink;
    this.listeners = new ConcurrentHashMap<Listener,Integer>();
    this.store = new HashMap<String,Object>();
    this.lock = new ReentrantLock();
    this.pending = new LinkedList<Map<String,Object>>();
    this.ready = new CountDownLatch(1);
    // The sink receives the init listener while this constructor is still running.
    sink.onInit(new TreeInitListener(this));
  }

  @Override
  public final String toString() {
    synchronized(store) {
      StringBuilder sb = new StringBuilder();
      for(Map.Entry<String,Object> entry : store.entrySet()) {
        sb.append(String.format(StringTable.lookup(1102), entry.getKey(), entry.getValue()));
      }
      return sb.toString();
    }
  }

  public final void pushWhenReady(Map<String,Object> data) {
    try {
      this.ready.await();
    }
    catch(InterruptedException e) {
      // On interrupt the wait is dropped with a warning and the data is still processed.
      Logger.warn(StringTable.lookup(1101));
    }
    process(data);
  }

  final void process(Map<String,Object> data) {
    this.lock.lock();
    try {
      this.pending.offer(data);
      // Expiry is in MILLIseconds
      if(this.lock.getHoldCount() == 1) {
        Map<String,Object> p;
        int roadblock = 0;
        while((p = this.pending.poll()) != null) {
          // store is also locked because toString reads it under its own monitor without holding
          // the lock.
          synchronized(this.store) {
            for(String key : p.keySet()) {
              Map<String,Object> p2 = nest(key, p.get(key));
              merge(p2, this.store);
            }
          }

          Iterator<Listener> i = this.listeners.keySet().iterator();
          while(i.hasNext()) i.next().onData(p);

          // On the 501st map in one drain the queue is discarded and an exception is thrown; the
          // finally block still releases the lock.
          if(++roadblock > 500) {
            this.pending.clear();
            throw new RuntimeException(StringTable.lookup(1096));
          }
        }
      }

      // The expiry is looked up in the incoming map, not in the merged store, and this runs for
      // nested calls too; a missing key or a non-map along the path gives null and the sink is not
      // called.
      Object d = data;
      Number expiry = null;
      for(String k : keyParts) {
        d = (d instanceof Map) ? ((Map<String,Object>)d).get(k) : null;
      }
      expiry = d!=null ? parseDuration(d.toString()) : null;
      if(expiry != null) {
        ArrayList<ConfigTree.Entry> drivers = new ArrayList<ConfigTree.Entry>();
        // Leaf values are collected with their joined key paths; nested maps are walked
        // recursively.
        flatten(data, StringTable.lookup(1097), drivers);
        sink.onEntries(drivers, expiry.longValue());
      }
    }
    finally {
      this.lock.unlock();
    }
  }

  @SuppressWarnings({ "unchecked" })
  private final void flatten(Map<String,Object> nested, String prefix, Collection<ConfigTree.Entry> into) {
    for(Map.Entry<String, Object> entry : nested.entrySet()) {
      // Top-level keys use a different separator from deeper keys, chosen by whether the prefix is
      // empty.
      String sep = prefix.length() == 0 ? StringTable.lookup(1098) : StringTable.lookup(1099);
      String key = entry.getKey();
      String value = new StringBuilder(String.valueOf(prefix).length() + sep.length() + String.valueOf(key).length())
      .append(prefix)
      .append(sep)
      .append(key).toString();

      if(entry.getValue() instanceof Map<?,?>) {
        flatten((Map<String,Object>)entry.getValue(), value, into);
      } else if (!value.equals(StringTable.lookup(1100))){
        into.add(new Entry(value, entry.getValue()));
      }
    }
  }

  /**
   * The whole string must match DURATION_PATTERN; group 1 is the amount and the first letter of
   * group 2 picks the multiplier, with an empty unit meaning milliseconds. E.g. an amount of 2
   * with a unit starting with 'h' gives 2*3600*1000 = 7200000 ms. Unusable input is logged and
   * gives null.
   */
  private static Long parseDuration(String d) {
    Matcher gen = DURATION_PATTERN.matcher(d);
    long value = 0;
    if(!gen.matches()) {
      String input = String.valueOf(d);
      Logger.debug(input.length() != 0 ? StringTable.lookup(1091).concat(input) : new String(StringTable.lookup(1091)));
      return null;
    }
    else {
      try {
        value = Long.parseLong(gen.group(1));
      }
      catch(NumberFormatException e) {
        String input = String.valueOf(d);
        Logger.warn(input.length() != 0 ? StringTable.lookup(1092).concat(input) : new String(StringTable.lookup(1092)));
      }
    }
    // Zero and negative amounts are rejected.
    if(value <= 0) {
      String input = String.valueOf(d);
      Logger.debug(input.length() != 0 ? StringTable.lookup(1093).concat(input) : new String(StringTable.lookup(1093)));
      return null;
    }
    String unit = gen.group(2);
    if(unit.length() == 0) {
      return Long.valueOf(value);
    } else switch(unit.charAt(0)) {
      case 'd':
        return Long.valueOf(value * 86400*1000);
      case 'h':
        return Long.valueOf(value * 3600*1000);
      case 's':
        return Long.valueOf(value * 1000);
      case 'm':
        return Long.valueOf(value * 60*1000);
      default:
        String input = String.valueOf(d);
      Logger.warn(input.length() != 0 ? StringTable.lookup(1094).concat(input) : new String(StringTable.lookup(1094)));
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  static Map<String,Object> nest(String key, Object value) {
    Map<String,Object> root = new HashMap<String,Object>();
    Map<String,Object> nested = root;
    Map<String,Object> next = root;
    String[] parts = key.toString().split(StringTable.lookup(1095));
    for(int i = 0; i < parts.length - 1; i++) {
      next = new HashMap<String,Object>();
      nested.put(parts[i], next);
      nested = next;
    }
    nested.put(parts[parts.length - 1], value);
    return root;
  }

  @SuppressWarnings("unchecked")
  private final void merge(Map<String,Object> src, Map<String,Object> dst) {
    for(String key : src.keySet()) {
      Object value = src.get(key);

      if(value instanceof List) {
        if (!(dst.get(key) instanceof List))
          dst.put(key, new ArrayList<Object>());
        mergeLists((List)value, (List)dst.get(key));
      } else if (value instanceof Map) {
        if (!(dst.get(key) instanceof Map))
          dst.put(key, new HashMap<String,Object>());
        merge((Map<String,Object>)value, (Map<String,Object>)dst.get(key));
      } else {
        dst.put(key, value);
      }
    }
  }

  /*
   * Merges list elements index by index.
   */
  @SuppressWarnings({ "unchecked" })
  private final void mergeLists(List<Object> from, List<Object> to) {
    // to is padded with nulls so every index of from exists; to never shrinks, so its extra
    // trailing elements stay. E.g. from [x, LOCK] onto [a, b, c] gives [x, b, c].
    while(to.size() < from.size()) {
      to.add(null);
    }
    for(int i = 0; i < from.size(); i++){
      Object value = from.get(i);
      if(value instanceof List<?>) {
        if (!(to.get(i) instanceof List))
          to.set(i, new ArrayList<Object>());
          mergeLists((List)value, (List)to.get(i));
      } else if (value instanceof Map<?,?>) {
        if (!(to.get(i) instanceof Map))
          to.set(i, new HashMap<String,Object>());
        merge((Map<String,Object>)value, (Map<String,Object>)to.get(i));
      } else if (value != ConfigTree.LOCK) {
        to.set(i, value);
      }
    }
  }
}
