/*
 * Stand-in for an event class of the HMS analytics tool kit (vendor code, not served). Callers
 * only hold and pass it on.
 */
package com.huawei.hms.hatool;

public class y0 {
}
