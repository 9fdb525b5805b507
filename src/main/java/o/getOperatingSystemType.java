package o;

import java.util.Vector;

/**
 * The elements gathered for a sequence, in the order they are added.
 */
public class getOperatingSystemType {

    public final Vector valueOf = new Vector();
}
