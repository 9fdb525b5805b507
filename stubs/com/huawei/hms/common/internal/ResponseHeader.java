/*
 * Stand-in for the HMS SDK's response header of a kit call (vendor code, not in the tree and served
 * by no registry). The project only passes it on.
 */
package com.huawei.hms.common.internal;

public class ResponseHeader {
}
