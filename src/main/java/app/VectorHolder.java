/*
 * Keeps one private Vector, which has synchronized methods and is created empty for each instance.
 */
package app;

import java.util.Vector;

public class VectorHolder {
   private Vector entries = new Vector<>();
}
